/*
 * Binds one cart group header row and keeps it in step with the items under it. It hides the row
 * when the lists that count for the current mode are empty. It styles the checkbox, the label, the
 * shipping text and the flag icon from the group's O2O state and its ash flag. Checkbox clicks and
 * store picks are posted on the EventBus instead of changing the cart here. The checked state is
 * always worked out again from the items by setNormalCheck at the end of each bind. The store list
 * dialog is the only state kept between binds.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.entity.CartGoods;
import com.example.yiyaoguan111.entity.CartStoreEntity;
import com.example.yiyaoguan111.entity.ItemCartGroup;
import com.example.yiyaoguan111.entity.RemoteData;
import com.example.yiyaoguan111.entity.ShopCartGoodData;
import com.example.yiyaoguan111.event.CartStateChangeEvent;
import com.example.yiyaoguan111.event.CartUpdateEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.widget.StoreListBottomSheetDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ItemCartGroupHolder extends BetterViewHolder<ItemCartGroup> {
    private final Context context;
    private CheckBox car_child_checkbox;
    private TextView tv_flag_tip;
    private TextView tv_swithc_store;
    private TextView tv_store_distance;
    private ImageView good_flag;
    private TextView tv_yunfei;
    /**
     * Created on the first tap of the switch-store label and reused by later binds of this holder.
     */
    private StoreListBottomSheetDialog storeListBottomSheetDialog;

    public ItemCartGroupHolder(View itemView) {
        super(itemView);
        car_child_checkbox = itemView.findViewById(R.id.car_child_checkbox);
        tv_flag_tip = itemView.findViewById(R.id.tv_flag_tip);
        tv_swithc_store = itemView.findViewById(R.id.tv_swithc_store);
        tv_store_distance = itemView.findViewById(R.id.tv_store_distance);
        good_flag = itemView.findViewById(R.id.good_flag);
        tv_yunfei = itemView.findViewById(R.id.tv_yunfei);

        // The context comes from the checkbox, so the layout must contain car_child_checkbox or
        // the constructor throws.
        context = car_child_checkbox.getContext();
    }


    @Override
    public void bindItem(ItemCartGroup itemCartGroup, int position, RecyBaseAdapter adapter) {
        CartListAdapter cartListAdapter = (CartListAdapter) adapter;

        // In edit mode only B2C goods count, so a group holding only remote or inquiry items is
        // hidden while editing. In normal mode the row is hidden only when all three lists are
        // empty, e.g. 0 B2C goods and 1 remote item keeps it visible.
        boolean isHideByEdit = cartListAdapter.isEditMode() ?
                itemCartGroup.getShopCartGoodData().getB2cList().size() == 0 :
                (itemCartGroup.getShopCartGoodData().getB2cList().size() == 0 &&
                        itemCartGroup.getShopCartGoodData().getRemoteData().size() == 0 &&
                        itemCartGroup.getShopCartGoodData().getInquirydata().size() == 0
                );

        // Both branches set visibility because recycled holders keep whatever a previous bind
        // left.
        itemView.setVisibility(isHideByEdit ? View.GONE : View.VISIBLE);

        tv_flag_tip.setText(itemCartGroup.getGroupName());
        tv_yunfei.setText(itemCartGroup.getShopCartGoodData().getB2cFreeShipping());

        // The ash state needs both the data flag "1" and an O2O group, so a B2C group carrying the
        // flag still shows as normal.
        boolean o2oAshFlag = "1".equals(itemCartGroup.getShopCartGoodData().getO2oAshFlag()) && itemCartGroup.isO2o();

        Drawable blueDrawable = context.getResources().getDrawable(R.drawable.cart_blue_check);
        // setCompoundDrawables uses the bounds as given, so each drawable must be sized, here 18dp
        // square, before it is attached.
        blueDrawable.setBounds(0, 0, ActivityUtil.dip2px(context, 18), ActivityUtil.dip2px(context, 18));
        Drawable orangeDrawable = context.getResources().getDrawable(R.drawable.cart_orange_check);
        orangeDrawable.setBounds(0, 0, ActivityUtil.dip2px(context, 18), ActivityUtil.dip2px(context, 18));
        // Orange for any O2O group or for any group in edit mode, and blue only for B2C groups in
        // normal mode.
        car_child_checkbox.setCompoundDrawables(itemCartGroup.isO2o() || cartListAdapter.isEditMode() ? orangeDrawable : blueDrawable, null, null, null);
        // Disabled only for ash groups in normal mode, so greyed groups can still be ticked while
        // editing.
        car_child_checkbox.setEnabled(cartListAdapter.isEditMode() || !o2oAshFlag);

        tv_flag_tip.setTextColor(ContextCompat.getColor(context, o2oAshFlag ? R.color.as_grey : R.color.grey_333333));
        tv_yunfei.setTextColor(ContextCompat.getColor(context, o2oAshFlag ? R.color.ysf_grey_c4c4c4 : (itemCartGroup.isO2o() ? R.color.goods_p_color : R.color.new_blue)));

        if (itemCartGroup.isO2o()) {
            good_flag.setImageResource((o2oAshFlag ? R.drawable.ic_yaoshida_unable : R.drawable.ic_yaoshida_enable));
        } else {
            good_flag.setImageResource(R.drawable.ic_one_day);
        }

        // A new listener is set on each bind, so it always acts on the group and adapter of the
        // latest bind.
        car_child_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself before onClick runs, so a rapid repeat
                // click is undone by toggling it back.
                if (isFastClick()) {
                    car_child_checkbox.setChecked(!car_child_checkbox.isChecked());
                    return;
                }

                // Edit mode changes only the local B2C models, then posts an event with no ids.
                if (cartListAdapter.isEditMode()) {
                    for (CartGoods cartGoods : itemCartGroup.getShopCartGoodData().getB2cList()) {
                        cartGoods.setChecked(car_child_checkbox.isChecked() ? "1" : "0");
                    }
                    CartStateChangeEvent cartStateChangeEvent = new CartStateChangeEvent(null, null, false, null);
                    EventBus.getDefault().post(cartStateChangeEvent);
                } else {
                    // isChecked() is now the new state, so the helpers get the state from before
                    // the click. Each id list is comma-joined, and an empty list becomes "".
                    List<String> goodIds = getSelectOrUnSelectIds(itemCartGroup.getShopCartGoodData().getB2cList(), car_child_checkbox.isChecked() ? false : true);
                    List<String> remoteIds = getSelectOrUnSelectIdsForRx(itemCartGroup.getShopCartGoodData().getRemoteData(), car_child_checkbox.isChecked() ? false : true);
                    String goodIdStr = "";
                    if (!goodIds.isEmpty()) {
                        goodIdStr = TextUtils.join(",", goodIds);
                    }
                    String remoteIdStr = "";
                    if (!remoteIds.isEmpty()) {
                        remoteIdStr = TextUtils.join(",", remoteIds);
                    }
                    CartStateChangeEvent cartStateChangeEvent = new CartStateChangeEvent(goodIdStr, remoteIdStr, car_child_checkbox.isChecked(), itemCartGroup.isO2o() ? "1" : "0");
                    EventBus.getDefault().post(cartStateChangeEvent);
                    // The box goes back to its old state, and its shown state comes only from
                    // setNormalCheck on a later bind.
                    car_child_checkbox.setChecked(!car_child_checkbox.isChecked());
                }

            }
        });

        // Null-checked because findViewById returns null when the inflated layout lacks this view.
        if (tv_swithc_store != null) {
            tv_swithc_store.setEnabled(!o2oAshFlag);
            tv_swithc_store.setTextColor(ContextCompat.getColor(context, o2oAshFlag ? R.color.ysf_grey_c4c4c4 : R.color.goods_p_color));
            tv_swithc_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching stores is ignored in edit mode, and ash groups can't reach this
                    // because the label is disabled.
                    if (cartListAdapter.isEditMode()) return;

                    showSwitchDialog(v, itemCartGroup.getSwitchList(), itemCartGroup.getGroupName());
                }
            });
            tv_swithc_store.setVisibility(itemCartGroup.isSwitchStatus() ? View.VISIBLE : View.GONE);
        }


        if (tv_store_distance != null) {
            // The distance is hidden when it is empty or the group is ash. Otherwise it is shown
            // after the fixed prefix.
            if (TextUtils.isEmpty(itemCartGroup.getStoreDistance()) || o2oAshFlag) {
                tv_store_distance.setVisibility(View.GONE);
            } else {
                tv_store_distance.setVisibility(View.VISIBLE);
                tv_store_distance.setText("距您" + itemCartGroup.getStoreDistance());
            }
        }

        // setChecked does not fire the OnClickListener, so binding never posts a
        // CartStateChangeEvent.
        setNormalCheck(itemCartGroup.getShopCartGoodData(), cartListAdapter.isEditMode(), itemCartGroup.isO2o());
    }


    /**
     * Derives the group checkbox from its items. Example in normal mode: 3 B2C goods with 1 off
     * shelf, plus 2 remote items with 1 expired. That gives countWithRemote = 5 and countUnSelect = 2,
     * so the box is checked only when countSelect == 3.
     */
    private void setNormalCheck(ShopCartGoodData data, boolean isEdit, boolean isO2o) {
        int countAll = data.getB2cList().size();
        int countWithRemote = data.getRemoteData().size() + countAll;
        int countUnSelect = 0;
        int countSelect = 0;

        boolean isEmpty = false;

        for (CartGoods goods : data.getB2cList()) {
            // An item is unavailable when its shelf status or its stock is "0". Only normal mode
            // leaves such items out, and edit mode counts them like any other.
            boolean isNotEnable = "0".equals(goods.getShelfStatus()) || "0".equals(goods.getStock());
            if (!isEdit && isNotEnable) {
                countUnSelect++;
            } else {
                if ("1".equals(goods.getChecked())) countSelect++;
            }
        }

        if (!isEdit) {

            for (RemoteData remoteData : data.getRemoteData()) {
                // The expiry string is parsed with this pattern and compared to the current time,
                // so an expiry equal to now already counts as expired.
                long expireTime = DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", remoteData.getExpireTime());
                if (!"1".equals(remoteData.getStatus()) || !hasOptionalGood(remoteData, isO2o) || expireTime <= System.currentTimeMillis()) {
                    countUnSelect++;
                } else {
                    if ("1".equals(remoteData.getChecked())) countSelect++;
                }
            }

            // Without this guard, a group whose items are all unavailable would give countSelect 0
            // == 0 and show as checked. For example, 2 goods both off shelf give countWithRemote 2
            // and countUnSelect 2, so the box is cleared.
            isEmpty = countUnSelect == countWithRemote;

            car_child_checkbox.setChecked(isEmpty ? false : countSelect == countWithRemote - countUnSelect);
        } else {
            // Edit mode compares against the B2C goods only. An empty list gives 0 == 0 and checks
            // the box, but that row is already hidden by isHideByEdit.
            car_child_checkbox.setChecked(countSelect == countAll);
        }
    }

    /**
     * The dialog takes the context and listener from the first call. Later calls only pass new
     * stores and a new group name to it.
     */
    private void showSwitchDialog(View view, List<CartStoreEntity> data, String groupName) {
        if (storeListBottomSheetDialog == null) {
            storeListBottomSheetDialog = new StoreListBottomSheetDialog(view.getContext(), R.layout.layout_store_list_dialog, R.style._MyBottomSheetDialog, new StoreListBottomSheetDialog.OnSelectStoreListener() {
                @Override
                public void onSelectStore(CartStoreEntity cartStoreEntity) {
                    // Choosing a store only posts a CartUpdateEvent with the store id, and the
                    // holder changes nothing itself.
                    EventBus.getDefault().post(new CartUpdateEvent().setStoreId(cartStoreEntity.getStoreId()));
                }
            });
        }
        storeListBottomSheetDialog.showStoreList(data, groupName);
    }

}
