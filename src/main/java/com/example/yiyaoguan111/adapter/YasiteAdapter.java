package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.yiyaoguan111.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of the ListView/GridView adapters built on three hooks: setLayoutResource picks the row
 * layout (into layoutId), setHolder makes the row's ViewHolder and setupChildViews fills it from a
 * new row view; setChildViewData then binds getItem(position) on every getView. A row view is
 * reused only when it was made from the same layout.
 */
public abstract class YasiteAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater mInflater;
    protected int layoutId;
    protected ImageLoader mImageLoader;
    protected DisplayImageOptions options;

    public YasiteAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /** Prepares mImageLoader and the default display options (placeholder while loading or on failure). */
    protected void setImageLoader() {
        mImageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.jiazaiditufang)
                .showImageForEmptyUri(R.drawable.jiazaiditufang)
                .showImageOnFail(R.drawable.jiazaiditufang)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        setLayoutResource(position);
        ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)
                || ((ViewHolder) convertView.getTag()).layoutId != layoutId) {
            convertView = mInflater.inflate(layoutId, parent, false);
            holder = setHolder();
            holder.layoutId = layoutId;
            setupChildViews(convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setChildViewData(holder, position, getItem(position));
        return convertView;
    }

    /** Sets layoutId to the layout of the row at position. */
    protected abstract void setLayoutResource(int position);

    protected abstract ViewHolder setHolder();

    protected abstract void setupChildViews(View convertView, ViewHolder holder);

    protected abstract void setChildViewData(ViewHolder holder, int position, Object obj);

    /** Holds a row's child views; subclasses add the fields. */
    public static class ViewHolder {
        int layoutId;
    }
}
