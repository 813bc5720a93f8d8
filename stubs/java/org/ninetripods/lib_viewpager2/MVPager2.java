// Stand-in for the MVPager2 banner library (org.ninetripods.lib_viewpager2), which no registry
// serves: a view holding a ViewPager2 that shows one page per model through a BaseLoader, turns
// the pages by itself at a fixed interval (back to the first after the last) and reports taps.
package org.ninetripods.lib_viewpager2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.ninetripods.lib_viewpager2.adapter.OnBannerClickListener;
import org.ninetripods.lib_viewpager2.imageLoader.BaseLoader;

import java.util.ArrayList;
import java.util.List;

public class MVPager2 extends FrameLayout {

    private final ViewPager2 viewPager2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private BaseLoader loader;
    private OnBannerClickListener onBannerClickListener;
    private boolean indicatorShow = true;
    private boolean autoPlay;
    private long pageInterval = 3000L;
    private int animDuration;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) {
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, pageInterval);
        }
    };

    public MVPager2(Context context) {
        this(context, null);
    }

    public MVPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MVPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public MVPager2 setModels(List<?> list) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        return this;
    }

    public MVPager2 setIndicatorShow(boolean show) {
        // The flag is only stored: this stub draws no indicator, unlike the library, where it
        // shows or hides the page dots.
        indicatorShow = show;
        return this;
    }

    public MVPager2 setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit);
        return this;
    }

    public MVPager2 setLoader(BaseLoader loader) {
        this.loader = loader;
        return this;
    }

    public MVPager2 setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public MVPager2 setUserInputEnabled(boolean enabled) {
        viewPager2.setUserInputEnabled(enabled);
        return this;
    }

    public MVPager2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public MVPager2 setPageInterval(long interval) {
        pageInterval = interval;
        return this;
    }

    /** Kept for the caller; the page turn uses ViewPager2's own smooth scroll. */
    public MVPager2 setAnimDuration(int duration) {
        animDuration = duration;
        return this;
    }

    public MVPager2 setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    /** Shows the models set so far and starts turning the pages when auto play is on. */
    public void start() {
        viewPager2.setAdapter(new PageAdapter());
        started = true;
        stopTurning();
        startTurning();
    }

    private void startTurning() {
        if (started && autoPlay && models.size() > 1) {
            handler.postDelayed(turnPage, pageInterval);
        }
    }

    private void stopTurning() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stopTurning();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = loader.createView(parent, viewType);
            // ViewPager2 requires pages that fill it.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            Object model = models.get(position);
            if (model != null) {
                loader.display(holder.itemView, model, position);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (onBannerClickListener != null && pos != RecyclerView.NO_POSITION) {
                        onBannerClickListener.onItemClick(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }
}
