/*
 * Holder for a row whose layout needs no data; binding does nothing, so the row looks the same for
 * every LineEntity.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;

import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.LineEntity;

public class LineHolder extends BetterViewHolder<LineEntity> {
    public LineHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(LineEntity lineEntity, int pos, RecyBaseAdapter adapter) {

    }
}
