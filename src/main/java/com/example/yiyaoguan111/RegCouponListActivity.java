/*
 * Screen that shows the list of coupons a user can claim. setContent supplies the layout,
 * setupView finds the views, creates the wait dialog and wires clicks, and its helper builds a
 * one-column list wrapped so a footer can be added. setModel then shows the dialog and runs
 * CouponListHandler, whose callback closes it and fills the adapter; it relies on the dialog and
 * adapter made in setupView, so setupView must run first. Clicks close the screen, check login
 * before closing, or open the coupon center page.
 */
package com.example.yiyaoguan111;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.adapter.CouponListAdapter;
import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.httphandler.CouponListHandler;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.recyclerview.HeaderSpanSizeLookup;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

//领取优惠券界面
public class RegCouponListActivity extends BaseNewActivity implements View.OnClickListener{
    /**
     * Hidden by updateCouponState once a coupon state is known.
     */
    private TextView tv_done;
    private WaitDialog dialog;
    private Group group_olduser;
    private TextView tv_coupon_desc;
    private CouponListAdapter adapter;

    @Override
    public void setupView() {
        TouchEventForUM.MobEvent(this, "newer_get_coupon_display");
        dialog=new WaitDialog(this);
        ImageButton finish=(ImageButton)findViewById(R.id.health_title_left);
        tv_done = (TextView) findViewById(R.id.tv_done);
        group_olduser = (Group) findViewById(R.id.group_olduser);
        tv_coupon_desc = (TextView) findViewById(R.id.tv_coupon_desc);

        findViewById(R.id.go_coupon_center).setOnClickListener(this);
        finish.setOnClickListener(this);
        tv_done.setOnClickListener(this);

        initRecyView();
    }

    /**
     * The LRecyclerViewAdapter wraps CouponListAdapter so that header, footer and refresh-header
     * positions can be told apart in the item decoration below.
     */
    private void initRecyView() {
        LRecyclerView recy_coupon = findViewById(R.id.recy_coupon);
        recy_coupon.setHasFixedSize(true);

        View footView = View.inflate(this,R.layout.reg_couponlist_foot,null);

        adapter = new CouponListAdapter(context);
        LRecyclerViewAdapter viewAdapter = new LRecyclerViewAdapter(adapter);

        recy_coupon.setAdapter(viewAdapter);
        // With a span count of 1 the grid lays items out as a single column.
        GridLayoutManager manager = new GridLayoutManager(context,1);
        //只需要传入上面的LRecyclerViewAdapter和跨度数值的GridLayoutManager
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup(((LRecyclerViewAdapter) recy_coupon.getAdapter()), manager.getSpanCount(), 1));
        recy_coupon.setLayoutManager(manager);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Draws each coupon on its own white rounded card. Each item is inset 10dp on the left,
        // top and right and 18dp at the bottom, and the card is painted 10dp outside the item's
        // bounds. So the card reaches the insets' outer edges, and between two items an 8dp gap
        // (18 - 10) shows the background.
        recy_coupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(canvas, parent, state);
                int childCount = parent.getChildCount();
                LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
                int x = ActivityUtil.dip2px(context,10);
                int radius = ActivityUtil.dip2px(context,6);
                for (int i = 0; i < childCount; i++) {
                    //获取i位置的childView
                    View view = parent.getChildAt(i);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Header, footer and refresh-header rows get no card, matching the zero
                    // offsets they get in getItemOffsets.
                    if (mAdapter.isFooter(childAdapterPosition) || mAdapter.isHeader(childAdapterPosition) || mAdapter.isRefreshHeader(childAdapterPosition)) {
                        continue;
                    }
                    int left = view.getLeft();
                    int top = view.getTop();
                    int right = view.getRight();
                    int bottom = view.getBottom();
                    // For example, a child at left 40, right 680 with x = 30px gives a card from
                    // 10 to 710.
                    RectF rectF = new RectF(left - x, top - x, right + x, bottom + x);
                    canvas.drawRoundRect(rectF, radius, radius, paint);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() instanceof LRecyclerViewAdapter) {
                    LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Non-item rows take no extra space, so the footer sits flush under the last
                    // card.
                    if (mAdapter.isRefreshHeader(childAdapterPosition) || mAdapter.isHeader(childAdapterPosition) || mAdapter.isFooter(childAdapterPosition)) {
                        outRect.set(0, 0, 0, 0);
                        return;
                    }
                    int x = ActivityUtil.dip2px(context,10);
                    int y = ActivityUtil.dip2px(context,18);
                    outRect.set(x,x,x,y);
                }
            }
        });

        // Pull-to-refresh is turned off, so the refresh header never appears and the list loads
        // only once through setModel.
        recy_coupon.setPullRefreshEnabled(false);
        viewAdapter.addFooterView(footView);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_getcouponlist);
    }

    @Override
    public boolean getIntentValue() {
        // Returns true without reading any extras from the starting intent.
        return true;
    }

    //更新领券状态，老用户显示领券说明
    private void updateCouponState(String date, boolean couponState){
        tv_done.setVisibility(View.GONE);

        if (couponState){
            group_olduser.setVisibility(View.VISIBLE);
            tv_coupon_desc.setText(date);
        }else{
            group_olduser.setVisibility(View.GONE);
            adapter.setOldUser(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setModel() {
        dialog.showDialog();
        //获取领券列表
        CouponListHandler couponListHandler = new CouponListHandler(this, new CouponListHandler.DataCallBack() {
            @Override
            public void getCoupnList(RegCouponListEntity registEntity) {
                dialog.closeDialog();
                if (registEntity == null){
                    ActivityUtil.showToast(context,"网络请求失败");
                    return;
                }
                // Comparing from the literal side means a null code goes to the else branch and
                // shows the server message rather than throwing.
                if ("200".equals(registEntity.getCode())){
                    List<RegCouponListEntity.RegCoupon> list = new ArrayList<>();
                    // Every coupon of the returned data is added to the list.
                    list.addAll(registEntity.getData());
                    adapter.addAll(list);
                }else{
                    ActivityUtil.showToast(context, registEntity.getMsg());
                }
            }
        });
        couponListHandler.execute();
    }

    @Override
    public void onClick(View v) {
        // Clicks for which isFastClick(500) returns true are dropped, so a double tap cannot
        // finish the screen or start a page twice.
        if(isFastClick(500))return;
        switch (v.getId()){
            case R.id.health_title_left://左上角返回
                finish();
                break;
            case R.id.tv_done://完成
                // The screen closes only when the login callback delivers a non-null intent; if
                // the user stays logged out, unLogin does nothing and the screen stays open.
                LoginUtilsActivity.checkLogin(context, new LoginUtilsActivity.LoginCallBack() {
                    @Override
                    public void onLogin(Intent intent) {
                        if (intent != null) {
                            finish();
                        }
                    }

                    @Override
                    public void unLogin() {
                    }
                },null);
                break;
            case R.id.go_coupon_center://去领券中心
                // The web page is started before this screen finishes, so going back from it skips
                // this coupon list.
                WEBActivity.upActivity(context,"领券中心","http://router.pharmacy.example/nzt/a/getcon.html");
                finish();
                break;
        }
    }
}
