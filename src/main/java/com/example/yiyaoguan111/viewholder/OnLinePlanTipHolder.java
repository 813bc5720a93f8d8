/*
 * Binds a tip row: a title, a description, and an icon drawn to the left of the title from the
 * drawable resource id in PlanTipinfo.
 */
package com.example.yiyaoguan111.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.PlanTipinfo;

public class OnLinePlanTipHolder extends BetterViewHolder<Visitable> {

    private TextView tv_infot_title, tv_info_desc;

    public OnLinePlanTipHolder(View itemView) {
        super(itemView);
        tv_infot_title = itemView.findViewById(R.id.tv_infot_title);
        tv_info_desc = itemView.findViewById(R.id.tv_info_desc);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        PlanTipinfo planTipinfo = (PlanTipinfo) visitable;

        tv_infot_title.setText(planTipinfo.getTipTitle());
        tv_info_desc.setText(planTipinfo.getTipContent());
        // getTipImg must return a valid drawable resource id; otherwise getDrawable throws
        // Resources.NotFoundException.
        Drawable drawable = tv_infot_title.getContext().getResources().getDrawable(planTipinfo.getTipImg());
        // setCompoundDrawables draws with the drawable's own bounds. Without these intrinsic-size
        // bounds the icon would have zero size and not appear. The call also clears the other
        // three sides on each bind.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置显示大小
        tv_infot_title.setCompoundDrawables(drawable, null, null, null);
    }
}
