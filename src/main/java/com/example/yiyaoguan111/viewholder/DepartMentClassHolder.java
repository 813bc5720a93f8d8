/*
 * Binds one department cell of a multi-type list: the adapter item is cast to a department, its
 * name goes into the label, and its icon comes either from a bundled drawable or from an image
 * address.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class DepartMentClassHolder extends BetterViewHolder<Visitable> {
    private TextView tv_department_class;
    private ImageView iv_department_class;
    private LinearLayout item_root;

    public DepartMentClassHolder(View itemView) {
        super(itemView);
        tv_department_class = itemView.findViewById(R.id.tv_department_class);
        iv_department_class = itemView.findViewById(R.id.iv_department_class);
        item_root = itemView.findViewById(R.id.item_root);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        GetFamilyDocPageEntity.Department department = (GetFamilyDocPageEntity.Department) visitable;
        tv_department_class.setText(department.getName());
        // A non-zero resource id takes priority; otherwise the image address is loaded through
        // GlideLoadUtils. Both branches write the ImageView, so a recycled cell never keeps the
        // previous department's icon.
        if (department.getResId() != 0) {
            iv_department_class.setImageResource(department.getResId());
        } else {
            GlideLoadUtils.getInstance().glideLoad(tv_department_class.getContext(), department.getImage(), iv_department_class, -1);
        }
    }
}
