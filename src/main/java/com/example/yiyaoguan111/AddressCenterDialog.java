/*
 * Shows a centered, non-cancelable dialog that lists candidate addresses along with a located
 * address. Whichever choice the user makes is turned into an Address stored on BaseApplication and
 * an AddressEvent posted on EventBus with that choice's latitude and longitude. The dialog is
 * built on the first showAddressListDialog call and reused on later calls, and every choice
 * dismisses it. Each tap is also reported through TouchEventForUM.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.AddressDialogAdapter;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.event.AddressEvent;
import com.example.yiyaoguan111.model.SelectAddress;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.CustomViewDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AddressCenterDialog {
    private Context mContext;
    private CustomViewDialog mDialog;
    /**
     * Indexed by list position in saveAddress(int); the close and get-more buttons read index 0,
     * so they need at least one entry.
     */
    private List<SelectAddress> mDatas;
    /**
     * Backs the location row, whose text is set only when the dialog is first built.
     */
    private SelectAddress selectAddress;

    public AddressCenterDialog(Context context, List<SelectAddress> datas, SelectAddress selectAddress) {
        mContext = context;
        mDatas = datas;
        this.selectAddress = selectAddress;
    }

    public void showAddressListDialog(final View.OnClickListener getMoreListener) {

        TouchEventForUM.MobEvent(mContext, "address_dialog_display");
        // Calling again while the dialog is showing does nothing; after a dismissal, the same
        // dialog is shown again with the text and adapter it was built with.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new CustomViewDialog(mContext, R.style.center_dialog);
            // The back key cannot close it, so the dialog only goes away through one of the
            // choices below, each of which dismisses it.
            mDialog.setCancelable(false);
            View view = View.inflate(mContext, R.layout.dialog_address_list, null);
            ListView listView = (ListView) view.findViewById(R.id.list_address);
            LinearLayout llGetMore = (LinearLayout) view.findViewById(R.id.ll_more);
            TextView tvLocation = (TextView) view.findViewById(R.id.tv_location_address);

            tvLocation.setText(selectAddress.getAddress());
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TouchEventForUM.MobEvent(mContext, "location_address");
                    saveAddress(selectAddress);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TouchEventForUM.MobEvent(mContext, "close_address");
                    // Closing the dialog still stores entry 0 of the list as the current address.
                    saveAddress(0);
                }
            });

            llGetMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TouchEventForUM.MobEvent(mContext, "other_address");
                    saveAddress(0);
                    // The caller's listener is optional and runs after entry 0 has been saved and
                    // the dialog dismissed.
                    if (getMoreListener != null) {
                        getMoreListener.onClick(v);
                    }

                }
            });
            listView.setAdapter(new AddressDialogAdapter(mContext, mDatas));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TouchEventForUM.MobEvent(mContext, "shipping_address");
                    saveAddress(position);
                }
            });

            mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
            // The window is null-checked before the layout is set; the dialog spans the full width
            // and its height wraps its content.
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }


        }
        mDialog.show();
    }

    public CustomViewDialog getmDialog() {
        return mDialog;
    }

    private void saveAddress(int position) {
        Address address = new Address(mContext);
        // An empty store id or one equal to "-1" is stored as an empty string, so "-1" becomes ""
        // while "12" stays "12".
        address.setStoreId(TextUtils.isEmpty(mDatas.get(position).getStoreId()) || mDatas.get(position).getStoreId().equals("-1") ? "" : mDatas.get(position).getStoreId());
        address.setAddressName(mDatas.get(position).getAddress());
        address.setAddressId(mDatas.get(position).getId());
        BaseApplication.getInstance().setAddress(address);
        // The event carries only the coordinates and the context; subscribers get the name and ids
        // from the Address set on BaseApplication just above.
        EventBus.getDefault().post(
                new AddressEvent(mContext).setLatitude(mDatas.get(position).getLatitude()).setLongitude(mDatas.get(position).getLongitude()));
        mDialog.dismiss();
    }


    /**
     * Does the same as the index-based overload, but takes the located address directly instead of
     * looking up a list entry.
     */
    private void saveAddress(SelectAddress selectAddress) {
        Address address = new Address(mContext);
        address.setStoreId(TextUtils.isEmpty(selectAddress.getStoreId()) || selectAddress.getStoreId().equals("-1") ? "" : selectAddress.getStoreId());
        address.setAddressName(selectAddress.getAddress());
        address.setAddressId(selectAddress.getId());
        BaseApplication.getInstance().setAddress(address);
        EventBus.getDefault().post(
                new AddressEvent(mContext).setLatitude(selectAddress.getLatitude()).setLongitude(selectAddress.getLongitude()));
        // Uses mDialog, which is always assigned in showAddressListDialog before any listener that
        // calls this can fire.
        mDialog.dismiss();
    }

}
