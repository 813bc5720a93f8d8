// Stand-in for the MVPager2 banner library (org.ninetripods.lib_viewpager2), which no registry serves:
// an endlessly looping ViewPager2 banner that can turn its pages by itself.
package org.ninetripods.lib_viewpager2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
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

    /** Copies of the models laid end to end, so the pager can run on in both directions. */
    private static final int LOOP_COPIES = 1000;

    private final ViewPager2 mViewPager2;
    private final List<Object> mModels = new ArrayList<>();
    private BaseLoader mLoader;
    private OnBannerClickListener mClickListener;
    private boolean mAutoPlay;
    private long mPageInterval = 3000L;
    private long mAnimDuration = 500L;
    private boolean mPlaying;
    private ValueAnimator mPageAnimator;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            turnPage();
            postDelayed(this, mPageInterval);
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
        mViewPager2 = new ViewPager2(context);
        addView(mViewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The pages' contents, in order; the loader shows each one. */
    public MVPager2 setModels(List<?> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        return this;
    }

    /** This banner draws no indicator of its own (a page indicator view beside it can follow the inner ViewPager2), so there is nothing to show or hide. */
    public MVPager2 setIndicatorShow(boolean show) {
        return this;
    }

    public MVPager2 setOffscreenPageLimit(int limit) {
        mViewPager2.setOffscreenPageLimit(limit);
        return this;
    }

    public MVPager2 setLoader(BaseLoader loader) {
        mLoader = loader;
        return this;
    }

    public MVPager2 setOrientation(int orientation) {
        mViewPager2.setOrientation(orientation);
        return this;
    }

    public MVPager2 setUserInputEnabled(boolean enabled) {
        mViewPager2.setUserInputEnabled(enabled);
        return this;
    }

    public MVPager2 setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Time each page stays, in milliseconds. */
    public MVPager2 setPageInterval(long interval) {
        mPageInterval = interval;
        return this;
    }

    /** Time a page turn takes, in milliseconds. */
    public MVPager2 setAnimDuration(int duration) {
        mAnimDuration = duration;
        return this;
    }

    public MVPager2 setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Builds the pages from the settings above and starts turning them when auto play is on. */
    public MVPager2 start() {
        stopPlay();
        mViewPager2.setAdapter(new BannerAdapter());
        int count = mModels.size();
        if (count > 1) {
            // Starts in the middle copy, on the first model.
            mViewPager2.setCurrentItem(count * (LOOP_COPIES / 2), false);
        }
        startPlay();
        return this;
    }

    private void startPlay() {
        if (mAutoPlay && mModels.size() > 1 && !mPlaying) {
            mPlaying = true;
            postDelayed(mAutoPlayTask, mPageInterval);
        }
    }

    private void stopPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    /** Moves to the next page over mAnimDuration, by dragging the pager one page width. */
    private void turnPage() {
        if (mPageAnimator != null && mPageAnimator.isRunning()) {
            return;
        }
        final boolean horizontal = mViewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        final int distance = horizontal ? mViewPager2.getWidth() : mViewPager2.getHeight();
        if (distance <= 0 || !mViewPager2.beginFakeDrag()) {
            mViewPager2.setCurrentItem(mViewPager2.getCurrentItem() + 1, true);
            return;
        }
        mPageAnimator = ValueAnimator.ofInt(0, distance);
        mPageAnimator.setDuration(mAnimDuration);
        mPageAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (mViewPager2.isFakeDragging()) {
                    mViewPager2.fakeDragBy(-(value - dragged));
                }
                dragged = value;
            }
        });
        mPageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager2.isFakeDragging()) {
                    mViewPager2.endFakeDrag();
                }
            }
        });
        mPageAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        if (mPageAnimator != null) {
            mPageAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLoader != null ? mLoader.createView(parent, viewType) : new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final int realPosition = position % mModels.size();
            if (mLoader != null) {
                mLoader.display(holder.itemView, mModels.get(realPosition), realPosition);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(realPosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            int count = mModels.size();
            return count > 1 ? count * LOOP_COPIES : count;
        }
    }
}
