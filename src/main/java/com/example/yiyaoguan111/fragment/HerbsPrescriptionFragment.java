/*
 * Loads one remote prescription by its id and fills a read-only detail screen: patient data, a
 * wrapped list of herb tags, the first plan's name, count and image, and the review status. The id
 * comes from the arguments bundle set by getInstance. Views and the wait dialog are prepared in
 * onViewCreated, and the fetch starts in onActivityCreated, which follows it. The response arrives
 * through a handler callback that stores the entity, and reshowing the fragment fetches again only
 * if that stored response is null. The host must be a HerbsPrescriptionActivity, since the context
 * is cast to it.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.HerbsPrescriptionActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.FlexboxTagAdapter;
import com.example.yiyaoguan111.entity.RemotePrescriptionEntity;
import com.example.yiyaoguan111.httphandler.GetRemotePrescriptionHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.MLImageView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class HerbsPrescriptionFragment extends Fragment {

    private MLImageView iv_plan_img;
    private TextView tv_plan_name;
    private TextView tv_herbs_prescription_no_value;
    private TextView tv_herbs_prescription_create_date_value;
    private TextView tv_herbs_prescription_user_value;
    private TextView tv_herbs_prescription_sex_value;
    private TextView tv_herbs_prescription_age_value;
    private RecyclerView recy_tag;
    private TextView tv_herbs_prescription_num;
    private TextView tv_herbs_prescription_dosage;
    private TextView tv_herbs_prescription_department_value;
    private TextView tv_herbs_prescription_doctor_value;
    private TextView tv_herbs_prescription_verify_value;
    private TextView tv_herbs_prescription_value;
    private ImageView iv_verify_status;

    /**
     * Set in onAttach and used for the dialog, the adapter, resources and the casts to the host
     * activity.
     */
    private Context mContext;
    private FlexboxTagAdapter<String> adapter;
    private WaitDialog waitDialog;
    /**
     * Prescription id sent with the request; it stays null if no arguments were supplied.
     */
    private String remoteId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // Reads the key written by getInstance.
            remoteId = getArguments().getString("remoteId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_herbs_prescription, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_plan_img = view.findViewById(R.id.iv_plan_img);
        tv_plan_name = view.findViewById(R.id.tv_plan_name);
        tv_herbs_prescription_no_value = view.findViewById(R.id.tv_herbs_prescription_no_value);
        tv_herbs_prescription_create_date_value = view.findViewById(R.id.tv_herbs_prescription_create_date_value);
        tv_herbs_prescription_user_value = view.findViewById(R.id.tv_herbs_prescription_user_value);
        tv_herbs_prescription_sex_value = view.findViewById(R.id.tv_herbs_prescription_sex_value);
        tv_herbs_prescription_age_value = view.findViewById(R.id.tv_herbs_prescription_age_value);
        recy_tag = view.findViewById(R.id.recy_tag);
        tv_herbs_prescription_num = view.findViewById(R.id.tv_herbs_prescription_num);
        tv_herbs_prescription_dosage = view.findViewById(R.id.tv_herbs_prescription_dosage);
        tv_herbs_prescription_department_value = view.findViewById(R.id.tv_herbs_prescription_department_value);
        tv_herbs_prescription_doctor_value = view.findViewById(R.id.tv_herbs_prescription_doctor_value);
        tv_herbs_prescription_verify_value = view.findViewById(R.id.tv_herbs_prescription_verify_value);
        tv_herbs_prescription_value = view.findViewById(R.id.tv_herbs_prescription_value);
        iv_verify_status = view.findViewById(R.id.iv_verify_status);

        // The cast requires the host to be an Activity, and the dialog must exist before getData,
        // which onActivityCreated calls after this method.
        waitDialog = new WaitDialog((Activity) mContext);
        initDetailTag();
    }

    //初始化药品标签列表
    private void initDetailTag() {
        // Row direction with vertical scrolling turned off, so tags wrap onto new lines and the
        // list does not scroll by itself.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止Recycler滚动
            }
        };
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recy_tag.setLayoutManager(flexboxLayoutManager);
        // The listener reads the adapter field, which is already assigned by the time any item is
        // bound, because items are bound only after setDataList.
        adapter = new FlexboxTagAdapter<>(mContext, new FlexboxTagAdapter.DataBindListner() {
            @Override
            public void onDataBind(View v, int position) {
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    textView.setText(adapter.getDataList().get(position));
                    // Each tag is shown as plain gray text at its natural height, with any
                    // background removed.
                    textView.setBackground(null);
                    textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.setTextColor(mContext.getResources().getColor(R.color._gray));
                }
            }
        });
        recy_tag.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches once the host activity is created, by which time the views and wait dialog from
        // onViewCreated are ready.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reshowing refetches only when the last callback delivered null; any non-null entity,
        // even one with an error status, is kept and not fetched again.
        if (!hidden && mRremotePrescriptionEntity == null){
            getData();
        }
    }

    /**
     * Last response from the handler, including null, overwritten on every callback.
     */
    private RemotePrescriptionEntity mRremotePrescriptionEntity;

    private void getData() {
        waitDialog.showDialog();
        // The token is read from the cache with an empty default. The callback closes the dialog
        // before anything else, so the dialog closes on every outcome.
        new GetRemotePrescriptionHandler(mContext, CacheUtils.getString(mContext, StringUtil.TOKEN, ""), remoteId, new GetRemotePrescriptionHandler.DataCallBack() {
            @Override
            public void getRemotePrescription(RemotePrescriptionEntity remotePrescriptionEntity) {
                waitDialog.closeDialog();
                mRremotePrescriptionEntity = remotePrescriptionEntity;
                if (remotePrescriptionEntity != null){
                    // Only status code "1" fills the screen; any other code shows the entity's
                    // message as a toast, and a null entity shows a network error toast.
                    if ("1".equals(remotePrescriptionEntity.getStatusCode())){
                        tv_herbs_prescription_no_value.setText(remotePrescriptionEntity.getData().getRemoteNum());
                        tv_herbs_prescription_create_date_value.setText(remotePrescriptionEntity.getData().getBirthDate());
                        tv_herbs_prescription_user_value.setText(remotePrescriptionEntity.getData().getRealName());
                        // Only "1" selects the first label; any other value, including null,
                        // selects the second.
                        tv_herbs_prescription_sex_value.setText("1".equals(remotePrescriptionEntity.getData().getSex()) ? "男" : "女");
                        tv_herbs_prescription_age_value.setText(remotePrescriptionEntity.getData().getAge());
                        List<RemotePrescriptionEntity.PrescriptionGoodDetail> prescriptionGoods = remotePrescriptionEntity.getData().getListItem();
                        if (prescriptionGoods != null && prescriptionGoods.size() > 0){
                            // Dosage and usage come from the first herb only: a group dosage of
                            // "7" gives "共7剂 " followed by the usage, and an empty one leaves just
                            // the usage.
                            tv_herbs_prescription_dosage.setText((TextUtils.isEmpty(prescriptionGoods.get(0).getGroupDosage()) ? "" : "共" + prescriptionGoods.get(0).getGroupDosage() + "剂 ") + prescriptionGoods.get(0).getUsage());
                            List<String> datas = new ArrayList<>();
                            for (RemotePrescriptionEntity.PrescriptionGoodDetail item : prescriptionGoods) {
                                // Each tag joins name, two spaces, count and unit, so count "10"
                                // with unit "g" gives the name followed by "  10g".
                                datas.add(item.getGoodsName() + "  " + item.getNewGoodsCount() + item.getUnit());
                            }
                            // With no herbs, the adapter keeps its previous list and the dosage
                            // text is left unchanged.
                            adapter.setDataList(datas);
                        }
                        List<RemotePrescriptionEntity.PlanData> planDatas = remotePrescriptionEntity.getPlanData();
                        if (planDatas != null && planDatas.size() > 0){
                            // Only the first plan is shown; a count of 2 displays as "X2".
                            tv_herbs_prescription_num.setText("X" + planDatas.get(0).getPlan_count());
                            tv_plan_name.setText(planDatas.get(0).getPlan_name());
                            GlideLoadUtils.getInstance().glideLoad(mContext,planDatas.get(0).getPlan_img(),iv_plan_img,-1);
                        }
                        tv_herbs_prescription_department_value.setText(remotePrescriptionEntity.getData().getCategory());
                        tv_herbs_prescription_doctor_value.setText(remotePrescriptionEntity.getData().getDoctor());
                        // Status "1" fills both reviewer fields with fixed text and shows the
                        // approved icon. Status "2" clears them and shows the failed icon, and any
                        // other value clears them without changing the icon.
                        if ("1".equals(remotePrescriptionEntity.getData().getRemoteStatus())){
                            tv_herbs_prescription_verify_value.setText("李明");
                            tv_herbs_prescription_value.setText("赵静");
                            iv_verify_status.setImageResource(R.drawable.ic_prescription_verify_ok);
                        }else if ("2".equals(remotePrescriptionEntity.getData().getRemoteStatus())){
                            tv_herbs_prescription_verify_value.setText("");
                            tv_herbs_prescription_value.setText("");
                            iv_verify_status.setImageResource(R.drawable.ic_prescription_verify_fail);
                        }else {
                            tv_herbs_prescription_verify_value.setText("");
                            tv_herbs_prescription_value.setText("");
                        }

                        ((HerbsPrescriptionActivity) mContext).hideBuy("1".equals(remotePrescriptionEntity.getIsCreateOrder()));
                        ((HerbsPrescriptionActivity) mContext).showOriginPrescription();
                    }else {
                        ActivityUtil.showToast(mContext, remotePrescriptionEntity.getMessage());
                    }
                }else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }).execute();
    }

    /**
     * Stores the id under the key that onCreate reads, so it is restored along with the arguments
     * when the fragment is recreated.
     */
    public static HerbsPrescriptionFragment getInstance(String remoteId) {
        HerbsPrescriptionFragment herbsPrescriptionFragment = new HerbsPrescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("remoteId", remoteId);
        herbsPrescriptionFragment.setArguments(bundle);
        return herbsPrescriptionFragment;
    }
}
