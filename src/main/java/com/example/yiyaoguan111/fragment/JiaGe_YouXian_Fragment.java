/*
 * Shows one brand's products in a paged grid with pull-to-refresh, taking the brand id from the
 * host activity's intent extra "pinpaiid". onActivityCreated binds the views, starts the first
 * request if the network is available (otherwise it shows the no-network layout and its retry
 * button), and then wires the listeners and the adapter. Each request goes through MyHandler:
 * doTask fetches the page numbered by pageNo into the shared getBrandProductEntity field, and
 * updateUI reads that field to replace or extend the adapter's list. A header pull resets pageNo
 * to 1 and a footer pull raises it by one; a failed response steps pageNo back.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.PinPai_GrideviewAdapter;
import com.example.yiyaoguan111.entity.GetBrandProductEntity;
import com.example.yiyaoguan111.entity.GetBrandProductListEntity;
import com.example.yiyaoguan111.model.GetBrandProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

import java.util.List;

public class JiaGe_YouXian_Fragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener {

    PinPai_GrideviewAdapter adapter;
    private TextView tv_tip;
    private TextView tv_ask_doc;
    private LinearLayout wupinglun;
    private ImageView return_dingbu;

	WaitDialog dialog;
	GridView mGridView;
	PullToRefreshView mPullToRefreshView;
	int pageNo = 1;
	String bId;//品牌id
    String ptype;

	private GetBrandProductModel getBrandProductModel;
	private List<GetBrandProductListEntity> list;
	private GetBrandProductEntity getBrandProductEntity;

    LinearLayout wuwangluo_linear;//无网络的布局
    Button return_data;
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because the click listeners, the delayed runnables and MyHandler all use
        // this activity reference.
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new WaitDialog(activity);
        bId = activity.getIntent().getStringExtra("pinpaiid");
        // Must run before initData and initContent, which use the views it assigns; if getView()
        // is null, those fields stay null.
        initView();
        initData();
        initContent();
    }

    private void initContent() {
        tv_ask_doc.setOnClickListener(view -> {
            new WangYiChatManager.Builder(activity).build(it -> null);
        });
        return_dingbu.setOnClickListener(view -> {
            // Hides the button at once after jumping to the top; onScroll sets its visibility
            // again on later scrolls.
            mGridView.setSelection(0);
            return_dingbu.setVisibility(View.GONE);
        });
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The button appears once the first visible index reaches 14 (index 14 shows it,
                // index 13 hides it). The visibleItemCount check keeps it hidden while the grid is
                // empty.
                if (visibleItemCount > 0 && firstVisibleItem >= 14) {
                    return_dingbu.setVisibility(View.VISIBLE);
                } else {
                    return_dingbu.setVisibility(View.GONE);
                }
            }
        });
        // updateUI reads and writes the adapter's list, so this adapter must exist before any
        // response is handled.
        adapter = new PinPai_GrideviewAdapter(activity,activity);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current list, which updateUI replaces on page
                // 1 and extends on later pages. The item's name and pid go to the detail screen.
                ShangPin_InfoActivity.upActivity(activity,
                        adapter.getOblist().get(position).getName(),
                        adapter.getOblist().get(position).getPid());
            }
        });
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }

    private void initData() {
        if (ActivityUtil.NetworkAvailable(activity)){
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            new MyHandler(activity).execute();
        }else {
            // 没有网络
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }

        // Retry repeats the same network check and request, but it leaves pageNo as it is, so it
        // reloads whatever page pageNo currently holds.
        return_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v != null){
                    if (ActivityUtil.NetworkAvailable(activity)){
                        dialog.showDialog();
                        wuwangluo_linear.setVisibility(View.GONE);
                        new MyHandler(activity).execute();
                    }else {
                        // 没有网络
                        wuwangluo_linear.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }

    private void initView() {
        if (getView() == null) {
            return;
        }

        return_dingbu = (ImageView) getView().findViewById(R.id.return_dingbu);
        wupinglun = (LinearLayout) getView().findViewById(R.id.wupinglun);
        tv_tip = (TextView) getView().findViewById(R.id.tv_tip);
        tv_ask_doc = (TextView) getView().findViewById(R.id.tv_ask_doc);


        mPullToRefreshView = (PullToRefreshView) getView().findViewById(
                R.id.main_pull_refresh_view);
        mGridView = (GridView) getView().findViewById(R.id.gridview);

        wuwangluo_linear = (LinearLayout) getView().findViewById(R.id.wuwangluo_linear);
        return_data = (Button) getView().findViewById(R.id.return_data);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gridview_all, null);
    }

    @Override
    public void onFooterRefresh(final PullToRefreshView view) {
        // The dialog shows right away, but the network check and request wait 1000 ms. Without a
        // network, the dialog closes and a toast appears instead.
        dialog.showDialog();
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtil.NetworkAvailable(activity)){
                    // Raised before the request so doTask asks for the next page; updateUI lowers
                    // it again if the response fails.
                    pageNo++;
                    new MyHandler(activity).execute();
                }else {
                    dialog.closeDialog();
                    ActivityUtil.showToast(activity,getResources().getString(R.string.network));
                }
                // The pull indicator is finished as soon as the request starts, not when the data
                // arrives.
                mPullToRefreshView.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {
        dialog.showDialog();
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtil.NetworkAvailable(activity)){
                    // Resetting to 1 makes updateUI replace the adapter's list instead of
                    // appending to it.
                    pageNo = 1;
                    new MyHandler(activity).execute();
                }else {
                    dialog.closeDialog();
                    ActivityUtil.showToast(activity,getResources().getString(R.string.network));
                }
                mPullToRefreshView.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    class MyHandler extends HandlerHelp {

        public MyHandler(Context context) {
            super(context);
            // Each new MyHandler also replaces the fragment's shared model field.
            getBrandProductModel = new GetBrandProductModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Cleared first so that, if the request throws, the field stays null instead of
            // holding the previous response.
            getBrandProductEntity = null;
            getBrandProductEntity = getBrandProductModel
                    .RequestGetBrandProductInfo(bId, "3", pageNo
                            + "", "10");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            if (getBrandProductEntity != null) {
                // Only status "1" counts as success; any other status closes the dialog and rolls
                // the page back.
                if (getBrandProductEntity.getStatusCode().equals("1")) {
                    dialog.closeDialog();

                    list = getBrandProductEntity.getList();

                    if (list != null && list.size() > 0){
                        // Page 1 replaces the list and later pages append to it; after two full
                        // pages of 10, the adapter holds 20 items.
                        if (pageNo == 1) {
                            adapter.setOblist(list);
                        } else {
                            adapter.getOblist().addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        // On an empty page, if items are already shown, the user gets a toast
                        // saying there are no more; otherwise the empty-state layout appears.
                        if (adapter.getOblist() != null && (adapter.getOblist().size() > 0)){
                            wupinglun.setVisibility(View.GONE);
                            ActivityUtil.showToast(activity,"没有更多商品了!");
                        }else {
                            wupinglun.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    dialog.closeDialog();
                    // Undoes the footer's increment: a failed page 3 brings pageNo back to 2, so
                    // the next pull asks for page 3 again. Page 1 never drops below 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            } else {
                dialog.closeDialog();
                if (pageNo > 1) {
                    pageNo--;
                }
                // A null response also shows the empty-state layout, but only when nothing has
                // loaded yet.
                if (adapter.getOblist() != null && (adapter.getOblist().size() > 0)){
                    wupinglun.setVisibility(View.GONE);
                }else {
                    wupinglun.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
