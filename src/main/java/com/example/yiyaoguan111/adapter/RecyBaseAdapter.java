package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the app's RecyclerView adapters: holds the context and the item list. A view type the
 * subclass does not handle is taken as a layout resource and inflated into a plain holder.
 */
public abstract class RecyBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	protected Context mContext;
	protected List<T> mDataList = new ArrayList<T>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return new RecyclerView.ViewHolder(view) {
		};
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
	}

	@Override
	public int getItemCount() {
		return mDataList.size();
	}

	public List<T> getDataList() {
		return mDataList;
	}

	/** Replaces the items with list and redraws. */
	public void setDataList(Collection<T> list) {
		mDataList.clear();
		mDataList.addAll(list);
		notifyDataSetChanged();
	}

	/** The list form, so that Kotlin callers can assign dataList; it goes to the Collection form. */
	public void setDataList(List<T> list) {
		setDataList((Collection<T>) list);
	}

	/** Appends list after the current items. */
	public void addAll(Collection<T> list) {
		int start = mDataList.size();
		if (mDataList.addAll(list)) {
			notifyItemRangeInserted(start, list.size());
		}
	}

	public void clear() {
		mDataList.clear();
		notifyDataSetChanged();
	}

	private long lastClickTime;
	private static final long defaultSpaceTime = 900;

	/**
	 * True when called again within spaceTime ms of the last accepted click (900 ms when spaceTime
	 * is -1); only a false result moves the last accepted click.
	 */
	public boolean isFastClick(long spaceTime) {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if ((0 < timeD) && (timeD < (spaceTime == -1 ? defaultSpaceTime : spaceTime))) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
