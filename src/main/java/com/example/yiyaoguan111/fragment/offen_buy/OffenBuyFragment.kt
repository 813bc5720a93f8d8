/*
 * Shows a two-column staggered list of frequently bought items for one store, loaded page by page
 * through OffenBuyViewModel. The multi-type adapter is wrapped in an LRecyclerViewAdapter, which
 * adds header and footer rows, so every adapter position is shifted before it reaches the data
 * list. refresh loads page 1, and the load-more listener raises pageNumber before calling getData
 * again. Each result either replaces or extends the data list and sets the footer state. Tapping
 * an item opens a plan or product detail screen, and scrolling far enough shows a back-to-top
 * button.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.ActivityHealthPlanDetail
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory.OnViewClickListener
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.databinding.FragmentOffenBuyBinding
import com.example.yiyaoguan111.fragment.newhome.AddCartClick
import com.example.yiyaoguan111.itemdecoration.CustomGrideItemDecoration
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.github.jdsjlzx.interfaces.OnItemClickListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class OffenBuyFragment : Fragment(), LRecyclerView.LScrollListener {
    /**
     * Must be set before the view is created, because onViewCreated loads the first page at once.
     * It is sent with every list request and put into the O2O detail page addresses.
     */
    var storeId = ""
    private val viewModel by viewModels<OffenBuyViewModel>()
    private lateinit var dataBinding: FragmentOffenBuyBinding
    private lateinit var healthPlanDetailAdapter: HealthPlanDetailAdapter<Visitable>
    private lateinit var staggerLayoutManager: StaggeredGridLayoutManager
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    /**
     * One-based page index. getData reads it when a result arrives to decide between replacing and
     * appending the list.
     */
    private var pageNumber = 1
    /**
     * Page size sent with each request and passed to the loading footer.
     */
    private var request_count = 20
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offen_buy, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a load failure, the error is shown inline if items are already on screen; otherwise
        // the empty view is shown.
        viewModel._viewStatusLiveData.observe(viewLifecycleOwner) { viewStatus: ViewStatus? ->
            if (viewStatus == ViewStatus.LOADING_FAIL) {
                handleNoNetWork()
            }
        }
        // Jumps back to the first row and resets the list's tracked vertical offset, which
        // onScrolled compares against its threshold.
        dataBinding.suspenTop.setOnClickListener {
            staggerLayoutManager.scrollToPositionWithOffset(0, 0)
            dataBinding.recy.resetScrollY()
        }
        // Removes the default item animations, so full-list refreshes and appended pages appear
        // without change animations.
        dataBinding.recy.itemAnimator = null
        initListView()
        // initListView must run first, because refresh and getData use the adapters it creates.
        refresh()//进入首先获取分页数据的第一页数据
    }
    private fun handleNoNetWork() {
        // When data is present, the list stays visible and the footer's network-error retry calls
        // getData with the current pageNumber.
        if (healthPlanDetailAdapter.getDataList() != null) {
            if (healthPlanDetailAdapter.getDataList().size > 0) {
                dataBinding.llEmpty.visibility = View.GONE
                dataBinding.recy.visibility = View.VISIBLE
                dataBinding.recy.setOnNetWorkErrorListener { this.getData() }
                return
            }
        }
        dataBinding.llEmpty.visibility = View.VISIBLE
        dataBinding.recy.visibility = View.GONE
    }


    private fun initListView() {
        // The click listener handles only the add-to-cart action. Plan items send productNo and
        // flag "1", and other items send productId and flag "0".
        healthPlanDetailAdapter = object : HealthPlanDetailAdapter<Visitable>(
            context,
            ListTypeFactory(
                OnViewClickListener { view: View?, position: Int, t: Any? ->
                    if (t is OffenBuyData) {
                        AddCartClick.addCartNoAnim(
                            requireContext(),
                            if ("1" == t.isPlan) "" else t.productId,
                            if ("1" == t.isPlan) t.productNo else "",
                            t.isO2o,
                            if ("1" == t.isPlan) "1" else "0"
                        )
                    }
                } as OnViewClickListener
            )
        ) {
            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                super.onViewAttachedToWindow(holder)
                // The whole adapter is checked before any position mapping is done, so an empty
                // list skips it.
                if (itemCount == 0) return
                val position = holder.absoluteAdapterPosition
                if (mLRecyclerViewAdapter.isFooter(position) || mLRecyclerViewAdapter.isHeader(position) || mLRecyclerViewAdapter.isRefreshHeader(
                        position
                    )
                ) {
                    return
                }
                // The wrapper puts a refresh header and its own headers before the data. With no
                // extra headers, wrapper position 3 maps to data index 3 - (0 + 1) = 2.
                val dataPosition = position - (mLRecyclerViewAdapter.headerViewsCount + 1)
                val viewType = getItemViewType(dataPosition)
                val layoutParams = holder.itemView.layoutParams
                // Empty-state and recommendation rows span both columns; every other item takes
                // one column.
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams && (viewType == R.layout.item_offen_buy_empty || viewType == R.layout.item_offen_buy_recommond)) {
                    if (!layoutParams.isFullSpan) layoutParams.isFullSpan = true
                    return
                }
            }
        }

        // Two vertical columns of uneven height.
        staggerLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(healthPlanDetailAdapter)
        dataBinding.recy.layoutManager = staggerLayoutManager
        dataBinding.recy.addItemDecoration(
            object : CustomGrideItemDecoration(
                ActivityUtil.dip2px(dataBinding.recy.context, 16f),
                ActivityUtil.dip2px(dataBinding.recy.context, 11f), ActivityUtil.dip2px(
                    dataBinding.recy.context, 0f
                ), ActivityUtil.dip2px(dataBinding.recy.context, 11f),
                ContextCompat.getColor(dataBinding.recy.context, R.color.grey_f7f7f7)
            ) {
                // Uses the same position shift as onViewAttachedToWindow, so the full-width rows
                // get no divider drawn.
                override fun isSkipDraw(itemPos: Int): Boolean {
                    val type = healthPlanDetailAdapter.getItemViewType(itemPos - (mLRecyclerViewAdapter.headerViewsCount + 1))
                    return type == R.layout.item_offen_buy_recommond || type == R.layout.item_offen_buy_empty
                }
            }
        )

        dataBinding.recy.adapter = mLRecyclerViewAdapter
        // Only bottom loading is used. Reloading from page 1 goes through refresh.
        dataBinding.recy.setPullRefreshEnabled(false)
        dataBinding.recy.setLScrollListener(this)
        dataBinding.recy.setOnLoadMoreListener {
            // Skips a trigger that arrives while a page is still loading, so pageNumber is not
            // raised twice for one request.
            if (LoadingFooter.State.Loading === RecyclerViewStateUtils.getFooterViewState(dataBinding.recy)) {
                return@setOnLoadMoreListener
            }
            // pageNumber is raised only when the network is available, so a failed attempt leaves
            // the page index unchanged.
            if (ActivityUtil.NetworkAvailable(dataBinding.recy.getContext())) {
                pageNumber++
                RecyclerViewStateUtils.setFooterViewState(
                    activity,
                    dataBinding.recy,
                    request_count,
                    LoadingFooter.State.Loading,
                    null
                )
                getData()
            } else {
                ActivityUtil.showToast(activity, "请检查网络")
            }
        }

        // The click position is used directly as an index into the adapter's data list. Items that
        // are not OffenBuyData are ignored.
        mLRecyclerViewAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val item = healthPlanDetailAdapter.getDataList()[position]
                if (item !is OffenBuyData) {
                    return
                }
                // Four routes: O2O plans and O2O products open web pages built from storeId and
                // the item's number or ID; other plans and products open native detail screens.
                if ("1" == item.isPlan) {
                    if ("1" == item.isO2o) {
                        WEBActivity.upActivity(
                            context,
                            "方案详情",
                            "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/partyDetail/index?planNoCommon=" + item.productNo + "&isO2O=1&storeId=" + storeId + "&from=2"
                        )
                    } else {
                        ActivityHealthPlanDetail.upActivity(requireContext(), item.productNo, "", item.isO2o)
                    }
                } else {
                    if ("1" == item.isO2o) {
                        WEBActivity.upActivity(
                            requireContext(),
                            "商品详情",
                            "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeId + "&goodsId=" + item.productId + "&from=2&isO2O=1"
                        )
                    } else {
                        ShangPin_InfoActivity.upActivity(requireContext(), "", item.productId, item.isO2o)
                    }
                }
            }

            override fun onItemLongClick(view: View, position: Int) {
            }
        })
    }



    /**
     * Clears the no-more flag so that load-more works again after an earlier page reported the
     * end.
     */
    fun refresh() {
        pageNumber = 1
        dataBinding.recy.setNoMore(false)
        getData()
    }

    /**
     * Each call observes a new LiveData returned by the view model, tied to the view's lifecycle.
     */
    fun getData() {
        // An empty token is sent when none is cached.
        val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
        val data = viewModel.getOffenBuyList(pageNumber, request_count, storeId, token)
        data.observe(viewLifecycleOwner) { offenBuyResultEntity: OffenBuyResultEntity ->
            dataBinding.recy.setVisibility(View.VISIBLE)
            dataBinding.llEmpty.setVisibility(View.GONE)
            // Page 1 replaces the whole list and redraws it. Later pages are appended through the
            // adapter's addAll.
            if (pageNumber == 1) {
                healthPlanDetailAdapter.getDataList().clear()
                healthPlanDetailAdapter.getDataList().addAll(offenBuyResultEntity.dataList)
                healthPlanDetailAdapter.notifyDataSetChanged()
            } else {
                healthPlanDetailAdapter.addAll(offenBuyResultEntity.dataList)
            }
            // The footer becomes idle when more pages exist, so load-more can fire again.
            // Otherwise it shows the end state.
            if (offenBuyResultEntity.hasNext) {
                RecyclerViewStateUtils.setFooterViewState(dataBinding.recy, LoadingFooter.State.Normal)
            } else {
                RecyclerViewStateUtils.setFooterViewState(requireActivity(), dataBinding.recy, LoadingFooter.State.TheEnd)
            }
        }
    }


    override fun onScrollUp() {
    }

    /**
     * The back-to-top button appears only after the list reports a vertical distance above 1000
     * pixels.
     */
    override fun onScrolled(distanceX: Int, distanceY: Int) {
        dataBinding.suspenTop.visibility = if (distanceY > 1000) View.VISIBLE else View.GONE
    }

    override fun onScrollDown() {
    }

    override fun onScrollStateChanged(state: Int) {

    }
}
