/*
 * Lets the user search for user records by typing, lists the matches, and reports the tapped match
 * to whichever of three host activities holds the fragment. Text changes are debounced, and each
 * non-empty query goes to GetHdUserHandler, whose successful result replaces the list in
 * HealthPlanDetailAdapter. Item clicks and the title back button both branch on mContext being
 * StoreInHealthRecordActivity, StoreInPatientRecordActivity or MeasureInfoActivity, and do nothing
 * for any other host.
 */
package com.example.yiyaoguan111.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.MeasureInfoActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.StoreInHealthRecordActivity;
import com.example.yiyaoguan111.StoreInPatientRecordActivity;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.entity.HdUserEntity;
import com.example.yiyaoguan111.httphandler.GetHdUserHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FillFormPersonFragment extends BaseFragment {

    private EditText searchresult_et;
    private LRecyclerView recy_search_result;
    private HealthPlanDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fillformperson;
    }

    /**
     * Views are bound here and not in a constructor, so the search pipeline and listeners exist
     * only after BaseFragment calls this.
     */
    @Override
    protected void doCreateEvent(View view) {
        super.doCreateEvent(view);
        searchresult_et = view.findViewById(R.id.searchresult_et);
        recy_search_result = view.findViewById(R.id.recy_search_result);
        recy_search_result.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HealthPlanDetailAdapter(mContext, new ListTypeFactory());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recy_search_result.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh is off because the list only changes when a new search result arrives.
        recy_search_result.setPullRefreshEnabled(false);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast assumes the adapter holds only HdUserEntity.HdUser items, as set by
                // getData.
                HdUserEntity.HdUser mHdUser = (HdUserEntity.HdUser) adapter.getDataList().get(position);
                // The two record activities get the name and id joined by a newline as the display
                // text plus the id. MeasureInfoActivity gets the plain name, the id and the busno
                // value.
                if (mContext instanceof StoreInHealthRecordActivity) {
                    ((StoreInHealthRecordActivity) mContext).setHdUserName(mHdUser.getUser_name()+"\n"+mHdUser.getUser_id(), mHdUser.getUser_id());
                } else if (mContext instanceof StoreInPatientRecordActivity) {
                    ((StoreInPatientRecordActivity) mContext).setHdUserName(mHdUser.getUser_name()+"\n"+mHdUser.getUser_id(), mHdUser.getUser_id());
                } else if(mContext instanceof MeasureInfoActivity) {
                    ((MeasureInfoActivity) mContext).setHdUserName(mHdUser.getUser_name(), mHdUser.getUser_id(), mHdUser.getBusno());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // skip(1) drops the text already in the box when subscribing, so opening the screen starts
        // no search. throttleWithTimeout emits only after 300 ms without a further change, so
        // typing "abc" quickly sends one query for "abc". Results go to the main thread, and a
        // cleared box sends nothing and keeps the previous list.
        RxTextView.textChanges(searchresult_et).skip(1).throttleWithTimeout(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                @Override
                public void accept(CharSequence sequence) throws Exception {
                    if(!TextUtils.isEmpty(sequence.toString())){
                        getData(sequence.toString());
                    }
                }
            });
        // Back only asks the host to close the form through handlerFillForm(false); this fragment
        // does not remove itself.
        findViewByID(R.id.title_left_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof StoreInHealthRecordActivity) {
                    ((StoreInHealthRecordActivity) mContext).handlerFillForm(false);
                }else if(mContext instanceof StoreInPatientRecordActivity) {
                    ((StoreInPatientRecordActivity) mContext).handlerFillForm(false);
                }else if(mContext instanceof MeasureInfoActivity) {
                    ((MeasureInfoActivity) mContext).handlerFillForm(false);
                }
            }
        });
    }

    /**
     * Status "1" replaces the whole list with the returned users. Any other status, or a null
     * entity, shows a toast and leaves the current list on screen.
     */
    private void getData(String query) {
        new GetHdUserHandler(mContext, query, new GetHdUserHandler.DataCallBack() {
            @Override
            public void getCoupnList(HdUserEntity mHdUserEntity) {
                if(mHdUserEntity != null){
                    if("1".equals(mHdUserEntity.getStatusCode())) {
                        adapter.setDataList(mHdUserEntity.getList());
                    }else{
                        ActivityUtil.showToast(mContext, "数据请求失败");
                    }
                }else{
                    ActivityUtil.showToast(mContext, "网络连接失败");
                }
            }
        }).execute();
    }
}
