/*
 * Shows multi-parameter measurement results for one measureId and a cached device code, polling
 * the server every ten seconds while the screen is open. getIntentValue reads measureId and
 * mobile, setupView binds the views and adapter, and setModel fills the header and posts the first
 * poll. setupView must run before setModel and onResume, because both use the lateinit views it
 * assigns. Each getData call sends a bind request and then a data request, and the data reply
 * rebuilds the list. A SelectRecordEvent or a new intent triggers a one-off refresh, and onDestroy
 * stops the loop.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.MultiParameterData
import com.example.yiyaoguan111.entity.MultiParameterEntity
import com.example.yiyaoguan111.event.SelectRecordEvent
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.httphandler.MultiParameterBindHandler
import com.example.yiyaoguan111.httphandler.MultiParameterDataHandler
import com.example.yiyaoguan111.model.StoreScanEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

class MultiParameterActivity : BaseNewActivity() {

    companion object {

        /**
         * Starts the screen with measureId and mobile as extras. With a null context, nothing
         * happens.
         */
        @JvmStatic
        fun upActivity(context: Context?, measureId: String?, mobile: String?) {
            if(context != null){
                val intent = Intent(context, MultiParameterActivity::class.java)
                intent.putExtra("measureId", measureId)
                intent.putExtra("mobile", mobile)
                context.startActivity(intent)
            }
        }
    }
    private lateinit var tv_sncode: TextView
    private lateinit var tv_member: TextView
    private lateinit var recy_list: RecyclerView
    private lateinit var empty: LinearLayout
    private lateinit var adapter: HealthPlanDetailAdapter<MultiParameterData>
    private var measureId: String? = null
    private var mobile: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is read once at construction. onNewIntent reads it again, so a newer cached value is
     * picked up.
     */
    private var dnCode:String? = CacheUtils.getString(this, StringUtil.MULTI_PARATER_DN, null)
    /**
     * onDestroy sets this flag, and it is checked before each repost. A reply that arrives after
     * the handler is cleared therefore cannot restart polling.
     */
    private var destroyed = false
    /**
     * This is the only runnable posted to handler. getData(true) reposts the same instance, so a
     * single polling chain keeps itself going.
     */
    private val task = Runnable { getData(true) }
    /**
     * The same list is reused for every reply. Each successful response clears and refills it, and
     * then it is handed to the adapter.
     */
    val list = ArrayList<MultiParameterData>()
    private lateinit var titleRightIb: ImageView
    private lateinit var titleRightText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onEventMainThread receive SelectRecordEvent. onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    private fun handleStoreInfo() {
        titleRightIb = findViewById(R.id.title_right_ib)
        titleRightIb.setOnClickListener { switchStaff() }
        titleRightText = findViewById(R.id.title_right_text)
        titleRightText.setOnClickListener { switchStaff() }
    }

    /**
     * Both title-right views open the search screen with type "5" and the current measureId and
     * mobile.
     */
    private fun switchStaff() {
        val intent = Intent(getActivity(), HmsScanSearchActivity::class.java)
        intent.putExtra("type", "5")
        intent.putExtra("measureId", measureId)
        intent.putExtra("mobile", mobile)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // as? gives null for a missing entry or one of another type, and null falls into the
        // no-staff branch.
        val storeScanEntity =
            ACache.get(this).getAsObject("StoreScanEntity") as? StoreScanEntity
        if (storeScanEntity == null) {
            titleRightText.visibility = View.GONE
            titleRightText.text = ""
            titleRightIb.setImageResource(R.drawable.ic_scan_black)
        } else {
            titleRightText.visibility = View.VISIBLE
            titleRightText.text = "店员：" + storeScanEntity.user_name
            titleRightIb.setImageResource(R.drawable.ic_switch_store)
        }
    }

    /**
     * Reads the cached code again and refreshes once, without starting a second polling chain.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dnCode = CacheUtils.getString(this, StringUtil.MULTI_PARATER_DN, null)
        // substring(7) drops the first seven characters, so a ten-character code shows its last
        // three. A non-null code shorter than seven characters would throw.
        tv_sncode.text = dnCode?.substring(7)
        getData(false)
    }

    override fun setupView() {
        handleStoreInfo()
        val title = findViewById<View>(R.id.title)
        title.setBackgroundColor(Color.WHITE)
        tv_sncode = findViewById(R.id.tv_sncode)
        tv_member = findViewById(R.id.tv_member)
        recy_list = findViewById(R.id.recy_list)
        empty = findViewById(R.id.empty)
        val titleCenterTv = findViewById<TextView>(R.id.title_center_tv)
        titleCenterTv.text = "多参数仪检测"
        val ivTip = findViewById<ImageView>(R.id.iv_tip)
        // Opens the same search screen as the title buttons, but with type "3".
        ivTip.setOnClickListener {
            val intent = Intent(context, HmsScanSearchActivity::class.java)
            intent.putExtra("type", "3")
            intent.putExtra("measureId", measureId)
            intent.putExtra("mobile", mobile)
            startActivity(intent)
        }
        val titleLeftIb = findViewById<View>(R.id.title_left_ib)
        titleLeftIb.setOnClickListener { finish() }
        initRecycler()
    }

    private fun initRecycler() {
        recy_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = HealthPlanDetailAdapter(context, ListTypeFactory())
        recy_list.adapter = adapter
    }

    override fun setContent() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_multi_parameter)
    }

    override fun setModel() {
        tv_sncode.text = dnCode?.substring(7)
        tv_member.text = mobile
        // The first poll runs on the main looper. Each later poll is scheduled from the data
        // reply.
        handler.post(task)
    }

    /**
     * Runs on the main thread for each SelectRecordEvent. Passing false means this refresh does
     * not schedule another poll.
     */
    fun onEventMainThread(event: SelectRecordEvent) {
        getData(false)
    }

    private fun getData(isLoop: Boolean) {
        // The reply is ignored. Every call, including each poll, sends this bind request before
        // the data request.
        MultiParameterBindHandler(context, measureId, dnCode, object : DataCallBack<CommonEntity> {
            override fun getData(t: CommonEntity?) {

            }
        }).execute()
        MultiParameterDataHandler(context, measureId, object :
            DataCallBack<MultiParameterEntity> {
            override fun getData(t: MultiParameterEntity?) {
                if (t != null) {
                    // Only a statusCode of "1" replaces the list. Any other code, or a null reply,
                    // leaves the previous rows on screen.
                    if("1" == t.statusCode){
                        list.clear()
                        // Each reading that is present gets its own type string, in the fixed
                        // order xueya, xuetang, xueniaosuan, xuetongti. Absent readings are
                        // skipped, so the list holds zero to four rows.
                        if (t.xueya != null) {
                            t.xueya!!.type = "1"
                            list.add(t.xueya!!)
                        }
                        if (t.xuetang != null) {
                            t.xuetang!!.type = "2"
                            list.add(t.xuetang!!)
                        }
                        if (t.xueniaosuan != null) {
                            t.xueniaosuan!!.type = "3"
                            list.add(t.xueniaosuan!!)
                        }
                        if (t.xuetongti != null) {
                            t.xuetongti!!.type = "4"
                            list.add(t.xuetongti!!)
                        }
                        adapter.setDataList(list)
                        // An empty list, for example when all four readings are null, hides the
                        // RecyclerView and shows the empty view.
                        if (list.isNotEmpty()){
                            recy_list.visibility = View.VISIBLE
                            empty.visibility = View.GONE
                        } else {
                            recy_list.visibility = View.GONE
                            empty.visibility = View.VISIBLE
                        }
                    }
                }
                // Poll again after 10 seconds while looping
                if (isLoop && !destroyed) {
                    // This repost happens whether or not the reply succeeded, so a null or failed
                    // reply does not stop polling.
                    handler.postDelayed(task, 10000)
                }
            }
        }).execute()
    }

    override fun getIntentValue(): Boolean {
            val intent = intent
            if (intent != null) {
                measureId = intent.getStringExtra("measureId")
                mobile = intent.getStringExtra("mobile")
            }
            // Returns true even when there is no intent, which leaves both fields null.
            return true
        }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is set before the handler is cleared, so a data reply still in flight sees it
        // and does not repost task.
        destroyed = true
        // A null token removes every pending callback, including a queued task.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
