// Stand-in for the mini-program engine's switch widget (io.dcloud.feature.weex_switch.SwitchButton),
// which no registry serves: the platform switch under that name.
package io.dcloud.feature.weex_switch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
