/*
 * Runs a live room for an existing liveNo taken from the launching intent. When the base class
 * requests room creation, it builds a CreateRoomParam from the requested video settings, that
 * liveNo and the cached IM account and member ids. It then calls roomService.createRoom: non-null
 * info is stored with setLiveInfo before onRoomLiveStart, and an error shows the message and
 * closes the activity. Its other lifecycle hooks are empty.
 */
package com.jalnolia.live.anchor.ui

import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.impl.NetRequestCallback
import com.jalnolia.live.param.CreateRoomParam

/*
 * 单独的直播间
 *
 * */
class AnchorSingleLiveActivity : AnchorBaseLiveActivity() {

    override fun setContent() {

    }

    override fun setupView() {
    }

    override fun initContainer() {

    }

    override fun setModel() {

    }

    override fun getIntentValue(): Boolean {
        // A missing extra or intent leaves liveNo as an empty string.
        liveNo = intent?.getStringExtra("liveNo") ?: ""
        return true
    }

    override fun createLiveRoom(
        width: Int,
        height: Int,
        frameRate: NERtcEncodeConfig.NERtcVideoFrameRate,
        audioScenario: Int,
    ) {
        val param = CreateRoomParam(
            width,
            height,
            frameRate,
            audioScenario,
            liveNo,
            CacheUtils.getString(context, "key_im_accid", ""),
            CacheUtils.getString(context, "key_member_id", ""),
        )
        roomService.createRoom(param, object : NetRequestCallback<LiveInfo> {
            override fun success(info: LiveInfo?) {
                // A successful call with null info does nothing, so the activity stays open
                // without going live.
                if (info != null) {
                    setLiveInfo(info)
                    onRoomLiveStart()
                }
            }

            override fun error(code: Int, msg: String) {
                ActivityUtil.showToast(this@AnchorSingleLiveActivity, msg)
                finish()
            }
        })

    }

    override fun clearLocalImage() {
        super.clearLocalImage()
    }
}
