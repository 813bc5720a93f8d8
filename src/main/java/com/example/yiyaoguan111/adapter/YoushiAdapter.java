/*
 * Feeds a list of strings into youshi_item rows for an AdapterView, in one of two display modes.
 * When isEffect is set each string goes into the effect-content view and the name view is hidden;
 * otherwise the string fills the name view. Views are recycled through a ViewHolder kept in the
 * row's tag.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

import java.util.ArrayList;
import java.util.List;

public class YoushiAdapter extends BaseAdapter {

    private Context context;
    private List<String> stringList = new ArrayList<>();
    /**
     * Selects the display mode read by getView; false by default.
     */
    private boolean isEffect;

    public YoushiAdapter(Context context) {
        this.context = context;
    }

    public YoushiAdapter(Context context, List<String> stringList) {
        this.stringList = stringList;
        this.context = context;
    }

    public boolean isEffect() {
        return isEffect;
    }

    /**
     * Returns this so the mode can be chained onto the constructor call.
     */
    public YoushiAdapter setEffect(boolean effect) {
        isEffect = effect;
        return  this;
    }

    public List<String> getStringList() {
        return stringList;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object getItem(int i) {
        return stringList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is passed in; the holder stored in its
        // tag saves repeated findViewById calls.
        if(view == null){
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.youshi_item, null);
            viewHolder.tv_pay_name = view.findViewById(R.id.tv_pay_name);
            viewHolder.tv_effect_content = view.findViewById(R.id.tv_effect_content);

            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        if (isEffect) {
            viewHolder.tv_pay_name.setVisibility(View.GONE);
            viewHolder.tv_effect_content.setVisibility(View.VISIBLE);
            viewHolder.tv_effect_content.setText(stringList.get(i));
        } else {
            // In name mode visibility is not changed, so the layout's defaults decide which views
            // show.
            viewHolder.tv_pay_name.setText(stringList.get(i));
        }

        return view;
    }

    class ViewHolder{
        private TextView tv_pay_name,tv_effect_content;
    }

}
