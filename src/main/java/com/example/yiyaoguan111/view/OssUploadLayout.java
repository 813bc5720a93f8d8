/*
 * Keeps one Item per picture in items, whose index is the slot position, and rebuilds every slot
 * view from that list in refresh after each change. uploadPhotoImg adds the item, reads the
 * picture's bytes and PUTs them with OkHttp. The response arrives on a background thread and goes
 * to the main thread through mainHandler before items is touched. An item's call stays set from
 * the request until its result is handled; that set call shows the progress spinner and makes
 * isUploading true. remove is the one path that drops an item, cancels its call and tells the
 * listener.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.yiyaoguan111.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A row of imgCount picture slots for an after-sales request. Each picture handed in is shown at
 * once and uploaded to the image store (oss.pharmacy.example); its URL is kept by slot position
 * when the upload succeeds, and a failed upload drops the picture. The first empty slot shows the
 * add image and asks the listener for photos; a picture's delete icon removes it.
 */
public class OssUploadLayout extends LinearLayout {

    public interface OnItemClickListener {
        void deleteImg(int position);

        /** The add slot at currentPos was tapped; alivableCount pictures may still be added. */
        void photo(int currentPos, int alivableCount);
    }

    private static final String STORE_URL = "https://oss.pharmacy.example/";
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    /**
     * One picture: its local Uri for display, the stored URL once uploaded, and the running call
     * while uploading.
     */
    private static class Item {
        Uri uri;
        String url;
        Call call;
    }

    private final int imgCount;
    private final int imgWidth;
    private final int imgHeight;
    private final int defaultImg;
    private final List<Item> items = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnItemClickListener onItemClickListener;

    public OssUploadLayout(Context context) {
        this(context, null);
    }

    public OssUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OssUploadLayout);
        // At least one slot, so refresh always has a slot to build.
        imgCount = Math.max(1, ta.getInt(R.styleable.OssUploadLayout_imgCount, 3));
        imgWidth = ta.getDimensionPixelSize(R.styleable.OssUploadLayout_imgWidth, (int) (80 * density));
        imgHeight = ta.getDimensionPixelSize(R.styleable.OssUploadLayout_imgHeight, (int) (80 * density));
        defaultImg = ta.getResourceId(R.styleable.OssUploadLayout_default_img, R.drawable.tianjiaphoto);
        ta.recycle();
        // Builds the first add slot so the empty layout can be tapped straight away.
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** True while any picture is still being uploaded. */
    public boolean isUploading() {
        for (Item item : items) {
            if (item.call != null) return true;
        }
        return false;
    }

    /** URLs of the uploaded pictures by slot position. */
    public SparseArray<String> getUploadSuccessUrl() {
        SparseArray<String> urls = new SparseArray<>();
        for (int i = 0; i < items.size(); i++) {
            // Keys are current indices, so when an earlier picture is deleted an uploaded URL
            // moves down one key.
            if (items.get(i).url != null) urls.put(i, items.get(i).url);
        }
        return urls;
    }

    /** Stops every running upload. */
    public void cancelTask() {
        for (Item item : items) {
            // A cancelled OkHttp call reports through onFailure, so each cancelled picture is then
            // removed and deleteImg is called for it.
            if (item.call != null) item.call.cancel();
        }
    }

    /** Adds the picture to the next free slot and uploads it; with every slot taken it is ignored. */
    public void uploadPhotoImg(Uri uri, String sessionId) {
        // A null uri or a full row is ignored without telling the listener.
        if (uri == null || items.size() >= imgCount) return;
        final Item item = new Item();
        item.uri = uri;
        items.add(item);
        // Refreshed before the read so the picture shows at once; a read failure removes it again.
        refresh();
        byte[] bytes;
        try {
            bytes = readAll(uri);
        } catch (IOException e) {
            remove(item);
            return;
        }
        // A random UUID with its dashes stripped names each object, so uploads get distinct names;
        // this same URL is saved as the picture's address on success.
        final String objectUrl = STORE_URL + "app/aftersale/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        Request request = new Request.Builder().url(objectUrl).put(RequestBody.create(bytes, JPEG)).build();
        item.call = client.newCall(request);
        // Refreshed again now that call is set, which adds the progress spinner to the slot.
        refresh();
        item.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // The body is closed at once; only the status decides the outcome.
                response.close();
                post(ok);
            }

            private void post(final boolean ok) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before remove so remove does not cancel a call that has already
                        // finished.
                        item.call = null;
                        if (ok) {
                            item.url = objectUrl;
                            refresh();
                        } else {
                            remove(item);
                        }
                    }
                });
            }
        });
    }

    private byte[] readAll(Uri uri) throws IOException {
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        // A null stream becomes an IOException so the caller's single catch handles it.
        if (in == null) throw new IOException("no stream for " + uri);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private void remove(Item item) {
        // Looked up by identity at call time, so positions shifted by earlier deletions are
        // handled and an item already removed is skipped.
        int position = items.indexOf(item);
        if (position < 0) return;
        if (item.call != null) item.call.cancel();
        items.remove(position);
        refresh();
        // The listener gets the position the picture held before removal.
        if (onItemClickListener != null) onItemClickListener.deleteImg(position);
    }

    private void refresh() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // One slot beyond the pictures for adding, capped at imgCount: with 3 slots, one picture
        // gives 2 slots and three pictures give 3 with no add slot.
        int slots = Math.min(imgCount, items.size() + 1);
        for (int i = 0; i < slots; i++) {
            final int position = i;
            FrameLayout slot = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slot.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (i < items.size()) {
                final Item item = items.get(i);
                image.setImageURI(item.uri);
                if (item.call != null) {
                    ProgressBar progress = new ProgressBar(getContext());
                    int size = (int) (24 * density);
                    slot.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                }
                ImageView delete = new ImageView(getContext());
                delete.setImageResource(R.drawable.btn_delete);
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remove(item);
                    }
                });
                int size = (int) (20 * density);
                slot.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            } else {
                image.setImageResource(defaultImg);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // alivableCount is the number of free slots: with imgCount 3 and one
                            // picture the call is photo(1, 2).
                            onItemClickListener.photo(position, imgCount - items.size());
                        }
                    }
                });
            }
            LayoutParams lp = new LayoutParams(imgWidth, imgHeight);
            // Slots after the first are spaced 10 dp apart.
            if (i > 0) lp.leftMargin = (int) (10 * density);
            addView(slot, lp);
        }
    }
}
