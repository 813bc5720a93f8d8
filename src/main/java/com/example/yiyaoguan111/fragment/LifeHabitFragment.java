/*
 * Shows and edits the life-habit part of a HealthRecord through five CommonViewHealthInfo views:
 * diet, exercise, smoking, drinking and health-product buying. newInstance puts the record into
 * the arguments, onCreate reads it back, and doCreateEvent binds the views and fills them via
 * updataData. submit copies the views' current choices and entered text back into a record the
 * caller passes in, so it needs doCreateEvent to have bound the views first.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.view.View;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.view.CommonViewHealthInfo;

/**
 * 生活习惯
 * 
 */
public class LifeHabitFragment extends BaseFragment {

	private HealthRecord healthRecord;

	private CommonViewHealthInfo cvh_dietary_habit, cvh_exercise_rate,
            cvh_smoke_status, cvh_drink_rate, cvh_health_realize;
	/**
	 * Each entry joins a code and a label with a hyphen. The codes don't follow array order; for
	 * example, sportsFrequencys starts with code 4.
	 */
	private String eatHabits[] = { "1-荤素搭配", "2-荤食为主", "3-嗜盐", "4-嗜糖",
			 "6-嗜油", };
	private String sportsFrequencys[] = { "4-不锻炼", "1-每天", "2-每周1次", "3-偶尔" };
	private String smokeStates[] = { "1-从不吸烟", "2-已戒烟", "3-吸烟" };
	private String drinkStates[] = { "1-从不", "2-偶尔", "3-经常" };
	private String healthCares[] = { "3-不购买", "1-经常购买", "2-偶尔购买" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			healthRecord = getArguments().getParcelable("HealthRecord");
		}
	}

	/**
	 * The record travels as a Parcelable argument under the key "HealthRecord", the same key
	 * onCreate reads.
	 */
	public static LifeHabitFragment newInstance(HealthRecord healthRecord) {
		LifeHabitFragment fragment = new LifeHabitFragment();
		Bundle args = new Bundle();
		args.putParcelable("HealthRecord", healthRecord);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_lifehabit;
	}

	@Override
	protected void doCreateEvent(View view) {
		super.doCreateEvent(view);
		cvh_dietary_habit = (CommonViewHealthInfo) view
				.findViewById(R.id.cvh_dietary_habit);
		cvh_exercise_rate = (CommonViewHealthInfo) view
				.findViewById(R.id.cvh_exercise_rate);
		cvh_smoke_status = (CommonViewHealthInfo) view
				.findViewById(R.id.cvh_smoke_status);
		cvh_drink_rate = (CommonViewHealthInfo) view
				.findViewById(R.id.cvh_drink_rate);
		cvh_health_realize = (CommonViewHealthInfo) view
				.findViewById(R.id.cvh_health_realize);
		// If there are no arguments or no record, healthRecord is null and updataData returns
		// without filling the views.
		updataData(healthRecord);

	}

    /**
     * 设置数据到对象中
     * @param healthRecord
     */
	public void submit(HealthRecord healthRecord) {
		// Writes into the record passed in, not the stored healthRecord field. Exercise, smoking
		// and drinking each supply a choice plus three text values.
		healthRecord.setEatHabit(cvh_dietary_habit.getSelectStr());
		healthRecord.setSportsFrequency(cvh_exercise_rate.getSelectStr());
		healthRecord.setSportsMode(cvh_exercise_rate.getFirstContent());
		healthRecord.setSportsMinutes(cvh_exercise_rate.getSecondContent());
		healthRecord.setSportsYears(cvh_exercise_rate.getThirdContent());
		healthRecord.setSmokeState(cvh_smoke_status.getSelectStr());
		healthRecord.setSmokeQty(cvh_smoke_status.getFirstContent());
		healthRecord.setSmokeYears(cvh_smoke_status.getSecondContent());
		healthRecord.setSmokeQuitYears(cvh_smoke_status.getThirdContent());
		healthRecord.setDrinkState(cvh_drink_rate.getSelectStr());
		healthRecord.setDrinkQty(cvh_drink_rate.getFirstContent());
		healthRecord.setDrinkYears(cvh_drink_rate.getSecondContent());
		healthRecord.setDrinkQuitYears(cvh_drink_rate.getThirdContent());
		healthRecord.setHealthCare(cvh_health_realize.getSelectStr());
	}

	public void updataData(HealthRecord healRecord) {
		if (healRecord == null)
			return;
		// The diet and health-care views get only their option arrays. Exercise, smoking and
		// drinking also get the record's three stored text values.
		cvh_dietary_habit.setFlowData(eatHabits);
		cvh_exercise_rate.setFlowData(healRecord.getSportsMode(),
				healRecord.getSportsMinutes(), healRecord.getSportsYears(),
				sportsFrequencys);
		cvh_smoke_status.setFlowData(healRecord.getSmokeQty(),
				healRecord.getSmokeYears(), healRecord.getSmokeQuitYears(),
				smokeStates);
		cvh_drink_rate.setFlowData(healRecord.getDrinkQty(),
				healRecord.getDrinkYears(), healRecord.getDrinkQuitYears(),
				drinkStates);
		cvh_health_realize.setFlowData(healthCares);

		// The selections are applied after every view has received its options, each one taken
		// from the record's stored value for that habit.
		cvh_dietary_habit.setSelectPos(healRecord.getEatHabit());
		cvh_exercise_rate.setSelectPos(healRecord.getSportsFrequency());
		cvh_smoke_status.setSelectPos(healRecord.getSmokeState());
		cvh_drink_rate.setSelectPos(healRecord.getDrinkState());
		cvh_health_realize.setSelectPos(healRecord.getHealthCare());

	}

}
