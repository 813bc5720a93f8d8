/*
 * Holds an order edit answer: price, discount, freight and payable amounts, receiver and store
 * details, and stock and status flags as text, plus lists of goods, plans, prescriptions, coupons
 * and member cards. GoodList is one goods row, and Prescription groups GoodList rows under a
 * prescription number. Both extend Visitable and return the type int that the TypeFactory they are
 * given provides. planListAll and prescriptionList both hold Prescription items, while rxPlanList
 * holds OrderSubmitPlan items. The class only stores and returns these values.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class OrderEditionTwoEntity implements Serializable {

	/**
	 * Fixed at 1, so saved instances still load after compatible class changes; changing it breaks
	 * older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This amount and couponDiscount, directSellDiscountAmount, freight, orderprice and
	 * amountPayable are separate strings. Nothing here adds them up or checks that the payable
	 * amount matches.
	 */
	private String VIPDiscountAmount;
	private String address;
	private String amountPayable;
	/**
	 * close_time and open_time are text and are not compared with any clock here.
	 */
	private String close_time;
	private String consignee;
	/**
	 * couponCount is text and is not tied to the size of memberCouponUserList.
	 */
	private String couponCount;
	private String couponDiscount;
	/**
	 * directSellCard and memberUsableCard share the element type CompanyVipCardEntity but are kept
	 * as two separate lists.
	 */
	private List<CompanyVipCardEntity> directSellCard;
	private String directSellDiscountAmount;
	private String freight;
	private List<GoodList> goodsListAll;
	private String goodsStatus;
	/**
	 * hasReceiver, isAdequateStock, isShowRegisterInfo and iso2o are strings, not booleans, so an
	 * unset flag reads null rather than false.
	 */
	private String hasReceiver;
	private String isAdequateStock;
	private String isShowRegisterInfo;
	private String iso2o;
	private List<CouponListEntity> memberCouponUserList;
	private List<CompanyVipCardEntity> memberUsableCard;
	private String message;
	private String open_time;
	private String orderprice;
	private String phone;
	private String planCount;
	private String planImg;
	/**
	 * Typed as Prescription, like prescriptionList, so both lists hold the same element class.
	 */
	private List<Prescription> planListAll;
	private String planName;
	private String planPrice;
	private List<OrderEditionTwoEntity.Prescription> prescriptionList;
	private String recordType;
	/**
	 * Uses OrderSubmitPlan, unlike the two Prescription lists.
	 */
	private List<OrderSubmitPlan> rxPlanList;
	private String statusCode;
	private String storeAddress;
	private String storeName;
	/**
	 * The wildcard accepts a list of any CouponListEntity subtype, but only null can be added
	 * through it. memberCouponUserList, by contrast, is an exact List<CouponListEntity>.
	 */
	private List<? extends CouponListEntity> unusableCouponList;

	public String getVIPDiscountAmount() {
		return VIPDiscountAmount;
	}

	public void setVIPDiscountAmount(String VIPDiscountAmount) {
		this.VIPDiscountAmount = VIPDiscountAmount;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAmountPayable() {
		return amountPayable;
	}

	public void setAmountPayable(String amountPayable) {
		this.amountPayable = amountPayable;
	}

	public String getClose_time() {
		return close_time;
	}

	public void setClose_time(String close_time) {
		this.close_time = close_time;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getCouponCount() {
		return couponCount;
	}

	public void setCouponCount(String couponCount) {
		this.couponCount = couponCount;
	}

	public String getCouponDiscount() {
		return couponDiscount;
	}

	public void setCouponDiscount(String couponDiscount) {
		this.couponDiscount = couponDiscount;
	}

	public List<CompanyVipCardEntity> getDirectSellCard() {
		return directSellCard;
	}

	public void setDirectSellCard(List<CompanyVipCardEntity> directSellCard) {
		this.directSellCard = directSellCard;
	}

	public String getDirectSellDiscountAmount() {
		return directSellDiscountAmount;
	}

	public void setDirectSellDiscountAmount(String directSellDiscountAmount) {
		this.directSellDiscountAmount = directSellDiscountAmount;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public List<GoodList> getGoodsListAll() {
		return goodsListAll;
	}

	public void setGoodsListAll(List<GoodList> goodsListAll) {
		this.goodsListAll = goodsListAll;
	}

	public String getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public String getHasReceiver() {
		return hasReceiver;
	}

	public void setHasReceiver(String hasReceiver) {
		this.hasReceiver = hasReceiver;
	}

	public String getIsAdequateStock() {
		return isAdequateStock;
	}

	public void setIsAdequateStock(String isAdequateStock) {
		this.isAdequateStock = isAdequateStock;
	}

	public String getIsShowRegisterInfo() {
		return isShowRegisterInfo;
	}

	public void setIsShowRegisterInfo(String isShowRegisterInfo) {
		this.isShowRegisterInfo = isShowRegisterInfo;
	}

	public String getIso2o() {
		return iso2o;
	}

	public void setIso2o(String iso2o) {
		this.iso2o = iso2o;
	}

	public List<CouponListEntity> getMemberCouponUserList() {
		return memberCouponUserList;
	}

	public void setMemberCouponUserList(List<CouponListEntity> memberCouponUserList) {
		this.memberCouponUserList = memberCouponUserList;
	}

	public List<CompanyVipCardEntity> getMemberUsableCard() {
		return memberUsableCard;
	}

	public void setMemberUsableCard(List<CompanyVipCardEntity> memberUsableCard) {
		this.memberUsableCard = memberUsableCard;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOpen_time() {
		return open_time;
	}

	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}

	public String getOrderprice() {
		return orderprice;
	}

	public void setOrderprice(String orderprice) {
		this.orderprice = orderprice;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPlanCount() {
		return planCount;
	}

	public void setPlanCount(String planCount) {
		this.planCount = planCount;
	}

	public String getPlanImg() {
		return planImg;
	}

	public void setPlanImg(String planImg) {
		this.planImg = planImg;
	}

	public List<Prescription> getPlanListAll() {
		return planListAll;
	}

	public void setPlanListAll(List<Prescription> planListAll) {
		this.planListAll = planListAll;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanPrice() {
		return planPrice;
	}

	public void setPlanPrice(String planPrice) {
		this.planPrice = planPrice;
	}

	public List<OrderEditionTwoEntity.Prescription> getPrescriptionList() {
		return prescriptionList;
	}

	public void setPrescriptionList(List<OrderEditionTwoEntity.Prescription> prescriptionList) {
		this.prescriptionList = prescriptionList;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public List<OrderSubmitPlan> getRxPlanList() {
		return rxPlanList;
	}

	public void setRxPlanList(List<OrderSubmitPlan> rxPlanList) {
		this.rxPlanList = rxPlanList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public List<? extends CouponListEntity> getUnusableCouponList() {
		return unusableCouponList;
	}

	public void setUnusableCouponList(List<? extends CouponListEntity> unusableCouponList) {
		this.unusableCouponList = unusableCouponList;
	}

	/**
	 * One goods row. It declares no serialVersionUID, so Java serialization derives one from its
	 * shape, and field changes alter it.
	 */
	public static class GoodList extends Visitable implements Serializable {

		private String goodsName;
		/**
		 * An int, so it reads 0 when unset, unlike the String fields, which read null.
		 */
		private int imgRes;
		private String picture;
		private String price;
		/**
		 * price and promotionPrice are kept side by side as text, and no choice between them is
		 * made here.
		 */
		private String promotionPrice;
		private String quantity;
		private String spec;
		/**
		 * A text field read by getType. It is distinct from the type(TypeFactory) method, which
		 * returns the factory's int.
		 */
		private String type;

		/**
		 * Passes this row to the factory and returns the factory's int unchanged.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public int getImgRes() {
			return imgRes;
		}

		public void setImgRes(int imgRes) {
			this.imgRes = imgRes;
		}

		public String getPicture() {
			return picture;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getPromotionPrice() {
			return promotionPrice;
		}

		public void setPromotionPrice(String promotionPrice) {
			this.promotionPrice = promotionPrice;
		}

		public String getQuantity() {
			return quantity;
		}

		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}

		public String getSpec() {
			return spec;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		/**
		 * Declares no members, so an instance carries no data.
		 */
		public static class _card implements Serializable {


		}

		/**
		 * Likewise declares no members.
		 */
		public static class equa implements Serializable {


		}
	}

	/**
	 * Groups goods rows under one prescription, with its number, expire time and remote id as
	 * text.
	 */
	public static class Prescription extends Visitable implements Serializable {

		/**
		 * expire_time is text and is not checked against any date here.
		 */
		private String expire_time;
		/**
		 * Uses the same GoodList class as goodsListAll, so one row type serves both the flat and
		 * the grouped goods.
		 */
		private List<GoodList> goodsList;
		private String prescription_no;
		private String remoteId;

		/**
		 * Resolves its type through the factory the same way GoodList does, by passing itself.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getExpire_time() {
			return expire_time;
		}

		public void setExpire_time(String expire_time) {
			this.expire_time = expire_time;
		}

		public List<GoodList> getGoodsList() {
			return goodsList;
		}

		public void setGoodsList(List<GoodList> goodsList) {
			this.goodsList = goodsList;
		}

		public String getPrescription_no() {
			return prescription_no;
		}

		public void setPrescription_no(String prescription_no) {
			this.prescription_no = prescription_no;
		}

		public String getRemoteId() {
			return remoteId;
		}

		public void setRemoteId(String remoteId) {
			this.remoteId = remoteId;
		}
	}
}
