/*
 * Shows two text fields for left and right eye values and, on save, checks that both are filled,
 * showing a toast and returning if either is empty. It also declares XueYaHandler, an inner
 * HandlerHelp subclass that carries high, low and pulse readings. Its constructor shows the
 * fragment's wait dialog, doTask asks AddXueYaModel for a HealthResultEntity, and updateUI closes
 * the dialog and routes on the result. Because the handler reads waitDialog, measureId and
 * mContext from the enclosing fragment, it must be built after onViewCreated has created the
 * dialog.
 */
package com.example.yiyaoguan111.bluetooth.user.vision;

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
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserVisionRecodeFragment extends Fragment {

    private Context mContext;
    private EditText etLeftEye;
    private EditText etRightEye;
    private String measureId;
    private WaitDialog waitDialog;

    /**
     * Stores measureId in the arguments Bundle so it is restored along with the fragment.
     */
    public static UserVisionRecodeFragment getInstance(String measureId) {
        UserVisionRecodeFragment recodeFragment = new UserVisionRecodeFragment();
        Bundle bundle=new Bundle();
        bundle.putString("measureId",measureId);
        recodeFragment.setArguments(bundle);
        return recodeFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments=getArguments();
        if (arguments!=null){
            // Defaults to "" when the key is absent or holds null.
            measureId=arguments.getString("measureId","");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_vision_recode,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an Activity context; the handler's constructor and updateUI both use this
        // dialog.
        waitDialog = new WaitDialog((Activity) mContext);
        etLeftEye=view.findViewById(R.id.etLeftEye);
        etRightEye=view.findViewById(R.id.etRightEye);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBloodPressure();
            }
        });
    }

    private void submitBloodPressure() {
        String leftEye = etLeftEye.getText().toString().trim();
        String rightEye = etRightEye.getText().toString().trim();
        // Each field is checked on its own, with the same toast for either gap.
        if (TextUtils.isEmpty(leftEye)){
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }
        if (TextUtils.isEmpty(rightEye)){
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }

    }




    /**
     * As a non-static inner class, it reads the fragment's measureId, mContext and waitDialog and
     * calls the fragment's startActivity.
     */
    class XueYaHandler extends HandlerHelp {

        private HealthResultEntity healthResultEntity;
        private AddXueYaModel addXueYaModel;
        private String highBloodPressure;
        private String lowBloodPressure;
        private String pluse;

        public XueYaHandler(Context context, String highBloodPressure,
                            String lowBloodPressure, String pluse){
            super(context);
            this.addXueYaModel = new AddXueYaModel(context);
            // The dialog is shown as soon as the handler is built and is closed first thing in
            // updateUI, whatever the outcome.
            waitDialog.showDialog();
            this.pluse = pluse;
            this.highBloodPressure = highBloodPressure;
            this.lowBloodPressure = lowBloodPressure;
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            // When doTask has left no entity, nothing further is shown.
            if (healthResultEntity == null)
                return;
            if(healthResultEntity.getStatusCode().equals("1")){
                // When the application reports a return to the health-manager detail, only
                // UserRecodeDataActivity is finished and no new screen opens.
                if(BaseApplication.getInstance().backToHealthManagerDetail()){
                    BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    return;
                }
                // An empty measureId opens the blood-pressure detail screen. Otherwise the
                // readings and the server result go into a MeasureResult with measure type "2" and
                // MeasureResultActivity is started. Both paths then finish UserRecodeDataActivity.
                if (TextUtils.isEmpty(measureId)){
                    BaseUserHealthDataDetailActivity.openActivity(mContext,measureId,UserBloodPressureActivity.class);
                }else{
                    MeasureResult data=new MeasureResult();
                    data.setResult(healthResultEntity.getResult());
                    data.setSbp(highBloodPressure);
                    data.setDbp(lowBloodPressure);
                    data.setPr(pluse);
                    data.setMeasureType("2");
                    Intent result=new Intent(mContext,MeasureResultActivity.class);
                    result.putExtra("result",data);
                    startActivity(result);
                }
                BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
            }else{
                ActivityUtil.showToast(mContext, healthResultEntity.getErrorMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // For example, measureId "" gives the cached token as session, type "2" and the cached
            // record id, while measureId "42" gives session "42", type "1" and record id "".
            String sessionId=TextUtils.isEmpty(measureId)?CacheUtils.getString(mContext, StringUtil.TOKEN, ""):measureId;
            String type=TextUtils.isEmpty(measureId)?"2":"1";
            String recodeId=TextUtils.isEmpty(measureId)?CacheUtils.getString(mContext, "USER_RECORD_ID", ""):"";
            healthResultEntity = addXueYaModel.getXueYaEntity(
                    sessionId,"","",
                    highBloodPressure,
                    lowBloodPressure, pluse, type, "1", recodeId);
        }

        /**
         * Nothing is done when there is no network.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {}
    }
}
