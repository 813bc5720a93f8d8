package com.example.yiyaoguan111;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * 退换货条例: the return and exchange terms that the after-sale form asks the user to read and
 * accept. The text is in the layout.
 */
public class TuiHuanTiaoLiActivity extends BaseNewActivity {
	private TextView title_center_tv;
	private ImageButton back;

	@Override
	public void setupView() {
		title_center_tv = (TextView) findViewById(R.id.title_center_tv);
		title_center_tv.setText("退换货条例");
		back = (ImageButton) findViewById(R.id.title_left_ib);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_tuihuan_tiaoli);
	}

	@Override
	public void setModel() {

	}

	@Override
	public boolean getIntentValue() {
		return true;
	}
}
