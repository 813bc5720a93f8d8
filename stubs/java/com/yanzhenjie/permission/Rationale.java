// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: explains a request the user denied before, then goes on or stops
// through the executor.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
