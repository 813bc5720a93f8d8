/*
 * Shows the child categories of one parent category as swipeable tabs, one SecondCategoryFragment
 * per category, under a title bar with a search bar, a back button and a scan button. The parent
 * id and store id arrive as intent extras, the category list is fetched with
 * GetThirdCategoryHandler, and each tab's fragment is built on demand by a FragmentCreator. The
 * shared count field holds the formatted cart total. It is refreshed on load and when the
 * add-to-cart broadcast arrives, then pushed into every SecondCategoryFragment the fragment
 * manager holds, and it is also read whenever a new fragment is created.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.test.aliyunvideo.viewpager.CommonFragmentPagerAdapter;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.GetThirdCategoryEntity;
import com.example.yiyaoguan111.fragment.SecondCategoryFragment;
import com.example.yiyaoguan111.httphandler.GetThirdCategoryHandler;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Class:分类商品列表
 *
 */
public class HomeFenLeiActivity extends BaseNewActivity implements View.OnClickListener {
    private ViewPager vp_thirdCategory;
    private SlidingTabLayout tl_indicator;
    private String pid;
    private String storeId;
    /**
     * Cart total in badge form: null when there is nothing to show, the number itself up to 99, or
     * "99+" above that.
     */
    private String count;

    @Override
    public void setupView() {
        tl_indicator = (SlidingTabLayout) findViewById(R.id.tl_indicator);
        // Two ARGB colours, used as the start and end of the left-to-right gradient on the tab
        // strip.
        int[] colors = new int[]{0xFF57C6C2, 0xFFF7F7F7};
        //设置标题渐变色
        tl_indicator.setColors(colors, GradientDrawable.Orientation.LEFT_RIGHT);
        vp_thirdCategory = (ViewPager) findViewById(R.id.vp_thirdCategory);
        getTextView(R.id.searchresult_et).setOnClickListener(this);
        getImageButton(R.id.sousuo_title_left_ib).setOnClickListener(this);
        getImageButton(R.id.saoma).setOnClickListener(this);
        //成功加入购物车
        registerBoradcastReceiver("288_addshopcar");
    }

    @Override
    protected void doBrodEvent(String action) {
        super.doBrodEvent(action);
        // On the add-to-cart broadcast the cart total is fetched again, so every tab's badge picks
        // up the new item.
        if (action.equals("288_addshopcar")) {
            getCartCount();
        } else if (action.equals("288_addShopCar_go_Login")) {
            SelfCenter_Login_Activity.upActivity(context);
        }
    }

    @Override
    public void setContent() {
        TouchEventForUM.MobEvent(this, "second_list_page_display");
        setContentView(R.layout.activity_home_fenlei);
    }

    @Override
    public void setModel() {
        //获取购物车总数
        getCartCount();
        // Fetches the child categories of pid. The callback gets null on a network failure, status
        // "1" with the category list on success, or another status whose message is toasted.
        new GetThirdCategoryHandler(context, pid, new GetThirdCategoryHandler.DataCallBack() {
            @Override
            public void getThirdCategory(GetThirdCategoryEntity getThirdCategoryEntity) {
                if (getThirdCategoryEntity != null) {
                    if ("1".equals(getThirdCategoryEntity.getStatusCode())) {
                        List<GetThirdCategoryEntity.Category> categoryList = getThirdCategoryEntity.getCategorys();
                        List<CommonFragmentPagerAdapter.FragmentCreator> madapter = new ArrayList<>();
                        // One creator per category, so tab order and tab count follow the server
                        // list; an empty list leaves the pager with no pages.
                        for (GetThirdCategoryEntity.Category category : categoryList) {
                            madapter.add(new CommonFragmentPagerAdapter.FragmentCreator() {
                                //建造fragment类
                                @Override
                                public Fragment createFragment() {
                                    // These arguments are filled when the adapter asks for the
                                    // page, so cart_count is whatever count holds at that moment,
                                    // not its value when the loop ran.
                                    SecondCategoryFragment fragment = new SecondCategoryFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("pid", category.getId());
                                    bundle.putString("category_img", category.getCategory_image_url());
                                    bundle.putString("cart_count", count);
                                    bundle.putString("storeId", storeId);
                                    fragment.setArguments(bundle);
                                    return fragment;
                                }

                                @Override
                                public String getPageTitle() {
                                    //标签标题为分类名
                                    return category.getCategory_name();
                                }
                            });
                        }
                        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), madapter);
                        vp_thirdCategory.setAdapter(commonFragmentPagerAdapter);
                        tl_indicator.setViewPager(vp_thirdCategory);
                        // Selecting a page sends the current count to every SecondCategoryFragment
                        // again, because fragments created earlier keep the value from their
                        // arguments until told otherwise.
                        vp_thirdCategory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                //同步购物车数量
                                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                                for (Fragment fragment : fragments) {
                                    if (fragment instanceof SecondCategoryFragment) {
                                        ((SecondCategoryFragment) fragment).setCartNum(count);
                                    }
                                }

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    } else {
                        ActivityUtil.showToast(context, getThirdCategoryEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络错误");
                }

            }
        }).execute();
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            // When the activity starts without extras, pid and storeId stay null and are passed on
            // unchanged.
            pid = getIntent().getStringExtra("pid");
            storeId = getIntent().getStringExtra("storeId");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Returns early when isFastClick reports a rapid repeat tap.
        if (isFastClick(-1L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.searchresult_et://搜索条
                TouchEventForUM.MobEvent(context, "second_category_search");
                SousuoKeyResultActivity.upActivity(this);
                break;
            case R.id.sousuo_title_left_ib://返回
                finish();
                break;
            case R.id.saoma://扫码
                // Asks for camera and storage access together; the scan page opens only from the
                // grant callback in requestPermission.
                requestPermission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
                break;
        }
    }

    //调用硬件权限,相机和相册
    private void requestPermission(String... permissions) {
        // Only grantePermission acts. Denial, cancelling, or going to settings does nothing here,
        // so the user stays on this page.
        PermissionUtil.requestPermission(HomeFenLeiActivity.this,
                getString(R.string.scan_with_photo), true, new PermissionUtil.PermissionHandlerLinster() {
                    @Override
                    public void denyPermission(List<String> pdenyPermissions) {

                    }

                    @Override
                    public void grantePermission(List<String> pgrantedPermissions) {
                        //打开扫码页面
                        Intent intent = new Intent(context, HmsScanSearchActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void cancelSettingPermission() {


                    }

                    @Override
                    public void settingPermission() {


                    }
                },
                permissions);
    }

    /**
     * 获取购物车总数目
     */
    private void getCartCount() {
        getCartNum(new GetCartNumCallBack() {
            @Override
            public void getCartNum(GetCartSumURIServiceEntity e) {
                // Reset first, so any failure or empty cart ends as null, which clears the badge
                // in the fragments. Example: sum "5" gives "5", "150" gives "99+", and "0" or a
                // status other than "1" gives null.
                count = null;
                if (e != null) {
                    if (e.getStatusCode().equals("1")) {
                        if (e.getSum() != null && !e.getSum().equals("0")) {
                            if (Integer.parseInt(e.getSum()) <= 99) {
                                count = e.getSum();
                            } else {
                                count = "99+";
                            }
                        }

                    }
                }

                //同步购物车数量
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SecondCategoryFragment) {
                        ((SecondCategoryFragment) fragment).setCartNum(count);
                    }
                }
            }
        });
    }

    //activity销毁时回调的方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }

    //二级页面传入信息
    public static void upActivity(Context context, String pid, String storeId) {
        // Starts this screen. pid picks the parent category whose children become tabs, and
        // storeId is handed to every tab fragment.
        Intent it = new Intent(context, HomeFenLeiActivity.class);
        it.putExtra("pid", pid);
        it.putExtra("storeId", storeId);
        context.startActivity(it);
    }

}
