/*
 * Binds one person row in a form list by casting the item to an HdUser and showing its user name
 * and user id separated by a single space. Each bind replaces the text, so a reused row shows only
 * the current person.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.HdUserEntity;

public class FillFormPersonHolder extends BetterViewHolder<Visitable> {

    private TextView tv_person_info;

    public FillFormPersonHolder(View itemView) {
        super(itemView);
        tv_person_info = itemView.findViewById(R.id.tv_person_info);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        HdUserEntity.HdUser hdUser = (HdUserEntity.HdUser) visitable;
        tv_person_info.setText(hdUser.getUser_name() + " " + hdUser.getUser_id());
    }
}
