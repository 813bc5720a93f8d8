/*
 * Shows a category page mixing type 0 text cells and type 1 banner images. In a GridLayoutManager
 * a text cell spans 1 column and an image spans 4. Cell and image sizes are worked out once in the
 * constructor from the first value of ActivityUtil.getScreen minus an 18dp margin on each side.
 * Tapping a text cell opens FenLeiActivity with the item's pid. Images are loaded through
 * GlideLoadUtils with a placeholder drawable. setDataList swaps the data and scrolls back to the
 * top.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.FenLeiActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetSubProductCategoryListPListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.Collection;

public class NewHomeFenleiValueAdapter extends RecyBaseAdapter<GetSubProductCategoryListPListEntity> {

    private int textWidth;
    private int imgWidth;
    private int imgHeight;

    private LayoutInflater mLayoutInflater;

    public NewHomeFenleiValueAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // If getScreen gives 1080 and 18dp converts to 54px, this is (1080 - 108) / 4 = 243.
        textWidth = (ActivityUtil.getScreen(context)[0] - ActivityUtil.dip2px(context, 18) * 2) / 4;
        imgWidth = ActivityUtil.getScreen(context)[0] - ActivityUtil.dip2px(context, 18) * 2;
        // This keeps a 340:62 ratio using integer maths. A width of 972 gives 972 * 62 / 340 =
        // 177.
        imgHeight = imgWidth * 62 / 340;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from each item's getType. Values other than 0 and 1 are passed to
        // the base adapter.
        switch (viewType) {
            case 0:
                return new GridHodler(mLayoutInflater.inflate(R.layout.home_fenlei_value_geidview_item, parent, false));
            case 1:
                return new ImageHodler(mLayoutInflater.inflate(R.layout.home_fenlei_value_item, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getDataList().get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final GetSubProductCategoryListPListEntity item = getDataList().get(position);
        holder.itemView.setContentDescription(item.getDesc());
        switch (getItemViewType(position)) {
            case 0:
                // The item view is cast directly, so the grid item layout's root must be a
                // TextView.
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.getName());
                // The width is reset on every bind so a recycled cell always takes a quarter of
                // the usable width.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = textWidth;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the pid captured for this bind, so each recycled cell opens its
                        // current item.
                        FenLeiActivity.upActivity(mContext, item.getPid());
                    }
                });
                break;
            case 1:
                ImageHodler hodler = (ImageHodler) holder;
                ViewGroup.LayoutParams layoutParams1 = hodler.iv_good_img.getLayoutParams();
                layoutParams1.width = imgWidth;
                layoutParams1.height = imgHeight;
                hodler.iv_good_img.setLayoutParams(layoutParams1);
                // The image path is appended to a fixed base address; the jiazaidituchang drawable
                // is the placeholder passed to the loader.
                GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.shop.example/" + item.getImgs(), hodler.iv_good_img, R.drawable.jiazaidituchang);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A span lookup is set only for a grid. Other layout managers lay items out without it.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case 0:
                            return 1;
                        case 1:
                            // An image takes 4 spans and a text cell takes 1, so four text cells
                            // fill the width of one image row.
                            return 4;
                    }
                    // Returned for any type other than 0 or 1.
                    return -1;
                }
            });
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast below works with either. An
     * offset of 0 at position 0 puts the first item flush with the top.
     */
    public void setDataList(RecyclerView recyclerView, Collection<GetSubProductCategoryListPListEntity> collection) {
        super.setDataList(collection);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    private class ImageHodler extends RecyclerView.ViewHolder {
        private ImageView iv_good_img;

        public ImageHodler(View itemView) {
            super(itemView);
            iv_good_img = itemView.findViewById(R.id.iv_good_img);
        }
    }

    private class GridHodler extends RecyclerView.ViewHolder {
        /**
         * Holds no views; binding works on itemView directly.
         */
        public GridHodler(View itemView) {
            super(itemView);
        }
    }

}
