/*
 * Base for ListView adapters that keeps a list of E items and reuses row views, storing a holder
 * of type T in each view's tag. getView asks the subclass for the layout, a new holder and the
 * binding, while the list helpers edit the backing list.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewAdapter<E, T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater mInflater;
    private List<E> dataList;
    private boolean needSpeed = true;

    /**
     * A null list becomes an empty one; a non-null list is kept by reference, so the caller's
     * later changes to it appear here.
     */
    public BaseListViewAdapter(Context context, List<E> dataList) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        if (dataList == null) {
            this.dataList = new ArrayList<E>();
        } else {
            this.dataList = dataList;
        }
    }

    public void setDataList(List<E> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<E>();
        } else {
            this.dataList = dataList;
        }
    }

    public int getCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public E getItem(int arg0) {
        return dataList.get(arg0);
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * Removes the first element equal to data and triggers no refresh.
     */
    public void removeItem(E data) {
        if (dataList.contains(data)) {
            dataList.remove(data);
        }
    }

    public List<E> getDataList() {
        return dataList;
    }

    public void addDataItem(List<E> list) {
        addDataItem(list, true);
    }

    public void addDataItem(List<E> list, boolean update) {
        dataList.addAll(list);
        if (update) {
            notifyDataSetChanged();
        }
    }

    /**
     * Single adds and top inserts do not call notifyDataSetChanged, so the caller must.
     */
    public void addDataItem(E data) {
        dataList.add(data);
    }

    public void addDataItemToTop(List<E> list) {
        int len = list.size();
        // Walks the list backwards while inserting at 0 so its order is kept: [a, b, c] goes in as
        // c, then b, then a, ending as [a, b, c, …old items].
        for (int i = len; i > 0; i--) {
            dataList.add(0, list.get(i - 1));
        }
    }

    public void addDataItemToTop(E data) {
        dataList.add(0, data);
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    protected abstract int getViewLayoutId(int position);

    protected abstract T newViewHolder(View view);

    protected abstract void setDataToViewHolder(int position, T holder);

    public View getView(int position, View convertView, ViewGroup arg2) {
        T holder;
        int layoutId = getViewLayoutId(position);
        // A new row inflates the layout and stores its holder in the tag, while a recycled row
        // reuses that tag; the cast to T relies on every row having been made here.
        if (convertView == null) {
            convertView = mInflater.inflate(layoutId, arg2, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (T) convertView.getTag();
        }
        setDataToViewHolder(position, holder);
        return convertView;
    }

}
