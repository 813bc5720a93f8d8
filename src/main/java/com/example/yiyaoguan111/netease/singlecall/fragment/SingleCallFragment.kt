/*
 * Customizes the caller-side video screen by inflating its own layout and registering that
 * layout's views under the keys the base fragment uses. toBindView needs the root view from
 * toCreateRootView, and renderOperations finds views only through the keys registered in
 * toBindView. When a key has no view, the null-safe lookups skip it. The switch-camera and cancel
 * views are wired to the bridge, and cancel also closes the host activity.
 */
package com.example.yiyaoguan111.netease.singlecall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment

class SingleCallFragment : VideoCallerFragment() {

    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 替换默认布局
        return inflater.inflate(R.layout.fragment_video_caller, container, false)
    }

    override fun toBindView() {
        // If the root view does not exist yet, nothing is bound, and later lookups by key return
        // nothing.
        val rootView = rootView ?: return
        // 绑定 view
        bindView(getViewKeyVideoViewPreview(), rootView.findViewById(R.id.videoViewPreview))
        bindView(getViewKeyImageCancel(), rootView.findViewById(R.id.avchat_video_hangup))
        bindView(
            getViewKeyImageSwitchCamera(),
            rootView.findViewById(R.id.avchat_switch_camera)
        )
        bindView(
            getViewKeyImageUserInnerAvatar(),
            rootView.findViewById(R.id.ic_doc_head)
        )
        // The explicit TextView type argument tells the generic findViewById what type to return
        // for the user-name key.
        bindView(getViewKeyTextUserName(), rootView.findViewById<TextView>(R.id.tv_doc_name))
    }

    override fun toRenderView(callParam: CallParam, p2pUIConfig: P2PUIConfig?) {
        super.toRenderView(callParam, p2pUIConfig)

        // 更新UI
        val rootView = rootView ?: return
    }

    /**
     * The switch-camera view is cast to TextView, so giving it a different view type in the layout
     * would throw ClassCastException when operations are rendered.
     */
    override fun renderOperations(config: P2PUIConfig?) {
        // 注册 UI 事件回调
        getView(getViewKeyImageSwitchCamera())?.let {
            (it as TextView).setOnClickListener {
                bridge.doSwitchCamera()
            }
        }

        getView(getViewKeyImageCancel())?.let {
            it.setOnClickListener {
                bridge.doHangup()
                // After hanging up, the host activity is finished so the caller screen closes
                // together with the call.
                activity?.finish()
            }
        }
    }

}
