/*
 * Full-size item in a portrait video list that binds a TopNewsItem and drives its embedded
 * PortraitListPlayerView through IVideoItemView. Binding only queues a preload of the video URL
 * under the "PORTRAIT_VIDEO" key and points the landscape-switch button at onItemClick. Playback
 * begins only when the owner calls selectVideoView, which shows the cover, binds the same URL
 * under the same key and activates the player. release deactivates the player again, forwarding
 * the same flag.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemPortraitVideoBinding
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

class PortraitVideoItemView(val mContext: Context, val onItemClick:(TopNewsItem)-> Unit) :
    BaseCustomView<ItemPortraitVideoBinding, TopNewsItem>(mContext), IVideoItemView {
    override fun getLayoutId(): Int {
        return R.layout.item_portrait_video
    }

    override fun bindEmptyData() {

    }

    override fun init(context: Context) {
        super.init(context)
        // MATCH_PARENT in both directions makes each item as large as the list that holds it.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun setDataToView(item: TopNewsItem, pos: Int) {
        // Queues the URL together with its list position. bindData later uses the same
        // "PORTRAIT_VIDEO" key, so both calls refer to the same preload group.
        PreloadManager.getInstance(mContext, "PORTRAIT_VIDEO")
            .addPreloadTask(item.fileUrl, pos)
        dataBinding.item = item
        // The listener is set again on every bind so it captures the current item rather than one
        // from an earlier bind of this view.
        dataBinding.ivSwitchLandscape.setOnClickListener {
            onItemClick.invoke(item)
        }
    }

    override fun onRootClick(view: View) {

    }

    override fun selectVideoView(item: TopNewsItem, isHiddenOrPause: Boolean) {
        // Relative image paths are resolved against the image host
        dataBinding.videoPlayer.showCoverView(
            if (item.mainImageUrl.startsWith("http")) item.mainImageUrl
            else "https://img.imagehost.example/" + item.mainImageUrl
        )
        // The subtitle is re-laid out with the new text at its current measured width only when
        // expandState equals 1; any other state is left as it is.
        if (dataBinding.tvSubTitle.expandState == 1) {
            dataBinding.tvSubTitle.updateForRecyclerView(
                item.subTitle,
                dataBinding.tvSubTitle.measuredWidth,
                0
            )
        }
        dataBinding.videoPlayer.bindData("PORTRAIT_VIDEO", 0, 0, item.fileUrl, true)
        // isHiddenOrPause is passed through unchanged, and the player decides what it means.
        dataBinding.videoPlayer.onActive(isHiddenOrPause)
    }

    override fun release(isHiddenOrPause: Boolean) {
        dataBinding.videoPlayer.inActive(isHiddenOrPause)
    }

    override fun getVideoPlayer(): PortraitListPlayerView {
        return dataBinding.videoPlayer
    }

}
