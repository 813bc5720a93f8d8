/*
 * Shows goods images full screen in a paging viewer. upActivity starts it with the url array and
 * the index to open at, and setupView reads those extras and builds one page per entry. Each page
 * loads a web image or a named drawable, and tapping it closes the screen.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.test.aliyunvideo.viewpager.CommonViewPager;
import com.example.test.aliyunvideo.viewpager.SimpleOnPageChangeListener;
import com.example.test.aliyunvideo.viewpager.ViewPagerHolder;
import com.example.test.aliyunvideo.viewpager.ViewPagerHolderCreator;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.Arrays;
import java.util.List;

/**商品轮播查看大图*/
public class ShangpinLunActivity  extends BaseNewActivity{
    private CommonViewPager<String> lundatu;
    private String[] urls;
    private int current;
    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        lundatu = (CommonViewPager<String>) this.findViewById(R.id.lundatu);
        // With no extras, urls stays null and no pages are set.
        if (getIntent().getExtras() != null) {
            current = getIntent().getIntExtra("current",0);
            urls = getIntent().getExtras().getStringArray("urls");
        }
        if(urls!=null&&urls.length>0){
            List<String> list = Arrays.asList(urls);
            lundatu.setPages(list, new ViewPagerHolderCreator() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ImageHolder();
                }
            });
            lundatu.addOnPageChangeListener(new DatuListener());
            // current defaults to 0 when the extra is missing.
            lundatu.setCurrentItem(current);
        }

    }

    @Override
    public void setContent() {
        setContentView(R.layout.shangpinlun);

    }

    public static void upActivity(Context context, String pid,int current,String[] urls) {
        Intent intent = new Intent(context, ShangpinLunActivity.class);
        intent.putExtra("pid",pid);
        intent.putExtra("current",current);
        intent.putExtra("urls",urls);
        context.startActivity(intent);
    }
    @Override
    public boolean getIntentValue() {
        return true;

    }

    /**轮播视图*/
    class ImageHolder implements ViewPagerHolder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context, String s) {

            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // Strings containing "http" are loaded over the network with a placeholder; other
            // non-empty strings are looked up as drawable resource names, and getIdentifier gives
            // 0 for an unknown name.
            if(data.contains("http"))
                GlideLoadUtils.getInstance().glideLoad(context,data,imageView,R.drawable.jiazaiditufang);
            else {
                if (!TextUtils.isEmpty(data)) {
                    int id = getResources().getIdentifier(data, "drawable", getPackageName());
                    imageView.setImageResource(id);
                }
            }
            imageView.setOnClickListener(v->{
                finish();
            });
        }
    }

    /**大图轮播监听*/
    private class DatuListener extends SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Keeps the page indicator in step with the current page.
            lundatu.setIndicatorPos(position);
        }
    }
}
