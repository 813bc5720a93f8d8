/*
 * Collects one value typed into a single text field and posts it, with identity and store details,
 * to the health-detail service. The host calls onAttach, onCreate and onViewCreated in that order.
 * The first keeps the context, the second reads measureId from the arguments, and the third builds
 * the wait dialog and wires the save button to submitTemperatureData. That method builds the
 * parameter map and hands the addWaistline call and an Observer to
 * CommonNetWorkApi.applySchedulers. The Observer closes the dialog and either opens
 * UserYaoWeiActivity's detail screen or shows a failure toast.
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

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface;
import com.example.yiyaoguan111.bluetooth.user.yaowei.UserYaoWeiActivity;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserYaoWeiRecodeFragment extends Fragment {

    private Context mContext;
    private EditText et_temperature;
    private String measureId;
    private WaitDialog waitDialog;

    /**
     * Putting measureId in the arguments Bundle rather than only a field lets the framework
     * restore it when it re-creates the fragment.
     */
    public static UserYaoWeiRecodeFragment getInstance(String measureId) {
        UserYaoWeiRecodeFragment recodeFragment = new UserYaoWeiRecodeFragment();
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
            // Bundle.getString with a default returns "" both when the key is absent and when null
            // was stored, so measureId stays null only when there are no arguments at all. Later
            // checks use TextUtils.isEmpty, which treats null and "" alike.
            measureId=arguments.getString("measureId","");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_yaowei_recode,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast needs the attached context to be an Activity; any other context throws
        // ClassCastException here.
        waitDialog = new WaitDialog((Activity) mContext);
        et_temperature=view.findViewById(R.id.et_temperature);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTemperatureData();
            }
        });
    }

    private void submitTemperatureData() {
        // Trimming makes whitespace-only input count as empty.
        String temperature = et_temperature.getText().toString().trim();
        if (TextUtils.isEmpty(temperature)) {
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }
        waitDialog.showDialog();
        // With an empty measureId, the session comes from the cached token and the record id from
        // the cached "USER_RECORD_ID". With measureId "42", the session is "42" and the record id
        // is "".
        String sessionId= TextUtils.isEmpty(measureId)?CacheUtils.getString(mContext, StringUtil.TOKEN, ""):measureId;
        String recodeId= TextUtils.isEmpty(measureId)?CacheUtils.getString(mContext, "USER_RECORD_ID", ""):"";
        HashMap<String, String> params = new HashMap<>();
        // The store info read from ACache may be null. Null gives formType "1", type "2" and
        // storeInput "0". A stored entity gives "0", "1" and "1", and also adds staffId and
        // storeId when those are non-empty.
        StoreScanEntity storeInfo = (StoreScanEntity) ACache.get(requireContext()).getAsObject("StoreScanEntity");
        if(storeInfo != null && !TextUtils.isEmpty(storeInfo.getUserId()))
            params.put("staffId", storeInfo.getUserId());
        if(storeInfo != null && !TextUtils.isEmpty(storeInfo.getStore_id()))
            params.put("storeId", storeInfo.getStore_id());

        params.put("formType", storeInfo==null?"1":"0");
        params.put("type", storeInfo!=null?"1":"2");
        params.put("recordId", recodeId);
        params.put("sessionId", sessionId);
        params.put("waistline", temperature);
        params.put("storeInput", storeInfo!= null? "1": "0");


        Observer<CommonEntity> observer=new Observer<CommonEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonEntity commonEntity) {
                // Only a non-null entity with status code "1" counts as success; putting the
                // literal first keeps a null status from throwing.
                if (commonEntity!=null&&"1".equals(commonEntity.getStatusCode())){
                    BaseUserHealthDataDetailActivity.openActivity(mContext,measureId,UserYaoWeiActivity.class);
                    BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                }else{
                    ActivityUtil.showToast(mContext, "添加失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed here because an Rx error ends the stream without calling
                // onComplete.
                waitDialog.closeDialog();
                ActivityUtil.showToast(mContext, "添加失败");
            }

            @Override
            public void onComplete() {
                waitDialog.closeDialog();
            }
        };

        CommonNetWorkApi.getService(HealthDetailApiInterface.class)
                .addWaistline(params)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(observer));
    }
}
