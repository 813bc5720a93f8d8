/*
 * Shows home page activity banners as full-width images in a RecyclerView, all in one layout. The
 * banner size is computed once in the constructor from the screen width and reused for every row.
 * Each bind loads the entry's image with Glide, as a GIF when the path ends in .gif.
 */
package com.example.yiyaoguan111.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetHomePageActivityListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

public class Home_listview_adapter extends RecyBaseAdapter<GetHomePageActivityListEntity> {
    private LayoutInflater mLayoutInflater;
    private int width;
    private int height;

    /**
     * The context must be an Activity, because it is cast to one to read the window size.
     */
    public Home_listview_adapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Screen width minus a 22dp margin; height keeps a 353:125 ratio using integer division,
        // so a width of 1058 gives 1058*125/353 = 374.
        width = ActivityUtil.getWindowsWidthAndHeight((Activity) mContext, "W") - ActivityUtil.dip2px(mContext, 22);
        height = width * 125 / 353;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.home_xlistview_item, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GetHomePageActivityListEntity listEntity = mDataList.get(position);
        // A null entry leaves the holder as it was, with no resizing and no image load.
        if (listEntity == null) {
            return;
        }
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        myViewHolder.image.setLayoutParams(layoutParams);
        // Stored as a String, so a listener must parse it back to get the position.
        myViewHolder.itemView.setTag(position + "");
        // Skipped entirely when the context is not valid for Glide, which leaves any previous
        // image in place.
        if (ActivityUtil.isValidContextForGlide(mContext)) {
            if (!TextUtils.isEmpty(listEntity.getImgUrl())) {
                String imgUrl;
                // Any path containing "http" is used as a full address; otherwise the fixed host
                // prefix is added.
                if (listEntity.getImgUrl().contains("http")) {
                    imgUrl = listEntity.getImgUrl();
                } else {
                    imgUrl = "https://img.pharmacy-cdn.example/" + listEntity.getImgUrl();
                }
                // The suffix test reads the raw path, so adding the prefix never changes the
                // result.
                if (listEntity.getImgUrl().endsWith(".gif")) {
                    Glide.with(mContext).asGif().load(imgUrl).into(myViewHolder.image);
                } else {
                    Glide.with(mContext).load(imgUrl).into(myViewHolder.image);
                }
            } else {
                Glide.with(mContext).load(R.drawable.jiazaidituchang).into(myViewHolder.image);
            }
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.xlist_image);
        }
    }
}
