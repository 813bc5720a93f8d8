/*
 * Validates manually entered blood pressure readings (systolic, diastolic and pulse) and submits
 * them through a background HandlerHelp subclass. The save button runs submitBloodPressure, which
 * rejects empty, non-integer or out-of-range input with a toast and otherwise builds an
 * XueYaHandler from the trimmed strings. The handler's doTask fills healthResultEntity from
 * AddXueYaModel, and its updateUI reads that entity to choose the next screen. Whether measureId
 * is empty drives both the request fields and where the user goes after a successful save.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.MeasureResult;
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

/**
 * <p>描述：健康数据管理-记录数据-血压的记录界面 </p>
 */
public class UserBloodRecodeFragment extends Fragment {
    /**
     * Read from the fragment arguments; it stays null if no arguments were set, and every later
     * check uses TextUtils.isEmpty, which treats null and "" the same.
     */
    private String measureId;
    private Context mContext;
    private WaitDialog waitDialog;
    private EditText et_high_pressure;
    private EditText et_low_pressure;
    private EditText et_pulse;

    /**
     * The id travels through setArguments so that onCreate, not the caller, assigns the field.
     */
    public static UserBloodRecodeFragment getInstance(String measureId) {
        UserBloodRecodeFragment userBloodRecodeFragment = new UserBloodRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        userBloodRecodeFragment.setArguments(bundle);
        return userBloodRecodeFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts, the model and the dialog; onViewCreated casts it to Activity, so the
        // host must be an Activity.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            measureId = bundle.getString("measureId", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_blood_recode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before any click can happen, because the XueYaHandler constructor shows this
        // dialog and updateUI closes it.
        waitDialog = new WaitDialog(((Activity) mContext));
        et_high_pressure = view.findViewById(R.id.et_high_pressure);
        et_low_pressure = view.findViewById(R.id.et_low_pressure);
        et_pulse = view.findViewById(R.id.et_pulse);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBloodPressure();
            }
        });
    }

    //提交血压数据
    private void submitBloodPressure() {
        // The trimmed strings are what get sent, so " 120 " is submitted as "120".
        String sbp = et_high_pressure.getText().toString().trim();
        String dbp = et_low_pressure.getText().toString().trim();
        String pr = et_pulse.getText().toString().trim();

        if (TextUtils.isEmpty(pr) || TextUtils.isEmpty(sbp) || TextUtils.isEmpty(dbp)) {
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }

        int iSbp;
        int iDbp;
        int iPr;
        // A decimal such as "12.5", or a value too large for an int, throws here and shows the
        // invalid-number toast.
        try {
            iSbp = Integer.parseInt(sbp);
            iDbp = Integer.parseInt(dbp);
            iPr = Integer.parseInt(pr);
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext, "您输入的数值无效，请重新输入");
            return;
        }

        // Systolic must lie in 60 to 220 inclusive: 60 and 220 pass, while 59 and 221 are
        // rejected.
        if (iSbp < 60 || iSbp > 220) {
            ActivityUtil.showToast(mContext, "您输入的收缩压数值无效，请重新输入");
            return;
        }

        // Only an upper limit applies here: a diastolic value of 125 passes and 126 is rejected;
        // the pulse check below works the same way with 220.
        if (iDbp > 125) {
            ActivityUtil.showToast(mContext, "您输入的舒张压数值无效，请重新输入");
            return;
        }

        if (iPr > 220) {
            ActivityUtil.showToast(mContext, "您输入的脉搏数值无效，请重新输入");
            return;
        }

        // Receives the checked strings rather than the parsed ints.
        XueYaHandler xueYaHandler = new XueYaHandler(mContext, sbp, dbp, pr);
        xueYaHandler.execute();
    }

    /**
     * Inner class, so it reads the fragment's measureId, mContext and waitDialog directly.
     */
    class XueYaHandler extends HandlerHelp {
        private String highBloodPressure;
        private String lowBloodPressure;
        private String pluse;
        private HealthResultEntity healthResultEntity;
        private AddXueYaModel addXueYaModel;

        public XueYaHandler(Context context, String highBloodPressure, String lowBloodPressure, String pluse) {
            super(context);
            addXueYaModel = new AddXueYaModel(context);
            waitDialog.showDialog();
            this.pluse = pluse;
            this.highBloodPressure = highBloodPressure;
            this.lowBloodPressure = lowBloodPressure;
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            // A null entity only closes the dialog, with no toast and no navigation.
            if (healthResultEntity != null) {
                if (healthResultEntity.getStatusCode().equals("1")) //成功
                {
                    // In this mode a successful save just closes the record-entry activity and
                    // skips the result screens.
                    if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                        return;
                    }
                    // With no measureId the blood pressure detail screen opens; otherwise a
                    // MeasureResult carrying the server result, the three readings and type "2"
                    // goes to MeasureResultActivity.
                    if (TextUtils.isEmpty(measureId)) {
                        BaseUserHealthDataDetailActivity.openActivity(mContext, measureId, UserBloodPressureActivity.class);
                    } else {
                        MeasureResult result = new MeasureResult();
                        result.setResult(healthResultEntity.getResult());
                        result.setSbp(highBloodPressure);
                        result.setDbp(lowBloodPressure);
                        result.setPr(pluse);
                        result.setMeasureType("2");
                        Intent intent = new Intent(mContext, MeasureResultActivity.class);
                        intent.putExtra("result", result);
                        startActivity(intent);
                    }

                    // Reached after either branch, so the record-entry activity closes behind the
                    // newly started screen.
                    BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                } else {
                    // Any status code other than "1" shows the server's error message and leaves
                    // the form open for another try.
                    ActivityUtil.showToast(mContext, healthResultEntity.getErrorMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // With an empty measureId the request uses the cached token as account id, flag "2"
            // and the cached USER_RECORD_ID; otherwise it uses measureId as account id, flag "1"
            // and an empty user id.
            String accountId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;
            String flag = TextUtils.isEmpty(measureId) ? "2" : "1";
            String userId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, "USER_RECORD_ID", "") : "";
            healthResultEntity = addXueYaModel.getXueYaEntity(accountId, "", "", highBloodPressure, lowBloodPressure, pluse, flag, "1", userId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
