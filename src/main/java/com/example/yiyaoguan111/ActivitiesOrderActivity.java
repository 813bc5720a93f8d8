/*
 * Shows the products of one promotion, identified by the activityId extra that upActivity puts on
 * the intent, together with that promotion's discount texts and a cart-count badge. setupView
 * reads the token and activityId and binds the views, and setModel, which needs those views,
 * starts the discount request and the cart count. The request handler fills the discount list,
 * showing only the first entry until the user expands the rest. Five sort tabs each show a
 * fragment built by ActivityFactory from a type code, and all of them share one bundle carrying
 * activityId; broadcasts refresh the badge or open the login screen.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.adapter.DiscountListAdapter;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.HdCollectProductEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.HdCollectProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动订单列表
 */
public class ActivitiesOrderActivity extends BaseNewActivity implements View.OnClickListener{
    /**
     * Tapping it toggles between showing the first discount only and showing the full list.
     */
    private RelativeLayout showall_rela;                //展示全部优惠活动布局
    private ImageView show_image;                         //展开/收起箭头
    private Fragment fragment;
    /**
     * Fixed at page 1 of 10; the discount request is their only reader, so only the first page is
     * fetched.
     */
    private int pageNo=1;
    private int pageSize=10;
    /**
     * sessionId is read from the cache in setupView and again on the add-to-cart broadcast;
     * activityId comes from the launching intent.
     */
    private String sessionId,activityId,priceType;
    private TextView sortall_tv,sortfir_tv,sortsec_tv,sortird_tv,sortfour_tv,title_center_tv;
    private TextView xuanfu_window_home_gouwuche_count;         // 购物车数量角标
    private WaitDialog dialog;
    /**
     * Written by the request handler's doTask and read in its updateUI.
     */
    private HdCollectProductEntity hdCollectProductEntity;
    private HdCollectProductModel hdCollectProductModel;
    private ListView activitytitle_list;
    private DiscountListAdapter discountAdapter;
    private ImageButton title_left_ib,title_right_ib;
    /**
     * subList holds the first discount and residueList all later ones; the expand toggle adds or
     * removes residueList in the adapter's list.
     */
    private List<String> subList=new ArrayList<>();
    private List<String> residueList=new ArrayList<>();
    /**
     * False means collapsed; it starts false, so the first tap expands.
     */
    private boolean IsShow_Flag;
    /**
     * Created once and passed to every fragment initFragment makes, so each one sees the same
     * activityId.
     */
    private Bundle bundle = new Bundle();

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {
        // Falls back to an empty string when no token is cached.
        sessionId=CacheUtils.getString(context, StringUtil.TOKEN, "");
        // Without an intent, activityId stays null and the bundle gets no key.
        if(getIntent()!=null){
            activityId=getIntent().getStringExtra("activityId");
            bundle.putString("activityId", activityId);
        }
        initView();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_orderactivities);
    }


    @Override
    public void setModel() {
        // dialog and activitytitle_list are created in initView, so this needs setupView to have
        // run first.
        dialog.showDialog();
        // The request goes through the handler class below, whose updateUI closes this dialog.
        new getHdCollectHandler(context).execute();
        // The adapter is attached before any data arrives; updateUI fills it later.
        discountAdapter=new DiscountListAdapter(this);
        activitytitle_list.setAdapter(discountAdapter);
        //购物车数量
        getCartCount();
    }

    private void initView() {
        // Created before anything else in initView so setModel can show it.
        dialog=new WaitDialog(this);
        title_left_ib = (ImageButton) getImageButton(R.id.title_left_ib);
        title_center_tv =  (TextView) getTextView(R.id.title_center_tv);
        title_center_tv.setText("活动列表");
        title_right_ib =  (ImageButton) getImageButton(R.id.title_right_ib);
        title_right_ib.setImageResource(R.drawable.shangpin_gouwuche);

        xuanfu_window_home_gouwuche_count =  (TextView) getTextView(R.id.im_health_weidushu);
        activitytitle_list=getListView(R.id.activitytitle_list);
        showall_rela=getRelativeLayout(R.id.showall_rela);
        showall_rela.setOnClickListener(this);
        show_image=(ImageView) getImageView(R.id.show_image);
        sortall_tv=(TextView) getTextView(R.id.sortall_tv);
        sortfir_tv=(TextView) getTextView(R.id.sortfir_tv);
        sortsec_tv=(TextView) getTextView(R.id.sortsec_tv);
        sortird_tv=(TextView) getTextView(R.id.sortird_tv);
        sortfour_tv=(TextView) getTextView(R.id.sortfour_tv);
        // Both actions arrive in doBrodEvent: the first refreshes the badge, the second opens the
        // login screen.
        registerBoradcastReceiver("288_addshopcar");
        registerBoradcastReceiver("288_addShopCar_go_Login");
        title_left_ib.setOnClickListener(this);
        title_right_ib.setOnClickListener(this);
        sortall_tv.setOnClickListener(this);
        sortfir_tv.setOnClickListener(this);
        sortsec_tv.setOnClickListener(this);
        sortird_tv.setOnClickListener(this);
        sortfour_tv.setOnClickListener(this);
        // Opens with the same fragment type that the sortall_tv tab loads in onClick.
        initFragment(1008);
    }

    @Override
    protected void doBrodEvent(String paramContent) {
        super.doBrodEvent(paramContent);
        if (paramContent.equals("288_addshopcar")) {
            // Rereads the cached token so sessionId matches it before the badge is refreshed.
            sessionId = CacheUtils.getString(ActivitiesOrderActivity.this, StringUtil.TOKEN, "");
            // 购物车数量
            getCartCount();
        }else if(paramContent.equals("288_addShopCar_go_Login")){
            SelfCenter_Login_Activity.upActivity(context);
        }
    }

    /**
     * 购物车计数
     */
    private void getCartCount() {
        // The count comes back through a callback supplied to the base activity.
        getCartNum(new BaseNewActivity.GetCartNumCallBack() {
            @Override
            public void getCartNum(GetCartSumURIServiceEntity getCartSumURIServiceEntity) {
                // A null result leaves the badge as it was.
                if (getCartSumURIServiceEntity != null){
                    if (getCartSumURIServiceEntity.getStatusCode().equals("1")) {
                        // A null or "0" sum hides the badge; otherwise the sum is shown, e.g. "42"
                        // shows "42" and "150" shows "99+"; a sum that is not a whole number makes
                        // parseInt throw.
                        if (getCartSumURIServiceEntity.getSum() != null
                                && !getCartSumURIServiceEntity.getSum().equals(
                                "0")) {
                            xuanfu_window_home_gouwuche_count.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(getCartSumURIServiceEntity
                                    .getSum()) <= 99)
                                xuanfu_window_home_gouwuche_count
                                        .setText(getCartSumURIServiceEntity
                                                .getSum());
                            else
                                xuanfu_window_home_gouwuche_count.setText("99+");
                        } else {
                            xuanfu_window_home_gouwuche_count.setVisibility(View.GONE);
                        }
                    } else if (getCartSumURIServiceEntity.getStatusCode()
                            .equals("0")) {
                        // Status "0" hides the badge; any status other than "1" or "0" leaves it
                        // unchanged.
                        xuanfu_window_home_gouwuche_count.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Builds a fresh fragment for the type code, attaches the shared bundle as its arguments and
     * shows it in sortresult_frameout through the base class's gotoSubFragment.
     */
    public void initFragment(int tab_fragment_type) {
        fragment = ActivityFactory
                .getVariousPriceFragment(tab_fragment_type);
        fragment.setArguments(bundle);
        gotoSubFragment(fragment, R.id.sortresult_frameout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.title_right_ib:
                gotoShopCar();
                break;
            case R.id.showall_rela:
                // Collapsing removes from the adapter's list every entry equal to one in
                // residueList; expanding appends residueList after what is shown. With a single
                // discount residueList is empty, so only the arrow changes.
                if(IsShow_Flag){
                    show_image.setImageResource(R.drawable.point_bottom);
                    discountAdapter.getDiscountList().removeAll(residueList);
                    discountAdapter.notifyDataSetChanged();
                    IsShow_Flag=false;
                }else{
                    show_image.setImageResource(R.drawable.point_up);
                    discountAdapter.getDiscountList().addAll(residueList);
                    discountAdapter.notifyDataSetChanged();
                    IsShow_Flag=true;
                }
                break;
            // Each sort tab loads its own fragment type and makes itself bold while setting the
            // other four back to normal; the codes run from 1008 to 1012 in tab order.
            case R.id.sortall_tv:
                initFragment(1008);
                sortall_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sortfour_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortird_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortsec_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortfir_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.sortfir_tv:
                initFragment(1009);
                sortfir_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sortfour_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortird_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortsec_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortall_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.sortsec_tv:
                initFragment(1010);
                sortsec_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sortfour_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortird_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortall_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortfir_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.sortird_tv:
                initFragment(1011);
                sortird_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sortfour_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortall_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortsec_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortfir_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.sortfour_tv:
                initFragment(1012);
                sortfour_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sortall_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortird_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortsec_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sortfir_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            default:
                break;
        }
    }

    private void gotoShopCar() {
        MyShopCarActivity.upActivity(this);
    }

    /**
     * Entry point for other screens; the activityId extra set here is the value setupView reads.
     */
    public static void upActivity(Context context, String activityId){
        Intent intent = new Intent(context, ActivitiesOrderActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * Runs the discount request through HandlerHelp: doTask stores the response in the activity's
     * field, and updateUI renders it.
     */
    class getHdCollectHandler extends HandlerHelp {
        public getHdCollectHandler(Context context) {
            super(context);
            // The model is created along with the handler, before execute is called.
            hdCollectProductModel=new HdCollectProductModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // All arguments go as strings, e.g. page "1" and size "10".
            hdCollectProductEntity = hdCollectProductModel.RequestHdCollectProductEntity
                    (pageNo+"", pageSize+"", activityId, "0");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            // Closed first so the dialog goes away on every outcome, including a null entity.
            dialog.closeDialog();
            if (hdCollectProductEntity != null) {
                if (hdCollectProductEntity.getStatusCode().equals("1")) {
                        if (hdCollectProductEntity.getDiscountList() != null&&hdCollectProductEntity.getDiscountList().size() > 0) {
                            // 多于一条时先只显示第一条，其余的放入展开列表
                            if (hdCollectProductEntity.getDiscountList().size()>1) {
                                subList.add(hdCollectProductEntity.getDiscountList().get(0));
                                discountAdapter.setDiscountList(subList);
                                for(int i=1;i<hdCollectProductEntity.getDiscountList().size();i++) {
                                    residueList.add(hdCollectProductEntity.getDiscountList().get(i));
                                }

                            } else {
                                // A single entry is shown directly and residueList stays empty.
                                discountAdapter.setDiscountList(hdCollectProductEntity.getDiscountList());
                            }
                            discountAdapter.notifyDataSetChanged();
                        }

                } else {
                    // Any status other than "1" shows an error toast; status "1" with an empty or
                    // null list shows nothing new.
                    ActivityUtil.showToast(context, "数据请求错误");
                }
            }

        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }
}
