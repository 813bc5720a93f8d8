/*
 * Shows health care plans in two linked lists: categories on the left and, on the right, every
 * category's plans flattened into one list. setModel checks the network, shows the wait dialog and
 * starts a RequestHealthPlanHandler. Its doTask fetches the category entity with the cached key,
 * and its updateUI fills both adapters. Each category gets a flag "1", "2" and so on, and each of
 * its plans gets the same value_flag. These shared flags let a tap on the left scroll the right
 * list, and a scroll on the right highlight the left list. The entity, valueList and both adapters
 * are fields shared by the handler and the listeners.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.yiyaoguan111.adapter.GetHealthIndexAdapter;
import com.example.yiyaoguan111.adapter.GetHealthValueAdapter;
import com.example.yiyaoguan111.entity.GetHealthCategoryEntity;
import com.example.yiyaoguan111.entity.GetHealthCategoryListEntity;
import com.example.yiyaoguan111.entity.GetHealtyCategoryPlanListEntity;
import com.example.yiyaoguan111.model.GetHealthCategoryModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class GetHealthCategoryActivity extends BaseNewActivity {

	private ListView health_left_index, health_right_value;
	private LinearLayout wuwangluo_linear;
	private Button return_data;

	/**
	 * Starts empty; setupView loads it from the cache, and doTask reads the cache again with this
	 * value as the fallback.
	 */
	private String key = "";

	private GetHealthCategoryModel getHealthCategoryModel;
	private GetHealthCategoryEntity getHealthCategoryEntity;
	private GetHealthIndexAdapter healthIndexAdapter;
	private GetHealthValueAdapter healthValueAdapter;
	private List<GetHealtyCategoryPlanListEntity> valueList;

	private String store_id;
	/**
	 * Built with this activity at field set-up; setModel opens it, and either updateUI or the
	 * offline branch closes it.
	 */
	WaitDialog dialog = new WaitDialog(this);

	@Override
	public void setContent() {
		setContentView(R.layout.activity_gethealthcategory);
	}

	@Override
	public void setupView() {
		key = CacheUtils.getString(context, StringUtil.KEY, "");
		initView();
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	private void initView() {
		health_left_index = getListView(R.id.health_left_index);
		health_right_value = getListView(R.id.health_right_value);
		wuwangluo_linear = getLinearLayout(R.id.wuwangluo_linear);
		return_data = getButton(R.id.return_data);
		getImageButton(R.id.title_left_ib).setOnClickListener(onClickListener);
		getTextView(R.id.title_center_tv).setText("健康照顾方案");
		getImageButton(R.id.title_right_ib).setVisibility(View.GONE);

	}



	@Override
	public void setModel() {
		// The store id is appended as the storeId query value to both detail URLs built when a
		// plan is tapped.
		store_id = BaseApplication.getInstance().getAddress().getStoreId();
		dialog.showDialog();
		// Offline, the lists are hidden and the no-network layout with its retry button is shown
		// instead.
		if (ActivityUtil.NetworkAvailable(context)) {
			wuwangluo_linear.setVisibility(View.GONE);
			health_left_index.setVisibility(View.VISIBLE);
			health_right_value.setVisibility(View.VISIBLE);
			new RequestHealthPlanHandler(context).execute();
		} else {
			// 无网络 dialog消失
			dialog.closeDialog();
			wuwangluo_linear.setVisibility(View.VISIBLE);
			health_left_index.setVisibility(View.GONE);
			health_right_value.setVisibility(View.GONE);
		}
		// 点击左边item时右边列表联动
		health_left_index.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Expects updateUI to have already set healthIndexAdapter, getHealthCategoryEntity
				// and valueList.
				healthIndexAdapter.setSelectItem(position);
				healthIndexAdapter.notifyDataSetInvalidated();
				String flag = getHealthCategoryEntity.getCategory()
						.get(position).getFlag();
				// Linear search for the first plan carrying the tapped category's flag; tapping
				// the second category (flag "2") moves the right list to that category's first
				// plan, and break keeps that first match.
				for (int i = 0; i < valueList.size(); i++) {
					if (flag.equals(valueList.get(i).getValue_flag())) {
						health_right_value.setSelection(i);
						break;
					}
				}

			}

		});

		health_right_value.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Passes the plan's own url and a static page path built from the plan id, both
				// with "?p=1&from=2&storeId=" plus the store id, then the category name stored as
				// leftName, the share image and the share description.
				HealthPlanDetailActivity.upActivity(
						GetHealthCategoryActivity.this, healthValueAdapter
								.getPlanList().get(position).getUrl()
								+ "?p=1&from=2&storeId=" + store_id,
						"https://router.pharmacy.example/static/jkzgfa/"
								+ healthValueAdapter.getPlanList().get(position)
										.getId() + ".html?p=1&from=2&storeId="
								+ store_id, healthValueAdapter.getPlanList()
								.get(position).getLeftName(), healthValueAdapter
								.getPlanList().get(position).getShare_img(),
						healthValueAdapter.getPlanList().get(position)
								.getShare_discribe());

			}

		});

		// Retry repeats the network check from setModel, but it does not open the wait dialog
		// again.
		return_data.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (ActivityUtil.NetworkAvailable(context)) {
					wuwangluo_linear.setVisibility(View.GONE);
					health_left_index.setVisibility(View.VISIBLE);
					health_right_value.setVisibility(View.VISIBLE);
					new RequestHealthPlanHandler(context).execute();
				} else {
					// 无网络 dialog消失
					dialog.closeDialog();
					wuwangluo_linear.setVisibility(View.VISIBLE);
					health_left_index.setVisibility(View.GONE);
					health_right_value.setVisibility(View.GONE);
				}

			}
		});

	}

	class RequestHealthPlanHandler extends HandlerHelp {

		public RequestHealthPlanHandler(Context context) {
			super(context);
			// A new model is made for each handler, so each retry gets a fresh one.
			getHealthCategoryModel = new GetHealthCategoryModel(context);
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Reads the cached key again, so a key stored after setupView ran is still used.
			key = CacheUtils.getString(context, StringUtil.KEY, key);
			LOG.i("健康key：======", key);
			getHealthCategoryEntity = getHealthCategoryModel
					.RequestGetHealthCategoryEntity(key);

		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

		@Override
		public void updateUI() {
			// Closed first so the dialog goes away whatever status comes back.
			dialog.closeDialog();
			if (getHealthCategoryEntity != null) {
				// Status "1" fills the lists, "0" shows a toast, and any other code leaves the
				// screen unchanged.
				if (getHealthCategoryEntity.getStatusCode().equals("1")) {
					// 有网络 dialog消失
					dialog.closeDialog();
					if (getHealthCategoryEntity.getCategory() != null
							&& getHealthCategoryEntity.getCategory().size() > 0) {
						healthIndexAdapter = new GetHealthIndexAdapter(
								getHealthCategoryEntity.getCategory(), context);
						for (int i = 0; i < getHealthCategoryEntity
								.getCategory().size(); i++) {
							// Flags are the 1-based category index as a string: the first category
							// gets "1" and the third gets "3".
							getHealthCategoryEntity.getCategory().get(i)
									.setFlag((i + 1) + "");
						}
						health_left_index.setAdapter(healthIndexAdapter);
						healthIndexAdapter.notifyDataSetInvalidated();
						// The first category starts highlighted, to match the right list starting
						// at its top.
						healthIndexAdapter.setSelectItem(0);

						// Flattens all plans in category order: categories with 2 and 3 plans give
						// 5 items, value_flag "1" for the first two and "2" for the rest, and each
						// plan takes its category's name as leftName.
						valueList = new ArrayList<GetHealtyCategoryPlanListEntity>();
						for (int i = 0; i < getHealthCategoryEntity
								.getCategory().size(); i++) {
							for (int j = 0; j < getHealthCategoryEntity
									.getCategory().get(i).getPlanList().size(); j++) {
								getHealthCategoryEntity.getCategory().get(i)
										.getPlanList().get(j)
										.setValue_flag((i + 1) + "");
								getHealthCategoryEntity.getCategory().get(i)
										.getPlanList().get(j)
										.setLeftName(getHealthCategoryEntity.getCategory().get(i).getCategory_name());
								valueList.add(getHealthCategoryEntity
										.getCategory().get(i).getPlanList()
										.get(j));
								if (i == getHealthCategoryEntity.getCategory()
										.size() - 1) {

									healthValueAdapter = new GetHealthValueAdapter(
											context, valueList);
									health_right_value
											.setAdapter(healthValueAdapter);


								}
							}
						}
						// The right adapter is built over the whole flattened list once all
						// categories have been added.
						healthValueAdapter = new GetHealthValueAdapter(
								context, valueList);
						health_right_value.setAdapter(healthValueAdapter);

						// 滑动右边列表时左边联动
						health_right_value.setOnScrollListener(new AbsListView.OnScrollListener() {

							@Override
							public void onScrollStateChanged(AbsListView view,
									int scrollState) {
								// Takes the value_flag of the first visible plan and finds the
								// category with the same flag, then highlights and scrolls to it
								// on the left.
								String currentValue = ((GetHealtyCategoryPlanListEntity) healthValueAdapter
										.getItem(health_right_value
												.getFirstVisiblePosition()))
										.getValue_flag();
								for (int i = 0; i < getHealthCategoryEntity
										.getCategory().size(); i++) {
									if (getHealthCategoryEntity.getCategory()
											.get(i).getFlag()
											.equals(currentValue)) {
										healthIndexAdapter.setSelectItem(i);
										health_left_index.setSelection(i);
										healthIndexAdapter
												.notifyDataSetInvalidated();
										break;
									}
								}
							}

							// Left empty, so the left list follows only when the scroll state
							// changes, not on every scrolled frame.
							@Override
							public void onScroll(AbsListView view,
									int firstVisibleItem, int visibleItemCount,
									int totalItemCount) {
							}
						});

						dialog.closeDialog();

					}
				} else if (getHealthCategoryEntity.getStatusCode().equals("0")) {
					ActivityUtil.showToast(context,
							"内部错误");
				}
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Doubles the default scroll friction, so flings on the right list stop sooner.
		health_right_value.setFriction(ViewConfiguration.getScrollFriction() * 2);
	}

	public static void upActivity(Activity activity) {
		// No extras are put on the intent; the screen needs only the cached key and the
		// application's address.
		Intent openGetHealthCategoryActivityIntent = new Intent(activity,
				GetHealthCategoryActivity.class);
		activity.startActivity(openGetHealthCategoryActivityIntent);
	}

	@Override
	public boolean getIntentValue() {
		// Always returns true; nothing is read from the intent.
		return true;
	}

}
