/*
 * Binds one image tile of a three-across row: the tile is sized from the screen width and filled
 * from the entity's image address. A tap opens the entity's web page in WEBActivity with a from=2
 * parameter added.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_ZqList_Entity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.MLImageView;

public class FamilyDocListHolder extends BetterViewHolder<Visitable> {
    private MLImageView iv_family_doctor;

    public FamilyDocListHolder(View itemView) {
        super(itemView);
        iv_family_doctor = itemView.findViewById(R.id.iv_family_doctor);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        GetHomeNewService_V3_ZqList_Entity zqListEntity = (GetHomeNewService_V3_ZqList_Entity) visitable;

        int screenWidth = ActivityUtil.getScreen(iv_family_doctor.getContext())[0];

        // Three tiles share the screen after four 11dp gaps; on a 1080px screen at density 3, 11dp
        // is 33px, so width = (1080 - 132) / 3 = 316 and height = 316 * 144 / 112 = 406 in integer
        // math.
        int width = (screenWidth - ActivityUtil.dip2px(iv_family_doctor.getContext(), 11) * 4) / 3;
        int height = width * 144 / 112;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);
        layoutParams.setMargins(0, 0, ActivityUtil.dip2px(iv_family_doctor.getContext(), 11), ActivityUtil.dip2px(iv_family_doctor.getContext(), 5));
        iv_family_doctor.setLayoutParams(layoutParams);
        GlideLoadUtils.getInstance().glideLoad(iv_family_doctor.getContext(), zqListEntity.getImgUrl(), iv_family_doctor, R.drawable.jiazaiditufang);

        iv_family_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jumpUrl = zqListEntity.getHtml5url();
                // Uses & when the address already has a query string and ? when it has none, so
                // the parameter is appended in both cases.
                WEBActivity.upActivity(iv_family_doctor.getContext(), zqListEntity.getName(), jumpUrl + (jumpUrl.contains("?") ? "&from=2" : "?from=2"), "isHomeWeb");
            }
        });
    }
}
