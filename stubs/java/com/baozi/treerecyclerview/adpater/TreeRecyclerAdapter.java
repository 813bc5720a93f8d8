// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves:
// shows TreeItems in a RecyclerView, each expanded group followed by its children.
package com.baozi.treerecyclerview.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baozi.treerecyclerview.base.BaseRecyclerAdapter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.baozi.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

public class TreeRecyclerAdapter extends BaseRecyclerAdapter<TreeItem> {

    private final TreeRecyclerType mType;
    /** The rows on screen, in order. */
    private final List<TreeItem> mShowItems = new ArrayList<>();
    private final ItemManager<TreeItem> mItemManager;

    public TreeRecyclerAdapter() {
        this(TreeRecyclerType.SHOW_DEFAULT);
    }

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        mType = type == null ? TreeRecyclerType.SHOW_DEFAULT : type;
        mItemManager = new ItemManager<TreeItem>(this) {
            @Override
            public void addItem(TreeItem item) {
                List<TreeItem> rows = new ArrayList<>();
                collect(item, rows);
                int start = mShowItems.size();
                mShowItems.addAll(rows);
                notifyItemRangeInserted(start, rows.size());
            }

            @Override
            public void removeItem(TreeItem item) {
                int index = mShowItems.indexOf(item);
                if (index < 0) {
                    return;
                }
                int count = 1 + visibleDescendants(index);
                for (int i = 0; i < count; i++) {
                    mShowItems.remove(index);
                }
                notifyItemRangeRemoved(index, count);
            }

            @Override
            public void replaceAllItem(List<TreeItem> items) {
                mShowItems.clear();
                if (items != null) {
                    for (TreeItem item : items) {
                        collect(item, mShowItems);
                    }
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ItemManager<TreeItem> getItemManager() {
        return mItemManager;
    }

    @Override
    public TreeItem getData(int position) {
        return mShowItems.get(position);
    }

    /** Adds item and, for an expanded group, its visible descendants to rows. */
    private void collect(TreeItem item, List<TreeItem> rows) {
        item.setItemManager(mItemManager);
        rows.add(item);
        if (item instanceof TreeItemGroup) {
            TreeItemGroup group = (TreeItemGroup) item;
            if (mType == TreeRecyclerType.SHOW_ALL && !group.isExpand()) {
                // Marks it expanded; not yet shown, so no change is reported.
                group.setItemManager(null);
                group.setExpand(true);
                group.setItemManager(mItemManager);
            }
            if (group.isExpand()) {
                for (Object child : group.getChild()) {
                    collect((TreeItem) child, rows);
                }
            }
        }
    }

    /** Number of rows after index that belong to the item at index. */
    private int visibleDescendants(int index) {
        TreeItem item = mShowItems.get(index);
        int count = 0;
        for (int i = index + 1; i < mShowItems.size(); i++) {
            if (!isDescendant(mShowItems.get(i), item)) {
                break;
            }
            count++;
        }
        return count;
    }

    private static boolean isDescendant(TreeItem item, TreeItem ancestor) {
        TreeItemGroup parent = item.getParentItem();
        while (parent != null) {
            if (parent == ancestor) {
                return true;
            }
            parent = parent.getParentItem();
        }
        return false;
    }

    /** Called by a group when it expands or folds. */
    public void onExpandChanged(TreeItemGroup group) {
        int index = mShowItems.indexOf(group);
        if (index < 0) {
            return;
        }
        if (group.isExpand()) {
            List<TreeItem> rows = new ArrayList<>();
            for (Object child : group.getChild()) {
                collect((TreeItem) child, rows);
            }
            mShowItems.addAll(index + 1, rows);
            notifyItemRangeInserted(index + 1, rows.size());
        } else {
            int count = visibleDescendants(index);
            for (int i = 0; i < count; i++) {
                mShowItems.remove(index + 1);
            }
            notifyItemRangeRemoved(index + 1, count);
        }
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mShowItems.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position < 0 || position >= mShowItems.size()) {
                    return;
                }
                TreeItem item = mShowItems.get(position);
                TreeItemGroup parentItem = item.getParentItem();
                if (parentItem != null && parentItem.onInterceptClick(item)) {
                    return;
                }
                item.onClick(holder);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mShowItems.get(position).onBindViewHolder(holder);
    }
}
