/*
 * Binds one cart good row and turns its check box, quantity stepper and row taps into cart
 * actions. Each bind reads edit mode from the CartListAdapter and derives two flags: notEnable for
 * a good off shelf or out of stock, and o2oAsh for a greyed O2O good. Together these flags decide
 * the colours and which controls respond. Outside edit mode a check posts a CartStateChangeEvent,
 * and a stepper tap sends an UpdateCartNumHandler request that posts a CartUpdateEvent when the
 * server answers with status "1".
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.entity.CartGoods;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.event.CartStateChangeEvent;
import com.example.yiyaoguan111.event.CartUpdateEvent;
import com.example.yiyaoguan111.httphandler.UpdateCartNumHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * One good in the shopping cart: check box, image, name, spec and a quantity stepper. Outside
 * edit mode, checking asks the cart to select or deselect the good (the box follows the reloaded
 * cart) and the stepper changes the quantity on the server, then reloads the cart; a good off
 * shelf or out of stock cannot be checked. In edit mode checking only marks the good locally.
 */
public class ItemCartGoodHolder extends BetterViewHolder<CartGoods> {
    private final Context context;
    private final CheckBox car_child_checkbox;
    private final ImageView shop_car_image;
    private final TextView shop_car_name;
    private final TextView shop_car_guige;
    private final View shop_car_jia;
    private final View shop_car_jian;
    private final TextView shop_car_tv_count;
    private final View divider;

    public ItemCartGoodHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        car_child_checkbox = itemView.findViewById(R.id.car_child_checkbox);
        shop_car_image = itemView.findViewById(R.id.shop_car_image);
        shop_car_name = itemView.findViewById(R.id.shop_car_name);
        shop_car_guige = itemView.findViewById(R.id.shop_car_guige);
        shop_car_jia = itemView.findViewById(R.id.shop_car_jia);
        shop_car_jian = itemView.findViewById(R.id.shop_car_jian);
        shop_car_tv_count = itemView.findViewById(R.id.shop_car_tv_count);
        divider = itemView.findViewById(R.id.divider);
    }

    @Override
    public void bindItem(final CartGoods cartGoods, int position, RecyBaseAdapter adapter) {
        final CartListAdapter cartListAdapter = (CartListAdapter) adapter;
        final boolean isEditMode = cartListAdapter.isEditMode();
        // A "0" in the shelf status, the stock status or the stock count disables the good; a null
        // field does not equal "0", so it counts as enabled.
        final boolean notEnable = "0".equals(cartGoods.getShelfStatus()) || "0".equals(cartGoods.getStockStatus())
                || "0".equals(cartGoods.getStock());
        // The name turns grey only when both the O2O flag and the ash flag are "1".
        final boolean o2oAsh = "1".equals(cartGoods.getIsO2O()) && "1".equals(cartGoods.getO2oAshFlag());

        if (divider != null) divider.setVisibility(cartGoods.isShowDivider ? View.VISIBLE : View.GONE);
        GlideLoadUtils.getInstance().glideLoad(context, cartGoods.getImgurl(), shop_car_image, R.drawable.jiazaiditufang);
        shop_car_name.setText(cartGoods.getProduct_name());
        shop_car_name.setTextColor(ContextCompat.getColor(context, notEnable || o2oAsh ? R.color.asGrey : R.color.grey_333333));
        shop_car_guige.setText(cartGoods.getGuige() == null ? "" : cartGoods.getGuige());
        shop_car_tv_count.setText(cartGoods.getQuantity());

        // Outside edit mode, a disabled good shows unchecked even when the cart has it checked; in
        // edit mode the stored state shows for every good.
        car_child_checkbox.setChecked("1".equals(cartGoods.getChecked()) && (isEditMode || !notEnable));
        // In edit mode every box is enabled so any good can be marked; outside it, a disabled or
        // greyed good cannot be checked.
        car_child_checkbox.setEnabled(isEditMode || !(notEnable || o2oAsh));
        car_child_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself by the time onClick runs, so a click that
                // comes too soon after another is undone by flipping it back.
                if (isFastClick()) {
                    car_child_checkbox.setChecked(!car_child_checkbox.isChecked());
                    return;
                }
                // Edit mode is read again here instead of using the captured isEditMode, because
                // the mode can change while this row stays bound.
                if (cartListAdapter.isEditMode()) {
                    cartGoods.setChecked(car_child_checkbox.isChecked() ? "1" : "0");
                    // This event carries no goods number and a false flag; the good itself, with
                    // its new checked value, is attached through setCartGoods.
                    EventBus.getDefault().post(new CartStateChangeEvent(null, null, false, null).setCartGoods(cartGoods));
                } else {
                    // The event carries the box's new value as the requested state, read before
                    // the box is flipped back below.
                    EventBus.getDefault().post(new CartStateChangeEvent(cartGoods.getGoodsno(), "", car_child_checkbox.isChecked(),
                            cartGoods.getIsO2O()).setCartGoods(cartGoods));
                    // The box shows the server's state once the cart reloads.
                    car_child_checkbox.setChecked(!car_child_checkbox.isChecked());
                }
            }
        });

        // The stepper works only outside edit mode and only for an enabled good.
        shop_car_jia.setEnabled(!isEditMode && !notEnable);
        shop_car_jian.setEnabled(!isEditMode && !notEnable);
        shop_car_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // An unreadable quantity counts as 1, so this asks for 2.
                changeCount(cartGoods, parseCount(cartGoods.getQuantity()) + 1);
            }
        });
        shop_car_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // For example, a quantity of "3" sends 2. An unreadable quantity parses as 1 and
                // sends nothing.
                int count = parseCount(cartGoods.getQuantity());
                // The quantity never goes below 1; removing a good is done in edit mode.
                if (count <= 1) return;
                changeCount(cartGoods, count - 1);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a row tap does nothing; otherwise it opens the good's detail screen
                // with its product id and O2O flag.
                if (cartListAdapter.isEditMode()) return;
                ShangPin_InfoActivity.upActivity(context, "", cartGoods.getProductid(), cartGoods.getIsO2O());
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both fall back to 1.
     */
    private static int parseCount(String quantity) {
        try {
            return Integer.parseInt(quantity);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Sends the new count as a string, along with the cached token (empty when none is stored) and
     * the store id (or an empty string). Neither the good's quantity nor the shown count is
     * changed here.
     */
    private void changeCount(CartGoods cartGoods, int count) {
        String token = CacheUtils.getString(context, StringUtil.TOKEN, "");
        new UpdateCartNumHandler(context, token, cartGoods.getGoodsno(), "", cartGoods.getIsO2O(), String.valueOf(count),
                TextUtils.isEmpty(cartGoods.getStoreId()) ? "" : cartGoods.getStoreId(), new UpdateCartNumHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity entity) {
                // A null entity means the request itself failed. Any status other than "1" shows
                // the server's message, and only success posts the update event.
                if (entity == null) {
                    ActivityUtil.showToast(context, "网络请求失败");
                } else if (!"1".equals(entity.getStatusCode())) {
                    ActivityUtil.showToast(context, entity.getMessage());
                } else {
                    EventBus.getDefault().post(new CartUpdateEvent());
                }
            }
        }).execute();
    }
}
