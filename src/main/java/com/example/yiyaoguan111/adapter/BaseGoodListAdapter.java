/*
 * Renders product cards for a RecyclerView in either a grid or a list layout, and leaves each card
 * field to subclass getters that read it from the item type T. The layout comes from a cached
 * list/grid preference: onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * passes it to bindData, which fills the name badges, price, labels and flags, then calls the
 * subclass hook customSetting. A cart-button click goes to the subclass through btnClick.
 * Subclasses can then call addToCart, which sends the add-cart request and, on success, broadcasts
 * a cart change and plays a fly-to-cart animation using suspen_cart and root. If the subclass
 * implements ILogin, the constructor builds a login proxy and checkLogin goes through it.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.ViewAnimUtils;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.GoodFlagView;
import com.example.yiyaoguan111.view.RoundedBackgroundSpan;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jalnolia.live.utils.StringUtils;

public abstract class BaseGoodListAdapter<T> extends RecyBaseAdapter<T> {
    protected LRecyclerViewAdapter mLRecyclerViewAdapter;
    protected int edit_flag;
    /**
     * Both this and root must be assigned by a subclass before addCircleImageAnim runs; while
     * either is null the animation is skipped.
     */
    protected ImageView suspen_cart;//动画效果用的
    protected ViewGroup root;//动画效果用的
    protected LayoutInflater mLayoutInflater;
    /**
     * Opened when addToCart starts and closed in its callback, whatever the result.
     */
    private WaitDialog dialog;
    /**
     * Starts as the application's stored address and is replaced only through setAddressInfo.
     */
    protected Address address;
    /**
     * 以下是布局的基础字段代理
     */
    protected abstract boolean isOnLinePlan(T data, int position);

    protected abstract String getName(T data, int position);

    protected abstract String getPrice(T data, int position);

    protected abstract String getImage(T data, int position);

    protected abstract String getRxFlag(T data, int position);

    protected abstract String getIso2o(T data, int position);

    /**
     * Unlike the other getters, this one and getGoodId take only the position, so the subclass
     * looks the item up itself; getGoodId also supplies the id sent by addToCart.
     */
    protected abstract String getGoodType(int position);

    protected abstract String getGoodId(int position);

    protected abstract String getMarketPrice(T data, int position);

    /**
     * Only the string "1" counts as a discount; any other value, null included, hides the discount
     * label in bindData.
     */
    protected abstract String getDz(T data, int position);

    /**
     * Only "1" shows the full-reduction label; everything else hides it.
     */
    protected abstract String getMj(T data, int position);

    /**
     * Only "1" shows the gift label; everything else hides it.
     */
    protected abstract String getMz(T data, int position);

    protected abstract String getIndication(T data, int position);

    /**
     * Text placed before 折 in the discount label; empty, "10.0", "0.0" and "0" hide the label.
     */
    protected abstract String getHdDiscount(T data, int position);

    protected abstract String getSpec(T data, int position);

    /**
     * Defaults to in stock; when a subclass returns false, bindData shows group_stock.
     */
    protected boolean hasStock(T data, int position) {
        return true;
    }

    /**
     * When true, bindData puts the 线上专享 badge before the name and hides the struck-through market
     * price.
     */
    protected boolean isPromPrice(T data, int position) {
        return false;
    }

    //月售字段
    protected abstract String getSale(T data, int position);

    /**
     * The context must be an Activity, because the wait dialog is built from it with a cast; any
     * other Context fails here with ClassCastException.
     */
    public BaseGoodListAdapter(Context context) {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        dialog = new WaitDialog((Activity) mContext);
        address = BaseApplication.getInstance().getAddress();
        //检测是否需要检测登录
        if (this instanceof ILogin) {
            // Only interfaces declared directly on the concrete class are checked, so the proxy is
            // made when that class itself lists ILogin or a subinterface of it; otherwise
            // proxyLogin stays null and checkLogin does nothing.
            Class<?>[] interfaces = this.getClass().getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (ILogin.class.isAssignableFrom(interfaces[i])) {
                    //开启代理
                    proxyLogin = (ILogin) new LoginProxyHandler().newProxyInstance(this, context);
                    break;
                }
            }
        }
        // The colour and sp/dp sizes are converted for the current screen once here and shared by
        // both badge spans.
        int color = ContextCompat.getColor(mContext, R.color.white);
        int sp = ActivityUtil.sp2px(mContext, 10);
        int dip2px = ActivityUtil.dip2px(mContext, 5);
        // Two span instances with the same arguments are needed because setting one span object
        // twice on the same Spannable only moves it, so one object could not style both badges at
        // once.
        planSpan = new RoundedBackgroundSpan(color, ContextCompat.getColor(mContext, R.color.goods_p_color),
                ActivityUtil.dip2px(mContext, 4), sp, ActivityUtil.sp2px(mContext, 15)
                , new int[]{dip2px, 0, dip2px, 0}, new int[]{0, 0, dip2px, 0});
        promSpan = new RoundedBackgroundSpan(color, ContextCompat.getColor(mContext, R.color.goods_p_color),
                ActivityUtil.dip2px(mContext, 4), sp, ActivityUtil.sp2px(mContext, 15)
                , new int[]{dip2px, 0, dip2px, 0}, new int[]{0, 0, dip2px, 0});
    }

    private final RoundedBackgroundSpan planSpan;
    private final RoundedBackgroundSpan promSpan;
    protected ILogin proxyLogin;

    /**
     * Forwards to the login proxy; without one, as for subclasses that do not implement ILogin,
     * this does nothing.
     */
    protected void checkLogin(View view, int position) {
        if (proxyLogin != null) {
            proxyLogin.toLogin(view, position);
        }
    }

    /**
     * Only replaces the stored address; rows already on screen are not refreshed.
     */
    public void setAddressInfo(Address address) {
        this.address = address;
    }

    /**
     * Shared field set for both layouts; each holder subclass fills only the views its layout has
     * and leaves the rest null, so code using these fields must allow for null.
     */
    protected class BaseHolder extends RecyclerView.ViewHolder {
        protected Group group_stock;
        protected TextView tv_dazhe;   //打折标签
        protected TextView tv_manjian;
        protected TextView tv_manzeng;
        protected TextView tv_store_name;   //门店名称
        protected TextView tv_go_store;   //查看门店
        protected TextView name;   //药名
        protected TextView price; // 价格
        protected TextView marketPrice; //市场价
        protected ImageView image;
        protected ImageView iv_rx_mask;
        protected ImageView jiarugouwuche;//加入购物车
        protected TextView goods_info_tv_g;  //适应症
        protected TextView goods_spec;
        protected TextView tv_sale;
        protected GoodFlagView ll_flag;
        protected TextView tv_more_plan;
        protected TextView tv_more_plan_b2c;
        protected TextView tv_more_plan_o2o;
        protected TextView tv_rx; //处方 非处方
        protected LinearLayout ll_store;
        protected LinearLayout ll_price; //市场价 现价
        protected ImageView shangpin_delete;
        protected View shangpin_zhezhao;

        public BaseHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the preference on every call and ignores position, so all rows share one layout;
        // the default true gives the list layout (1), false the grid (0).
        boolean isListView = CacheUtils.getBoolean(mContext, ActivityConfig.LIST_VIEW_MODEL, true);
        if (!isListView) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                return new GridHodler(mLayoutInflater.inflate(R.layout.gridview_all_item_gouwu, parent, false));
            }
            case 1: {
                return new ListHodler(mLayoutInflater.inflate(R.layout.item_goods, parent, false));
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is read again here rather than taken from the holder, so the cast below assumes
        // the preference has not changed since this holder was created.
        T data = mDataList.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                bindData(data, (GridHodler) holder, position);
                break;
            }
            case 1: {
                bindData(data, (ListHodler) holder, position);
                break;
            }
        }

    }

    protected void addToCart(final int position, final View cartView) {
        // The dialog opens before the request and closes first thing in the callback, on success
        // and failure alike.
        dialog.showDialog();
        // The user token is read from cache, or an empty string when absent; the item's iso2o
        // value is sent along with the good id.
        AddCartHandler addCartHandler = new AddCartHandler(mContext, CacheUtils.getString(mContext, StringUtil.TOKEN, ""), getGoodId(position), "1", "0", null, getIso2o(getDataList().get(position), position), new AddCartHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity entity) {
                dialog.closeDialog();
                if (entity != null) {
                    // Status code "1" means success: other screens learn of it through the
                    // 288_addshopcar broadcast, then the image flies to the cart.
                    if ("1".equals(entity.getStatusCode())) {
                        Intent mIntent = new Intent();
                        mIntent.setAction("288_addshopcar");
                        mContext.sendBroadcast(mIntent);
                        addCircleImageAnim(position, cartView);
                    } else {
                        // Any other status shows the server's message, while a null entity shows
                        // the generic add-cart failure text.
                        ActivityUtil.showToast(mContext, entity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_fail));
                }
            }

        });
        addCartHandler.execute();
    }

    /**
     * Binds the grid item layout, which has tv_more_plan, the mask and the delete view but no
     * tv_sale or separate B2C/O2O plan views.
     */
    public class GridHodler extends BaseHolder {
        public GridHodler(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.pinpai_name);
            group_stock = itemView.findViewById(R.id.group_stock);
            tv_dazhe = itemView.findViewById(R.id.tv_dazhe);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_manzeng = itemView.findViewById(R.id.tv_manzeng);
            price = (TextView) itemView.findViewById(R.id.price);
            marketPrice = (TextView) itemView.findViewById(R.id.marketPrice);
            image = (ImageView) itemView.findViewById(R.id.pinpaishoucang_image);
            iv_rx_mask = (ImageView) itemView.findViewById(R.id.iv_rx_mask);
            jiarugouwuche = (ImageView) itemView.findViewById(R.id.shangpinshoucang_jiarugouwuche);
            goods_info_tv_g = (TextView) itemView.findViewById(R.id.goods_info_tv_g);
            goods_spec = (TextView) itemView.findViewById(R.id.goods_spec);
            ll_flag = (GoodFlagView) itemView.findViewById(R.id.ll_flag);
            shangpin_zhezhao = itemView.findViewById(R.id.shangpin_zhezhao);
            shangpin_delete = (ImageView) itemView.findViewById(R.id.shangpin_delete);
            tv_more_plan = itemView.findViewById(R.id.tv_more_plan);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_go_store = itemView.findViewById(R.id.tv_go_store);
            tv_rx = itemView.findViewById(R.id.tv_rx);
            ll_store = itemView.findViewById(R.id.ll_store);
            ll_price = itemView.findViewById(R.id.ll_price);
        }
    }

    /**
     * Binds the list item layout, which adds tv_sale and the separate B2C and O2O plan views but
     * has no delete, mask or tv_more_plan view.
     */
    public class ListHodler extends BaseHolder {
        public ListHodler(View itemView) {
            super(itemView);
            group_stock = itemView.findViewById(R.id.group_stock);
            tv_dazhe = itemView.findViewById(R.id.tv_dazhe);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_manzeng = itemView.findViewById(R.id.tv_manzeng);
            name = (TextView) itemView.findViewById(R.id.goods_pinpai_name);
            price = (TextView) itemView.findViewById(R.id.goods_price_tv);
            iv_rx_mask = (ImageView) itemView.findViewById(R.id.iv_rx_mask);
            marketPrice = (TextView) itemView.findViewById(R.id.goods_marketPrice);
            image = (ImageView) itemView.findViewById(R.id.goods_img_icon);
            jiarugouwuche = (ImageView) itemView.findViewById(R.id.shangpinshoucang_jiarugouwuche);
            goods_info_tv_g = (TextView) itemView.findViewById(R.id.goods_info_tv);
            goods_spec = (TextView) itemView.findViewById(R.id.goods_spec);
            ll_flag = (GoodFlagView) itemView.findViewById(R.id.ll_flag);
            tv_more_plan_b2c = itemView.findViewById(R.id.tv_more_plan_b2c);
            tv_more_plan_o2o = itemView.findViewById(R.id.tv_more_plan_o2o);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_go_store = itemView.findViewById(R.id.tv_go_store);
            tv_rx = itemView.findViewById(R.id.tv_rx);
            ll_store = itemView.findViewById(R.id.ll_store);
            ll_price = itemView.findViewById(R.id.ll_price);

            tv_sale = itemView.findViewById(R.id.tv_sale);
        }
    }



    /***
     * 给TextView数据赋值
     *
     * @param position
     * @param holder
     */
    protected void bindData(T data, BaseHolder holder, final int position) {
        // Badges are collected first so the name follows them in one text, and each badge span
        // covers only its own characters; with both badges and the name "A" the text is "方线上专享A",
        // planSpan covers 0–1 and promSpan covers 1–5.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only list rows have tv_sale. getSale must hold a decimal integer, or parseInt throws
        // NumberFormatException.
        if (holder.tv_sale != null && getSale(data, position) != null) {
            int sale = Integer.parseInt(getSale(data, position));
            String saleStr = StringUtils.getDisplaySale(sale);
            holder.tv_sale.setText("月售" + saleStr);
        }

        if (isOnLinePlan(data, position)) {
            builder.append("方");
            builder.setSpan(planSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isPromPrice(data, position)) {
            int start = builder.length();
            builder.append("线上专享");
            builder.setSpan(promSpan, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        boolean hasStock = hasStock(data, position);
        // group_stock is shown only when the item is out of stock; it is set on every bind because
        // holders are reused.
        holder.group_stock.setVisibility(hasStock ? View.GONE : View.VISIBLE);
        // When the name is null, the badge text is dropped too and the name view is cleared.
        if (getName(data, position) != null) {
            builder.append(getName(data, position));
            holder.name.setText(builder);
        } else {
            holder.name.setText("");
        }
        if (getPrice(data, position) != null) {
            // The ¥ sign and the decimal part are 12sp and the whole-number part 16sp: for "12.50"
            // the text is "¥12.50" with the dot at 3, so 0–1 and 3–6 are 12sp and 1–3 is 16sp; for
            // "8" there is no dot and 1–2 is 16sp.
            String txt = "\u00a5" + getPrice(data, position);
            SpannableStringBuilder span = new SpannableStringBuilder(txt);
            int index = txt.indexOf(".");
            span.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 16)), 1, index == -1 ? txt.length() : index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (index != -1) {
                span.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 12)), index, txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.price.setText(span);
        } else {
            holder.price.setText("");
        }

        // The market price is struck through only when it is not a promotional price and the value
        // is non-empty; the else branch resets the paint flags to 0 so a recycled view does not
        // keep the strike-through.
        if (!isPromPrice(data, position) && !TextUtils.isEmpty(getMarketPrice(data, position))) {
            holder.marketPrice.setText("\u00a5" + getMarketPrice(data, position));
            holder.marketPrice.getPaint().setAntiAlias(true);//抗锯齿
            holder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            holder.marketPrice.setText("");
            holder.marketPrice.getPaint().setFlags(0);
        }
        if (!TextUtils.isEmpty(getSpec(data, position))) {
            holder.goods_spec.setVisibility(View.VISIBLE);
            holder.goods_spec.setText(getSpec(data, position));
        } else {
            // INVISIBLE rather than GONE keeps the spec line's layout space.
            holder.goods_spec.setVisibility(View.INVISIBLE);
        }

        //O2O或B2C标识
        holder.ll_flag.displayRxFlag(false);
        String iso2o = getIso2o(data, position);
        if ("1".equals(iso2o)) {
            holder.ll_flag.displayO2OFlag();
        } else {
            holder.ll_flag.displayB2CFlag();
        }
        boolean isInstrument;
        boolean isRx;
        String imgPath = getImageUrl(data, position);

        // Platform plans take Rx from getRxFlag being "1", are never treated as instruments and
        // hide the cart button; other goods derive both flags from getGoodType and show the
        // button.
        if (isOnLinePlan(data, position)) {//是平台方案
            isRx = "1".equals(getRxFlag(data, position));
            isInstrument = false;
            holder.jiarugouwuche.setVisibility(View.GONE);
        } else {
            isInstrument = GoodTypeUtilsKt.isInstrument(getGoodType(position));
            isRx = GoodTypeUtilsKt.isRx(getGoodType(position));
            holder.jiarugouwuche.setVisibility(View.VISIBLE);
        }

        String indication = getIndication(data, position);
        String result = "";
        // The indication is shown only for non-Rx goods whose text is neither empty nor "-1";
        // otherwise the view is hidden and its text cleared.
        if (!isRx && !"-1".equals(indication) && !TextUtils.isEmpty(indication)) {
            result = indication;
        }
        holder.goods_info_tv_g.setVisibility(TextUtils.isEmpty(result) ? View.GONE : View.VISIBLE);
        holder.goods_info_tv_g.setText(result);

        GoodTypeUtilsKt.showGoodImage(isInstrument, isRx, imgPath, holder.image, holder.iv_rx_mask);
        GoodTypeUtilsKt.setContent(holder.tv_rx, isRx, isInstrument, isOnLinePlan(data, position));
        //处理打折显示
        String is_dz = getDz(data, position);
        // The discount label needs is_dz "1" and a discount string other than empty, "10.0", "0.0"
        // or "0"; for "8.5" it reads "8.5折".
        if ("1".equals(is_dz) && !TextUtils.isEmpty(getHdDiscount(data, position)) && !getHdDiscount(data, position).equals("10.0")
                && !getHdDiscount(data, position).equals("0.0") && !getHdDiscount(data, position).equals("0")) {
            holder.tv_dazhe.setVisibility(View.VISIBLE);
            holder.tv_dazhe.setText(getHdDiscount(data, position) + "折");

        } else {
            holder.tv_dazhe.setVisibility(View.GONE);
        }
        String is_mj = getMj(data, position);

        if ("1".equals(is_mj)) {
            holder.tv_manjian.setVisibility(View.VISIBLE);
        } else {
            holder.tv_manjian.setVisibility(View.GONE);
        }

        String is_mz = getMz(data, position);
        if ("1".equals(is_mz)) {
            holder.tv_manzeng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_manzeng.setVisibility(View.GONE);
        }
        // The product image is stored as the button's tag so addCircleImageAnim can find the view
        // to animate from the clicked button; the listener keeps the position from this bind.
        holder.jiarugouwuche.setTag(holder.image);
        holder.jiarugouwuche.setOnClickListener(new ClickOnItemClickListener(position));

        //其它可以定制的项目
        customSetting(holder, data, position);
    }

    /**
     * Platform plan images use the given path with _small appended, so "a.jpg" becomes
     * "a.jpg_small"; other goods get the path appended to a fixed image host.
     */
    private String getImageUrl(T data, int position) {
        String imgPath;
        if (isOnLinePlan(data, position)) {
            imgPath = getImage(data, position) + "_small";
        } else {
            imgPath = "https://img.shop.example/" + getImage(data, position);
        }
        return imgPath;
    }

    /**
     * 设置其他功能
     *
     */
    protected abstract void customSetting(BaseHolder holder, T data, int position);


    public void setmLRecyclerViewAdapter(LRecyclerViewAdapter mLRecyclerViewAdapter) {
        this.mLRecyclerViewAdapter = mLRecyclerViewAdapter;
    }

    /**
     * 加入购物车图片动画
     *
     * @param itemCartView
     */
    protected void addCircleImageAnim(int position, View itemCartView) {
        // The animation is skipped unless the subclass set both targets and the clicked view
        // carries the image view as its tag, as bindData arranges.
        if (suspen_cart == null || root == null) {
            return;
        }
        Object tag = itemCartView.getTag();
        if (!(tag instanceof View)) {
            return;
        }
        View iconView = (View) tag;
        // Uses the same image URL as the row, looked up again by position.
        T data = mDataList.get(position);
        String imgPath = getImageUrl(data, position);
        ViewAnimUtils.INSTANCE.addCircleImageAnim(mContext, imgPath, iconView, suspen_cart, root);
    }

    /**
     * Called for each cart-button click with the position stored at bind time; the subclass
     * decides what follows, for example calling checkLogin or addToCart.
     */
    protected abstract void btnClick(int position, View cartView);

    protected class ClickOnItemClickListener implements View.OnClickListener {
        private int position;

        public ClickOnItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            btnClick(position, v);
        }
    }

}
