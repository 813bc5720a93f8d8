/*
 * Callback for an update check: receives the result string or an UpdateError.
 */
package com.example.abu.update_library;

public interface ICheckerAgent {
    void setInfo(String info);
    void onError(UpdateError error);
}
