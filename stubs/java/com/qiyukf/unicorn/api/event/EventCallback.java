// Stand-in for the customer-service SDK's event answer (com.qiyukf.unicorn.api.event.EventCallback),
// which no registry serves: a handler lets the event go on, or stops it.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);

    void onInterceptEvent();
}
