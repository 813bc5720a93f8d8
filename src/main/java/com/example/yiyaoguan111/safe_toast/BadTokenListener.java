/*
 * Callback interface with a single method that is handed the Toast it concerns.
 */
package com.example.yiyaoguan111.safe_toast;

import android.widget.Toast;

public interface BadTokenListener {
    void onBadTokenCaught(Toast toast);
}
