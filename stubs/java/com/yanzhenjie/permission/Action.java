// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: the callback of a request's outcome.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
