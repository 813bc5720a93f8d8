/*
 * Shows health plan entries, each with an image, an optional rank badge and a name. The
 * constructor gets an ImageLoader from BaseApplication and builds one DisplayImageOptions for
 * every row: RGB_565 bitmaps, the same placeholder while loading, for an empty URI and on failure,
 * and caching in memory and on disk. refresh swaps the list and notifies the view. setPlanList
 * swaps it silently. getView recycles row views through a static ViewHolder kept in the tag.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetHealtyCategoryPlanListEntity;
import com.example.yiyaoguan111.util.LOG;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GetHealthValueAdapter extends BaseAdapter {
	private List<GetHealtyCategoryPlanListEntity> planList = new ArrayList<GetHealtyCategoryPlanListEntity>();
	private Context context;
	private ImageLoader mImageLoader;
	/**
	 * Built once in the constructor and passed to every remote image load in getView.
	 */
	private DisplayImageOptions options;
	
	public GetHealthValueAdapter(Context context) {
		// Delegates with an empty list, so getCount returns 0 until refresh or setPlanList
		// supplies data.
		this(context, new ArrayList<GetHealtyCategoryPlanListEntity>());
	}

	public GetHealthValueAdapter(Context context, List<GetHealtyCategoryPlanListEntity> planList) {
		super();
		this.planList = planList;
		this.context = context;
		mImageLoader = BaseApplication.initImageLoader(context);
		options = new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showStubImage(R.drawable.jiazaiditu) // 设置图片下载期间显示的图片
		.showImageForEmptyUri(R.drawable.jiazaiditu) // 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.drawable.jiazaiditu) // 设置图片加载或解码过程中发生错误显示的图片
		.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
		.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
		.build();
	}

	// 替换数据并刷新
	public void refresh(List<GetHealtyCategoryPlanListEntity> list) {
		// Keeps the caller's list object itself. Later changes the caller makes to that list show
		// up here after the next notify.
		this.planList =  list;
		notifyDataSetChanged();
	}


	public List<GetHealtyCategoryPlanListEntity> getPlanList() {
		return planList;
	}

	/**
	 * Unlike refresh, this does not call notifyDataSetChanged. The list on screen stays stale
	 * until something triggers a redraw.
	 */
	public void setPlanList(List<GetHealtyCategoryPlanListEntity> planList) {
		this.planList = planList;
	}


	@Override
	public int getCount() {
		// A null list is reported as zero rows.
		return planList!=null?planList.size():0;
	}

	@Override
	public Object getItem(int position) {
		return planList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder ;
		// Assigned in both branches below: a freshly inflated view, or the recycled convertView.
		View view = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view = View.inflate(context, R.layout.activity_gethealth_right_item, null);
			viewHolder.health_image = (ImageView) view.findViewById(R.id.health_image);
			viewHolder.health_rightcorner_image = (ImageView) view.findViewById(R.id.health_rightcorner_image);
			viewHolder.health_bottom_name = (TextView) view.findViewById(R.id.health_bottom_name);
			view.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}

		// Sort values "1", "2" and "3" select the no1, no2 and no3 badges and make the badge
		// visible. For example, sort "2" shows no2. Any other value, including null, hides the
		// badge with GONE, so a recycled row never keeps an old badge.
		if (planList.get(position).getSort() != null && planList.get(position).getSort().equals("1")) {
			viewHolder.health_rightcorner_image.setImageResource(R.drawable.no1);
			viewHolder.health_rightcorner_image.setVisibility(View.VISIBLE);
		}else if (planList.get(position).getSort() != null && planList.get(position).getSort().equals("2")) {
			viewHolder.health_rightcorner_image.setImageResource(R.drawable.no2);
			viewHolder.health_rightcorner_image.setVisibility(View.VISIBLE);
		}else if (planList.get(position).getSort() != null && planList.get(position).getSort().equals("3")) {
			viewHolder.health_rightcorner_image.setImageResource(R.drawable.no3);
			viewHolder.health_rightcorner_image.setVisibility(View.VISIBLE);
		}else {
			viewHolder.health_rightcorner_image.setVisibility(View.GONE);
		}

		if (planList.get(position).getImg() != null && !planList.get(position).getImg().equals("")) {
			LOG.i("ValueAdapter_image+++++++++++", planList.get(position).getImg());
			mImageLoader.displayImage(planList.get(position).getImg(), viewHolder.health_image, options);
		}else {
			mImageLoader.displayImage("drawable://" + R.drawable.jiazaiditu, viewHolder.health_image);
		}

		// An empty or null name clears the text rather than leaving a recycled row's old name.
		if (planList.get(position).getName() != null && !planList.get(position).getName().equals("")) {
			viewHolder.health_bottom_name.setText(planList.get(position).getName());
		}else {
			viewHolder.health_bottom_name.setText("");
		}
		return view;
	}


	static class ViewHolder{
		private ImageView  health_rightcorner_image;
		private ImageView health_image;
		private TextView health_bottom_name;
	}
}
