/*
 * Shows an order's details: a header with the payable amount, the prescription audit status and
 * the doctor's details, a list of goods and plans, and a footer with the order number and time.
 * setModel starts two asynchronous requests keyed by the same orderId. One fills the amount, the
 * footer and the list. The other reads the audit records and passes them to showPrescriptionInfo.
 * Both callbacks write to views found in setupView, and nvq_img carries the certificate URL from
 * the audit callback to the certificate dialog.
 */
package com.example.yiyaoguan111;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.RemotePrescriptionStatusEntity;
import com.example.yiyaoguan111.entity.ValetorderPayOkEntity;
import com.example.yiyaoguan111.httphandler.GetRemotePrescriptionStatusHandler;
import com.example.yiyaoguan111.httphandler.ValetorderPayOkHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ValetorderActivity extends BaseNewActivity implements View.OnClickListener {

    /**
     * Starts empty. setModel replaces it with the "orderId" extra, which is null if that extra was
     * not supplied.
     */
    private String orderId="";
    private HealthPlanDetailAdapter<Visitable> healthPlanDetailAdapter;
    /**
     * Set from the intent in getIntentValue. When true, setContent and setupView switch to the
     * gradient title bar without back or right buttons.
     */
    private boolean isSmartScreen;
    private String auditType;
    private TextView waitpay_amount;
    private TextView tv_prescription_status;
    private View tv_check_cert;
    private TextView tv_doctor_name,tv_mobile,tv_nvq,tv_prescription_tip;
    /**
     * Certificate image URL taken from the doctor info of the latest audit response. While it is
     * null or empty, displayQualification shows a toast instead of the dialog.
     */
    private String nvq_img;
    /**
     * Created on the first certificate request and reused afterwards, together with
     * ic_qualifications.
     */
    private AlertDialog alertDialog;
    private ImageView ic_qualifications;
    private TextView ordersn;
    private TextView order_time;

    /**
     *
     * @param orderId 处方订单号
     */
    public static void upActivity(Context context, String orderId, boolean isSmartScreen, String auditType){
        // Packs the order id, screen mode and audit type under the keys that getIntentValue and
        // setModel read back.
        Intent intent =new Intent(context, ValetorderActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("isSmartScreen",isSmartScreen);
        intent.putExtra("auditType",auditType);
        context.startActivity(intent);
    }
    @Override
    public void setupView() {
        // Header and footer are inflated without a parent because the list adapter attaches them
        // as extra rows. Their child views are kept in fields so the request callbacks can fill
        // them later.
        View headView = View.inflate(this, R.layout.head_valetorder_detail, null);
        View footView= View.inflate(this, R.layout.foot_valetorder_detail, null);
        waitpay_amount = headView.findViewById(R.id.waitpay_amount);//待支付金额
        tv_prescription_status = headView.findViewById(R.id.tv_prescription_status);//处方状态
        tv_check_cert = headView.findViewById(R.id.tv_check_cert);//查看医生证书
        tv_check_cert.setOnClickListener(this);
        tv_doctor_name = headView.findViewById(R.id.tv_doctor_name);
        tv_mobile = headView.findViewById(R.id.tv_mobile);
        tv_nvq = headView.findViewById(R.id.tv_nvq);
        tv_prescription_tip = headView.findViewById(R.id.tv_prescription_tip);

        TextView tvCheckPrescriptionStatus = headView.findViewById(R.id.tv_check_prescription_status);
        ordersn = footView.findViewById(R.id.ordersn);
        order_time = footView.findViewById(R.id.order_time);
        tvCheckPrescriptionStatus.setOnClickListener(this);

        initRecyclerView(headView, footView);

        if(isSmartScreen){
            //如果是大屏进来,手机的返回键隐藏,根布局的背景切换为渐变色
            findViewById(R.id.title_left_ib).setVisibility(View.GONE);
            findViewById(R.id.rl_title_root).setBackgroundResource(R.drawable.home_gradient);
            //右上角的按钮也需要隐藏
            findViewById(R.id.title_right_ib).setVisibility(View.INVISIBLE);
        }else{
            ((TextView)findViewById(R.id.title_center_tv)).setText("查询审方结果");
            // Only the phone layout wires the back button. Its click also finishes
            // StoreInCartActivity, as onBackPressed does.
            findViewById(R.id.title_left_ib).setOnClickListener(this);
        }
    }

    private void initRecyclerView(View headView, View footView) {
        LRecyclerView lRecyclerView = findViewById(R.id.recy_list);
        lRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        healthPlanDetailAdapter = new HealthPlanDetailAdapter<>(this, new ListTypeFactory());
        // The LRecyclerViewAdapter wraps the multi-type adapter so header and footer views can sit
        // around its data rows. Data is later set on the inner adapter, not on this wrapper.
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(healthPlanDetailAdapter);
        lRecyclerView.setAdapter(recyclerViewAdapter);
        // Pull-to-refresh is off, so the audit status is re-queried only through the header
        // button.
        lRecyclerView.setPullRefreshEnabled(false);
        //添加header和footer
        recyclerViewAdapter.addHeaderView(headView);
        recyclerViewAdapter.addFooterView(footView);
    }

    @Override
    public void setContent() {
        // isSmartScreen is read here, so getIntentValue must already have run for the gradient
        // status bar to apply.
        setContentView(R.layout.activity_valetorder_detail);

        if(isSmartScreen){
            //渐变色
            StatusBarUtil.setGradientColor(this,R.drawable.home_gradient);
        }
    }

    @Override
    public void setModel() {

        if(getIntent()!=null){
            orderId=getIntent().getStringExtra("orderId");
        }

        //查询代客下单的订单详情
        ValetorderPayOkHandler valetorderPayOkHandler=new ValetorderPayOkHandler(this, orderId, (ValetorderPayOkEntity valetorderPayOkEntity) -> {
            if(valetorderPayOkEntity!=null){
                // Only status code "1" counts as success. Any other code shows the server's
                // message, and a null entity shows a network-failure toast.
                if("1".equals(valetorderPayOkEntity.getStatusCode())){
                    waitpay_amount.setText("待支付金额：¥".concat(valetorderPayOkEntity.getPayableAmount()));
                    ordersn.setText(valetorderPayOkEntity.getOrderSn());
                    order_time.setText(valetorderPayOkEntity.getOrderDate());

                    // Goods come before plans. A null list on either side is skipped, so an order
                    // with only plans still fills the list.
                    List<Visitable> visitableList = new ArrayList<>();
                    if (valetorderPayOkEntity.getGoodslist() != null) {
                        visitableList.addAll(valetorderPayOkEntity.getGoodslist());
                    }
                    if (valetorderPayOkEntity.getPlanlist() != null) {
                        visitableList.addAll(valetorderPayOkEntity.getPlanlist());
                    }
                    // Replaces all rows of the inner adapter with the combined list.
                    healthPlanDetailAdapter.setDataList(visitableList);
                }else {
                    ActivityUtil.showToast(context,valetorderPayOkEntity.getMessage());
                }
            }else{
                ActivityUtil.showToast(context,"网络请求失败");
            }
        });
        valetorderPayOkHandler.execute();

        getPrescriptionStatus();
    }

    @Override
    public boolean getIntentValue() {
        if(getIntent()!=null){
            // A missing extra gives false, which selects the phone title bar.
            isSmartScreen=getIntent().getBooleanExtra("isSmartScreen",false);
            auditType =getIntent().getStringExtra("auditType");
        }
        // Returns true even when there is no intent, leaving the defaults in place.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_ib) {
            BaseApplication.getInstance().finishActivity(StoreInCartActivity.class);
            finish();
        } else if (id == R.id.tv_check_cert) {
            displayQualification();
        } else if (id == R.id.tv_check_prescription_status) {
            // Re-runs the audit query so the header shows the latest result.
            getPrescriptionStatus();
        }
    }

    /**
     * 展示医生证书
     */

    private void displayQualification(){
        // nvq_img is set only after a successful audit response that carries doctor info; until
        // then this shows the not-found toast.
        if (TextUtils.isEmpty(nvq_img)) {
            ActivityUtil.showToast(context,"未找到证书");
        } else {
            if (alertDialog == null) {
                View mView = LayoutInflater.from(context).inflate(R.layout.dialog_qualifications, null);
                ic_qualifications = mView.findViewById(R.id.iv_qualifications);
                ic_qualifications.setAdjustViewBounds(true);
                /* 获取Dialog */
                alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setView(mView, 0, 0, 0, 0);
            }
            // The image is loaded on every show, so a newer nvq_img from a later status query
            // replaces the earlier picture.
            alertDialog.show();
            //加载证书图片
            GlideLoadUtils.getInstance().glideLoad(context, nvq_img, ic_qualifications, -1);
            // Stretches the dialog's window to full width, with its height wrapping the image.
            // This runs after show().
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 获取处方状态
     */
    private void getPrescriptionStatus(){
        GetRemotePrescriptionStatusHandler mRemotePrescriptionStatusHandler = new GetRemotePrescriptionStatusHandler(context, orderId, new GetRemotePrescriptionStatusHandler.DataCallBack() {
            @Override
            public void getRemoteStatus(RemotePrescriptionStatusEntity remotePrescriptionEntity) {
                if (remotePrescriptionEntity != null) {
                    if("1".equals(remotePrescriptionEntity.getStatusCode())){
                        // Starts as "1", and each record's ext3 is appended so
                        // showPrescriptionInfo can test every record at once. For example, records
                        // with ext3 "1" and "0" give "110", which reads as under review. With no
                        // records the string stays "1", which reads as approved.
                        StringBuilder prescriptionStatus= new StringBuilder("1");
                        for(RemotePrescriptionStatusEntity.RemotePrescriptionStatus remotePrescriptionStatus:remotePrescriptionEntity.getData())
                        {
                            prescriptionStatus.append(remotePrescriptionStatus.getExt3());
                        }
                        if(TextUtils.isEmpty(prescriptionStatus)){
                            ActivityUtil.showToast(context,"状态查询失败");
                        }else {
                            showPrescriptionInfo(prescriptionStatus.toString(),remotePrescriptionEntity.getDoctorInfo());
                        }
                    }else {
                        // The response arrived but its status code is not "1".
                        ActivityUtil.showToast(context,"网络连接失败");
                    }
                } else {
                    ActivityUtil.showToast(context,"网络连接失败");
                }
            }
        });
        mRemotePrescriptionStatusHandler.execute();
    }


    private void showPrescriptionInfo(String prescriptionStatus, RemotePrescriptionStatusEntity.DoctorInfo doctorInfo){
        // nvq_img changes only when doctor info is present; otherwise the previous URL stays.
        if(doctorInfo!=null){
            nvq_img = doctorInfo.getNvq_img();
        }
        // 开方状态显示
        // 含2:审核不通过，含0:审核中，其余:审核通过
        if (prescriptionStatus.contains("2")) {
            tv_prescription_status.setText("审核未通过");
            // The rejection tip with the contact number fills tv_prescription_tip, and the
            // doctor's details are still shown.
            callPhone();
            displayDoctorInfo(doctorInfo);
        } else if (prescriptionStatus.contains("0")) {
            tv_prescription_status.setText("处方审核中");
            tv_prescription_tip.setText("稍后我们的药师将电话回访，请提醒顾客留意手机来电");
        }else {//审核通过
            tv_prescription_status.setText("审核已通过");
            tv_prescription_tip.setText("请在收银台完成支付");
            displayDoctorInfo(doctorInfo);
        }
    }

    private void displayDoctorInfo(RemotePrescriptionStatusEntity.DoctorInfo doctorInfo){
        // With null doctor info the fields keep their text and the certificate link keeps its
        // current visibility.
        if(doctorInfo==null){
            return;
        }
        tv_doctor_name.setText(doctorInfo.getName());
        tv_nvq.setText(doctorInfo.getNvq_no());
        tv_mobile.setText(doctorInfo.getMobile());
        // The certificate link is made visible only once doctor details have been filled in.
        tv_check_cert.setVisibility(View.VISIBLE);

    }

    private  void callPhone(){
        // The prefix is 17 characters long, so both spans run from index 17 to the end and cover
        // exactly the appended number.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前处方审核未通过，如有疑问请联系");
        spannableStringBuilder.append("13000000000");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 17, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the number in the link color, without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        },17,spannableStringBuilder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the TextView pass touches to the ClickableSpan.
        tv_prescription_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_prescription_tip.setText(spannableStringBuilder);

    }


    @Override
    public void onBackPressed() {
        // Also finishes StoreInCartActivity before the default back handling closes this screen.
        BaseApplication.getInstance().finishActivity(StoreInCartActivity.class);
        super.onBackPressed();
    }
}
