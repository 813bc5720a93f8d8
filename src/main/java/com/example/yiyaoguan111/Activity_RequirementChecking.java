/*
 * Shows a read-only summary of a product requirement that is under review, passed in as a
 * serialised CheckRequirementEntity. setupView takes the entity from the intent extras and then
 * calls initView, which binds the views, wires the three buttons and fills them in initData.
 * Nothing is loaded from the network, and setModel is empty. The buttons close the page, jump to
 * the home screen, or open the requirement list.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.CheckRequirementEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import de.greenrobot.event.EventBus;

/**
 * 我的需求审核中
 */
public class Activity_RequirementChecking extends BaseNewActivity implements View.OnClickListener {
    private ImageButton title_left_ib;
    private TextView title_center_tv, tohome_tv, tocheckcenter_tv, checkgoods_name, checkgoods_guide,checkgoods_vender,
            checkgoods_sum, checkgoods_money;
    private ImageView checkgoods_img;
    /**
     * The same key is used to store the entity in upActivity and to read it back in setupView.
     */
    private static String REQUIREMENTCHECK = "checkrequirement";
    private CheckRequirementEntity mCheckRequirementEntity;

    /**
     * The entity travels in a Bundle through putSerializable, so CheckRequirementEntity must be
     * serialisable.
     */
    public static void upActivity(Context context, CheckRequirementEntity mCheckRequirementEntity) {
        Intent i = new Intent(context, Activity_RequirementChecking.class);
        Bundle b = new Bundle();
        b.putSerializable(REQUIREMENTCHECK, mCheckRequirementEntity);
        i.putExtras(b);
        context.startActivity(i);
    }

    public void setupView() {
        if (getIntent() != null) {
            // The entity has to be set before initView runs, because initData reads it directly.
            mCheckRequirementEntity = (CheckRequirementEntity) getIntent().getExtras().get(REQUIREMENTCHECK);
        } else {
            mCheckRequirementEntity = null;
        }
        initView();
    }

    public void initView() {
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("我的需求");
        tohome_tv = getTextView(R.id.tohome_tv);
        tocheckcenter_tv = getTextView(R.id.tocheckcenter_tv);
        checkgoods_name = getTextView(R.id.checkgoods_name);
        checkgoods_guide = getTextView(R.id.checkgoods_guide);
        checkgoods_img = getImageView(R.id.checkgoods_img);
        checkgoods_vender = getTextView(R.id.checkgoods_vender);
        checkgoods_money = getTextView(R.id.checkgoods_money);
        checkgoods_sum = getTextView(R.id.checkgoods_sum);
        setOnClickListener();
        initData();
    }

    /**
     * Each field falls back to its label alone when the value is null or empty. For example, a
     * guide of "10mg" shows "规格：10mg", and a missing one shows just "规格：".
     */
    public void initData() {
        if(mCheckRequirementEntity.getRequirement_name()!=null && !mCheckRequirementEntity.getRequirement_name().equals("")){
            checkgoods_name.setText(mCheckRequirementEntity.getRequirement_name());
        }else {
            checkgoods_name.setText("");
        }
        if(mCheckRequirementEntity.getRequirement_guide()!=null && !mCheckRequirementEntity.getRequirement_guide().equals("")){
            checkgoods_guide.setText("规格："+ mCheckRequirementEntity.getRequirement_guide());
        }else {
            checkgoods_guide.setText("规格：");
        }
        if(mCheckRequirementEntity.getRequirement_vender()!=null && !mCheckRequirementEntity.getRequirement_vender().equals("")){
            checkgoods_vender.setText("厂家："+mCheckRequirementEntity.getRequirement_vender());
        }else {
            checkgoods_vender.setText("厂家：");
        }
        if(mCheckRequirementEntity.getRequirement_money()!=null && !mCheckRequirementEntity.getRequirement_money().equals("")){
            checkgoods_money.setText("￥"+mCheckRequirementEntity.getRequirement_money());
        }else {
            checkgoods_money.setText("￥");
        }
        if(mCheckRequirementEntity.getRequirement_quantity()!=null && !mCheckRequirementEntity.getRequirement_quantity().equals("")){
            // A quantity of "3" shows as "*3"; a missing quantity leaves the text blank.
            checkgoods_sum.setText("*"+mCheckRequirementEntity.getRequirement_quantity());
        }else {
            checkgoods_sum.setText("");
        }
        String goodImgPic = mCheckRequirementEntity.getRequirement_img();
        // 相对路径补全为图片服务器地址
        if (goodImgPic != null && !goodImgPic.contains("http")) {
            goodImgPic = "https://img.pharmacy.example/" + goodImgPic;
        }
        GlideLoadUtils.getInstance().glideLoad(this, goodImgPic, checkgoods_img, R.drawable.jiazaiditufang);
    }

    public void setOnClickListener() {
        title_left_ib.setOnClickListener(this);
        tohome_tv.setOnClickListener(this);
        tocheckcenter_tv.setOnClickListener(this);
    }


    public void setModel() {

    }

    public void setContent() {
        setContentView(R.layout.activity_checking);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            // Unlike the back button, this does not finish the current activity; it brings the
            // home screen forward and posts R.id.home to EventBus subscribers.
            case R.id.tohome_tv://回到首页
                BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                EventBus.getDefault().post(new HomeEvent(R.id.home));
                break;
            case R.id.tocheckcenter_tv://回到审核中心
                // Opens the requirement list on top of this page, which stays open.
                Activity_RequirementList.upActivity(this);
                break;
        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

}
