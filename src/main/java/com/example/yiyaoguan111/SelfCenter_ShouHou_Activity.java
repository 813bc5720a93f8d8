/*
 * After-sales order list with pull-to-refresh paging. setupView shows a wait dialog, reads the
 * login token, binds views and sends the first request. Each Shouhou_DingdanHandler captures
 * pageNumber when it is created and fetches that page in doTask. Its updateUI closes the dialog,
 * then replaces the adapter's items for page 1 or appends them for later pages, and shows an empty
 * hint when there is nothing. A header pull resets pageNumber to 1 and a footer pull increments
 * it. updateUI writes to the adapter built in setModel, so setModel must have run before the first
 * response is handled.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.SelfCenter_ShouHou_Adapter;
import com.example.yiyaoguan111.entity.GetMeReturnsEntity;
import com.example.yiyaoguan111.entity.GetMeReturnsListEntity;
import com.example.yiyaoguan111.model.GetMeReturnsModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class SelfCenter_ShouHou_Activity extends BaseNewActivity implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, View.OnClickListener {
    private ImageButton title_right_ib, title_left_ib;// 右边和左边按钮
    private TextView title_center_tv;// 标题栏
    private Button title_right_tijiao_btn;// 右边提交按钮

    private ListView self_center_shouhou_listview;// 列表展示
    PullToRefreshView mPullToRefreshView;
    private ImageView shouhou_wupinglun;// 无售后订单时的提示图
    private TextView shouhou_wuzi;// 无售后订单时的提示文字
    private GetMeReturnsModel getMeReturnsModel;// 售后模型
    private GetMeReturnsEntity getMeReturnsEntity;// 售后实体
    /**
     * 1-based page of the latest request; each handler copies it when created, and updateUI may
     * step it back after a failed later page.
     */
    private int pageNumber = 1;// 当前页码
    private SelfCenter_ShouHou_Adapter adapter;// 适配器
    /**
     * Login token sent with every request; it is an empty string when none is stored.
     */
    private String sessionId = "";

    /**
     * Shown in setupView. updateUI closes it whenever a response is handled.
     */
    WaitDialog dialog = new WaitDialog(this);

    @Override
    public void setupView() {
        dialog.showDialog();
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        LOG.i("售后", sessionId);
        initView();// 视图
        onClickModle();// 事件
    }

    private void onClickModle() {
        title_left_ib.setOnClickListener(this);
    }

    private void initView() {
        title_right_ib = getImageButton(R.id.title_right_ib);
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_right_tijiao_btn = getButton(R.id.title_right_tijiao_btn);
        self_center_shouhou_listview = (ListView) findViewById(R.id.shouhou_listview);
        shouhou_wupinglun = getImageView(R.id.shouhou_wupinglun);
        shouhou_wuzi = getTextView(R.id.shouhou_wuzi);
        self_center_shouhou_listview.setDividerHeight(30);


        title_right_ib.setVisibility(View.GONE);
        title_left_ib.setVisibility(View.VISIBLE);
        title_left_ib.setOnClickListener(this);
        title_center_tv.setText("我的售后");
        title_right_tijiao_btn.setVisibility(View.GONE);

        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.shouhou_pull_refresh_view);

        getMeReturnsEntity = new GetMeReturnsEntity();
        // First request, for the initial page 1; it goes out before setModel creates the adapter.
        new Shouhou_DingdanHandler(context).execute();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.self_center_shouhou);
    }

    @Override
    public void setModel() {
        adapter = new SelfCenter_ShouHou_Adapter(context);
        self_center_shouhou_listview.setAdapter(adapter);
        // A tapped item opens its return details, passing that row's order id and return id from
        // the adapter.
        self_center_shouhou_listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        Intent intent = new Intent(context,
                                SelfCenter_ShouHou_ReturnInfo_Activity.class);
                        intent.putExtra("orderId", adapter.getItem(arg2)
                                .getOrdersId());
                        intent.putExtra("retuId", adapter.getItem(arg2).getRid());
                        startActivity(intent);
                    }
                });
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            default:

                break;
        }

    }

    /**
     * One instance per request; its constructor also replaces the shared model in the outer field,
     * which doTask then uses.
     */
    class Shouhou_DingdanHandler extends HandlerHelp {
        // The page and the response of this request, kept apart from other requests.
        private final int page = pageNumber;
        /**
         * Filled by doTask and read by updateUI; it stays null unless doTask assigned it.
         */
        private GetMeReturnsEntity result;

        public Shouhou_DingdanHandler(Context context) {
            super(context);
            getMeReturnsModel = new GetMeReturnsModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            getMeReturnsEntity = result;
            // Example: the pull from page 2 asks for 3, and that fails while pageNumber is still
            // 3, so it drops to 2 and the next pull asks for 3 again. If a header refresh has
            // reset pageNumber to 1 in the meantime, nothing is rolled back. Page 1 is never
            // rolled back.
            if ((getMeReturnsEntity == null || !getMeReturnsEntity.getStatusCode().equals("1"))
                    && page > 1 && pageNumber == page) {
                pageNumber = page - 1;// A failed page is requested again by the next pull-up.
            }
            // A null result only closes the dialog; nothing else changes.
            if (getMeReturnsEntity != null) {
                if (getMeReturnsEntity.getStatusCode().equals("1")) {
                    if (getMeReturnsEntity.getList() != null
                            && getMeReturnsEntity.getList().size() > 0) {
                        shouhou_wupinglun.setVisibility(View.GONE);
                        List<GetMeReturnsListEntity> list = new ArrayList<GetMeReturnsListEntity>();
                        list = getMeReturnsEntity.getList();
                        // A request made after a header refresh reset pageNumber to 1 is what makes
                        // this branch replace the old items.
                        if (page == 1) {
                            adapter.getList().clear();
                            adapter.setList(list);
                        } else {
                            // Later pages are appended in the order their responses arrive.
                            adapter.getList().addAll(list);
                        }
                        adapter.notifyDataSetChanged();

                    } else if (adapter.getList().size() > 0
                            && adapter.getList() != null) {
                        self_center_shouhou_listview.setVisibility(View.VISIBLE);
                        shouhou_wupinglun.setVisibility(View.GONE);
                        shouhou_wuzi.setVisibility(View.GONE);
                    } else {
                        self_center_shouhou_listview.setVisibility(View.VISIBLE);// 无数据时仍显示listview
                        shouhou_wupinglun.setVisibility(View.VISIBLE);
                        shouhou_wuzi.setVisibility(View.VISIBLE);
                        shouhou_wuzi.setText("暂无售后订单");
                    }
                } else if (getMeReturnsEntity.getStatusCode().equals("0")) {
                    ActivityUtil.showToast(context, "内部错误");
                } else if (getMeReturnsEntity.getStatusCode().equals("2")) {
                    ActivityUtil.showToast(context, "无效用户");
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // This uses the page taken when the request was made, as a string. The page size is always "10".
            result = getMeReturnsModel.RequestGetMeReturnsInfo(sessionId, page + "", "10");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // After a 1000 ms delay, asks for the next page; the footer is marked complete at once,
        // not when the response arrives.
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNumber++;
                new Shouhou_DingdanHandler(context).execute();
                mPullToRefreshView.onFooterRefreshComplete();
            }
        }, 1000);

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resets to page 1 after the same delay, so the response replaces the list instead of
        // adding to it.
        mPullToRefreshView.postDelayed(new Runnable() {

            @Override
            public void run() {
                pageNumber = 1;
                new Shouhou_DingdanHandler(context).execute();
                mPullToRefreshView.onHeaderRefreshComplete();
            }
        }, 1000);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press closes the screen; repeat events from a held key go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean getIntentValue() {
        // No extras are read; it always reports success.
        return true;
    }


}
