// Stand-in for the mini-program engine's splash screen type
// (io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView), which no registry serves.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String root, String configStyle, String options);

    void onCloseSplash(ViewGroup parent);
}
