/*
 * Shows one type of the member's coupons in a list, fetched from the server only when the fragment
 * is both prepared and visible. getInstance stores the type in the arguments and onAttach reads it
 * back. onViewCreated wires up the list and the empty/error panel, and onActivityCreated builds
 * the wait dialog before the first lazyLoad, because getData shows that dialog straight away. The
 * isPrepared flag gates fetching: a non-empty result clears it, and a CouponRefreshEvent sets it
 * again and reloads. An empty result or a failure replaces the list with a panel through
 * showError.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_YouHuiQuan_Activity;
import com.example.yiyaoguan111.adapter.UserYouHuiJuanAdapter;
import com.example.yiyaoguan111.entity.GetCouponServiceEntity;
import com.example.yiyaoguan111.event.CouponRefreshEvent;
import com.example.yiyaoguan111.httphandler.GetMemberCouponListHandler;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

public class CouponFragment extends BaseOrderFragment {

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private UserYouHuiJuanAdapter adapter;
    /**
     * True while the views exist and a fetch is still wanted; lazyLoad requires it together with
     * the inherited isVisible flag.
     */
    protected boolean isPrepared;
    private LinearLayout empty;
    private Button return_data;
    private TextView tip;
    private ImageView iv_nodata;
    private WaitDialog waitDialog;

    //优惠券类型
    private String couponType = "1";

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (getArguments() != null) {
            couponType = getArguments().getString("couponType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check avoids a second register call if the view is recreated while still registered;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_coupon,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyView(view);
        initErrorView(view);
        isPrepared = true;
    }

    /**
     * EventBus calls this on the main thread. Setting isPrepared again makes lazyLoad refetch even
     * after a successful load, provided the fragment is visible.
     */
    public void onEventMainThread(CouponRefreshEvent event) {
        if (event != null) {
            isPrepared = true;
            lazyLoad();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, before the lazyLoad below, because getData shows this dialog as soon as it
        // runs.
        waitDialog = new WaitDialog((Activity) mContext);
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (isPrepared && isVisible) {
            getData();
        }
    }

    private void initRecyView(View view){
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_main_recy);
        adapter = new UserYouHuiJuanAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(false);

    }

    private void initErrorView(View view){
        empty = (LinearLayout) view.findViewById(R.id.wuwangluo_linear);
        iv_nodata = (ImageView) view.findViewById(R.id.iv_nodata);
        tip = (TextView) view.findViewById(R.id.tip);
        return_data = (Button) view.findViewById(R.id.return_data);
        // The cast requires the host to be SelfCenter_YouHuiQuan_Activity; the button is only
        // visible in the empty-list state.
        return_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SelfCenter_YouHuiQuan_Activity)mContext).addCoupon();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(){
        waitDialog.showDialog();
        String token = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
        GetMemberCouponListHandler handler = new GetMemberCouponListHandler(mContext,token,couponType,new GetMemberCouponListHandler.DataCallBack() {
            @Override
            public void getMemberCoupon(GetCouponServiceEntity entity) {
                waitDialog.closeDialog();
                // Success needs a non-null entity with status code "1"; anything else, including a
                // null entity, is shown as a network failure.
                if(entity!=null&& "1".equals(entity.getStatusCode())){
                    if(entity.getCouponList()!=null&&entity.getCouponList().size()>0){
                        // Clearing the flag stops later visibility-driven lazyLoad calls from
                        // fetching again. The empty and error branches leave it set, so a later
                        // visit retries.
                        isPrepared = false;
                        adapter.setDataList(entity.getCouponList());
                        mRecyclerView.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        // The footer goes straight to its end state because the whole list arrives
                        // in one response.
                        RecyclerViewStateUtils.setFooterViewState((Activity)  mContext, mRecyclerView, LoadingFooter.State.TheEnd);
                    }else {
                        showError(true);
                    }
                }else {
                    showError(false);
                }
            }
        });
        handler.execute();
    }

    /**
     * @param is true无优惠券,false请求错误
     */
    private void showError(boolean is){
        // With is true the panel offers adding a coupon; with false it hides the button and shows
        // the offline image.
        mRecyclerView.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        tip.setText(is?"暂无可用优惠券":"网络竟然崩溃了~");
        return_data.setText(is?"添加优惠券":"重新加载");
        return_data.setVisibility(is?View.VISIBLE:View.GONE);
        iv_nodata.setImageResource(is?R.drawable.coupon_empty:R.drawable.online_off);
    }

    public static CouponFragment getInstance(String couponType){
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("couponType", couponType);
        couponFragment.setArguments(bundle);
        return couponFragment;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Keeps lazyLoad from fetching into released views until onViewCreated sets the flag
        // again.
        isPrepared = false;
    }

}
