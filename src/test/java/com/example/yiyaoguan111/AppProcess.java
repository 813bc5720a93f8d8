package com.example.yiyaoguan111;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.test.TestDispatchers;

/**
 * The app's process, as on a phone: one per app, and what runs in it ends with it. Robolectric makes a new
 * Application for each test in one JVM, where the coroutines of the apps before it go on: home's check for a missed
 * prescription polls for ever, with the newest app's member and screens, and takes the answer meant for that app.
 * The main thread's dispatcher here is the main looper's, as a phone's, and notes each coroutine that runs on it with
 * its app; a new app's start (PhoneStart) cancels those of the apps before it.
 */
final class AppProcess extends MainCoroutineDispatcher implements Delay {
    private static final Map<Job, Application> jobs = new WeakHashMap<>();
    private static Application current;
    private final MainCoroutineDispatcher looper;
    private final MainCoroutineDispatcher immediate;

    private AppProcess(MainCoroutineDispatcher looper, MainCoroutineDispatcher immediate) {
        this.looper = looper;
        this.immediate = immediate == null ? this : immediate;
    }

    /** The app's process starts: the coroutines of the apps before it end, as their processes did. */
    static void start(Application app) {
        List<Job> ended = new ArrayList<>();
        synchronized (jobs) {
            if (current == null) { // the first app of this class loader
                MainCoroutineDispatcher main = HandlerDispatcherKt.from(Handler.createAsync(Looper.getMainLooper()), "Main");
                TestDispatchers.setMain(Dispatchers.INSTANCE, new AppProcess(main, new AppProcess(main.getImmediate(), null)));
            }
            current = app;
            for (Map.Entry<Job, Application> e : jobs.entrySet()) {
                if (e.getValue() != app) ended.add(e.getKey());
            }
            jobs.keySet().removeAll(ended);
        }
        for (Job job : ended) {
            job.cancel(null);
        }
    }

    private static void note(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            synchronized (jobs) {
                jobs.putIfAbsent(job, current);
            }
        }
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        note(context);
        return looper.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        note(context);
        looper.dispatch(context, block);
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return ((Delay) looper).delay(time, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> continuation) {
        ((Delay) looper).scheduleResumeAfterDelay(time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext context) {
        return ((Delay) looper).invokeOnTimeout(time, block, context);
    }
}
