/*
 * Callback for switching pages by category id and type, optionally with arguments.
 */
package com.example.yiyaoguan111;

import android.os.Bundle;

public interface OnPageChangeListener {

    void onPageChange(int cateId, String type);

    void onPageChange(int cateId, String type, Bundle args);
}
