/*
 * Shows a disease self-test page with two header text tabs that swap between fragments 0 and 1
 * from ActivityFactory.getHealthSelect in the title_health_fragment_v1 container. The chosen tab
 * is marked with larger text. setupView finds the views, attaches a MyClickE listener to each one
 * and then shows fragment 0. The left title button closes the page, and the right one calls
 * Xn_goto.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * 疾病自测UI类,实现碎片切换
 * 
 * **/
public class Self_Rated_Health_Activity_v1 extends BaseNewActivity{
    
	public static final String TAG = "Self_Rated_Health_Activity_v1";
	
	private View frameLayout;//碎片切换View
	private Fragment fragment;//碎片实例类
	/**
	 * Set by fragmentPager to the tab last shown; starts at -1 so the first call always passes.
	 */
	private int mIndex = -1;//碎片索引 -1:表示无索引
	
	//标题栏
	private TextView titile_health_center;
	private ImageButton tiitle_health_left,title_health_right;
	private TextView title_health_msg_iocn;
	private TextView select_card_title_tv1,select_card_title_tv2;
	

	private boolean icon_tag=false;

	/**
	 * Starts whatever activity class ActivityFactory.getSecondClass returns for DIS_SELF_TEST_IDS.
	 */
	public static void openActivity(Context context) {
		context.startActivity(new Intent(context, ActivityFactory.getSecondClass(ActivityFactory.DIS_SELF_TEST_IDS)));
	}
	
	/**
	 * Shared handler for the two tabs and the two title buttons. Each view gets its own instance,
	 * and no instance keeps state of its own.
	 */
	private class MyClickE implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.select_card_title_tv1:
				Self_Rated_Health_Activity_v1.this.fragmentPager(0);
				// Size 16 marks the chosen tab and 12 the other one. The sizes are set even when
				// fragmentPager skips the swap.
				select_card_title_tv1.setTextSize(16);
				select_card_title_tv2.setTextSize(12);
				break;
			case R.id.select_card_title_tv2:
				Self_Rated_Health_Activity_v1.this.fragmentPager(1);
				select_card_title_tv1.setTextSize(12);
				select_card_title_tv2.setTextSize(16);
				break;
				
			case R.id.tiitle_health_left:
				finish();
				break;
			case R.id.title_health_right:
				Xn_goto("在线客服", "");
				break;
			default:
				break;
			}
		}
		
	}
	
	@Override
	public void setupView() {
		initView();
		// Opens on fragment 0 and sets matching text sizes, since MyClickE resizes the tabs only
		// on a click.
		fragmentPager(0);
		select_card_title_tv1.setTextSize(16);
		select_card_title_tv2.setTextSize(12);
	}

	private void initView()
	{
		frameLayout = findViewById(R.id.title_health_fragment_v1);
		
		select_card_title_tv1  = getTextView(R.id.select_card_title_tv1);
		 select_card_title_tv2 = getTextView(R.id.select_card_title_tv2);
		 select_card_title_tv2.setOnClickListener(new MyClickE());
		 select_card_title_tv1.setOnClickListener(new MyClickE());
		
		title_health_right = getImageButton(R.id.title_health_right);
		tiitle_health_left = getImageButton(R.id.tiitle_health_left);
		
		 tiitle_health_left.setOnClickListener(new MyClickE());
		 title_health_right.setOnClickListener(new MyClickE());
		
		 title_health_msg_iocn = getTextView(R.id.title_health_msg_iocn);
		 
		 titile_health_center = getTextView(R.id.titile_health_center);
		 titile_health_center.setText("疾病自测");
	}
	
	@Override
	public void setModel() {
		
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activityhealth_self_eated_v1);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	/**
	 * 碎片切换
	 * @param m_index 碎片索引
	 * 
	 * **/
	private void fragmentPager(int m_index) {
		// A new fragment is fetched and swapped in only when the index differs from the tab
		// already shown.
		if (mIndex != m_index) {//如果索引发生变化
			mIndex = m_index;
			//根据索引得到相应的Fragment
			fragment = ActivityFactory.getHealthSelect(m_index);
			// 切换碎片
			gotoSubFragment(fragment, R.id.title_health_fragment_v1);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
