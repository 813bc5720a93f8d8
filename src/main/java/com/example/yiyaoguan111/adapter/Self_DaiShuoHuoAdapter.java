/*
 * Shows orders awaiting receipt, each with order number, amount, status text and the first item's
 * thumbnail, plus two row actions. The logistics action opens SearchWuliuActivity with the order
 * id. The confirm-receipt action opens a CenterDialog, and its positive button runs a
 * QueRenShouHuoHandler that sends the session id and order id through OrderConfirmModel. On status
 * code "1" the handler opens DaipinglunActivity, removes that order from the shared list and
 * refreshes the rows. Other handled codes only show a toast. The list, session id and activity
 * live on the adapter and are read by both inner classes.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.DaipinglunActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SearchWuliuActivity;
import com.example.yiyaoguan111.entity.GetWaitReceiveListEntity;
import com.example.yiyaoguan111.entity.GetWaitReceiveListEntityList;
import com.example.yiyaoguan111.entity.OrderConfirmEntity;
import com.example.yiyaoguan111.model.OrderConfirmModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.view.CenterDialog;

import java.util.ArrayList;
import java.util.List;

public class Self_DaiShuoHuoAdapter extends YasiteAdapter {
	
	/**
	 * Shared by row binding, click listeners and confirm handlers. setList replaces the reference,
	 * and a successful confirmation removes entries from it in place.
	 */
	List<GetWaitReceiveListEntity> list = new ArrayList<GetWaitReceiveListEntity>();

	/**
	 * Sent with every confirm-receipt request, alongside the order id.
	 */
	private String sessionid;
	/**
	 * Used as the context for Intents and toasts. The dialog and the model get the base adapter's
	 * context instead.
	 */
	private Activity activity;
	
	public Self_DaiShuoHuoAdapter(Context context,Activity activity,String sessionid) {
		super(context);
		this.activity = activity;
		this.sessionid = sessionid;
		setImageLoader();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	public List<GetWaitReceiveListEntity> getList() {
		return list;
	}

	public void setList(List<GetWaitReceiveListEntity> list) {
		this.list = list;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void setupChildViews(View convertView, YasiteAdapter.ViewHolder holder) {
		ViewHolderTest holderTest = (ViewHolderTest) holder;
		holderTest.daishouhuo_image =(ImageView) convertView.findViewById(R.id.daishouhuo_image);
		holderTest.daishouhuo_dingdanbianhao = (TextView)convertView.findViewById(R.id.daishouhuo_dingdanbianhao);
		holderTest.daishouhuo_dingdanzhuangtai = (TextView)convertView.findViewById(R.id.daishouhuo_dingdanzhuangtai);
		holderTest.daishouhuo_querenshouhuo = (TextView)convertView.findViewById(R.id.daishouhuo_querenshouhuo);
		holderTest.daishouhuo_chakanwuliu = (TextView)convertView.findViewById(R.id.daishouhuo_chakanwuliu);
		holderTest.daishouhuo_dingdanjine = (TextView)convertView.findViewById(R.id.daishouhuo_dingdanjine);
	}

	@Override
	protected void setChildViewData(YasiteAdapter.ViewHolder holder, int position, Object obj) {
		// The cast has no type check, so every item in list must be a GetWaitReceiveListEntity.
		GetWaitReceiveListEntity getWaitReceiveListEntity=(GetWaitReceiveListEntity) obj;
		ViewHolderTest holderTest = (ViewHolderTest) holder;
		
		if(getWaitReceiveListEntity.getAmount()!=null){
			holderTest.daishouhuo_dingdanjine.setText(getWaitReceiveListEntity.getAmount());
		}else{
			holderTest.daishouhuo_dingdanjine.setText("");
		}
		
		if(getWaitReceiveListEntity.getSn()!=null){
			holderTest.daishouhuo_dingdanbianhao.setText(getWaitReceiveListEntity.getSn());
		}else{
			holderTest.daishouhuo_dingdanbianhao.setText("");
		}
		
		if(getWaitReceiveListEntity.getOrderStatus()!=null){
			holderTest.daishouhuo_dingdanzhuangtai.setText(getWaitReceiveListEntity.getOs());
		}else{
			holderTest.daishouhuo_dingdanzhuangtai.setText("");
		}
		
		// Only the first line item's thumbnail is shown, so an order with three items shows item
		// 0's picture. A null or empty item list loads a bundled drawable.
		if(getWaitReceiveListEntity.getList()!=null && getWaitReceiveListEntity.getList().size()>0){
	
			mImageLoader.displayImage("https://img.pharmacy.example/"+((GetWaitReceiveListEntityList) getWaitReceiveListEntity.getList().get(0)).getThumbnail(), holderTest.daishouhuo_image,options);
		}else{
			mImageLoader.displayImage("drawable://2131231767", holderTest.daishouhuo_image);
		}
		
		// Each bind attaches new listeners that capture the current position. Both buttons share
		// the ClickItem type, and onClick tells them apart by view id.
		holderTest.daishouhuo_querenshouhuo.setOnClickListener(new ClickItem(position));
		holderTest.daishouhuo_chakanwuliu.setOnClickListener(new ClickItem(position));
	}

	@Override
	protected YasiteAdapter.ViewHolder setHolder() {
		return new ViewHolderTest();
	}

	@Override
	protected void setLayoutResource(int position) {
		layoutId = R.layout.selfcenter_daishouhuo_listview_item;
	}


	class ViewHolderTest extends YasiteAdapter.ViewHolder {
		private ImageView daishouhuo_image;
		private TextView daishouhuo_dingdanbianhao;
		private TextView daishouhuo_dingdanzhuangtai;
		private TextView daishouhuo_querenshouhuo;
		private TextView daishouhuo_chakanwuliu;
		private TextView daishouhuo_dingdanjine;
	}

	// 查看物流、确认收货点击事件
	class ClickItem implements View.OnClickListener{
		/**
		 * Row index at bind time, used to look up the tapped order in list.
		 */
		private int position;
		public ClickItem(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			CenterDialog centerDialog;
			switch(v.getId()){
				case R.id.daishouhuo_chakanwuliu:
					Intent intent = new Intent(activity,SearchWuliuActivity.class);
					// Passes the tapped order's id under the key "orderId".
					intent.putExtra("orderId", list.get(position).getId());
					activity.startActivity(intent);
					break;
				case R.id.daishouhuo_querenshouhuo:
					// The order is read at the tap, since an earlier confirmation may remove a row
					// above while this dialog is open.
					final GetWaitReceiveListEntity order = list.get(position);
					centerDialog = new CenterDialog(context);
					// Only the positive button gets a listener; null is passed for the negative
					// one.
					centerDialog.setMessage("是否确认收货？")
							.setPositive("确认")
							.setNegative("取消")
							.setCancelabel(true)
							.showCenterDialog(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Each confirmation gets its own handler carrying the
									// order.
									new QueRenShouHuoHandler(context, order).execute();
								}
							}, null)
							.setCancelColor(R.color.yiyaoguan_blue)
							.setCancelable(false);
					break;

			}



		}


	}

	/**
	 * Runs confirm-receipt through HandlerHelp. doTask stores the reply in this handler's
	 * orderConfirmEntity, and updateUI reads it from there.
	 */
	class QueRenShouHuoHandler extends HandlerHelp {
		/**
		 * The exact order object taken at tap time. updateUI removes this object, not a position,
		 * so the right row goes even if the rows have shifted.
		 */
		private GetWaitReceiveListEntity order;
		private OrderConfirmModel orderConfirmModel;
		private OrderConfirmEntity orderConfirmEntity;
		public QueRenShouHuoHandler(Context context,GetWaitReceiveListEntity order) {
			super(context);
			this.order = order;
			// Each handler has its own model and reply, so requests for different rows do not mix.
			orderConfirmModel = new OrderConfirmModel(context);
		}

		/**
		 * Empty body, so nothing is done in this hook.
		 */
		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

		@Override
		public void updateUI() {
			// If doTask left the reply null, no toast or navigation happens.
			if(orderConfirmEntity!=null){

				// Code "1" is success. Codes "4", "5", "0" and "3" each show their own toast; for
				// example "3" tells the user the order has not shipped yet. Any other code shows
				// nothing.
				if(orderConfirmEntity.getStatusCode().equals("1")){

					ActivityUtil.showToast(activity, "确定成功");

					Intent intent = new Intent(activity,DaipinglunActivity.class);
					intent.putExtra("from", "SelfCenter_DaiShouHuo_Activity");
					activity.startActivity(intent);
					// remove(Object) matches by equals. notifyDataSetChanged then redraws, so the
					// confirmed order leaves the list on screen.
					list.remove(order);
					notifyDataSetChanged();

				}else if(orderConfirmEntity.getStatusCode().equals("4")){

					ActivityUtil.showToast(activity, "订单不存在");

				}else if(orderConfirmEntity.getStatusCode().equals("5")){

					ActivityUtil.showToast(activity, "修改失败");

				}else if(orderConfirmEntity.getStatusCode().equals("0")){

					ActivityUtil.showToast(activity, "内部错误");

				}else if(orderConfirmEntity.getStatusCode().equals("3")){

					ActivityUtil.showToast(activity, "暂未发货，请收货后再来确认");

				}

			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Sends the adapter's session id with the id of the order captured at tap time.
			orderConfirmEntity = orderConfirmModel.RequestOrderConfirm(sessionid,order.getId());
		}
	}

}
