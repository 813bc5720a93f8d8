/*
 * Lists the SelectGood items passed in as Parcelable arguments. Tapping one adds its goods number
 * to the cart through HmsScanSearchActivity and closes the dialog. The close icon dismisses the
 * dialog, and the back key also restarts code scanning first. Data moves from the Bundle built in
 * newInstance into mDatas in onCreate, then into the adapter in onActivityCreated, which runs
 * after onCreateDialog has created the adapter.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.SelectGoodAdapter;
import com.example.yiyaoguan111.entity.SelectGood;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

public class SelectGoodDialog extends DialogFragment {
    private Context mContext;
    /**
     * Read from the arguments in onCreate. It stays null if the key is absent, and click positions
     * index it directly.
     */
    private ArrayList<SelectGood> mDatas;
    private SelectGoodAdapter selectGoodAdapter;

    public static SelectGoodDialog newInstance(ArrayList<SelectGood> mDatas) {
        SelectGoodDialog selectGoodDialog = new SelectGoodDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", mDatas);
        selectGoodDialog.setArguments(bundle);
        return selectGoodDialog;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // mContext is the host Activity. Later instanceof checks on it decide whether taps and the
        // back key reach HmsScanSearchActivity.
        mContext = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDatas = bundle.getParcelableArrayList("data");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.fragment_dialog);
        View view = View.inflate(mContext, R.layout.dialog_select_good, null);
        LRecyclerView recyclerView = view.findViewById(R.id.hd_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selectGoodAdapter = new SelectGoodAdapter(mContext);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(selectGoodAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(false);
        adapter.removeFooterView();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Under any other host the tap does nothing and the dialog stays open.
                if (mContext instanceof HmsScanSearchActivity) {
                    HmsScanSearchActivity hmsScanSearchActivity = (HmsScanSearchActivity) mContext;
                    // position indexes mDatas because the adapter was given that same list in
                    // onActivityCreated. The literal "3" and the empty strings are passed as they
                    // stand.
                    hmsScanSearchActivity.addCart("", "3", mDatas.get(position).getGoodsno(), "", hmsScanSearchActivity.getShowPlan());
                    dismiss();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dismiss());
        dialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        if (dialog.getWindow() != null) {
            // Same window setup as the scan result dialog: a full-screen transparent window whose
            // background drawable gives the shade while dimAmount is 0.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.dimAmount = 0f;
            dialog.getWindow().setAttributes(params);
        }
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Only keyCode is checked, so the body runs for each back key event the dialog
            // receives. Returning false leaves the event to default handling as well.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mContext instanceof HmsScanSearchActivity) {
                    ((HmsScanSearchActivity) mContext).restartScanCode();
                }
                dismiss();
            }
            return false;
        });
        return dialog;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null or empty list leaves the adapter without data, so the dialog shows an empty list.
        if (mDatas != null && mDatas.size() > 0) {
            selectGoodAdapter.setDataList(mDatas);
        }
    }
}
