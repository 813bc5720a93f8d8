/*
 * Lists the user's orders for one orderType as a paged list of flattened rows and keeps that list
 * in step with order events. getData starts SelectAllOrderHandler, which requests one page by
 * sessionId, page, pageSize and orderType; on success handleData turns each order into a title
 * row, goods rows and a status row in mDatas, which then replaces or extends the adapter data.
 * onEventMainThread reacts to pay, cancel, delete, receipt and review events by editing or
 * removing the matching rows locally. adapter, mDatas, page, orderType and the other shared fields
 * come from Order_All_Fragment.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.example.yiyaoguan111.adapter.AllFragmentOrderAdapter;
import com.example.yiyaoguan111.adapter.CommonOrderAdapter;
import com.example.yiyaoguan111.entity.AllOrderGood;
import com.example.yiyaoguan111.entity.AllOrderListEntity;
import com.example.yiyaoguan111.entity.GetCenterOrderListServiceEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.model.GetCenterOrderListServiceEntityModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.Iterator;

public class CommonOrderFragment extends Order_All_Fragment<AllOrderGood> {
	private GetCenterOrderListServiceEntity getCenterOrderListServiceEntity;

	/**
	 * With an empty orderType the order's status is changed in place; with the one type named in
	 * each case its rows are removed instead. Example: payOk on the "" list sets status "1", while
	 * on the "0" list it drops the order. Other types leave the list untouched; deteleorder
	 * removes rows for every type.
	 */
	public void onEventMainThread(OnLineOrderUpdateEvent event) {
		if (event != null) {
			String orderHandleType = event.getOrderHandleType();
			String orderId = event.getOrderId();
			switch (orderHandleType) {
				case "payOk"://支付
					if ("".equals(orderType)) {
						updateLocalOrderStatus(orderId, "1", false, "");
					} else if ("0".equals(orderType)) {
						updateLocalOrderStatus(orderId, "", true, "");
					}
					break;

				case "cancelOrder"://取消订单
					if ("".equals(orderType)) {
						updateLocalOrderStatus(orderId, "4", false, "");
					} else if ("0".equals(orderType)) {
						updateLocalOrderStatus(orderId, "", true, "");
					}
					break;

				case "deteleorder"://删除订单
					updateLocalOrderStatus(orderId, "", true, "");
					break;

				case "confirmorder"://确认收货
					if ("".equals(orderType)) {
						// The last argument also sets recount: "0" on receipt, "1" after review.
						updateLocalOrderStatus(orderId, "3", false, "0");
					} else if ("2".equals(orderType)) {
						updateLocalOrderStatus(orderId, "", true, "");
					}
					break;
				case "commonOk":// 评价完成
					if ("".equals(orderType)) {
						updateLocalOrderStatus(orderId, "3", false, "1");
					} else if ("7".equals(orderType)) {
						updateLocalOrderStatus(orderId, "", true, "");
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Every row with a matching order_id is changed, and handleData gives all rows of an order the
	 * same order_id, so a delete drops the whole order. The iterator's remove lets rows go during
	 * the loop. When the list becomes empty lazyLoad loads again, and the adapter is notified even
	 * if nothing matched.
	 */
	private void updateLocalOrderStatus(String orderId, String orderStatus, boolean delete, String commentStatus) {
		Iterator<AllOrderGood> i = adapter.getDataList().iterator();
		while (i.hasNext()) {
			AllOrderGood allOrderGood = i.next();
			if (orderId.equals(allOrderGood.getOrder_id())) {
				if (delete) {
					i.remove();
					if (adapter.getDataList().size() <= 0) {
						lazyLoad();
					}
				} else {

					allOrderGood.setOrderStatus(orderStatus);
					// An empty commentStatus leaves recount unchanged.
					if (!TextUtils.isEmpty(commentStatus)) {
						allOrderGood.setRecount(commentStatus);

					}
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void getData() {
		new SelectAllOrderHandler(activity).execute();
	}

	@Override
	public void handleData() {

		// mDatas holds only the rows of the page just received; updateUI either sets or appends
		// them.
		mDatas.clear();
		for (AllOrderListEntity allOrderListEntity : getCenterOrderListServiceEntity.getAllOrderListEntityList()) {
			boolean isRX = false;
			String rxType = allOrderListEntity.getRxType();
			String goodsRx = allOrderListEntity.getGoodsRx();
			// isRX is true for rxType "2", or for rxType "4" when goodsRx isn't "0", a null
			// goodsRx included.
			if ("4".equals(rxType)) {
				if (!"0".equals(goodsRx))
					isRX = true;
			} else if ("2".equals(rxType)) {
				isRX = true;
			}
			// Title row, type "1", always first for each order.
			AllOrderGood titleOrder = new AllOrderGood();
			titleOrder.setType("1");
			titleOrder.setOrderStatus(allOrderListEntity.getOrderStatus());
			titleOrder.setCreate_date(allOrderListEntity.getCreateDate());
			titleOrder.setRxType(rxType);
			titleOrder.setStoreName(allOrderListEntity.getStoreName());
			titleOrder.setStoreId(allOrderListEntity.getStoreId());
			titleOrder.setOrder_id(allOrderListEntity.getId());
			titleOrder.setRx(isRX);

			// Status row, type "3", added after that order's goods rows once its count is summed.
			AllOrderGood goodStatus = new AllOrderGood();
			goodStatus.setType("3");
			goodStatus.setOrderStatus(allOrderListEntity.getOrderStatus());
			goodStatus.setOrderSource(allOrderListEntity.getOrderSource());
			goodStatus.setStoreId(allOrderListEntity.getStoreId());
			goodStatus.setTotalPrice(allOrderListEntity.getPayableAmount());
			goodStatus.setOrderAmount(allOrderListEntity.getOrderAmount());
			goodStatus.setRecount(allOrderListEntity.getIsComn());
			goodStatus.setShippingFee(allOrderListEntity.getShippingFee());
			goodStatus.setOrder_id(allOrderListEntity.getId());
			goodStatus.setIsO2O(allOrderListEntity.getIsO2O());
			goodStatus.setRxType(allOrderListEntity.getRxType());
			goodStatus.setRefundProcess(allOrderListEntity.getRefundProcess());
			goodStatus.setElestatus(allOrderListEntity.getElestatus());
			goodStatus.setDeliveryId(allOrderListEntity.getDeliveryId());
			goodStatus.setReturnStatus(allOrderListEntity.getReturnStatus());
			goodStatus.setRx(isRX);
			goodStatus.setShopType(allOrderListEntity.getShoptype());
			mDatas.add(titleOrder);

			// Shoptype "11" orders get a single type "4" row holding the whole item list, and the
			// count is the number of items, not their quantities.
			if("11".equals(allOrderListEntity.getShoptype())){
				AllOrderGood good = new AllOrderGood();
				good.setType("4");
                good.setUserOrderItem(allOrderListEntity.getUserOrderItem());
				good.setRxType("11");
				good.setStoreId(allOrderListEntity.getStoreId());
				good.setOnLinePlanItem(false);
				good.setOrder_id(allOrderListEntity.getId());
				mDatas.add(good);
				goodStatus.setCount(allOrderListEntity.getUserOrderItem().size());
			}else{
				// Other orders get one type "2" row per item and per plan entry, plan rows flagged
				// with setOnLinePlanItem(true); each non-empty quantity is parsed and added to the
				// count, so quantities "2" and "3" add 5.
				for (AllOrderGood goodsAllOrderListEntity : allOrderListEntity.getUserOrderItem()) {
					goodsAllOrderListEntity.setType("2");
					goodsAllOrderListEntity.setRxType(rxType);
					goodsAllOrderListEntity.setStoreId(allOrderListEntity.getStoreId());
					goodsAllOrderListEntity.setOnLinePlanItem(false);
					goodsAllOrderListEntity.setOrder_id(allOrderListEntity.getId());
					mDatas.add(goodsAllOrderListEntity);
					if (!TextUtils.isEmpty(goodsAllOrderListEntity.getQuantity())) {
						goodStatus.setCount(goodStatus.getCount() + Integer.parseInt(goodsAllOrderListEntity.getQuantity()));
					}
				}
				for (AllOrderGood goodsAllOrderListEntity : allOrderListEntity.getPlanList()) {
					//在线方案
					goodsAllOrderListEntity.setType("2");
					goodsAllOrderListEntity.setRxType(rxType);
					goodsAllOrderListEntity.setOnLinePlanItem(true);
					goodsAllOrderListEntity.setOrder_id(allOrderListEntity.getId());
					goodsAllOrderListEntity.setStoreId(allOrderListEntity.getStoreId());
					mDatas.add(goodsAllOrderListEntity);
					if (!TextUtils.isEmpty(goodsAllOrderListEntity.getQuantity())) {
						goodStatus.setCount(goodStatus.getCount() + Integer.parseInt(goodsAllOrderListEntity.getQuantity()));
					}
				}
			}
			mDatas.add(goodStatus);

		}
	}

	@Override
	public AllFragmentOrderAdapter getAdapter() {
		return new CommonOrderAdapter(activity, sessionId);
	}

	class SelectAllOrderHandler extends HandlerHelp {
		private GetCenterOrderListServiceEntityModel getCenterOrderListServiceEntityModel;

		@Override
		public void doTask(Message msg) throws Exception {
			// page and pageSize are sent as strings; the response is kept for updateUI.
			getCenterOrderListServiceEntity = getCenterOrderListServiceEntityModel.RequestgetCenterOrderListServiceEntity(sessionId, pageSize + "", page + "", orderType);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

		@Override
		public void updateUI() {
			// The loading dialog is closed first, whatever the outcome.
			dialog.closeDialog();
			if (getCenterOrderListServiceEntity != null) {
				if (getCenterOrderListServiceEntity.getStatusCode().equals("1")) {
					handleData();
					if (mDatas.size() > 0) {
						mRecyclerView.setVisibility(View.VISIBLE);
						wudingdan.setVisibility(View.GONE);
						// Page 1 replaces the adapter data; later pages are appended.
						if (page == 1) {
							adapter.setDataList(mDatas);
						} else {
							adapter.addAll(mDatas);
						}
						// Row count divided by three estimates the orders on this page, since a
						// one-item order makes three rows. Example: pageSize 10 with 8 such orders
						// gives 24 / 3 = 8 < 10, so the footer shows the end.
						if (mDatas.size() / 3 < pageSize) {
							RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
						} else {
							RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
						}
					} else {
						handNoMore();
						RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
					}

				} else {
					// A non-success status shows the server's message.
					handNoMore();
					ActivityUtil.showToast(getActivity(), getCenterOrderListServiceEntity.getMessage());
				}
				// The pull-to-refresh state is reset only when a response object arrived.
				if (isRefresh) {
					isRefresh = false;
					mRecyclerView.refreshComplete();
				}
			} else {
				handNoMore();
			}

		}

		public SelectAllOrderHandler(Context context) {
			super(context);
			getCenterOrderListServiceEntityModel = new GetCenterOrderListServiceEntityModel(context);
		}

	}

}
