/*
 * Declares only a layout resource for a fragment with no code of its own.
 */
package com.example.yiyaoguan111.fragment;

import com.example.yiyaoguan111.R;

public class HistoryLocationFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_historylocation;
    }
}
