/*
 * Collects one blood-sugar reading plus a meal-scene choice and submits them through the inner
 * XueTangHandler, which calls AddXueTangModel and then decides where to go next. The radio group
 * keeps scene current, and the save button validates the typed value. The handler reads measureId,
 * scene and the cached ids when its task runs. After a success status the hosting
 * UserRecodeDataActivity is finished, and before that either the sugar detail screen or a
 * MeasureResultActivity may open, depending on whether measureId is set.
 */
package com.example.yiyaoguan111.bluetooth.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.MeasureResult;
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddXueTangModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserSugarRecodeFragment extends Fragment{
    private String measureId;
    private WaitDialog waitDialog;
    private TextView tv_save;
    private EditText et_sugar;
    private Context mContext;
    /**
     * Sent as the last argument of getXueTangEntity, and read when the handler's task runs rather
     * than when save is tapped.
     */
    private String scene = "0"; // 0:随机,1:空腹,2:餐后

    public static UserSugarRecodeFragment getInstance(String measureId) {
        UserSugarRecodeFragment fragment = new UserSugarRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            // A missing key or a stored null both become an empty string here.
            measureId = bundle.getString("measureId", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_sugar_recode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onAttach having already set mContext to an Activity.
        waitDialog = new WaitDialog((Activity) mContext);
        et_sugar = (EditText) view.findViewById(R.id.et_sugar);
        RadioGroup rg = view.findViewById(R.id.group);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the fasting and after-meal buttons, including -1 when
                // the group is cleared, falls back to "0".
                if (checkedId == R.id.rbFasting) {
                    scene = "1";
                } else if (checkedId == R.id.rbAfterMeal) {
                    scene = "2";
                } else {
                    scene = "0";
                }
            }
        });
        TextView tvStandardInfo = view.findViewById(R.id.tv_standard_info);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交血糖数据到服务器
                submitSugarData();
            }
        });
    }


    private void submitSugarData() {
        String glu = et_sugar.getText().toString().trim();
        if (TextUtils.isEmpty(glu)) {
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }
        // The accepted range is 1.2 to 33.1 inclusive: 1.2 and 33.1 pass, while 1.1 and 33.2 are
        // rejected. The trimmed text, not the parsed number, is what gets sent.
        double sugarDouble;
        try {
            sugarDouble = Double.parseDouble(glu);
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext, "您输入的血糖数值无效，请重新输入");
            return;
        }
        if (sugarDouble < 1.2 || sugarDouble > 33.1) {
            ActivityUtil.showToast(mContext, "您输入的血糖数值无效，请重新输入");
            return;
        }
        // The handler's constructor shows the wait dialog, so it appears here before execute runs.
        new XueTangHandler(mContext, glu).execute();
    }


    /**
     * Inner, non-static class, so doTask and updateUI can read the fragment's measureId, scene,
     * mContext and waitDialog. doTask stores the reply in healthResultEntity, and updateUI acts on
     * it.
     */
    class XueTangHandler extends HandlerHelp {
        private String glu;
        private HealthResultEntity healthResultEntity;
        private AddXueTangModel addXueTangModel;

        public XueTangHandler(Context context, String glu) {
            super(context);
            addXueTangModel = new AddXueTangModel(context);
            waitDialog.showDialog();
            this.glu = glu;
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            // A null entity, for example when doTask stored no reply, only closes the dialog.
            if (healthResultEntity != null) {
                if (healthResultEntity.getStatusCode().equals("1")) {
                    //血糖跳转血糖详情
                    // is to health manager detail ,must finish current activity
                    if(BaseApplication.getInstance().backToHealthManagerDetail()){
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                        return;
                    }else if (TextUtils.isEmpty(measureId)) {
                        BaseUserHealthDataDetailActivity.openActivity(mContext, measureId, UserSugarActivity.class);
                    } else {
                        MeasureResult result = new MeasureResult();
                        result.setResult(healthResultEntity.getResult());
                        result.setGlu(glu);
                        result.setMeasureType("1");  //血糖 : 1

                        Intent intent = new Intent(mContext, MeasureResultActivity.class);
                        // MeasureResult goes in as an Intent extra, so it must remain a type that
                        // putExtra accepts.
                        intent.putExtra("result", result);
                        startActivity(intent);
                    }
                    // Both navigation branches reach this line, so the record activity closes
                    // after either screen is started.
                    BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                } else {
                    ActivityUtil.showToast(mContext, healthResultEntity.getErrorMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Empty measureId sends the cached token with source "2" and the cached record id;
            // otherwise it sends measureId with source "1" and an empty record id.
            String userId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;
            String source = TextUtils.isEmpty(measureId) ? "2" : "1";
            String useRecordId = "";
            if (TextUtils.isEmpty(measureId)) {
                useRecordId = CacheUtils.getString(mContext, "USER_RECORD_ID", "");
            }
            // The two empty strings fill parameters that this screen does not collect, and glu
            // goes as the trimmed text.
            healthResultEntity = addXueTangModel.getXueTangEntity(userId, "", "", glu, source, "1", useRecordId , scene);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
