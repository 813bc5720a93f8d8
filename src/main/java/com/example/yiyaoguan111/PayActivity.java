/*
 * Lets the user pick how to pay for one order: either a payment method from a server-supplied list
 * or a stored change card. setModel loads the methods and payable amount through GotoPayHandler.
 * Unless the page was opened from the card-inquiry entry, it then loads the change cards, and
 * after that it picks a default method. Choosing a list method clears the card selection and the
 * reverse also holds, so handlePay acts on one of them. After a method-list payment, onRestart
 * asks the server for the order's pay status and reports it to the stored pay client.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.adapter.GotoPayAdapter;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter;
import com.example.yiyaoguan111.changecard.ChangeCardItem;
import com.example.yiyaoguan111.changecard.ChangeCardListEntity;
import com.example.yiyaoguan111.changecard.ChangeCardPayBottomDialog;
import com.example.yiyaoguan111.changecard.ChangeCardPayItemView;
import com.example.yiyaoguan111.common.PayToOrder_CashOnDialog;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GotoPayEntity;
import com.example.yiyaoguan111.entity.GotoPayListObjEntity;
import com.example.yiyaoguan111.httphandler.OrderPayHandel;
import com.example.yiyaoguan111.model.GotoPayModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.pay.IPayClient;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择支付方式页面
 */
public class PayActivity extends BaseNewActivity implements View.OnClickListener {
    public Activity mActivity;
    private TextView zhifu_edu;
    private ListView payListView;
    private String ORDER_ID = "";
    private GotoPayAdapter gotoPayAdapter;
    /**
     * Same list object the adapter holds, so adapter positions index it directly.
     */
    private List<GotoPayListObjEntity>payTypeList;
    public WaitDialog waitDialog = new WaitDialog(this);
    /**
     * Empty means no list method is chosen; handlePay checks it before the change-card option.
     */
    private String payplugin_id;
    private boolean isStoreInOrder = false;
    /** 是否是查卡查库存入口 */
    private boolean inquryCard = false;
    private String payableAmount;
    private static String KEY_ORDERID ="ORDERID";
    private String order_sn;//订单编号
    /**
     * Set only by the OrderPayHandel callback in handlePay; a non-null value makes onRestart query
     * the pay status, and it is cleared once that query ends.
     */
    private IPayClient mPayClient;
    private LinearLayout ll_change_card;
    private Button btn_chang_card;
    private RecyclerView recy_change_card;
    private TextView tv_change_card_info,tv_expand,tv_fold;
    private CheckBox cb_change_card;
    /**
     * The card whose details the info text shows; it can stay set while the checkbox is off.
     */
    private ChangeCardItem selectChangeCardItem;
    private CommonAdapter<ChangeCardItem> mAdapter;
    private ChangeCardPayBottomDialog changeCardPayBottomDialog;
    @Override
    public void setupView() {
        mActivity = this;
        initView();
        initChangeCardView();
    }
    private void initChangeCardView() {
        ll_change_card = findViewById(R.id.ll_change_card);
        btn_chang_card = findViewById(R.id.btn_chang_card);
        tv_expand = findViewById(R.id.tv_expand);
        tv_change_card_info = findViewById(R.id.tv_change_card_info);
        tv_fold = findViewById(R.id.tv_fold);
        cb_change_card = findViewById(R.id.cb_change_card);
        recy_change_card = findViewById(R.id.recy_change_card);
        // Row callback: the clicked card becomes the selection and its last four digits and
        // balance are shown, so CARDNO must have at least four characters.
        mAdapter = new CommonAdapter<>(0,()->new ChangeCardPayItemView(this,(checked,changeCardItem)->{
            String CARDNO = changeCardItem.getCARDNO();
            String substring = CARDNO.substring(CARDNO.length() - 4);
            String selectCardCardNo = selectChangeCardItem == null ? "":selectChangeCardItem.getCARDNO();
            cb_change_card.setChecked(checked && !substring.equals(selectCardCardNo));
            // Must be assigned before updateChangeCardSelected, which matches rows against this
            // card's number.
            selectChangeCardItem = changeCardItem;
            tv_change_card_info.setText(String.format(Locale.CHINA,"剩余零钱（尾号%s）：%s",substring,changeCardItem.getBALANCE()));
            updateChangeCardSelected(checked);
            // Passing -1 unchecks every list method and empties payplugin_id, so a card choice
            // never leaves a list method active.
            updateOtherPatStatus(-1);
            return null;
        }));
        recy_change_card.setAdapter(mAdapter);
        ll_change_card.setOnClickListener(this);
        tv_expand.setOnClickListener(this);
        tv_fold.setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }
    private void initView() {
        // 返回
        getImageButton(R.id.title_left_ib).setOnClickListener(this);
        getTextView(R.id.title_center_tv).setText("支付");
        getImageButton(R.id.title_right_ib).setVisibility(View.GONE);
        TextView titleRightShare = getTextView(R.id.title_right_share);
        titleRightShare.setVisibility(View.VISIBLE);
        titleRightShare.setText("订单中心");
        titleRightShare.setOnClickListener(this);

        zhifu_edu = getTextView(R.id.zhifu_edu);
        payListView = getListView(R.id.gotopay_listview);
        // A transparent selector removes the default row highlight.
        payListView.setSelector(new ColorDrawable(0));
        payListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an already checked row does nothing, so a list method cannot be toggled
                // off this way.
                if (gotoPayAdapter.list.get(position).isChecked) {

                } else {
                    // WeChat payment is refused when WeChat is not installed, and the current
                    // selection is kept.
                    if (gotoPayAdapter.list.get(position).getPayplugin_id().equals("wzfMobilePlugin")&&!UMShareAPI.get(context).isInstall(mActivity, SHARE_MEDIA.WEIXIN)){
                        ActivityUtil.showToast(context, "未安装微信");
                        return;
                    }
                    updateChangeCardSelected(false);
                    updateOtherPatStatus(position);
                    cb_change_card.setChecked(false);
                    // Assigned after updateOtherPatStatus because that call resets payplugin_id to
                    // empty.
                    payplugin_id = payTypeList.get(position).getPayplugin_id();
                }
            }
        });
    }

    /**
     * Always empties payplugin_id. With -1 it unchecks every row; otherwise it flips the given row
     * and unchecks the rest. For example, position 2 on an unchecked row leaves only row 2
     * checked. When there is no adapter yet, only the reset happens.
     */
    private void updateOtherPatStatus(int position) {
        payplugin_id = "";
        if (gotoPayAdapter == null) {
            return;
        }
        for (int i=0;i<gotoPayAdapter.list.size();i++) {
            if (position != -1 && position == i) {
                gotoPayAdapter.list.get(i).isChecked = !gotoPayAdapter.list.get(i).isChecked;
            }else {
                gotoPayAdapter.list.get(i).isChecked = false;
            }
        }
        gotoPayAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Null means no method-list payment has started since the last status check.
        if(mPayClient == null){
            return;
        }

        CommonNetWorkApi.getService(CommonApi.class)
                .getOrderPayStatus(order_sn)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<CommonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onNext(CommonEntity response) {
                        // This status endpoint treats "200" as success, unlike the "1" used by the
                        // other responses here.
                        if ("200".equals(response.getStatusCode())){
                            mPayClient.payStatus(true);
                        }else {
                            mPayClient.payStatus(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitDialog.closeDialog();
                        if(mPayClient != null){
                            mPayClient.payStatus(false);
                        }
                        // Cleared so that a later restart does not check the same payment again.
                        mPayClient = null;
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                        mPayClient = null;
                    }
                }));
    }
    /**
     * A chosen list method takes priority. The card path runs only when a card is selected and its
     * checkbox is ticked; otherwise the user is prompted to choose.
     */
    private void handlePay(){
        if(!TextUtils.isEmpty(payplugin_id)){
            // Reset before a new attempt so that onRestart never checks a client from an earlier
            // payment.
            mPayClient = null;
            TouchEventForUM.MobEvent(context, "order_pay");
            waitDialog.showDialog();
            // The first callback closes the wait dialog when the response arrives; the second
            // stores the pay client for the status check in onRestart.
            new OrderPayHandel(context, ORDER_ID,getTokey(),isStoreInOrder, inquryCard, payplugin_id, response -> waitDialog.closeDialog(), payClient -> PayActivity.this.mPayClient = payClient).execute();
        }else if(selectChangeCardItem != null && cb_change_card.isChecked()){
            // The dialog is rebuilt on each pay with the card and amount current at that moment.
            if(changeCardPayBottomDialog != null){
                // Release the previous dialog before it is replaced so that it does not linger.
                changeCardPayBottomDialog.release();
            }
            changeCardPayBottomDialog = new ChangeCardPayBottomDialog(this, selectChangeCardItem, payableAmount, order_sn, ORDER_ID, inquryCard );
            changeCardPayBottomDialog.show();
        }else{
            ActivityUtil.showToast(this, "请选择支付方式");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                handlePay();
                break;
            case R.id.ll_change_card:
                // Only ticks the card and never unticks it, and it does nothing while the card
                // option is disabled for lack of funds.
                if(cb_change_card.isEnabled() && !cb_change_card.isChecked()){
                    cb_change_card.setChecked(!cb_change_card.isChecked());
                    updateChangeCardSelected(cb_change_card.isChecked());
                    updateOtherPatStatus(-1);
                }
                break;
            case R.id.title_left_ib:
                Back();
                break;
            case R.id.title_right_share: // 订单中心
                // Opens the order list that matches the entry type and closes this page.
                if (isStoreInOrder) {// 门店内的订单
                    StoreInAllOrder_Activity.upActivity(this);
                } else {
                    SelfCenter_AllOrder_Activity.upActivity(this, 0);
                }
                finish();
                break;
            case R.id.tv_expand:
                // The expanded card list hides the summary checkbox; folding restores it.
                recy_change_card.setVisibility(View.VISIBLE);
                tv_fold.setVisibility(View.VISIBLE);
                tv_expand.setVisibility(View.GONE);
                cb_change_card.setVisibility(View.GONE);
                break;
            case R.id.tv_fold:
                recy_change_card.setVisibility(View.GONE);
                tv_expand.setVisibility(View.VISIBLE);
                tv_fold.setVisibility(View.GONE);
                cb_change_card.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets b on the row whose full card number matches the selection and unchecks all the other
     * rows, refreshing each row.
     */
    private void updateChangeCardSelected(boolean b) {
        for (int i=0;i<mAdapter.getDataList().size();i++){
            ChangeCardItem changeCardItem = mAdapter.getDataList().get(i);
            String CARDNO = changeCardItem.getCARDNO();
            String selectCardCardNo = selectChangeCardItem == null ? "":selectChangeCardItem.getCARDNO();
            if(CARDNO.equals(selectCardCardNo)){
                changeCardItem.setChecked(b);
            }else{
                changeCardItem.setChecked(false);
            }
            mAdapter.notifyItemChanged(i);
        }

    }

    /***
     * 初始化网络请求数据
     */
    private class GotoPayHandler extends HandlerHelp {
        /**
         * Stays null if the request produced no entity, which updateUI reports as a network
         * failure.
         */
        private GotoPayEntity gotoPayEntity;
        private GotoPayModel gotoPayModel;
        public GotoPayHandler(Context context) {
            super(context);
            gotoPayModel = new GotoPayModel(context);
        }

        @Override
        public void updateUI() {
            // Closes the dialog that setModel opened.
            waitDialog.closeDialog();
            if(gotoPayEntity!=null){
                // "1" means success; any other code shows the server's error message.
                if ("1".equals(gotoPayEntity.getStatusCode())) {
                    if(gotoPayEntity.getList() != null && gotoPayEntity.getList().size() > 0){
                        payTypeList = gotoPayEntity.getList();
                        gotoPayAdapter = new GotoPayAdapter(context, gotoPayEntity.getList());
                        payListView.setAdapter(gotoPayAdapter);
                    }else {
                        ActivityUtil.showToast(context, "无法支付");
                    }
                    // The price and order number come from obj; if obj is absent, neither the card
                    // list nor the default selection runs.
                    if(gotoPayEntity.getObj() != null){
                        payableAmount = gotoPayEntity.getObj().getPrice();
                        if(!TextUtils.isEmpty(payableAmount)){
                            // The span covers only index 0 to 1, so just the ¥ sign gets the 14sp
                            // size.
                            SpannableStringBuilder style=new SpannableStringBuilder("¥"+payableAmount);
                            //设置¥符号的字体大小
                            style.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 14)),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            zhifu_edu.setText(style);
                        }
                        if(!TextUtils.isEmpty(gotoPayEntity.getObj().getSn())){
                            order_sn = gotoPayEntity.getObj().getSn();
                        }

                        // The card-inquiry entry never loads change cards and goes straight to the
                        // default method.
                        if(!inquryCard){
                            getChangeCardList();
                        }else{
                            selectDefaultPayWay();
                        }

                    }
                } else {
                    ActivityUtil.showToast(context, gotoPayEntity.getErrorMessage());
                }
            }else {
                ActivityUtil.showToast(context, "网络请求失败！");
            }

        }

        @Override
        public void doTask(Message arg0) throws Exception {
            gotoPayEntity = gotoPayModel.RequestAddMemberFavoriteBrandInfo(getTokey(), ORDER_ID);
        }

        @Override
        public void doTaskAsNoNetWork(Message arg0) throws Exception {
        }

    }


    @Override
    public void setContent() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    public void setModel() {
        // The dialog is closed in GotoPayHandler.updateUI.
        waitDialog.showDialog();
        new GotoPayHandler(context).execute();
    }

    private void getChangeCardList() {
        RequestNetWork.INSTANCE.getChangeCardList(getTokey())
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<ChangeCardListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the activity's disposables.
                        addDisposable(d);
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onNext(ChangeCardListEntity response) {
                        if ("1".equals(response.getStatusCode())){
                            ArrayList<ChangeCardItem> data = response.getData();
                            if(data.size() > 0){
                                ll_change_card.setVisibility(View.VISIBLE);
                                // payableAmount must already hold a numeric price from
                                // GotoPayHandler.
                                double payAmount = Double.parseDouble(payableAmount);
                                boolean isSelectChangeCard = false;
                                ChangeCardItem selectItem = null;
                                for (ChangeCardItem changeCardItem : data){
                                    // The usable balance is the balance minus the frozen amount,
                                    // computed in BigDecimal and written back. For example, 50.0
                                    // minus 12.5 gives 37.5, which is then shown and compared.
                                    double changeCardAmount = new BigDecimal("" + changeCardItem.getBALANCE()).subtract(new BigDecimal("" + changeCardItem.getCONSUMEFREEZEAMOUNT())).doubleValue();
                                    changeCardItem.setBALANCE(changeCardAmount);
                                    // A card counts as enough when its usable balance covers the
                                    // whole amount; 37.5 against a payable 30 passes.
                                    boolean checked = changeCardAmount >= payAmount;
                                    if(checked){
                                        // Only the first sufficient card is preselected; later
                                        // sufficient cards are just marked as having enough funds.
                                        if(!isSelectChangeCard){
                                            selectChangeCardItem = changeCardItem;
                                            changeCardItem.setChecked(true);
                                            isSelectChangeCard = true;
                                            selectItem = changeCardItem;
                                        }
                                    }
                                    changeCardItem.setEnoughFunds(checked);
                                }
                                mAdapter.setDataList(data);
                                if(selectItem == null){
                                    // If no card covers the amount, the first card is used only
                                    // for the info text and selectChangeCardItem is left
                                    // unchanged.
                                    selectItem = data.get(0);
                                }
                                handleChangeCardInfo(isSelectChangeCard, selectItem);
                            }
                        }
                        // Runs after any response, including a failure code or an empty list; it
                        // leaves the list untouched if a card was ticked.
                        selectDefaultPayWay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ll_change_card.setVisibility(View.GONE);
                        waitDialog.closeDialog();
                        // A failed card request hides the card section and still falls back to a
                        // list method.
                        selectDefaultPayWay();
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                    }
                }));
    }

    /**
     * Checks the first list method unless a card is ticked. gotoPayAdapter is non-null here
     * because updateUI creates it together with payTypeList.
     */
    private void selectDefaultPayWay(){
        // 无可用支付方式时不做默认选择
        if(payTypeList == null || payTypeList.isEmpty()){
            return;
        }
        if(!cb_change_card.isChecked()){
            payplugin_id = payTypeList.get(0).getPayplugin_id();
            payTypeList.get(0).isChecked = true;
            gotoPayAdapter.notifyDataSetChanged();
        }
    }

    private void handleChangeCardInfo(boolean isSelectChangeCard, ChangeCardItem selectItem) {
        try {
            // The button and checkbox are enabled, and the checkbox ticked, only when some card
            // covers the amount.
            btn_chang_card.setEnabled(isSelectChangeCard);
            cb_change_card.setEnabled(isSelectChangeCard);
            cb_change_card.setChecked(isSelectChangeCard);
            String CARDNO = selectItem.getCARDNO();
            String substring = CARDNO.substring(CARDNO.length() - 4);
            if(isSelectChangeCard){
                tv_change_card_info.setText(String.format(Locale.CHINA,"剩余零钱（尾号%s）：%s",substring,selectItem.getBALANCE()));
            }else{
                // With one card its remaining balance is shown directly; with several the user is
                // told to expand the list.
                if(mAdapter.getDataList().size() == 1){
                    tv_change_card_info.setText(String.format(Locale.CHINA,"余额不足：剩余%s",selectItem.getBALANCE()));
                }else{
                    tv_change_card_info.setText("余额不足，请点击展开查看剩余金额");
                }
            }
        }catch (Exception e){
            // A card number shorter than four characters ends up here, leaving the info text
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            // ORDER_ID becomes null if the extra is missing; both flags default to false.
            ORDER_ID = getIntent().getStringExtra(KEY_ORDERID);
            isStoreInOrder = getIntent().getBooleanExtra("isStoreInOrder", false);
            inquryCard = getIntent().getBooleanExtra("inquryCard", false);
        }
        return true;
    }


    /**
     * Normal entry point; inquryCard keeps its default of false.
     */
    public static void upActivity(Context activity, String orderid, boolean isStoreInOrder){
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra(KEY_ORDERID, orderid);
        intent.putExtra("isStoreInOrder", isStoreInOrder);
        activity.startActivity(intent);
    }

    /**
     * 查卡查库存入口
     * @param activity 当前页面对象
     * @param orderid 订单id
     * @param inquryCard 是否查卡查库存入口，是则传递true
     */
    public static void upActivityForInquryCard(Context activity, String orderid, boolean inquryCard){
        // The card-inquiry entry point; isStoreInOrder keeps its default of false.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra(KEY_ORDERID, orderid);
        intent.putExtra("inquryCard", inquryCard);
        activity.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first event of a back press is handled, so holding the key shows the dialog
        // once; returning true stops the activity from closing directly.
        if (
                keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0
        )
        {
            Back();
            return true ;
        }
        return super.onKeyDown(keyCode, event) ;
    }

    public void Back(){
        // Back shows the leave-payment dialog instead of finishing the page.
        PayToOrder_CashOnDialog dialog = new PayToOrder_CashOnDialog(context);
        dialog.ShowMSgDialog(isStoreInOrder);
    }

    @Override
    protected void onDestroy() {
        if(changeCardPayBottomDialog != null){
            // Releases the last card-pay dialog before the activity is torn down.
            changeCardPayBottomDialog.release();
        }
        super.onDestroy();
    }
}
