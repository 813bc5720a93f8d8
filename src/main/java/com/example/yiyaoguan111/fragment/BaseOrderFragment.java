package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the lazily loading tab fragments of a ViewPager: isVisible follows the pager's visible
 * hint, and each time the fragment becomes visible lazyLoad() runs. Subclasses load their data
 * there once their own view is prepared.
 */
public abstract class BaseOrderFragment extends Fragment {

    /** True while the pager shows this fragment. */
    protected boolean isVisible;
    /** The host activity, set on attach. */
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Called whenever the fragment becomes visible; subclasses check their own state first.
     */
    protected void lazyLoad() {
    }
}
