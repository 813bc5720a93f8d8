/*
 * Lets the user pick a search keyword, hands it to SearchResultActivity, then closes itself.
 * setModel starts two requests: one fills the hot-search tags, and the other supplies a default
 * keyword and the isThink flag that later searches forward. setModel also draws history tags from
 * the "SEARCH_RVS" cache entry. Typing fetches suggestion words into a list. Every way of starting
 * a search (suggestion, tag, keyboard action, right-hand text) saves the keyword through putStr.
 * History is one dot-separated string with the newest entry last, so keywords are stripped of dots
 * before saving.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.adapter.SearchKeyAdapter;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.KeyWordSearchEntity;
import com.example.yiyaoguan111.entity.SearchCategoryEntity;
import com.example.yiyaoguan111.entity.Search_ReEntity;
import com.example.yiyaoguan111.entity.Search_Re_ListEntity;
import com.example.yiyaoguan111.httphandler.KeyWordSearchHandler;
import com.example.yiyaoguan111.model.SearchCategoryModel;
import com.example.yiyaoguan111.model.Search_Re_Modle;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.ZFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索结果
 */
public class SousuoKeyResultActivity extends BaseNewActivity implements
        View.OnClickListener {

    private ListView sousuo_key;
    /**
     * Read from the "isO2o" extra in getIntentValue (false when absent) and copied into every
     * search Intent.
     */
    private boolean isFromO2o;

    /**
     * Hot-search words in the same order as the tags built from them, so a tag's position indexes
     * this list.
     */
    private List<String> stringList;
    /**
     * History words shown as tags, newest first and at most nine; null until the cache holds a
     * non-empty history.
     */
    private List<String> acach_list;
    private SearchKeyAdapter searchKeyAdapter;

    private ZFlowLayout search_grag_list;
    private ZFlowLayout search_history_list;
    /**
     * Default keyword set by SearchHandler; the right-hand search button uses it when the box is
     * empty.
     */
    private String word;
    private EditText search_et;//搜索框
    private Search_ReEntity reEntity;
    private Search_Re_Modle re_Modle;
    private ImageButton back;
    private TextView rit_black;
    private ImageView search_fangdajing;
    private LinearLayout ll_think;
    private Group group_hotsearch;
    private Group group_historysearch;
    /**
     * Sent as the "isThink" extra on keyboard and button searches; SearchHandler replaces the
     * empty value with the server's flag or "1". Tag and suggestion clicks send "1" instead.
     */
    private String isThink = "";

    @Override
    public void setupView() {
        // initView must run first, because onClickModle registers listeners on views that initView
        // looks up.
        initView();
        onClickModle();
    }

    /**
     * 点击
     */
    public void onClickModle() {
        rit_black.setOnClickListener(this);
        back.setOnClickListener(this);
    }


    /**
     * 初始化View
     */
    public void initView() {
        search_et = (EditText) findViewById(R.id.searchresult_et);
        search_et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
//自动弹出键盘
        search_et.requestFocus();
        back = getImageButton(R.id.sousuo_title_left_ib);
        back.setImageResource(R.drawable.ic_back);
        search_et.addTextChangedListener(new EditChangedListener());
        rit_black = getTextView(R.id.sousuo_title_right_text);
        search_fangdajing = getImageView(R.id.search_fangdajing);
        search_fangdajing.setVisibility(View.VISIBLE);
        sousuo_key = (ListView) findViewById(R.id.sousuo_key);
        ll_think = findViewById(R.id.ll_think);
        searchKeyAdapter = new SearchKeyAdapter(context, this, isThink);
        sousuo_key.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The result of ActivityUtil.replaceSpan, not the raw list item, is what gets
                // saved to history and sent as the keyword.
                String item = (String) sousuo_key.getAdapter().getItem(position);
                String replaceSpan = ActivityUtil.replaceSpan(item, false);
                putStr(replaceSpan);
                TouchEventForUM.MobEvent(context, "key_search");
                Intent searchItent = new Intent(context, SearchResultActivity.class);
                searchItent.putExtra("keyword", replaceSpan);
                searchItent.putExtra("isO2o", isFromO2o);
                // Suggestion searches send "isThink" "1" and "from" 0, while typed and button
                // searches send the stored isThink and "from" 1.
                searchItent.putExtra("isThink", "1");
                searchItent.putExtra("from", 0);
                startActivity(searchItent);
                // finish() removes this screen, so it is not returned to from the results.
                finish();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key (which sends no KeyEvent) or Enter starts the search.
                // Returning false leaves the action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //开始搜索
                    Intent intent = new Intent(SousuoKeyResultActivity.this, SearchResultActivity.class);
                    // Whitespace-only input launches nothing; otherwise the untrimmed text is what
                    // gets saved and sent.
                    if (!TextUtils.isEmpty(search_et.getText().toString().trim())) {
                        String s = search_et.getText().toString();
                        putStr(s);
                        intent.putExtra("keyword", s);
                        intent.putExtra("isO2o", isFromO2o);
                        intent.putExtra("isThink", isThink);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        ll_think.setVisibility(View.GONE);
                        finish();
                    }
                }
                return false;
            }
        });
        findViewById(R.id.search_ves_clean_text).setOnClickListener(this);
        /**
         * 热门标签
         */
        search_grag_list = (ZFlowLayout) findViewById(R.id.search_grag_list);
        group_hotsearch = findViewById(R.id.group_hotsearch);
        /**
         * 历史标签
         */
        search_history_list = (ZFlowLayout) findViewById(R.id.search_history_list);
        group_historysearch = findViewById(R.id.group_historysearch);

        TouchEventForUM.MobEvent(context, "searchB2CGoodsList", TouchEventForUM.getCommonParam(context, "B2C搜索"));
    }


    /**
     * 初始化标签
     *
     * @param isHot 是否是热门搜索 true 热门搜索
     */
    private void initLabel(final List<String> akeys, boolean isHot, final ZFlowLayout search_grag_list) {
        // One params object is shared by every tag: 30px left and top margins, 10px right and
        // bottom.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.setMargins(30, 30, 10, 10);
        // getChildAt(i) returns the tag just added only while the layout held no children before
        // this call, since each call appends to whatever the layout already holds.
        for (int i = 0; i < akeys.size(); i++) {
            View view2 = View.inflate(this.getActivity(), R.layout.tag_common_disease, null);
            TextView textView = (TextView) view2.findViewById(R.id.tv_tag);
            // Two spaces pad each side of the word inside the tag.
            textView.setText("  " + akeys.get(i) + "  ");
            search_grag_list.addView(view2, lp);
            // Copied to a final local so each listener keeps its own index.
            final int pos = i;

            /**
             * 点击标签 搜索
             */
            search_grag_list.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str = null;
                    // isHot false reads the history list acach_list and true reads the hot list
                    // stringList. Each list matches its tags because it is reassigned only right
                    // before its own initLabel call.
                    if (!isHot) {
                        str = acach_list.get(pos);
                        TouchEventForUM.MobEvent(context, "hot_search");
                    } else {
                        str = stringList.get(pos);
                    }
                    putStr(str);
                    Intent searchItent = new Intent(context, SearchResultActivity.class);
                    searchItent.putExtra("keyword", str);
                    searchItent.putExtra("isThink", "1");
                    searchItent.putExtra("from", 0);
                    searchItent.putExtra("isO2o", isFromO2o);
                    startActivity(searchItent);
                    finish();
                }
            });
        }
    }


    @Override
    public void setContent() {
        TouchEventForUM.MobEvent(this, "search_result_page");
        setContentView(R.layout.sousuo_activity);
    }


    @Override
    public void setModel() {
        // Hot words reach search_grag_list in Search_ReHandler.updateUI; the default word and
        // isThink arrive in SearchHandler.updateUI.
        new Search_ReHandler(context).execute();
        new SearchHandler(context).execute();

        // 获取历史搜索缓存数据 如果有 显示
        MyKeyVoid();

    }

    @Override
    public boolean getIntentValue() {
        Intent intent = getIntent();
        isFromO2o = intent.getBooleanExtra("isO2o", false);
        return true;
    }

    /**
     * 展示历史搜索
     */
    private void MyKeyVoid() {
        String rvs = ACache.get(this).getAsString("SEARCH_RVS");
        if (!TextUtils.isEmpty(rvs)) {
            group_historysearch.setVisibility(View.VISIBLE);
            // Example: "a.b..c" splits into a, b, "", c. Walking from the end gives c, b, a, with
            // the empty piece skipped, so the newest saved keyword shows first.
            String[] split = rvs.split("\\.");
            if (split.length > 0) {
                acach_list = new ArrayList<>();
                for (int i = split.length - 1; i >= 0; i--) {
                    // Collection stops at nine words; older entries stay in the cache but are not
                    // shown.
                    if (acach_list.size() != 9) {//历史搜索最多显示九个
                        if (!TextUtils.isEmpty(split[i])) {
                            acach_list.add(split[i]);
                        }
                    } else {
                        break;
                    }
                }
                initLabel(acach_list, false, search_history_list);
            }


        }
    }

    class EditChangedListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            String searchText = search_et.getText().toString();
            // While neither check reports a network, each edit only shows a toast and leaves the
            // suggestion panel as it was.
            if (!ActivityUtil.isNetworkAvailable(SousuoKeyResultActivity.this) && !ActivityUtil.isWifiConnected(SousuoKeyResultActivity.this)) {
                ActivityUtil.showToast(context, "未连接网络");
                return;
            }
            if (!TextUtils.isEmpty(searchText)) {
                // Each non-empty edit starts its own request; clearing the box hides the
                // suggestion panel.
                getKeyWordSearchList(s.toString());
            } else {
                ll_think.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    private void getKeyWordSearchList(final String keyword) {
        new KeyWordSearchHandler(context, keyword, new KeyWordSearchHandler.DataCallBack() {
            @Override
            public void getKeyWordsResult(KeyWordSearchEntity keyWords) {
                // A reply for a keyword that no longer matches the box text is dropped, so only
                // suggestions for the current text are shown.
                if (!keyword.equals(search_et.getText().toString())) {
                    return;
                }
                // A null result changes nothing, and an empty or null list hides the panel.
                if (keyWords != null) {
                    if (keyWords.getList() != null && keyWords.getList().size() > 0) {
                        List<String> keywords = keyWords.getList();
                        ll_think.setVisibility(View.VISIBLE);
                        searchKeyAdapter.getOblist().clear();
                        searchKeyAdapter.setOblist(keywords);
                        sousuo_key.setAdapter(searchKeyAdapter);
                    } else {
                        ll_think.setVisibility(View.GONE);
                    }
                }
            }
        }).execute();
    }


    /**
     * 存储搜索关键词
     */
    private void putStr(String keyword) {
        // Dots are removed because the cache string uses "." as separator; a keyword made only of
        // dots becomes empty and is not saved.
        keyword = keyword.replace(".", "");
        String rvs = ACache.get(this).getAsString("SEARCH_RVS");
        if (!TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(rvs)) {
                // An existing keyword moves to the end: history "a.b.c" saving "b" becomes "a.c"
                // via removeEntry, then "a.c.b". A new "d" is appended as "a.b.c.d". With no
                // stored history the keyword is stored alone. Only the first match is removed.
                String[] split = rvs.split("\\.");
                List<String> asList = Arrays.asList(split);
                for (int i = 0; i < asList.size(); i++) {
                    // Entries at index 15 and beyond are compared as whole entries too.
                    if (i > 14) {
                        if (keyword.equals(asList.get(i))) {
                            rvs = removeEntry(asList, i);
                            break;
                        }
                    } else {
                        if (keyword.equals(asList.get(i))) {
                            // Single-entry case: history "a" saving "a" empties rvs, so ".a" is
                            // stored, and MyKeyVoid skips the empty piece.
                            if (asList.size() == 1) {
                                rvs = rvs.replace(keyword, "");
                                break;
                            }

                            rvs = removeEntry(asList, i);
                            break;
                        }
                    }

                }
                keyword = rvs + "." + keyword;
            }
            ACache.get(context).put("SEARCH_RVS", keyword, StringUtil.SEARCH_CACHE_TITLE);

        }
    }

    /**
     * Copies first because Arrays.asList gives a fixed-size list whose remove throws; the copy
     * drops the entry and is rejoined with dots.
     */
    private static String removeEntry(List<String> entries, int index) {
        List<String> rest = new ArrayList<>(entries);
        rest.remove(index);
        return TextUtils.join(".", rest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.sousuo_title_left_ib:
                finish();
                break;
            case R.id.sousuo_title_right_text://搜索
                ll_think.setVisibility(View.GONE);
                Intent intent = new Intent(SousuoKeyResultActivity.this,
                        SearchResultActivity.class);
                String key = search_et.getText().toString().trim();
                // An empty box falls back to the default word; if neither exists, a toast asks for
                // a keyword and nothing launches.
                if (TextUtils.isEmpty(key) && !TextUtils.isEmpty(word)) {
                    key = word.trim();
                }
                if (!TextUtils.isEmpty(key)) {
                    intent.putExtra("keyword", key);
                    intent.putExtra("isO2o", isFromO2o);
                    intent.putExtra("isThink", isThink);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                    // On this path the keyword is saved after startActivity rather than before,
                    // but still before finish.
                    putStr(key);
                    finish();
                } else {
                    ActivityUtil.showToast(context, "请输入搜索关键词");
                }

                break;

            case R.id.search_ves_clean_text:
                showConfirmDialog();
                break;

            default:
                break;
        }

    }

    /**
     * 确认对话框
     */
    private void showConfirmDialog() {
        CenterDialog centerDialog = new CenterDialog(context)
                .setMessage("您确定要清空记录吗？")
                .setPositive("是").setNegative("否").setCancelabel(true);
        centerDialog.showCenterDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string counts as no history for MyKeyVoid; the shown tags are hidden
                // through their group, not removed.
                ACache.get(context).put("SEARCH_RVS", "", StringUtil.CACHE_TIME);
                group_historysearch.setVisibility(View.GONE);
            }
        }, null);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event finishes the screen and is consumed; repeated Back events from
        // a held key go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * This overload sets no "isO2o" extra, so getIntentValue reads false.
     */
    public static void upActivity(Activity mActivity) {
        Intent mIntent = new Intent(mActivity, SousuoKeyResultActivity.class);
        mActivity.startActivity(mIntent);
    }

    public static void upActivity(Context mActivity, boolean isFromO2o) {
        Intent mIntent = new Intent(mActivity, SousuoKeyResultActivity.class);
        mIntent.putExtra("isO2o", isFromO2o);
        mActivity.startActivity(mIntent);
    }


    class Search_ReHandler extends HandlerHelp {

        /**
         * Builds the outer re_Modle that doTask uses.
         */
        public Search_ReHandler(Context context) {
            super(context);
            re_Modle = new Search_Re_Modle(context);
        }


        @Override
        public void updateUI() {
            // A null entity gives a network toast, a status other than "1" a request toast, and
            // null data a data toast; only a full success shows hot tags.
            if (reEntity != null) {
                if (reEntity.getStatusCode().equals("1")) {
                    if (reEntity.getDatas() != null) {
                        group_hotsearch.setVisibility(View.VISIBLE);
                        List<Search_Re_ListEntity> search_Re_ListEntity = reEntity.getDatas();
                        stringList = new ArrayList<String>();
                        for (Search_Re_ListEntity nt : search_Re_ListEntity) {
                            stringList.add(nt.getHot_search_words_name());
                        }
                        initLabel(stringList, true, search_grag_list);
                    } else {
                        ActivityUtil.showToast(context, "数据错误");
                    }
                } else {
                    ActivityUtil.showToast(context, "请求错误");
                }

            } else {
                ActivityUtil.showToast(context, "网络错误");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Stores the response in the outer reEntity field, which updateUI reads.
            reEntity = re_Modle.RequestAddPingLunURIServiceInfo();
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }


    class SearchHandler extends HandlerHelp {
        private SearchCategoryEntity searchCategoryEntity;
        private SearchCategoryModel searchCategoryModel;

        public SearchHandler(Context context) {
            super(context);
            searchCategoryModel = new SearchCategoryModel(context);
        }

        @Override
        public void updateUI() {
            if (searchCategoryEntity != null) {
                if (searchCategoryEntity.getStatusCode().equals("1")) {
                    // A non-empty default name becomes word and sets a fixed hint; otherwise word
                    // gets a fixed keyword and the hint is left alone. A non-"1" status leaves
                    // word and isThink unchanged, and a null entity does nothing at all.
                    if (searchCategoryEntity.getDefaultName() != null && !searchCategoryEntity.getDefaultName().equals("")) {
                        word = searchCategoryEntity.getDefaultName();
                        search_et.setHint("药品/症状/品牌/好方");
                    } else {
                        word = "感冒药品";
                    }
                    // A missing flag becomes "1".
                    if (searchCategoryEntity.getIsThink() != null) {
                        isThink = searchCategoryEntity.getIsThink();
                    } else {
                        isThink = "1";
                    }
                } else {
                    ActivityUtil.showToast(context, "请求失败");
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            searchCategoryEntity = searchCategoryModel.RequestSearchCategory();
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

}
