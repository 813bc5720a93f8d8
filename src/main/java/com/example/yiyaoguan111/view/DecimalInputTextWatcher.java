package com.example.yiyaoguan111.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a decimal input to at most the given number of digits after the point. A leading point
 * becomes "0." and extra leading zeros ("00") are dropped.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final int decimalDigits;

    public DecimalInputTextWatcher(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text.startsWith(".")) {
            editable.insert(0, "0");
            return;
        }
        if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
            editable.delete(0, 1);
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0) {
            if (decimalDigits <= 0) {
                editable.delete(point, text.length());
            } else if (text.length() - point - 1 > decimalDigits) {
                editable.delete(point + decimalDigits + 1, text.length());
            }
        }
    }
}
