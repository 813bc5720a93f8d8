/*
 * Shows an order's delivery progress on an AMap MapFragment that is attached to an activity under
 * the tag "map" and found again by that tag in every other method. addMapFragment must run first,
 * because the camera and marker methods do nothing when no fragment with that tag exists or when
 * its map is null. getRiderLocation fetches the rider position, caches the response's coordinates
 * and IDs in latLngMap on the first good reply, then passes them to addMarkersToMapForOrderDetail.
 * That method builds the animated delivery marker, the store marker and the rider marker, using
 * the createMarkerOptions overloads. refreshOrder only schedules a later call. stopRefreshOrder
 * and removeMapFragment clear the shared cache so that the next fetch starts over.
 */
package com.example.yiyaoguan111.util

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapFragment
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.LatLngMapData
import com.example.yiyaoguan111.entity.MtData
import com.example.yiyaoguan111.entity.OrderDeliveryInfoData
import com.example.yiyaoguan111.entity.RiderLocationEntity
import com.example.yiyaoguan111.httphandler.GetRiderLocationHandler

import java.util.Locale

object MapInstance {

    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this
     * object, and it is shared by every refresh scheduled here.
     */
    private val mHandler = Handler()
    /**
     * Cached delivery IDs and the shipping and store coordinates. While null, getRiderLocation
     * sends empty IDs with flag "0" and adopts the next valid response; stopRefreshOrder and
     * removeMapFragment reset it.
     */
    var latLngMap: LatLngMapData? = null
    /**
     * Shared object state, written just before the rider marker view is inflated and read inside
     * the listener that inflation triggers.
     */
    private var markerTitle: String? = null

    /**
     * Posts block once, 30 000 ms later, and does not repeat it; a caller that wants polling must
     * call this again from block.
     */
    fun refreshOrder(block: () -> Unit) {
        mHandler.postDelayed({ block() }, 1000 * 30L)
    }

    /**
     * The null token makes removeCallbacksAndMessages drop every pending post on mHandler, so all
     * scheduled refreshes are cancelled, not just the latest one.
     */
    fun stopRefreshOrder() {
        latLngMap = null
        mHandler.removeCallbacksAndMessages(null)
    }


    fun addMapFragment(containerId: Int, activity: FragmentActivity, fl_map_container: View) {
        // Keeps this idempotent: a second call neither adds a duplicate fragment nor touches the
        // container's visibility.
        if (activity.fragmentManager.findFragmentByTag("map") != null) return
        fl_map_container.visibility = View.VISIBLE
        val mapFragment = MapFragment.newInstance()
        val transaction = activity.fragmentManager.beginTransaction()
        transaction.add(containerId, mapFragment, "map")
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, instead of throwing.
        transaction.commitAllowingStateLoss()
    }


    fun changeCamera(latitude: String, longtide: String, activity: FragmentActivity) {
        val mapFragment = activity.fragmentManager.findFragmentByTag("map")
        if (mapFragment is MapFragment) {
            val map = mapFragment.map
            // Zoom controls are turned off whenever the map exists, even if the coordinates are
            // empty and the camera is left where it is.
            map?.uiSettings?.isZoomControlsEnabled = false
            if (map != null && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longtide)) {
                // The arguments after the target are zoom 10, tilt 30 and bearing 30.
                val changePosition = CameraPosition(
                    LatLng(latitude.toDouble(), longtide.toDouble()),
                    10f, 30f, 30f
                )
                map.moveCamera(CameraUpdateFactory.newCameraPosition(changePosition))
            }
        }
    }

    fun addMarkersToMapForHome(
        latLng: LatLng,
        resId: Int,
        data: OrderDeliveryInfoData,
        activity: FragmentActivity
    ) {
        val fragment = activity.fragmentManager.findFragmentByTag("map")
        if (fragment is MapFragment) {
            val map = fragment.map ?: return
            // Removes every existing marker, so each call leaves exactly one marker for the home
            // view.
            map.clear()
            // Freezes the map so the user cannot move it away from the point it is centred on.
            map.uiSettings.setAllGesturesEnabled(false)
            map.uiSettings.isZoomControlsEnabled = false
            map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            map.moveCamera(CameraUpdateFactory.zoomTo(15f))
            val homeMarkerOptions =
                createMarkerOptions(latLng, R.layout.home_marker, object : OnViewInflateListener {
                    override fun onViewInflate(view: View) {
                        val tvTitle = view.findViewById<TextView>(R.id.view_title)
                        val ivIcon = view.findViewById<ImageView>(R.id.iv_rider)
                        val builder = SpannableStringBuilder()
                        val message = data.message
                        val status = data.status
                        val start: Int
                        val end: Int
                        // start is the length of the prefix, so the coloured span covers exactly
                        // message. For example, status "4" with a 5-character message gives start
                        // 2 and colours characters 2 to 7. Status "1" appends a suffix after
                        // message that stays uncoloured.
                        when (status) {
                            "1" -> {
                                start = "预计".length
                                builder.append("预计").append(message)
                                builder.append("送达")
                            }
                            "2" -> {
                                start = "距门店".length
                                builder.append("距门店").append(message)
                            }
                            "3" -> {
                                // -1 tells the check below to skip the span, because this text has
                                // no message part.
                                start = -1
                                builder.append("骑手取货中")
                            }
                            "4" -> {
                                start = "距您".length
                                builder.append("距您").append(message)
                            }
                            else -> start = -1
                        }
                        end = message.length
                        if (start != -1) {
                            builder.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.color_00cedd
                                    )
                                ), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        tvTitle.text = builder
                        ivIcon.setImageResource(resId)
                    }


                }, activity)
            // An anchor of 0.5, 0.5 centres the inflated view on latLng rather than standing it
            // above the point.
            map.addMarker(homeMarkerOptions).setAnchor(0.5f, 0.5f)

        }
    }

    fun addMarkersToMapForOrderDetail(
        mtData: MtData?,
        latLngMap: LatLngMapData?,
        activity: FragmentActivity
    ) {
        val fragment = activity.fragmentManager.findFragmentByTag("map")
        if (fragment is MapFragment) {
            val map = fragment.map
            // Returns before clearing, so with no data the markers already drawn stay on the map.
            if (map == null || mtData == null || latLngMap == null) return
            map.clear()
            // Collects all markers so they can be added in one addMarkers call at either exit
            // point.
            val options = ArrayList<MarkerOptions>()
            var shippingLatLng: LatLng? = null
            val longitude = latLngMap.longitude
            val latitude = latLngMap.latitude
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                shippingLatLng = LatLng(latitude.toDouble(), longitude.toDouble())
                // The shipping point becomes the animated marker. Its LatLng is also kept as the
                // distance origin used when the code is "3".
                addFrameAnimation(options, activity, shippingLatLng)
            }
            var storeLatLng: LatLng? = null
            val storeLng = latLngMap.storeLng
            val storeLat = latLngMap.storeLat
            if (!TextUtils.isEmpty(storeLng) && !TextUtils.isEmpty(storeLat)) {
                storeLatLng = LatLng(storeLat.toDouble(), storeLng.toDouble())
                val storeMarkerOptions = createMarkerOptions(
                    storeLatLng,
                    R.drawable.ic_store_marker, activity
                )
                options.add(storeMarkerOptions)
            }
            // Only codes "2" and "3" with data present add a rider marker; any other case shows
            // just the shipping and store markers.
            if (mtData.data == null || mtData.code != "2" && mtData.code != "3") {
                // Passing true asks AMap to move the camera so that the added markers are in view.
                map.addMarkers(options, true)
                return
            }
            val mtLng = mtData.data.lng
            val mtLat = mtData.data.lat
            val code = mtData.code
            // Reset first so that a leftover title from an earlier call never carries over.
            markerTitle = ""
            if ("2" == code) {
                markerTitle = "骑手取货中"
            } else if ("3" == code) {
                markerTitle = "骑手正在配送"
            }
            if (!TextUtils.isEmpty(mtLat) && !TextUtils.isEmpty(mtLng)) {
                val stratLatLng = LatLng(mtLat.toDouble(), mtLng.toDouble())
                // Code "2" measures from the rider to the store, and any other code measures from
                // the rider to the shipping point. The result is a straight-line distance in
                // metres.
                val distance = AMapUtils.calculateLineDistance(
                    if ("2" == code) storeLatLng else shippingLatLng,
                    stratLatLng
                )
                val mtMarkerOptions = createMarkerOptions(
                    stratLatLng, R.layout.view_marker,
                    object : OnViewInflateListener {
                        override fun onViewInflate(view: View) {
                            val tvTitle =
                                view.findViewById<TextView>(R.id.view_title)
                            val tvSubtitle =
                                view.findViewById<TextView>(R.id.view_subtitle)
                            // The listener runs inside createMarkerOptions before the view is
                            // turned into a bitmap, so it reads the markerTitle that was just set.
                            tvTitle.text = markerTitle
                            val subtitlePrefix = if ("2" == code) "距门店" else "距您"
                            val subtitle: String
                            // 2345.6 m is shown as the prefix plus "2.3km", and 850.4 m as the
                            // prefix plus "850m". Locale.CHINA fixes the decimal point whatever
                            // the device locale is.
                            if (distance >= 1000) {
                                subtitle = String.format(
                                    Locale.CHINA, "$subtitlePrefix%.1fkm",
                                    distance / 1000
                                )
                            } else {
                                subtitle = String.format(
                                    Locale.CHINA, "$subtitlePrefix%.0fm",
                                    distance
                                )
                            }
                            val spannableString = SpannableString(subtitle)
                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        activity,
                                        android.R.color.holo_red_dark
                                    )
                                ),
                                if ("2" == code) 3 else 2, subtitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            tvSubtitle.text = spannableString
                        }
                    }, activity
                )
                options.add(mtMarkerOptions)
            }
            map.addMarkers(options, true)
        }
    }

    private fun addFrameAnimation(
        options: ArrayList<MarkerOptions>, activity: FragmentActivity, shippingLatLng: LatLng
    ) {
        // Fifteen frames decoded from location1 to location15, in order; the marker cycles through
        // them in list order.
        val giflist = ArrayList<BitmapDescriptor>()
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location1
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location2
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location3
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location4
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location5
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location6
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location7
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location8
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location9
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location10
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location11
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location12
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location13
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location14
                )
            )
        )
        giflist.add(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.location15
                )
            )
        )
        // period(5) sets the rate at which the frames cycle. zIndex 2 draws this marker above
        // markers that keep the default z-index.
        val ooGround = MarkerOptions().position(shippingLatLng).icons(giflist).period(5).zIndex(2f)
        options.add(ooGround)
    }


    /**
     * Builds a static marker whose icon is the bitmap decoded from the drawable resId.
     */
    fun createMarkerOptions(
        latLng: LatLng, resId: Int, context: Context
    ): MarkerOptions {
        return MarkerOptions()
                .position(latLng)
                .icon(
                    BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(context.resources, resId))
                )
    }


    /**
     * Builds a marker from an inflated layout. The listener is the only place to fill the view,
     * because fromView captures the view after the listener returns.
     */
    fun createMarkerOptions(
        latLng: LatLng, viewId: Int, mOnViewInflate: OnViewInflateListener?,
        context: Context
    ): MarkerOptions {
        // Inflates with a null parent, so any layout parameters on the layout's root element are
        // not applied.
        val view = LayoutInflater.from(context).inflate(viewId, null)
        if (mOnViewInflate != null) {
            mOnViewInflate.onViewInflate(view)
        }
        return MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(view))
    }


    /**
     * Callback that receives the freshly inflated marker view before it is turned into an icon.
     */
    interface OnViewInflateListener {
        fun onViewInflate(view: View)
    }

    /**
     * The last argument is "0" while no delivery data is cached and "1" once latLngMap is set, and
     * the cached IDs are sent along with it. The response is handled in the callback below.
     */
    fun getRiderLocation(orderSn: String, activity: FragmentActivity) {
        val riderLocationHandler =
            GetRiderLocationHandler(activity, latLngMap?.deliveryId ?: "",
                latLngMap?.mtPeisongId ?: "",
                orderSn,
                if (latLngMap == null) "0" else "1",
                object : GetRiderLocationHandler.DataCallBack {
                    override fun getRiderLocation(riderLocationEntity: RiderLocationEntity?) {
                        if (riderLocationEntity != null) {
                            // Only statusCode "1" updates the map; any other code is ignored
                            // without a message.
                            if ("1" == riderLocationEntity.statusCode) {
                                if (latLngMap == null) {
                                    // The response is cached only when it carries both IDs.
                                    // Otherwise the next call still sends flag "0" and tries
                                    // again.
                                    if (!TextUtils.isEmpty(riderLocationEntity.latLngMap.mtPeisongId) &&
                                        !TextUtils.isEmpty(riderLocationEntity.latLngMap.deliveryId)
                                    ) {
                                        latLngMap = riderLocationEntity.latLngMap
                                    }
                                    // The camera is moved only on the first successful reply, so
                                    // later refreshes leave the user's current view alone.
                                    changeCamera(
                                        latLngMap?.latitude ?: "",
                                        latLngMap?.longitude ?: "",
                                        activity
                                    )
                                }
                                // Runs on every successful reply. If nothing has been cached yet,
                                // latLngMap is null and the drawing method returns without
                                // changing the map.
                                addMarkersToMapForOrderDetail(
                                    riderLocationEntity.mtData,
                                    latLngMap,
                                    activity
                                )
                            }
                        } else {
                            // A null entity is treated as a network failure and shown as a toast,
                            // and the map is left unchanged.
                            ActivityUtil.showToast(activity, "网络连接失败")
                        }
                    }
                })

        riderLocationHandler.execute()
    }

    /**
     * Hides the container and clears the cache. Pending refresh posts on mHandler are cancelled
     * only by stopRefreshOrder.
     */
    fun removeMapFragment(activity: FragmentActivity, fl_map_container: View) {
        fl_map_container.visibility = View.GONE
        latLngMap = null
        val mapFragment = activity.fragmentManager.findFragmentByTag("map")
        // isAdded keeps this from building a remove transaction for a fragment that is not
        // attached, so repeated calls do nothing.
        if (mapFragment != null && mapFragment.isAdded) {
            val fragmentTransaction = activity.fragmentManager.beginTransaction()
            fragmentTransaction.remove(mapFragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
