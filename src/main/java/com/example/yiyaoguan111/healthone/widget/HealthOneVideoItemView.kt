/*
 * Binds a TopNewsItem to a list item that plays the item's video, and sends star, comment, share,
 * double-tap and doc taps back to the caller through the constructor lambdas. setDataToView runs
 * on bind: it queues a preload of the video URL, fills the binding and sets new listeners around
 * that item. selectVideoView and release are the IVideoItemView hooks that start and stop the
 * embedded PortraitListPlayerView. updateVideoInfo refreshes counts and the star icon in place
 * when the item's values change.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.commonadapter.handleViewCount
import com.example.yiyaoguan111.databinding.ItemHealthoneVideoBinding
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager
import com.example.yiyaoguan111.healthone.utils.ClickUtils
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.IVideoItemView
import com.example.yiyaoguan111.topnews.ui.widget.PortraitListPlayerView
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class HealthOneVideoItemView(
    val mContext: Context,
    val pageName: String,
    val starClick: (View, TopNewsItem) -> Unit,
    val commentClick: (View, TopNewsItem) -> Unit,//评论跳转
    val shareClick: (View, TopNewsItem) -> Unit,
    val doubleClick: (View, TopNewsItem) -> Unit,
    val docClick: (View, TopNewsItem) -> Unit
) : BaseCustomView<ItemHealthoneVideoBinding, TopNewsItem>(mContext), IVideoItemView {

    /**
     * Read once per view instance, on first use, from the cached ANDROID_UPDATE flag, with false
     * passed as the default. Later changes to the stored value are not seen by this instance.
     */
    private val androidUpdate by lazy {
        CacheUtils.getBoolean(
            BaseApplication.getInstance(),
            StringUtil.ANDROID_UPDATE,
            false
        )
    }


    override fun init(context: Context) {
        super.init(context)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: TopNewsItem, pos: Int) {
        // Each bind queues the video URL and its list position for preloading, using the
        // PreloadManager obtained for this context and page name.
        PreloadManager.getInstance(mContext, pageName).addPreloadTask(data.fileUrl, pos)
        dataBinding.item = data
        // Only an explicit true counts as liked; null and false both show the unstarred icon.
        if (data.likeStatus == true) {
            dataBinding.ivStar.setImageResource(R.drawable.ic_healthone_stared)
        } else {
            dataBinding.ivStar.setImageResource(R.drawable.ic_healthone_unstar)
        }
        // The comment entry is shown only when the cached update flag is true.
        dataBinding.tvComment.visibility = if (androidUpdate) View.VISIBLE else View.GONE
        // Listeners are replaced on every bind so they capture the current item. Each tap is
        // ignored while ClickUtils.isFastClick(300L) reports a rapid repeat, and the star icon and
        // star count both call starClick.
        dataBinding.ivStar.setOnClickListener {
            if (!ClickUtils.isFastClick(300L)) {
                starClick(it, data)
            }
        }
        dataBinding.tvStar.setOnClickListener {
            if (!ClickUtils.isFastClick(300L)) {
                starClick(it, data)
            }
        }
        dataBinding.tvComment.setOnClickListener {
            if (!ClickUtils.isFastClick(300L)) {
                commentClick(it, data)
            }
        }
        dataBinding.tvShare.setOnClickListener {
            if (!ClickUtils.isFastClick(300L)) {
                shareClick(it, data)
            }
        }
        // The heart animation plays at the tap position on every double tap. doubleClick fires
        // only while the item is not yet liked, so repeated double taps do not like it twice, and
        // it receives a new blank View rather than the tapped one.
        dataBinding.videoPlayer.setDoubleClick {
            dataBinding.flowLikeView.addLoveView(it.x,it.y)
            if (data.likeStatus != true) {
                doubleClick(View(mContext), data)//避免多次重复点赞
            }
        }
        dataBinding.tvDoc.setOnClickListener {
            if (!ClickUtils.isFastClick(300L)) {
                docClick(it, data)
            }
        }
    }

    /**
     * Loads the cover from mainImageUrl, prefixing a fixed host when the value does not already
     * start with http.
     */
    override fun selectVideoView(data: TopNewsItem, isHidden: Boolean) {
        dataBinding.videoPlayer.showCoverView(
            if (data.mainImageUrl.startsWith("http")) {
                data.mainImageUrl
            } else {
                "https://img.cdn.example/" + data.mainImageUrl
            }
        )
        // When the subtitle is in expand state 1, it is laid out again for this item at its
        // measured width.
        if (dataBinding.tvSubTitle.expandState == 1) {
            with(dataBinding.tvSubTitle) {
                updateForRecyclerView(
                    data.subTitle,
                    measuredWidth,
                    0
                )
            }
        }
        // Configures the player with the page, size and URL, and with whether screenType is 1,
        // before onActive starts it with the hidden flag.
        dataBinding.videoPlayer.bindData(
            pageName,
            data.width,
            data.height,
            data.fileUrl,
            data.screenType == 1
        )
        dataBinding.videoPlayer.onActive(isHidden)
    }

    /**
     * Counterpart of selectVideoView: deactivates the player and passes the same hidden flag.
     */
    override fun release(isHidden: Boolean) {
        dataBinding.videoPlayer.inActive(isHidden)
    }

    override fun getVideoPlayer(): PortraitListPlayerView {
        return dataBinding.videoPlayer
    }

    /**
     * Refreshes the comment, like and share counts and the star icon without rebinding the item or
     * its listeners.
     */
    fun updateVideoInfo(data: TopNewsItem) {
        dataBinding.tvComment.handleViewCount(data.commentCount)
        dataBinding.tvStar.handleViewCount(data.likeCount)
        dataBinding.tvShare.handleViewCount(data.shareCount)
        if (data.likeStatus == true) {
            dataBinding.ivStar.setImageResource(R.drawable.ic_healthone_stared)
        } else {
            dataBinding.ivStar.setImageResource(R.drawable.ic_healthone_unstar)
        }
    }

    override fun getLayoutId() = R.layout.item_healthone_video

    override fun onRootClick(view: View) {

    }

}
