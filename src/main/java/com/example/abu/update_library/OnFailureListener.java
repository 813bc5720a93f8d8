/*
 * Receives the UpdateError when an update step fails.
 */
package com.example.abu.update_library;

public interface OnFailureListener {
    void onFail(UpdateError error);
}
