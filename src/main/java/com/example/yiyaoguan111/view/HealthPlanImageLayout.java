/*
 * Shows up to MAX_DISPLAY_COUNT square images in one row, each with a small label badge. Children
 * are stacked in the FrameLayout and moved into place with translationX rather than laid out side
 * by side. set() stores the image paths and labels and creates one image view and one label view
 * per slot. notifyDataChanged sizes and fills them, but only once the view has a measured width,
 * which onSizeChanged signals through isInit and a posted call. Taps on an image are reported to
 * the Callback with the slot index.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthPlanImageLayout<T> extends FrameLayout {


    /**
     * Read from XML with a default of 3; fixes both the number of slots and the divisor for the
     * tile width.
     */
    public final int MAX_DISPLAY_COUNT;
    private final FrameLayout.LayoutParams lpChildImage = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final FrameLayout.LayoutParams lpImageDelete = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * iPictureList and labelViewList index the children by slot and are rebuilt together in set().
     */
    private final List<ImageView> iPictureList = new ArrayList<>();
    private final List<TextView> labelViewList = new ArrayList<>();
    //图片之间右边间距
    private final int mRightSpace;
    //顶部间距
    private final int mTopSpace;
    //占位符背景
    private final int empty_back;
    //删除图片背景
    private final int textback;
    //底部间距
    private final int mBottomSpace;
    //图标删除字号
    private final int textsize;
    private Context context;
    //删除图标宽度
    private int textWidth;
    //图标删除文字颜色
    private int textcolor;
    //图片边框颜色
    private int img_stroke;
    /**
     * Set once the first size change has happened, so getMeasuredWidth can be used for tile sizes.
     */
    private boolean isInit;
    private boolean show_empty;

    /**
     * Only the XML constructor exists.
     */
    public HealthPlanImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HealthPlanImageLayout);
        MAX_DISPLAY_COUNT = ta.getInteger(R.styleable.HealthPlanImageLayout_max_pic_count, 3);
        mRightSpace = ta.getDimensionPixelOffset(R.styleable.HealthPlanImageLayout_rightdp, 0);
        mTopSpace = ta.getDimensionPixelOffset(R.styleable.HealthPlanImageLayout_topdp, 0);
        mBottomSpace = ta.getDimensionPixelOffset(R.styleable.HealthPlanImageLayout_bottomdp, 0);
        // The default of 13 sp, and 23 dp below, are converted to pixels here, so text size is
        // later applied in pixel units.
        textsize = ta.getDimensionPixelOffset(R.styleable.HealthPlanImageLayout_textsize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        textback = ta.getResourceId(R.styleable.HealthPlanImageLayout_textback, R.drawable.shape_blue_gradient);
        empty_back = ta.getResourceId(R.styleable.HealthPlanImageLayout_empty_back, R.drawable.normal_healthback);

        textWidth = ta.getDimensionPixelOffset(R.styleable.HealthPlanImageLayout_textwidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, getResources().getDisplayMetrics()));
        textcolor = ta.getColor(R.styleable.HealthPlanImageLayout_text_color, ContextCompat.getColor(context, R.color._gray));
        img_stroke = ta.getColor(R.styleable.HealthPlanImageLayout_img_stroke, ContextCompat.getColor(context, R.color.address_view));
        show_empty = ta.getBoolean(R.styleable.HealthPlanImageLayout_show_empty, false);
        ta.recycle();
    }

    private List<T> mDataList;
    private List<String> titleList;

    public void set(List<T> imagePaths, List<String> labels) {

        // A null list leaves the current views and data untouched.
        if (imagePaths == null || labels == null) return;

        mDataList = imagePaths;
        titleList = labels;

        removeAllViews();
        iPictureList.clear();
        labelViewList.clear();
        // Every slot is created even when fewer paths are given; unused slots are treated as empty
        // in notifyDataChanged.
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            MLImageView ml = new SquareImageView(context);
            ml.setBorderColor(img_stroke);
            ml.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each listener keeps its slot index, which is what the callback receives.
            ml.setOnClickListener(new ImageClickItem(i));
            addView(ml);
            iPictureList.add(ml);
            TextView textView = new TextView(context);
            addView(textView);
            labelViewList.add(textView);
        }
        // Skipped before the first size change; the posted call in onSizeChanged fills the views
        // later.
        if (isInit) {
            notifyDataChanged();
        }
    }

    class ImageClickItem implements View.OnClickListener {

        private int pos;

        private ImageClickItem(int position) {
            this.pos = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before setCallback are ignored.
            if (mCallback != null) {
                mCallback.onThumbPictureClick((ImageView) v, pos);
            }
        }
    }




    private void notifyDataChanged() {
        int listsize = 0;
        // Before set() is called, both lists are null and no slots exist, so only the row height
        // changes.
        if(null != mDataList){
            listsize = mDataList.size();
        }

        int titlessize = 0;
        if(null != titleList){
            titlessize = titleList.size();
        }
        //单张图片的边长
        final int singleWidth = (getMeasuredWidth() + mRightSpace) / MAX_DISPLAY_COUNT - mRightSpace;

        lpChildImage.width = singleWidth;
        lpChildImage.height = singleWidth;
        lpChildImage.setMargins(0, mTopSpace, mRightSpace, mBottomSpace);
        ViewGroup.LayoutParams groupParams = getLayoutParams();
        // Row height is one tile plus the top and bottom spacing.
        groupParams.height = singleWidth + mTopSpace + mBottomSpace;


        for (int i = 0; i < iPictureList.size(); i++) {

            /*遍历并赋值*/
            ImageView imageView = iPictureList.get(i);

            if (i == iPictureList.size() - 1) {
                lpChildImage.rightMargin = 0;
            }
            //设置layoutparam
            imageView.setLayoutParams(lpChildImage);
            // Slot i starts after i tiles and i gaps: 0, 115 and 230 in the example above.
            imageView.setTranslationX((mRightSpace + singleWidth) * i);

            if (i < listsize) {
                // The item's string form is appended to a fixed host prefix, with jiazaiditufang
                // as the fallback image.
                GlideLoadUtils.getInstance().glideLoad(getContext(), "https://img.pharmacy.example/" + mDataList.get(i),imageView,R.drawable.jiazaiditufang);
            } else {
                // Slots past the data show only when show_empty is set, and then display the
                // placeholder background.
                imageView.setVisibility(show_empty?View.VISIBLE:View.GONE);
                imageView.setBackgroundResource(empty_back);
            }

            // Label views for slots without data keep default styling and no text.
            if (i < listsize) {
                TextView labelView = labelViewList.get(i);
                lpImageDelete.width =  lpImageDelete.height = textWidth;
                labelView.setGravity(Gravity.CENTER);
                labelView.setLayoutParams(lpImageDelete);
                labelView.setBackgroundResource(textback);
                labelView.setTextColor(textcolor);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textsize);
                labelView.setTranslationX((mRightSpace + singleWidth) * i);
                // Shifted down by half of mTopSpace, while the image sits a full mTopSpace down
                // through its margin.
                labelView.setTranslationY(mTopSpace / 2);
                // When there are fewer labels than images, the extra badges are styled but left
                // empty.
                if(i < titlessize){
                    labelView.setText(titleList.get(i));
                }

            }

        }

    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        isInit = true;
        // Posted so notifyDataChanged runs after the current layout pass rather than inside it.
        post(new Runnable() {
            @Override
            public void run() {
                notifyDataChanged();
            }
        });
    }

    public interface Callback<T> {
        void onThumbPictureClick(ImageView imageView, int pos);
    }


    private Callback<T> mCallback;

    public void setCallback(Callback<T> callback) {
        mCallback = callback;
    }

}
