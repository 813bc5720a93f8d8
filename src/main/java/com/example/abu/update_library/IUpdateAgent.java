/*
 * Controls one update flow: start or cancel it, and read its UpdateInfo.
 */
package com.example.abu.update_library;

public interface IUpdateAgent {
    void update();
    void cancelUpdate();
    UpdateInfo getInfo();
}
