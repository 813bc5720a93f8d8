/*
 * Edits a single text value: it shows the title and current text passed in the extras, and on save
 * returns the trimmed text as "returnInfo" with RESULT_OK. Empty input shows a toast and keeps the
 * screen open. The caller gets the value only if it started this screen for a result.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.util.ActivityUtil;

public class Activity_EditPersonItem extends BaseNewActivity {
	private TextView title_center_tv;
	private ImageButton title_left_ib;
	private TextView title_right_tv;
	private ImageButton title_right_ib;
	private EditText editinfo_et;
	private String titleName;
	private String editInfo;

	@Override
	public void setupView() {
		initView();
	}

	@Override
	public boolean getIntentValue() {
		// Both values come from the extras; with no intent, titleName becomes "" and editInfo
		// stays null.
		if (getIntent() != null) {
			this.titleName = Activity_EditPersonItem.this.getIntent().getExtras().getString("titleName");
			this.editInfo = Activity_EditPersonItem.this.getIntent().getExtras().getString("editInfo");
		} else {
			this.titleName = "";
		}
		return true;
	}

	@Override
	public void setContent() {
		setContentView(com.example.yiyaoguan111.R.layout.editpersonitem_activity);
	}
	@Override
	public void setModel() {
		
	}

	public void initView()
	{
		title_right_ib = getImageButton(R.id.title_right_ib);
		// The image button on the right is hidden, and the "保存" text button takes its place.
		title_right_ib.setVisibility(View.GONE);

		title_left_ib = getImageButton(R.id.title_left_ib);
		title_center_tv = getTextView(R.id.title_center_tv);
		title_center_tv.setText(titleName);

		title_right_tv = getTextView(R.id.title_right_tv);
		title_right_tv.setText("保存");
		title_right_tv.setVisibility(View.VISIBLE);

		editinfo_et = getEdit(R.id.editinfo_et);
		editinfo_et.setText(editInfo);
		title_left_ib.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaving here sets no result, so the caller receives Android's default
				// RESULT_CANCELED and no data.
				finish();
			}
		});
		title_right_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saves only when the text is non-empty after trimming; blank or whitespace-only
				// input shows the toast instead.
				if(editinfo_et.getText().toString().trim()!=null&&
						!editinfo_et.getText().toString().trim().equals(""))
				{
					Intent intent=new Intent();
					// The returned value is trimmed, so "  abc " comes back as "abc".
					intent.putExtra("returnInfo", editinfo_et.getText().toString().trim());
					
					setResult(Activity.RESULT_OK, intent);
					finish();
				}else
					{
					ActivityUtil.showToast(context,"请填写内容");
					}
			}
		});
	}

}
