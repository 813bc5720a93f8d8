/*
 * Fills one push-message row with title, text and creation date taken straight from the entity,
 * plus an unread marker and an icon chosen from the message's content type code.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.MessageEntity;

public class ItemMessageListHolder extends BetterViewHolder<MessageEntity.PushMessage> {
	private TextView tv_message_title;
	private TextView tv_message_content;
	private TextView tv_create_date;
	private ImageView iv_unread_tip;
	private ImageView iv_message;
	public ItemMessageListHolder(View itemView) {
		super(itemView);
		tv_message_title = itemView.findViewById(R.id.tv_message_title);
		tv_message_content = itemView.findViewById(R.id.tv_message_content);
		tv_create_date = itemView.findViewById(R.id.tv_create_date);
		iv_unread_tip = itemView.findViewById(R.id.iv_unread_tip);
		iv_message = itemView.findViewById(R.id.iv_message);
	}

	@Override
	public void bindItem(MessageEntity.PushMessage pushMessage, int pos, RecyBaseAdapter adapter) {
		// The texts are set as given, so a null field leaves its TextView empty.
		tv_message_title.setText(pushMessage.getTitle());
		tv_message_content.setText(pushMessage.getText());
		tv_create_date.setText(pushMessage.getCreate_date());
		// The unread marker shows only when is_read is exactly "0"; any other value, null
		// included, hides it.
		iv_unread_tip.setVisibility("0".equals(pushMessage.getIs_read()) ? View.VISIBLE : View.GONE);
		// Content types are compared as strings, and "13" and "17" share one icon. A code that is
		// not listed sets no image, so a recycled row keeps the icon from its previous bind.
		if ("1".equals(pushMessage.getContent_type())) {
			// 优惠卷
			iv_message.setImageResource(R.drawable.message_coupon);
		} else if ("2".equals(pushMessage.getContent_type())) {
			iv_message.setImageResource(R.drawable.ic_notify_message);
		} else if ("13".equals(pushMessage.getContent_type()) || "17".equals(pushMessage.getContent_type())) {
			iv_message.setImageResource(R.drawable.icon_month_report);
		} else if ("14".equals(pushMessage.getContent_type())) {
			// 退货
			iv_message.setImageResource(R.drawable.ic_return);
		} else if ("15".equals(pushMessage.getContent_type())) {
			// 健康管理
			iv_message.setImageResource(R.drawable.notify_health_manager);
		} else if ("16".equals(pushMessage.getContent_type())) {
			iv_message.setImageResource(R.drawable.ic_inqury_notify);
		} else if ("18".equals(pushMessage.getContent_type())) {
			iv_message.setImageResource(R.drawable.ic_year_report);
		} else if ("19".equals(pushMessage.getContent_type())) {
			// 设备检测报告
			iv_message.setImageResource(R.drawable.ic_device_detaction);
		}
	}
}
