/*
 * Shows the items of a returns record, one row per GetReturnsInfoListEntity, by filling in the
 * hooks of YasiteAdapter. These hooks are a holder from setHolder, a layout from
 * setLayoutResource, view lookup in setupChildViews and data binding in setChildViewData. The list
 * starts empty unless a non-null list is passed to the constructor, and setList replaces it.
 * Images go through the base class's mImageLoader, which each constructor prepares with
 * setImageLoader.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetReturnsInfoListEntity;
import com.example.yiyaoguan111.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class ShouHuoInfoAdapter extends YasiteAdapter {

    /**
     * The empty default keeps getCount at 0 when no list is supplied.
     */
    List<GetReturnsInfoListEntity> list = new ArrayList<>();
    public ShouHuoInfoAdapter(Context context) {
        super(context);
        setImageLoader();
    }

    public ShouHuoInfoAdapter(Context context, List<GetReturnsInfoListEntity> newsList) {
        super(context);
        // A null list keeps the empty default instead.
        if (newsList != null) this.list = newsList;
        setImageLoader();
    }

    public List<GetReturnsInfoListEntity> getList() {
        return list;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must refresh
     * the view.
     */
    public void setList(List<GetReturnsInfoListEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public GetReturnsInfoListEntity getItem(int position) {
        return list.get(position);
    }






    @Override
    protected void setupChildViews(View convertView, ViewHolder holderBase) {
        // The cast holds because setHolder always creates a ViewHolderTest.
        ViewHolderTest holder = (ViewHolderTest) holderBase;
        holder.shouhou_image = (ImageView) convertView
                .findViewById(R.id.item_shouhou_info_image);
        holder.shouhou_title_name = (TextView) convertView
                .findViewById(R.id.item_shouhou_info_yao_time_name);
        holder.shouhou_title_name_info = (TextView) convertView
                .findViewById(R.id.item_shouhou_info_yao_info);
        holder.shouhou_yao_mon = (TextView) convertView
                .findViewById(R.id.item_shouhou_info_yao_mon);
        holder.shouhou_yao_mub = (TextView) convertView
                .findViewById(R.id.item_shouhou_info_yao_mub);

    }

    @Override
    protected void setChildViewData(ViewHolder holderBase, final int position, Object item) {
        // An item of any other type leaves the row's views as they were.
        if (item instanceof GetReturnsInfoListEntity) {
            GetReturnsInfoListEntity ed = (GetReturnsInfoListEntity) item;
            ViewHolderTest holder = (ViewHolderTest) holderBase;
            LOG.i("ADAPTER",ed.getName()+"");
            // Each text field is cleared on null so a recycled row does not show an earlier item's
            // value.
            if(ed.getName() != null){
                holder.shouhou_title_name.setText(ed.getName());
            }else{
                holder.shouhou_title_name.setText("");
            }
            // The second line shows the item's pId.
            if(ed.getpId() != null){
                holder.shouhou_title_name_info.setText(ed.getpId());
            }else{
                holder.shouhou_title_name_info.setText("");
            }
             if(ed.getPrice() != null){
                holder.shouhou_yao_mon.setText(ed.getPrice());
            }else{
                 holder.shouhou_yao_mon.setText("");
             }
            if(ed.getQuantity() != null){
                // The quantity is prefixed with "x", so "3" is shown as "x3".
                holder.shouhou_yao_mub.setText("x"+ed.getQuantity());
            }else{
                holder.shouhou_yao_mub.setText("");
            }

            // A non-empty image path is appended to a fixed image host and loaded with the display
            // options. A null or empty path loads a fixed drawable resource URI without those
            // options.
            if(ed.getImage() != null && !ed.getImage().equals("")){
                mImageLoader.displayImage(
                        "https://img.shop.example/" + ed.getImage(), holder.shouhou_image, options);
            }else{
                    mImageLoader.displayImage("drawable://2131231765", holder.shouhou_image);

            }




        }
    }

    @Override
    protected ViewHolder setHolder() {
        return new ViewHolderTest();
    }

    @Override
    protected void setLayoutResource(int position) {
        // Every position uses the same layout.
        layoutId = R.layout.item_shouhou;
    }

    class ViewHolderTest extends ViewHolder{
        private ImageView shouhou_image;
        private TextView shouhou_title_name;
        private TextView shouhou_title_name_info;
        private TextView shouhou_yao_mub;
        private TextView shouhou_yao_mon;
    }
}
