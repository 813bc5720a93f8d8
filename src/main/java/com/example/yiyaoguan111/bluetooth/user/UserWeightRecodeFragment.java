/*
 * Collects weight, height and an optional third value from three input fields. Tapping save posts
 * them through WeightHandler. An empty or absent measureId means the entry is for the signed-in
 * user, so the cached token and cached record id are sent. Otherwise measureId is sent as the user
 * id, with an empty record id. On a success status the screen returns to the health manager
 * detail, opens the scale screen or opens a measure result screen, and in every case closes
 * UserRecodeDataActivity.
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

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.MeasureResult;
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddWeightModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserWeightRecodeFragment extends Fragment {

    private Context mContext;
    private String measureId;
    private EditText et_weight;
    private EditText et_height;
    private EditText et_yaowei;
    private WaitDialog waitDialog;

    /**
     * Stores measureId in the arguments Bundle so the fragment restores it when recreated. Create
     * instances through this factory, because onCreate reads the value only from the arguments.
     */
    public static UserWeightRecodeFragment getInstance(String measureId) {
        UserWeightRecodeFragment fragment = new UserWeightRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // measureId stays null when no arguments were set. Every later check uses
            // TextUtils.isEmpty, which treats null and "" alike, so both take the signed-in user
            // path.
            this.measureId = bundle.getString("measureId", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_weight_recode, 
                container, false);
    }

    @Override
    public void onViewCreated(View view, 
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the context saved in onAttach to be an Activity; any other Context
        // throws ClassCastException here.
        this.waitDialog = new WaitDialog((Activity) this.mContext);
        this.et_weight = view.findViewById(R.id.et_weight);
        this.et_height = view.findViewById(R.id.et_height);
        this.et_yaowei = view.findViewById(R.id.et_yaowei);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSpOData();
            }
        });
    }

    /** 提交体重数据 */
    private void submitSpOData() {
        String height = et_height.getText().toString().trim();
        String weight = et_weight.getText().toString().trim();
        String yaoweiStr = et_yaowei.getText().toString().trim();
        // Only height and weight are required. The third field may be empty and is then passed on
        // as an empty string. No numeric range check is made on this screen.
        if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
            ActivityUtil.showToast(this.mContext, "请补全数据");
            return;
        }
        this.waitDialog.showDialog();
        // The literal "2" goes to the handler's type parameter. updateUI closes the dialog opened
        // here.
        new WeightHandler(this.mContext, weight, height, yaoweiStr, "2").execute();
    }

    class WeightHandler extends HandlerHelp {

        private AddWeightModel addWeightModel;
        private String weight;
        private String height;
        private String yaoweiStr;
        private String type;
        private HealthResultEntity healthResultEntity;
        /**
         * This field initializer runs when the handler is constructed, so each save reads
         * measureId and the cached token at that moment. For example, measureId "" yields the
         * cached token, while "42" yields "42".
         */
        String userId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;

        public WeightHandler(Context context, String weight,
                             String height, String yaoweiStr, String type) {
            super(context);
            this.addWeightModel = new AddWeightModel(context);
            waitDialog.showDialog();
            this.weight = weight;
            this.height = height;
            this.yaoweiStr = yaoweiStr;
            this.type = type;
        }

        /**
         * Closes the wait dialog before any check. A null entity leaves the screen unchanged with
         * no message, and only status "1" counts as success.
         */
        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (null != healthResultEntity) {
                if (healthResultEntity.getStatusCode().equals("1")) {
                    // When the app flags a return to the health manager detail, the record
                    // activity is finished and none of the screens below are opened.
                    if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                        return;
                    }
                    if (TextUtils.isEmpty(measureId)) {
                        BodyScaleActivity.upActivity(mContext);
                    } else {
                        MeasureResult result = new MeasureResult();
                        result.setResult(healthResultEntity.getResult());
                        result.setWeight(weight);
                        result.setHeight(height);
                        result.setBmi(healthResultEntity.getBMI());
                        // Results for another user are tagged with measure type "3". They carry
                        // the server's result and BMI together with the weight and height that
                        // were entered.
                        result.setMeasureType("3");
                        result.setUserId(measureId);
                        Intent intent = new Intent(mContext, MeasureResultActivity.class);
                        intent.putExtra("result", result);
                        startActivity(intent);
                    }
                    BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                } else {
                    ActivityUtil.showToast(mContext,
                            healthResultEntity.getErrorMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The record id is read from the cache only on the signed-in user path; with a
            // measureId it is sent as an empty string, matching how userId is chosen.
            healthResultEntity = addWeightModel.getWeightEntity(userId, weight,
                    height, yaoweiStr, type, TextUtils.isEmpty(measureId) 
                            ? CacheUtils.getString(mContext, "USER_RECORD_ID", "") : "");
        }

        /**
         * Left empty, so this callback makes no request and does not set healthResultEntity.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }
}
