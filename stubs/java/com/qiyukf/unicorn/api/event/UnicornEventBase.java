// Stand-in for the customer-service SDK's event handler type
// (com.qiyukf.unicorn.api.event.UnicornEventBase), which no registry serves.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);
}
