package com.example.yiyaoguan111.stepwrist;

/**
 * One day of the wristband's step history, as uploaded (serialised by Gson): steps, calories,
 * distance and the day as yyyy-MM-dd.
 */
public class HistoryStepInfo {

	private int calories;
	private float distance;
	private int step;
	private String date;

	public HistoryStepInfo(int calories, float distance, int step, String date) {
		this.calories = calories;
		this.distance = distance;
		this.step = step;
		this.date = date;
	}
}
