/*
 * Bottom-anchored dialog offering up to three map choices. show(callBack, apps) hides each row
 * whose label is missing from apps, stores the callback and displays the dialog. Tapping a row
 * calls the matching MapPickerCallBack method and then cancels, while the cancel button, or any
 * touch that reaches the dialog itself, just cancels.
 */
package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.yiyaoguan111.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 百度，腾讯，高德地图选取地图dialog
 */
public class MapPickerDialog extends Dialog implements View.OnClickListener {

    private MapPickerCallBack callBack;
    private final TextView tvTxMap;
    private final TextView tvBdMap;
    private final TextView tvGdMap;
    private final LinearLayout llTxMap;
    private final LinearLayout llBdMap;
    private final View txLine;
    private final View bdLine;
    private Context context;

    public MapPickerDialog(@NonNull Context context) {
        super(context, R.style.DialogBottomTheme);
        // getLayoutId runs inside this constructor, so an override must return a layout containing
        // every id looked up below, and it must not rely on a subclass's own fields, which are not
        // yet set at this point.
        setContentView(getLayoutId());
        this.context = context;
        tvTxMap = findViewById(R.id.tvTxMap);
        tvBdMap = findViewById(R.id.tvBdMap);
        tvGdMap = findViewById(R.id.tvGdMap);
        llTxMap = findViewById(R.id.llTxMap);
        llBdMap = findViewById(R.id.llBdMap);
        txLine = findViewById(R.id.txLine);
        bdLine = findViewById(R.id.bdLine);
        tvTxMap.setOnClickListener(this);
        tvBdMap.setOnClickListener(this);
        tvGdMap.setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        // requireNonNull throws if the dialog has no window; otherwise the content is pinned to
        // the bottom edge.
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
    }

    protected int getLayoutId() {
        return R.layout.dialog_map_picker;
    }


    public void show(MapPickerCallBack callBack, String[] apps) {
        // Labels are matched as exact strings, and rows are only ever hidden here, so on a reused
        // instance a row hidden by one call stays hidden in later calls.
        List<String> asList = Arrays.asList(apps);
        if (!asList.contains("百度地图")) {
            llBdMap.setVisibility(View.GONE);
        }
        if (!asList.contains("腾讯地图")) {
            llTxMap.setVisibility(View.GONE);
        }
        // Example: if apps holds only the Tx label, llBdMap is hidden, then tvGdMap and bdLine,
        // and, since the Bd label is also missing, txLine, leaving the Tx row alone.
        if (!asList.contains("高德地图")) {
            tvGdMap.setVisibility(View.GONE);
            bdLine.setVisibility(View.GONE);
            if (!asList.contains("百度地图")) {
                txLine.setVisibility(View.GONE);
            }
        }
        this.callBack = callBack;
        // super.show() is called directly because this class's no-arg show() does nothing.
        super.show();
    }

    // Only show(callBack, apps) displays the dialog, so a callback is always set.
    @Override
    public void show() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that the dialog's views do not consume cancels the dialog, and returning true
        // marks the touch as handled.
        cancel();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBdMap:
                // Each map choice reports first and then cancels; callBack is the one passed to
                // the most recent show(callBack, apps).
                callBack.onBdMapClick();
                cancel();
                break;
            case R.id.tvTxMap:
                callBack.onTxMapClick();
                cancel();
                break;
            case R.id.tvGdMap:
                callBack.onGdMapClick();
                cancel();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }

    public interface MapPickerCallBack {
        void onBdMapClick();

        void onTxMapClick();

        void onGdMapClick();
    }
}
