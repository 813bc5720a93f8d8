/*
 * Binds health-plan entries to list rows. For each entry it turns every detail's weight code into
 * a role label and gathers the detail's image, then hands both lists to a HealthPlanImageLayout
 * along with the plan name and explanation. Entries that carry a remote id also show a prescribed
 * icon and a "view prescription" link. The link stores that id as its tag, and one shared
 * ClickItem listener builds a web page address from the tag and the memberId given through
 * setMemberId.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.view.HealthPlanImageLayout;

import java.util.ArrayList;
import java.util.List;

public class MineHealthPlanAdapter extends RecyBaseAdapter<PrescriptionEntity.PrescriptionResult> {

    private LayoutInflater mLayoutInflater;
    private MineHealthPlanAdapter.ClickItem clickItem;
    
    /**
     * Read only when the link is clicked, so a value set after rows are bound still reaches the
     * address.
     */
    private String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public MineHealthPlanAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // One listener instance serves every row; it tells clicks apart by view id and takes the
        // per-row id from the view tag.
        clickItem = new MineHealthPlanAdapter.ClickItem();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineHealthPlanAdapter.MyHolder myHolder = new MineHealthPlanAdapter.MyHolder(mLayoutInflater.inflate(R.layout.mine_healthplan_item, parent, false));

        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MineHealthPlanAdapter.MyHolder myHolder = (MineHealthPlanAdapter.MyHolder) holder;
        // Holds role labels, filled in step with imageList. A weight outside "0" to "3" adds no
        // label but its image is still added, so the two lists can differ in length.
        List<String> list = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        PrescriptionEntity.PrescriptionResult rs  =  mDataList.get(position);
        List<PrescriptionEntity.HealthDetail> nlist = rs.getDetailList();
        
        for (PrescriptionEntity.HealthDetail info : nlist) {
            switch (info.getWeight()) {
                case "0":
                    list.add("君");
                    break;
                case "1":
                    list.add("臣");
                    break;
                case "2":
                    list.add("佐");
                    break;
                case "3":
                    list.add("使");
                    break;
            }
            imageList.add(info.getImage());
        }

        myHolder.healthplan_recode.set(imageList, list);
        myHolder.health_name.setText(rs.getPlanName());
        // TextUtils.isEmpty treats both null and "" as no remote id, which hides the icon.
        myHolder.ic_prescribed.setVisibility(TextUtils.isEmpty(rs.getRemoteId())?View.GONE:View.VISIBLE);
        myHolder.health_desc.setText(rs.getPlanExplain());
        myHolder.tv_check_prescription.setVisibility(TextUtils.isEmpty(rs.getRemoteId())?View.GONE:View.VISIBLE);
        // The tag and listener are reset on every bind because row views are recycled; otherwise a
        // reused view would open the previous row's prescription.
        myHolder.tv_check_prescription.setTag(rs.getRemoteId());
        myHolder.tv_check_prescription.setOnClickListener(clickItem);
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private HealthPlanImageLayout<String> healthplan_recode;
        private TextView health_desc;
        private ImageView ic_prescribed;
        private TextView tv_check_prescription;
        private TextView health_name;
        private TextView tv_storein;

        public MyHolder(View view) {
            super(view);
            healthplan_recode = view.findViewById(R.id.healthplan_recode);
            health_desc = view.findViewById(R.id.health_desc);
            ic_prescribed = view.findViewById(R.id.ic_prescribed);
            tv_check_prescription =view.findViewById(R.id.tv_check_prescription);
            health_name = view.findViewById(R.id.health_name);
            tv_storein = view.findViewById(R.id.tv_storein);
        }
    }

    public class ClickItem implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the check-prescription link is handled; clicks on other ids do nothing.
            switch (v.getId()) {
                case R.id.tv_check_prescription:
                    // With a tag of 42 and a memberId of 7, the query ends in pid=42&memberId=7.
                    WEBActivity.upActivity(mContext,"查看处方单", "https://m.pharmacy.example/html5/healthyfile/viewCFJ.html?pid="+v.getTag()+"&memberId="+memberId );
                    break;
            }
        }
    }

}
