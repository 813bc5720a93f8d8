// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) RecyclerViewStateUtils, which no registry serves:
// keeps a LoadingFooter as the footer of a list whose adapter is an LRecyclerViewAdapter.
package com.github.jdsjlzx.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

public class RecyclerViewStateUtils {

    /**
     * Sets the footer state, adding the footer first when the list holds at least pageSize items
     * (a shorter list is one page, with nothing more to show). In NetWorkError a tap on the footer
     * calls errorListener, or else the list's OnNetWorkErrorListener.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        LRecyclerViewAdapter adapter = wrapAdapter(recyclerView);
        if (adapter == null) {
            return;
        }
        if (adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer = findFooter(adapter);
        if (footer == null) {
            footer = newFooter(recyclerView, instance != null ? instance : recyclerView.getContext());
            adapter.addFooterView(footer);
        }
        applyState(recyclerView, footer, state, errorListener);
    }

    /** Sets the footer state, adding the footer when there is none. */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, LoadingFooter.State state) {
        LRecyclerViewAdapter adapter = wrapAdapter(recyclerView);
        if (adapter == null) {
            return;
        }
        LoadingFooter footer = findFooter(adapter);
        if (footer == null) {
            footer = newFooter(recyclerView, instance != null ? instance : recyclerView.getContext());
            adapter.addFooterView(footer);
        }
        applyState(recyclerView, footer, state, null);
    }

    /** Sets the state of the footer; with none yet, one is added unless the state is Normal. */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        LRecyclerViewAdapter adapter = wrapAdapter(recyclerView);
        if (adapter == null) {
            return;
        }
        LoadingFooter footer = findFooter(adapter);
        if (footer == null) {
            if (state == LoadingFooter.State.Normal) {
                return;
            }
            footer = newFooter(recyclerView, recyclerView.getContext());
            adapter.addFooterView(footer);
        }
        applyState(recyclerView, footer, state, null);
    }

    /** The footer's state, Normal when the list has no footer. */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        LRecyclerViewAdapter adapter = wrapAdapter(recyclerView);
        LoadingFooter footer = adapter == null ? null : findFooter(adapter);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    private static LRecyclerViewAdapter wrapAdapter(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
    }

    /** An LRecyclerView brings its own footer, so text set on it beforehand is kept. */
    private static LoadingFooter newFooter(RecyclerView recyclerView, Context context) {
        if (recyclerView instanceof LRecyclerView && ((LRecyclerView) recyclerView).getmFootView() instanceof LoadingFooter) {
            return (LoadingFooter) ((LRecyclerView) recyclerView).getmFootView();
        }
        return new LoadingFooter(context);
    }

    private static LoadingFooter findFooter(LRecyclerViewAdapter adapter) {
        View footer = adapter.getFooterView();
        return footer instanceof LoadingFooter ? (LoadingFooter) footer : null;
    }

    private static void applyState(final RecyclerView recyclerView, LoadingFooter footer, LoadingFooter.State state,
                                   View.OnClickListener errorListener) {
        footer.setState(state);
        if (state != LoadingFooter.State.NetWorkError) {
            footer.setOnClickListener(null);
            footer.setClickable(false);
            return;
        }
        if (errorListener != null) {
            footer.setOnClickListener(errorListener);
        } else if (recyclerView instanceof LRecyclerView) {
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnNetWorkErrorListener listener = ((LRecyclerView) recyclerView).getOnNetWorkErrorListener();
                    if (listener != null) {
                        listener.reload();
                    }
                }
            });
        }
    }
}
