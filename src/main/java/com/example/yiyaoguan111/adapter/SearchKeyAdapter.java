/*
 * Lists search keyword strings through the YasiteAdapter hooks setHolder, setupChildViews,
 * setLayoutResource and setChildViewData. Each keyword goes through ActivityUtil.replaceSpan and
 * the result is rendered as HTML.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyAdapter extends YasiteAdapter {
    /**
     * Replaced whole by setOblist. getCount and getItem read it directly, so it must not be set to
     * null.
     */
    List<String> oblist = new ArrayList<>();
    private Activity mActivity;
    private String isThink;

    public SearchKeyAdapter(Context context, Activity mActivity,String isThink) {
        super(context);
        setImageLoader();
        this.mActivity = mActivity;
        this.isThink = isThink;
    }
    public List<String> getOblist() {
		return oblist;
	}

	public void setOblist(List<String> oblist) {
		this.oblist = oblist;
	}
	@Override
	public int getCount() {
			return oblist.size();
	}

	@Override
    public Object getItem(int position) {
		return oblist.get(position);

    }

	@Override
    public long getItemId(int position) {
        return position;
    }

	
    @Override
    protected void setupChildViews(View convertView, ViewHolder holder) {
    	
    	ViewHolderItem viewHolder = (ViewHolderItem) holder;
    	viewHolder.search_key_item_tv = (TextView) convertView.findViewById(R.id.search_key_item_tv);
    }

	@Override
    protected void setChildViewData(ViewHolder holder, int position, final Object obj) {
    	final String entity = (String)obj;
    	final ViewHolderItem viewHolder = (ViewHolderItem) holder;
    	// replaceSpan's output is what gets rendered; a null or empty result shows a blank row.
    	String replaceSpan = ActivityUtil.replaceSpan(entity,true);
    	if(!TextUtils.isEmpty(replaceSpan)){
			// API 24 and above use the flagged fromHtml with compact mode; older versions fall
			// back to the single-argument form.
			if (Build.VERSION.SDK_INT>=24)
				viewHolder.search_key_item_tv.setText(Html.fromHtml(replaceSpan,Html.FROM_HTML_MODE_COMPACT));
			else
				viewHolder.search_key_item_tv.setText(Html.fromHtml(replaceSpan));
		}
    	else{
			viewHolder.search_key_item_tv.setText("");
		}
	}

	//设置Holder
    @Override
    protected ViewHolder setHolder() {
        // Returns the type that setupChildViews and setChildViewData cast the holder to.
        return new ViewHolderItem();
    }

    @Override
    protected void setLayoutResource(int position) {
    	layoutId = R.layout.search_key_item;
    }

    class ViewHolderItem extends ViewHolder {
    	private TextView search_key_item_tv;
	}

}
