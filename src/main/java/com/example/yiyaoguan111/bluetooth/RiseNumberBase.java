/*
 * Chainable contract for a view that counts up to a number: set the target and duration,
 * optionally an end callback, then call start().
 */
package com.example.yiyaoguan111.bluetooth;

public interface RiseNumberBase {

    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView withNumber(float number, boolean flag);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.EndListener callback);

    void start();

}
