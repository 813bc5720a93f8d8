/*
 * Runs a category screen that pairs a keyword search bar with three tabbed product-list fragments
 * for one category id. setupView finds the views, and setOnClick wires the listeners and shows the
 * first tab; setModel loads the cart count, the arrow drawables, the list/grid preference and the
 * saved search history. Each edit asks for keyword suggestions, and a reply is dropped if the text
 * has changed since it was sent. Submitting a keyword or picking a suggestion saves it to the
 * history, opens SearchResultActivity and closes this screen. The filter popup picks which tab
 * check shows, and cart-count replies push the badge text into every tab fragment that exists.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.adapter.SearchKeyAdapter;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.KeyWordSearchEntity;
import com.example.yiyaoguan111.fragment.BaseGoodListFragment;
import com.example.yiyaoguan111.fragment.BaseGoodListFragment.TabType;
import com.example.yiyaoguan111.fragment.ThirdLevelCategoryFragment;
import com.example.yiyaoguan111.httphandler.KeyWordSearchHandler;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.DrawableCenterTextView;
import com.example.yiyaoguan111.widget.ScreenPopWindow;

import java.util.List;

public class FenLeiActivity extends BaseNewActivity {

    private EditText seekEd;
    private ListView sousuo_key;
    private TextView sousuo_title_right_text;
    private ImageButton back;
    private String keyword;
    /**
     * Category id taken from the "fenleiID" extra in getIntentValue; each tab fragment created in
     * check receives it.
     */
    private String cId;
    /**
     * Cart badge text: null when there is no count, the sum when it is 99 or less, otherwise
     * "99+"; it is kept so tabs created later start with the same value.
     */
    private String count;
    /**
     * Sent as the "isThink" extra with every search that leaves this screen.
     */
    private String isThink = "1";
    private FragmentManager fragmentManager;
    /**
     * Each stays null until check creates it or setOnClick finds it by tag.
     */
    private ThirdLevelCategoryFragment commonFragment, priceFragment, salesVolumeFragment;
    private ImageView good_list_view_model_img, search_fangdajing;
    private ImageButton title_right_ib;
    /**
     * Current list/grid mode, kept equal to the LIST_VIEW_MODEL preference and to the selected
     * state of the mode button.
     */
    private boolean view_tag;
    // 最近搜索记录本地缓存
    private String acach_str;
    private DrawableCenterTextView tv_screen;
    private TextView tv_distribution;
    private ScreenPopWindow screenPopWindow;
    private Drawable upDrawable;
    private Drawable downDrawable;
    /**
     * Never reassigned in this class, so changeDistributionTitle takes its "0" branch and each
     * fragment is created with "0".
     */
    private String isO2O = "0";
    /**
     * Anchor view the filter popup drops down from.
     */
    private LinearLayout llout;

    @Override
    public void setupView() {
        // Must be set before setOnClick runs, because setOnClick looks fragments up by tag and
        // calls check.
        fragmentManager = getSupportFragmentManager();
        title_right_ib = (ImageButton) findViewById(R.id.sousuo_title_right_erwei);
        back = (ImageButton) findViewById(R.id.sousuo_title_left_ib);
        sousuo_title_right_text = (TextView) findViewById(R.id.sousuo_title_right_text);
        sousuo_title_right_text.setText("搜索");//设置“搜索”
        sousuo_title_right_text.setTextColor(getResources().getColor(R.color.newtextblue));//设置“搜索字体的颜色”
        good_list_view_model_img = getImageView(R.id.good_list_view_model_img);
        findViewById(R.id.sousuo_fangdajing).setVisibility(View.GONE);
        search_fangdajing = getImageView(R.id.search_fangdajing);
        search_fangdajing.setImageResource(R.drawable.ic_search);
        search_fangdajing.setVisibility(View.VISIBLE);
        seekEd = (EditText) findViewById(R.id.searchresult_et);
        // This IME action is the one onEditorAction in setModel checks for.
        seekEd.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        seekEd.addTextChangedListener(new EditChangedListener());
        sousuo_key = findViewById(R.id.search_key_lv);
        tv_distribution = findViewById(R.id.tv_distribution);
        tv_screen = findViewById(R.id.tv_screen);
        llout = findViewById(R.id.llout);
        setOnClick();
    }

    /**
     * 设置点击事件
     */
    private void setOnClick() {
        // Fragments that the system restores after recreation keep their tags, so finding them
        // here makes check show them rather than add a second copy.
        commonFragment = (ThirdLevelCategoryFragment) fragmentManager.findFragmentByTag(TabType.COMMON_TAB.name());
        priceFragment = (ThirdLevelCategoryFragment) fragmentManager.findFragmentByTag(TabType.PRICE_TAB.name());
        salesVolumeFragment = (ThirdLevelCategoryFragment) fragmentManager.findFragmentByTag(TabType.SALES_TAB.name());
        back.setOnClickListener(onclick);
        sousuo_title_right_text.setOnClickListener(onclick);
        title_right_ib.setOnClickListener(onclick);
        good_list_view_model_img.setOnClickListener(onclick);
        // Choosing a suggestion searches at once, with no network check, unlike the typed paths.
        sousuo_key.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ListAdapter adapter = sousuo_key.getAdapter();
                TouchEventForUM.MobEvent(context, "category_search_page");
                // The item text goes through ActivityUtil.replaceSpan before it is stored in the
                // history and sent as the keyword.
                String chosenKeyword = ActivityUtil.replaceSpan((String) adapter.getItem(position), false);
                putStr(chosenKeyword);
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("keyword", chosenKeyword);
                intent.putExtra("isThink", isThink);
                intent.putExtra("from", 1);
                startActivity(intent);
                // Finishing removes this screen, so going back from the results skips it.
                finish();
            }
        });
        tv_screen.setOnClickListener(onclick);
        // Shows the default tab at startup; it is only created if the lookup above found nothing.
        check(0);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.search_result);
    }


    /**
     * 绑定data
     */
    @Override
    public void setModel() {
        getCartCount();
        upDrawable = ContextCompat.getDrawable(context, R.drawable.triangle_up);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each arrow gets its
        // intrinsic size here before any use.
        upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
        downDrawable = ContextCompat.getDrawable(context, R.drawable.triangle_down);
        downDrawable.setBounds(0, 0, downDrawable.getIntrinsicWidth(), downDrawable.getIntrinsicHeight());
        // Both actions are handled in doBrodEvent.
        registerBoradcastReceiver("288_addshopcar");
        registerBoradcastReceiver("288_addShopCar_go_Login");
        // With no saved preference the mode defaults to true.
        view_tag = CacheUtils.getBoolean(context, ActivityConfig.LIST_VIEW_MODEL, true);
        good_list_view_model_img.setSelected(view_tag);
        //本地保存最近的搜索记录
        acach_str = ACache.get(this).getAsString("SEARCH_RVS");
        //设置软键盘的搜索键
        seekEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter key; the key
                // event is null for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = seekEd.getText().toString().trim();
                    if (ActivityUtil.isNetworkAvailable(FenLeiActivity.this)
                            || ActivityUtil.isWifiConnected(FenLeiActivity.this)) {
                        if (!TextUtils.isEmpty(keyword)) {
                            putStr(keyword);
                            //跳转到搜索结果界面
                            Intent intent = new Intent(context, SearchResultActivity.class);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("isThink", isThink);
                            intent.putExtra("from", 1);
                            context.startActivity(intent);
                            finish();
                        } else {
                            ActivityUtil.showToast(context, "请输入搜索字段");
                        }
                    } else {
                        ActivityUtil.showToast(context, "未连接网络");
                    }
                }
                // Returns false even after handling, so the default editor-action processing still
                // runs.
                return false;
            }
        });
        // With isO2O at "0" this shows the medicine_mall label with no arrow, and the empty name
        // is not used.
        changeDistributionTitle("");
    }

    @Override
    public boolean getIntentValue() {
        // Returns true whether or not the extra is present; cId stays null if it is missing.
        if (getIntent() != null) {
            cId = getIntent().getStringExtra("fenleiID");
        }
        return true;
    }

    private void changeDistributionTitle(String name) {
        // Only "1" shows the given name with a down arrow; anything else shows the fixed label.
        if ("1".equals(isO2O)) {
            tv_distribution.setText(name);
            tv_distribution.setCompoundDrawables(null, null, downDrawable, null);
        } else {
            tv_distribution.setText(getString(R.string.medicine_mall));
            tv_distribution.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 保存搜索记录
     *
     * @param ktext 搜索关键词
     */
    private void putStr(String ktext) {
        // The history is one string with entries joined by "."; wrapping both sides in dots
        // matches whole entries only. Example: with "a.b", the keyword "b" finds ".b." in ".a.b."
        // and returns, while "c" becomes "a.b.c". A null keyword is ignored.
        if (ktext != null) {
            // Each saved entry is compared whole, so a keyword already stored as an entry is not
            // stored again.
            if (!TextUtils.isEmpty(acach_str) && ("." + acach_str + ".").contains("." + ktext + ".")) {
                return;
            }
            // The first entry is stored with no separator in front of it.
            if (!TextUtils.isEmpty(acach_str))
                acach_str = acach_str + "." + ktext;
            else
                acach_str = ktext;
            // Written back under the same "SEARCH_RVS" key that setModel reads, so the field and
            // the cache stay in step.
            ACache.get(context).put("SEARCH_RVS", acach_str, StringUtil.SEARCH_CACHE_TITLE);
        }
    }

    /**
     * Swaps the scan button for the search text as the field fills, and asks for suggestions after
     * every edit.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            seekEd.setTextColor(Color.BLACK);
            keyword = seekEd.getText().toString().trim();
            // Non-empty text hides the scan button and shows the search text; empty text reverses
            // both and changes the magnifier icon.
            if (!TextUtils.isEmpty(keyword)) {
                title_right_ib.setVisibility(View.GONE);
                sousuo_title_right_text.setVisibility(View.VISIBLE);
                search_fangdajing.setImageResource(R.drawable.ic_search);
            } else {
                title_right_ib.setVisibility(View.VISIBLE);
                sousuo_title_right_text.setVisibility(View.GONE);
                search_fangdajing.setImageResource(R.drawable.search_log);
            }
            //获取关键词查询的list
            if (ActivityUtil.isNetworkAvailable(FenLeiActivity.this)
                    || ActivityUtil.isWifiConnected(FenLeiActivity.this)) {
                if (!TextUtils.isEmpty(keyword)) {
                    getKeyWordSearchList();
                } else {
                    sousuo_key.setVisibility(View.GONE);
                }
            } else {
                ActivityUtil.showToast(context, "未连接网络");
            }
        }
    }

    /**
     * Single listener shared by the title buttons, the mode button and the filter label,
     * dispatched on the clicked view's id.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sousuo_title_left_ib:
                    finish();
                    break;
                case R.id.sousuo_title_right_text:
                    // Same submit steps as the keyboard search action in setModel.
                    keyword = seekEd.getText().toString().trim();
                    if (ActivityUtil.isNetworkAvailable(FenLeiActivity.this)
                            || ActivityUtil.isWifiConnected(FenLeiActivity.this)) {
                        if (null != keyword && !keyword.equals("")) {
                            putStr(keyword);
                            //跳转到搜索结果界面
                            Intent intent = new Intent(context, SearchResultActivity.class);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("isThink", isThink);
                            intent.putExtra("from", 1);
                            context.startActivity(intent);
                            finish();

                        } else {
                            ActivityUtil.showToast(context, "请输入搜索字段");
                        }
                    } else {
                        ActivityUtil.showToast(context, "未连接网络");
                    }

                    break;
                case R.id.sousuo_title_right_erwei:
                    //跳转扫码界面
                    requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case R.id.good_list_view_model_img:
                    //两种模式的切换
                    CacheUtils.putBoolean(context, ActivityConfig.LIST_VIEW_MODEL, !view_tag);
                    good_list_view_model_img.setSelected(!view_tag);
                    view_tag = !view_tag;
                    // Only tabs already created are switched; a tab created later reads its mode
                    // itself, if at all.
                    if (null != commonFragment) {
                        commonFragment.switchListBetweenGrid();
                    }
                    if (null != priceFragment) {
                        priceFragment.switchListBetweenGrid();
                    }
                    if (null != salesVolumeFragment) {
                        salesVolumeFragment.switchListBetweenGrid();
                    }
                    break;
                case R.id.tv_screen:
                    // Created once and reused: a tab pick sets the label and shows that tab, and a
                    // dismissal turns the arrow back down.
                    if (screenPopWindow == null) {
                        screenPopWindow = new ScreenPopWindow(context,
                                new ScreenPopWindow.OnTabSelectListener() {
                                    @Override
                                    public void onTabSelect(int position, String date) {
                                        tv_screen.setText(date);
                                        check(position);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        tv_screen.setCompoundDrawables(null, null, downDrawable, null);
                                    }
                                });
                    }
                    // A second tap while the popup is open closes it; opening turns the arrow up
                    // first.
                    if (!screenPopWindow.isShowing()) {
                        tv_screen.setCompoundDrawables(null, null, upDrawable, null);
                        screenPopWindow.showAsDropDown(llout);
                    } else {
                        screenPopWindow.dismiss();
                    }
                    break;
                case R.id.xuanfu_window_home_all_mecar_btn:
                    // Repeated taps caught by isFastClick are dropped before checkLogin.
                    if (isFastClick(-1L)) {
                        return;
                    }
                    checkLogin(v);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Null-safe, so counts can be pushed to tabs that were never created.
     */
    private void handleCartCount(BaseGoodListFragment fragment, String count) {
        if (null != fragment) {
            fragment.setCartNum(count);
        }
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (commonFragment != null) {
            transaction.hide(commonFragment);
        }
        if (priceFragment != null) {
            transaction.hide(priceFragment);
        }
        if (salesVolumeFragment != null) {
            transaction.hide(salesVolumeFragment);
        }
    }

    /**
     * 权限申请
     */
    private void requestPermission(String... permissions) {
        // Only a grant opens the scan screen; the deny and settings callbacks do nothing.
        PermissionUtil.requestPermission(
                this,
                context.getString(R.string.scan_with_photo),
                true,
                new PermissionUtil.PermissionHandlerLinster() {
                    @Override
                    public void grantePermission(List<String> permissions) {
                        Intent intent = new Intent(FenLeiActivity.this, HmsScanSearchActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void denyPermission(List<String> permissions) {

                    }

                    @Override
                    public void settingPermission() {

                    }

                    @Override
                    public void cancelSettingPermission() {

                    }
                },
                permissions);
    }

    /**
     * Shows tab 0 (common), 1 (price) or 2 (sales); any other target hides every tab and shows
     * none. On its first visit a tab is created with cId, its sort type and isO2O, added under the
     * enum name that setOnClick searches for, and given the current count.
     */
    public void check(int target) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        switch (target) {
            case 0:
                if (commonFragment == null) {
                    commonFragment = ThirdLevelCategoryFragment.newInstance(cId, TabType.COMMON_TAB.getpType(), isO2O);
                    transaction.add(R.id.search_result_framelayout, commonFragment, TabType.COMMON_TAB.name());
                    handleCartCount(commonFragment, count);
                } else {
                    transaction.show(commonFragment);
                }
                break;
            case 1:
                if (priceFragment == null) {
                    priceFragment = ThirdLevelCategoryFragment.newInstance(cId, TabType.PRICE_TAB.getpType(), isO2O);
                    transaction.add(R.id.search_result_framelayout, priceFragment, TabType.PRICE_TAB.name());
                    handleCartCount(priceFragment, count);
                } else {
                    transaction.show(priceFragment);
                }
                break;
            case 2:
                if (salesVolumeFragment == null) {
                    salesVolumeFragment = ThirdLevelCategoryFragment.newInstance(cId, TabType.SALES_TAB.getpType(), isO2O);
                    transaction.add(R.id.search_result_framelayout, salesVolumeFragment, TabType.SALES_TAB.name());
                    handleCartCount(salesVolumeFragment, count);
                } else {
                    transaction.show(salesVolumeFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch happen after state was saved, at the cost of
        // losing it if the activity is then restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void doBrodEvent(String action) {
        super.doBrodEvent(action);
        // An add-to-cart broadcast reloads the badge count; the login broadcast opens the login
        // screen.
        if (action.equals("288_addshopcar")) {
            getCartCount();
        } else if (action.equals("288_addShopCar_go_Login")) {
            SelfCenter_Login_Activity.upActivity(context);
        }
    }

    private void getCartCount() {
        getCartNum(new GetCartNumCallBack() {

            @Override
            public void getCartNum(GetCartSumURIServiceEntity entity) {
                // Reset first, so a failed status, a null sum or "0" clears the badge. Example:
                // sum "5" gives "5", "150" gives "99+", "0" leaves null.
                count = null;
                if (entity != null) {
                    if (entity.getStatusCode().equals("1")) {
                        if (null != entity.getSum() && !entity.getSum().equals("0")) {
                            count = Integer.parseInt(entity.getSum()) <= 99 ? entity.getSum() : "99+";
                        }
                    }
                    // A null entity leaves the fragments' badges unchanged; any other reply pushes
                    // the new count to all three.
                    handleCartCount(commonFragment, count);
                    handleCartCount(salesVolumeFragment, count);
                    handleCartCount(priceFragment, count);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }

    /**
     * Starts this screen with the category id under the extra key getIntentValue reads.
     */
    public static void upActivity(Context context, String fenleiID) {
        Intent intent = new Intent(context, FenLeiActivity.class);
        intent.putExtra("fenleiID", fenleiID);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes; held-key repeats go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取关键词搜索的list
     */
    private void getKeyWordSearchList() {
        // Captured so a late reply can be matched to the text it was for. Example: the reply for
        // "ab" arrives after the field became "abc" and is dropped, so stale suggestions never
        // replace newer ones.
        final String requestKey = keyword;
        KeyWordSearchHandler handler = new KeyWordSearchHandler(context, keyword, new KeyWordSearchHandler.DataCallBack() {
            @Override
            public void getKeyWordsResult(KeyWordSearchEntity entity) {
                if (!requestKey.equals(seekEd.getText().toString().trim())) {
                    return;
                }
                // A null entity leaves the list as it was; a null or empty list hides it.
                if (entity != null) {
                    List<String> list = entity.getList();
                    if (list != null && list.size() > 0) {
                        List<String> termList = entity.getList();
                        if (termList.size() > 0) {
                            // A new adapter is built for every reply and filled with the returned
                            // terms before it is attached.
                            SearchKeyAdapter adapter = new SearchKeyAdapter(context, FenLeiActivity.this, "");
                            adapter.getOblist().clear();
                            adapter.setOblist(termList);
                            sousuo_key.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            sousuo_key.setVisibility(View.VISIBLE);
                        } else {
                            sousuo_key.setVisibility(View.GONE);
                        }
                    } else {
                        sousuo_key.setVisibility(View.GONE);
                    }
                }
            }
        });
        handler.execute();
    }
}
