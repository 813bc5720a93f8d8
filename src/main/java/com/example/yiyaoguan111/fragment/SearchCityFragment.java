/*
 * Shows a city picker: an alphabetical city list with a hot-city tag header, a letter index strip,
 * a search box and the current located city. getData("") loads the full list into
 * newCityEntityList and selector, and typed text is debounced into getData(text), which fills the
 * search overlay list. The location client writes city and cityCode in onLocationChanged, and
 * those values decide the default tag highlight and the isLocal flag. Every path that picks a city
 * ends in selectCity or onClick, which hand the result to the host activity through CallBackValue.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.networkapi.CommonNetWorkApi;
import com.example.networkapi.utils.Md5Utils;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.CityListViewAdapter;
import com.example.yiyaoguan111.entity.CitiesEntity;
import com.example.yiyaoguan111.entity.CityEntity;
import com.example.yiyaoguan111.retrofit.ICitySearchInterface;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.LOG;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SearchCityFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener {

    private TextView indexTv;
    private LinearLayout listview_right_index;
    private TextView tv_show;

    private Activity activity;

    private ListView citiesListView;
    /**
     * Null until the first non-empty search response arrives. Rebuilt on every search, so
     * search_city_list positions index straight into it.
     */
    private List<CityEntity> searchCityEntityList;
    private CityListViewAdapter cityViewAdapter;
    private CityListViewAdapter searchCityViewAdapter;
    private ListView search_city_list;
    private EditText et_city;
    private int height;
    /*热门城市*/
    private TagFlowLayout tagFlowLayout;
    private TextView locatext;
    private TextView relocation;
    private String city;
    /**
     * Code of the located city; stays empty until onLocationChanged reports a successful fix.
     */
    private String cityCode = "";
    private CallBackValue mCallBackValue;
    /**
     * Code of the last chosen city, used to highlight the matching hot-city tag. When empty,
     * setTagData falls back to cityCode.
     */
    private String selectCityCode = "";
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private ImageView wupinglun;

    /**
     * Implemented by the host activity; onAttach casts the activity to it, so a host that does not
     * implement it fails there with ClassCastException.
     */
    public interface CallBackValue {
        void sendCityValue(String name, String citycode);

        void hideSelf();
    }

    /**
     * Maps each index letter to the position of its header row in newCityEntityList. The
     * LinkedHashMap keeps insertion order, so the index strip lists letters in the order the
     * server returned them. For example, "A" with three cities maps to 0 and the next letter maps
     * to 4.
     */
    private HashMap<String, Integer> selector = new LinkedHashMap<String, Integer>();
    private List<CityEntity> newCityEntityList = new ArrayList<>();
    private List<CityEntity> hotCityEntityList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Cast early so every later sendCityValue/hideSelf call can assume a callback exists.
        mCallBackValue = (CallBackValue) getActivity();
    }

    @Override
    protected void doCreateEvent(View view) {

        initView();
    }

    private void initView() {
        wupinglun = findViewByID(R.id.wupinglun);
        indexTv = findViewByID(R.id.citychoice_listview_indexTv);
        citiesListView = findViewByID(R.id.citychoice_listView);
        // Inflated with the list as parent but not attached, so the list's layout params apply
        // when addHeaderView adds it below.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_city, citiesListView, false);
        initHeadView(headView);
        citiesListView.setVerticalScrollBarEnabled(false);
        citiesListView.setDividerHeight(0);
        citiesListView.addHeaderView(headView);
        listview_right_index = findViewByID(R.id.listview_right_index);
        tv_show = findViewByID(R.id.show_listview_right_index);
        locatext = findViewByID(R.id.locatext);
        relocation = findViewByID(R.id.relocation);
        cityViewAdapter = new CityListViewAdapter(activity);
        searchCityViewAdapter=new CityListViewAdapter(activity);
        search_city_list = findViewByID(R.id.search_city_list);
        citiesListView.setAdapter(cityViewAdapter);
        search_city_list.setAdapter(searchCityViewAdapter);
        et_city = findViewByID(R.id.et_city);
        tv_show.setVisibility(View.GONE);
        setupView();
        citiesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on the header view (hot cities) are ignored; list positions are shifted
                // by the header count to index newCityEntityList.
                if (position >= citiesListView.getHeaderViewsCount()) {
                    // Rows whose city code is empty are not selectable.
                    if (!TextUtils.isEmpty(newCityEntityList.get(position - citiesListView.getHeaderViewsCount()).getCitycode())) {
                        selectCity(newCityEntityList.get(position - citiesListView.getHeaderViewsCount()));
                    }
                }
            }
        });
        citiesListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Converts the list position into an adapter position by removing the header
                // views.
                int newPosition = firstVisibleItem - citiesListView.getHeaderViewsCount();
                //显示对应的索引字母
                if (firstVisibleItem >= citiesListView.getHeaderViewsCount()) {
                    // The floating indexTv shows the pinyin of the first visible city row and is
                    // hidden while the header is at the top.
                    CityEntity citiesEntity = (CityEntity) cityViewAdapter.getItem(newPosition);
                    indexTv.setText(citiesEntity.getPinyin());
                    indexTv.setVisibility(View.VISIBLE);
                } else {
                    indexTv.setVisibility(View.GONE);
                }
                //顶部悬浮的树立根据当前位置进行移动,使下一个和当前头部重合时，说明到这一组最后一个了
                if (indexTv.getVisibility() != View.GONE) {
                    if (newPosition + 1 < cityViewAdapter.getCount()) {
                        CityEntity nextCity = (CityEntity) cityViewAdapter.getItem(newPosition + 1);
                        // A one-character name marks the next row as a letter header; only then is
                        // indexTv pushed up.
                        if (nextCity.getName().length() == 1) {
                            // Child 1 is the second visible row, i.e. the row right after the
                            // first visible item.
                            View nextRow = citiesListView.getChildAt(1);
                            int indexHeight = indexTv.getHeight();
                            if (nextRow != null && nextRow.getTop() <= indexHeight) {
                                // The label moves up by the overlap: with a label height of 40 and
                                // the next header's top at 25, it is shifted by -15. Otherwise it
                                // is reset to 0.
                                int move = indexHeight - nextRow.getTop();
                                indexTv.setTranslationY(-move);
                            }
                        } else {
                            indexTv.setTranslationY(0);
                        }
                    }
                }
            }
        });

        search_city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search_city_list.setVisibility(View.GONE);
                KeyboardUtil.hideKeyboard(et_city);
                // Positions match searchCityEntityList because that same list was just given to
                // searchCityViewAdapter.
                selectCity(searchCityEntityList.get(position));
            }
        });

        // skip(1) drops the emission of the current text at subscription. debounce waits until
        // typing pauses 200 ms and emits on a background scheduler, so observeOn moves handling
        // back to the main thread before views are touched.
        RxTextView.textChanges(et_city).skip(1).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Clearing the box hides the search overlay instead of sending an empty query, so
                // the full list is not appended a second time.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    search_city_list.setVisibility(View.GONE);
                    KeyboardUtil.hideKeyboard(et_city);
                } else {
                    getData(charSequence.toString());
                }
            }
        });
    }

    private void initHeadView(View headView) {
        tagFlowLayout = headView.findViewById(R.id.hot_city);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag positions match hotCityEntityList because the TagAdapter is built from that
                // same list in setTagData.
                selectCity(hotCityEntityList.get(position));
                return true;
            }
        });

    }

    public void setupView() {
        locatext.setOnClickListener(this);
        relocation.setOnClickListener(this);
        findViewByID(R.id.tv_cancel).setOnClickListener(this);
        setLocation();
        // An empty query loads the full alphabetical list and hot cities.
        getData("");


    }

    private void getData(final String cityStr) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Each request is signed with the MD5 of the key, a "$" and the current millisecond
        // timestamp, and the same timestamp is sent alongside the sign.
        String sign = Md5Utils.MD5("YOUR_INTERFACE_KEY" + "$" + timestamp);
        CommonNetWorkApi.getService(ICitySearchInterface.class).queryCityList(cityStr, sign, timestamp).compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<List<CitiesEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<CitiesEntity> citiesEntity) {
                // A non-empty cityStr means a search, so the results go to the overlay list and
                // the main list is left untouched.
                if(!TextUtils.isEmpty(cityStr)){
                    search_city_list.setVisibility(View.VISIBLE);
                    searchCityEntityList = new ArrayList<>();
                    // The loop stops before the last element, which carries the hot-city list
                    // rather than a letter group.
                    for (int i = 0; i < citiesEntity.size()-1; i++) {
                        searchCityEntityList.addAll(citiesEntity.get(i).getList());
                    }
                    searchCityViewAdapter.setList(searchCityEntityList);
                }else {
                    for (int i = 0; i < citiesEntity.size()-1; i++) {
                        // Records the header position before adding it: the header sits at the
                        // current list size, and its cities follow right after it.
                        selector.put(citiesEntity.get(i).getZimu(), newCityEntityList.size());
                        newCityEntityList.add(new CityEntity(citiesEntity.get(i).getZimu(), citiesEntity.get(i).getZimu()));
                        newCityEntityList.addAll(citiesEntity.get(i).getList());
                    }
                    if (newCityEntityList.isEmpty()){
                        wupinglun.setVisibility(View.VISIBLE);
                        citiesListView.setVisibility(View.GONE);
                    }else {
                        wupinglun.setVisibility(View.GONE);
                        citiesListView.setVisibility(View.VISIBLE);
                        // Hot cities are read from the last element of the response, which the
                        // loops above skip.
                        hotCityEntityList = citiesEntity.get(citiesEntity.size()-1).getHotCityList();
                        setTagData();
                        cityViewAdapter.setList(newCityEntityList);
                        // Built only in the non-empty branch, so selector has at least one letter
                        // and the division in getIndexView never divides by zero.
                        getIndexView();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed load shows the empty-state view in place of the list, the same as an
                // empty result.
                wupinglun.setVisibility(View.VISIBLE);
                citiesListView.setVisibility(View.GONE);
                ActivityUtil.showToast(mContext,"网络连接失败");
            }

            @Override
            public void onComplete() {

            }
        }));

    }

    private void setLocation() {

        try {
            // The privacy consent calls are made before the client is created. The whole setup
            // sits in a try because the client constructor can throw, and a failure is only
            // printed.
            AMapLocationClient.updatePrivacyShow(mContext, true, true);
            AMapLocationClient.updatePrivacyAgree(mContext, true);
            //初始化定位
            mLocationClient = new AMapLocationClient(BaseApplication.getInstance());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(true);
            //设置定位协议类型为HTTPS
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
            //设置是否开启wifi扫描
            mLocationOption.setWifiActiveScan(false);
            //设置是否使用模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Rebuilding the tags when the fragment is shown again refreshes the highlight to the
            // latest selectCityCode.
            if (tagFlowLayout != null && hotCityEntityList.size() > 0) {
                setTagData();
            }
        }
    }

    private void setTagData() {
        if (TextUtils.isEmpty(selectCityCode)) {
            // Before any selection, the located city's tag is highlighted.
            selectCityCode = cityCode;
        }
        tagFlowLayout.setAdapter(new TagAdapter<CityEntity>(hotCityEntityList) {
            @Override
            public View getView(FlowLayout parent, int position, CityEntity cityEntity) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_hot_city, tagFlowLayout, false);
                // The "市" suffix is removed from tag labels only; the entity keeps its full name.
                tv.setText(cityEntity.getName().replace("市", ""));
                return tv;
            }

            @Override
            public boolean setSelected(int position, CityEntity cityEntity) {
                return cityEntity.getCitycode().equals(selectCityCode);
            }
        });
    }

    private void selectCity(CityEntity cityEntity) {
        Intent intent = new Intent();
        intent.putExtra("city", cityEntity.getName());
        intent.putExtra("cityCode", cityEntity.getCitycode());
        intent.putExtra("latitude", "");
        intent.putExtra("longitude", "");
        // isLocal is true when the picked city matches the located city's code.
        if (cityEntity.getCitycode().equals(cityCode)) {
            intent.putExtra("isLocal", true);
        } else {
            intent.putExtra("isLocal", false);
        }
        selectCityCode = cityEntity.getCitycode();
        // The result reaches the host only through this callback.
        mCallBackValue.sendCityValue(cityEntity.getName(), selectCityCode);
    }

    public void getIndexView() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // Each index row gets an equal share of two thirds of the screen height. For example, 1920
        // px and 22 letters gives 1920/6*4 = 1280, then 1280/22 = 58 px per row.
        height = (screenHeight / 6 * 4) / selector.size();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        listview_right_index.setOrientation(LinearLayout.VERTICAL);
        ImageView searchImg=new ImageView(activity);
        searchImg.setImageResource(R.drawable.searchlocation);
        searchImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        searchImg.setLayoutParams(params);
        searchImg.setPadding(15, 0, 15, 0);
        Set<String> key = selector.keySet();
        for (String string : key) {
            TextView valueTextView = new TextView(activity);
            valueTextView.setTextSize(12);
            valueTextView.setLayoutParams(params);
            valueTextView.setText(string);
            valueTextView.setPadding(5, 0, 5, 0);
            if(isAdded()){
                valueTextView.setTextColor(getResources().getColor(R.color.index_tv_color));
            }

            // Only the letter TextViews are added to the strip, so child i is the i-th selector
            // key.
            listview_right_index.addView(valueTextView);
        }
        listview_right_index.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Maps the touch Y to an index row by the same row height: at y=130 with 58 px
                // rows, i=2, which is the third letter.
                int i = (int) ((event.getY()) / height);
                if (i > -1 && i < selector.size()) {
                    //获取目标index对应TextView的text值
                    String key = ((TextView) listview_right_index.getChildAt(i)).getText().toString();
                    if (selector.containsKey(key)) {
                        //该key对应第一个section第一个位置,第一个section有headerview
                        int pos = selector.get(key);
                        if (citiesListView.getHeaderViewsCount() > 0) {
                            // selector positions ignore header views, so the header count is added
                            // to reach the right list row.
                            citiesListView.setSelectionFromTop(pos + citiesListView.getHeaderViewsCount(), 0);
                        } else {
                            citiesListView.setSelectionFromTop(pos, 0);
                        }
                        //显示右边正在滚动的字母
                        tv_show.setVisibility(View.VISIBLE);
                        tv_show.setText(key);
                    }
                }

                // The letter bubble stays visible while the finger moves and is hidden when the
                // touch ends or is cancelled.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    listview_right_index.setBackgroundColor(Color.parseColor("#00ffffff"));
                    tv_show.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped by isFastClick before any branch runs.
        if (isFastClick(-1))
            return;
        switch (v.getId()) {
            case R.id.locatext: {

                // Tapping the location text does nothing until a fix has provided both the city
                // name and its code.
                if ((city != null) && !city.equals("") && (cityCode != null) && !cityCode.equals("")) {
                    selectCityCode = cityCode;
                    mCallBackValue.sendCityValue(city, selectCityCode);
                }

            }
            break;

            case R.id.relocation:
                if (null != mLocationClient) {
                    Log.e("location", "定位中" + mLocationClient.isStarted());
                    mLocationClient.startLocation();
                }
                break;
            case R.id.tv_cancel: {
                // Clears the search state before asking the host to hide the fragment, so it
                // reopens showing the full list.
                search_city_list.setVisibility(View.GONE);
                et_city.setText("");
                mCallBackValue.hideSelf();
            }
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means success; only then are city and cityCode overwritten, so a
            // failure keeps any earlier fix.
            if (amapLocation.getErrorCode() == 0) {//可在其中解析AMapLocation获取相应内容。
                //获取城市信息
                city = amapLocation.getCity();

                //地区的code
                cityCode = amapLocation.getCityCode();
                locatext.setText(city);
                LOG.i("定位成功", "city==" + city + "," + "cityCode==" + cityCode);
            } else {
                //定位失败
                LOG.i("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // On failure the location text shows "定位失败", while city and cityCode keep their
                // previous values.
                locatext.setText("定位失败");
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定位并注销定位回调
        if (null != mLocationClient) {
            // The client is stopped before the listener is unregistered, so no late result reaches
            // the fragment after destruction.
            mLocationClient.stopLocation();
        }

        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id looked up in initView and setupView.
        return R.layout.activity_searchlocation;
    }
}
