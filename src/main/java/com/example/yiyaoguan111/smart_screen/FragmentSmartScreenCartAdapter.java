/*
 * Binds each ValetCartGood from the inherited data list to a row of
 * item_fragment_smart_screen_cart, showing its image, name, spec and count. CartHolder looks up
 * the four views once per inflated row, so binding only sets their contents.
 */
package com.example.yiyaoguan111.smart_screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.entity.ValetCartGood;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class FragmentSmartScreenCartAdapter extends RecyBaseAdapter<ValetCartGood> {

    private LayoutInflater mLayoutInflater;

    public FragmentSmartScreenCartAdapter(Context context) {
        // mContext is inherited from RecyBaseAdapter and must be set before the inflater is
        // created from it.
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartHolder(mLayoutInflater.inflate(R.layout.item_fragment_smart_screen_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Reads the good at this position straight from mDataList, which FragmentSmartScreenCart
        // fills through setDataList.
        ValetCartGood cartGood = mDataList.get(position);
        CartHolder cartHolder = (CartHolder) holder;
        // The image address is a fixed host followed by the good's picture path, and the
        // placeholder drawable is passed for display while the image loads.
        GlideLoadUtils.getInstance().glideLoad(mContext,"https://images.example" + cartGood.getPicture(),cartHolder.valet_good_img,R.drawable.jiazaiditufang);
        // A count of 3, for example, is shown as X3.
        cartHolder.tv_good_num.setText("X" + cartGood.getCount());
        cartHolder.valet_good_spec.setText(cartGood.getSpec());
        cartHolder.valet_good_name.setText(cartGood.getGoodsName());
    }

    private class CartHolder extends RecyclerView.ViewHolder {

        private ImageView valet_good_img;
        private TextView valet_good_name;
        private TextView valet_good_spec;
        private TextView tv_good_num;

        public CartHolder(View itemView) {
            super(itemView);
            valet_good_img = (ImageView) itemView.findViewById(R.id.valet_good_img);
            valet_good_name = (TextView) itemView.findViewById(R.id.valet_good_name);
            valet_good_spec = (TextView) itemView.findViewById(R.id.valet_good_spec);
            tv_good_num = (TextView) itemView.findViewById(R.id.tv_good_num);
        }
    }
}
