// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** Caller screen: previews the local camera while the call rings. */
public abstract class VideoCallerFragment extends BaseP2pCallFragment {
    @Override
    protected void toRenderView(CallParam callParam, P2PUIConfig p2pUIConfig) {
        if (getView(getViewKeyVideoViewPreview()) instanceof IVideoRender) {
            NERtcEx.getInstance().setupLocalVideoCanvas((IVideoRender) getView(getViewKeyVideoViewPreview()));
            NERtcEx.getInstance().startVideoPreview();
        }
        super.toRenderView(callParam, p2pUIConfig);
    }
}
