/*
 * Shows a paged list of plans with a header holding an ad image and a pager of plan categories,
 * plus a search box that covers the list with a result fragment. getData requests the page in
 * pageNumber, and its callback either replaces the adapter data (page 1) or appends to it, then
 * sets the loading footer's state; the load-more listener raises pageNumber before each request
 * and a failed response lowers it again. setContent must run before the other overrides, since
 * they all use the lateinit dataBinding. Searches and category picks go through
 * showCategoryOrPlanFragment, and hideAllFragment or the back key hides that overlay again.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivityHotplanBinding
import com.example.yiyaoguan111.databinding.HeadHotplanBinding
import com.example.yiyaoguan111.entity.AllPlanItemEntity
import com.example.yiyaoguan111.entity.AllPlanListEntity
import com.example.yiyaoguan111.entity.HotPlanCategory
import com.example.yiyaoguan111.entity.HotPlanCategoryEntity
import com.example.yiyaoguan111.fragment.CategoryOnLinePlanFragment
import com.example.yiyaoguan111.fragment.OnLinePlanSearchResultFragment
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.httphandler.GetAllPlanListHandler
import com.example.yiyaoguan111.retrofit.IPlanCategoryInterface
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.B2cTipDialog
import com.example.yiyaoguan111.view.PlanCategoryItemView
import com.github.jdsjlzx.interfaces.OnItemClickListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.recyclerview.SpacesItemDecoration
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

class HotPlanListActivity : BaseNewActivity(), View.OnClickListener {
    private lateinit var dataBinding: ActivityHotplanBinding
    private lateinit var healthPlanDetailAdapter: HealthPlanDetailAdapter<AllPlanItemEntity>
    private var headViewDataBinding : HeadHotplanBinding? = null
    /**
     * Page counter starting at 1. Page 1 replaces the list and higher pages append to it, so it
     * must match what the adapter already holds.
     */
    private var pageNumber = 1
    /**
     * Page size, sent to the server as a string; a page with fewer items than this marks the end
     * of the list.
     */
    private var request_count = 10//每页加载10条数据
    /**
     * Null when the launching intent has no extra; it is then sent as an empty string, and whether
     * it is empty picks the "1"/"0" flag passed to both fragments.
     */
    private var storeId: String? = ""
    /**
     * Shown once in setModel but closed on every getData response, including load-more ones.
     */
    private val waitDialog = WaitDialog(this)// 网络请求等待框
    /**
     * Each page item is one list of up to 8 categories, filled by planCategoryList.
     */
    private var viewPagerAdapter: CommonAdapter<List<HotPlanCategory>>? = null
    /**
     * Both fragments are created on first use and then reused, with only their category or keyword
     * updated.
     */
    private var categoryOnLinePlanFragment: CategoryOnLinePlanFragment? = null
    private var planSearchResultFragment: OnLinePlanSearchResultFragment? = null

    companion object{
        /**
         * Puts storeId into the extra that getIntentValue reads back.
         */
        @JvmStatic fun upActivity(context: Context, storeId: String?) {
            val intent = Intent(context, HotPlanListActivity::class.java)
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }
    }
    override fun setupView() {
        dataBinding.sousuoTitleLeftIb.setOnClickListener(this)
        dataBinding.tvSearch.setOnClickListener(this)
        initSearchView()
        initRecyclerView()
    }

    /**
     * Wraps the list adapter in LRecyclerViewAdapter so a header and a loading footer can sit
     * around the plan rows. healthPlanDetailAdapter must be assigned here before any getData
     * callback uses it.
     */
    private fun initRecyclerView() {
        healthPlanDetailAdapter = HealthPlanDetailAdapter(context, ListTypeFactory())
        val adapter = LRecyclerViewAdapter(healthPlanDetailAdapter)
        dataBinding.hotplanList.layoutManager = LinearLayoutManager(context)
        // Draws a 1dp divider in the main gray colour between rows.
        dataBinding.hotplanList.addItemDecoration(
            SpacesItemDecoration.newInstance(
                0,
                ActivityUtil.dip2px(
                    context,
                    1f
                ), 1, ContextCompat.getColor(context, R.color.maingray)
            )
        )
        dataBinding.hotplanList.adapter = adapter
        // With pull-to-refresh off, page 1 is loaded only by setModel and later pages only by
        // load-more.
        dataBinding.hotplanList.setPullRefreshEnabled(false)
        initEmptyView()
        adapter.addHeaderView(initHeadView(dataBinding.hotplanList).root)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                // Opens the detail screen with the tapped item's planNoCommon and isO2O; a null
                // dataList passes nulls.
                ActivityHealthPlanDetail.upActivity(
                    context,
                    healthPlanDetailAdapter.dataList?.get(position)?.planNoCommon,
                    storeId,
                    healthPlanDetailAdapter.dataList?.get(position)?.isO2O
                )
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        })

        dataBinding.hotplanList.setOnLoadMoreListener {
            // Skips the event while a page request is already running, which avoids duplicate
            // requests and a double increment of pageNumber.
            if (RecyclerViewStateUtils.getFooterViewState(dataBinding.hotplanList) == LoadingFooter.State.Loading) {
                return@setOnLoadMoreListener

            }
            if (ActivityUtil.NetworkAvailable(context)) {
                // For example, after page 1 is shown this asks for page 2; the footer is set to
                // Loading first so the guard above holds until the response arrives.
                pageNumber++
                RecyclerViewStateUtils.setFooterViewState(
                    activity,
                    dataBinding.hotplanList,
                    request_count,
                    LoadingFooter.State.Loading,
                    null
                )
                getData()

            } else {
                // When offline, pageNumber and the footer state are left unchanged, so a later
                // scroll tries the same page again.
                ActivityUtil.showToast(activity, "请检查网络")
            }
        }
    }

    /**
     * Inflates the header with the list as parent for layout params but without attaching it,
     * because the adapter attaches it. The pager adapter starts empty and planCategoryList fills
     * it later.
     */
    private fun initHeadView(recyView : RecyclerView): HeadHotplanBinding {
        headViewDataBinding = DataBindingUtil.inflate<HeadHotplanBinding>(
            LayoutInflater.from(activity),
            R.layout.head_hotplan, recyView, false
        )
        viewPagerAdapter = CommonAdapter { PlanCategoryItemView(context) }
        headViewDataBinding!!.viewpager.adapter = viewPagerAdapter
        return headViewDataBinding!!
    }

    private fun getData() {
        val handler = GetAllPlanListHandler(
            this,
            pageNumber,
            request_count.toString(),
            storeId ?: "",
            "",
            object : DataCallBack<AllPlanListEntity> {
                override fun getData(bean: AllPlanListEntity?) {
                    waitDialog.closeDialog()
                    // A null bean or a statusCode other than "1" counts as failure. For example,
                    // if a load-more for page 3 fails, pageNumber goes back to 2 and the footer
                    // returns to Normal, so the next scroll asks for page 3 again.
                    if (bean == null || bean.statusCode != "1") {
                        if (pageNumber > 1) {
                            pageNumber--
                            RecyclerViewStateUtils.setFooterViewState(
                                dataBinding.hotplanList,
                                LoadingFooter.State.Normal
                            )
                        }
                        // Changes the empty view only when nothing has been loaded yet.
                        handleNoNetWork()
                        return
                    }
                    val planList = bean.planList
                    // An empty page ends paging; the no-data message appears only if the list
                    // holds nothing.
                    if (planList.isEmpty()) {
                        handNoData()
                        RecyclerViewStateUtils.setFooterViewState(
                            activity,
                            dataBinding.hotplanList,
                            LoadingFooter.State.TheEnd
                        )
                        return
                    }
                    // The header ad image is loaded only with the first page.
                    if (pageNumber == 1) {
                        GlideLoadUtils.getInstance()
                            .glideLoad(
                                context,
                                bean.advPicUrl,
                                headViewDataBinding?.ivAd,
                                -1
                            )
                        healthPlanDetailAdapter.setDataList(planList)
                    } else {
                        healthPlanDetailAdapter.addAll(planList)
                    }
                    // With 10 per page, a page of 7 items sets TheEnd, while a page of exactly 10
                    // leaves the footer Normal so another load-more can run.
                    if (planList.size < request_count) {
                        RecyclerViewStateUtils.setFooterViewState(
                            activity,
                            dataBinding.hotplanList,
                            LoadingFooter.State.TheEnd
                        )
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(
                            dataBinding.hotplanList,
                            LoadingFooter.State.Normal
                        )
                    }
                }
            })
        handler.execute()
    }

    /**
     * 初始化数据为空时的页面
     */
    private fun initEmptyView() {
        dataBinding.empty.empty.setBackgroundResource(R.color.maingray)
        // The list shows this view in place of its rows when the adapter has no data.
        dataBinding.hotplanList.setEmptyView(dataBinding.empty.empty)
    }
    /**
     * 处理数据未连接上的情况
     */
    private fun handleNoNetWork() {
        // notifyDataSetChanged lets the list re-check its empty state before the message and image
        // are swapped.
        if (healthPlanDetailAdapter.getDataList().size <= 0) {
            healthPlanDetailAdapter.notifyDataSetChanged()
            dataBinding.empty.tvEmpty.text = "网络竟然崩溃了~"
            dataBinding.empty.ivEmpty.setImageResource(R.drawable.online_off)
        }
    }
    /**
     * Same as handleNoNetWork but with the no-data message and image.
     */
    private fun handNoData() {
        if (healthPlanDetailAdapter.getDataList().size <= 0) {
            healthPlanDetailAdapter.notifyDataSetChanged()
            dataBinding.empty.tvEmpty.text = "暂时没有数据~"
            dataBinding.empty.ivEmpty.setImageResource(R.drawable.pinglun_empty)
        }

    }
    private fun initSearchView() {
        // Makes the keyboard show a search action, which the listener below handles.
        dataBinding.searchresultEt!!.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        dataBinding.searchresultEt.setOnEditorActionListener { view, i, keyEvent ->
            // A search runs on the IME search action, with or without a key event, or on Enter.
            if (i == EditorInfo.IME_ACTION_SEARCH || keyEvent?.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                searchKey()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     * The field is cleared before the checks, so the typed text is discarded even when the search
     * is refused. The toast shows only when both network checks report no connection.
     */
    private fun searchKey() {
        val key = dataBinding.searchresultEt.getText().toString().trim()
        dataBinding.searchresultEt.setText("")
        dataBinding.searchresultEt.clearFocus()
        if (!ActivityUtil.isNetworkAvailable(context) && !ActivityUtil.isWifiConnected(context)) {
            ActivityUtil.showToast(context, "未连接网络")
            return
        }
        if (TextUtils.isEmpty(key)) {
            ActivityUtil.showToast(context, "请输入搜索字段")
            return
        }
        // An empty categoryId sends the key to the search-result fragment.
        showCategoryOrPlanFragment("", key)
        KeyboardUtil.hideKeyboard(dataBinding.searchresultEt)
    }
    /**
     * Must run first: every other method reads dataBinding.
     */
    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_hotplan)
    }

    /**
     * The plan page and the category list are requested independently, and their responses may
     * arrive in either order.
     */
    override fun setModel() {
        waitDialog.showDialog()
        getData()
        planCategoryList()
        if(BaseApplication.getInstance().isHomeVisiable){
            showB2cTip()
        }

    }

    /**
     * The span offsets are character indices into the appended text: ranges 35–39 and 42–51 each
     * get a colour, an 18dp size converted to pixels, and bold. Any edit to the text needs these
     * offsets updated. EXCLUSIVE_EXCLUSIVE keeps text inserted at a range's edges outside its
     * styling.
     */
    private fun showB2cTip(){
        B2cTipDialog(context)
            .setContent {
                val sb = SpannableStringBuilder()
                sb.append("很抱歉，您所选择的地址附近暂无门店为您提供1小时送达服务，您可选择前往健康药房购买，预计1-3日送达！")
                sb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_08C6C7)),
                    35,
                    39,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5722)),
                    42,
                    51,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    AbsoluteSizeSpan(
                        ActivityUtil.dip2px(
                            context,
                            18f
                        )
                    ),
                    35,
                    39,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    AbsoluteSizeSpan(
                        ActivityUtil.dip2px(
                            context,
                            18f
                        )
                    ),
                    42,
                    51,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(StyleSpan(Typeface.BOLD), 35, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(StyleSpan(Typeface.BOLD), 42, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = sb
            }
            .show()
    }
    /**
     * 获取方案分类列表，每页最多显示8个分类
     */
    private fun planCategoryList() {
        (CommonNetWorkApi.getService(IPlanCategoryInterface::class.java)
            .planCategoryList() as Observable<HotPlanCategoryEntity>)
            .compose<HotPlanCategoryEntity>(CommonNetWorkApi.getInstance().applySchedulers(
                object : Observer<HotPlanCategoryEntity> {
                    override fun onSubscribe(d: Disposable) {
                        // Registers the subscription with the base activity's disposable tracking.
                        addDisposable(d)
                    }
                    override fun onNext(hotPlanCategoryEntity: HotPlanCategoryEntity) {
                        // The category card stays visible only for statusCode "1" with at least
                        // one category.
                        if ("1" == hotPlanCategoryEntity.statusCode && hotPlanCategoryEntity.data.isNotEmpty()) {
                            val categorys = mutableListOf<List<HotPlanCategory>>()
                            categorys.add(hotPlanCategoryEntity.data.take(8))
                            // Makes at most two pages: the first 8 categories and all the rest.
                            // For example, 20 categories give pages of 8 and 12.
                            if (hotPlanCategoryEntity.data.size > 8) categorys.add(hotPlanCategoryEntity.data.drop(8))
                            viewPagerAdapter?.setDataList(categorys)
                            // The indicator is attached after the pager data is set, so it can
                            // match the new page count.
                            headViewDataBinding?.dianLl?.setUpWidthViewPager(
                                headViewDataBinding?.viewpager,
                                R.color.color_d8d8d8,
                                R.color.color_d8d8d8
                            )
                        } else {
                            headViewDataBinding?.cardBak?.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {
                        // On a failed request the whole category card is hidden, not left empty.
                        headViewDataBinding?.cardBak?.visibility = View.GONE
                    }
                    override fun onComplete() {}
                })
            )
    }
    override fun getIntentValue(): Boolean {
        storeId = intent.getStringExtra("storeId")
        // Always returns true, whether or not the extra was present.
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sousuo_title_left_ib -> finish()
            R.id.tv_search -> searchKey()
            else -> {
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // repeatCount 0 ignores auto-repeated back events. Only the search-result fragment's
        // visibility is checked; when only the category fragment is showing, back finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (planSearchResultFragment != null && planSearchResultFragment!!.isVisible) {
                hideAllFragment()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * @param categoryId 分类ID
     * @param keyWord 搜索关键字
     */
    fun showCategoryOrPlanFragment(categoryId: String, keyWord: String) {
        // This transaction is opened before hideAllFragment, which commits its own separate
        // transaction, so the hide is committed before this show/add.
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment()
        dataBinding.planSearchResultFramelayout.visibility = View.VISIBLE
        // A non-empty categoryId picks the category fragment; otherwise keyWord goes to the search
        // fragment.
        if (categoryId.isNotEmpty()) {
            if (categoryOnLinePlanFragment == null) {
                categoryOnLinePlanFragment = CategoryOnLinePlanFragment.newInstance(
                    if (!TextUtils.isEmpty(storeId)) "1" else "0",
                    categoryId,
                    storeId
                )
                transaction.add(R.id.plan_search_result_framelayout, categoryOnLinePlanFragment!!)
            } else {
                // A reused fragment gets the new category before it is shown again.
                categoryOnLinePlanFragment?.setCategoryId(categoryId)
                transaction.show(categoryOnLinePlanFragment!!)
            }
        } else {
            if (planSearchResultFragment == null) {
                planSearchResultFragment = OnLinePlanSearchResultFragment.newInstance(
                    keyWord,
                    if (!TextUtils.isEmpty(storeId)) "1" else "0"
                )
                transaction.add(R.id.plan_search_result_framelayout, planSearchResultFragment!!)
            } else {
                // A reused fragment gets the new keyword before it is shown again.
                planSearchResultFragment?.searchKey(keyWord)
                transaction.show(planSearchResultFragment!!)
            }
        }
        transaction.commit()
    }

    /**
     * 隐藏Fragment
     */
    fun hideAllFragment() {
        // Hides the frame and whichever fragments exist; a fragment not yet created is skipped.
        val transaction = supportFragmentManager.beginTransaction()
        dataBinding.planSearchResultFramelayout.visibility = View.GONE
        planSearchResultFragment?.let { transaction.hide(it) }
        categoryOnLinePlanFragment?.let { transaction.hide(it) }
        transaction.commit()
    }
}
