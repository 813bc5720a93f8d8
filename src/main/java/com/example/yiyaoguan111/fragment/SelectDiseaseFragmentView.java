/*
 * Shows disease self-test categories as an expandable list. Each group's single child row is a
 * grid of diseases, and tapping a grid entry opens the disease selection screen. doCreateEvent
 * sets up image loading and the list, then starts GetDiseaseTypeHandler, whose doTask stores the
 * category response and whose updateUI gives it to MyExpandableListViewAdapter and expands one
 * group. Each time a child row is built, getChildView creates a new MyGridViewAdapter and starts a
 * GetDiseaseByTypeHandler that fetches that category's diseases into it. The handlers share the
 * fragment's model and entity fields. The loader and options from setImageLoader must exist before
 * any row is drawn.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.DIS_SelectDIS_Activity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DiseaseListEntity;
import com.example.yiyaoguan111.entity.DiseaseTypeListEntity;
import com.example.yiyaoguan111.entity.GetDiseaseTypeAPPEntity;
import com.example.yiyaoguan111.entity.GetLifeHabitsEntity;
import com.example.yiyaoguan111.model.GetDiseaseTypeAPPModel;
import com.example.yiyaoguan111.model.GetLifeHabitsModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.ShowShopsType_list_grid;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class SelectDiseaseFragmentView extends BaseFragment{
	private ExpandableListView expendlistview;
	private WaitDialog dialog = new WaitDialog(getActivity());
	private MyExpandableListViewAdapter adapter;
	private MyGridViewAdapter gridAdapter;
	private GetDiseaseTypeAPPEntity getDiseaseTypeAPPEntity;
	private GetDiseaseTypeAPPModel getDiseaseTypeAPPModel;
	/**
	 * Replaced in updateUI by the fetched list, which is then handed to the adapter, so both hold
	 * the same list object.
	 */
	private List<DiseaseTypeListEntity> diseaseTypeList = new ArrayList<DiseaseTypeListEntity>();
	private GetLifeHabitsModel getLifeHabitsModel;
	private GetLifeHabitsEntity getLifeHabitsEntity;
	/**
	 * Group to expand after loading, as a decimal string; null or empty means group 0.
	 */
	private String disease_position;
	// 声明ImageLoader对象
	protected ImageLoader mImageLoader;
	// 声明显示图片的参数
	protected DisplayImageOptions options;
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_select_disease;
	}

	/**
	 * Must run before either adapter draws a row, since getGroupView and getView both call
	 * mImageLoader with these options. One placeholder drawable covers loading, an empty URI and
	 * failure. RGB_565 uses two bytes per pixel instead of the four of ARGB_8888.
	 */
	protected void setImageLoader() {
		// 初始化一个ImageLoader对象
		mImageLoader = BaseApplication.initImageLoader(getActivity());
		// 设置图片下载和显示的工具类
		options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				// 设置图片在下载期间显示的图片
				.showStubImage(R.drawable.jiazaidituchang)
				// 设置图片Uri为空或是错误的时候显示的图片
				.showImageForEmptyUri(R.drawable.jiazaidituchang)
				// 设置图片加载或解码过程中发生错误显示的图片
				.showImageOnFail(R.drawable.jiazaidituchang)
				// 设置下载的图片是否缓存在内存中
				.cacheInMemory(true)
				// 设置下载的图片是否缓存在SD卡中
				.cacheOnDisc(true)
				// 创建配置过得DisplayImageOption对象
				.build();
	}

	@Override
	protected void doCreateEvent(View view) {
		// Runs first so the loader exists before the adapter below can draw rows.
		setImageLoader();
		expendlistview = (ExpandableListView) findViewByID(R.id.expendlistview);
		// A color drawable with value 0 is fully transparent, so pressed rows show no highlight.
		Drawable d = new ColorDrawable(0);
		expendlistview.setSelector(d);
		expendlistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning false leaves the list's default expand and collapse on click in place.
				return false;
			}

		});
		// 展开一组时收起其他组
		expendlistview
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {
						// Keeps only the newly opened group expanded: opening group 2 of 5
						// collapses groups 0, 1, 3 and 4.
						int groupCount = expendlistview.getExpandableListAdapter()
								.getGroupCount();
						for (int i = 0; i < groupCount; i++) {
							if (groupPosition != i) {
								expendlistview.collapseGroup(i);
							}
						}
					}
				});
		// The adapter starts with an empty list, so nothing shows until updateUI swaps in the
		// fetched categories.
		adapter = new MyExpandableListViewAdapter();
		expendlistview.setAdapter(adapter);
		// updateUI reads the entity that doTask stores in the fragment's field.
		new GetDiseaseTypeHandler(getActivity(),expendlistview).execute();
	}
	

	/**
	 * 疾病自测适应人群类型ExpandableListView适配器
	 */
	class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

		/**
		 * Starts empty, so getGroupCount is 0 before data arrives. setDiseaseTypeList stores the
		 * given reference as is.
		 */
		private List<DiseaseTypeListEntity> diseaseTypeList = new ArrayList<DiseaseTypeListEntity>();

		public List<DiseaseTypeListEntity> getDiseaseTypeList() {
			return diseaseTypeList;
		}

		public void setDiseaseTypeList(
				List<DiseaseTypeListEntity> diseaseTypeList) {
			this.diseaseTypeList = diseaseTypeList;
		}

		@Override
		public int getGroupCount() {
			return diseaseTypeList.size();
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// The only child is a grid that loads its own data, so no child object is kept here.
			return null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public DiseaseTypeListEntity getGroup(int groupPosition) {
			return diseaseTypeList.get(groupPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Exactly one child per group, and that one row holds the whole grid for the category.
			return 1;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// A recycled row brings its holder in its tag, so findViewById runs only when a row is
			// first inflated.
			GroupHolder holder = null;
			if (convertView == null) {
				holder = new GroupHolder();
				convertView = View
						.inflate(getActivity(), R.layout.expendlist_group, null);
				holder.grouptitle_image = (ImageView) convertView
						.findViewById(R.id.grouptitle_image);
				holder.groupname_tv = (TextView) convertView
						.findViewById(R.id.groupname_tv);
				holder.grouppoint_image = (ImageView) convertView
						.findViewById(R.id.grouppoint_image);
				convertView.setTag(holder);
			} else {
				holder = (GroupHolder) convertView.getTag();
			}

			// A non-null path is appended to the image host and loaded with the shared options. An
			// empty string still takes this branch, unlike in the grid adapter. A null path shows
			// a fixed drawable URI without options.
			if (diseaseTypeList.get(groupPosition).getImgUrl() != null) {
				mImageLoader.displayImage("https://img.healthmall.example/"
						+ diseaseTypeList.get(groupPosition).getImgUrl(),
						holder.grouptitle_image, options);
			}else{
				mImageLoader.displayImage("drawable://2131231765",
						holder.grouptitle_image);
			}

			// Both branches set the arrow because recycled rows may carry the other state.
			if (isExpanded) {
				holder.grouppoint_image.setBackgroundResource(R.drawable.point_up);
			} else {
				holder.grouppoint_image
						.setBackgroundResource(R.drawable.point_bottom);
			}

			holder.groupname_tv.setText(getGroup(groupPosition).getName());
			return convertView;
		}

		@Override
		public View getChildView(final int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ItemHolder holder = null;
			if (convertView == null) {
				holder = new ItemHolder();
				convertView = View
						.inflate(getActivity(), R.layout.expendlist_item, null);
				holder.disease_gridview = (ShowShopsType_list_grid) convertView
						.findViewById(R.id.disease_gridview);
				convertView.setTag(holder);
			} else {
				holder = (ItemHolder) convertView.getTag();
			}
			// Each bind makes a new adapter and a new request for this group's category id. The
			// grid stays empty until that request's updateUI fills the adapter.
			gridAdapter = new MyGridViewAdapter();
			holder.disease_gridview.setAdapter(gridAdapter);
			new GetDiseaseByTypeHandler(getActivity(), diseaseTypeList
					.get(groupPosition).getId(), gridAdapter,
					holder.disease_gridview).execute();
			// The tapped entry's id and healthy id are read through the gridAdapter field and
			// passed to the disease selection screen.
			holder.disease_gridview
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							DIS_SelectDIS_Activity.openActivity(
									getActivity(), gridAdapter.getList()
											.get(position).getId(),
									gridAdapter.getList().get(position)
											.getHealthy_id());
						}
					});
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		class GroupHolder {
			public TextView groupname_tv;
			public ImageView grouptitle_image;
			public ImageView grouppoint_image;
		}

		class ItemHolder {
			private ShowShopsType_list_grid disease_gridview;
		}
	}

	/**
	 * 疾病自测页面数据获取
	 */
	class GetDiseaseTypeHandler extends HandlerHelp {
		/**
		 * Kept so updateUI can expand a group once the data is bound.
		 */
		private ExpandableListView expendlistview;
		
		public GetDiseaseTypeHandler(Context context, ExpandableListView expendlistview) {
			super(context);
			this.expendlistview = expendlistview;
			// Stores the model in the fragment's field, which doTask reads.
			getDiseaseTypeAPPModel = new GetDiseaseTypeAPPModel(getActivity());

		}

		@Override
		public void updateUI() {
			// Only status code "1" counts as success. A null entity or any other code does
			// nothing, not even a toast. Success with a null or empty list shows the server
			// message instead.
			if (getDiseaseTypeAPPEntity != null
					&& getDiseaseTypeAPPEntity.getStatusCode().equals("1")) {
				if (getDiseaseTypeAPPEntity.getDiseaseTypeList() != null
						&& getDiseaseTypeAPPEntity.getDiseaseTypeList()
								.size() > 0) {
					diseaseTypeList = getDiseaseTypeAPPEntity
							.getDiseaseTypeList();
					adapter.setDiseaseTypeList(diseaseTypeList);
					adapter.notifyDataSetChanged();
					// For example, "3" expands the fourth group. Text that is not a decimal
					// integer makes Integer.valueOf throw NumberFormatException. Expanding fires
					// the expand listener, which collapses every other group.
					if (disease_position != null && !disease_position.equals("")) {
						int position = Integer.valueOf(disease_position);
						expendlistview.expandGroup(position);
					}else{
						expendlistview.expandGroup(0);
					}

				} else {
					ActivityUtil.showToast(getActivity(),
							getDiseaseTypeAPPEntity.getMessage());
				}
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Kept in the fragment's field because updateUI reads it from there.
			getDiseaseTypeAPPEntity = getDiseaseTypeAPPModel
					.requestGetDiseaseTypeAPPEntity();
		}

		/**
		 * No fallback load is made without network.
		 */
		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}
	}

	/**
	 * 疾病自测适应人群类型ListGridView适配器
	 */
	class MyGridViewAdapter extends BaseAdapter {
		/**
		 * Starts empty, so getCount is 0 until GetDiseaseByTypeHandler sets a list.
		 */
		private List<DiseaseListEntity> list = new ArrayList<DiseaseListEntity>();

		public List<DiseaseListEntity> getList() {
			return list;
		}

		public void setList(List<DiseaseListEntity> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			LOG.i("gridview:list集合长度：======", list.size() + "");
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(getActivity(),
						R.layout.disease_gridview_item, null);
				holder.disease_image = (ImageView) convertView
						.findViewById(R.id.disease_image);
				holder.disease_name = (TextView) convertView
						.findViewById(R.id.disease_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Loads from the image host only if the path is non-null and non-empty. Otherwise it
			// shows the fixed drawable URI without the shared options.
			if(list.get(position).getImg_url()!= null && !list.get(position).getImg_url().equals("")){
				mImageLoader.displayImage("https://img.healthmall.example/"
						+ list.get(position).getImg_url(), holder.disease_image, options);
			}else{
				mImageLoader.displayImage("drawable://2131231765", holder.disease_image);
			}
			
			// Blank text is set explicitly so a recycled cell does not keep an earlier name.
			if (list.get(position).getName() != null && !list.get(position).getName().equals("")) {
				holder.disease_name.setText(list.get(position).getName());
			} else {
				holder.disease_name.setText("");
			}
			return convertView;
		}

		class ViewHolder {
			private ImageView disease_image;
			private TextView disease_name;
		}

	}

	/**
	 * 疾病自测页面适应人群类型数据获取
	 */
	class GetDiseaseByTypeHandler extends HandlerHelp {
		private String diseaseTypeId;
		private MyGridViewAdapter adapter;
		private GridView gridview;
		/**
		 * Shadows the fragment's field of the same name, so each grid's request keeps its own
		 * result.
		 */
		private GetLifeHabitsEntity getLifeHabitsEntity;

		public GetDiseaseByTypeHandler(Context context, String diseaseTypeId,
				MyGridViewAdapter adapter, GridView gridview) {
			super(context);
			this.diseaseTypeId = diseaseTypeId;
			this.adapter = adapter;
			this.gridview = gridview;
			// Replaces the fragment's shared model each time a handler is built. doTask uses
			// whatever instance the field holds when it runs.
			getLifeHabitsModel = new GetLifeHabitsModel(getActivity());
		}

		@Override
		public void updateUI() {
			// Status "1" with a non-empty list fills the grid. Status "1" with a null or empty
			// list leaves the grid as it was, with no toast. Any other code shows the server
			// message, and a null entity does nothing.
			if (getLifeHabitsEntity != null) {
				if (getLifeHabitsEntity.getStatusCode().equals("1")) {
					if (getLifeHabitsEntity.getDiseaseList() != null
							&& getLifeHabitsEntity.getDiseaseList().size() > 0) {
						adapter.setList(getLifeHabitsEntity.getDiseaseList());
						adapter.notifyDataSetChanged();
					}
				} else {
					ActivityUtil.showToast(getActivity(),
							getLifeHabitsEntity.getMessage());
				}
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			LOG.i("diseaseTypeId:疾病种类id========", diseaseTypeId);
			// Stores the result in this handler's own field for updateUI.
			getLifeHabitsEntity = getLifeHabitsModel.requestGetLifeHabitsEntity(diseaseTypeId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

	}
}
