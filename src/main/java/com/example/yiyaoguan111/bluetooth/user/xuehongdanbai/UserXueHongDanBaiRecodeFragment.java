/*
 * Takes one value typed into et_sugar, shows the female and male reference ranges, and submits the
 * value through UserXueHongDanBaiRecodeViewModel. The ViewModel is fetched in onCreate, so it
 * exists before onViewCreated calls subscribeUi. subscribeUi observes an error LiveData that
 * raises a toast and a result LiveData that drives navigation. submitSugarData only validates the
 * input and picks session and record ids; the outcome reaches the screen only through those
 * observers.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class UserXueHongDanBaiRecodeFragment extends Fragment {

    private Context mContext;

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it outlives configuration changes
     * along with the fragment.
     */
    private UserXueHongDanBaiRecodeViewModel viewModel;

    private EditText et_sugar;


    private String measureId;


    public static UserXueHongDanBaiRecodeFragment getInstance(String measureId) {
        UserXueHongDanBaiRecodeFragment recodeFragment = new UserXueHongDanBaiRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        recodeFragment.setArguments(bundle);
        return recodeFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserXueHongDanBaiRecodeViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to "" when the key is absent or holds null; stays null only when there are
            // no arguments.
            measureId = arguments.getString("measureId", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_xuehongdanbai_recode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        et_sugar = view.findViewById(R.id.et_sugar);
        displayStandardInfo(view);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSugarData();
            }
        });
        subscribeUi();
    }

    //性别标签手动设置颜色
    private void displayStandardInfo(View view) {
        // Builds two lines and colors the two-character label at the start of each. The first span
        // covers indices 0 to 2 of the first line. start is read before the second append, so it
        // equals the first line's length including its newline, and the second span covers the
        // first two characters of the male line. Both spans use the same color, and
        // INCLUSIVE_INCLUSIVE extends them to text inserted at their edges.
        TextView tv_standard_detail = (TextView) view.findViewById(R.id.tv_standard_detail);
        SpannableStringBuilder builder = new SpannableStringBuilder("女性： 小于11.5g/dL（贫血），11.5～15.0g/dL（正常），大于15.0g/dL（增高）\n");
        ForegroundColorSpan femaleSpan = new ForegroundColorSpan(Color.parseColor("#FF333330"));
        builder.setSpan(femaleSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int start = builder.length();
        builder.append("男性：小于13.0g/dL（贫血），13.0～17.5g/dL（正常），大于17.5g/dL（增高）");

        ForegroundColorSpan maleSpan = new ForegroundColorSpan(Color.parseColor("#FF333330"));
        builder.setSpan(maleSpan, start, start + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_standard_detail.setText(builder);

    }

    private void subscribeUi() {
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and a re-created view does not stack duplicates. This also requires
        // subscribeUi to run only after the view exists.
        viewModel.getHealthResultErrorLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String resourceError) {
                ActivityUtil.showToast(requireContext(), resourceError);
            }
        });
        viewModel.getHealthResultLiveData().observe(getViewLifecycleOwner(), new Observer<HealthResultEntity>() {
            @Override
            public void onChanged(HealthResultEntity resourceValue) {
                // Any emitted entity is treated as saved, with no status check here. If the
                // application asks to return to the health-manager detail, only
                // UserRecodeDataActivity finishes. Otherwise an empty measureId also opens the
                // UserXueHongDanBaiActivity detail screen before that finish, and a non-empty one
                // just finishes.
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    return;
                }
                if (TextUtils.isEmpty(measureId)) {
                    BaseUserHealthDataDetailActivity.openActivity(requireContext(), measureId, UserXueHongDanBaiActivity.class);
                }
                BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
            }
        });
    }

    private void submitSugarData() {
        String sugar = et_sugar.getText().toString().trim();
        if (TextUtils.isEmpty(sugar)) {
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }

        // An empty measureId uses the cached token as session and the cached "USER_RECORD_ID" as
        // record id, while measureId "42" gives session "42" and record id "".
        String sessionId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;
        String recodeId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, "USER_RECORD_ID", "") : "";
        viewModel.addXueHongDanBai("1", "", sugar + "", sessionId, recodeId);
    }

}
