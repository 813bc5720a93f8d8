/*
 * Adapts a member's favorite products to the shared good-list base class. It supplies name, image,
 * spec, indication and prices from each entity, and returns null or empty for sale and promotion
 * fields. An edit flag set through setType shows a mask and a delete button on each row. Clicks
 * return through btnClick: delete sends a request through AddGoodFavoriteHandler and drops the row
 * on success, while the add-to-cart button goes to checkLogin, and toLogin from ILogin calls
 * addToCart for that button.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_ProductShouCang_Activity;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetMemberFavoriteProductPageListEntity;
import com.example.yiyaoguan111.httphandler.AddGoodFavoriteHandler;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class ShangpinShouCangAdapter extends BaseGoodListAdapter<GetMemberFavoriteProductPageListEntity> implements ILogin {


    public ShangpinShouCangAdapter(Context context) {
        super(context);
    }

    /**
     * Writes the flag on the adapter and on every entity in mDataList, then redraws. Type 1 turns
     * on the mask and delete button in customSetting.
     */
    public void setType(int type) {
        edit_flag = type;
        for (GetMemberFavoriteProductPageListEntity goods: mDataList){
            goods.edit_flag = type;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void customSetting(BaseHolder holder, GetMemberFavoriteProductPageListEntity bean, int position) {
        // Only edit_flag 1 shows the mask and delete button; any other value hides them. The price
        // and flag rows are hidden for every favorite row.
        holder.shangpin_zhezhao.setVisibility(edit_flag == 1 ? View.VISIBLE : View.GONE);
        holder.shangpin_delete.setVisibility(edit_flag == 1 ? View.VISIBLE : View.GONE);
        // The listener is built with this position so btnClick knows which row's delete was
        // tapped.
        holder.shangpin_delete.setOnClickListener(new BaseGoodListAdapter.ClickOnItemClickListener(position));
        holder.ll_price.setVisibility(View.GONE);
        holder.ll_flag.setVisibility(View.GONE);
    }

    @Override
    protected String getRxFlag(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return mlistDatas.getIsRx();
    }

    @Override
    protected boolean isOnLinePlan(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return "1".equals(mlistDatas.getIsPlan());
    }

    @Override
    protected String getName(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return mlistDatas.getGoodsName();
    }

    @Override
    protected String getPrice(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
          // Prefers the current price and falls back to the old price when it is empty. For
          // example, price "9.90" and old price "12.00" give 9.90 here, while price "" gives
          // 12.00.
          if(!TextUtils.isEmpty(mlistDatas.getPrice())){
              return mlistDatas.getPrice();
          }
        return mlistDatas.getOldPrice();
    }

    @Override
    protected String getMarketPrice(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        // Paired with getPrice: a market price appears only when a current price exists. For
        // example, 9.90 / 12.00 shows 12.00 as the market price, and an empty price gives null.
        if(!TextUtils.isEmpty(mlistDatas.getPrice())){
            return mlistDatas.getOldPrice();
        }
        return null;
    }



    @Override
    protected String getImage(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return mlistDatas.getGoodsImage();
    }

    @Override
    protected String getIndication(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return mlistDatas.getIndication();
    }

    @Override
    protected String getSale(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return null;
    }

    @Override
    protected String getSpec(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return mlistDatas.getSpec();
    }

    @Override
    protected String getMz(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return null;
    }

    @Override
    protected String getMj(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return null;
    }

    @Override
    protected String getDz(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return null;
    }

    @Override
    protected String getHdDiscount(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return null;
    }


    /**
     * Returns an empty string rather than null.
     */
    @Override
    protected String getIso2o(GetMemberFavoriteProductPageListEntity mlistDatas, int position) {
        return "";
    }

    @Override
    protected String getGoodId(int position) {
        return mDataList.get(position).getGoodsId();
    }

    @Override
    protected String getGoodType(int position) {
        return mDataList.get(position).getType();
    }

    @Override
    public int getItemViewType(int position) {
        // All favorite rows use the single view type 0.
        return 0;
    }

    @Override
    protected void btnClick(int position, View v) {
        // Clicks from views with any other id are ignored.
        switch (v.getId()){
            case R.id.shangpin_delete:
                deleteFavorite(position);
                break;
            case R.id.shangpinshoucang_jiarugouwuche:
                checkLogin(v,position);
                break;
        }
    }

    @Override
    public void toLogin(View v,int position) {
        switch (v.getId()){
            case R.id.shangpinshoucang_jiarugouwuche:
                addToCart(position,v);
                break;
        }
    }

    /**
     * Removes one favorite on the server and, only if the server reports success, removes it from
     * the list.
     */
    private void deleteFavorite(int position) {
        GetMemberFavoriteProductPageListEntity mlist = mDataList.get(position);
        String token = CacheUtils.getString(mContext, StringUtil.TOKEN,"");
        boolean isPlan = false;

        // An IsPlan of "1" marks a plan entry rather than a single product.
        if("1".equals(mlist.getIsPlan()))
            isPlan = true;

        // For a plan entry the goods id is sent empty with "1" and the plan number. For a normal
        // product the goods id is sent with "0" and an empty plan number. The last "0" argument is
        // the same for every call.
        AddGoodFavoriteHandler addGoodFavoriteHandler = new AddGoodFavoriteHandler(
                mContext, token, isPlan ? "" : getGoodId(position), isPlan ? "1" : "0" ,isPlan ? mlist.getPlanNoCommon() : "","0", new AddGoodFavoriteHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity commonEntity) {
                // Only status code "1" removes the row; any other result leaves the list
                // unchanged. Removing the captured entity rather than the position keeps the right
                // row even if the list shifted while the request ran.
                if(commonEntity != null && "1".equals(commonEntity.getStatusCode())){
                    mDataList.remove(mlist);
                    notifyDataSetChanged();
                    // When the last favorite has been removed and the context is that activity,
                    // the activity's refresh is called.
                    if((mDataList == null || mDataList.size() == 0)&&
                            mContext instanceof SelfCenter_ProductShouCang_Activity){
                        ((SelfCenter_ProductShouCang_Activity) mContext).refresh();
                    }

                }
            }
        });
        // Starts the request; the callback above runs when the result arrives.
        addGoodFavoriteHandler.execute();
    }

}
