/*
 * A minimal activity that only sets the order detail layout, from setModel, and reads no intent
 * values.
 */
package com.example.yiyaoguan111;

public class OrderDetailInfoActivity extends BaseNewActivity {

	@Override
	public void setModel() {
		setContentView(R.layout.order_detail);
	}

	@Override
	public boolean getIntentValue() {
		return false;
	}

	@Override
	public void setContent() {

	}

	@Override
	public void setupView() {

	}

}
