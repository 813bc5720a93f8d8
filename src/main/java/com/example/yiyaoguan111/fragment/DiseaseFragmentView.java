/*
 * Lets the user pick symptoms of a disease from a flow of tappable items and submits the picks to
 * a self-test result screen. onAttach takes the disease and health ids from the host activity, and
 * doCreateEvent starts GetSymptomHandler. That handler's doTask fetches the symptoms for
 * diseaseId, and its updateUI builds one item per symptom. Each tap toggles the item's name in
 * markList and sends a selected or unselected broadcast. The submit button joins at most the first
 * ten names in markList into a comma-separated key.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.DIS_SelectDIS_Activity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfTestResuitActivity;
import com.example.yiyaoguan111.entity.GetSymptomAPPEntity;
import com.example.yiyaoguan111.entity.SymptomListEntity;
import com.example.yiyaoguan111.model.GetSymptomAPPModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.view.ZFlowLayout;

import java.util.ArrayList;
import java.util.List;

public  class DiseaseFragmentView  extends BaseFragment {
	private Button submit_btn;//提交按钮
	private GetSymptomAPPModel getSymptomAPPModel;
	private GetSymptomAPPEntity getSymptomAPPEntity;
	private ZFlowLayout mFlowLayout;// 选择症状的流式

	private List<SymptomListEntity> list=new ArrayList<SymptomListEntity>();//存放症状的数据list
	/**
	 * Holds names in tap order, so that order decides which ten are submitted when more are
	 * picked.
	 */
	private List<String> markList=new ArrayList<>();//存放选定的症状的list
	private String diseaseId;//疾病id
	private  String Health_ID;

	private  String  keyString;
    @Override
	public int getLayoutId(){
		LOG.i("fragment", "1");
		return R.layout.fragment_symptom;
	}

	@Override
	protected void doCreateEvent(View view) {

		new GetSymptomHandler(getActivity()).execute();
		submit_btn=(Button) findViewByID(R.id.submit_btn);
		submit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

					if(markList!=null&&markList.size()>0){
					LOG.i("选择症状都有：*****************",markList.toString());
						// Both branches append a comma after each name and then cut the last
						// character. For example, ["fever","cough"] builds "fever,cough," and ends
						// as "fever,cough"; with twelve picks only the first ten are kept.
						if(markList.size()<=10){
							StringBuffer buffer=new StringBuffer();
							for (int i = 0; i < markList.size(); i++) {
								buffer.append(markList.get(i) + ",");

							}
							keyString = buffer.toString().substring(0, buffer.toString().length() - 1);
						}else{
							StringBuffer buffer=new StringBuffer();
							for(int i=0;i<10;i++){
								buffer.append(markList.get(i)+",");
							}
							keyString = buffer.toString().substring(0, buffer.toString().length() - 1);
						}
						LOG.i("最终传值：keyString======", keyString);
						// Health_ID and diseaseId come from onAttach, which requires the host to
						// be DIS_SelectDIS_Activity.
						SelfTestResuitActivity.openActivity(getActivity(),keyString,Health_ID,diseaseId);
					}else{
						ActivityUtil.showToast(getActivity(),"您还没有选择病症描述呦");
					}
			}
		});
	}

	class GetSymptomHandler extends HandlerHelp {

		public GetSymptomHandler(Context context) {
			super(context);
			// Fills the outer model field as a side effect, so the handler must be constructed
			// before doTask uses that model.
			getSymptomAPPModel=new GetSymptomAPPModel(getActivity());
		}

		@Override
		public void updateUI() {
			// A null entity is ignored silently. A status other than "1" shows the data-error
			// toast, and "1" with an empty list leaves the flow empty.
			if (getSymptomAPPEntity != null) {
				if (getSymptomAPPEntity.getStatusCode().equals("1")) {

					if (getSymptomAPPEntity.getSymptomList() != null && getSymptomAPPEntity.getSymptomList().size()> 0) {
						DiseaseFragmentView.this.list = getSymptomAPPEntity.getSymptomList();
						initChildViews(DiseaseFragmentView.this.list);
					}

				} else {
					ActivityUtil.showToast(getActivity(), "数据错误");
				}
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			getSymptomAPPEntity=getSymptomAPPModel.requestGetSymptomAPPEntity(diseaseId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}

	// 布局流式的各个item
	private void initChildViews(final List <SymptomListEntity> list) {
		mFlowLayout = (ZFlowLayout) findViewByID(R.id.flowlayout);
		// One params object is shared by every item, so all of them get 10-pixel margins on each
		// side.
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
		margin.leftMargin = 10; // item左外边距
		margin.rightMargin = 10; // item右外边距
		margin.topMargin=10;
		margin.bottomMargin=10;
		for (int i = 0; i <list.size(); i++) {
			final View itemView = View.inflate(activity,R.layout.check_item, null);
			final int pos=i;
			final TextView symptom_name= (TextView) itemView.findViewById(R.id.disease_symptom_name);
			symptom_name.setText(" "+list.get(i).getName()+" ");
			mFlowLayout.addView(itemView, margin);
			// Index i matches the item just added only while the flow layout held no earlier
			// children.
			final View childView = mFlowLayout.getChildAt(i);
			childView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final TextView symptom_name=(TextView)childView.findViewById(R.id.disease_symptom_name);
					final ImageView symptom_image=(ImageView)childView.findViewById(R.id.disease_symptom_image);
					// The text view's selected state records the toggle. markList is kept in step
					// by adding the name, or by removing entries equal to it.
					if(!symptom_name.isSelected()){
						symptom_name.setSelected(true);
						symptom_image.setImageResource(R.drawable.symptom_seletes_true);
						markList.add(list.get(pos).getName());
					}else{
						symptom_name.setSelected(false);
						symptom_image.setImageResource(R.drawable.symptom_unseleted_false);
						for(int j=0;j<markList.size();j++){
							if(markList.get(j).equals(list.get(pos).getName())){
								markList.remove(j);
							}
						}

					}
					//当有选择症状而变化时
					if(markList!=null&&markList.size()>0){
					LOG.i("选择症状：=====","qiaoqiaoqiaoqiao");
						// The two actions tell listeners whether at least one symptom is selected
						// after this tap.
						sendBroad(ActivityConfig.SELECTED_SYMPTOM,"keykey","hahhahhah");
					}else{
						LOG.i("没有没有咩有选择症状：=====","haihaiahiahihhih ");
						sendBroad(ActivityConfig.UNSELECTED_SYMPTOM,"mykey","xixiiixii");

					}
				}
			});
		}

		// 触摸监听
		mFlowLayout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes the touch in the flow layout, which happens while there
				// are fewer than 35 symptoms.
				return list.size() < 35;
			}
		});
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		DIS_SelectDIS_Activity mActivity=(DIS_SelectDIS_Activity)activity;
		diseaseId=mActivity.getDiseaseId();
		Health_ID=mActivity.getHealth_ID();

	}
}
