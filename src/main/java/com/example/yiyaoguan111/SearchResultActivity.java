/*
 * Shows product search results for one keyword in three sortable tab fragments, plus a plan-search
 * overlay, a keyword suggestion list and a cart badge. setModel uses views bound in setupView and
 * the keyword read in getIntentValue, so it must run after both. Every new search starts a fresh
 * instance of this activity with the keyword, mode and flags as extras, then finishes the current
 * one. These searches can come from the search label, the keyboard action or a tapped suggestion.
 * Searches from the label and the keyboard also go into a dot-joined history string kept in ACache
 * under "SEARCH_RVS". The cart count is fetched in setModel and again on the add-to-cart
 * broadcast, then pushed to whichever tab fragments already exist.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.adapter.YasiteAdapter;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.KeyWordSearchEntity;
import com.example.yiyaoguan111.fragment.BaseGoodListFragment;
import com.example.yiyaoguan111.fragment.OnLinePlanSearchResultFragment;
import com.example.yiyaoguan111.fragment.SearchResultListFragment;
import com.example.yiyaoguan111.httphandler.KeyWordSearchHandler;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.SaveSearchKeyModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.B2cTipDialog;
import com.example.yiyaoguan111.view.DrawableCenterTextView;
import com.example.yiyaoguan111.widget.ScreenPopWindow;

import java.util.ArrayList;
import java.util.List;

/** 搜索结果页 */
public class SearchResultActivity extends BaseNewActivity {
    private EditText et;// 输入框
    private ImageButton sousuo_fangdajing;

    private ImageView search_fangdajing;


    private LinearLayout llout;
    private ImageButton back, erweima; // 返回按键
    private TextView sousuo_title_right_text;
    /**
     * Starts as the launch keyword, then follows the box: afterTextChanged stores the raw text,
     * and the search actions store it trimmed before relaunching.
     */
    private String keyword;// 要搜索的关键字
    private ListView search_key_lv;
    private ImageView good_list_view_model_img;

    /**
     * Search history with entries joined by "."; read once in setupView and then only extended in
     * memory by putStr before each write-back.
     */
    private String acach_str;
    /**
     * "1" allows suggestion requests while typing; every relaunch passes it on unchanged.
     */
    private String isThink;

    /**
     * Launch keyword kept apart from keyword, which follows edits, so the plan overlay always
     * queries the text this page was opened with.
     */
    private String planKeyWord;
    private FrameLayout plan_search_result_framelayout;

    //0标示不是从联想跳转过来的   ；1标示是从联想跳转过来的
    private int from;

    private FragmentManager fragmentManager;
    /**
     * Tab fragments, created lazily by check and looked up again by tag in setOnClick.
     */
    private SearchResultListFragment commonFragment, priceFragment, salesVolumeFragment;

    /**
     * Cart badge text: null when there is nothing to show, the count itself up to 99, or "99+"
     * above that.
     */
    private String count;
    /**
     * "1" selects the nearby-store mode, anything else the mall mode; it is handed to the tab
     * fragments, the plan overlay and every relaunch.
     */
    private String isO2O = "1";

    /**
     * Arrow icons for the filter and distribution labels; setModel gives them bounds because
     * setCompoundDrawables draws nothing for a drawable without them.
     */
    private Drawable upDrawable, downDrawable;

    private TextView tv_distribution;
    private DrawableCenterTextView tv_screen;

    @Override
    public void setupView() {
        // Must be set before setOnClick, which looks up the tab fragments by tag in this manager.
        fragmentManager = getSupportFragmentManager();

        et = findViewById(R.id.searchresult_et);

        // The search action set here is what the editor listener in setModel reacts to.
        et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        acach_str = ACache.get(this).getAsString("SEARCH_RVS");
        tv_distribution = findViewById(R.id.tv_distribution);
        tv_screen = findViewById(R.id.tv_screen);
        llout = findViewById(R.id.llout);

        sousuo_fangdajing = findViewById(R.id.sousuo_fangdajing);
        sousuo_fangdajing.setVisibility(View.GONE);
        search_fangdajing = getImageView(R.id.search_fangdajing);
        search_fangdajing.setImageResource(R.drawable.ic_search);
        search_fangdajing.setVisibility(View.VISIBLE);
        back = findViewById(R.id.sousuo_title_left_ib);
        erweima = findViewById(R.id.sousuo_title_right_erwei);
        sousuo_title_right_text = findViewById(R.id.sousuo_title_right_text);
        sousuo_title_right_text.setText("搜索");
        sousuo_title_right_text.setTextColor(getResources().getColor(R.color.newtextblue));
        search_key_lv = getListView(R.id.search_key_lv);
        good_list_view_model_img = getImageView(R.id.good_list_view_model_img);
        plan_search_result_framelayout = (FrameLayout) findViewById(R.id.plan_search_result_framelayout);
        setOnClick();
    }

    private void setOnClick() {

        // After recreation the manager still holds the tab fragments under their tags; reusing
        // them here makes check show them instead of adding duplicates into the same container.
        commonFragment = (SearchResultListFragment) fragmentManager.findFragmentByTag(BaseGoodListFragment.TabType.COMMON_TAB.name());
        priceFragment = (SearchResultListFragment) fragmentManager.findFragmentByTag(BaseGoodListFragment.TabType.PRICE_TAB.name());
        salesVolumeFragment = (SearchResultListFragment) fragmentManager.findFragmentByTag(BaseGoodListFragment.TabType.SALES_TAB.name());
        back.setOnClickListener(onclick);
        sousuo_title_right_text.setOnClickListener(onclick);
        erweima.setOnClickListener(onclick);
        good_list_view_model_img.setOnClickListener(onclick);
        // The list/grid choice is persisted across launches and defaults to true; the toggle's
        // selected state mirrors it.
        view_tag = CacheUtils.getBoolean(context, ActivityConfig.LIST_VIEW_MODEL, true);
        good_list_view_model_img.setSelected(view_tag);
        tv_screen.setOnClickListener(onclick);
        // Opens on the first tab; the cart count is still null here, so its badge is filled later
        // by getCartCount.
        check(0);
    }


    /**
     * Entry point for other screens. from becomes 1 only for the exact string "1", which makes the
     * new page skip the suggestion request on its first text change.
     */
    public static void upActivity(Context context, String name, String isThink,
                                  String from) {
        Intent it = new Intent(context, SearchResultActivity.class);
        it.putExtra("keyword", name);
        it.putExtra("isThink", isThink);
        it.putExtra("from", "1".equals(from) ? 1 : 0);
        context.startActivity(it);
    }

    @Override
    public void setContent() {
        // Logs a page-display event before inflating the layout.
        TouchEventForUM.MobEvent(this,"list_page_display");
        setContentView(R.layout.search_result);
    }

    private void showB2cTip() {
        if (BaseApplication.getInstance().isHomeVisiable) {  //首页为可见状态才显示提示
            B2cTipDialog b2cTipDialog = new B2cTipDialog(this, R.layout.dialog_b2c_tip, R.style.center_dialog);
            b2cTipDialog.setContent(view -> {

                // The span offsets below index into this concatenated text, with the start
                // inclusive and the end exclusive, so any change to the wording must move them
                // too. Each of the two ranges gets a color, an 18dp size and bold.
                SpannableStringBuilder styledText = new SpannableStringBuilder("很抱歉，" + "您所选择的地址附近" + "暂无门店" + "为您提供" + "1小时送达" + "服务，" + "您可选择前往健康药房购买，" + "预计1-3日送达！");
                //高亮
                styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_08C6C7)), 35, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5722)), 42, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置大小
                styledText.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 18)), 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 18)), 42, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置粗体
                styledText.setSpan(new StyleSpan(Typeface.BOLD), 35, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new StyleSpan(Typeface.BOLD), 42, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(styledText);

                return null;
            });
            b2cTipDialog.show(null);
        }
    }


    @Override
    public void setModel() {
        // The text is set before the watcher is attached, so filling in the launch keyword does
        // not trigger a suggestion request.
        et.setText(keyword);
        et.addTextChangedListener(new EditChangedListener());
        // The callback fills in the badge once the server answers, for the tabs that exist by
        // then.
        getCartCount();
        showB2cTip();
        // Both arrows must have bounds before changeDistributionTitle at the end of this method
        // and before the first tap on the filter label.
        upDrawable = ContextCompat.getDrawable(context, R.drawable.triangle_up);
        upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
        downDrawable = ContextCompat.getDrawable(context, R.drawable.triangle_down);
        downDrawable.setBounds(0, 0, downDrawable.getIntrinsicWidth(), downDrawable.getIntrinsicHeight());

        // Both broadcast types are handled in doBrodEvent.
        registerBoradcastReceiver("288_addshopcar");
        registerBoradcastReceiver("288_addShopCar_go_Login");

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs on the search action, or on an Enter key event. Returning false
                // lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = et.getText().toString().trim();
                    // Either connectivity check passing is enough; with no network only a toast
                    // appears and the page stays as it is.
                    if (ActivityUtil.isNetworkAvailable(context)
                            || ActivityUtil.isWifiConnected(context)) {
                        if (TextUtils.isEmpty(keyword)) {
                            ActivityUtil.showToast(context, "请输入搜索字段");
                        } else {
                            // The keyword goes to local history before the relaunch. The current
                            // mode is carried as a boolean extra, and from is 0, so the new page
                            // requests suggestions from its first edit.
                            putStr(keyword);
                            Intent intent_xin = new Intent(context,
                                    SearchResultActivity.class);
                            intent_xin.putExtra("keyword", keyword);
                            intent_xin.putExtra("isThink", isThink);
                            intent_xin.putExtra("from", 0);
                            intent_xin.putExtra("isO2o", "1".equals(isO2O));
                            context.startActivity(intent_xin);
                            // Finishing means each search replaces the current results page
                            // instead of stacking on it.
                            finish();
                        }
                    } else {
                        ActivityUtil.showToast(context, "未连接网络");
                    }
                }
                return false;
            }
        });


        // With an empty store name, mode "1" shows no text and only the down arrow, while any
        // other mode shows the mall label.
        changeDistributionTitle("");
    }

    @Override
    public boolean getIntentValue() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isThink = getIntent().getExtras().getString("isThink");
            from = getIntent().getExtras().getInt("from", 0);

            keyword = planKeyWord = getIntent().getExtras().getString("keyword");
            // Any launch with extras but no "isO2o" boolean gets "0". The relaunches from the
            // search button, the IME action and suggestion clicks pass the current mode on.
            // Only a launch with no extras at all keeps the field default "1".
            isO2O = getIntent().getExtras().getBoolean("isO2o") ? "1" : "0";
        } else {
            keyword = "";
            isThink = "1";//0标示不请求，1标示请求联想词
            from = 0;
        }
        // Always reports success; a missing bundle is covered by the defaults above.
        return true;
    }

    private void changeDistributionTitle(String storeName) {
        if ("1".equals(isO2O)) {
            tv_distribution.setText(storeName);
            tv_distribution.setCompoundDrawables(null, null, downDrawable, null);
        } else {
            tv_distribution.setText(getString(R.string.medicine_mall));
            tv_distribution.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Current list/grid mode; true also when nothing was saved.
     */
    boolean view_tag;


    /**
     * The null checks are needed because a tab exists only after it was first chosen.
     */
    private void hideAllFragment(FragmentTransaction ft) {
        if (commonFragment != null) ft.hide(commonFragment);
        if (priceFragment != null) ft.hide(priceFragment);
        if (salesVolumeFragment != null) ft.hide(salesVolumeFragment);
    }

    /**
     * Index 0, 1 and 2 map to the common, price and sales tabs; any other value just hides all
     * three. A tab is built once with the current keyword and mode, tagged with its enum name and
     * given the current cart count. Later calls only show it, so check(1) then check(0) hides the
     * price tab and shows the existing common one, reusing both instances.
     */
    public void check(int index) {
        // 开启事务
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // 先隐藏所有的Fragment
        hideAllFragment(ft);

        switch (index) {
            case 0:
                if (commonFragment == null) {
                    // 事务上添加Fragment，Fragment的Tag设置为模块名
                    commonFragment = SearchResultListFragment.newInstance(keyword, BaseGoodListFragment.TabType.COMMON_TAB.getpType(), isO2O);
                    ft.add(R.id.search_result_framelayout, commonFragment, BaseGoodListFragment.TabType.COMMON_TAB.name());
                    handleCartCount(commonFragment, count);
                } else {
                    ft.show(commonFragment);
                }
                break;
            case 1:
                if (priceFragment == null) {
                    priceFragment = SearchResultListFragment.newInstance(keyword, BaseGoodListFragment.TabType.PRICE_TAB.getpType(), isO2O);
                    ft.add(R.id.search_result_framelayout, priceFragment, BaseGoodListFragment.TabType.PRICE_TAB.name());
                    handleCartCount(priceFragment, count);
                } else {
                    ft.show(priceFragment);
                }
                break;
            case 2:
                if (salesVolumeFragment == null) {
                    salesVolumeFragment = SearchResultListFragment.newInstance(keyword, BaseGoodListFragment.TabType.SALES_TAB.getpType(), isO2O);
                    ft.add(R.id.search_result_framelayout, salesVolumeFragment, BaseGoodListFragment.TabType.SALES_TAB.name());
                    handleCartCount(salesVolumeFragment, count);
                } else {
                    ft.show(salesVolumeFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets this run even after state was saved, at the cost of the
        // change being lost if the activity is then restored.
        ft.commitAllowingStateLoss();
    }


    private ScreenPopWindow screenPopWindow;

    View.OnClickListener onclick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.good_list_view_model_img:
                    // The toggled value is saved, shown on the icon and stored in view_tag in
                    // turn, so all three agree. Every tab that exists switches its layout.
                    CacheUtils.putBoolean(context, ActivityConfig.LIST_VIEW_MODEL, !view_tag);
                    good_list_view_model_img.setSelected(!view_tag);
                    view_tag = !view_tag;
                    if (commonFragment != null) {
                        commonFragment.switchListBetweenGrid();
                    }
                    if (priceFragment != null) {
                        priceFragment.switchListBetweenGrid();
                    }
                    if (salesVolumeFragment != null) {
                        salesVolumeFragment.switchListBetweenGrid();
                    }
                    break;
                case R.id.tv_screen:
                    // The popup is built once and reused; choosing a tab labels the filter with
                    // the chosen title and switches tabs through check.
                    if (screenPopWindow == null) {
                        screenPopWindow = new ScreenPopWindow(context, new ScreenPopWindow.OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int index, String title) {
                                tv_screen.setText(title);
                                check(index);
                            }

                            @Override
                            public void onDismiss() {
                                tv_screen.setCompoundDrawables(null, null, downDrawable, null);
                            }

                        });
                    }
                    // A tap while the popup is open dismisses it; the arrow points up while it is
                    // shown and goes back down in onDismiss.
                    if (!screenPopWindow.isShowing()) {
                        tv_screen.setCompoundDrawables(null, null, upDrawable, null);
                        screenPopWindow.showAsDropDown(llout);
                    } else {
                        screenPopWindow.dismiss();
                    }
                    break;

                case R.id.sousuo_title_left_ib:// 返回
                    finish();
                    break;

                case R.id.sousuo_title_right_erwei:// 二维码
                    // Scanning needs camera and storage access; the scan screen opens only from
                    // the grant callback.
                    requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case R.id.sousuo_title_right_text:// 搜索按键
                    // Same flow as the keyboard search action in setModel, so a change to one must
                    // be made to both.
                    keyword = et.getText().toString().trim();
                    if (ActivityUtil.isNetworkAvailable(context)
                            || ActivityUtil.isWifiConnected(context)) {
                        if (keyword == null || keyword.equals("")) {
                            ActivityUtil.showToast(context, "请输入搜索字段");
                        } else {
                            putStr(keyword);
                            Intent intent_xin = new Intent(context,
                                    SearchResultActivity.class);
                            intent_xin.putExtra("keyword", keyword);
                            intent_xin.putExtra("isThink", isThink);
                            intent_xin.putExtra("from", 0);
                            intent_xin.putExtra("isO2o", "1".equals(isO2O));
                            context.startActivity(intent_xin);
                            finish();
                        }
                    } else {
                        ActivityUtil.showToast(context, "未连接网络");
                    }
                    break;

                default:
                    break;

            }

        }
    };

    private void requestPermission(String... permissions) {
        // The denial and settings callbacks do nothing, so a refusal leaves the page as it is.
        PermissionUtil.requestPermission(SearchResultActivity.this, getString(R.string.scan_with_photo), true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> list) {
                Intent intent = new Intent(SearchResultActivity.this, HmsScanSearchActivity.class);
                startActivity(intent);

            }

            @Override
            public void denyPermission(List<String> list) {
            }

            @Override
            public void settingPermission() {

            }

            @Override
            public void cancelSettingPermission() {

            }
        }, permissions);
    }

    /**
     * Feeds the suggestion ListView: each row shows one suggestion rendered as HTML, and tapping
     * it runs a new search.
     */
    public class SearchResultKeyAdapter extends YasiteAdapter {

        private Activity mActivity;

        public SearchResultKeyAdapter(Context context, Activity activity) {
            super(context);
            this.mActivity = activity;
        }


        public List<String> getOblist() {
            return oblist;
        }

        public void setOblist(List<String> oblist) {
            this.oblist = oblist;
        }

        /**
         * Starts empty; getKeyWordSearchList swaps in the server list through setOblist.
         */
        List<String> oblist = new ArrayList<String>();

        public SearchResultKeyAdapter(Context context, List<String> oblist) {
            super(context);
            setImageLoader();

        }

        @Override
        public int getCount() {

            return oblist.size();
        }

        @Override
        public Object getItem(int position) {
            return oblist.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        protected void setupChildViews(View view, ViewHolder holderBase) {
            ViewHolderItem holder = (ViewHolderItem) holderBase;
            holder.search_key_item_tv = (TextView) view
                    .findViewById(R.id.search_key_item_tv);
            holder.search_key_item_tv_ll = (LinearLayout) view.findViewById(R.id.search_key_item_tv_ll);
        }

        @Override
        protected void setChildViewData(ViewHolder holderBase, int position,
                                        Object object) {
            // The shown text and the clicked keyword both come from the same entry through
            // replaceSpan, with true for display and false for the search text.
            String name = (String) object;
            name = ActivityUtil.replaceSpan(name, true);
            ViewHolderItem holder = (ViewHolderItem) holderBase;
            if (!TextUtils.isEmpty(name)) {
                // FROM_HTML_MODE_COMPACT exists from API 24; older versions use the
                // single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.search_key_item_tv.setText(Html.fromHtml(name,
                            Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.search_key_item_tv.setText(Html.fromHtml(name));
                }
                String suggestedKeyword = ActivityUtil.replaceSpan(oblist.get(position), false);
                holder.search_key_item_tv_ll.setOnClickListener(new ClickItem(suggestedKeyword));
            } else {
                // An empty display text leaves the row blank and attaches no new click listener.
                holder.search_key_item_tv.setText("");
            }
        }

        @Override
        protected ViewHolder setHolder() {

            return new ViewHolderItem();
        }

        @Override
        protected void setLayoutResource(int position) {
            // Every row uses the same layout.
            layoutId = R.layout.search_key_item;
        }

        class ViewHolderItem extends ViewHolder {
            private TextView search_key_item_tv;
            private LinearLayout search_key_item_tv_ll;
        }

        class ClickItem implements View.OnClickListener {
            private String suggestedKeyword;

            public ClickItem(String suggestedKeyword) {
                this.suggestedKeyword = suggestedKeyword;
            }

            @Override
            public void onClick(View v) {
                TouchEventForUM.MobEvent(context, "search_search_page");
                // The box is filled and the list hidden before relaunching, and the current
                // isThink and mode go to the new page with from set to 0.
                et.setText(suggestedKeyword);
                search_key_lv.setVisibility(View.GONE);
                Intent intent = new Intent(SearchResultActivity.this,
                        SearchResultActivity.class);
                intent.putExtra("keyword", suggestedKeyword);
                intent.putExtra("from", 0);
                intent.putExtra("isO2o", "1".equals(isO2O));
                intent.putExtra("isThink", isThink);
                startActivity(intent);
                finish();
            }

        }
    }


    /**
     * Activity开启缓存输入记录
     *
     * @param cache
     */
    private void putStr(String cache) {

        // A null keyword is ignored. For example, with "a.b" stored, "b" returns early while "c"
        // turns the string into "a.b.c" and writes it back.
        if (cache != null) {

            if (!TextUtils.isEmpty(acach_str)) {
                // Each saved entry is compared whole, so with "ab.cd" stored, "b" is still added.
                if (("." + acach_str + ".").contains("." + cache + ".")) {
                    return;
                }
            }

            // The first entry gets no leading dot, which keeps the dot-wrapped match above
            // working.
            if (!TextUtils.isEmpty(acach_str)) {
                acach_str = acach_str + "." + cache;
            } else {
                acach_str = cache;
            }
            // Written back on every new entry, with StringUtil.SEARCH_CACHE_TITLE as the third
            // argument of put.
            ACache.get(context).put("SEARCH_RVS", acach_str,
                    StringUtil.SEARCH_CACHE_TITLE);
        }
    }

    /**
     * Keeps the header buttons in step with the box and asks for suggestions as the user types.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;// 监听前的文本

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            et.setHint("请输入");
            // Non-empty text hides the scan button and shows the search label; empty text does the
            // reverse, clears keyword and hides the suggestion list.
            if (!et.getText().toString().equals("")) {
                keyword = et.getText().toString();
                erweima.setVisibility(View.GONE);
                sousuo_title_right_text.setVisibility(View.VISIBLE);
                search_fangdajing.setImageResource(R.drawable.ic_search);
            } else {
                keyword = "";
                erweima.setVisibility(View.VISIBLE);
                sousuo_title_right_text.setVisibility(View.GONE);
                search_key_lv.setVisibility(View.GONE);
                search_fangdajing.setImageResource(R.drawable.search_log);
            }

            // Suggestions need isThink "1" and non-empty text. from is reset to 0 after every
            // change, so a launch with from 1 skips only the first request.
            if ("1".equals(isThink) && from != 1 && !TextUtils.isEmpty(keyword)) {
                getKeyWordSearchList();
            }
            from = 0;
        }
    }


    /**
     * Each call starts a new request. A non-empty result shows the list with a fresh adapter
     * holding it, while a null or empty result leaves the list as it was.
     */
    private void getKeyWordSearchList() {
        new KeyWordSearchHandler(context, keyword, new KeyWordSearchHandler.DataCallBack() {
            @Override
            public void getKeyWordsResult(KeyWordSearchEntity entity) {
                if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                    List<String> keywordList = entity.getList();
                    if (keywordList.size() > 0) {
                        search_key_lv.setVisibility(View.VISIBLE);
                        SearchResultKeyAdapter adapters = new SearchResultKeyAdapter(context,
                                SearchResultActivity.this);
                        adapters.getOblist().clear();
                        adapters.setOblist(keywordList);
                        search_key_lv.setAdapter(adapters);
                    } else {
                        search_key_lv.setVisibility(View.GONE);
                    }
                }
            }
        }).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts, not auto-repeats. The plan overlay is closed first if it
        // is visible, otherwise the page finishes; returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (planSearchResultFragment != null && planSearchResultFragment.isVisible()) {
                hideSearchPlanFragment();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //好店查询页面
    private OnLinePlanSearchResultFragment planSearchResultFragment;

    /**
     * Builds a new plan fragment from planKeyWord and the mode on every call, and places it into
     * the overlay frame, which is made visible.
     */
    public void showSearchPlanFragment() {
        TouchEventForUM.MobEvent(context, "more_plan_click");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        plan_search_result_framelayout.setVisibility(View.VISIBLE);
        planSearchResultFragment = OnLinePlanSearchResultFragment.newInstance(planKeyWord, isO2O);
        ft.replace(R.id.plan_search_result_framelayout, planSearchResultFragment);
        ft.commitAllowingStateLoss();
    }


    /**
     * The field keeps the removed instance, but it is no longer visible, so the next back press
     * finishes the page.
     */
    public void hideSearchPlanFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        plan_search_result_framelayout.setVisibility(View.GONE);
        if (planSearchResultFragment != null) {
            ft.remove(planSearchResultFragment);
        }
        ft.commitAllowingStateLoss();
    }


    private SaveSearchKeyModel saveSearchKeyModel;

    /**
     * Each call builds a new handler, and its constructor also replaces the activity's
     * saveSearchKeyModel.
     */
    public void saveSearchKey(String keyWord) {
        new SaveSearchKeyHandler(context, keyWord).execute();
    }

    class SaveSearchKeyHandler extends HandlerHelp {
        private String keyWord;
        private CommonEntity commonEntity;

        public SaveSearchKeyHandler(Context context, String keyWord) {
            super(context);
            saveSearchKeyModel = new SaveSearchKeyModel(context);
            this.keyWord = keyWord;
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The server result is kept in commonEntity; updateUI does nothing with it.
            commonEntity = saveSearchKeyModel.saveSearchKey(keyWord);

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {

        }
    }


    @Override
    protected void doBrodEvent(String type) {
        super.doBrodEvent(type);
        // An add-to-cart broadcast refreshes the badge; the login broadcast opens the login
        // screen.
        if (type.equals("288_addshopcar")) {
            getCartCount();
        } else if (type.equals("288_addShopCar_go_Login")) {
            SelfCenter_Login_Activity.upActivity(context);
        }
    }

    /**
     * For example, a sum of "7" gives "7", "150" gives "99+", and "0" or a missing sum gives null.
     */
    private void getCartCount() {
        getCartNum(new GetCartNumCallBack() {
            @Override
            public void getCartNum(GetCartSumURIServiceEntity entity) {
                // Reset first, so a failed status or a zero sum clears the badge.
                count = null;
                if (entity != null) {
                    if (entity.getStatusCode().equals("1")) {
                        if (entity.getSum() != null && !entity.getSum().equals("0")) {
                            // A non-numeric sum makes Integer.parseInt throw a
                            // NumberFormatException.
                            int result = Integer.parseInt(entity.getSum());
                            if (result <= 99) {
                                count = entity.getSum();
                            } else {
                                count = "99+";
                            }
                        }
                    }
                    // Counts are pushed only for a non-null entity; with a null entity the badges
                    // stay as they were.
                    handleCartCount(commonFragment, count);
                    handleCartCount(salesVolumeFragment, count);
                    handleCartCount(priceFragment, count);
                }
            }
        });
    }

    /**
     * Tabs that were never created are skipped.
     */
    private void handleCartCount(BaseGoodListFragment fragment, String count) {
        if (fragment != null) {
            fragment.setCartNum(count);
        }
    }

}
