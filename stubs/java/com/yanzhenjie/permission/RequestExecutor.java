// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: lets a rationale ask the system (execute) or stop (cancel).
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
