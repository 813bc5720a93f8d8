package com.example.yiyaoguan111.exoplayer.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the head of the videos of one list (one instance per page name) into a shared disk
 * cache, so a video starts at once when its page is selected. Tasks are added by adapter position;
 * while the list scrolls they are paused, and when it rests only the next few videos in the scroll
 * direction are loaded. Players read the cache through {@link #getCacheDataSourceFactory(Context)}.
 */
public class PreloadManager {

    private static final String TAG = "PreloadManager";
    /** Bytes loaded ahead of each video. */
    private static final long PRELOAD_LENGTH = 512 * 1024;
    /** How many videos after (or before, when scrolling back) the current one are preloaded. */
    private static final int PRELOAD_COUNT = 2;
    private static final long CACHE_SIZE = 512L * 1024 * 1024;

    private static final HashMap<String, PreloadManager> sInstances = new HashMap<>();
    private static SimpleCache sCache;
    private static CacheDataSource.Factory sCacheDataSourceFactory;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final LinkedHashMap<String, PreloadTask> mTasks = new LinkedHashMap<>();
    private final Context mContext;
    private boolean mIsPaused;

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PreloadManager getInstance(Context context, String name) {
        PreloadManager manager = sInstances.get(name);
        if (manager == null) {
            manager = new PreloadManager(context);
            sInstances.put(name, manager);
        }
        return manager;
    }

    /**
     * Data source factory that reads from the preload cache and fills it while playing.
     */
    public static synchronized CacheDataSource.Factory getCacheDataSourceFactory(Context context) {
        if (sCacheDataSourceFactory == null) {
            Context appContext = context.getApplicationContext();
            if (sCache == null) {
                File dir = new File(appContext.getCacheDir(), "video-preload");
                sCache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                        new StandaloneDatabaseProvider(appContext));
            }
            sCacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(sCache)
                    .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(appContext))
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return sCacheDataSourceFactory;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url) || mTasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        mTasks.put(url, task);
        if (!mIsPaused) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        PreloadTask task = mTasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        Iterator<Map.Entry<String, PreloadTask>> iterator = mTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().cancel();
            iterator.remove();
        }
    }

    /**
     * Stops the loading of the videos near the current one while the list is moving.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mIsPaused = true;
        for (PreloadTask task : mTasks.values()) {
            if (isAhead(task.mPosition, position, isReverseScroll)) {
                task.cancel();
            }
        }
    }

    /**
     * Loads the next videos in the scroll direction once the list rests.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsPaused = false;
        for (PreloadTask task : mTasks.values()) {
            if (isAhead(task.mPosition, position, isReverseScroll)) {
                task.start();
            }
        }
    }

    private static boolean isAhead(int taskPosition, int position, boolean isReverseScroll) {
        if (isReverseScroll) {
            return taskPosition < position && taskPosition >= position - PRELOAD_COUNT;
        }
        return taskPosition > position && taskPosition <= position + PRELOAD_COUNT;
    }

    /**
     * The address to hand to the player. The preloaded data is found by the cache data source
     * under the same address, so this is the source address itself.
     */
    public String getPlayUrl(String rawUrl) {
        PreloadTask task;
        synchronized (this) {
            task = mTasks.get(rawUrl);
        }
        if (task != null) {
            // The player now reads this video itself.
            task.cancel();
        }
        return rawUrl;
    }

    private final class PreloadTask implements Runnable {
        final String mUrl;
        final int mPosition;
        private volatile CacheWriter mWriter;
        private volatile boolean mRunning;
        private volatile boolean mDone;

        PreloadTask(String url, int position) {
            mUrl = url;
            mPosition = position;
        }

        void start() {
            if (mRunning || mDone) {
                return;
            }
            mRunning = true;
            mExecutor.execute(this);
        }

        void cancel() {
            mRunning = false;
            CacheWriter writer = mWriter;
            if (writer != null) {
                writer.cancel();
            }
        }

        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            try {
                CacheDataSource dataSource = getCacheDataSourceFactory(mContext).createDataSource();
                DataSpec dataSpec = new DataSpec(Uri.parse(mUrl), 0, PRELOAD_LENGTH);
                mWriter = new CacheWriter(dataSource, dataSpec, null, null);
                mWriter.cache();
                mDone = true;
            } catch (Exception e) {
                Log.w(TAG, "preload stopped: " + mUrl + " " + e.getMessage());
            } finally {
                mWriter = null;
                mRunning = false;
            }
        }
    }
}
