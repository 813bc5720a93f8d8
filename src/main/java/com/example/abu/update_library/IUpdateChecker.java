/*
 * Checks an update URL and reports to an ICheckerAgent; setPostData supplies bytes for the check.
 */
package com.example.abu.update_library;

public interface IUpdateChecker {
    void check(ICheckerAgent agent, String url);
    void setPostData(byte[] data);
}
