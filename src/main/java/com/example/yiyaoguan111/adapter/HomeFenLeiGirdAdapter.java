/*
 * Supplies each search-result product's fields to the shared goods binding in BaseGoodListAdapter,
 * with one getter per field read straight from the entity. The only action handled is the
 * add-to-cart button: btnClick passes it through checkLogin, and toLogin performs the add.
 * Prescription flag and sales count return null, online plan returns false, and every row uses one
 * view type.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.FullSearchListEntity;

public class HomeFenLeiGirdAdapter extends BaseGoodListAdapter<FullSearchListEntity> implements ILogin {
    /**
     * suspen_cart and root are inherited fields, assigned here because the base constructor
     * receives only the context.
     */
    public HomeFenLeiGirdAdapter(Context con, ImageView suspen_cart, FrameLayout fl_root) {
        super(con);
        this.suspen_cart = suspen_cart;
        root = fl_root;
    }

    @Override
    protected boolean hasStock(FullSearchListEntity data, int position) {
        // Only the exact string "0" means out of stock; null, empty or any other value counts as
        // in stock.
        return !"0".equals(data.getStock());
    }

    @Override
    protected String getName(FullSearchListEntity data, int position) {
        return data.getName();
    }

    @Override
    protected String getPrice(FullSearchListEntity data, int position) {
        return data.getPrice();
    }

    @Override
    protected String getMarketPrice(FullSearchListEntity data, int position) {
        return data.getMarketPrice();
    }

    @Override
    protected String getDz(FullSearchListEntity data, int position) {
        return data.getDz();
    }

    @Override
    protected String getHdDiscount(FullSearchListEntity data, int position) {
        return data.getHdDiscount();
    }

    @Override
    protected String getMj(FullSearchListEntity data, int position) {
        return data.getMj();
    }

    @Override
    protected String getMz(FullSearchListEntity data, int position) {
        return data.getMz();
    }

    @Override
    protected String getImage(FullSearchListEntity data, int position) {
        return data.getImage();
    }

    @Override
    protected String getIndication(FullSearchListEntity data, int position) {
        return data.getIndication();
    }

    @Override
    protected String getSpec(FullSearchListEntity data, int position) {
        return data.getSpec();
    }

    @Override
    protected String getIso2o(FullSearchListEntity data, int position) {
        return data.getIsO2O();
    }

    @Override
    protected String getGoodId(int position) {
        // Reads the id from the adapter's own list by position instead of from a passed entity, so
        // the position must be in range of getDataList.
        return getDataList().get(position).getPid();
    }

    @Override
    protected String getGoodType(int position) {
        return getDataList().get(position).getType();
    }

    @Override
    protected boolean isPromPrice(FullSearchListEntity data, int position) {
        // Only the exact string "1" marks a promotional price; null or any other value gives
        // false.
        return "1".equals(data.getIsPromPrice());
    }

    @Override
    protected void btnClick(int position, View v) {
        // Taps on any other view routed here are ignored.
        if (v.getId() == R.id.shangpinshoucang_jiarugouwuche) {
            checkLogin(v, position);
        }
    }

    @Override
    public void toLogin(View v, int position) {
        if (v.getId() == R.id.shangpinshoucang_jiarugouwuche) {
            // The same id test is repeated after login, so no other view can reach addToCart.
            addToCart(position, v);
        }
    }

    @Override
    protected void customSetting(BaseHolder holderCommon, FullSearchListEntity data, int position) {
        //没啥可以自定义的
    }

    /**
     * Returns null, so this adapter supplies no prescription flag value to the base binding.
     */
    @Override
    protected String getRxFlag(FullSearchListEntity data, int position) {
        return null;
    }

    @Override
    protected String getSale(FullSearchListEntity data, int position) {
        return null;
    }

    @Override
    protected boolean isOnLinePlan(FullSearchListEntity data, int position) {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every row, overriding whatever the base class would return.
        return 0;
    }
}
