/*
 * Lets the user pick an address with the AMap services SDK and hands it back to the caller as an
 * activity result. setupView reads the last located city and coordinates from the runtime config
 * and starts an asynchronous nearby POI search, whose results fill the nearby list. Typing in the
 * search box sends input-tip queries limited to the current city, and their results replace the
 * nearby list with a search list. Tapping the city name toggles SearchCityFragment, which reports
 * back through sendCityValue or hideSelf. Both list click handlers finish with the same five
 * string extras: cityValue, cityCode, receiveAddress, latitude and longitude.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.yiyaoguan111.adapter.NearAddressAdapter;
import com.example.yiyaoguan111.fragment.SearchCityFragment;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAddressActivity extends BaseNewActivity implements View.OnClickListener, TextWatcher, Inputtips.InputtipsListener, SearchCityFragment.CallBackValue {

    private TextView tv_nearby, tv_address_tip;
    private ListView xuanzee_location_inputlist, near_location_inputlist;
    private LinearLayout searchLocation_rl;
    private ImageView location_point, iv_back;
    private TextView cityname;
    private Fragment fragment;
    /**
     * Sets what the next showSearchCity call does: true shows the city fragment and false hides
     * it. showSearchCity inverts the flag afterwards, so a caller that wants the fragment hidden
     * sets it to false first.
     */
    private boolean mFlag = true;
    private SimpleAdapter searchAdapter = null;
    private NearAddressAdapter nearAdapter = null;
    /**
     * Nearby results, with a placeholder item at index 0. Position 0 in the click handler
     * therefore stands for the current location, and position n maps straight to pois.get(n).
     */
    private ArrayList<PoiItem> pois = new ArrayList<PoiItem>();
    /**
     * Holds only the tips that were also put into listString, in the same order, so one row
     * position indexes both lists.
     */
    private List<Tip> tiplist = new ArrayList<Tip>();
    private List<HashMap<String, String>> listString;
    private AutoCompleteTextView searchlocation_editText;
    private TextView search_cancle;
    private String CityName;
    private String cityCode;
    private double initLatitude;
    private double initLongitude;
    private String address;
    private String poiName;
    private String keyWord;
    private WaitDialog dialog;

    /**
     * Starts this screen with request code 2, while SelectCityActivity uses 1. Either extra may be
     * null; setupView then falls back to the located city when the name is empty.
     */
    public static void upActivity(Activity context, String cityCode, String cityName) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("cityCode",cityCode);
        intent.putExtra("cityName",cityName);
        context.startActivityForResult(intent, 2);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_addressselect);
    }

    @Override
    public boolean getIntentValue() {
        // Without extras, cityCode and CityName stay null. The method always returns true.
        if(getIntent().getExtras() != null){
            cityCode = getIntent().getExtras().getString("cityCode");
            CityName = getIntent().getExtras().getString("cityName");
        }
        return true;
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        dialog = new WaitDialog(this);
        initView();
        // Everything below needs a non-empty located city. The coordinate entries must then also
        // hold numeric text, because parseDouble throws on null or unparsable values.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY))) {
            keyWord = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY);
            // A city passed in by the caller wins over the located one, and cityCode is taken from
            // the config only in that fallback. keyWord always stays the located city and is what
            // the nearby search uses.
            if (TextUtils.isEmpty(CityName)) {
                CityName = keyWord;
                cityCode = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY_CODE);
            }
            cityname.setText(CityName);
            initLatitude = Double.parseDouble(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE));
            initLongitude = Double.parseDouble(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE));
            initNearByParam(initLatitude, initLongitude);
            address = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE);
            poiName = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE_POINT);
        } else {
            ActivityUtil.showToast(context, "定位失败");
        }
    }

    public void initView() {
        tv_address_tip = getTextView(R.id.tv_address_tip);
        search_cancle = getTextView(R.id.search_cancle);
        searchLocation_rl = getLinearLayout(R.id.searchLocation_rl);
        tv_nearby = getTextView(R.id.tv_nearby);
        iv_back = getImageView(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_address_tip.setOnClickListener(this);
        location_point = getImageView(R.id.location_point);
        cityname = getTextView(R.id.cityname);
        searchlocation_editText = (AutoCompleteTextView) findViewById(R.id.searchlocation_editText);
        xuanzee_location_inputlist = getListView(R.id.xuanzee_location_inputlist);
        xuanzee_location_inputlist.setOnItemClickListener(itemClickListener);
        near_location_inputlist = getListView(R.id.near_location_inputlist);
        near_location_inputlist.setOnItemClickListener(nearItemClickListener);
        searchlocation_editText.addTextChangedListener(this);
        cityname.setOnClickListener(this);
        search_cancle.setOnClickListener(this);
        // The IME search key runs the same search as typing. Returning false lets the editor's
        // default action handling continue.
        searchlocation_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        SoftUtil.HideSoftInput(tv_nearby.getWindowToken(), context);
                        search(searchlocation_editText.getText().toString().trim());
                        break;
                }
                return false;
            }
        });
    }

    // 输入自动提示
    public void search(String mValue) {
        // Empty text only shows a toast. Both callers trim first, so text of only spaces, e.g. "
        // ", ends up here.
        if (!mValue.equals("")) {
            // With mFlag false, showSearchCity hides the city fragment and resets mFlag to true,
            // so a later tap on the city name opens the fragment again.
            mFlag = false;
            showSearchCity();
            search_cancle.setVisibility(View.VISIBLE);
            // 第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
            InputtipsQuery inputquery = new InputtipsQuery(mValue, CityName);
            inputquery.setCityLimit(true);// 限制在当前城市
            // 地点类型分类码
            inputquery
                    .setType("01|02|03|04|05|06|07|08|09|10|11|12|13|14|15|16|17|190107|190108|190109|1904|1906|20|22|99");
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            // Results arrive in onGetInputtips. Each keystroke sends a new request, and every
            // response that arrives rebuilds the search list.
            inputTips.requestInputtipsAsyn();

        } else {
            ActivityUtil.showToast(context, "没搜索内容呦，请输入");
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tiplist, int rCode) {
        // Any code other than 1000 is only logged, and the current lists stay as they are.
        if (rCode == 1000) {// 正确返回
            // listString is rebuilt from scratch on each response. For example, 5 tips where one
            // lacks a point give 4 rows, and row 3 is tiplist index 3.
            listString = new ArrayList<HashMap<String, String>>();
            // 与当前显示的列表保持一一对应
            this.tiplist.clear();
            for (int i = 0; i < tiplist.size(); i++) {
                // 有一些数据的经纬度为NULL
                if (tiplist.get(i).getPoint() != null && !"190700".equals(tiplist.get(i).getTypeCode())) {
                    // 装返回的详细数据
                    this.tiplist.add(tiplist.get(i));
                    // 装显示的数据
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("name", tiplist.get(i).getName());
                    // The second line of each row is the district followed directly by the
                    // address, with no separator.
                    map.put("address", tiplist.get(i).getDistrict() + tiplist.get(i).getAddress());
                    listString.add(map);
                }
            }
            // The SimpleAdapter maps the name and address keys onto the two text views of each
            // amap_serch_input row.
            searchAdapter = new SimpleAdapter(getApplicationContext(), listString, R.layout.amap_serch_input,
                    new String[]{"name", "address"}, new int[]{R.id.poi_field_id, R.id.poi_value_id});
            xuanzee_location_inputlist.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();
            // Switching to the search list hides the nearby header and the nearby list;
            // hideSearchPage reverses this.
            tv_nearby.setVisibility(View.GONE);
            near_location_inputlist.setVisibility(View.GONE);
            // 搜索到的地图列表
            xuanzee_location_inputlist.setVisibility(View.VISIBLE);
        } else {
            LOG.i("定位（搜索）", "搜索失败" + rCode);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the box goes back to the nearby list. Any other change runs a fresh query with
        // the trimmed text.
        if (TextUtils.isEmpty(s)) {
            hideSearchPage();
        } else {
            search(s.toString().trim());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // 搜索结果
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // position indexes listString and tiplist alike, because onGetInputtips filled them
        // together. The city comes from the current selection, not from the tip. Coordinates are
        // sent as decimal strings, e.g. 31.23 becomes "31.23".
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SoftUtil.HideSoftInput(tv_nearby.getWindowToken(), context);
            Intent intent = new Intent();
            intent.putExtra("cityValue", CityName);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("receiveAddress", listString.get(position).get("name"));
            intent.putExtra("latitude", tiplist.get(position).getPoint() == null ? "" : tiplist.get(position).getPoint().getLatitude() + "");
            intent.putExtra("longitude", tiplist.get(position).getPoint() == null ? "" : tiplist.get(position).getPoint().getLongitude() + "");
            // When the screen was started through upActivity, RESULT_OK delivers these extras to
            // the caller's onActivityResult under request code 2.
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.page_bottom_out);
        }
    };

    // 附近的地址
    AdapterView.OnItemClickListener nearItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String receiveAddree = "";
            String latitude = "";
            String longitude = "";
            // Row 0 is the current location from the runtime config, matching the placeholder in
            // pois. It also overwrites CityName and cityCode with the located city, even if
            // another city had been chosen.
            if (position == 0) {
                CityName = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY);

                cityCode = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY_CODE);
                receiveAddree = poiName;
                latitude = initLatitude + "";
                longitude = initLongitude + "";
            } else {
                CityName = pois.get(position).getCityName();
                cityCode = pois.get(position).getCityCode();
                receiveAddree = pois.get(position).getTitle();
                latitude = pois.get(position).getLatLonPoint().getLatitude() + "";
                longitude = pois.get(position).getLatLonPoint().getLongitude() + "";
            }
            Intent intent = new Intent();
            intent.putExtra("cityValue", CityName);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("receiveAddress", receiveAddree);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.page_bottom_out);
        }
    };

    // 城市选择的回调
    @Override
    public void sendCityValue(String mCityValue, String cityCode) {
        // Forcing mFlag to false makes showSearchCity hide the picker and show the nearby list.
        // The nearby list is not queried again for the new city; only later input tips use
        // CityName.
        mFlag = false;
        cityname.setText(mCityValue);
        CityName = mCityValue;
        this.cityCode = cityCode;
        showSearchCity();
    }

    @Override
    public void hideSelf() {
        // Closes the picker in the same way but keeps the current city.
        mFlag = false;
        showSearchCity();
    }

    /**
     * 初始化附近的
     *
     * @param latitude
     * @param longitude
     */
    private void initNearByParam(double latitude, double longitude) {
        Log.e("near", " latitude：： " + latitude + "  longitude::" + longitude);
        // keyWord is the located city name and is used as the search city. An empty value only
        // shows a toast.
        if (!TextUtils.isEmpty(keyWord)) {
            // The empty keyword plus a category list asks for places of those categories. The page
            // size caps one response at 15 items.
            PoiSearch.Query query = new PoiSearch.Query("", "住宅区|学校|楼宇|商场", keyWord);
            query.setPageSize(15);
            // The SDK privacy flags are updated from the stored consent before PoiSearch is built.
            // Without a stored value, false is passed to both calls.
            boolean agreePrivacy = CacheUtils.getBoolean(this, StringUtil.PROTOCOL_AGREE, false);
            //true 表示已弹窗搜集有效授权。
            ServiceSettings.updatePrivacyShow(this,agreePrivacy,agreePrivacy);
            //true 表示隐私声明已经通过用户同意.
            ServiceSettings.updatePrivacyAgree(this,agreePrivacy);

            PoiSearch poiSearch = null;
            // The constructor may throw. The exception is dropped and the method returns, leaving
            // the nearby list without an adapter.
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (Exception e) {
            }
            if (poiSearch == null) {
                return;
            }
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    Log.e("near", "rCode===" + rCode + "  " + (poiResult != null));
                    // On success the list becomes a placeholder PoiItem followed by the results,
                    // e.g. 15 results give 16 rows, and a new adapter is set. On failure the list
                    // is left untouched.
                    if (rCode == 1000 && poiResult != null && poiResult.getPois().size() > 0) {
                        pois.add(new PoiItem(null, null, null, null));
                        pois.addAll(poiResult.getPois());
                        nearAdapter = new NearAddressAdapter(context, pois, address, poiName);
                        near_location_inputlist.setAdapter(nearAdapter);
                        nearAdapter.notifyDataSetChanged();
                    } else {
                        Log.i("附件=====", "搜索附近失败");
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            // 附近地址搜索范围为1000米
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
            poiSearch.searchPOIAsyn();
        } else {
            ActivityUtil.showToast(this, "定位失败，无法获取附近位置");
        }

    }

    /**
     * Applies the state that mFlag selects and then inverts it. True adds the fragment on first
     * use and shows it, hiding the nearby views and the help tip. False hides the fragment and
     * shows them. The search list is hidden either way.
     */
    private void showSearchCity() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mFlag) {
            // The fragment is created and added only once, then only shown or hidden, so its state
            // survives between openings.
            if (fragment == null) {
                fragment = new SearchCityFragment();
                transaction.add(R.id.location_frame, fragment);
            }
            transaction.show(fragment);
        } else {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost that it may be lost on restore.
        transaction.commitAllowingStateLoss();
        location_point.setImageResource(mFlag ? R.drawable.ic_address_close : R.drawable.ic_open);
        tv_nearby.setVisibility(mFlag ? View.GONE : View.VISIBLE);
        near_location_inputlist.setVisibility(mFlag ? View.GONE : View.VISIBLE);
        tv_address_tip.setVisibility(mFlag ? View.GONE : View.VISIBLE);
        xuanzee_location_inputlist.setVisibility(View.GONE);
        mFlag = !mFlag;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(0, R.anim.page_bottom_out);
                break;
            // Tapping the city name toggles the picker. The keyboard is hidden first.
            case R.id.cityname:
                search_cancle.setVisibility(View.GONE);
                searchLocation_rl.clearFocus();
                SoftUtil.HideSoftInput(tv_nearby.getWindowToken(), context);
                showSearchCity();
                break;
            case R.id.search_cancle: // 点击搜索框的取消
                hideSearchPage();
                break;
            case R.id.tv_address_tip: // 常见问题
                WEBActivity.upActivity(context, "常见问题", "https://cdn.example/webFile/html5/index_header/address_problem.html?from=2");
                break;
        }
    }

    /**
     * Brings back the nearby view without touching mFlag or the city fragment.
     */
    private void hideSearchPage() {
        SoftUtil.HideSoftInput(tv_nearby.getWindowToken(), context);
        tv_nearby.setVisibility(View.VISIBLE);
        search_cancle.setVisibility(View.GONE);
        searchLocation_rl.clearFocus();
        xuanzee_location_inputlist.setVisibility(View.GONE);
        // 附近地址列表
        near_location_inputlist.setVisibility(View.VISIBLE);
    }

    // 监听返回键，关闭当前页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, closing with the same slide-out as the back
        // button. Other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(0, R.anim.page_bottom_out);
            return true;
        }
        return false;
    }
}
