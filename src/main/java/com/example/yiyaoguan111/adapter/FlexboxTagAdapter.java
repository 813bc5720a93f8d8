/*
 * Renders tags from the inherited data list, optionally capped at maxVisiableCount items plus a
 * footer view. Tapping the footer expands the list to show every tag. getItemCount and
 * getItemViewType test the same three conditions: a footer is set, the cap is positive, and there
 * are more items than the cap. Only when all three hold does the footer take the last slot. Tag
 * text is not bound here; each normal row's TextView goes to the optional DataBindListner, and
 * taps on normal rows go to the optional OnItemClickListner.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public class FlexboxTagAdapter<T> extends RecyBaseAdapter<T> {

    private Context context;

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int TYPE_FOOTER = 0;
    public static final int TYPE_NORMAL = 1;

    private OnItemClickListner onItemClickListner;
    private DataBindListner mDataBindListner;

    private View mFooterView;

    /**
     * A value of 0 or less means no cap; the field defaults to 0.
     */
    private int maxVisiableCount;



    public FlexboxTagAdapter(Context context, OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
        this.context = context;
    }

    public FlexboxTagAdapter(Context context, DataBindListner mDataBindListner) {
        this.mDataBindListner = mDataBindListner;
        this.context = context;
    }

    public FlexboxTagAdapter(Context context, DataBindListner mDataBindListner, OnItemClickListner onItemClickListner) {
        this.mDataBindListner = mDataBindListner;
        this.onItemClickListner = onItemClickListner;
        this.context = context;
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        int oldCount = getItemCount();
        mFooterView = footerView;
        if (getItemCount() > oldCount) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public int getMaxVisiableCount() {
        return maxVisiableCount;
    }

    /**
     * Does not notify the adapter, so set the cap before data is shown or refresh afterwards.
     */
    public void setMaxVisiableCount(int maxVisiableCount) {
        this.maxVisiableCount = maxVisiableCount;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Every footer holder wraps the same mFooterView instance.
            return new TagViewHolder(mFooterView);
        } else {
            View view = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
            return new TagViewHolder(view);
        }
    }

    /**
     * Public so the normal row layout can be supplied elsewhere; it must contain a view with id
     * tv_tag.
     */
    public int getItemLayoutId() {
        return R.layout.tag_common_disease;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_NORMAL) {
            TagViewHolder tagHolder = (TagViewHolder) holder;
            if (mDataBindListner != null) {
                mDataBindListner.onDataBind(tagHolder.tv_tag, position);
            }
        }

        // The listener is set on every row, footer included, and checks the type at tap time to
        // decide between the item callback and expansion.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemViewType(position) == TYPE_NORMAL) {
                    if (onItemClickListner != null) {
                        onItemClickListner.onItemClick(v, position);
                    }
                } else {
                    // footer clicked: expand to show all tags
                    setMaxVisiableCount(mDataList.size());
                    // A full refresh is needed because the row count and types all change. With 10
                    // tags and a cap of 6, the list goes from 7 rows with a footer to 10 tag rows
                    // with none.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        if (mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (maxVisiableCount <= 0) {
            return TYPE_NORMAL;
        }
        if (mDataList.size() <= maxVisiableCount) {
            return TYPE_NORMAL;
        }

        // With 10 tags and a cap of 6, the count is 7, so position 6 is the footer and positions 0
        // to 5 are tags.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (mFooterView == null) {
            return mDataList.size();
        } else {
            if (maxVisiableCount <= 0) {
                return mDataList.size();
            }
            if (mDataList.size() <= maxVisiableCount) {
                return mDataList.size();
            }
            // The capped items plus one footer slot.
            return maxVisiableCount + 1;
        }
    }


    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }

    public interface DataBindListner {
        void onDataBind(View view, int position);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag;

        public TagViewHolder(View itemView) {
            super(itemView);
            // The footer has no tag view, so tv_tag stays null for it; onBindViewHolder only reads
            // tv_tag for normal rows.
            if (itemView == mFooterView) {
                return;
            }
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }
}
