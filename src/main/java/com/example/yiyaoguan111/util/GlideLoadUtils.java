/*
 * Checks that the page is still alive and then sends each Glide load through one shared request
 * builder. The context overload skips activities that are destroyed or finishing. The fragment
 * overload skips fragments that have no activity or are detached. Both checks happen before
 * Glide.with is called, so no request is started for a page that is gone.
 */
package com.example.yiyaoguan111.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.graphics.drawable.Drawable;

/**
 * Loads pictures into image views with Glide, skipping pages that are already gone. A
 * placeholder of -1 means none.
 */
public class GlideLoadUtils {

    private static GlideLoadUtils instance;

    private GlideLoadUtils() {
    }

    /**
     * Created on the first call; the instance holds no state, so every caller shares it.
     */
    public static GlideLoadUtils getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils();
        }
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView, int placeholder) {
        if (context == null) {
            return;
        }
        // Other contexts, such as the application context, pass straight through.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        load(Glide.with(context), url, imageView, placeholder);
    }

    public void glideLoad(Fragment fragment, String url, ImageView imageView, int placeholder) {
        if (fragment == null || fragment.getActivity() == null || fragment.isDetached()) {
            return;
        }
        load(Glide.with(fragment), url, imageView, placeholder);
    }

    private void load(RequestManager manager, String url, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = manager.load(url);
        // With a placeholder, the same drawable shows while loading and when loading fails; -1
        // sets neither.
        if (placeholder != -1) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }
}
