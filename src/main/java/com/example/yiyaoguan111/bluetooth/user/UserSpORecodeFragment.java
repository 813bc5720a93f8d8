/*
 * Collects one blood-oxygen value typed by the user and submits it through AddXueYangHandler.
 * getInstance stores measureId in the arguments, onCreate reads it back, and onViewCreated wires
 * the save button to submitSpOData. Whether measureId is empty decides which id, source code and
 * cached record id are sent. On a success status the hosting UserRecodeDataActivity is closed, and
 * before that the detail screen opens unless the app asks to return to the health manager detail.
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
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.httphandler.AddXueYangHandler;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserSpORecodeFragment extends Fragment{
    private String measureId;
    private Context mContext;
    private WaitDialog waitDialog;
    private EditText et_spo;

    /**
     * Arguments keep measureId across fragment re-creation, which a constructor parameter would
     * not.
     */
    public static UserSpORecodeFragment getInstance(String measureId) {
        UserSpORecodeFragment fragment = new UserSpORecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            // getString with a default turns both a missing key and a stored null into an empty
            // string, so later checks need only TextUtils.isEmpty.
            measureId = bundle.getString("measureId", "");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate and onViewCreated, so mContext is set by the time the dialog and
        // the click handler use it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_spo_recode, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host context to be an Activity.
        waitDialog = new WaitDialog((Activity) mContext);
        et_spo = (EditText) view.findViewById(R.id.et_spo);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交血氧数据到服务器
                submitSpOData();
            }
        });

    }

    private void submitSpOData() {
        String spoValue = et_spo.getText().toString().trim();

        if(TextUtils.isEmpty(spoValue)){
            ActivityUtil.showToast(mContext,"请补全数据");
            return;
        }
        // Parsing only validates the input, and the trimmed text rather than spoDouble is what
        // gets sent, so "98.0" goes up as typed. Only an upper bound applies here: 100 passes and
        // 100.5 is rejected.
        double spoDouble;
        try {
            spoDouble = Double.parseDouble(spoValue);
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext,"您输入的血氧数值无效，请重新输入");
            return;
        }
        if (spoDouble>100){
            ActivityUtil.showToast(mContext,"您输入的血氧数值无效，请重新输入");
            return;
        }
        // The dialog is shown only after every check passes, and the callback closes it.
        waitDialog.showDialog();

        // With no measureId the cached token and source "2" are sent; with one, measureId itself
        // and source "1".
        String careId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;
        String source = TextUtils.isEmpty(measureId) ? "2" : "1";

        String useRecordId = "";
        // The cached record id is sent only when measureId is empty; otherwise an empty string
        // goes.
        if (TextUtils.isEmpty(measureId)) {
            useRecordId = CacheUtils.getString(mContext, "USER_RECORD_ID", "");
        }

        AddXueYangHandler addXueYangHandler = new AddXueYangHandler(mContext, careId, spoValue, "0", source, "1", useRecordId, new DataCallBack<CommonEntity>() {
            @Override
            public void getData(CommonEntity commonEntity) {
                waitDialog.closeDialog();
                if (commonEntity != null) {
                    // Only status "1" counts as success. Any other status shows the returned
                    // message and leaves this screen open for another try, and a null entity only
                    // closes the dialog.
                    if (commonEntity.getStatusCode().equals("1")) {
                        //血氧跳转详情
                        // is back to health manager detail
                        if(BaseApplication.getInstance().backToHealthManagerDetail()){
                            BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            return;
                        }else{
                            BaseUserHealthDataDetailActivity.openActivity(mContext, measureId, UserXueYangActivity.class);
                        }
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    } else {
                        ActivityUtil.showToast(mContext, commonEntity.getMessage());
                    }
                }

            }
        });
        addXueYangHandler.execute();
    }

}
