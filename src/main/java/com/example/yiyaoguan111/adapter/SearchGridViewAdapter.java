/*
 * Shows search categories as a grid through the YasiteAdapter hooks. setHolder makes the holder,
 * setupChildViews finds its views, setLayoutResource picks the cell layout and setChildViewData
 * fills each cell. A cell with a category name opens FenLeiActivity for that category's id when
 * tapped.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.FenLeiActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.SearchCategorypListbigListEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchGridViewAdapter extends YasiteAdapter {
    /**
     * Replaced whole by setList. getCount and getItem read it directly, so it must not be set to
     * null.
     */
    List<SearchCategorypListbigListEntity> oblist = new ArrayList<>();
    private Intent intent;
    private Activity mActivity;

    public SearchGridViewAdapter(Context context, Activity mActivity) {
        super(context);
        setImageLoader();
        this.mActivity = mActivity;
    }
    public List<SearchCategorypListbigListEntity> getList() {
		return oblist;
	}

	public void setList(List<SearchCategorypListbigListEntity> oblist) {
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
        // Uses the position as the id, so ids follow list order rather than the category.
        return position;
    }

	
    @Override
    protected void setupChildViews(View convertView, ViewHolder holder) {
    	
    	// The cast holds because setHolder always returns a ViewHolderTest.
    	ViewHolderTest viewHolder = (ViewHolderTest) holder;
    	viewHolder.grid_item_tv = (TextView) convertView.findViewById(R.id.grid_item_tv);
    	viewHolder.grid_item_tv_rel = (RelativeLayout) convertView.findViewById(R.id.grid_item_tv_rel);
    }

    class ViewHolderTest extends ViewHolder {
    	private TextView grid_item_tv;
    	private RelativeLayout grid_item_tv_rel;
	}

	@Override
    protected void setChildViewData(ViewHolder holder, int position, final Object obj) {
    	final SearchCategorypListbigListEntity entity = (SearchCategorypListbigListEntity)obj;
    	final ViewHolderTest viewHolder = (ViewHolderTest) holder;
    	if(entity.getName() != null){
    		viewHolder.grid_item_tv.setText(entity.getName());
    		// A new listener is set on each bind. A null name clears it, so a recycled cell never
    		// opens the category it showed before.
    		viewHolder.grid_item_tv_rel.setOnClickListener(new ClickItem(entity.getName(),entity.getcId()));
    	}else{
    		viewHolder.grid_item_tv.setText("");
    		viewHolder.grid_item_tv_rel.setOnClickListener(null);
    	}
	}

	//设置Holder
    @Override
    protected ViewHolder setHolder() {
        return new ViewHolderTest();
    }

    @Override
    protected void setLayoutResource(int position) {
    	// Every position uses the same cell layout.
    	layoutId = R.layout.sousuo_grid_item;
    }


    //点击分类，打开分类页面
    class ClickItem implements View.OnClickListener{
        private String fenleiname;
        private String fenleiID;
        public ClickItem(String fenleiname, String fenleiID) {
            this.fenleiname = fenleiname;
            this.fenleiID = fenleiID;
        }

        @Override
        public void onClick(View v) {
            // Opens the category page from the stored activity using only the category id.
            FenLeiActivity.upActivity(mActivity,fenleiID);
        }
    }
}
