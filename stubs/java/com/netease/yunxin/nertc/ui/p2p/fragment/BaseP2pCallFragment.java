// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.p2p.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import java.util.HashMap;
import java.util.Map;

/** Base of the call screens: subclasses make the root view, bind views by key and render them. */
public abstract class BaseP2pCallFragment extends Fragment {
    public class Bridge {
        public void doSwitchCamera() {
            NERtcEx.getInstance().switchCamera();
        }

        public void doHangup() {
            if (getActivity() instanceof P2PCallFragmentActivity) {
                ((P2PCallFragmentActivity) getActivity()).doHangup();
            }
        }

        public void setupLocalView(IVideoRender view) {
            NERtcEx.getInstance().setupLocalVideoCanvas(view);
        }

        public void setupRemoteView(IVideoRender view) {
            NERtcEx.getInstance().setupRemoteVideoCanvas(view, 0L);
        }
    }

    private final Map<String, View> boundViews = new HashMap<>();
    private final Bridge bridge = new Bridge();
    private View rootView;

    protected abstract View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void toBindView() {
    }

    protected void toRenderView(CallParam callParam, P2PUIConfig p2pUIConfig) {
        renderOperations(p2pUIConfig);
    }

    protected void renderOperations(P2PUIConfig config) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = toCreateRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toBindView();
        CallParam param = null;
        P2PUIConfig config = null;
        if (getActivity() instanceof P2PCallFragmentActivity) {
            param = ((P2PCallFragmentActivity) getActivity()).getCallParam();
            config = ((P2PCallFragmentActivity) getActivity()).getUiConfig();
        }
        toRenderView(param, config);
    }

    @Nullable
    public View getRootView() {
        return rootView;
    }

    public Bridge getBridge() {
        return bridge;
    }

    protected void bindView(String key, View view) {
        if (view != null) {
            boundViews.put(key, view);
        }
    }

    @Nullable
    protected View getView(String key) {
        return boundViews.get(key);
    }

    protected String getViewKeyVideoViewPreview() { return "videoViewPreview"; }
    protected String getViewKeyVideoViewBig() { return "videoViewBig"; }
    protected String getViewKeyVideoViewSmall() { return "videoViewSmall"; }
    protected String getViewKeyImageCancel() { return "imageCancel"; }
    protected String getViewKeyImageHangup() { return "imageHangup"; }
    protected String getViewKeyImageSwitchCamera() { return "imageSwitchCamera"; }
    protected String getViewKeyImageUserInnerAvatar() { return "imageUserInnerAvatar"; }
    protected String getViewKeyTextUserName() { return "textUserName"; }
}
