package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.test.aliyunvideo.viewpager.ViewPagerHolderCreator;
import com.example.yiyaoguan111.adapter.VerticalPagerAdapter;
import com.example.yiyaoguan111.entity.GetProductEntity;
import com.example.yiyaoguan111.entity.VideoInfo;
import com.example.yiyaoguan111.model.GetProductServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ShareBoardUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail screen. The upper page of the vertical pager shows the banner, name and price; the
 * lower page holds the detail, instruction and comment tabs of ShangPinInfoBase.
 */
public class ShangPin_InfoActivity extends ShangPinInfoBase {

    /** True when opened from a live room; the application finishes such screens on return to the room. */
    public boolean isBackToLive = false;
    /** "1" for O2O goods, else "0". */
    private String isO2O;
    /** Quantity last chosen in the spec dialog. */
    private int buyCount = 1;

    private WaitDialog dialog;
    private ImageButton title_left_ib;
    private ScrollView abscorll;
    private TextView name_goodinfo;//商品名称
    private TextView price_goodinfo;//商品价格
    private GetProductServiceModel getProductServiceModel;
    private GetProductEntity getProductEntity;

    public static void upActivity(Context context, String name, String id) {
        upActivity(context, name, id, "0");
    }

    public static void upActivity(Context context, String name, String id, String isO2O) {
        context.startActivity(newIntent(context, name, id, isO2O));
    }

    /** Opens the goods from a live room. */
    public static void upActivityForLive(Context context, String name, String id, String liveNo, boolean isBackToLive) {
        Intent intent = newIntent(context, name, id, "0");
        intent.putExtra("liveNo", liveNo);
        intent.putExtra("isBackToLive", isBackToLive);
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context, String name, String id, String isO2O) {
        Intent intent = new Intent(context, ShangPin_InfoActivity.class);
        // The same keys are put by the scan screens and read in getIntentValue.
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("isO2O", isO2O);
        return intent;
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return false;
        }
        shangpin_ID = getIntent().getStringExtra("id");
        shangpin_name = getIntent().getStringExtra("name");
        isO2O = getIntent().getStringExtra("isO2O");
        if (TextUtils.isEmpty(isO2O)) {
            isO2O = "0";
        }
        isBackToLive = getIntent().getBooleanExtra("isBackToLive", false);
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_shangpininfo);
    }

    @Override
    public void setupView() {
        dialog = new WaitDialog(this);
        title_left_ib = findViewById(R.id.title_left_ib);
        ll_shangpin_title = findViewById(R.id.ll_shangpin_title);
        verticalViewPager = findViewById(R.id.verticalViewPager);
        return_dingbu = findViewById(R.id.return_dingbu);
        return_dingbu.setVisibility(View.INVISIBLE);

        View view1 = View.inflate(context, R.layout.shangpininfo_shang, null);
        View view2 = View.inflate(context, R.layout.shangpininfo_xia, null);

        viewPager_top = view1.findViewById(R.id.viewPager_top);
        name_goodinfo = view1.findViewById(R.id.name_goodinfo);
        price_goodinfo = view1.findViewById(R.id.price_goodinfo);
        shangla_kanxiangqing = view1.findViewById(R.id.shangla_kanxiangqing);
        abscorll = view1.findViewById(R.id.abscorll);
        abscorll.setVerticalScrollBarEnabled(false);
        if (!TextUtils.isEmpty(shangpin_name)) {
            name_goodinfo.setText(shangpin_name);
        }

        shangpin_Info = view2.findViewById(R.id.shangpin_Infoweb);
        shangpin_IntroduceWebView = view2.findViewById(R.id.shangpin_IntroduceWebView);
        tab_detail = view2.findViewById(R.id.tab_detail);
        initComment(view2);
        addTabDetail(true);
        // The detail tab is selected first, so only its WebView shows.
        ll_bscroll.setVisibility(View.GONE);
        shangpin_IntroduceWebView.setVisibility(View.GONE);

        // The goods data has no images, so the banner shows the default picture.
        List<VideoInfo> banner = new ArrayList<>();
        banner.add(new VideoInfo(BANNER_DEFAULT, null));
        viewPager_top.setPages(banner, new ViewPagerHolderCreator<ViewImageHolder>() {
            @Override
            public ViewImageHolder createViewHolder() {
                return new ViewImageHolder();
            }
        });
        viewPager_top.addOnPageChangeListener(new SimpleOnPageListener());

        List<View> pages = new ArrayList<>();
        pages.add(view1);//上半部分
        pages.add(view2);//下半部分
        verticalViewPager.setAdapter(new VerticalPagerAdapter(pages));
        verticalViewPager.setCurrentItem(0);
        verticalViewPager.setOnPageChangeListener(onVVPPageChangeListener);

        title_left_ib.setOnClickListener(mOnClickListener);
        shangla_kanxiangqing.setOnClickListener(mOnClickListener);
        return_dingbu.setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_share).setOnClickListener(mOnClickListener);

        shangpinDetail();
        shareUrl = web_url;
        showGoodsIntroduce();
    }

    @Override
    public void setModel() {
        dialog.showDialog();
        new GetProductHandler(context).execute();
    }

    /** Called by the spec dialog when it closes. */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.title_left_ib:
                    finish();
                    break;
                case R.id.shangla_kanxiangqing:
                    verticalViewPager.setCurrentItem(1);
                    break;
                case R.id.return_dingbu:
                    //下拉返回顶部
                    verticalViewPager.setCurrentItem(0);
                    abscorll.scrollTo(0, 0);
                    shangpin_Info.scrollTo(0, 0);
                    break;
                case R.id.tv_share:
                    ShareBoardUtil.getInstance().showShare(ShangPin_InfoActivity.this, shareUrl, shangpin_name, "我在示例药房发现一个好的商品", "", -1);
                    break;
            }
        }
    };

    /**
     * 查看商品详细: price of the goods for the chosen store.
     */
    class GetProductHandler extends HandlerHelp {
        public GetProductHandler(Context context) {
            super(context);
            getProductServiceModel = new GetProductServiceModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            String storeId = BaseApplication.getInstance().getAddress().getStoreId();
            getProductEntity = getProductServiceModel.RequsetGetProduct(shangpin_ID, storeId, isO2O);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            // the goods' own name: callers pass a name, "" or another value (home's goods their category id)
            if (getProductEntity != null && getProductEntity.getGoods() != null
                    && !TextUtils.isEmpty(getProductEntity.getGoods().getName())) {
                shangpin_name = getProductEntity.getGoods().getName();
                name_goodinfo.setText(shangpin_name);
            }
            if (getProductEntity != null && getProductEntity.getGoodsPrice() != null
                    && !TextUtils.isEmpty(getProductEntity.getGoodsPrice().getPrice())) {
                price_goodinfo.setText("¥" + getProductEntity.getGoodsPrice().getPrice());
            }
        }
    }
}
