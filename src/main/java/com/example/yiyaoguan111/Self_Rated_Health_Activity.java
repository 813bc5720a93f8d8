/*
 * Runs a step-by-step disease self-test screen: body part, then common disease, then symptoms.
 * Each step is shown as a fragment in the title_health_fragment container, while three tab rows in
 * the header show how far the user has gone. Broadcasts registered in setupView arrive in
 * doBrodEvent, which stores the chosen sex, part, disease and ids in fields and then calls
 * IndexTab with a step number. IndexTab swaps the fragment through fragmentPager and sets the
 * tabs' selected state and labels. The back key and the left title button step back through
 * myFiandEvent according to mIndex, and the cached SELECT_DIS_BOLRAN flag decides whether
 * health_lin_bar is shown.
 */
package com.example.yiyaoguan111;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;

/**
 * 疾病自测UI类,实现碎片切换
 *
 */
public class Self_Rated_Health_Activity extends BaseNewActivity implements android.view.View.OnClickListener {

	public static final String TAG = "Self_Rated_Health_Activity";

	
	private View frameLayout;//碎片切换View
	private Fragment fragment;//碎片实例类
	
	/**
	 * Index of the fragment now shown (0, 1 or 2 after the first switch). myFiandEvent reads it to
	 * pick the back step, and the starting -1 makes the first fragmentPager call always swap a
	 * fragment in.
	 */
	private int mIndex = -1;//碎片索引 -1:表示无索引
	
	private boolean icon_tag=false;
	
	//标题栏
	private TextView titile_health_center,health_describe_name_tv;
	private ImageButton tiitle_health_left, title_health_right;
	private TextView title_health_msg_iocn;

	private LinearLayout health_lin_bar;

	private RelativeLayout rl_health_tabbar_item1, rl_health_tabbar_item2,
			rl_health_tabbar_item3;
	private TextView tv_health_tabbar_item1, tv_health_tabbar_item2,
			tv_health_tabbar_item3;

	private TextView button_icon1, button_icon2;
	private ImageView image1,image2;
	
	/**
	 * True when fragment 1 was requested last and false after fragment 0. It starts false, so back
	 * from fragment 2 reaches the part page until fragment 1 has been requested.
	 */
	private boolean backToDiseaseList=false;
	/**
	 * Indexed by bodyPartIndex, the int extra of the part broadcast. There are 28 entries, so valid
	 * indices are 0 to 27 and any other value throws ArrayIndexOutOfBoundsException. Empty entries
	 * give a blank label.
	 */
	private String[] bodyPartNames = new String[] {
			"耳部", "眼部", "鼻部", "喉咙", "肩部", "头部", "颈部", "口腔", "上肢", 
			"", "", "胸部", "腰部", "", 
			"", "腹部", "肛肠", "", 
			"","生殖器部位", "下肢", "", 
			"","皮肤", "盆骨", "", 
			"","足部" 
	};

	/**
	 * Selection state filled from broadcasts. IndexTab checks that poi is non-empty before
	 * labelling the first tab with a body part name.
	 */
	private String poi,sex,health_ID,diseaseId,diseaseName;
	private int bodyPartIndex=0;

	public String getDisease_position() {
		return disease_position;
	}
	public void setDisease_position(String disease_position) {
		this.disease_position = disease_position;
	}
	public String getDiseaseName() {
		return diseaseName;
	}
	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}
	private String disease_position;
	
	public String getHealth_ID() {
		return health_ID;
	}
	public void setHealth_ID(String health_ID) {
		this.health_ID = health_ID;
	}
	public String getDiseaseId() {
		return diseaseId;
	}
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPoi() {
		return poi;
	}

	public void setPoi(String poi) {
		this.poi = poi;
	}

	@Override
	public void setupView() {
		initView();
		initClick();
		
		// Each action registered here is handled in doBrodEvent. The views must already be found,
		// because the handlers update them.
		registerBoradcastReceiver(ActivityConfig.BORD_PART_TAG);//部位
		registerBoradcastReceiver(ActivityConfig.BORD_DIS_ZHENZHUANG);//疾病
		registerBoradcastReceiver(ActivityConfig.BORD_DIS_ZHENZHUANG2);//疾病
		registerBoradcastReceiver(ActivityConfig.SELECTED_SYMPTOM);//症状
		registerBoradcastReceiver(ActivityConfig.UNSELECTED_SYMPTOM);//症状

	}

	@Override
	public void setModel() {
		
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activityhealth_self_eated);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logOut();
	}

	private void initView() {
		frameLayout = findViewById(R.id.title_health_fragment);
		// 选项卡
		rl_health_tabbar_item1 = (RelativeLayout) findViewById(R.id.rl_health_tabbar_item1);
		
		rl_health_tabbar_item2 = (RelativeLayout) findViewById(R.id.rl_health_tabbar_item2);
		rl_health_tabbar_item3 = (RelativeLayout) findViewById(R.id.rl_health_tabbar_item3);
		
		tiitle_health_left = (ImageButton) findViewById(R.id.tiitle_health_left);
		titile_health_center = getTextView(R.id.titile_health_center);
		health_describe_name_tv = (TextView) findViewById(R.id.health_describe_name_tv);
		titile_health_center.setText("疾病自测");
		title_health_right = getImageButton(R.id.title_health_right);
		title_health_msg_iocn = getTextView(R.id.title_health_msg_iocn);

		health_lin_bar = getLinearLayout(R.id.health_lin_bar);

		tv_health_tabbar_item1 = getTextView(R.id.tv_health_tabbar_item1);
		tv_health_tabbar_item2 = getTextView(R.id.tv_health_tabbar_item2);
		button_icon1 = getTextView(R.id.button_icon1);
		button_icon2 = getTextView(R.id.button_icon2);
		image1 = getImageView(R.id.imageView1);
		image2 = getImageView(R.id.imageView2);
		tv_health_tabbar_item3 = getTextView(R.id.tv_health_tabbar_item3);
		// Runs after every view lookup above, since IndexTab touches them. poi is still null, so
		// step 0 shows fragment 0 without a part label.
		IndexTab(0);
	}

	
	private void initClick() {
		rl_health_tabbar_item1.setOnClickListener(this);
		rl_health_tabbar_item2.setOnClickListener(this);
		rl_health_tabbar_item3.setOnClickListener(this);
		
		tiitle_health_left.setOnClickListener(this);
		title_health_right.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the first tab goes to step 5, which shows the part fragment with its part label
		// hidden.
		case R.id.rl_health_tabbar_item1:
			INDEX=5;
			IndexTab(INDEX);
			break;
		case R.id.rl_health_tabbar_item2:
			// The second tab only acts when INDEX is 2, going back from the symptom step to the
			// disease list; in any other state, including 6, the tap does nothing. The third tab
			// has no case, so its clicks are ignored.
			if(INDEX == 2){
				INDEX=1;
				IndexTab(INDEX);
			}
			break;

		case R.id.tiitle_health_left:
			myFiandEvent(mIndex);
			break;
		case R.id.title_health_right:
			Xn_goto("在线客服", "疾病自测");
			break;
		}
	}
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, so the activity closes only when myFiandEvent reaches
		// step 0.
		if (keyCode == KeyEvent.KEYCODE_BACK) {//捕获返回事件
			myFiandEvent(mIndex);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Steps back one fragment. 0 closes the page, 1 returns to the part page, and 2 returns to the
	 * disease list when backToDiseaseList is true or to the part page otherwise.
	 */
	private void myFiandEvent(int indexInt) {
		switch (indexInt) {
		case 0:
			// 关闭当前页面
			this.finish();
			// Stores true under SELECT_DIS_BOLRAN after finish() is requested, as onStop also
			// does.
			CacheUtils.putBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN, true);
			break;
		case 1:
			//部位
			IndexTab(5);
			break;
		case 2:
			// Example: a part broadcast shows fragment 1 and sets the flag to true, then a disease
			// broadcast shows fragment 2. Back returns to fragment 1, back again reaches fragment
			// 0 via step 5, and a third back closes the page.
			if(backToDiseaseList==true){
				IndexTab(1);
			}else{
				IndexTab(0);
			}
			break;
			
		default:
			break;
		}
	}

	/**
	 * Last step number set by onClick or doBrodEvent. Only onClick reads it, and myFiandEvent
	 * leaves it unchanged.
	 */
	private int INDEX = 0;//当前选项卡状态
	/**
	 * Steps 0 and 5 show fragment 0, step 1 shows fragment 1, steps 2 and 6 show fragment 2, and
	 * steps 3 and 4 keep the current fragment. Any other value shows fragment 0 with all tabs
	 * cleared. Where a label is shown only under a non-empty check, it otherwise keeps its
	 * previous visibility and text.
	 */
	private void IndexTab(int index) {
		switch (index) {
		case 0:
			fragmentPager(0);
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			image1.setSelected(true);
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon1.setVisibility(View.VISIBLE);
				// bodyPartIndex comes from the same part broadcast that set poi, so the label and
				// the index belong to one selection.
				button_icon1.setText(bodyPartNames[bodyPartIndex]);
			}
			rl_health_tabbar_item2.setSelected(false);
			tv_health_tabbar_item2.setSelected(false);
			image2.setSelected(false);
			button_icon2.setVisibility(View.GONE);
			rl_health_tabbar_item3.setSelected(false);
			tv_health_tabbar_item3.setSelected(false);
			health_lin_bar.setVisibility(View.GONE);
			health_describe_name_tv.setVisibility(View.GONE);
			break;

		case 5:
			fragmentPager(0);
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			image1.setSelected(true);
			// Same as step 0, except the part label is always hidden.
			button_icon1.setVisibility(View.GONE);
			rl_health_tabbar_item2.setSelected(false);
			tv_health_tabbar_item2.setSelected(false);
			image2.setSelected(false);
			button_icon2.setVisibility(View.GONE);
			rl_health_tabbar_item3.setSelected(false);
			tv_health_tabbar_item3.setSelected(false);
			health_lin_bar.setVisibility(View.GONE);
			health_describe_name_tv.setVisibility(View.GONE);
			break;
		case 1:
			//选择部位

			fragmentPager(1);
			
			// getBoolean defaults to true, so the bar is shown unless false has been stored under
			// SELECT_DIS_BOLRAN.
			if(CacheUtils.getBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN,true)){
				health_lin_bar.setVisibility(View.VISIBLE);
			}else{
				health_lin_bar.setVisibility(View.GONE);
			}
			
			health_describe_name_tv.setVisibility(View.VISIBLE);
			health_describe_name_tv.setText("选择常见病");
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon1.setVisibility(View.VISIBLE);
				
				button_icon1.setText(bodyPartNames[bodyPartIndex]);
			}
			image1.setSelected(true);
			rl_health_tabbar_item2.setSelected(true);
			tv_health_tabbar_item2.setSelected(true);
			button_icon2.setVisibility(View.GONE);
			image2.setSelected(false);
			rl_health_tabbar_item3.setSelected(false);
			tv_health_tabbar_item3.setSelected(false);
			break;
		// Reached from BORD_DIS_ZHENZHUANG2, which clears poi first. The part-label check below is
		// therefore skipped, and button_icon1 keeps whatever state it had.
		case 6:

			LOG.i("6","6");
			fragmentPager(2);
			
			if(CacheUtils.getBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN,true)){
				health_lin_bar.setVisibility(View.VISIBLE);
			}else{
				health_lin_bar.setVisibility(View.GONE);
			}
			
			health_describe_name_tv.setVisibility(View.VISIBLE);
			health_describe_name_tv.setText("选择常见症状");
			
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon1.setVisibility(View.VISIBLE);
				button_icon1.setText(bodyPartNames[bodyPartIndex]);
			}
			
			image1.setSelected(true);
			rl_health_tabbar_item2.setSelected(true);
			tv_health_tabbar_item2.setSelected(true);
			
			// doBrodEvent stores the disease name before calling IndexTab, so the name replaces
			// the health_ID text set there.
			if (getDiseaseName()!= null&& !getDiseaseName().equals("")) {
				button_icon2.setVisibility(View.VISIBLE);
				button_icon2.setText(getDiseaseName());
			}
			image2.setSelected(true);
			rl_health_tabbar_item3.setSelected(true);
			tv_health_tabbar_item3.setSelected(true);
			break;
		case 2:
			//选择常见症状
			LOG.i("2","2");
			fragmentPager(2);
			
			if(CacheUtils.getBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN,true)){
				health_lin_bar.setVisibility(View.VISIBLE);
			}else{
				health_lin_bar.setVisibility(View.GONE);
			}
			
			health_describe_name_tv.setVisibility(View.VISIBLE);
			health_describe_name_tv.setText("选择常见症状");
			
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon1.setVisibility(View.VISIBLE);
				button_icon1.setText(bodyPartNames[bodyPartIndex]);
			}
			image1.setSelected(true);
			rl_health_tabbar_item2.setSelected(true);
			tv_health_tabbar_item2.setSelected(true);
			
			if (getDiseaseName()!= null&& !getDiseaseName().equals("")) {
				button_icon2.setVisibility(View.VISIBLE);
				button_icon2.setText(getDiseaseName());
			}
			image2.setSelected(true);
			rl_health_tabbar_item3.setSelected(true);
			tv_health_tabbar_item3.setSelected(true);
			break;
		// There is no fragmentPager call, so fragment 2 stays in place and only the third tab is
		// marked. health_describe_name_tv gets new text, but its visibility is left as it was.
		case 3:
			LOG.i("3","3");
			
			if(CacheUtils.getBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN,true)){
				health_lin_bar.setVisibility(View.VISIBLE);
			}else{
				health_lin_bar.setVisibility(View.GONE);
			}
			health_describe_name_tv.setText("选择常见症状");
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon1.setVisibility(View.VISIBLE);
				button_icon1.setText(bodyPartNames[bodyPartIndex]);
			}
			
			image1.setSelected(true);
			rl_health_tabbar_item2.setSelected(true);
			tv_health_tabbar_item2.setSelected(true);
			
			if (getDiseaseName()!= null&& !getDiseaseName().equals("")) {
				button_icon2.setVisibility(View.VISIBLE);
				button_icon2.setText(getDiseaseName());
			}
			
			image2.setSelected(true);
			rl_health_tabbar_item3.setSelected(true);
			tv_health_tabbar_item3.setSelected(true);
			break;
		// Like step 3, but the third tab is cleared because a symptom was unselected.
		case 4:
			
			if(CacheUtils.getBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN,true)){
				health_lin_bar.setVisibility(View.VISIBLE);
			}else{
				health_lin_bar.setVisibility(View.GONE);
			}
			health_describe_name_tv.setText("选择常见症状");
			rl_health_tabbar_item1.setSelected(true);
			tv_health_tabbar_item1.setSelected(true);
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon1.setVisibility(View.VISIBLE);
				button_icon1.setText(bodyPartNames[bodyPartIndex]);
			}
			
			image1.setSelected(true);
			rl_health_tabbar_item2.setSelected(true);
			tv_health_tabbar_item2.setSelected(true);
			
			if (getDiseaseName()!= null&& !getDiseaseName().equals("")) {
				button_icon2.setVisibility(View.VISIBLE);
				button_icon2.setText(getDiseaseName());
			}
			
			image2.setSelected(true);
			rl_health_tabbar_item3.setSelected(false);
			tv_health_tabbar_item3.setSelected(false);
			break;

		// Only reached for values outside 0 to 6.
		default:
			fragmentPager(0);
			health_lin_bar.setVisibility(View.GONE);
			health_describe_name_tv.setVisibility(View.GONE);
			rl_health_tabbar_item1.setSelected(false);
			tv_health_tabbar_item1.setSelected(false);
			button_icon1.setVisibility(View.GONE);
			rl_health_tabbar_item2.setSelected(false);
			tv_health_tabbar_item2.setSelected(false);
			button_icon2.setVisibility(View.GONE);
			rl_health_tabbar_item3.setSelected(false);
			tv_health_tabbar_item3.setSelected(false);
			break;
		}
	}
	
	/**
	 * backToDiseaseList is updated before the change check, so it follows every request for 0 or 1 even when
	 * that fragment is already shown. A fragment is fetched and swapped in only when the index
	 * changes.
	 */
	private void fragmentPager(int m_index) {
		// Example: back from fragment 1 calls IndexTab(5), which calls this with 0.
		// backToDiseaseList becomes false and fragment 0 is swapped in.
		if(m_index == 1){
			backToDiseaseList=true;
		}else if(m_index == 0){
			backToDiseaseList=false;
		}
		if (mIndex != m_index) {//如果索引发生变化
			mIndex = m_index;
			//根据索引得到相应的Fragment
			fragment = ActivityFactory.getHealthFragment(mIndex);
			// 切换碎片
			gotoSubFragment(fragment, R.id.title_health_fragment);
		}
	}
	
	@Override
	protected void doBrodEvent(String action, Intent intent) {

		// A part was chosen: the handler stores sex, poi and bodyPartIndex, then step 1 shows the
		// disease list. Bundle.getInt returns 0 when the int extra is absent.
		if (action.equals(ActivityConfig.BORD_PART_TAG)) {//接收广播事件
			String sex_ID = intent.getExtras().getString(ActivityConfig.HEALTH_TEXT_SEX_ID);
			String poi_ID = intent.getExtras().getString(ActivityConfig.HEALTH_TEXT_PERT_ID);
			
			bodyPartIndex = intent.getExtras().getInt(ActivityConfig.HEALTH_TEXT_PERT_ID_INT);
			LOG.i("11111", sex_ID + "][" + poi_ID);
			setSex(sex_ID);
			setPoi(poi_ID);
			INDEX=1;
			IndexTab(1);
		} else if (action.equals(ActivityConfig.BORD_DIS_ZHENZHUANG)) { //接收广播事件
			String diseaseId = intent.getExtras().getString(ActivityConfig.HEALTH_DISEASE_SYMPTOM_ID);
			String health_ID = intent.getExtras().getString(ActivityConfig.HEALTH_DOCTORS_ID);
			String diseaseNam = intent.getExtras().getString(ActivityConfig.HEALTH_DISEASE_SYMPTOM_NAME);
			
			setDisease_position(intent.getExtras().getString("disease_position"));
			setDiseaseId(diseaseId);
			setHealth_ID(health_ID);
			
			// The label is set to health_ID only when a part was chosen. IndexTab(2) later
			// replaces it with the disease name when that name is non-empty, which is why
			// setDiseaseName runs first.
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon2.setVisibility(View.VISIBLE);
				button_icon2.setText(health_ID);
				
			}
			else{
				button_icon2.setVisibility(View.GONE);
			}
			
			INDEX=2;
			setDiseaseName(diseaseNam);
			IndexTab(INDEX);
		}else if (action.equals(ActivityConfig.SELECTED_SYMPTOM)) {
			INDEX=3;
			IndexTab(INDEX);
		}else if (action.equals(ActivityConfig.UNSELECTED_SYMPTOM)) {
			INDEX=4;
			IndexTab(INDEX);
		}else if (action.equals(ActivityConfig.BORD_DIS_ZHENZHUANG2)) { //接收广播事件
			String diseaseId = intent.getExtras().getString(ActivityConfig.HEALTH_DISEASE_SYMPTOM_ID);
			String health_ID = intent.getExtras().getString(ActivityConfig.HEALTH_DOCTORS_ID);
			String diseaseNam = intent.getExtras().getString(ActivityConfig.HEALTH_DISEASE_SYMPTOM_NAME);
			
			setDisease_position(intent.getExtras().getString("disease_position"));
			setDiseaseId(diseaseId);
			setHealth_ID(health_ID);
			
			if (getPoi() != null && !getPoi().equals(""))
			{
				button_icon2.setVisibility(View.VISIBLE);
				button_icon2.setText(health_ID);
				
			}
			else{
				button_icon2.setVisibility(View.GONE);
			}
			
			INDEX=6;
			setDiseaseName(diseaseNam);
			setSex("");
			setPoi("");
			IndexTab(INDEX);
		}
		
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
		// Stores true whenever the activity stops, so IndexTab shows health_lin_bar again unless
		// false is stored after this.
		CacheUtils.putBoolean(getActivity(), ActivityConfig.SELECT_DIS_BOLRAN, true);
	}
	
}
