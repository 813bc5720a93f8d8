/*
 * Shows a store's cart summary bar and sends add-to-cart and cart-list requests for a host screen
 * that scans goods. newInstance puts the store id, store name and measure id into the arguments,
 * and onViewCreated reads them back and binds the views. getData sends the add-to-cart request and
 * picks a reaction from the returned status code: on success it asks the host to reload the cart,
 * otherwise it may open a spec or plan choice dialog or restart scanning. getCartList loads the
 * cart, and handleCart fills and enables the bar when it holds items. The host takes part only
 * through the ReqeustData callbacks.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.StoreInCartActivity;
import com.example.yiyaoguan111.dialogfragment.SelectGoodDialog;
import com.example.yiyaoguan111.dialogfragment.SelectPlansDialog;
import com.example.yiyaoguan111.entity.CartInfo;
import com.example.yiyaoguan111.entity.SelectGood;
import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.example.yiyaoguan111.httphandler.ValetAddCartHandler;
import com.example.yiyaoguan111.httphandler.ValetGetCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;

public class ValetCartBottomFragment extends Fragment {

    /**
     * Store id, store name and measure id are copied from the arguments in onViewCreated and stay
     * null when no arguments were set.
     */
    private String storeId;
    private String storeName;
    private String measureId;
    private TextView valet_cart_num;
    private TextView tv_total_price;
    private TextView tv_cart_status;
    private ImageView iv_cart;
    /**
     * Set in onAttach; getData returns before sending anything while this is still null.
     */
    private Context mContext;

    /**
     * The bundle keys must match the ones read in onViewCreated; the store parameter is saved
     * under "storeName".
     */
    public static ValetCartBottomFragment newInstance(String storeId, String store, String measureId) {
        ValetCartBottomFragment fragment = new ValetCartBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", store);
        bundle.putString("measureId", measureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is kept as the Context for the request handlers, toasts and the cart
        // screen launch.
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.storein_cart_bottom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            storeId = getArguments().getString("storeId");
            storeName = getArguments().getString("storeName");
            measureId = getArguments().getString("measureId");
        }
        valet_cart_num = view.findViewById(R.id.valet_cart_num);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_cart_status = view.findViewById(R.id.tv_cart_status);
        iv_cart = view.findViewById(R.id.iv_cart);

        // The cart icon and the status text open the same cart screen with mode "2", then ask
        // BaseApplication to finish HmsScanSearchActivity.
        iv_cart.setOnClickListener(view1 -> {
            StoreInCartActivity.upActivity(mContext, storeName, storeId, measureId, "2");
            BaseApplication.getInstance().finishActivity(HmsScanSearchActivity.class);
        });

        tv_cart_status.setOnClickListener(view1 -> {
            StoreInCartActivity.upActivity(mContext, storeName, storeId, measureId, "2");
            BaseApplication.getInstance().finishActivity(HmsScanSearchActivity.class);
        });
    }

    /**
     * The request sends the mesureId argument and the storeId field. The result comes back
     * asynchronously in valetAddCart, which first hides the host's loading dialog and then
     * branches on the status code.
     */
    public void getData(final String scanResult, String mesureId, final String goodsno, final String planNo, final String type,
                        String showPlan, String pageNo, String pageSize, final ReqeustData reqeustData) {
        if (reqeustData != null) {
            reqeustData.showLoadingDialog();
        }
        if (mContext == null) {
            Log.e("", "");
            return;
        }
        new ValetAddCartHandler(mContext, "", scanResult, planNo, goodsno, null, null, storeId, type, mesureId, showPlan, pageNo, pageSize, new ValetAddCartHandler.DataCallBack() {
            @Override
            public void valetAddCart(ValetAddCartEntity valetAddCartEntity) {
                if (reqeustData != null) {
                    reqeustData.hideDialog();
                }
                if (valetAddCartEntity != null) {
                    // Status "1" means the goods were added, so the host reloads the cart through
                    // getCartListData. That call usually leads back to getCartList, which updates
                    // this bar.
                    if ("1".equals(valetAddCartEntity.getStatusCode())) { //商品添加到购物车成功
                        if (reqeustData != null) {
                            reqeustData.getCartListData();
                        }
                        ActivityUtil.showToast(mContext, "添加购物车成功");
                    } else if ("2".equals(valetAddCartEntity.getStatusCode())) {//该商品有多个规格, 需选择规格商品
                        ArrayList<SelectGood> selectList = (ArrayList<SelectGood>) valetAddCartEntity.getSelectList();
                        // The spec choice dialog opens only when the list has entries and the
                        // fragment still has a fragment manager; otherwise nothing more happens
                        // for this response.
                        if (selectList != null && selectList.size() > 0 && getFragmentManager() != null) {
                            SelectGoodDialog.newInstance(selectList).show(getFragmentManager(), "SelectGoodDialog");
                        }
                    } else if ("3".equals(valetAddCartEntity.getStatusCode())) { //该商品有多个方案,需选择方案
                        if (getFragmentManager() != null && valetAddCartEntity.getPlanInfo() != null) {
                            // The plan dialog gets the goods number, scan result, type and plan
                            // number of this request together with the returned plan info. It also
                            // gets the measureId field, not the mesureId argument.
                            new SelectPlansDialog.ParamBuilder()
                                    .setGoodsno(goodsno)
                                    .setScanResult(scanResult)
                                    .setPlanInfo(valetAddCartEntity.getPlanInfo())
                                    .setType(type)
                                    .setPlanNo(planNo)
                                    .setStoreId(storeId)
                                    .setMesureId(measureId)
                                    .build()
                                    .show(getFragmentManager(), "SelectPlansDialog");
                        }
                    } else {//其他错误
                        // Any other status lets the host scan again and shows the server's own
                        // message.
                        if (reqeustData != null) {
                            reqeustData.restartScan();
                        }
                        ActivityUtil.showToast(mContext, valetAddCartEntity.getMessage());
                    }
                } else {
                    // A null entity is treated as a failed network request.
                    if (reqeustData != null) {
                        reqeustData.restartScan();
                    }
                    ActivityUtil.showToast(mContext, "网络请求失败");
                }
            }
        }).execute();
    }

    /**
     * Loads the cart for the storeId field and the given measure id. The result is shown only once
     * onViewCreated has bound the views.
     */
    public void getCartList(String measureId, final ReqeustData reqeustData) {
        if (reqeustData != null) {
            reqeustData.showLoadingDialog();
        }
        new ValetGetCartHandler(mContext, storeId, measureId, getCartInfoEntity -> {
            // The dialog is hidden and scanning restarted on every response, including errors and
            // a null result.
            if (reqeustData != null) {
                reqeustData.hideDialog();
                reqeustData.restartScan();
            }
            if (getCartInfoEntity != null) {
                if ("1".equals(getCartInfoEntity.getStatusCode())) {
                    CartInfo cartInfo = getCartInfoEntity.getCartInfo();
                    // Total is parsed as an int, and only a positive count updates the bar. A
                    // total of "0" leaves the bar in whatever state it had before.
                    if (Integer.parseInt(cartInfo.getTotal()) > 0) {
                        handleCart(cartInfo);
                    }
                } else {
                    ActivityUtil.showToast(mContext, getCartInfoEntity.getMeassage());
                }
            } else {
                ActivityUtil.showToast(mContext, "网络错误");
            }
        }).execute();
    }

    /**
     * Switches the bar to its active look. For example, total "3" and priceAll "12.5" show badge
     * "3" and "¥12.5". Nothing here switches the bar back.
     */
    private void handleCart(CartInfo cartInfo) {
        valet_cart_num.setVisibility(View.VISIBLE);
        valet_cart_num.setText(cartInfo.getTotal());
        tv_total_price.setText(String.format("¥%s", cartInfo.getPriceAll()));
        tv_total_price.setTextColor(getResources().getColor(R.color.white));
        tv_cart_status.setTextColor(getResources().getColor(R.color.white));
        tv_cart_status.setBackgroundResource(R.drawable.home_gradient_corners);
        iv_cart.setClickable(true);
        tv_cart_status.setEnabled(true);
    }

    /**
     * The host implements this to drive its loading dialog, resume scanning and ask for a cart
     * reload after a successful add.
     */
    public interface ReqeustData {
        void showLoadingDialog();

        void hideDialog();

        void restartScan();

        void getCartListData();
    }
}
