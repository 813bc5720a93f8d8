/*
 * Customizes the in-call video screen. It inflates its own layout and registers large and small
 * video views, hangup and switch-camera under the base fragment's keys. renderOperations then
 * attaches the remote stream to the large view and the local camera to the small one. Only when
 * the UI config allows it can a tap on the small view switch the canvases. Views are looked up by
 * key, so anything not bound in toBindView is skipped.
 */
package com.example.yiyaoguan111.netease.singlecall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.VideoOnTheCallFragment

class SingleOnCallFragment : VideoOnTheCallFragment() {
    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 替换默认布局
        return inflater.inflate(R.layout.fragment_video_oncall, container, false)
    }

    override fun toBindView() {
        // Nothing is bound when the root view is missing.
        val rootView = rootView ?: return
        // 绑定 view
        bindView(getViewKeyVideoViewBig(), rootView.findViewById(R.id.videoViewBig))
        bindView(getViewKeyVideoViewSmall(), rootView.findViewById(R.id.videoViewSmall))
        bindView(getViewKeyImageHangup(), rootView.findViewById(R.id.avchat_video_hangup))
        bindView(getViewKeyImageSwitchCamera(), rootView.findViewById(R.id.avchat_switch_camera))
    }

    override fun toRenderView(callParam: CallParam, p2pUIConfig: P2PUIConfig?) {
        super.toRenderView(callParam, p2pUIConfig)

        // 更新UI
        val rootView = rootView ?: return
    }

    /**
     * Hangup and switch-camera are cast to TextView, and the video views to NERtcVideoView, so a
     * layout using other view types throws here.
     */
    override fun renderOperations(config: P2PUIConfig?) {
        // 注册 UI 事件回调
        getView(getViewKeyImageSwitchCamera())?.let {
            (it as TextView).setOnClickListener {
                bridge.doSwitchCamera()
            }
        }

        getView(getViewKeyImageHangup())?.let {
            (it as TextView).setOnClickListener {
                // Unlike the caller screen, this hangup handler does not finish the activity
                // itself.
                bridge.doHangup()
            }
        }

        // 通话内大小画面切换
        (getView(getViewKeyVideoViewBig()) as NERtcVideoView?)?.let {
            // To start with, remote video goes to the large view and local video to the small
            // view.
            bridge.setupRemoteView(it)
        }
        (getView(getViewKeyVideoViewSmall()) as NERtcVideoView?)?.let {
            bridge.setupLocalView(it)
        }
        // If the config is null or enableCanvasSwitch is not true, the small view gets no click
        // listener.
        if (config?.enableCanvasSwitch ==true){
            (getView(getViewKeyVideoViewSmall()) as NERtcVideoView?)?.let {
                it.setOnClickListener {
                    doSwitchCanvas()
                }
            }
        }
    }
}
