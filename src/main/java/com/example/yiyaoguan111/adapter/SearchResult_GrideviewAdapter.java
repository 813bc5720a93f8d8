/*
 * Adapts full-text search results to the product list or grid rendering of BaseGoodListAdapter,
 * supplying each displayed field through small getter overrides. It also adds extra row kinds: a
 * no-results tip, a no-more tip and a recommendation heading. An entity's itemtype selects its
 * row. A value of 0 is an ordinary product that the base class creates and binds. Any other value
 * is used directly as a layout resource id, inflated into a bare TipViewHolder and never bound.
 * Clicks arrive in btnClick, and the add-to-cart action goes through checkLogin, with toLogin as
 * the ILogin callback that adds the item.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SearchResultActivity;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;

/**
 * 全文搜索页面结果列表和8宫格
 *
 */

public class SearchResult_GrideviewAdapter extends BaseGoodListAdapter<FullSearchListEntity> implements ILogin {

    /**
     * Has no fields because tip rows show only their inflated layout and onBindViewHolder never
     * fills them.
     */
    class TipViewHolder extends RecyclerView.ViewHolder {
        public TipViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The header and footer checks below need the LRecyclerView wrapper adapter, so nothing is
        // adjusted without it or when there are no items.
        if (getItemCount() == 0 || mLRecyclerViewAdapter == null) return;
        // 处理Header、Footer等特殊样式的Item
        int position = holder.getAdapterPosition();
        if (mLRecyclerViewAdapter.isFooter(position) || mLRecyclerViewAdapter.isHeader(position) || mLRecyclerViewAdapter.isRefreshHeader(position)) {
            return;
        }
        // Converts the wrapper's position into an index in mDataList by removing the header views
        // plus one more leading slot. For example, with 2 header views, wrapper position 5 becomes
        // data index 2.
        position -= (mLRecyclerViewAdapter.getHeaderViewsCount() + 1);
        int itemViewType = getItemViewType(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params carry a full-span flag, so under other layout managers
        // tip rows are left as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (itemViewType == R.layout.item_search_result_nodata
                    || itemViewType == R.layout.item_search_result_nomore
                    || itemViewType == R.layout.item_recommend_head) {
                // Makes the tip and heading rows stretch across every column instead of filling a
                // single cell.
                if (!lp.isFullSpan()) {
                    lp.setFullSpan(true);
                }
            }
        }
    }


    /**
     * The floating cart image and the root layout are kept in base-class fields for the base
     * adapter's own use.
     */
    public SearchResult_GrideviewAdapter(Context con, ImageView suspen_cart, RelativeLayout rl_root) {
        super(con);
        this.suspen_cart = suspen_cart;
        this.root = rl_root;
    }

    @Override
    protected String getRxFlag(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getRxFlag();
    }

    @Override
    protected boolean isOnLinePlan(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.isOnLinePlan();
    }

    @Override
    protected String getName(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getName();
    }

    @Override
    protected String getPrice(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getPrice();
    }

    @Override
    protected String getMarketPrice(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getMarketPrice();
    }

    @Override
    protected String getDz(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getDz();
    }

    @Override
    protected String getHdDiscount(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getHdDiscount();
    }

    @Override
    protected String getMj(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getMj();
    }

    @Override
    protected String getMz(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getMz();
    }

    @Override
    protected String getImage(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getImage();
    }

    @Override
    protected String getIndication(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getIndication();
    }

    @Override
    protected String getSpec(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getSpec();
    }

    @Override
    protected String getIso2o(FullSearchListEntity fullSearchListEntity, int position) {
        return fullSearchListEntity.getIsO2O();
    }

    @Override
    protected String getGoodId(int position) {
        return getDataList().get(position).getPid();
    }

    @Override
    protected String getGoodType(int position) {
        return mDataList.get(position).getType();
    }

    @Override
    protected String getSale(FullSearchListEntity fullSearchListEntity, int position) {
        // No sales figure is supplied for search results; every item returns null.
        return null;
    }

    @Override
    protected boolean hasStock(FullSearchListEntity fullSearchListEntity, int position) {
        // Any stock value other than exactly "0", including null, counts as in stock. For example,
        // "3" gives true, null gives true and "0" gives false.
        return !"0".equals(fullSearchListEntity.getStock());
    }

    @Override
    protected boolean isPromPrice(FullSearchListEntity fullSearchListEntity, int position) {
        // Only the exact string "1" marks a promotional price; null or any other value gives
        // false.
        return "1".equals(fullSearchListEntity.getIsPromPrice());
    }

    @Override
    public int getItemViewType(int position) {
        // A nonzero itemtype is returned unchanged as the view type. onCreateViewHolder then
        // matches that value against the R.layout ids.
        int type = mDataList.get(position).getItemtype();
        if (type == 0) {
            return super.getItemViewType(position);
        } else {
            return type;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three special layouts are inflated from viewType itself. Any other type goes to the
        // base class, including a nonzero itemtype that matches none of these layouts.
        switch (viewType) {
            case R.layout.item_recommend_head:
                View inflate = mLayoutInflater.inflate(R.layout.item_recommend_head, parent, false);
                return new TipViewHolder(inflate);
            case R.layout.item_search_result_nodata:
            case R.layout.item_search_result_nomore:
                View inflate1 = mLayoutInflater.inflate(viewType, parent, false);
                return new TipViewHolder(inflate1);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only product rows are bound; tip rows keep the content of their inflated layout.
        if (mDataList.get(position).getItemtype() == 0) {
            super.onBindViewHolder(holder, position);
        }
    }


    @Override
    protected void customSetting(BaseHolder baseHolder, FullSearchListEntity bean, int position) {

        // 当为O2O商品时显示门店信息，为B2C商品的时候就不显示门店信息
        boolean isO2O = "1".equals(bean.getIsO2O());

        // Uses exact class equality, so a subclass of either holder would match neither branch.
        // List rows have separate more-plan buttons for O2O and B2C items; only the one matching
        // the item can show, and only when the bean has more plans. Grid rows have a single
        // more-plan button.
        if (baseHolder.getClass() == ListHodler.class) {
            if (isO2O) {
                baseHolder.tv_more_plan_b2c.setVisibility(View.GONE);
                baseHolder.tv_more_plan_o2o.setVisibility(bean.isHasMorePlan() ? View.VISIBLE : View.GONE);
                baseHolder.tv_more_plan_o2o.setOnClickListener(new ClickOnItemClickListener(position));
            } else {
                baseHolder.tv_more_plan_o2o.setVisibility(View.GONE);
                baseHolder.tv_more_plan_b2c.setVisibility(bean.isHasMorePlan() ? View.VISIBLE : View.GONE);
                baseHolder.tv_more_plan_b2c.setOnClickListener(new ClickOnItemClickListener(position));
            }
        } else if (baseHolder.getClass() == GridHodler.class) {
            baseHolder.tv_more_plan.setVisibility(bean.isHasMorePlan() ? View.VISIBLE : View.GONE);
            baseHolder.tv_more_plan.setOnClickListener(new ClickOnItemClickListener(position));
        }

        // The store block and its click listener apply only to O2O items; for B2C items the block
        // is hidden.
        baseHolder.ll_store.setVisibility(isO2O ? View.VISIBLE : View.GONE);
        if (isO2O) {//门店名称暂时写死
            baseHolder.tv_go_store.setOnClickListener(new ClickOnItemClickListener(position));
            baseHolder.tv_store_name.setText("望京西园店");
        }

        // The price area is hidden for online plan items and shown for all others.
        baseHolder.ll_price.setVisibility(isOnLinePlan(bean, position) ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void btnClick(int position, View v) {
        // All three more-plan buttons open the plan fragment on the host screen. This cast
        // requires mContext to be a SearchResultActivity.
        switch (v.getId()) {
            case R.id.tv_more_plan:
            case R.id.tv_more_plan_b2c:
            case R.id.tv_more_plan_o2o:
                ((SearchResultActivity) mContext).showSearchPlanFragment();
                break;
            case R.id.tv_go_store:
                ActivityUtil.showToast(mContext, "进店");
                break;
            case R.id.shangpinshoucang_jiarugouwuche:
                // Online plan items open the health plan detail screen with the plan number, the
                // store id from the base class's address and the O2O flag, instead of going
                // through the login check and add-to-cart.
                if (mDataList.get(position).isOnLinePlan()) {
                    ActivityHealthPlanDetail.upActivity(mContext, mDataList.get(position).getPlanNoCommon(), address.getStoreId(),mDataList.get(position).getIsO2O());
                } else {
                    checkLogin(v, position);
                }

                break;
        }
    }

    @Override
    public void toLogin(View view, int position) {
        // Only the add-to-cart button acts here: it adds the item to the cart and records an
        // analytics event. Other views are ignored.
        if (view.getId() == R.id.shangpinshoucang_jiarugouwuche) {
            addToCart(position, view);
            TouchEventForUM.MobEvent(mContext,"search_list_add_cart");
        }
    }

}
