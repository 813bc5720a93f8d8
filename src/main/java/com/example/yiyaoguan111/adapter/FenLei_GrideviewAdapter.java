/*
 * Feeds second-level category products into the shared product binding of BaseGoodListAdapter by
 * mapping each getter to the matching GetCategoryProductListEntity field. Sales and the Rx flag
 * are always null here, and the online-plan flag is always false. Add-to-cart taps go from
 * btnClick to checkLogin, and only the ILogin callback toLogin calls addToCart.
 * onViewAttachedToWindow makes empty-result, no-more and recommend-header rows span the full width
 * of a staggered grid.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.GetCategoryProductListEntity;

/**
 * 二级分类商品列表
 */
public class FenLei_GrideviewAdapter extends BaseGoodListAdapter<GetCategoryProductListEntity> implements ILogin {

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //处理瀑布流中，空数据条目、加载更多条目等占满整个屏幕
        if (getItemCount() == 0 || mLRecyclerViewAdapter == null)
            return;

        // getAdapterPosition counts within the wrapping adapter, which also holds the refresh
        // header, headers and footers; those rows are skipped below.
        int position = holder.getAdapterPosition();
        if (mLRecyclerViewAdapter.isFooter(position) || mLRecyclerViewAdapter.isHeader(position) || mLRecyclerViewAdapter.isRefreshHeader(position))
            return;

        // Converts to this adapter's index by subtracting the header count plus one. With 2
        // headers, wrapper position 5 maps to data position 2.
        position -= mLRecyclerViewAdapter.getHeaderViewsCount() + 1;
        // Item view types here are layout resource ids, so they are compared with R.layout values.
        int itemType = getItemViewType(position);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

        // Only staggered-grid params support full span; under any other layout manager the row is
        // left unchanged.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && (itemType == R.layout.item_search_result_nodata
                || itemType == R.layout.item_search_result_nomore
                || itemType == R.layout.item_recommend_head)) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            if (!layoutParams.isFullSpan()) {
                layoutParams.setFullSpan(true);
            }
        }
    }


    /**
     * The floating cart icon and root layout are stored in fields declared by BaseGoodListAdapter.
     */
    public FenLei_GrideviewAdapter(Context activity, ImageView suspen_cart, RelativeLayout rl_root) {
        super(activity);
        this.suspen_cart = suspen_cart;
        this.root = rl_root;
    }

    @Override
    protected String getName(GetCategoryProductListEntity item, int position) {
        return item.getName();
    }

    @Override
    protected String getPrice(GetCategoryProductListEntity item, int position) {
        return item.getPrice();
    }

    @Override
    protected String getMarketPrice(GetCategoryProductListEntity item, int position) {
        return item.getMarketPrice();
    }

    @Override
    protected String getDz(GetCategoryProductListEntity item, int position) {
        return item.getDz();
    }

    @Override
    protected String getHdDiscount(GetCategoryProductListEntity item, int position) {
        return item.getHdDiscount();
    }

    @Override
    protected String getMj(GetCategoryProductListEntity item, int position) {
        return item.getMj();
    }

    @Override
    protected String getMz(GetCategoryProductListEntity item, int position) {
        return item.getMz();
    }

    @Override
    protected String getImage(GetCategoryProductListEntity item, int position) {
        return item.getImage();
    }

    @Override
    protected String getSale(GetCategoryProductListEntity item, int position) {
        return null;
    }

    @Override
    protected String getIndication(GetCategoryProductListEntity item, int position) {
        return item.getIndication();
    }

    @Override
    protected String getSpec(GetCategoryProductListEntity item, int position) {
        return item.getSpec();
    }

    @Override
    protected String getRxFlag(GetCategoryProductListEntity item, int position) {
        return null;
    }

    @Override
    protected String getIso2o(GetCategoryProductListEntity item, int position) {
        return item.getIso2o();
    }

    @Override
    protected boolean isOnLinePlan(GetCategoryProductListEntity item, int position) {
        return false;
    }

    @Override
    protected String getGoodId(int position) {
        // position indexes mDataList directly, so callers must pass a data index, not a wrapper
        // index.
        return mDataList.get(position).getPid();
    }

    @Override
    protected String getGoodType(int position) {
        return mDataList.get(position).getType();
    }

    @Override
    protected boolean hasStock(GetCategoryProductListEntity item, int position) {
        // Only an exact "0" means out of stock; null or any other value counts as in stock.
        return !"0".equals(item.getStock());
    }

    @Override
    protected boolean isPromPrice(GetCategoryProductListEntity item, int position) {
        // Only an exact "1" marks a promotional price; null or other values do not.
        return "1".equals(item.getIsPromPrice());
    }

    @Override
    protected void btnClick(int position, View view) {
        // Taps on any other button id are ignored here.
        if (view.getId() == R.id.shangpinshoucang_jiarugouwuche) {
            checkLogin(view, position);
        }
    }

    /**
     * ILogin callback. The id is checked again so that only add-to-cart proceeds to addToCart.
     */
    @Override
    public void toLogin(View view, int position) {
        if (view.getId() == R.id.shangpinshoucang_jiarugouwuche) {
            addToCart(position, view);
        }
    }

    /**
     * No extra per-row setup beyond the base binding.
     */
    @Override
    protected void customSetting(BaseHolder baseHolder, GetCategoryProductListEntity item, int position) {

    }

}
