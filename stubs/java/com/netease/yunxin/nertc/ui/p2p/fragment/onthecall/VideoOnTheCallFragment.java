// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import com.netease.lava.api.IVideoRender;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** In-call screen with a big and a small video view. */
public abstract class VideoOnTheCallFragment extends BaseP2pCallFragment {
    private boolean localIsSmall = true;

    /** Swaps which of the two views shows the local and the remote video. */
    protected void doSwitchCanvas() {
        if (!(getView(getViewKeyVideoViewBig()) instanceof IVideoRender)
                || !(getView(getViewKeyVideoViewSmall()) instanceof IVideoRender)) {
            return;
        }
        IVideoRender big = (IVideoRender) getView(getViewKeyVideoViewBig());
        IVideoRender small = (IVideoRender) getView(getViewKeyVideoViewSmall());
        localIsSmall = !localIsSmall;
        getBridge().setupLocalView(localIsSmall ? small : big);
        getBridge().setupRemoteView(localIsSmall ? big : small);
    }
}
