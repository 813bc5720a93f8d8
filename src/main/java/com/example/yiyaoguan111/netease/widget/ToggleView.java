package com.example.yiyaoguan111.netease.widget;

import android.view.View;

/**
 * Makes a view an on/off switch: each click flips the state between ON and OFF, marks the view
 * selected while ON and reports the new state to the listener. A DISABLE view does not toggle;
 * its clicks are reported to the listener through toggleDisable.
 */
public class ToggleView implements View.OnClickListener {

    private final View view;
    private final ToggleListener listener;
    private ToggleState state;

    public ToggleView(View view, ToggleState initState, ToggleListener listener) {
        this.view = view;
        this.listener = listener;
        this.view.setOnClickListener(this);
        setState(initState);
    }

    public ToggleState getState() {
        return state;
    }

    public void setState(ToggleState state) {
        this.state = state;
        view.setEnabled(true);
        view.setSelected(state == ToggleState.ON);
    }

    @Override
    public void onClick(View v) {
        if (state == ToggleState.DISABLE) {
            if (listener != null) {
                listener.toggleDisable(v);
            }
            return;
        }
        setState(state == ToggleState.ON ? ToggleState.OFF : ToggleState.ON);
        if (listener == null) {
            return;
        }
        if (state == ToggleState.ON) {
            listener.toggleOn(v);
        } else {
            listener.toggleOff(v);
        }
    }
}
