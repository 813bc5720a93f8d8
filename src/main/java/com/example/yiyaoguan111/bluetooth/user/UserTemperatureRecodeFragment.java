/*
 * Collects one body-temperature value and submits it through AddTemeratureHandler. The save button
 * runs submitTemperatureData, which checks the text with isValidData and picks the ids from
 * measureId or the cache. It then shows a wait dialog until the handler's callback arrives. On a
 * success status the hosting UserRecodeDataActivity is closed, and before that the temperature
 * detail screen opens unless the app asks to return to the health manager detail. Other statuses
 * show the returned error text.
 */
package com.example.yiyaoguan111.bluetooth.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.example.yiyaoguan111.bluetooth.TemperatureActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.httphandler.AddTemeratureHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserTemperatureRecodeFragment extends Fragment{
    private String measureId;
    private Context mContext;
    private WaitDialog waitDialog;
    private EditText et_temperature;
    /**
     * Arguments carry measureId so that it survives fragment re-creation.
     */
    public static UserTemperatureRecodeFragment getInstance(String measureId) {
        UserTemperatureRecodeFragment fragment = new UserTemperatureRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreate and onViewCreated run, and onViewCreated depends on it.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            // A missing key or a stored null both yield an empty string.
            measureId = bundle.getString("measureId", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_temperature_recode, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host context to be an Activity.
        waitDialog = new WaitDialog((Activity) mContext);
        et_temperature = (EditText) view.findViewById(R.id.et_temperature);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTemperatureData();
            }
        });
    }

    /**
     * Only an upper bound is checked: equal to validValue passes, and anything above shows
     * tipMessage and returns false. value must already be non-empty; non-numeric text also
     * shows tipMessage and returns false.
     */
    private boolean isValidData(String value, double validValue, String tipMessage) {
        double parsed;
        try {
            parsed = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext, tipMessage);
            return false;
        }
        if(parsed > validValue){
            ActivityUtil.showToast(mContext, tipMessage);
            return false;
        }
        return true;
    }

    private void submitTemperatureData() {
        String temperatureValue = et_temperature.getText().toString().trim();

        // Emptiness is checked here because isValidData expects non-empty text.
        if(TextUtils.isEmpty(temperatureValue)){
            ActivityUtil.showToast(mContext,"请补全数据");
            return;
        }
        // 43.0 is the ceiling: "43" and "36.5" pass, while "43.1" and "abc" show the tip and stop
        // before any dialog or request.
        if(!isValidData(temperatureValue, 43.0, "您输入的体温数值无效，请重新输入") ){
            return;
        }
        waitDialog.showDialog();
        // Empty measureId means the cached token, source "2" and the cached record id; otherwise
        // measureId, source "1" and an empty record id.
        String careId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;
        String source = TextUtils.isEmpty(measureId) ? "2" : "1";
        String useRecordId = "";
        if (TextUtils.isEmpty(measureId)) {
            useRecordId = CacheUtils.getString(mContext, "USER_RECORD_ID", "");
        }

        // The argument order here is careId, source, value, record id, unlike the blood-oxygen
        // handler, where the value comes before the source.
        AddTemeratureHandler addTemeratureHandler = new AddTemeratureHandler(mContext, careId, source, temperatureValue, useRecordId, new AddTemeratureHandler.DataCallBack() {
            @Override
            public void addTemperature(HealthResultEntity healthResultEntity) {
                waitDialog.closeDialog();
                if (healthResultEntity != null) {
                    // Only status "1" is a success, and a null entity only closes the dialog.
                    if (healthResultEntity.getStatusCode().equals("1")) {
                        //体温跳转详情
                        if(BaseApplication.getInstance().backToHealthManagerDetail()){
                            BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            return;
                        }else{
                            BaseUserHealthDataDetailActivity.openActivity(mContext, measureId, TemperatureActivity.class);
                        }
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    } else {
                        ActivityUtil.showToast(mContext, healthResultEntity.getErrorMessage());
                    }
                }
            }
        });
        addTemeratureHandler.execute();
    }
}
