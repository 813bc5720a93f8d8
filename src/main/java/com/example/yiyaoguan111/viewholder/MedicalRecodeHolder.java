/*
 * Binds one record from the user's inquiry list: doctor image, inquiry number, status and source
 * labels, creation time and doctor name. The check-prescription button opens either the herbs
 * prescription screen or a web page, depending on the record's scene, type and remote ids. Two
 * private lookups turn the status and source codes into display text, with an empty string as the
 * fallback.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.HerbsPrescriptionActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.InquryListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.MLImageView;

import java.util.HashMap;

public class MedicalRecodeHolder extends BetterViewHolder<Visitable> {

    private MLImageView iv_docImg;
    private TextView tv_inquiryStatus;
    private TextView tv_doc_name;
    private TextView tv_inqury_source;
    private TextView tv_check_prescription;
    private TextView tv_inqury_create_time;
    private TextView tv_inquiryId;

    public MedicalRecodeHolder(View itemView) {
        super(itemView);
        tv_inquiryId = itemView.findViewById(R.id.tv_inquiryId);
        tv_inquiryStatus = itemView.findViewById(R.id.tv_inquiryStatus);
        tv_doc_name = itemView.findViewById(R.id.tv_doc_name);
        iv_docImg = itemView.findViewById(R.id.iv_docImg);
        tv_inqury_source = itemView.findViewById(R.id.tv_inqury_source);
        tv_check_prescription = itemView.findViewById(R.id.tv_check_prescription);
        tv_inqury_create_time = itemView.findViewById(R.id.tv_inqury_create_time);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        // The adapter must pass an InquryListEntity.UserInqury here; any other Visitable makes
        // this cast throw ClassCastException.
        InquryListEntity.UserInqury userInqury = (InquryListEntity.UserInqury) visitable;
        GlideLoadUtils.getInstance().glideLoad(iv_docImg.getContext(), userInqury.getDocImg(), iv_docImg, R.drawable.jiazaiditufang);
        // The inquiry id is inserted after a fixed label; a null id prints as "null".
        tv_inquiryId.setText(String.format("问诊编号：%s", userInqury.getInquiryId()));
        tv_inquiryStatus.setText(getInquryStatus(userInqury.getStatus()));
        tv_inqury_create_time.setText(userInqury.getCreateDate());
        tv_doc_name.setText(userInqury.getDocName());
        tv_inqury_source.setText(getInqurySource(userInqury.getSource()));
        tv_check_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The herbs screen is chosen only when scene is "0", type is "1" and remote ids
                // are non-empty, and all three conditions must hold.
                if ("0".equals(userInqury.getScene()) && "1".equals(userInqury.getType())
                        && !TextUtils.isEmpty(userInqury.getRemoteIds())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("herbs_prescription_source", "我的问诊");
                    TouchEventForUM.MobEvent(iv_docImg.getContext(), "herbs_prescription_source", map);
                    // Remote ids are a comma-separated list, so "a,b" becomes the array {"a",
                    // "b"}, which is passed along with the inquiry id.
                    HerbsPrescriptionActivity.upActivity(iv_docImg.getContext(), userInqury.getRemoteIds().split(","), userInqury.getInquiryId());
                } else {
                    // Every other record opens a web page whose query carries the remote ids as
                    // pid, the cached token (read with an empty-string default) as memberId, and
                    // from=2.
                    String token = CacheUtils.getString(iv_docImg.getContext(), StringUtil.TOKEN, "");
                    WEBActivity.upActivity(iv_docImg.getContext(), "查看处方", "https://m.pharmacy.example/html5/healthyfile/viewCFJ.html?pid=" + userInqury.getRemoteIds() +
                            "&memberId=" + token + "&from=2");
                }
            }
        });
    }

    /**
     * Maps status codes "0", "1" and "2" to three fixed labels and any other code to an empty
     * string; a null status makes the string switch throw NullPointerException.
     */
    private String getInquryStatus(String status) {
        String showStatus = "";
        switch (status) {
            case "0":
                showStatus = "待开方";
                break;
            case "1":
                showStatus = "已开方";
                break;
            case "2":
                showStatus = "已拒绝";
                break;
        }
        return showStatus;
    }

    /**
     * Maps source "1" to one label and both "2" and "3" to the same second label; unknown codes
     * give an empty string, and null throws as in the status lookup.
     */
    private String getInqurySource(String source) {
        String showSource = "";
        switch (source) {
            case "1":
                showSource = "视频问诊";
                break;
            case "2":
                showSource = "远程问诊";
                break;
            case "3":
                showSource = "远程问诊";
                break;
        }
        return showSource;
    }
}
