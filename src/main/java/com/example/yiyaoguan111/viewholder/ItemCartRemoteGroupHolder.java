/*
 * Binds a cart header for a remote group, with a countdown to the group's expiry and a group
 * checkbox. When the countdown reaches zero it posts CartUpdateEvent, and onViewRecycled stops it
 * so a reused holder does not keep ticking for an old group. Checkbox clicks do not keep the new
 * state on screen: they post CartStateChangeEvent and revert the box, leaving the shown state to
 * come from the data on the next bind.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.entity.RemoteData;
import com.example.yiyaoguan111.event.CartStateChangeEvent;
import com.example.yiyaoguan111.event.CartUpdateEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.view.CountDownTimeView;

import de.greenrobot.event.EventBus;

public class ItemCartRemoteGroupHolder extends BetterViewHolder<RemoteData> {
    private final Context context;
    private CheckBox cb;
    private View root;
    private CountDownTimeView rx_count_down;

    public ItemCartRemoteGroupHolder(View itemView) {
        super(itemView);
        cb = itemView.findViewById(R.id.cb);
        root = itemView.findViewById(R.id.root);
        rx_count_down = itemView.findViewById(R.id.rx_count_down);
        context = cb.getContext();
    }

    @Override public void onViewRecycled() {

        // Stops the timer started in bindItem; without this, a recycled view could keep counting
        // and post refreshes for a group it no longer shows.
        rx_count_down.clearTimer();
    }

    @Override
    public void bindItem(final RemoteData remoteData, int pos, RecyBaseAdapter adapter) {
        final boolean editMode = ((CartListAdapter) adapter).isEditMode();
        final boolean isO2o = "1".equals(remoteData.isO2o());
        final boolean isO2oAsh =
            "1".equals(remoteData.getO2oAshFlag()) && "1".equals(remoteData.isO2o());

        // The expiry string is parsed with pattern yyyy-MM-dd HH:mm:ss into a millisecond time,
        // which drives both the countdown and the enabled check below.
        long timeLong = DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss",
            remoteData.getExpireTime());

        rx_count_down.setTimeLimit(timeLong);

        rx_count_down.setOnTimeChangeListener(new CountDownTimeView.OnTimeChangeListener() {
            @Override public void onTimeChange(long time) {
                // At or below zero the group has expired, so the whole cart is asked to refresh.
                if (time <= 0) {
                    EventBus.getDefault().post(new CartUpdateEvent());
                }
            }
        });

        // Ashed o2o groups keep the timer running but hide its display.
        rx_count_down.setEnableDisplay(isO2oAsh ? false : true);

        // setCompoundDrawables uses each drawable's bounds as given, so both icons are sized to
        // 18dp by 18dp first.
        Drawable blueCheck = context.getResources().getDrawable(R.drawable.cart_blue_check);
        blueCheck.setBounds(0, 0, ActivityUtil.dip2px(context, 18),
            ActivityUtil.dip2px(context, 18));
        Drawable orangeCheck = context.getResources().getDrawable(R.drawable.cart_orange_check);
        orangeCheck.setBounds(0, 0, ActivityUtil.dip2px(context, 18),
            ActivityUtil.dip2px(context, 18));
        cb.setCompoundDrawables(isO2o ? orangeCheck : blueCheck, null, null, null);

        if (isO2o) {
            root.setBackgroundResource(remoteData.isFirstItem ? R.drawable.layer_remote_head_o2o
                    : R.drawable.layer_remote_head_o2o_8r);
        } else {
            root.setBackgroundResource(remoteData.isFirstItem ? R.drawable.layer_remote_head_b2c
                    : R.drawable.layer_remote_head_b2c_8r);
        }

        boolean hasOptionalGood = hasOptionalGood(remoteData, isO2o);

        // && binds tighter than ||, so edit mode always enables the box. Outside edit mode the
        // group must be non-ashed, have an optional good and expire in the future; for example, an
        // expired group outside edit mode is disabled.
        cb.setEnabled(editMode || !isO2oAsh && hasOptionalGood && timeLong > System.currentTimeMillis());

        // A stored "1" shows as checked only in edit mode or when the group has an optional good.
        cb.setChecked("1".equals(remoteData.getChecked()) && (editMode || hasOptionalGood));
        cb.setOnClickListener(new View.OnClickListener() {
            // CheckBox has already toggled itself before onClick runs, so isChecked here is the
            // requested state.
            @Override public void onClick(View v) {
                // A fast repeat click just undoes the toggle and sends nothing.
                if (isFastClick()) {
                    cb.setChecked(!cb.isChecked());
                    return;
                }
                // In edit mode the choice is written into the item so a rebind keeps it; outside
                // edit mode the item is left unchanged here.
                if (editMode) {
                    remoteData.setChecked(cb.isChecked() ? "1" : "0");
                }
                CartStateChangeEvent event =
                    new CartStateChangeEvent("", remoteData.getRemoteId(), cb.isChecked(),
                        remoteData.isO2o());
                EventBus.getDefault().post(event);
                // Reverting the toggle keeps the box on its old state until the next bind reads
                // the state from the data.
                cb.setChecked(!cb.isChecked());
            }
        });
    }
}
