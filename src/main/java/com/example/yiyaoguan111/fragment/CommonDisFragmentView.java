/*
 * Shows the diseases tied to one body position and sex as selectable tags, then the symptoms of
 * the chosen disease as toggle tags, and submits the chosen symptoms. onAttach reads sex and
 * position id from the host activity. doCreateEvent starts CommonDisHandler, whose result selects
 * the first disease, draws the disease tags and starts GetSymptomHandler. Clicking another disease
 * clears markList, redraws the disease tags and fetches that disease's symptoms. markList collects
 * the names of toggled symptoms and is what the submit button sends on.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.DIS_Select_Activity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfTestResuitActivity;
import com.example.yiyaoguan111.entity.GetPositionEntitiy;
import com.example.yiyaoguan111.entity.GetSymptomAPPEntity;
import com.example.yiyaoguan111.entity.SymptomListEntity;
import com.example.yiyaoguan111.entity.positionListEntity;
import com.example.yiyaoguan111.model.GetPositionModel;
import com.example.yiyaoguan111.model.GetSymptomAPPModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.view.ZFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonDisFragmentView extends BaseFragment{

	
	private ZFlowLayout diseaseFlowLayout;//部位上的疾病表现
	private Button submit_btn;//提交
	private MyGridAdapter adapter;
	private GetPositionEntitiy getPositionEntitiy;
	private GetPositionModel getPositionModel;
	private GetSymptomAPPEntity getSymptomAPPEntity;
	private GetSymptomAPPModel getSymptomAPPModel;
	private String positionId;
	private String sex;
	private List<positionListEntity> list=new ArrayList<positionListEntity>();
	/**
	 * Id of the disease whose symptoms are shown; set from the first disease on load and on each
	 * disease tag click, and read by GetSymptomHandler.doTask and on submit.
	 */
	private String diseaseId;//疾病id
	/**
	 * Healthy id of the currently selected disease, kept in step with diseaseId and passed to the
	 * result screen.
	 */
	private String Health_ID;
	private ZFlowLayout mFlowLayout;
	private List<SymptomListEntity> symptomList=new ArrayList<SymptomListEntity>();
	/**
	 * Names of the selected symptom tags in click order; emptied whenever another disease is
	 * chosen.
	 */
	private List<String> markList=new ArrayList<String>();//记录选中状态
	private String keyString;//设置提交值，用逗号隔开
	/**
	 * Each GetSymptomHandler stores itself here in its constructor, so when requests overlap only
	 * the most recently created handler applies its result.
	 */
	private GetSymptomHandler currentSymptomHandler;//最近一次发出的症状请求
	
	@Override
	protected void doCreateEvent(View view) {
		diseaseFlowLayout=(ZFlowLayout) findViewByID(R.id.disease_flowLayout);
		submit_btn=(Button) findViewByID(R.id.disease_submit_btn);
		new CommonDisHandler(getActivity()).execute();
		submit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Submitting with no symptom selected only shows a toast.
				if (markList!=null&&markList.size()>0) {
					
					LOG.i("选择症状都有：*****************", markList.toString());
					// Example: markList [a, b, c] builds "a,b,c," and the substring drops the
					// trailing comma, giving "a,b,c"; with more than ten names only the first ten
					// are joined.
					if (markList.size()<=10) {
						StringBuffer sb=new StringBuffer();
						for (int i = 0; i < markList.size(); i++) {
							sb.append(markList.get(i)+",");
						}
						keyString=sb.toString().substring(0,sb.toString().length()-1);
					}else {
						StringBuffer sb=new StringBuffer();
						for (int i = 0; i < 10; i++) {
							sb.append(markList.get(i)+",");
						}
						keyString=sb.toString().substring(0,sb.toString().length()-1);
					}
					LOG.i("最终传值：keyString======", keyString);
					// The result screen receives the joined names plus the ids of the disease
					// selected at the time of the click.
					SelfTestResuitActivity.openActivity(getActivity(), keyString,Health_ID,diseaseId);
				}else {
					ActivityUtil.showToast(getActivity(), "您还没有选择病症描述呦");
				}
				
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_commondis;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the fragment is attached to any other activity
		// type.
		DIS_Select_Activity mActivity=(DIS_Select_Activity) activity;
		sex=mActivity.getSexId();
		positionId=mActivity.getPositionId();
	}
	
	
	/**
	 * 模拟症状的标签
	 * @param list
	 */
	private void initChildViews(final List<SymptomListEntity> list){
		// Adds one tag per symptom; each click handler finds its tag through getChildAt(i), which
		// is the tag just added only while the layout started empty.
		mFlowLayout = (ZFlowLayout) findViewByID(R.id.symptom_flowlayout);

		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// MarginLayoutParams values are pixels, not dp.
		lp.leftMargin = 10;
		lp.rightMargin = 10;
		lp.topMargin = 10;
		lp.bottomMargin = 10;

		for (int i = 0; i < list.size(); i++) {
			View view = View.inflate(getActivity(), R.layout.check_item, null);
			TextView childView = (TextView) view.findViewById(R.id.disease_symptom_name);
			childView.setText("  "+list.get(i).getName()+"  ");
			mFlowLayout.addView(view, lp);

			final int pos=i;
			final View childView1=mFlowLayout.getChildAt(i);
			childView1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView orderTag=(TextView) childView1.findViewById(R.id.disease_symptom_name);
					ImageView symptom_unseleted=(ImageView) childView1.findViewById(R.id.disease_symptom_image);
					// Selecting marks the text, swaps the icon and appends the symptom name;
					// deselecting reverses this and removes entries matching the name.
					if (!orderTag.isSelected()) {
						orderTag.setSelected(true);
						symptom_unseleted.setImageResource(R.drawable.symptom_seletes_true);
						markList.add(list.get(pos).getName());
					}else {
						orderTag.setSelected(false);//已经选择了活动按钮执行消除操作
						symptom_unseleted.setImageResource(R.drawable.symptom_unseleted_false);
						
						for (int j = 0; j < markList.size(); j++) {//判断取消了哪一项症状
							if (markList.get(j).equals(list.get(pos).getName())) {
								markList.remove(j);
							}
						}
					}
					
					// After every toggle one of two broadcast actions reports whether any symptom
					// is still selected; the extras are fixed strings.
					if (markList!=null&&markList.size()>0) {
						sendBroad(ActivityConfig.SELECTED_SYMPTOM, "keykey", "hahhahhah");
					}else {
						sendBroad(ActivityConfig.UNSELECTED_SYMPTOM, "mykey", "xixiiixii");
					}
					
				}
			});
		}

		// Returning true consumes touch events that reach the layout itself.
		mFlowLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}
	
	
	/**
	 * 模拟疾病的标签
	 * @param list
	 * @param position
	 */
	private void initLabel(final List<positionListEntity> list, int position, final ZFlowLayout layout) {

		// Draws one tag per disease, with only the tag at position shown selected and every icon
		// hidden; the load path passes 0.
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Order is left, top, right, bottom, in pixels.
		lp.setMargins(30, 30, 10, 10);
		for (int i = 0; i < list.size(); i++) {
			View view = View.inflate(getActivity(), R.layout.check_item, null);
			TextView orderTag = (TextView) view.findViewById(R.id.disease_symptom_name);
			ImageView symptom_unseleted=(ImageView) view.findViewById(R.id.disease_symptom_image);
			if (i == position) {
				orderTag.setSelected(true);
			}
			symptom_unseleted.setVisibility(View.GONE);
			orderTag.setText("  "+list.get(i).getName()+"  ");
			layout.addView(view,lp);
			
			final int pos=i;
			final View childView=layout.getChildAt(i);
			childView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView orderTag=(TextView) childView.findViewById(R.id.disease_symptom_name);
					// Clicking the tag already selected does nothing. Any other tag empties the
					// layout and redraws it recursively with pos as the selection; without
					// removeAllViews every tag would appear twice.
					if (!orderTag.isSelected()) {
						orderTag.setSelected(true);
						layout.removeAllViews();
						//条目切换时，清空原先的标记问题(只针对"疾病下症状")
						markList.clear();
						initLabel(list, pos,layout);
						
						// The ids change before the request starts, so GetSymptomHandler.doTask
						// sends the newly chosen disease.
						diseaseId=list.get(pos).getId();
						Health_ID=list.get(pos).getHealthy_id();//发生点击事件，记录healthy
						LOG.i("Health_ID:hahhahahhahhah", Health_ID);
						// Old symptom tags are removed only if a symptom list had arrived; the new
						// tags are added when the response comes.
						if (symptomList!=null&&symptomList.size()>0) {
							mFlowLayout.removeAllViews();
						}
						new GetSymptomHandler(getActivity()).execute();
					}
				}
			});
		}
	}
	
	/**
	 * List adapter over diseases that draws the row at setSelection as selected; -1 leaves every
	 * row unselected.
	 */
	class MyGridAdapter extends BaseAdapter{
		private List<positionListEntity> list=new ArrayList<positionListEntity>();
		private int setSelection=-1;//选中的位置

		public List<positionListEntity> getList() {
			return list;
		}

		public void setList(List<positionListEntity> list) {
			this.list = list;
		}

		public int getSetSelection() {
			return setSelection;
		}

		public void setSetSelection(int setSelection) {
			this.setSelection = setSelection;
		}

		@Override
		public int getCount() {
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
			ViewHolder holder;
			View view;
			// A new row is inflated only when no recycled view is given; otherwise its holder is
			// read back from the view tag.
			if (convertView==null) {
				holder=new ViewHolder();
				view=View.inflate(getActivity(), R.layout.fragment_commondis_item, null);
				holder.commondis_tv=(TextView) view.findViewById(R.id.commondis_tv);
				view.setTag(holder);
			}else {
				holder=(ViewHolder) convertView.getTag();
				view=convertView;
			}
			if (setSelection==position) {
				holder.commondis_tv.setSelected(true);
			}else {
				holder.commondis_tv.setSelected(false);
			}
			// A null or empty name shows empty text; other names get one space of padding on each
			// side.
			if (list.get(position).getName()!=null&&!list.get(position).getName().equals("")) {
				holder.commondis_tv.setText(" "+list.get(position).getName()+" ");
			}else {
				holder.commondis_tv.setText("");
			}
			return view;
		}

		class ViewHolder{
			private TextView commondis_tv;
		}
	}
	
	/**
	 * Loads the diseases for positionId and sex into getPositionEntitiy, which updateUI then
	 * reads.
	 */
	class CommonDisHandler extends HandlerHelp{

		public CommonDisHandler(Context context) {
			super(context);
			getPositionModel=new GetPositionModel(getActivity());
		}

		@Override
		public void doTask(Message msg) throws Exception {
			LOG.i("部位下疾病--传递参数：", "positionId==="+positionId+"sex====="+sex);
			getPositionEntitiy=getPositionModel.requestGetPositionEntitiy(positionId,sex);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
			
		}

		@Override
		public void updateUI() {
			
			if (getPositionEntitiy!=null) {
				
				// Status "1" is success; any other code shows a toast. A success with an empty
				// list changes nothing on screen.
				if (getPositionEntitiy.getStatusCode().equals("1")) {
					//1：成功；
					if (getPositionEntitiy.getPositionList()!=null&&getPositionEntitiy.getPositionList().size()>0) {
						list=getPositionEntitiy.getPositionList();
						// The first disease becomes the default selection, matching the index 0
						// passed to initLabel below.
						diseaseId=list.get(0).getId();
						Health_ID=list.get(0).getHealthy_id();
						new GetSymptomHandler(getActivity()).execute();
						diseaseFlowLayout.setVisibility(View.VISIBLE);
						initLabel(list, 0,diseaseFlowLayout);
					}
				}else {
					ActivityUtil.showToast(getActivity(), "数据错误");
				}
			}
		}
		
	}
	
	
	/**
	 * Fetches the symptoms of diseaseId as it stands when doTask runs, keeping the response in its
	 * own field until updateUI decides whether to use it.
	 */
	class GetSymptomHandler extends HandlerHelp{
		private GetSymptomAPPEntity result;

		public GetSymptomHandler(Context context) {
			super(context);
			getSymptomAPPModel=new GetSymptomAPPModel(getActivity());
			currentSymptomHandler=this;
		}

		@Override
		public void doTask(Message msg) throws Exception {
			LOG.i("疾病下症状：参数：============", diseaseId);
			result=getSymptomAPPModel.requestGetSymptomAPPEntity(diseaseId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
			
		}

		@Override
		public void updateUI() {
			// A handler replaced by a later disease click drops its response.
			if (this!=currentSymptomHandler) {
				return;
			}
			getSymptomAPPEntity=result;
			if (getSymptomAPPEntity!=null) {
				if (getSymptomAPPEntity.getStatusCode().equals("1")) {
					if (getSymptomAPPEntity.getSymptomList()!=null&&getSymptomAPPEntity.getSymptomList().size()>0) {
						symptomList=getSymptomAPPEntity.getSymptomList();
						initChildViews(symptomList);//如果有选择疾病的症状，显示此疾病的症状列表
					}
				}else {
					ActivityUtil.showToast(getActivity(), "数据错误");
				}
				
			}
		}
		
	}
	
}
