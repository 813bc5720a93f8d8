/*
 * Scans every layout XML file for tags naming a class under the listed package prefixes. Each
 * class is paired with the alphabetically first layout that uses it. That layout is inflated into
 * a FrameLayout inside a Robolectric activity, and the tree is searched for an instance of the
 * class. Failures are collected instead of thrown, so a single run reports every broken view.
 */
package com.example.yiyaoguan111.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every custom view of the app's own view packages that a layout names inflates from such a
 * layout, as its screen inflates it, and stands in the inflated tree.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsInflateTest {

    /**
     * Group 1 captures the full tag name up to whitespace, "/" or ">". For example,
     * "<com.example.yiyaoguan111.view.Foo android:id=..." yields
     * "com.example.yiyaoguan111.view.Foo".
     */
    private static final Pattern OWN_VIEW = Pattern.compile("<((?:com\\.example\\.yiyaoguan111\\.(?:view|widget|viewpager|recy_tree|zoom|xpop)"
            + "|com\\.zensavia|com\\.evteria\\.widget|com\\.example\\.test\\.aliyunvideo)[A-Za-z0-9_.$]*)[\\s/>]");

    @Test
    public void customViewsInflate() throws Exception {
        // the first layout (by name) that names each custom view
        Map<String, String> layoutOf = new TreeMap<>();
        // The path is resolved against the working directory, so the test must run from the module
        // directory. listFiles returns null when the directory is missing, which the next
        // assertion catches.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length > 0);
        // Sorting the files, together with putIfAbsent, makes the chosen layout the same on every
        // run.
        java.util.Arrays.sort(files);
        for (File file : files) {
            Matcher m = OWN_VIEW.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                // The file name without ".xml" is the resource name that getIdentifier looks up
                // below.
                layoutOf.putIfAbsent(m.group(1), file.getName().replace(".xml", ""));
            }
        }
        // Guards against a broken pattern or path passing with an empty map.
        assertTrue(layoutOf.size() > 40);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, String> e : layoutOf.entrySet()) {
            // getIdentifier returns 0 for an unknown name. inflate then throws, and that is
            // recorded as a failure.
            int id = activity.getResources().getIdentifier(e.getValue(), "layout", activity.getPackageName());
            try {
                FrameLayout parent = new FrameLayout(activity);
                // Inflating into a parent with attachToRoot true applies the parent's layout
                // params, as a screen would.
                inflater.inflate(id, parent, true);
                Class<?> type = Class.forName(e.getKey());
                if (find(parent, type) == null) failed.add(e.getKey() + " not in " + e.getValue());
            } catch (Throwable t) {
                failed.add(e.getKey() + " in " + e.getValue() + ": " + t);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /**
     * Depth-first search that checks the root itself first and returns the first instance found,
     * or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
