package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.view.OssUploadLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the pictures of a prescription, case or report for an inquiry. The inquiry screens add it
 * to their upload container and ask it for its fields when they submit.
 */
public class FragmentUploadOrdonnance extends Fragment {
    private OssUploadLayout uploadLayout;

    public static FragmentUploadOrdonnance newInstance(String title, String hint) {
        FragmentUploadOrdonnance fragment = new FragmentUploadOrdonnance();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("hint", hint);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(getArguments() == null ? null : getArguments().getString("title"));
        root.addView(title);
        TextView hint = new TextView(getContext());
        hint.setText(getArguments() == null ? null : getArguments().getString("hint"));
        root.addView(hint);
        uploadLayout = new OssUploadLayout(getContext());
        root.addView(uploadLayout);
        return root;
    }

    /**
     * Puts the uploaded pictures' addresses, joined by commas, under "imgUrls". False while a
     * picture is still uploading.
     */
    public boolean getParams(JSONObject jsonObject) throws JSONException {
        if (uploadLayout == null) {
            return true;
        }
        if (uploadLayout.isUploading()) {
            return false;
        }
        SparseArray<String> urls = uploadLayout.getUploadSuccessUrl();
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (joined.length() > 0) joined.append(',');
            joined.append(urls.valueAt(i));
        }
        jsonObject.put("imgUrls", joined.toString());
        return true;
    }
}
