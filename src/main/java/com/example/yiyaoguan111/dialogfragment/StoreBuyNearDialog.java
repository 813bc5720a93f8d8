/*
 * Bottom dialog that lists nearby stores so the user can pick one for a purchase. newInstance
 * passes the coordinates and a first page of stores as arguments, and onCreateDialog shows that
 * page without a request. Scrolling to the end fetches further pages through NearBuyStoreHandler.
 * Tapping a row dismisses the dialog and reports the store's name and id to the host activity
 * through StoreSelectListener; back presses and outside taps do not close it.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.StoreBuyNearAdapter;
import com.example.yiyaoguan111.entity.NearStore;
import com.example.yiyaoguan111.entity.StoreByNearEntity;
import com.example.yiyaoguan111.httphandler.NearBuyStoreHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class StoreBuyNearDialog extends DialogFragment {
    /**
     * Set in onAttach. Load-more casts it to Activity for the footer helper, so the dialog has to
     * be attached to an activity.
     */
    private Context mContext;
    private LRecyclerView storebuy_list;
    private StoreBuyNearAdapter storeBuyNearAdapter;
    private String longitude;
    private String latitude;
    /**
     * Starts at 1 and load-more increments it before sending, so the first load-more requests page
     * 2.
     */
    public int page = 1;
    /**
     * Rows per page, sent with each request and passed to the footer helper.
     */
    public int pageSize = 15;
    /**
     * First page supplied by the caller; it is null if the arguments lack it.
     */
    private List<NearStore> storeList;


    public static StoreBuyNearDialog newInstance(String latitude, String longitude, ArrayList<NearStore> storeList) {
        StoreBuyNearDialog f = new StoreBuyNearDialog();
        Bundle args = new Bundle();
        args.putString("latitude", latitude);
        args.putString("longitude", longitude);
        // The store list travels as a parcelable ArrayList, so NearStore must be Parcelable.
        args.putParcelableArrayList("storeList", storeList);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            longitude = mBundle.getString("longitude");
            latitude = mBundle.getString("latitude");
            storeList = mBundle.getParcelableArrayList("storeList");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CustomViewDialog customViewDialog = new CustomViewDialog(mContext, R.style.fragment_dialog);
        View rootView = View.inflate(getActivity(), R.layout.dialog_near_storeby, null);
        storebuy_list = rootView.findViewById(R.id.storebuy_list);
        storebuy_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        storeBuyNearAdapter = new StoreBuyNearAdapter(mContext);
        LRecyclerViewAdapter mAdapter = new LRecyclerViewAdapter(storeBuyNearAdapter);
        storebuy_list.setAdapter(mAdapter);
        // The first page is shown straight from the arguments; later pages come only through
        // load-more.
        storeBuyNearAdapter.setDataList(storeList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps go through selectStore with isLoadMore false, so the dialog is dismissed
                // and the tapped store is reported.
                selectStore(position,false);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        storebuy_list.setPullRefreshEnabled(false);
        storebuy_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LRecyclerView menu = storebuy_list;
                // Scroll-end is ignored while a request is in flight and the footer is still
                // Loading.
                if (RecyclerViewStateUtils.getFooterViewState(menu) == LoadingFooter.State.Loading) {
                    return;
                }

                // When offline, page stays unchanged and only a toast is shown, so the next scroll
                // retries the same page.
                if (ActivityUtil.NetworkAvailable(mContext)) {
                    page++;
                    RecyclerViewStateUtils.setFooterViewState((Activity) mContext, menu, pageSize, LoadingFooter.State.Loading, null);
                    getData(true);

                } else {
                    ActivityUtil.showToast(mContext, "请检查网络");
                }

            }
        });

        rootView.findViewById(R.id.storebuy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        customViewDialog.setContentVw(rootView)
                .setGravity(CustomViewDialog.CGravity.BOTTOM);
        // Back presses and outside taps do not dismiss; the close button or a store selection
        // does.
        setCancelable(false);
        return customViewDialog;
    }

    @Override
    public void onResume() {
        // Window setup runs again on every resume: white background, full-screen size and no dim
        // behind the dialog.
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));
            //设置dialog的宽高为铺满全屏
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
            windowLayoutParams.dimAmount = 0f;//此设置为0时，阴影消失，不设置就会有默认的阴影
            //设置属性
            dialog.getWindow().setAttributes(windowLayoutParams);
        }
    }

    /**
     * Reports a choice to the host and then dismisses. Position -1 means no store: the name
     * becomes a fixed placeholder text and the id an empty string; otherwise both come from the
     * adapter row. With isLoadMore true it does nothing, so load-more results never close the
     * dialog.
     */
    private void selectStore(int position, boolean isLoadMore) {
        if (isLoadMore){
            return;
        }
        dismissAllowingStateLoss();
        // The host activity must implement StoreSelectListener or this cast throws; the null check
        // covers a fragment that has already been detached.
        StoreSelectListener listener = (StoreSelectListener) getActivity();
        if (listener != null) {
            listener.storeSelect(position == -1 ? "未选择门店" : storeBuyNearAdapter.getDataList().get(position).getStoreName(),
                    position == -1 ? "" : storeBuyNearAdapter.getDataList().get(position).getStoreId());
        }
    }

    public interface StoreSelectListener {
        void storeSelect(String storeName, String storeId);
    }

    /**
     * Fetches page number page, with pageSize stores, near the stored coordinates. In this file it
     * is called only from load-more, with isLoadMore true.
     */
    private void getData(boolean isLoadMore) {
        NearBuyStoreHandler nearBuyStoreHandler = new NearBuyStoreHandler(mContext, longitude, latitude,
                String.valueOf(page), String.valueOf(pageSize), new NearBuyStoreHandler.DataCallBack() {

            @Override
            public void getNearStore(StoreByNearEntity shopOrderInitEntity) {
                if (shopOrderInitEntity != null) {
                    if ("1".equals(shopOrderInitEntity.getStatusCode())) {
                        List<NearStore> storeList = shopOrderInitEntity.getStoreList();
                        if (storeList.size() > 0) {
                            // Page 1 replaces the rows and, when exactly one store comes back,
                            // selects it at once; later pages are appended.
                            if (page == 1) {
                                storeBuyNearAdapter.setDataList(storeList);
                                if (storeList.size() == 1) {
                                    selectStore(0,isLoadMore);
                                }
                            } else {
                                storeBuyNearAdapter.addAll(storeList);
                            }
                            RecyclerViewStateUtils.setFooterViewState(storebuy_list, LoadingFooter.State.Normal);
                        } else {
                            // An empty page ends paging, and this selectStore call acts only
                            // outside load-more.
                            selectStore(-1,isLoadMore);
                            RecyclerViewStateUtils.setFooterViewState(storebuy_list, LoadingFooter.State.TheEnd);
                            storebuy_list.setNoMore(true);
                        }


                    } else {
                        ActivityUtil.showToast(mContext, shopOrderInitEntity.getMessage());
                        if (isLoadMore) {
                            // When a load-more fails, page is stepped back, for example from 3 to
                            // 2, and the footer reset so the next scroll retries that page.
                            page--;
                            RecyclerViewStateUtils.setFooterViewState(storebuy_list, LoadingFooter.State.Normal);
                        }
                        selectStore(-1,isLoadMore);
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败");
                    if (isLoadMore) {
                        page--;
                        RecyclerViewStateUtils.setFooterViewState(storebuy_list, LoadingFooter.State.Normal);
                    }
                    selectStore(-1,isLoadMore);
                }
            }
        });
        nearBuyStoreHandler.execute();
    }
}
