/*
 * Binds the caller's dataList to grid cells and takes each cell's checked state from whether
 * selectedDataList contains the item. The caller owns both lists and keeps the selection in sync
 * through the listener. Each cell stacks three views in a FrameLayout: the thumbnail, a full-size
 * transparent ToggleButton that takes the taps, and a small non-clickable check badge in the top
 * end corner. Thumbnails load through a BitmapCache made per adapter and keyed by the image path.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.BitmapCache;
import com.example.yiyaoguan111.util.ImageItem;

import java.util.ArrayList;

/**
 * The album grid: a square thumbnail per local image with a transparent toggle over it; the
 * check mark (chooseBt) shows on the images already chosen. Toggling reports to the
 * OnItemClickListener, which decides whether the choice is kept.
 */
public class AlbumGridViewAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt);
    }

    private final Context mContext;
    private final ArrayList<ImageItem> dataList;
    /**
     * Only read in this adapter. Selection comes from contains, so ImageItem equality decides
     * which cells show as chosen.
     */
    private final ArrayList<ImageItem> selectedDataList;
    private final BitmapCache cache;
    /**
     * May stay null, in which case a toggle changes only the button's own checked state.
     */
    private OnItemClickListener mOnItemClickListener;

    public AlbumGridViewAdapter(Context context, ArrayList<ImageItem> dataList, ArrayList<ImageItem> selectedDataList) {
        this.mContext = context;
        this.dataList = dataList;
        this.selectedDataList = selectedDataList;
        this.cache = new BitmapCache(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ViewHolder {
        ImageView imageView;
        ToggleButton toggleButton;
        Button choosetoggle;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            // Passes the width spec as the height spec, so each cell is as tall as its column is
            // wide.
            FrameLayout cell = new FrameLayout(mContext) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Square cells.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder();
            holder.imageView = new ImageView(mContext);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(holder.imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.toggleButton = new ToggleButton(mContext);
            // A transparent background and empty on and off texts make the toggle an invisible tap
            // target over the image.
            holder.toggleButton.setBackgroundColor(Color.TRANSPARENT);
            holder.toggleButton.setText("");
            holder.toggleButton.setTextOn("");
            holder.toggleButton.setTextOff("");
            cell.addView(holder.toggleButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.choosetoggle = new Button(mContext);
            holder.choosetoggle.setBackgroundResource(R.drawable.tocheck_green);
            // Not clickable, so a tap on the badge falls through to the toggle beneath it.
            holder.choosetoggle.setClickable(false);
            // 24 dp in pixels, truncated: 48 px at density 2.0.
            int size = (int) (24 * density);
            cell.addView(holder.choosetoggle, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageItem item = dataList.get(position);
        // An item with no path gets the no-pictures drawable instead of a cache lookup.
        if (item.imagePath != null) {
            cache.displayBmp(holder.imageView, item.imagePath, item.imagePath);
        } else {
            holder.imageView.setImageResource(R.drawable.plugin_camera_no_pictures);
        }
        boolean selected = selectedDataList != null && selectedDataList.contains(item);
        // The old listener is detached before setChecked, so restoring a recycled cell's state
        // does not report a toggle the user never made.
        holder.toggleButton.setOnCheckedChangeListener(null);
        holder.toggleButton.setChecked(selected);
        // The badge's first visibility comes from the selection. After that the listener receives
        // chooseBt and can show or hide it itself.
        holder.choosetoggle.setVisibility(selected ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this position and holder, so a recycled cell
        // reports its current item rather than the one it showed before.
        holder.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.toggleButton, position, isChecked, holder.choosetoggle);
                }
            }
        });
        return convertView;
    }
}
