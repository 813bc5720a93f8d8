/*
 * Lets the user pick a pickup store by paging a store list from GetO2oStoreListHandler into an
 * LRecyclerView. It reloads from page 1 on pull-to-refresh or on every edit of the search box, and
 * appends further pages on load-more. The order type, remoteId and operateStatus extras read in
 * getIntentValue are sent with each request. setupView builds the list and its listeners, then
 * setModel prepares the wait dialog and drawables and issues the first request, whose callback
 * closes that dialog. Tapping an open, in-stock store returns its id under SELECT_STORE_ID with
 * RESULT_OK and finishes.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.entity.O2oStoreListEntity;
import com.example.yiyaoguan111.httphandler.GetO2oStoreListHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.SpacesItemDecoration;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

public class SelfMentionStoreActivity extends BaseNewActivity implements View.OnClickListener {

    /**
     * Extra key under which the chosen store id is put into the result Intent in onItemClick.
     */
    public static final String SELECT_STORE_ID = "select_store_id";
    public static final int REQUEST_STORE_CODE = 100;

    private EditText et_search;
    private ImageView iv_search;
    private String keyWord;
    private TextView tv_title;

    protected LRecyclerView mRecyclerView = null;
    protected LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private HealthPlanDetailAdapter adapter;
    /**
     * Set when a reload from page 1 starts, by pull-to-refresh or a search edit; the response
     * callback clears it and calls refreshComplete to stop the refresh header.
     */
    protected boolean isRefresh = false;
    /**
     * 1-based page number sent with each request; load-more raises it before the request and the
     * callback lowers it again when that page fails, so a retry asks for the same page.
     */
    protected int pageNo = 1;
    /**
     * Page size; a page with fewer stores than this marks the end of the list.
     */
    protected int request_count = 20;
    private String orderType;
    private TextView tv_store_empty;
    private ConstraintLayout root;
    private Drawable storeEmptyDrawable;
    private Drawable locationFailDrawable;
    private WaitDialog dialog;
    private String operateStatus = "";
    private String remoteId;
    /**
     * Sent as the request's type flag; getIntentValue sets "1" only when the order type is
     * "rx_order", otherwise "0".
     */
    private String rxType = "0";

    @Override
    public void setupView() {
        findViewById(R.id.iv_health_back).setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        root = (ConstraintLayout) findViewById(R.id.root);
        // Shows a search key on the keyboard, but no editor action listener is set, so searching
        // happens only through the text watcher below.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.requestFocus();
        iv_search = (ImageView) findViewById(R.id.iv_search);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_search.setOnClickListener(this);
        initRecyclerView();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts from page 1 and clears the rows at once so stale results
                // disappear before the new keyword's response; isRefresh makes the callback call
                // refreshComplete.
                pageNo = 1;
                isRefresh = true;
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.recy_store_list);
        tv_store_empty = (TextView) findViewById(R.id.tv_store_empty);
        adapter = new HealthPlanDetailAdapter(context, new ListTypeFactory());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Adds 1dp spacing horizontally and vertically between rows, drawn in the address_view
        // color.
        mRecyclerView.addItemDecoration(SpacesItemDecoration.newInstance(
                ActivityUtil.dip2px(context, 1), ActivityUtil.dip2px(context, 1), 2,
                context.getResources().getColor(R.color.address_view)));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the footer, which may be in TheEnd, so load-more works again after the
                // refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(context)) {
                    pageNo = 1;
                    getData();
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                    // With no network no callback will arrive, so the refresh header is stopped
                    // here.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignores load-more while a page is already loading, so pageNo is not raised twice
                // for one request.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }

                if (ActivityUtil.NetworkAvailable(context)) {
                    // For example, going from page 2 to 3 here; if page 3 fails, the callback sets
                    // pageNo back to 2.
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState((Activity) context,
                            mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                    getData();
                } else {
                    ActivityUtil.showToast(context,
                            getResources().getString(R.string.network));
                }

            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the inner adapter's data list, whose items are all treated as
                // StoreEntity.
                O2oStoreListEntity.StoreEntity store = (O2oStoreListEntity.StoreEntity) adapter.getDataList().get(position);
                String stockStatus = store.getStockStatus();
                String storeStatus = store.getStoreStatus();
                // A stockStatus or storeStatus of "0" blocks selection with a toast (out of stock,
                // or store closed); stock is checked first.
                if ("0".equals(stockStatus)) {
                    ActivityUtil.showToast(context, "库存不足，请选择其他门店");
                    return;
                }
                if ("0".equals(storeStatus)) {
                    ActivityUtil.showToast(context, "门店已打烊，请选择其他门店");
                    return;
                }
                // Hides the soft keyboard opened by the search box before returning the store id.
                KeyboardUtil.hideKeyboard(et_search);
                Intent intent = new Intent();
                String store_id = ((O2oStoreListEntity.StoreEntity) adapter.getDataList().get(position)).getStoreId();
                intent.putExtra(SELECT_STORE_ID, store_id);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void getData() {
        // Read fresh and trimmed on each call, so whitespace-only input searches with an empty
        // keyword.
        keyWord = et_search.getText().toString().trim();
        // pageNo and request_count are sent as strings; the parsed entity, or null, is delivered
        // to getO2oStoreList.
        GetO2oStoreListHandler handler = new GetO2oStoreListHandler(context, getTokey(), keyWord, pageNo + "",
                request_count + "", rxType, remoteId, operateStatus, new GetO2oStoreListHandler.DataCallBack() {
            @Override
            public void getO2oStoreList(O2oStoreListEntity o2oStoreListEntity) {
                // Closes the dialog shown in setModel for every response, whether it succeeds,
                // fails or is null.
                dialog.closeDialog();
                if (o2oStoreListEntity != null) {
                    if ("1".equals(o2oStoreListEntity.getStatusCode())) {
                        List<O2oStoreListEntity.StoreEntity> data = o2oStoreListEntity.getStoreList();
                        if (data.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            tv_store_empty.setVisibility(View.GONE);
                            // Page 1 replaces the rows; later pages append to them.
                            if (pageNo == 1) {
                                adapter.setDataList(data);
                            } else {
                                adapter.addAll(data);
                            }

                            // A short page ends the list: 7 stores against request_count 20 sets
                            // TheEnd and stops load-more, while a full page of 20 leaves the
                            // footer Normal.
                            if (data.size() < request_count) {
                                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView,
                                        LoadingFooter.State.TheEnd);
                            } else {
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        } else {
                            // An empty page: handNoData keeps earlier rows visible if any were
                            // loaded, otherwise shows the empty view.
                            handNoData();
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView,
                                    LoadingFooter.State.TheEnd);
                        }
                    } else {
                        // On a status other than "1", a failed later page is rolled back (e.g. 3
                        // to 2) and the footer reset so load-more can retry it.
                        if (pageNo > 1) {
                            pageNo--;
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        }
                        handNoData();
                        ActivityUtil.showToast(context, o2oStoreListEntity.getMessage());
                    }
                    // Stops the pull-to-refresh header only when this request was a refresh.
                    if (isRefresh) {
                        isRefresh = false;
                        mRecyclerView.refreshComplete();
                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--;
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                    }
                    handNoData();
                    ActivityUtil.showToast(context, "网络请求失败");
                }
            }
        });
        handler.execute();
    }

    /**
     * Picks list or empty view from the rows the adapter currently holds. With no rows, a visible
     * search box means a search found nothing and shows storeEmptyDrawable; otherwise the drawable
     * depends on LOCATION_C_CODE in the runtime config, locationFailDrawable when that value is
     * null or empty.
     */
    private void handNoData() {
        if ((adapter.getDataList() != null && adapter.getDataList().size() > 0)) {
            tv_store_empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            tv_store_empty.setVisibility(View.VISIBLE);
            if (et_search.getVisibility() == View.VISIBLE) {
                // Bounds are set by hand because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, uses the drawable's existing bounds.
                storeEmptyDrawable.setBounds(0,0,storeEmptyDrawable.getIntrinsicWidth(),storeEmptyDrawable.getIntrinsicHeight());
                tv_store_empty.setCompoundDrawables(null,storeEmptyDrawable,null,null);
            } else {
                storeEmptyDrawable.setBounds(0,0,storeEmptyDrawable.getIntrinsicWidth(),storeEmptyDrawable.getIntrinsicHeight());
                locationFailDrawable.setBounds(0,0,locationFailDrawable.getIntrinsicWidth(),locationFailDrawable.getIntrinsicHeight());
                String location_c_code = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE);
                tv_store_empty.setCompoundDrawables(null,TextUtils.isEmpty(location_c_code) ? locationFailDrawable : storeEmptyDrawable,null,null);
            }
            tv_store_empty.setText(et_search.getVisibility() == View.VISIBLE ? getString(R.string.selfmention_store_empty_tip) : getString(R.string.selfmention_location_fail_tip));
        }
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_selfmention_store);
    }

    @Override
    public void setModel() {
        // The dialog and both drawables must be ready before getData, since its callback closes
        // dialog and handNoData draws the drawables.
        dialog = new WaitDialog(this);
        storeEmptyDrawable = getResources().getDrawable(R.drawable.selfmention_location_fail);
        locationFailDrawable = getResources().getDrawable(R.drawable.location_null);
        dialog.showDialog();
        getData();
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            orderType = getIntent().getStringExtra("order_submit_type");
            rxType = "rx_order".equals(orderType) ? "1" : "0";
            remoteId = getIntent().getStringExtra("remoteId");
            operateStatus = getIntent().getStringExtra("operateStatus");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_health_back:
                finish();
                break;
            case R.id.iv_search:
                // Reveals the search box in place of the title; this visibility also decides which
                // empty message handNoData shows.
                et_search.setVisibility(View.VISIBLE);
                iv_search.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts the picker from an Activity; the chosen store id comes back to that Activity's
     * onActivityResult under requestCode.
     */
    public static void upActivity(Activity context, String orderType, int requestCode, String remoteId, String operateStatus) {
        Intent intent = new Intent(context, SelfMentionStoreActivity.class);
        intent.putExtra("order_submit_type", orderType);
        intent.putExtra("remoteId", remoteId);
        intent.putExtra("operateStatus", operateStatus);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant: the result goes to the fragment's onActivityResult, and activity is used
     * only to build the Intent.
     */
    public static void upActivity(Activity activity, Fragment fragment, String orderType, int requestCode, String remoteId, String operateStatus) {
        Intent intent = new Intent(activity, SelfMentionStoreActivity.class);
        intent.putExtra("order_submit_type", orderType);
        intent.putExtra("remoteId", remoteId);
        intent.putExtra("operateStatus", operateStatus);
        fragment.startActivityForResult(intent, requestCode);
    }
}
