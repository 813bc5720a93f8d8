package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static com.example.backend.Shop.reply;
import static com.example.backend.Shop.status;

/**
 * Stand-in for the shop's servers (not their code), the store clerk's part, seeded from
 * backend/clerk.json: who is a clerk (a seed user's mobile and the store they work at), the
 * stores' staff, a member looked up by mobile or card number (a session opened for the member,
 * which the clerk's screens send as the member's sessionId), the member's health record kept per
 * member. Only a clerk (the session cookie of their login) is served the member lookup.
 */
final class Clerk {

	private static final Map<Shop, Clerk> STORES = new WeakHashMap<Shop, Clerk>();
	private static JsonObject seed;

	/** Each member's health record (by memberId): the record's fields as the app posts them. */
	private final Map<String, JsonObject> records = new HashMap<String, JsonObject>();

	/** A member's valet cart at a store: goods numbers and counts, and the prescription (inquiry id) written for it. */
	private static final class Cart {
		String storeId, prescription;
		final Map<String, Integer> goods = new LinkedHashMap<String, Integer>();
	}

	/** An order a store placed for a member (a Shop order of the store's account, which pays for it), or one of the seed. */
	private static final class StoreOrder {
		String id, sn, created, storeId, account, memberName, memberMobile, memberSex, memberBirthday, auditType, prescription,
				validateCode, status;
		boolean evaluated;
		final Map<String, Integer> goods = new LinkedHashMap<String, Integer>();
	}

	/** Each member's (by memberId) valet cart. */
	private final Map<String, Cart> carts = new HashMap<String, Cart>();
	/** The stores' orders, newest first. */
	private final List<StoreOrder> orders = new ArrayList<StoreOrder>();
	/** Each store's reviewer and dispenser picked (staff user_id). */
	private final Map<String, String> checkers = new HashMap<String, String>(), dispatchers = new HashMap<String, String>();

	private Clerk() {
		for (JsonElement e : seed().getAsJsonArray("orders")) {
			JsonObject o = e.getAsJsonObject();
			StoreOrder order = new StoreOrder();
			order.id = o.get("id").getAsString();
			order.sn = o.get("sn").getAsString();
			order.created = o.get("created").getAsString();
			order.storeId = o.get("store").getAsString();
			order.status = o.get("status").getAsString();
			order.validateCode = o.get("validateCode").getAsString();
			order.memberMobile = o.get("mobile").getAsString();
			for (Map.Entry<String, JsonElement> g : o.getAsJsonObject("goods").entrySet()) {
				order.goods.put(g.getKey(), g.getValue().getAsInt());
			}
			orders.add(order);
		}
	}

	private static synchronized JsonObject seed() {
		if (seed == null) {
			try (InputStream in = Clerk.class.getResourceAsStream("/backend/clerk.json")) {
				seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/clerk.json is not readable", e);
			}
		}
		return seed;
	}

	/** Whether the user of this mobile is a store's clerk (the server's isRxUserShow). */
	static boolean isClerk(String mobile) {
		return mobile != null && seed().getAsJsonObject("clerks").has(mobile);
	}

	/** The shop's clerk part, made on first use. */
	private static Clerk store(Shop shop) {
		synchronized (STORES) {
			return STORES.computeIfAbsent(shop, s -> new Clerk());
		}
	}

	/** The answer to a clerk's request, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String cookieSession) {
		Clerk store = store(shop);
		switch (key) {
			case "getMemberBaseByAnyoneNo": return reply(memberLookup(shop, p, cookieSession));
			case "getHdUserService": return reply(staff(p));
			case "getMemberHealthRecord": return reply(store.healthRecord(shop, p));
			case "saveHealthRecordService": return reply(store.saveHealthRecord(shop, p));
			// the valet order (代客下单): the stores near, the member's cart at a store, its prescription (Inquiry saves the sheet)
			case "getDngStoreListByJingwei": return reply(nearbyStores(shop, p));
			case "dngAddOrUpdateCartV2": return reply(store.cartChange(shop, p));
			case "getDngCartListMerge": return reply(store.cart(shop, p));
			case "unlockDngCartV2": return reply(store.unlock(shop, p));
			case "hospital/prescription/check/auto_write/store": return reply(storeOf(shop, p.get("busno")) != null
					? status("1", null) : status("0", "该门店未开通自动处方"));
			case "prescribleService": return reply(store.prescribe(shop, p));
			// settling and the store's orders
			case "getShopOrderO2OInitEditionTwoService": return reply(store.orderInit(shop, p));
			case "hospital/backgroundManagement/queryBackCheckerList": return reply(store.pharmacists(p, store.checkers));
			case "hospital/backgroundManagement/queryDispatcherList": return reply(store.pharmacists(p, store.dispatchers));
			case "hospital/backgroundManagement/saveOrUpdateToBackChecker": return reply(store.pick(p, store.checkers, "复核人"));
			case "hospital/backgroundManagement/saveOrUpdateToDispatcher": return reply(store.pick(p, store.dispatchers, "调配人"));
			case "getShopOrderSaveEditionTwoService": return reply(store.orderSave(shop, p, cookieSession));
			case "getShopOrderSubmitSuccessEditionTwoService": return reply(store.orderSubmitted(shop, p));
			case "getRemotePrescriptionStatusService": return reply(store.review(p));
			case "getShopOrderListEditionTwoService": return reply(store.orderList(shop, p));
			case "getShopOrderDetailEditionTwoService": return reply(store.orderDetail(shop, p));
			case "submitSchemeService": return reply(store.comment(shop, p));
			// herbal requests and the video consultation's doctors and pharmacists
			case "getHerbRequestList": return reply(herbRequests(shop, p));
			case "getHerbRequestMobileList": return reply(herbRequestMobiles(p));
			case "getDocListService": return reply(doctors(p));
			case "getDocStatusService": return reply(doctorStatus(p));
			default: return null;
		}
	}

	// ---- the member and the staff ----

	/** The member of the mobile or card number (posCode) that the clerk typed, as a list of one. */
	private static JsonObject memberLookup(Shop shop, Map<String, String> p, String cookieSession) {
		if (!isClerk(shop.sessionMobile(new HashMap<String, String>(), cookieSession))) {
			return status("0", "仅限门店店员使用");
		}
		JsonObject member = shop.memberByNumber(p.getOrDefault("posCode", "").trim());
		if (member == null) {
			return status("0", "未查询到该会员");
		}
		JsonArray list = new JsonArray();
		list.add(member);
		JsonObject o = status("10000", null);
		o.add("memberList", list);
		return o;
	}

	/** The stores' staff whose name or id holds the typed text. */
	private static JsonObject staff(Map<String, String> p) {
		String name = p.getOrDefault("name", "").trim().toLowerCase();
		JsonArray list = new JsonArray();
		for (JsonElement e : seed().getAsJsonArray("staff")) {
			JsonObject s = e.getAsJsonObject();
			if (!name.isEmpty() && (s.get("user_name").getAsString().toLowerCase().contains(name)
					|| s.get("user_id").getAsString().toLowerCase().contains(name))) {
				list.add(s);
			}
		}
		JsonObject o = status("1", null);
		o.add("list", list);
		return o;
	}

	private static JsonObject staffById(String id) {
		for (JsonElement e : seed().getAsJsonArray("staff")) {
			if (e.getAsJsonObject().get("user_id").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	// ---- the member's health record ----

	/** The fields of the app's HealthRecord that a save posts (the rest are the client's). */
	private static final String[] RECORD_FIELDS = {"allergy", "birthday", "bloodType", "childAge", "drinkQty",
			"drinkQuitYears", "drinkState", "drinkYears", "eatHabit", "familyHistory", "familyMember", "healthCare",
			"hereditaryHistory", "idCard", "mobile", "nation", "previousHistory", "profession", "realName", "sex",
			"smokeQty", "smokeQuitYears", "smokeState", "smokeYears", "sportsFrequency", "sportsMinutes", "sportsMode",
			"sportsYears", "isCm", "hdUserId"};

	/** The member of the sessionId a lookup opened, as the member centre shows them, or null. */
	private static JsonObject member(Shop shop, String session) {
		Map<String, String> q = new HashMap<String, String>();
		q.put("sessionId", session == null ? "" : session);
		return shop.member(q, null);
	}

	/** The member's record, begun from their profile (name, mobile, sex, birthday) the first time. */
	private synchronized JsonObject record(Shop shop, JsonObject member) {
		String id = member.get("memberId").getAsString();
		if (!records.containsKey(id)) {
			JsonObject profile = shop.memberProfile(id);
			JsonObject r = new JsonObject();
			r.addProperty("realName", profile.get("name").getAsString());
			r.addProperty("mobile", profile.get("mobile").getAsString());
			r.addProperty("sex", profile.get("sex").getAsString());
			r.addProperty("birthday", profile.get("birthday").getAsString());
			records.put(id, r);
		}
		return records.get(id);
	}

	private JsonObject healthRecord(Shop shop, Map<String, String> p) {
		JsonObject member = member(shop, p.get("sessionId"));
		if (member == null) {
			return status("0", "会员信息已失效，请重新查询");
		}
		JsonObject o = status("1", null);
		o.add("healthRecord", record(shop, member).deepCopy());
		return o;
	}

	/** Saves the posted fields; the staff who saved it (hdUserId) must be one of the stores'. */
	private synchronized JsonObject saveHealthRecord(Shop shop, Map<String, String> p) {
		JsonObject member = member(shop, p.get("sessionId"));
		if (member == null) {
			return status("0", "会员信息已失效，请重新查询");
		}
		JsonObject staff = staffById(p.getOrDefault("hdUserId", ""));
		if (staff == null) {
			return status("0", "请填写员工");
		}
		JsonObject r = record(shop, member);
		for (String field : RECORD_FIELDS) {
			if (p.containsKey(field)) {
				r.addProperty(field, p.get(field));
			}
		}
		r.addProperty("hdUserName", staff.get("user_name").getAsString());
		return status("1", "保存成功");
	}

	// ---- the valet order: stores, cart, inquiry and prescription ----

	/** The stores nearest the point first (Shop's stores), as the store picker lists them. */
	private static JsonObject nearbyStores(Shop shop, Map<String, String> p) {
		JsonArray list = new JsonArray();
		for (JsonElement e : shop.handle("home/getO2OStoreList", p, null).json.getAsJsonObject().getAsJsonArray("data")) {
			JsonObject s = e.getAsJsonObject(), o = new JsonObject();
			for (String field : new String[] {"storeId", "storeName", "address", "distance", "openTime", "imageUrl"}) {
				o.add(field, s.get(field));
			}
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("storeList", list);
		return o;
	}

	/** The store of this id as the store list shows it (storeName, address, openTime), or null. */
	private static JsonObject storeOf(Shop shop, String id) {
		for (JsonElement e : shop.handle("home/getO2OStoreList", new HashMap<String, String>(), null).json.getAsJsonObject().getAsJsonArray("data")) {
			if (e.getAsJsonObject().get("storeId").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** The shop's goods of this number or id (Shop's product page: goods, goodsPrice, specs), or null. */
	private static JsonObject goods(Shop shop, String number) {
		Map<String, String> q = new HashMap<String, String>();
		q.put("goodsId", number == null ? "" : number.trim());
		JsonObject o = shop.handle("getProduct", q, null).json.getAsJsonObject();
		return "1".equals(o.get("statusCode").getAsString()) ? o : null;
	}

	private static boolean isRx(String goodsNo) {
		for (JsonElement e : seed().getAsJsonArray("rxGoods")) {
			if (e.getAsString().equals(goodsNo)) {
				return true;
			}
		}
		return false;
	}

	private static BigDecimal price(Shop shop, Map<String, Integer> goods) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Map.Entry<String, Integer> e : goods.entrySet()) {
			sum = sum.add(new BigDecimal(goods(shop, e.getKey()).getAsJsonObject("goodsPrice").get("price").getAsString())
					.multiply(BigDecimal.valueOf(e.getValue())));
		}
		return sum.setScale(2, RoundingMode.HALF_UP);
	}

	/** The member's cart (userId: the session a lookup opened), or null when the session is unknown. */
	private synchronized Cart cartOf(Shop shop, String session) {
		JsonObject member = member(shop, session);
		return member == null ? null : carts.computeIfAbsent(member.get("memberId").getAsString(), k -> new Cart());
	}

	/**
	 * Adds or changes a goods line: by a scanned code (type "1", one more), a typed goods number
	 * (type "3": count more, or the count itself when isUpdate is "1"; none left or isDelete "1"
	 * removes it). The goods must be the store's; a cart with a prescription written is locked.
	 */
	private synchronized JsonObject cartChange(Shop shop, Map<String, String> p) {
		Cart cart = cartOf(shop, p.get("userId"));
		if (cart == null) {
			return status("0", "会员信息已失效，请重新查询");
		}
		String type = p.getOrDefault("type", "");
		JsonObject goods = goods(shop, "1".equals(type) ? p.get("scanResult") : p.get("goodsno"));
		if (!"1".equals(type) && !"3".equals(type)) {
			return status("0", "未找到该方案");
		}
		String storeId = p.getOrDefault("storeId", "");
		if (goods == null || !goods.getAsJsonObject("goods").get("storeId").getAsString().equals(storeId)) {
			return status("0", "本店没有该商品");
		}
		if (cart.prescription != null) {
			return status("0", "处方已开具，请先解锁");
		}
		if (!storeId.equals(cart.storeId)) {
			cart.goods.clear(); // a cart holds one store's goods
			cart.storeId = storeId;
		}
		String no = goods.getAsJsonObject("goods").get("goodsNo").getAsString();
		int count = p.getOrDefault("count", "").isEmpty() ? 1 : Integer.parseInt(p.get("count"));
		int now = "1".equals(p.get("isUpdate")) ? count : cart.goods.getOrDefault(no, 0) + count;
		if (now <= 0 || "1".equals(p.get("isDelete"))) {
			cart.goods.remove(no);
		} else {
			cart.goods.put(no, now);
		}
		return status("1", "添加成功");
	}

	/** The cart: its goods, count and price; buying needs a prescription while it holds prescription goods. */
	private synchronized JsonObject cart(Shop shop, Map<String, String> p) {
		Cart cart = cartOf(shop, p.get("userId"));
		if (cart == null) {
			JsonObject o = status("0", null);
			o.addProperty("meassage", "会员信息已失效，请重新查询");
			return o;
		}
		JsonArray list = new JsonArray();
		int total = 0;
		boolean rx = false;
		for (Map.Entry<String, Integer> e : cart.goods.entrySet()) {
			list.add(cartGoods(shop, e.getKey(), e.getValue(), cart.prescription != null));
			total += e.getValue();
			rx |= isRx(e.getKey());
		}
		JsonObject info = new JsonObject();
		info.addProperty("total", String.valueOf(total));
		info.addProperty("priceAll", price(shop, cart.goods).toPlainString());
		info.addProperty("oldPriceAll", price(shop, cart.goods).toPlainString());
		info.addProperty("canBuyFlag", !rx || cart.prescription != null ? "1" : "0");
		JsonObject store = seed().getAsJsonObject("pharmacistOnDuty");
		info.addProperty("ifbeOnDuty", store.has(cart.storeId == null ? "" : cart.storeId) ? store.get(cart.storeId).getAsString() : "0");
		info.addProperty("showUnlockBtn", cart.prescription != null ? "1" : "0");
		info.addProperty("remoteIds", cart.prescription == null ? "" : cart.prescription);
		info.add("goodsList", list);
		info.add("planList", new JsonArray());
		JsonObject o = status("1", null);
		o.add("cartInfo", info);
		return o;
	}

	private static JsonObject cartGoods(Shop shop, String no, int count, boolean locked) {
		JsonObject goods = goods(shop, no), g = new JsonObject();
		g.addProperty("goodsNo", no);
		g.addProperty("goodsName", goods.getAsJsonObject("goods").get("name").getAsString());
		g.addProperty("picture", goods.getAsJsonObject("goods").get("image").getAsString());
		g.addProperty("spec", goods.getAsJsonObject("goods").get("spec").getAsString());
		g.addProperty("price", goods.getAsJsonObject("goodsPrice").get("price").getAsString());
		g.addProperty("count", String.valueOf(count));
		g.addProperty("rxFlag", isRx(no) ? "1" : "0");
		g.addProperty("isLock", locked ? "1" : "0");
		return g;
	}

	/** The goods (their ids) of the member's valet cart, the inquiry sheet's tags are the diseases they treat. */
	static List<String> valetGoods(Shop shop, String memberId) {
		Clerk store = store(shop);
		List<String> ids = new ArrayList<String>();
		synchronized (store) {
			Cart cart = store.carts.get(memberId);
			for (String no : cart == null ? new ArrayList<String>() : cart.goods.keySet()) {
				ids.add(shop.findProduct(no).id);
			}
		}
		return ids;
	}

	/** Unlocking voids the prescription written for the cart, so its goods can be changed again. */
	private synchronized JsonObject unlock(Shop shop, Map<String, String> p) {
		Cart cart = cartOf(shop, p.get("userId"));
		if (cart == null) {
			return status("0", "会员信息已失效，请重新查询");
		}
		cart.prescription = null;
		return status("1", "已解锁");
	}

	/** The store's automatic prescription for the inquiry (inquId): written for the member's cart, whose prescription goods it covers. */
	private synchronized JsonObject prescribe(Shop shop, Map<String, String> p) {
		JsonObject member = member(shop, p.get("sessionId"));
		Cart cart = cartOf(shop, p.get("sessionId"));
		if (cart == null || !Inquiry.isStoreInquiry(shop, p.getOrDefault("inquId", ""), member.get("memberId").getAsString())) {
			return status("0", "问诊信息不存在");
		}
		boolean rx = false;
		for (String no : cart.goods.keySet()) {
			rx |= isRx(no);
		}
		if (!rx) {
			return status("0", "购物车中没有处方药");
		}
		cart.prescription = p.get("inquId");
		return status("1", "处方已开具");
	}

	// ---- settling and the store's orders ----

	/** The order page of the member's cart (sessionId) at the store: the goods, the price, the store and the prescription. */
	private synchronized JsonObject orderInit(Shop shop, Map<String, String> p) {
		Cart cart = cartOf(shop, p.get("sessionId"));
		JsonObject store = storeOf(shop, p.get("storeId"));
		if (cart == null || store == null || cart.goods.isEmpty()) {
			JsonObject o = status("0", null);
			o.addProperty("errorMessage", cart == null ? "会员信息已失效，请重新查询" : "购物车中没有商品");
			return o;
		}
		JsonArray list = new JsonArray();
		boolean rx = false;
		for (Map.Entry<String, Integer> e : cart.goods.entrySet()) {
			list.add(cartGoods(shop, e.getKey(), e.getValue(), cart.prescription != null));
			rx |= isRx(e.getKey());
		}
		JsonObject o = status("1", null);
		o.addProperty("orderprice", price(shop, cart.goods).toPlainString());
		o.addProperty("storeName", store.get("storeName").getAsString());
		o.addProperty("address", store.get("address").getAsString());
		o.addProperty("openTime", store.get("openTime").getAsString().split("-")[0]);
		o.addProperty("closeTime", store.get("openTime").getAsString().split("-")[1]);
		o.addProperty("rx_flag", rx ? "1" : "0");
		o.addProperty("paymentmethodId", "2");
		o.addProperty("remoteId", cart.prescription == null ? "0" : cart.prescription);
		o.addProperty("remoteUrl", cart.prescription == null ? "" : "https://m.shop.example/prescription/" + cart.prescription);
		o.addProperty("planName", "");
		o.addProperty("planExplain", "");
		o.add("sGoodsList", list);
		o.add("planList", new JsonArray());
		return o;
	}

	/** The store's staff (busno) as reviewers or dispensers, the one picked marked status "1". */
	private synchronized JsonObject pharmacists(Map<String, String> p, Map<String, String> picked) {
		String storeId = p.getOrDefault("busno", "");
		JsonArray list = new JsonArray();
		for (JsonElement e : seed().getAsJsonArray("staff")) {
			JsonObject s = e.getAsJsonObject();
			if (s.get("busno").getAsString().equals(storeId)) {
				JsonObject o = new JsonObject();
				o.addProperty("id", s.get("user_id").getAsString());
				o.addProperty("userId", s.get("user_id").getAsString());
				o.addProperty("name", s.get("user_name").getAsString());
				o.addProperty("positionText", s.get("position").getAsString());
				o.addProperty("sapStoreNo", storeId);
				o.addProperty("sex", "");
				o.addProperty("status", s.get("user_id").getAsString().equals(picked.get(storeId)) ? "1" : "0");
				list.add(o);
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("code", "1");
		o.add("data", list);
		return o;
	}

	/** The staff member (userId) of the store (sapStoreNo) becomes its reviewer or dispenser. */
	private synchronized JsonObject pick(Map<String, String> p, Map<String, String> picked, String role) {
		JsonObject staff = staffById(p.getOrDefault("userId", ""));
		String storeId = p.getOrDefault("sapStoreNo", "");
		if (staff == null || !staff.get("busno").getAsString().equals(storeId)) {
			return status("0", "不是本店员工");
		}
		picked.put(storeId, staff.get("user_id").getAsString());
		return status("1", role + "已设置为" + staff.get("user_name").getAsString());
	}

	/**
	 * The member's cart becomes an order of the store, placed by its account (the session cookie of
	 * the clerk's login): prescription goods need the prescription; a remote review (auditType "2")
	 * needs the store's reviewer and dispenser. An in-store review is paid online (payFlag "1"), a
	 * remote one awaits the review and is paid at the till (payFlag "2").
	 */
	private synchronized JsonObject orderSave(Shop shop, Map<String, String> p, String cookieSession) {
		Cart cart = cartOf(shop, p.get("sessionId"));
		String storeId = p.getOrDefault("storeId", ""), auditType = p.getOrDefault("auditType", "");
		String refusal = cart == null ? "会员信息已失效，请重新查询" : cart.goods.isEmpty() ? "购物车中没有商品"
				: "2".equals(auditType) && (!checkers.containsKey(storeId) || !dispatchers.containsKey(storeId)) ? "请选择复核人和调配人" : null;
		for (String no : refusal == null ? cart.goods.keySet() : new ArrayList<String>()) {
			if (isRx(no) && cart.prescription == null) {
				refusal = "请先问诊开方";
			}
		}
		JsonObject member = refusal == null ? member(shop, p.get("sessionId")) : null;
		String[] placed = refusal == null ? shop.storeOrder(cookieSession, storeId, member.get("username").getAsString(),
				member.get("mobile").getAsString(), cart.goods) : null;
		if (placed == null) {
			JsonObject o = status("0", null);
			o.addProperty("errorMessage", refusal == null ? "仅限门店店员下单" : refusal);
			return o;
		}
		StoreOrder order = new StoreOrder();
		order.id = placed[0];
		order.sn = placed[1];
		order.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
		order.storeId = storeId;
		order.account = cookieSession;
		JsonObject profile = shop.memberProfile(member.get("memberId").getAsString());
		order.memberName = profile.get("name").getAsString();
		order.memberMobile = profile.get("mobile").getAsString();
		order.memberSex = profile.get("sex").getAsString();
		order.memberBirthday = profile.get("birthday").getAsString();
		order.auditType = auditType;
		order.prescription = cart.prescription;
		order.validateCode = String.valueOf(100000 + Math.abs(order.sn.hashCode()) % 900000);
		order.goods.putAll(cart.goods);
		orders.add(0, order);
		cart.goods.clear();
		cart.prescription = null;
		JsonObject o = status("1", null);
		o.addProperty("orderId", order.id);
		o.addProperty("payFlag", "2".equals(auditType) ? "2" : "1");
		return o;
	}

	private synchronized StoreOrder order(String id) {
		for (StoreOrder order : orders) {
			if (order.id.equals(id) || order.sn.equals(id)) {
				return order;
			}
		}
		return null;
	}

	/** The store order's status: the Shop order's for one the store placed ("0" unpaid, "1" paid: to collect, "3" done, "4" cancelled). */
	private static String statusOf(Shop shop, StoreOrder order) {
		return order.account == null ? order.status : shop.orderStatus(order.account, order.id);
	}

	/** The order just submitted for a remote review: what is owed, its number and goods. */
	private JsonObject orderSubmitted(Shop shop, Map<String, String> p) {
		StoreOrder order = order(p.getOrDefault("orderId", ""));
		if (order == null) {
			return status("0", "订单不存在");
		}
		JsonArray goods = new JsonArray();
		for (Map.Entry<String, Integer> e : order.goods.entrySet()) {
			JsonObject g = goods(shop, e.getKey()), d = new JsonObject();
			d.addProperty("ware_name", g.getAsJsonObject("goods").get("name").getAsString());
			d.addProperty("ware_spec", g.getAsJsonObject("goods").get("spec").getAsString());
			d.addProperty("price", g.getAsJsonObject("goodsPrice").get("price").getAsString());
			d.addProperty("quantity", String.valueOf(e.getValue()));
			goods.add(d);
		}
		JsonObject o = status("1", null);
		o.addProperty("payableAmount", price(shop, order.goods).toPlainString());
		o.addProperty("orderSn", order.sn);
		o.addProperty("orderDate", order.created);
		o.add("goodslist", goods);
		o.add("planlist", new JsonArray());
		return o;
	}

	/**
	 * The remote pharmacist's review of the order's prescription goods: passed ("1") when the
	 * order carries the prescription written for them, rejected ("2") when not; the prescribing
	 * doctor of the store's automatic prescription.
	 */
	private JsonObject review(Map<String, String> p) {
		StoreOrder order = order(p.getOrDefault("orderId", ""));
		if (order == null) {
			return status("0", "订单不存在");
		}
		JsonArray data = new JsonArray();
		for (String no : order.goods.keySet()) {
			if (isRx(no)) {
				JsonObject r = new JsonObject();
				r.addProperty("ext3", order.prescription != null ? "1" : "2");
				data.add(r);
			}
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		o.add("doctorInfo", seed().getAsJsonObject("doctor"));
		return o;
	}

	/** The store's orders (orderType "1" all, "2" to pay, "3" to collect, "4" done), a page of them. */
	private JsonObject orderList(Shop shop, Map<String, String> p) {
		String type = p.getOrDefault("type", "1");
		int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))), size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "10")));
		List<JsonObject> all = new ArrayList<JsonObject>();
		for (StoreOrder order : new ArrayList<StoreOrder>(orders)) {
			String status = statusOf(shop, order);
			if ("2".equals(type) && !"0".equals(status) || "3".equals(type) && !"1".equals(status) && !"2".equals(status)
					|| "4".equals(type) && !"3".equals(status) || !ownStore(shop, p, order)) {
				continue;
			}
			Map.Entry<String, Integer> first = order.goods.entrySet().iterator().next();
			JsonObject g = goods(shop, first.getKey()), item = new JsonObject();
			item.addProperty("short_name", g.getAsJsonObject("goods").get("name").getAsString());
			item.addProperty("abbreviation_picture", g.getAsJsonObject("goods").get("image").getAsString());
			item.addProperty("spec", g.getAsJsonObject("goods").get("spec").getAsString());
			item.addProperty("price", g.getAsJsonObject("goodsPrice").get("price").getAsString());
			item.addProperty("quantity", String.valueOf(first.getValue()));
			JsonObject o = new JsonObject();
			o.addProperty("orderId", order.id);
			o.addProperty("org_short_name", storeOf(shop, order.storeId).get("storeName").getAsString());
			o.addProperty("order_status", status);
			o.addProperty("create_date", order.created);
			o.addProperty("payable_amount", price(shop, order.goods).toPlainString());
			o.addProperty("validatecode", order.validateCode);
			o.addProperty("isEvaluate", order.evaluated ? "1" : "0");
			o.addProperty("shoptype", "2");
			o.addProperty("goodsCount", String.valueOf(order.goods.size()));
			o.add("orderItem", item);
			all.add(o);
		}
		JsonArray list = new JsonArray();
		for (JsonObject o : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("shopOrderList", list);
		return o;
	}

	/** Whether the order is of the store whose account asks (sessionId), the store a clerk works at. */
	private static boolean ownStore(Shop shop, Map<String, String> p, StoreOrder order) {
		Map<String, String> q = new HashMap<String, String>();
		q.put("sessionId", p.getOrDefault("sessionId", ""));
		String mobile = shop.sessionMobile(q, null);
		return isClerk(mobile) && seed().getAsJsonObject("clerks").get(mobile).getAsString().equals(order.storeId);
	}

	/** One of the store's orders: its state (detail codes: "1" to pay, "2" to collect, "3" done, "4" cancelled), goods, member and store. */
	private JsonObject orderDetail(Shop shop, Map<String, String> p) {
		StoreOrder order = order(p.getOrDefault("orderId", ""));
		if (order == null || !ownStore(shop, p, order)) {
			return status("0", "订单不存在");
		}
		String status = statusOf(shop, order);
		JsonArray goods = new JsonArray();
		for (Map.Entry<String, Integer> e : order.goods.entrySet()) {
			JsonObject g = goods(shop, e.getKey()), d = new JsonObject();
			d.addProperty("name", g.getAsJsonObject("goods").get("name").getAsString());
			d.addProperty("image", g.getAsJsonObject("goods").get("image").getAsString());
			d.addProperty("spec", g.getAsJsonObject("goods").get("spec").getAsString());
			d.addProperty("count", String.valueOf(e.getValue()));
			goods.add(d);
		}
		JsonObject store = storeOf(shop, order.storeId), o = status("1", null);
		o.addProperty("orderStatus", "0".equals(status) ? "1" : "1".equals(status) ? "2" : status);
		o.addProperty("order_sn", order.sn);
		o.addProperty("orderDate", order.created);
		o.addProperty("validateCode", order.validateCode);
		o.addProperty("storeName", store.get("storeName").getAsString());
		o.addProperty("address", store.get("address").getAsString());
		o.addProperty("openTime", store.get("openTime").getAsString().split("-")[0]);
		o.addProperty("closeTime", store.get("openTime").getAsString().split("-")[1]);
		o.addProperty("realName", order.memberName == null ? order.memberMobile : order.memberName);
		o.addProperty("mobile", order.memberMobile);
		o.addProperty("sex", "1".equals(order.memberSex) ? "男" : "2".equals(order.memberSex) ? "女" : "");
		o.addProperty("birthDate", order.memberBirthday == null ? "" : order.memberBirthday);
		o.addProperty("paymentWay", "2");
		o.addProperty("orderAmount", "¥" + price(shop, order.goods).toPlainString());
		o.addProperty("payableAmount", "¥" + price(shop, order.goods).toPlainString());
		o.addProperty("remoteId", order.prescription == null ? "0" : order.prescription);
		o.addProperty("remoteUrl", order.prescription == null ? "" : "https://m.shop.example/prescription/" + order.prescription);
		o.add("goodslist", goods);
		o.add("planlist", new JsonArray());
		return o;
	}

	/** A comment on a collected (done) order, once. */
	private synchronized JsonObject comment(Shop shop, Map<String, String> p) {
		StoreOrder order = order(p.getOrDefault("orderId", ""));
		if (order == null || !"3".equals(statusOf(shop, order))) {
			return status("0", "订单未完成，暂不能评价");
		}
		if (order.evaluated) {
			return status("0", "该订单已评价");
		}
		if (p.getOrDefault("comment", "").trim().isEmpty()) {
			return status("0", "请输入评价内容");
		}
		order.evaluated = true;
		JsonObject o = status("1", "评价成功");
		o.addProperty("integral", "10");
		return o;
	}

	// ---- herbal requests, doctors and pharmacists ----

	/** The herbal requests (the stores' tills make them) of the member of the session a lookup opened. */
	private static JsonObject herbRequests(Shop shop, Map<String, String> p) {
		JsonObject member = member(shop, p.get("sessionId"));
		if (member == null) {
			return status("0", "会员信息已失效，请重新查询");
		}
		JsonArray list = new JsonArray();
		for (JsonElement e : seed().getAsJsonArray("herbRequests")) {
			if (e.getAsJsonObject().get("mobile").getAsString().equals(member.get("mobile").getAsString())) {
				list.add(e);
			}
		}
		JsonObject o = status("1", null);
		o.add("requestList", list);
		return o;
	}

	/** The mobiles of the store's (storeId) herbal requests, each once. */
	private static JsonObject herbRequestMobiles(Map<String, String> p) {
		JsonArray list = new JsonArray();
		List<String> seen = new ArrayList<String>();
		for (JsonElement e : seed().getAsJsonArray("herbRequests")) {
			String mobile = e.getAsJsonObject().get("mobile").getAsString();
			if (e.getAsJsonObject().get("storeId").getAsString().equals(p.get("storeId")) && !seen.contains(mobile)) {
				seen.add(mobile);
				JsonObject m = new JsonObject();
				m.addProperty("mobile", mobile);
				list.add(m);
			}
		}
		JsonObject o = status(list.size() > 0 ? "1" : "0", list.size() > 0 ? null : "未查询到相关手机号");
		o.add("mobileList", list);
		return o;
	}

	/** The pharmacists (a pharmacist's consultation, inquryType "5") or the doctors of the video consultation. */
	private static JsonObject doctors(Map<String, String> p) {
		boolean pharmacist = "5".equals(p.get("inquryType"));
		JsonArray list = new JsonArray();
		for (JsonElement e : seed().getAsJsonArray("doctors")) {
			if (e.getAsJsonObject().get("pharmacist").getAsBoolean() == pharmacist) {
				list.add(e);
			}
		}
		JsonObject o = status("1", null);
		o.add("doctorList", list);
		return o;
	}

	/** Whether the doctor (user_id; any of them when none is named) is online to take a call. */
	private static JsonObject doctorStatus(Map<String, String> p) {
		String id = p.getOrDefault("user_id", "");
		for (JsonElement e : seed().getAsJsonArray("doctors")) {
			JsonObject d = e.getAsJsonObject();
			if ((id.isEmpty() || d.get("user_id").getAsString().equals(id)) && d.get("online").getAsBoolean()) {
				return status("1", null);
			}
		}
		return status("0", "医生忙碌中，请稍后再试");
	}
}
