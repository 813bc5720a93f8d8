// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the options that
// XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isTouchThrough = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isDismissOnTouchOutside = true;
    public View atView;
}
