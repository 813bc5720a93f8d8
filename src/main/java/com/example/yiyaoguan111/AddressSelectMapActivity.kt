/*
 * Lets the user pick an address point on an AMap map and return it to the calling activity as
 * result extras. The map opens on passed coordinates or on a geocoded city, with a marker held at
 * the screen centre. Each camera stop the user causes starts a reverse geocode and then a nearby
 * POI search, whose results fill the list. Typing fetches input tips for the current city;
 * choosing one moves the map there and lists that tip above nearby POIs. The flags
 * isItemClickAction and isInputKeySearch mark camera moves made by code, so onCameraChangeFinish
 * does not start another search for them.
 */
package com.example.yiyaoguan111

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.example.yiyaoguan111.adapter.SearchResultAdapter
import com.example.yiyaoguan111.databinding.ActivityAddressSelectMapBinding
import com.example.yiyaoguan111.fragment.SearchCityFragment
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class AddressSelectMapActivity : BaseNewActivity(), View.OnClickListener,
    PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, SearchCityFragment.CallBackValue {
    private lateinit var dataBinding: ActivityAddressSelectMapBinding
    private lateinit var aMap: AMap
    /**
     * Tips from the last successful input-tip reply that carry a point; its order matches the
     * drop-down rows, so drop-down index i maps to autoTips[i].
     */
    private var autoTips = listOf<Tip>()
    private lateinit var searchResultAdapter: SearchResultAdapter
    /**
     * Row built from a chosen input tip; when set, updateListview puts it at position 0 above the
     * POI results, and it is set to null when the list should show only POIs.
     */
    private var firstItem: PoiItem? = null
    private lateinit var waitDialog: WaitDialog
    /**
     * Start coordinates as decimal strings; empty means none was passed, and the map-loaded
     * listener then geocodes mCityName instead.
     */
    private var curLat = ""
    private var curLon = ""
    private var poiName = ""

    /**
     * Passed as the type together with an empty keyword to PoiSearch.Query, so the query names
     * neither; the city and the bound decide what comes back.
     */
    private val searchType = ""
    /**
     * Backing list for the result list; updateListview refills it and hands it to the adapter, and
     * the item click guard compares positions against its size.
     */
    private var resultData: ArrayList<PoiItem> = ArrayList()
    /**
     * Centre for the next reverse geocode and POI search; set on every camera stop, by searchPoi
     * and by addMarkerInScreenCenter.
     */
    private var searchLatlonPoint: LatLonPoint? = null
    /**
     * Set just before camera moves made from code (a list click or a chosen tip);
     * onCameraChangeFinish reads both to skip the dialog and the new search, then clears both.
     */
    private var isItemClickAction = false
    private var isInputKeySearch = false
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * Current city name and code; they limit tip and POI searches and are replaced by intent
     * extras, by relocation or by the city fragment.
     */
    private var mCityName = "北京市"
    private var mCityCode = "010"
    /**
     * Only the first tip reply opens the drop-down explicitly; later replies just swap its
     * adapter.
     */
    private var isfirstinput = true
    override fun setContent() {
        // The stored agreement flag goes to both the map SDK and the search SDK before the map
        // view is created, since AMap checks these privacy calls before its map and services work.
        var isAgree = CacheUtils.getBoolean(context, StringUtil.PROTOCOL_AGREE, false)
        MapsInitializer.updatePrivacyShow(context, isAgree, isAgree)
        MapsInitializer.updatePrivacyAgree(context, isAgree)
        ServiceSettings.updatePrivacyShow(context, isAgree, isAgree)
        ServiceSettings.updatePrivacyAgree(context, isAgree)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_select_map)
        // MapView must receive its host's lifecycle calls; this onCreate is matched by onResume,
        // onPause, onDestroy and onSaveInstanceState below.
        dataBinding.mapView.onCreate(savedInstanceState)
        init()
    }

    /**
     * Reads the start point and city from the extras written by upActivity; a missing extra falls
     * back to an empty string or to the default city name and code. Always returns true.
     */
    override fun getIntentValue(): Boolean {
        var intent = intent
        if (intent != null) {
            curLat = intent.getStringExtra("curLat") ?: ""
            curLon = intent.getStringExtra("curLon") ?: ""
            poiName = intent.getStringExtra("poiName") ?: ""
            mCityName = intent.getStringExtra("cityName") ?: "北京"
            mCityCode = intent.getStringExtra("cityCode") ?: "010"
        }
        return true
    }

    override fun setModel() {
    }

    override fun setupView() {
        // Uses dataBinding, so this runs after setContent has inflated the layout.
        dataBinding.cityname.setText(mCityName)
        waitDialog = WaitDialog(this)
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.cityname.setOnClickListener(this)
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.tvSave.setOnClickListener(this)
        dataBinding.tvRelocation.setOnClickListener(this)
        // The footer row comes after all adapter rows, at position resultData.size, which the item
        // click listener ignores.
        var infateView = LayoutInflater.from(this).inflate(R.layout.foot_poi_list, null)
        searchResultAdapter = SearchResultAdapter(this)
        dataBinding.listview.addFooterView(infateView)
        dataBinding.listview.adapter = (searchResultAdapter)
        dataBinding.listview.onItemClickListener = (onItemClickListener)
        dataBinding.searchlocationEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each non-blank change starts a new asynchronous tip request for the current city
                // code; clearing the box sends nothing, so the last tips stay in the drop-down.
                var newText = s.toString().trim()

                if (newText.length > 0) {
                    val inputquery =
                        InputtipsQuery(newText, mCityCode)
                    val inputTips = Inputtips(context, inputquery)
                    // Set on the same query object the Inputtips holds and before the request is
                    // sent, so tips are kept to mCityCode.
                    inputquery.cityLimit = true
                    inputTips.setInputtipsListener(inputsListener)
                    inputTips.requestInputtipsAsyn()
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
        // The size guard covers a click arriving after autoTips was replaced by a shorter list.
        dataBinding.searchlocationEditText.setOnItemClickListener { adapterView, viwe, i, l ->
            if (autoTips.size > i) {
                searchPoi(autoTips[i])
                KeyboardUtil.hideKeyboard(dataBinding.searchlocationEditText)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cityname -> {
                KeyboardUtil.hideKeyboard(dataBinding.cityname);
                showSearchCity()
            }
            R.id.tv_cancel -> {
                KeyboardUtil.hideKeyboard(dataBinding.cityname);
                hideSearchCity()
            }
            R.id.tv_relocation -> {
                // Reads the last fix from the app's runtime config; the city name and code switch
                // even when the coordinates are missing, falling back to the default strings.
                val latitude = BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_C_CODE]
                val longitude = BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_E_CODE]
                val loLocationCity = BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_CITY] ?: "北京"
                mCityName = loLocationCity
                val loLocationCityCode = BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_CITY_CODE] ?: "010"
                mCityCode = loLocationCityCode
                dataBinding.cityname.text = mCityName
                // Dropping firstItem means the list built for the new position has no tip row at
                // the top.
                firstItem = null
                if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                    // This move is not flagged, so onCameraChangeFinish runs geoAddress and the
                    // list refreshes for the new spot.
                    aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude.toDouble(), longitude.toDouble()), 16f
                        )
                    )
                } else {
                    ActivityUtil.showToast(context, "定位失败")
                }
            }
            R.id.tv_save -> {
                // selectedPosition starts at 0, so with an empty list 0 < 0 fails, no result is
                // set and the caller receives RESULT_CANCELED after finish.
                if (searchResultAdapter.selectedPosition < searchResultAdapter.count) {
                    val intent = Intent()
                    val item = searchResultAdapter.getItem(searchResultAdapter.selectedPosition) as PoiItem
                    intent.putExtra("cityValue", item.cityName)
                    // When the item has no city code of its own, the current mCityCode is sent
                    // instead.
                    if (item.cityCode == null || item.cityCode.length == 0) {
                        intent.putExtra("cityCode", mCityCode)
                    } else {
                        intent.putExtra("cityCode", item.cityCode)
                    }
                    intent.putExtra("latitude", "" + item.latLonPoint.latitude)
                    intent.putExtra("longitude", "" + item.latLonPoint.longitude)
                    intent.putExtra("receiveAddress", item.title)
                    setResult(RESULT_OK, intent)
                }
                finish()
            }
        }
    }


    /**
     * Adds the city picker into fl_search_city once, tagged searchCity, and reuses it by tag on
     * later opens; commitAllowingStateLoss does not throw if state was already saved.
     */
    private fun showSearchCity() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag("searchCity")
        if (fragment == null) {
            fragment = SearchCityFragment();
            beginTransaction.add(R.id.fl_search_city, fragment, "searchCity")
        }
        beginTransaction.show(fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    private fun hideSearchCity() {
        val fragment = supportFragmentManager.findFragmentByTag("searchCity")
        fragment?.let {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.hide(it)
            // commitNow applies the hide at once, so the picker is already hidden when the caller
            // continues.
            beginTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Positions at or past resultData.size, such as the footer, are ignored, and clicking the row
     * already selected does nothing. Otherwise the map centres on the row at zoom 16 with
     * isItemClickAction set, so the camera stop keeps the current list instead of searching again,
     * and the row becomes the selection.
     */
    var onItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position >= resultData.size) {
                return@OnItemClickListener
            }
            if (position != searchResultAdapter.selectedPosition) {
                val selectItem = searchResultAdapter.getItem(position) as PoiItem
                val center = LatLng(
                    selectItem.latLonPoint.latitude,
                    selectItem.latLonPoint.longitude
                )
                isItemClickAction = true
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16f))
                searchResultAdapter.selectedPosition = position
                searchResultAdapter.notifyDataSetChanged()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }


    /**
     * Sets up the map: zoom buttons off, a camera listener that drives the drag search, and a
     * map-loaded listener that places the start point.
     */
    private fun init() {
        aMap = dataBinding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                // The dialog is opened on every change callback of a user move; it is closed by
                // the POI or reverse-geocode callback.
                if (!isItemClickAction && !isInputKeySearch) waitDialog.showDialog()
            }

            // Records the new centre even for moves made by code, then runs the drag search only
            // for moves neither flag marked.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                searchLatlonPoint = LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
                if (!isItemClickAction && !isInputKeySearch) geoAddress()
                isInputKeySearch = false
                isItemClickAction = false
            }
        })
        aMap.setOnMapLoadedListener {
            // With passed coordinates the marker goes there directly; otherwise the city name is
            // geocoded and onGeocodeSearched places it.
            if (curLat.isNotEmpty() && curLon.isNotEmpty()) {
                addMarkerInScreenCenter(LatLng(curLat.toDouble(), curLon.toDouble()))
            } else {
                val query = GeocodeQuery(mCityName, null)
                geocoderSearch.getFromLocationNameAsyn(query)
            }

        }
        //初始化查询
        geocoderSearch = GeocodeSearch(this)
        // geocoderSearch is lateinit and is assigned only here; the map-loaded listener above
        // reads it when the map finishes loading.
        geocoderSearch.setOnGeocodeSearchListener(this)
    }

    /**
     * Handles a chosen tip: the tip becomes firstItem, the old rows are cleared, the map moves
     * with isInputKeySearch set, and a POI search around the tip's point refills the list.
     */
    private fun searchPoi(result: Tip) {
        isInputKeySearch = true
        searchLatlonPoint = result.point
        if (searchLatlonPoint == null) {
            return
        }
        firstItem = PoiItem("tip", searchLatlonPoint, result.name, result.address)
        firstItem!!.adName = ""
        firstItem!!.cityCode = mCityCode
        firstItem!!.cityName = mCityName
        waitDialog.showDialog()
        resultData.clear()
        // Selection resets to 0 so the tip row, which updateListview places first, is the default
        // choice.
        searchResultAdapter.selectedPosition = 0
        searchResultAdapter.notifyDataSetChanged()
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(searchLatlonPoint!!.latitude, searchLatlonPoint!!.longitude), 16f
            )
        )
        doSearchQuery()
    }

    /**
     * Searches with an empty keyword inside mCityName, up to 20 results per page; when a centre is
     * known the search is bound to a 1000 metre radius around it. Results arrive in onPoiSearched.
     */
    private fun doSearchQuery() {
        val query = PoiSearch.Query("", searchType, mCityName)
        query.cityLimit = true
        query.pageSize = 20

        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        if (searchLatlonPoint != null) {
            poiSearch.bound = PoiSearch.SearchBound(searchLatlonPoint, 1000, true)
        }
        poiSearch.searchPOIAsyn()
    }

    /**
     * Starts the drag search: the search box is emptied, then the centre is reverse geocoded
     * within 100 metres using AMap coordinates, and onRegeocodeSearched continues with the POI
     * search. Emptying the box fires onTextChanged with blank text, which sends no tip request.
     */
    fun geoAddress() {
        dataBinding.searchlocationEditText.setText("")
        // Cleared so the list for the dragged location is not headed by an earlier tip.
        firstItem = null
        if (searchLatlonPoint != null) {
            val query = RegeocodeQuery(searchLatlonPoint, 100f, GeocodeSearch.AMAP)
            geocoderSearch.getFromLocationAsyn(query)
        }
    }

    /**
     * A null argument uses the current camera target. The camera moves to zoom 16 without flags,
     * so the resulting camera stop runs geoAddress and fills the list for the start point.
     */
    private fun addMarkerInScreenCenter(locationLatLng: LatLng?) {
        //如果当前没有取到城市，可以移动位置获取城市
        val location: LatLng = locationLatLng ?: aMap.cameraPosition.target
        searchLatlonPoint = LatLonPoint(location.latitude, location.longitude)
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
        val markerOption = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location))
        val marker = aMap.addMarker(markerOption)
        // The marker is placed by screen pixels at the middle of the map view, the point whose
        // coordinates onCameraChangeFinish records.
        marker.setPositionByPixels(dataBinding.mapView.width / 2, dataBinding.mapView.height / 2)
    }

    /**
     * Success with items refills the list, which closes the dialog; an empty or missing result
     * closes it with a no-results toast, and an error code closes it silently.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {
                val poiItems = result.pois
                if (poiItems != null && poiItems.size > 0) {
                    updateListview(poiItems)
                } else {
                    waitDialog.closeDialog()
                    Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show()
                }
            } else {
                waitDialog.closeDialog()
                Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show()
            }
        } else {
            waitDialog.closeDialog()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {}
    /**
     * Rebuilds the rows as firstItem (when set) followed by the POI items; for example, one tip
     * plus 20 POIs gives 21 rows, with position 0 (the tip) selected and the list scrolled back to
     * the top.
     */
    private fun updateListview(poiItems: ArrayList<PoiItem>?) {
        resultData.clear()
        searchResultAdapter.notifyDataSetChanged()
        searchResultAdapter.selectedPosition = 0
        if (firstItem != null) {
            resultData.add(firstItem!!)
        }
        if (poiItems != null) {
            resultData.addAll(poiItems)
        }
        searchResultAdapter.setData(resultData)
        searchResultAdapter.notifyDataSetChanged()
        dataBinding.listview.setSelection(0)
        waitDialog.closeDialog()
    }

    /**
     * Only a success carrying an address continues to doSearchQuery; the address itself is not
     * read, and any other outcome just closes the dialog.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.regeocodeAddress != null) {
                doSearchQuery()
            } else {
                waitDialog.closeDialog()
            }
        } else {
            waitDialog.closeDialog()
        }
    }

    /**
     * Runs only for the start point when no coordinates were passed: the first geocode match
     * becomes curLat and curLon and gets the marker, while no match or an error puts it at the
     * current camera target.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        //地理编码的结果回调
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null) {
                val addressList = geocodeResult.geocodeAddressList
                //解析result获取坐标信息
                if (addressList.size > 0) {
                    curLat = addressList[0].latLonPoint.latitude.toString()
                    curLon = addressList[0].latLonPoint.longitude.toString()
                    addMarkerInScreenCenter(LatLng(curLat.toDouble(), curLon.toDouble()))
                } else {
                    addMarkerInScreenCenter(null)
                }
            } else {
                addMarkerInScreenCenter(null)
            }
        } else {
            addMarkerInScreenCenter(null)
        }
    }

    var inputsListener: Inputtips.InputtipsListener =
        object : Inputtips.InputtipsListener {
            // The loop stops at the first tip that has a point, builds the drop-down once from all
            // tips with points, and breaks; when no tip has a point the drop-down is left
            // unchanged. An error code is shown in a toast.
            override fun onGetInputtips(tipList: List<Tip>, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
                    if (tipList.size > 0) {
                        for (tip in tipList) {
                            if (tip.point == null) {
                                continue
                            } else {
                                autoTips = tipList.filter {
                                    it.point != null
                                }
                                val listString: MutableList<String> = autoTips.map { it.name }.toMutableList() // 自动提示的地址信息集合
                                val autoAdapter: ArrayAdapter<*> =
                                    ArrayAdapter<String>(context, R.layout.route_inputs, listString)
                                // The drop-down is made as tall as the map plus the bottom area.
                                val height = dataBinding.mapView.height
                                dataBinding.searchlocationEditText.dropDownHeight =
                                    height + dataBinding.llBottom.height

                                dataBinding.searchlocationEditText.setAdapter(autoAdapter)
                                autoAdapter.notifyDataSetChanged()
                                if (isfirstinput) {
                                    isfirstinput = false
                                    dataBinding.searchlocationEditText.showDropDown()
                                }
                                break
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, "erroCode " + rCode, Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Called by the city fragment; each non-null value replaces the current city name or code, and
     * the picker is then hidden. The parameter mCityCode shadows the field, hence this.mCityCode.
     */
    override fun sendCityValue(mCityValue: String?, mCityCode: String?) {
        mCityValue?.let {
            dataBinding.cityname.setText(mCityValue)
            mCityName = mCityValue
        }
        mCityCode?.let {
            this.mCityCode = mCityCode
        }
        hideSearchCity()
    }

    override fun hideSelf() {
        hideSearchCity()
    }

    companion object {
        /**
         * Starts the picker for a result with request code 1001; null arguments become the same
         * defaults getIntentValue uses. On save the result carries cityValue, cityCode, latitude,
         * longitude and receiveAddress.
         */
        @JvmStatic
        fun upActivity(activity: Activity, curLat: String?, curLon: String?, poiName: String?, cityName: String?, cityCode: String?) {
            var intent = Intent(activity, AddressSelectMapActivity::class.java)
            intent.putExtra("curLat", curLat ?: "")
            intent.putExtra("curLon", curLon ?: "")
            intent.putExtra("poiName", poiName ?: "")
            intent.putExtra("cityName", cityName ?: "北京")
            intent.putExtra("cityCode", cityCode ?: "010")
            activity.startActivityForResult(
                intent, 1001
            )
        }
    }
}
