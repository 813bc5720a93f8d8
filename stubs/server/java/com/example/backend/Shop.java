/*
 * Requests come in through handle, which first passes the parameters to Account.decrypt and then
 * finds the session user from a sessionId, sessionid or userId parameter, falling back to the
 * cookie. It then answers the key from one switch. An unknown key goes down the chain Services,
 * Live, Devices, Media, Account, Inquiry, SelfTest, Scrm, Member, Clerk, and the first non-null
 * reply wins. All state lives in this one object and lasts across calls: users with their carts,
 * orders and returns, the session map filled by loggedIn, the codes that sendCode stores for the
 * registration calls, product stock (lowered by orders, raised back on cancel), and the nextId
 * counter behind every new id.
 */
package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shop's servers (not their code): the in-memory shop behind Backend, seeded
 * from backend/seed.json, and one handler method per request it answers. Every answer is computed
 * from the request and the store: login checks the password, the cart adds and totals, an order
 * is made from the checked cart lines, addresses are added, edited and deleted, search filters
 * by the word, a health plan is bought as one line of the cart (a plan order), coupon codes and
 * sign-in gifts (seed.json) are used once per member, a store order on its way has a rider, an
 * approved return takes the parcel's tracking number. Field names and status codes are those the
 * app's entity classes read: "1" for success on the router methods, "10000" for a login,
 * "20001" / "20007" for an unknown / known mobile, "0" for a refusal (with a message).
 */
final class Shop {

	static final String SESSION_COOKIE = "sessionId";

	private static final BigDecimal FREE_SHIPPING_FROM = new BigDecimal("99.00");
	private static final BigDecimal FREIGHT = new BigDecimal("8.00");
	private static final BigDecimal O2O_START_PRICE = new BigDecimal("20.00");
	static final String ORDER_UNPAID = "0";
	static final String ORDER_PAID = "1";
	static final String ORDER_CANCELLED = "4";
	private static final String ORDER_SHIPPED = "2";
	private static final String ORDER_DONE = "3";
	private static final String RETURN_UNDER_REVIEW = "0";
	private static final String RETURN_APPROVED = "1";
	private static final String RETURN_SENT_BACK = "3";
	private static final int POINTS_PER_COMMENT = 10;

	/** The answer to one request, and the session to set as a cookie (after a login). */
	static final class Reply {
		final JsonElement json;
		final String session;

		Reply(JsonElement json, String session) {
			this.json = json;
			this.session = session;
		}
	}

	private static final class Category {
		String id, name, image, parent;
		final List<Category> children = new ArrayList<Category>();
	}

	static final class Product {
		String id, goodsNo, name, spec, category, image, store, indication, rxType = "0";
		BigDecimal price, marketPrice;
		int stock;
		/** A health plan bought as one line (its goods are those of its category). */
		boolean plan;
		final List<Comment> comments = new ArrayList<Comment>();
	}

	private static final class Comment {
		String user, content, created;
		int score;
	}

	/** An after-sales application: goods of a paid order handed back, and what it refunds. */
	private static final class Return {
		String id, sn, created, status, serviceType, reason, content, expressCompany, expressNumber;
		Order order;
		BigDecimal amount;
		final List<CartLine> lines = new ArrayList<CartLine>();
	}

	private static final class Store {
		String id, name, address, openTime, image;
		double latitude, longitude;
	}

	static final class Address {
		String id, receiver, mobile, address, locationAddress, cityName, cityCode, areaId, latitude, longitude;
		boolean isDefault;
	}

	static final class CartLine {
		Product product;
		int count;
		boolean checked = true;
		String storeId;
		boolean o2o;
	}

	static final class Order {
		String id, sn, created, status, consignee, phone, address, storeId, remark, deliveryId, rxType = "0", remoteId = "";
		/** A store order's delivery state given by the seed ("3" a rider fetches it, "4" a rider carries it), "" when computed. */
		String eleStatus = "", sendTime = "", latitude = "", longitude = "";
		long riderSince;
		BigDecimal discount = BigDecimal.ZERO;
		boolean o2o;
		final List<String> commented = new ArrayList<String>();
		BigDecimal goodsAmount, freight;
		final List<CartLine> lines = new ArrayList<CartLine>();
	}

	static final class User {
		String memberId, oneId, cardNo, mobile, password, nickname, gender, birthday, points;
		final List<Address> addresses = new ArrayList<Address>();
		final Map<String, CartLine> cart = new LinkedHashMap<String, CartLine>();
		final List<Order> orders = new ArrayList<Order>();
		final List<Return> returns = new ArrayList<Return>();
		/** The coupon codes and sign-in gift activities the user has used. */
		final List<String> used = new ArrayList<String>();
	}

	private final JsonObject ad;
	private final JsonObject seed;
	private final Map<String, Product> plans = new HashMap<String, Product>();
	private final JsonObject returnReasons;
	private final JsonArray brands, promotions;
	private final List<Category> categories = new ArrayList<Category>();
	private final Map<String, Category> categoryById = new HashMap<String, Category>();
	private final Map<String, Product> products = new LinkedHashMap<String, Product>();
	private final Map<String, Store> stores = new LinkedHashMap<String, Store>();
	private final List<User> users = new ArrayList<User>();
	private final Map<String, User> sessions = new HashMap<String, User>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final SecureRandom random = new SecureRandom();
	private int nextId = 1;

	Shop(JsonObject seed) {
		ad = seed.getAsJsonObject("ad");
		this.seed = seed;
		returnReasons = seed.getAsJsonObject("returnReasons");
		brands = seed.getAsJsonArray("brands");
		promotions = seed.getAsJsonArray("promotions");
		for (JsonElement e : seed.getAsJsonArray("categories")) {
			categories.add(category(e.getAsJsonObject(), null));
		}
		for (JsonElement e : seed.getAsJsonArray("products")) {
			JsonObject o = e.getAsJsonObject();
			Product p = new Product();
			p.id = str(o, "id");
			p.goodsNo = str(o, "goodsNo");
			p.name = str(o, "name");
			p.spec = str(o, "spec");
			p.category = str(o, "category");
			p.image = str(o, "image");
			p.store = str(o, "store");
			p.indication = str(o, "indication");
			p.price = new BigDecimal(str(o, "price"));
			p.marketPrice = new BigDecimal(str(o, "marketPrice"));
			p.stock = o.get("stock").getAsInt();
			if (o.has("rxType")) p.rxType = str(o, "rxType");
			products.put(p.id, p);
		}
		for (JsonElement e : seed.getAsJsonArray("stores")) {
			JsonObject o = e.getAsJsonObject();
			Store s = new Store();
			s.id = str(o, "id");
			s.name = str(o, "name");
			s.address = str(o, "address");
			s.openTime = str(o, "openTime");
			s.image = str(o, "image");
			s.latitude = o.get("latitude").getAsDouble();
			s.longitude = o.get("longitude").getAsDouble();
			stores.put(s.id, s);
		}
		for (JsonElement e : seed.getAsJsonArray("users")) {
			JsonObject o = e.getAsJsonObject();
			User u = new User();
			u.memberId = str(o, "memberId");
			u.oneId = str(o, "oneId");
			u.cardNo = str(o, "cardNo");
			u.mobile = str(o, "mobile");
			u.password = str(o, "password");
			u.nickname = str(o, "nickname");
			u.gender = str(o, "gender");
			u.birthday = str(o, "birthday");
			u.points = str(o, "points");
			for (JsonElement a : o.getAsJsonArray("addresses")) {
				Map<String, String> fields = new HashMap<String, String>();
				for (Map.Entry<String, JsonElement> f : a.getAsJsonObject().entrySet()) {
					fields.put(f.getKey(), f.getValue().getAsString());
				}
				Address address = new Address();
				address.id = fields.containsKey("id") ? fields.get("id") : newId("A");
				fillAddress(address, fields);
				u.addresses.add(address);
			}
			if (o.has("orders")) {
				for (JsonElement each : o.getAsJsonArray("orders")) {
					u.orders.add(seedOrder(each.getAsJsonObject(), u));
				}
			}
			users.add(u);
		}
	}

	/** An order placed before the stand-in started (delivered or on its way), by the seed's fields. */
	private Order seedOrder(JsonObject o, User u) {
		Order order = new Order();
		order.id = str(o, "id");
		order.sn = str(o, "sn");
		order.created = str(o, "created");
		order.status = str(o, "status");
		order.deliveryId = str(o, "deliveryId");
		order.o2o = "2".equals(order.deliveryId) || "1".equals(str(o, "isO2O"));
		if (o.has("rxType")) {
			order.rxType = str(o, "rxType");
			order.remoteId = str(o, "remoteId");
		}
		order.eleStatus = str(o, "eleStatus");
		order.riderSince = System.currentTimeMillis() - (o.has("riderMinutes") ? o.get("riderMinutes").getAsLong() * 60000 : 0);
		Address a = u.addresses.get(0);
		order.consignee = a.receiver;
		order.phone = a.mobile;
		order.address = showAddress(a);
		order.latitude = a.latitude;
		order.longitude = a.longitude;
		order.remark = "";
		order.goodsAmount = BigDecimal.ZERO;
		for (JsonElement e : o.getAsJsonArray("lines")) {
			CartLine line = new CartLine();
			line.product = e.getAsJsonObject().has("goods") ? products.get(str(e.getAsJsonObject(), "goods")) : offShelf(e.getAsJsonObject());
			line.count = e.getAsJsonObject().get("count").getAsInt();
			line.storeId = line.product.store;
			order.lines.add(line);
			order.storeId = line.storeId;
			order.goodsAmount = order.goodsAmount.add(line.product.price.multiply(BigDecimal.valueOf(line.count)));
		}
		order.freight = freight(order.goodsAmount);
		return order;
	}

	/** Goods sold that are not on the shelves (a herbal prescription's doses), by the fields of an order line. */
	static Product offShelf(JsonObject o) {
		Product p = new Product();
		p.id = str(o, "id");
		p.goodsNo = p.id;
		p.name = str(o, "name");
		p.spec = str(o, "spec");
		p.image = str(o, "image");
		p.store = str(o, "store");
		p.price = new BigDecimal(str(o, "price"));
		p.marketPrice = p.price;
		p.stock = o.has("stock") ? o.get("stock").getAsInt() : 1;
		return p;
	}

	private Category category(JsonObject o, String parent) {
		Category c = new Category();
		c.id = str(o, "id");
		c.name = str(o, "name");
		c.image = str(o, "image");
		c.parent = parent;
		categoryById.put(c.id, c);
		if (o.has("children")) {
			for (JsonElement e : o.getAsJsonArray("children")) {
				c.children.add(category(e.getAsJsonObject(), c.id));
			}
		}
		return c;
	}

	String codeSentTo(String mobile) {
		return codes.get(mobile);
	}

	/** The dispatcher: the answer to the method (or path) key, or null when none is known. */
	Reply handle(String key, Map<String, String> p, String cookieSession) {
		Account.decrypt(p);
		User user = sessionUser(p, cookieSession);
		switch (key) {
			// start and home page
			case "getAd": return reply(ad());
			case "getHomeNewInfoServiceV13": return reply(homeInfo());
			case "MoreClassifyURIService-V10": return reply(moreClassify());
			case "app/getIndexSelectGoods": return reply(indexGoods(p));
			case "home/getO2OStoreList": return reply(nearbyStores(p));
			case "home/getStoreIdByJingWei": return reply(storeIdByPosition(p));
			// catalogue and search
			case "getProductCategory": return reply(productCategories());
			case "GetSubProductCategoryServiceV4": return reply(subCategories(p));
			case "getCategoryProductList": return reply(categoryProducts(p));
			case "getThirdCategoryList": return reply(childCategories(p));
			case "app/getThirdCategoryGoodsList": return reply(childCategoryGoods(p));
			case "eSearchControllerV1/do": return reply(search(p, false));
			case "eSearchControllerV1/wide": return reply(search(p, true));
			case "getProduct": return reply(product(p));
			case "getBrandProductList": return reply(brandGoods(p));
			case "app/getBrandGoodsList": return reply(brandPrices());
			case "getpromotionproductpage-V2": return reply(promotionGoods(p));
			// cart
			case "api/cart/onlineCartAddMerge006": return reply(cartAdd(user, p, false));
			case "api/cart/onlineCartAddAgainMerge006": return reply(buyAgain(p));
			case "api/cart/stockAndStatus/check": return reply(stockCheck(p));
			case "api/cart/onlineCartAddToPayMerge": return reply(cartAdd(user, p, true));
			case "api/cart/setCartItemCountMerge": return reply(cartCount(user, p));
			case "api/cart/updateCartItemStatusMerge": return reply(cartCheck(user, p));
			case "api/cart/deleteCartItemMerge006":
			case "deleteCartItemURIService": return reply(cartDelete(user, p));
			case "GetCartURIService":
			case "api/cart/getOnlineCartListMergeV005": return reply(cartList(user));
			case "cart/deliveryMoney": return reply(startPrice(p));
			case "GetCartSumURIService": return reply(cartSum(user));
			// orders
			case "api/order/getMergeOrderInitServiceV006": return reply(orderInit(user, p));
			case "api/order/getMergeOrderSaveServiceV005": return reply(orderSave(user, p));
			case "getUserAllOrderService": return reply(orderList(user, p));
			case "GetOrderDetailService": return reply(orderDetail(user, p));
			case "api/order/applyARefund": return reply(refundInfo(user, p));
			case "getHealthPlanOrderDetailService": return reply(planOrderDetail(user, p));
			case "orderRiderLocationService": return reply(riderLocation(p));
			case "queryDistributionTimeService": return reply(deliveryTimes(user, p));
			case "getO2oStoreListService": return reply(pickUpStores(user, p));
			case "getMergeOrderUserCouponService": return reply(couponCheck(user, p));
			case "api/signInGift/settlementPage": return reply(giftSettlement(user, p));
			case "api/signInGift/submitOrder": return reply(giftOrder(user, p));
			case "getLogistics": return new Reply(tracking(user, p), null);
			case "api/order/cancelOrderForO2OService":
			case "api/order/cancelOrderForO2OEditionTwoService": return reply(orderCancel(user, p));
			case "api/order/deleteOrder": return reply(orderDelete(user, p));
			case "api/oftenBuy/list": return reply(oftenBought(user, p));
			case "api/order/getOrderDeliveryInfo": return reply(deliveryInfo(user));
			case "app/getInfoByAnyone": return reply(oneIdOf(sessions.get(p.get("id"))));
			// after-sales and comments
			case "confirmOrderService": return reply(orderReceived(user, p));
			case "selectReturnReason": return reply(returnReasons(user, p));
			case "api/order/submitOrderReturnService": return reply(returnSubmit(user, p));
			case "getOrderReturn": return reply(returnList(user, p));
			case "api/order/getReturnOrderItemService": return reply(returnDetail(p));
			case "getLogisticInfoService": return reply(returnAddress(p));
			case "submitExpressInfo": return reply(returnSent(user, p));
			case "commentCenterService": return reply(toComment(user, p));
			case "app/batchSummitComment": return reply(commentSubmit(user, p));
			case "getPingLunAjaxURIService": return reply(commentList(p));
			case "barCodeScan-V2": return reply(barCode(p));
			// payment (a billing stand-in: nothing is ever paid)
			case "gotopay-V3": return reply(payTypes(user, p));
			case "OrderPay-V4": return reply(payOrder(user, p));
			case "getAliPaySign": return reply(aliPaySign(p));
			case "api/order/getOrderPayStatus": return reply(payStatus(p));
			case "pushMember": return reply(pushOrder(p));
			case "getRxOrderPaySuccessServive": return reply(paidOrder(p));
			// addresses
			case "tMemberReceiverLatLon/addReceiverAddress": return reply(addressSave(user, p, false));
			case "tMemberReceiverLatLon/updateReceiverAddress": return reply(addressSave(user, p, true));
			case "DelReceiverAddressURIService-V3": return reply(addressDelete(user, p));
			case "api/address/orderReceivingAddressList":
			case "GetReceiverAddressURIService-V6": return reply(addressList(user));
			// account
			case "Register/login": return login(p);
			case "Register/verify": return reply(verify(p));
			case "shortcutMobile":
			case "sendVoice": return reply(sendCode(p));
			case "registerMobile": return registerMobile(p);
			case "register": return register(p);
			case "app/QuickRegister": return quickRegister(p);
			case "getMemberInfo": return reply(memberInfo(user));
			default:
				Reply reply = Services.handle(this, key, p, user == null ? null : user.oneId);
				if (reply == null) reply = Live.handle(this, key, p, user == null ? null : user.mobile);
				if (reply == null) reply = Devices.handle(this, key, p);
				if (reply == null) reply = Media.handle(this, key, p);
				if (reply == null) reply = Account.handle(this, key, p, cookieSession);
				if (reply == null) reply = Inquiry.handle(this, key, p, user);
				if (reply == null) reply = SelfTest.handle(this, key, p, cookieSession);
				if (reply == null) reply = Scrm.handle(this, key, p);
				if (reply == null) reply = Member.handle(this, key, p, cookieSession);
				if (reply == null) reply = Clerk.handle(this, key, p, cookieSession);
				return reply;
		}
	}

	// ---- start and home page ----

	private JsonObject ad() {
		JsonObject o = status("1", null);
		o.addProperty("adFlag", "1");
		o.addProperty("adName", str(ad, "name"));
		o.addProperty("imgUrl", str(ad, "image"));
		o.addProperty("skipUrl", str(ad, "link"));
		o.addProperty("isShare", "0");
		return o;
	}

	private JsonObject homeInfo() {
		JsonObject hp = new JsonObject();
		JsonArray typeList = new JsonArray();
		JsonArray zqList = new JsonArray();
		for (Category c : categories) {
			typeList.add(typeEntry(c, "1"));
			JsonObject zone = new JsonObject();
			zone.addProperty("name", c.name);
			zone.addProperty("imgUrl", c.image);
			zone.addProperty("html5url", categoryPage(c));
			zqList.add(zone);
		}
		JsonObject all = new JsonObject();
		all.addProperty("title", "全部分类");
		all.addProperty("img", str(ad, "image"));
		all.addProperty("imgUrl", "");
		all.addProperty("titleUrl", "4");
		typeList.add(all);
		JsonArray advList = new JsonArray();
		JsonObject adv = new JsonObject();
		adv.addProperty("id", "1");
		adv.addProperty("name", str(ad, "name"));
		adv.addProperty("imageUrl", str(ad, "image"));
		adv.addProperty("advLink", str(ad, "link"));
		adv.addProperty("sort", "1");
		advList.add(adv);
		hp.add("typeList", typeList);
		hp.add("zqList", zqList);
		hp.add("advList", advList);
		hp.add("cfList", new JsonArray());
		hp.add("hdzqList", new JsonArray());
		hp.add("kfqyList", new JsonArray());
		hp.add("mList", headlines());
		JsonObject o = status("1", null);
		o.add("hp", hp);
		return o;
	}

	/** A tile of a category grid: titleUrl the kind of screen it opens ("1" its goods, "7" its sub-categories), imgUrl the category. */
	/** The home page's headlines: each brand ("2") and promotion ("3") of the shop, by id and name. */
	private JsonArray headlines() {
		JsonArray list = new JsonArray();
		for (JsonArray group : new JsonArray[]{brands, promotions}) {
			for (JsonElement e : group) {
				JsonObject h = new JsonObject();
				h.addProperty("id", str(e.getAsJsonObject(), "id"));
				h.addProperty("title", str(e.getAsJsonObject(), "name"));
				h.addProperty("type", group == brands ? "2" : "3");
				h.addProperty("url", "");
				list.add(h);
			}
		}
		return list;
	}

	private JsonObject typeEntry(Category c, String opens) {
		JsonObject t = new JsonObject();
		t.addProperty("title", c.name);
		t.addProperty("img", c.image);
		t.addProperty("imgUrl", c.id);
		t.addProperty("titleUrl", opens);
		return t;
	}

	private static String categoryPage(Category c) {
		return "https://m.shop.example/html5/category/index.html?id=" + c.id;
	}

	private JsonObject moreClassify() {
		JsonArray list = new JsonArray();
		for (Category c : categories) {
			list.add(typeEntry(c, "7"));
		}
		list.add(SelfTest.tile());
		JsonObject o = status("1", null);
		o.add("moreList", list);
		return o;
	}

	private JsonObject indexGoods(Map<String, String> p) {
		String storeId = p.get("storeId");
		boolean byStore = storeId != null && stores.containsKey(storeId);
		JsonArray goods = new JsonArray();
		List<Category> used = new ArrayList<Category>();
		for (Product pr : products.values()) {
			if (byStore && !pr.store.equals(storeId)) {
				continue;
			}
			Category top = topCategory(pr.category);
			JsonObject g = new JsonObject();
			g.addProperty("goods_id", pr.id);
			g.addProperty("goodsno", pr.goodsNo);
			g.addProperty("short_name", pr.name);
			g.addProperty("abbreviation_picture", pr.image);
			g.addProperty("price", money(pr.price));
			g.addProperty("isPromPrice", "0");
			g.addProperty("category_id", top.id);
			g.addProperty("category_name", top.name);
			g.addProperty("isO2O", byStore ? "1" : "0");
			g.addProperty("type", "1");
			g.addProperty("stock", String.valueOf(pr.stock));
			goods.add(g);
			if (!used.contains(top)) {
				used.add(top);
			}
		}
		JsonArray cats = new JsonArray();
		for (Category c : used) {
			JsonObject o = new JsonObject();
			o.addProperty("category_id", c.id);
			o.addProperty("category_name", c.name);
			cats.add(o);
		}
		JsonObject o = status("1", null);
		o.addProperty("advPicUrl", str(ad, "image"));
		o.add("selectedGoodsList", goods);
		o.add("selectedGoodsCategoryList", cats);
		return o;
	}

	private JsonObject nearbyStores(Map<String, String> p) {
		double lat = number(p.get("latitude")), lon = number(p.get("longitude"));
		List<Store> sorted = storesByDistance(lat, lon);
		int pageNo = Math.max(1, integer(p.get("pageNo"), 1));
		int pageSize = Math.max(1, integer(p.get("pageSize"), 10));
		JsonArray data = new JsonArray();
		for (Store s : page(sorted, pageNo, pageSize)) {
			JsonObject o = new JsonObject();
			o.addProperty("storeId", s.id);
			o.addProperty("storeName", s.name);
			o.addProperty("address", s.address);
			o.addProperty("openTime", s.openTime);
			o.addProperty("imageUrl", s.image);
			o.addProperty("distance", distanceText(s, lat, lon));
			o.addProperty("storeStatus", isOpen(s) ? "1" : "0");
			JsonArray goods = new JsonArray();
			for (Product pr : products.values()) {
				if (pr.store.equals(s.id)) {
					JsonObject g = new JsonObject();
					g.addProperty("goodsId", pr.id);
					g.addProperty("goodsno", pr.goodsNo);
					g.addProperty("shortName", pr.name);
					g.addProperty("picture", pr.image);
					g.addProperty("price", money(pr.price));
					g.addProperty("isPromPrice", "0");
					g.addProperty("goodsType", "1");
					g.addProperty("storeId", s.id);
					goods.add(g);
				}
			}
			o.add("goodsnoInfo", goods);
			data.add(o);
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private JsonObject storeIdByPosition(Map<String, String> p) {
		List<Store> sorted = storesByDistance(number(p.get("latitude")), number(p.get("longitude")));
		JsonObject o = status("1", null);
		o.addProperty("storeId", sorted.get(0).id);
		o.addProperty("storeName", sorted.get(0).name);
		return o;
	}

	private List<Store> storesByDistance(final double lat, final double lon) {
		List<Store> sorted = new ArrayList<Store>(stores.values());
		sorted.sort((a, b) -> Double.compare(distanceKm(a, lat, lon), distanceKm(b, lat, lon)));
		return sorted;
	}

	private static double distanceKm(Store s, double lat, double lon) {
		double dLat = Math.toRadians(s.latitude - lat), dLon = Math.toRadians(s.longitude - lon);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
				* Math.cos(Math.toRadians(s.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
	}

	private static String distanceText(Store s, double lat, double lon) {
		double km = distanceKm(s, lat, lon);
		return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
	}

	private static boolean isOpen(Store s) {
		String[] times = s.openTime.split("-");
		int now = LocalTime.now().toSecondOfDay() / 60;
		return minutes(times[0]) <= now && now < minutes(times[1]);
	}

	private static int minutes(String hhmm) {
		String[] parts = hhmm.split(":");
		return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
	}

	// ---- catalogue and search ----

	private JsonObject productCategories() {
		JsonArray list = new JsonArray();
		for (Category c : categories) {
			JsonObject o = categoryEntry(c);
			JsonArray plist = new JsonArray();
			for (Category child : c.children) {
				plist.add(categoryEntry(child));
			}
			o.add("plist", plist);
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("list", list);
		return o;
	}

	private JsonObject subCategories(Map<String, String> p) {
		Category c = categoryById.get(p.get("pid"));
		if (c == null) {
			return status("0", "no such category");
		}
		JsonArray list = new JsonArray();
		for (Category child : c.children) {
			list.add(categoryEntry(child));
		}
		JsonObject o = status("1", null);
		o.add("list", list);
		return o;
	}

	private static JsonObject categoryEntry(Category c) {
		JsonObject o = new JsonObject();
		o.addProperty("pid", c.id);
		o.addProperty("name", c.name);
		o.addProperty("imgs", c.image);
		return o;
	}

	/** A category's sub-categories, as the category pager's tabs. */
	private JsonObject childCategories(Map<String, String> p) {
		Category c = categoryById.get(p.get("pid"));
		if (c == null) {
			return status("0", "no such category");
		}
		JsonArray list = new JsonArray();
		for (Category child : c.children) {
			JsonObject o = new JsonObject();
			o.addProperty("id", child.id);
			o.addProperty("category_name", child.name);
			o.addProperty("category_image_url", child.image);
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("categorys", list);
		return o;
	}

	/** The goods of a (sub-)category, by page. */
	private JsonObject childCategoryGoods(Map<String, String> p) {
		String id = p.get("pid");
		if (!categoryById.containsKey(id)) {
			return status("0", "no such category");
		}
		List<Product> found = inCategory(id);
		JsonArray list = new JsonArray();
		for (Product pr : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 20))) {
			JsonObject o = listEntry(pr);
			o.addProperty("isO2O", "0");
			o.addProperty("rxFlag", "0");
			o.addProperty("virtualSales", "0");
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("goodsList", list);
		return o;
	}

	private JsonObject categoryProducts(Map<String, String> p) {
		String id = p.get("categoryId");
		if (!categoryById.containsKey(id)) {
			return status("0", "no such category");
		}
		List<Product> found = inCategory(id);
		JsonArray data = new JsonArray();
		for (Product pr : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 20))) {
			JsonObject o = listEntry(pr);
			o.addProperty("iso2o", "1".equals(p.get("isO2O")) ? "1" : "0");
			data.add(o);
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private static JsonObject byId(JsonArray group, String id) {
		for (JsonElement e : group) {
			if (str(e.getAsJsonObject(), "id").equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** A brand's goods: sort "1" as listed, "2" the deepest discount first, "3" the lowest price first. */
	private JsonObject brandGoods(Map<String, String> p) {
		JsonObject brand = byId(brands, p.get("brandId"));
		if (brand == null) {
			return status("0", "no such brand");
		}
		List<Product> found = new ArrayList<Product>();
		for (JsonElement id : brand.getAsJsonArray("goods")) {
			found.add(products.get(id.getAsString()));
		}
		String sort = p.getOrDefault("sort", "1");
		if ("2".equals(sort)) {
			found.sort((a, b) -> discount(a).compareTo(discount(b)));
		} else if ("3".equals(sort)) {
			found.sort((a, b) -> a.price.compareTo(b.price));
		}
		JsonArray list = new JsonArray();
		for (Product pr : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 10))) {
			JsonObject o = new JsonObject();
			o.addProperty("pid", pr.id);
			o.addProperty("name", pr.name);
			o.addProperty("image", pr.image);
			o.addProperty("price", money(pr.price));
			o.addProperty("marketPrice", money(pr.marketPrice));
			o.addProperty("discount", discount(pr).toPlainString());
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.addProperty("bId", str(brand, "id"));
		o.addProperty("ptype", sort);
		o.add("list", list);
		return o;
	}

	/** The brands' goods sold under their market price (健康药房's strip of brand prices), each once, the deepest cut first. */
	private JsonObject brandPrices() {
		List<Product> found = new ArrayList<Product>();
		for (JsonElement brand : brands) {
			for (JsonElement id : brand.getAsJsonObject().getAsJsonArray("goods")) {
				Product pr = products.get(id.getAsString());
				if (!found.contains(pr) && pr.price.compareTo(pr.marketPrice) < 0) {
					found.add(pr);
				}
			}
		}
		found.sort((a, b) -> discount(a).compareTo(discount(b)));
		JsonArray list = new JsonArray();
		for (Product pr : found) {
			JsonObject o = new JsonObject();
			o.addProperty("goodsId", pr.id);
			o.addProperty("goodsname", pr.name);
			o.addProperty("spec", pr.spec);
			o.addProperty("abbreviation_picture", pr.image.replaceFirst("^https://img\\.shop\\.example/", ""));
			o.addProperty("price", money(pr.price));
			o.addProperty("type", "1".equals(pr.rxType) ? "2" : "1"); // "2": a prescription drug
			o.addProperty("isO2O", "0");
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("couponList", list);
		return o;
	}

	/** The price as tenths of the market price ("8.5" for 85%), as the shop labels a discount. */
	private static BigDecimal discount(Product pr) {
		return pr.price.multiply(BigDecimal.TEN).divide(pr.marketPrice, 1, RoundingMode.HALF_UP);
	}

	/** A promotion's goods at the promotion's price (the goods' price times its discount). */
	private JsonObject promotionGoods(Map<String, String> p) {
		JsonObject prom = byId(promotions, p.get("promId"));
		if (prom == null) {
			return status("0", "no such promotion");
		}
		BigDecimal rate = new BigDecimal(str(prom, "discount"));
		List<Product> found = new ArrayList<Product>();
		for (JsonElement id : prom.getAsJsonArray("goods")) {
			found.add(products.get(id.getAsString()));
		}
		JsonArray list = new JsonArray();
		for (Product pr : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 10))) {
			JsonObject o = new JsonObject();
			o.addProperty("pid", pr.id);
			o.addProperty("pname", pr.name);
			o.addProperty("image", pr.image);
			o.addProperty("price", money(pr.price.multiply(rate)));
			o.addProperty("marketPrice", money(pr.price));
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.addProperty("moreurl", "");
		o.add("list", list);
		return o;
	}

	/** The goods a word finds; wide: the other goods of their top categories, which the app lists under the results. */
	private JsonObject search(Map<String, String> p, boolean wide) {
		String word = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
		List<Product> found = new ArrayList<Product>();
		List<String> tops = new ArrayList<String>();
		for (Product pr : products.values()) {
			String text = (pr.name + " " + pr.indication + " " + categoryById.get(pr.category).name + " "
					+ topCategory(pr.category).name).toLowerCase(Locale.ROOT);
			if (!word.isEmpty() && text.contains(word)) {
				found.add(pr);
				tops.add(topCategory(pr.category).id);
			}
		}
		if (wide) {
			List<Product> related = new ArrayList<Product>();
			for (Product pr : products.values()) {
				if (!found.contains(pr) && tops.contains(topCategory(pr.category).id)) {
					related.add(pr);
				}
			}
			found = related;
		}
		if ("1".equals(p.get("isAutoComplete"))) {
			JsonArray names = new JsonArray();
			for (Product pr : found) {
				names.add(pr.name);
			}
			JsonObject o = new JsonObject();
			o.add("list", names);
			return o;
		}
		JsonArray list = new JsonArray();
		for (Product pr : page(found, integer(p.get("page"), 1), integer(p.get("size"), 20))) {
			JsonObject o = listEntry(pr);
			// the list answers for the delivery mode asked (rxO2O), which the app checks
			o.addProperty("isO2O", "1".equals(p.get("rxO2O")) ? "1" : "0");
			o.addProperty("rxFlag", "0");
			o.addProperty("virtualSales", "0");
			o.addProperty("itemtype", 0);
			o.addProperty("onLinePlan", false);
			o.addProperty("hasMorePlan", false);
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.addProperty("keyword", p.getOrDefault("keyword", ""));
		o.addProperty("theResultIsCfy", "0");
		o.addProperty("morePlan", "0");
		o.add("list", list);
		o.add("planList", new JsonArray());
		return o;
	}

	/** A goods entry of a list (category page, search result). */
	private static JsonObject listEntry(Product pr) {
		JsonObject o = new JsonObject();
		o.addProperty("pid", pr.id);
		o.addProperty("name", pr.name);
		o.addProperty("image", pr.image);
		o.addProperty("spec", pr.spec);
		o.addProperty("indication", pr.indication);
		o.addProperty("price", money(pr.price));
		o.addProperty("promotionPrice", money(pr.price));
		o.addProperty("marketPrice", money(pr.marketPrice));
		o.addProperty("isPromPrice", "0");
		o.addProperty("stock", String.valueOf(pr.stock));
		o.addProperty("type", "1".equals(pr.rxType) ? "2" : "1"); // "2": a prescription drug
		o.addProperty("dz", "");
		o.addProperty("mj", "");
		o.addProperty("mz", "");
		o.addProperty("hdDiscount", "");
		return o;
	}

	private JsonObject product(Map<String, String> p) {
		Product pr = findProduct(p.get("goodsId"));
		if (pr == null) {
			return status("0", "no such goods");
		}
		JsonObject goods = listEntry(pr);
		goods.addProperty("goodsNo", pr.goodsNo);
		goods.addProperty("categoryId", pr.category);
		goods.addProperty("categoryName", categoryById.get(pr.category).name);
		Store store = stores.get(pr.store);
		goods.addProperty("storeId", store.id);
		goods.addProperty("storeName", store.name);
		JsonArray images = new JsonArray();
		images.add(pr.image);
		goods.add("images", images);
		JsonObject o = status("1", null);
		o.add("goods", goods);
		JsonObject goodsPrice = new JsonObject();
		goodsPrice.addProperty("price", money(pr.price));
		goodsPrice.addProperty("oldPrice", money(pr.marketPrice));
		o.add("goodsPrice", goodsPrice);
		JsonArray specs = new JsonArray();
		JsonObject spec = new JsonObject();
		spec.addProperty("suit", pr.spec);
		spec.addProperty("check", true);
		specs.add(spec);
		o.add("specs", specs);
		return o;
	}

	/** The products of a category, or of one of its sub-categories when it is a top one. */
	private List<Product> inCategory(String id) {
		List<Product> found = new ArrayList<Product>();
		for (Product pr : products.values()) {
			if (pr.category.equals(id) || topCategory(pr.category).id.equals(id)) {
				found.add(pr);
			}
		}
		return found;
	}

	private Category topCategory(String id) {
		Category c = categoryById.get(id);
		while (c.parent != null) {
			c = categoryById.get(c.parent);
		}
		return c;
	}

	/** A product by id or by goods number. */
	Product findProduct(String idOrNo) {
		if (idOrNo == null) {
			return null;
		}
		Product pr = products.get(idOrNo);
		if (pr != null) {
			return pr;
		}
		for (Product each : products.values()) {
			if (each.goodsNo.equals(idOrNo)) {
				return each;
			}
		}
		return null;
	}

	// ---- cart ----

	private JsonObject cartAdd(User user, Map<String, String> p, boolean onlyThis) {
		if (user == null) {
			return notLoggedIn();
		}
		Product pr = findProduct(first(p, "goodsId", "goodsNo"));
		if (pr == null) {
			pr = plan(p.get("planNoCommon"));
		}
		if (pr == null) {
			return status("0", "no such goods");
		}
		int count = integer(p.get("count"), 1);
		if (count < 1) {
			return status("0", "count must be at least 1");
		}
		CartLine line = user.cart.get(pr.id);
		int total = (line == null ? 0 : line.count) + count;
		if (total > pr.stock) {
			return status("0", "only " + pr.stock + " left in stock");
		}
		if (line == null) {
			line = new CartLine();
			line.product = pr;
			user.cart.put(pr.id, line);
		}
		line.count = total;
		line.o2o = "1".equals(p.get("isO2O"));
		line.storeId = p.containsKey("storeId") && !p.get("storeId").isEmpty() ? p.get("storeId") : pr.store;
		if (onlyThis) {
			for (CartLine other : user.cart.values()) {
				other.checked = false;
			}
		}
		line.checked = true;
		JsonObject o = status("1", "added to the cart");
		o.addProperty("data", String.valueOf(cartQuantity(user)));
		return o;
	}

	private JsonObject cartCount(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Product pr = findProduct(first(p, "goodsNo", "goodsId"));
		CartLine line = pr == null ? null : user.cart.get(pr.id);
		if (line == null) {
			return status("0", "the goods is not in the cart");
		}
		int count = integer(p.get("count"), -1);
		if (count < 0) {
			return status("0", "count missing");
		}
		if (count > pr.stock) {
			return status("0", "only " + pr.stock + " left in stock");
		}
		if (count == 0) {
			user.cart.remove(pr.id);
		} else {
			line.count = count;
		}
		JsonObject o = status("1", null);
		o.addProperty("data", money(checkedAmount(user)));
		return o;
	}

	private JsonObject cartCheck(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		boolean checked = "1".equals(p.get("flag"));
		Inquiry.check(this, user, p.getOrDefault("remoteIds", ""), checked);
		String nos = first(p, "goodsNos", "goodsNo");
		for (String no : (nos == null ? "" : nos).split(",")) {
			Product pr = findProduct(no.trim());
			if (pr != null && user.cart.containsKey(pr.id)) {
				user.cart.get(pr.id).checked = checked;
			}
		}
		JsonObject o = status("1", null);
		o.addProperty("data", money(checkedAmount(user)));
		return o;
	}

	private JsonObject cartDelete(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		String ids = first(p, "productId", "goodsId", "goodsNos", "goodsNo");
		int removed = 0;
		for (String id : (ids == null ? "" : ids).split(",")) {
			Product pr = findProduct(id.trim());
			if (pr != null && user.cart.remove(pr.id) != null) {
				removed++;
			}
		}
		if (removed == 0) {
			return status("0", "the goods is not in the cart");
		}
		JsonObject o = status("1", null);
		o.addProperty("heji", money(checkedAmount(user)));
		return o;
	}

	private JsonObject cartList(User user) {
		if (user == null) {
			return notLoggedIn();
		}
		JsonObject o = status("1", null);
		o.add("b2cGoodsData", cartPart(user, false));
		o.add("o2oGoodsData", cartPart(user, true));
		o.add("couponList", new JsonArray());
		o.add("switchList", new JsonArray());
		o.addProperty("switchStatus", "0");
		o.addProperty("cache", false);
		return o;
	}

	/** The online (b2c) or store (o2o) half of the cart, with its lines and the checked total. */
	private JsonObject cartPart(User user, boolean o2o) {
		String prefix = o2o ? "o2o" : "b2c";
		JsonArray list = new JsonArray();
		BigDecimal amount = BigDecimal.ZERO;
		boolean anyChecked = false, overflow = false;
		String storeName = "";
		for (CartLine line : user.cart.values()) {
			if (line.o2o != o2o) {
				continue;
			}
			Product pr = line.product;
			JsonObject g = new JsonObject();
			g.addProperty("productid", pr.id);
			g.addProperty("goodsno", pr.goodsNo);
			g.addProperty("product_name", pr.name);
			g.addProperty("guige", pr.spec);
			g.addProperty("imgurl", pr.image);
			g.addProperty("price", money(pr.price));
			g.addProperty("quantity", String.valueOf(line.count));
			g.addProperty("checked", line.checked ? "1" : "0");
			g.addProperty("stock", String.valueOf(pr.stock));
			g.addProperty("stockStatus", line.count <= pr.stock ? "1" : "0");
			g.addProperty("shelfStatus", "1");
			g.addProperty("rxType", pr.rxType);
			g.addProperty("isO2O", o2o ? "1" : "0");
			g.addProperty("storeId", line.storeId);
			list.add(g);
			if (line.checked) {
				anyChecked = true;
				amount = amount.add(pr.price.multiply(BigDecimal.valueOf(line.count)));
			}
			overflow |= line.count > pr.stock;
			if (o2o && stores.containsKey(line.storeId)) {
				storeName = stores.get(line.storeId).name;
			}
		}
		JsonObject part = new JsonObject();
		part.add(prefix + "List", list);
		part.add("remoteData", new JsonArray());
		part.add("Inquirydata", new JsonArray());
		if (!o2o) {
			// the online half holds the inquiries of its prescription goods and their prescriptions
			BigDecimal prescribed = Inquiry.cartGroups(this, user, part);
			amount = amount.add(prescribed);
			anyChecked |= prescribed.signum() > 0;
		}
		part.addProperty(o2o ? "o2oHeJi" : "b2cHeJi", money(amount));
		part.addProperty(prefix + "SettleFlag", anyChecked ? "1" : "0");
		part.addProperty(prefix + "RxFlag", "0");
		part.addProperty(o2o ? "o2oYouHui" : "b2cYouHui", "0.00");
		part.addProperty(prefix + "FreeShipping", amount.compareTo(FREE_SHIPPING_FROM) >= 0 ? "1" : "0");
		part.addProperty(o2o ? "isO2OStockOverflow" : "isB2cStockOverflow", overflow ? "1" : "0");
		part.addProperty("storeName", storeName);
		return part;
	}

	/** The least a store delivers (o2o) and the least an online order takes (b2c). */
	private JsonObject startPrice(Map<String, String> p) {
		Store store = stores.get(p.get("storeId"));
		JsonObject data = new JsonObject();
		data.addProperty("baseAmount", store == null ? null : money(O2O_START_PRICE));
		data.addProperty("b2cBaseAmount", money(BigDecimal.ZERO));
		data.addProperty("storeId", p.getOrDefault("storeId", ""));
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private JsonObject cartSum(User user) {
		if (user == null) {
			JsonObject o = status("0", "not logged in");
			o.addProperty("sum", "0");
			return o;
		}
		JsonObject o = status("1", null);
		o.addProperty("sum", String.valueOf(cartQuantity(user)));
		o.addProperty("isRxUserShow", Clerk.isClerk(user.mobile) ? "1" : "0");
		return o;
	}

	private static int cartQuantity(User user) {
		int sum = 0;
		for (CartLine line : user.cart.values()) {
			sum += line.count;
		}
		return sum;
	}

	private static BigDecimal checkedAmount(User user) {
		BigDecimal amount = BigDecimal.ZERO;
		for (CartLine line : user.cart.values()) {
			if (line.checked) {
				amount = amount.add(line.product.price.multiply(BigDecimal.valueOf(line.count)));
			}
		}
		return amount;
	}

	// ---- orders ----

	/** The checked cart lines of the online or the store half, as the order pages ask; none unless they include the cart (includeCarts "1"). */
	private static List<CartLine> checkedLines(User user, Map<String, String> p) {
		boolean o2o = "1".equals(p.get("isO2O"));
		List<CartLine> lines = new ArrayList<CartLine>();
		if (!"1".equals(p.get("includeCarts"))) {
			return lines;
		}
		for (CartLine line : user.cart.values()) {
			if (line.checked && line.o2o == o2o) {
				lines.add(line);
			}
		}
		return lines;
	}

	static Address orderAddress(User user, Map<String, String> p) {
		String id = p.get("receiverId");
		for (Address a : user.addresses) {
			if (a.id.equals(id)) {
				return a;
			}
		}
		for (Address a : user.addresses) {
			if (a.isDefault) {
				return a;
			}
		}
		return user.addresses.isEmpty() ? null : user.addresses.get(0);
	}

	private JsonObject orderInit(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		List<CartLine> lines = checkedLines(user, p);
		List<CartLine> prescribed = Inquiry.prescribed(this, user, p.getOrDefault("prescriptionNo", ""));
		lines.addAll(prescribed);
		Address address = orderAddress(user, p);
		if (lines.isEmpty()) {
			// still with the receiver: an inquiry card's order page orders no goods and shows it
			return receiver(status("0", "no goods chosen in the cart"), address);
		}
		BigDecimal goodsAmount = BigDecimal.ZERO;
		boolean adequate = true;
		JsonArray goods = new JsonArray();
		for (CartLine line : lines) {
			Product pr = line.product;
			goodsAmount = goodsAmount.add(pr.price.multiply(BigDecimal.valueOf(line.count)));
			adequate &= line.count <= pr.stock;
			if (prescribed.contains(line)) {
				continue; // listed under its prescription
			}
			JsonObject g = new JsonObject();
			g.addProperty("goodsName", pr.name);
			g.addProperty("picture", pr.image);
			g.addProperty("price", money(pr.price));
			g.addProperty("quantity", String.valueOf(line.count));
			g.addProperty("spec", pr.spec);
			g.addProperty("type", "1");
			goods.add(g);
		}
		BigDecimal freight = pickedUp(p) ? BigDecimal.ZERO : freight(goodsAmount);
		BigDecimal discount = couponDiscount(user, p.get("couponNo"), goodsAmount);
		JsonObject o = receiver(status("1", null), address);
		o.add("goodsListAll", goods);
		o.addProperty("orderprice", money(goodsAmount));
		o.addProperty("freight", money(freight));
		o.addProperty("amountPayable", money(goodsAmount.add(freight).subtract(discount)));
		o.addProperty("VIPDiscountAmount", "0.00");
		o.addProperty("couponDiscount", money(discount));
		o.addProperty("directSellDiscountAmount", "0.00");
		o.addProperty("couponCount", "0");
		o.add("memberCouponUserList", new JsonArray());
		o.add("unusableCouponList", new JsonArray());
		o.add("prescriptionList", Inquiry.prescriptionList(this, user, p.getOrDefault("prescriptionNo", "")));
		o.add("planListAll", new JsonArray());
		o.add("rxPlanList", new JsonArray());
		// "0": no line short of stock, the app then lets the order be submitted
		o.addProperty("isAdequateStock", adequate ? "0" : "1");
		o.addProperty("goodsStatus", "1");
		o.addProperty("iso2o", "1".equals(p.get("isO2O")) ? "1" : "0");
		Store store = stores.get(orderStore(p, lines));
		if (store != null) {
			o.addProperty("storeName", store.name);
			o.addProperty("storeAddress", store.address);
			o.addProperty("open_time", store.openTime.split("-")[0]);
			o.addProperty("close_time", store.openTime.split("-")[1]);
		}
		return o;
	}

	private static JsonObject receiver(JsonObject o, Address address) {
		o.addProperty("hasReceiver", address == null ? "0" : "1");
		if (address != null) {
			o.addProperty("receiverId", address.id);
			o.addProperty("consignee", address.receiver);
			o.addProperty("phone", address.mobile);
			o.addProperty("address", showAddress(address));
		}
		return o;
	}

	private JsonObject orderSave(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		List<CartLine> lines = checkedLines(user, p);
		List<CartLine> prescribed = Inquiry.prescribed(this, user, p.getOrDefault("prescriptionNo", ""));
		lines.addAll(prescribed);
		if (lines.isEmpty()) {
			return errorMessage("no goods chosen in the cart");
		}
		Address address = orderAddress(user, p);
		if (address == null) {
			return errorMessage("please add a delivery address");
		}
		for (CartLine line : lines) {
			if (line.count > line.product.stock) {
				return errorMessage(line.product.name + ": only " + line.product.stock + " left in stock");
			}
		}
		Order order = new Order();
		order.id = newId("");
		order.sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + order.id;
		order.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
		order.status = ORDER_UNPAID;
		order.consignee = address.receiver;
		order.phone = address.mobile;
		order.address = showAddress(address);
		order.latitude = address.latitude;
		order.longitude = address.longitude;
		order.o2o = "1".equals(p.get("isO2O"));
		order.storeId = orderStore(p, lines);
		order.remark = p.getOrDefault("remark", "");
		order.deliveryId = p.getOrDefault("deliveryId", "");
		order.sendTime = p.getOrDefault("delivery_time", "");
		order.goodsAmount = BigDecimal.ZERO;
		for (CartLine line : lines) {
			CartLine copy = new CartLine();
			copy.product = line.product;
			copy.count = line.count;
			copy.storeId = line.storeId;
			copy.o2o = line.o2o;
			order.lines.add(copy);
			order.goodsAmount = order.goodsAmount.add(line.product.price.multiply(BigDecimal.valueOf(line.count)));
			line.product.stock -= line.count;
			if (!prescribed.contains(line)) {
				user.cart.remove(line.product.id);
			}
		}
		order.freight = pickedUp(p) ? BigDecimal.ZERO : freight(order.goodsAmount);
		order.discount = couponDiscount(user, p.get("couponNo"), order.goodsAmount);
		if (order.discount.signum() > 0) {
			user.used.add(p.get("couponNo"));
		}
		if (!prescribed.isEmpty()) {
			order.rxType = "2"; // a prescription order
			order.remoteId = Inquiry.ordered(this, user, p.get("prescriptionNo"), order.id);
		}
		user.orders.add(0, order);
		JsonObject o = status("1", null);
		o.addProperty("orderId", order.id);
		o.addProperty("payFlag", "1");
		o.addProperty("tipsFlag", "0");
		return o;
	}

	private JsonObject orderList(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		String wanted = p.getOrDefault("orderStatus", "");
		List<Order> found = new ArrayList<Order>();
		for (Order order : user.orders) {
			// "7": completed orders with goods still to comment on
			boolean toComment = ORDER_DONE.equals(order.status) && order.commented.size() < order.lines.size();
			if (wanted.isEmpty() || wanted.equals(order.status) || "7".equals(wanted) && toComment) {
				found.add(order);
			}
		}
		JsonArray list = new JsonArray();
		for (Order order : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 10))) {
			Store store = stores.get(order.storeId);
			BigDecimal payable = payable(order);
			JsonObject o = new JsonObject();
			o.addProperty("id", order.id);
			o.addProperty("orderSn", order.sn);
			o.addProperty("createDate", order.created);
			o.addProperty("orderStatus", order.status);
			o.addProperty("orderAmount", money(payable));
			o.addProperty("payableAmount", money(payable));
			o.addProperty("shippingFee", money(order.freight));
			o.addProperty("deliveryId", order.deliveryId);
			o.addProperty("isO2O", order.o2o ? "1" : "0");
			o.addProperty("storeId", order.storeId);
			o.addProperty("storeName", store == null ? "" : store.name);
			// "0": goods of the order still to comment on; "1": an after-sales application can be made
			o.addProperty("isComn", order.commented.size() < order.lines.size() ? "0" : "1");
			o.addProperty("returnStatus", returnOf(user, order) == null ? "1" : "0");
			o.addProperty("refundProcess", "0");
			o.addProperty("rxType", planLines(order).isEmpty() ? order.rxType : "4");
			o.addProperty("goodsRx", "2".equals(order.rxType) ? "1" : "0");
			o.addProperty("shoptype", "1");
			o.addProperty("orderSource", "app");
			o.addProperty("eleStatus", 0);
			JsonArray items = new JsonArray(), planList = new JsonArray();
			for (CartLine line : order.lines) {
				JsonObject g = new JsonObject();
				g.addProperty("order_id", order.id);
				g.addProperty("goodsName", line.product.name);
				g.addProperty("goodsImg", line.product.image);
				g.addProperty("goodsPrice", money(line.product.price));
				g.addProperty("spec", line.product.spec);
				g.addProperty("quantity", String.valueOf(line.count));
				g.addProperty("count", line.count);
				g.addProperty("totalPrice", money(line.product.price.multiply(BigDecimal.valueOf(line.count))));
				g.addProperty("orderStatus", order.status);
				g.addProperty("type", "1");
				g.addProperty("rx", false);
				(line.product.plan ? planList : items).add(g);
			}
			o.add("userOrderItem", items);
			o.add("planList", planList);
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("allOrderListEntityList", list);
		return o;
	}

	/** What a return of a paid order's goods (one goods and count, or the whole order) refunds. */
	private JsonObject refundInfo(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, first(p, "orderId", "orderid"));
		if (order == null || ORDER_UNPAID.equals(order.status) || ORDER_CANCELLED.equals(order.status)) {
			return status("0", order == null ? "no such order" : "the order is not paid");
		}
		boolean whole = "1".equals(p.get("isWholeOrderReturn"));
		JsonArray goods = new JsonArray();
		BigDecimal money = BigDecimal.ZERO;
		for (CartLine line : order.lines) {
			if (!whole && !line.product.id.equals(p.get("goodsId"))) {
				continue;
			}
			int count = whole ? line.count : integer(p.get("count"), line.count);
			if (count < 1 || count > line.count) {
				return status("0", "only " + line.count + " bought");
			}
			JsonObject g = new JsonObject();
			g.addProperty("goodsId", line.product.id);
			g.addProperty("goodsName", line.product.name);
			g.addProperty("guige", line.product.spec);
			g.addProperty("imagUrl", line.product.image);
			g.addProperty("price", money(line.product.price));
			g.addProperty("quantity", String.valueOf(count));
			goods.add(g);
			money = money.add(line.product.price.multiply(BigDecimal.valueOf(count)));
		}
		if (goods.size() == 0) {
			return status("0", "the goods is not in the order");
		}
		JsonObject o = status("1", null);
		o.add("goods", goods);
		o.addProperty("orderId", order.id);
		o.addProperty("goodsRefundMoney", money(money));
		o.addProperty("refundMoney", money(money));
		o.addProperty("shippingFee", money(order.freight));
		o.addProperty("refundIntegral", "0");
		o.addProperty("isRefundIntegral", "0");
		o.addProperty("refundBtnStatus", "1");
		return o;
	}

	/** The receiver confirms a shipped order's goods arrived: the order is completed. */
	private JsonObject orderReceived(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, first(p, "orderid", "orderId"));
		if (order == null || !ORDER_SHIPPED.equals(order.status)) {
			return status("0", order == null ? "no such order" : "the order is not on its way");
		}
		order.status = ORDER_DONE;
		return status("1", "确认收货成功");
	}

	private JsonObject returnReasons(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, first(p, "orderId", "orderid"));
		if (order == null || !returnable(order)) {
			return status("0", order == null ? "no such order" : "the order is not paid");
		}
		JsonArray reasons = returnReasons.getAsJsonArray(p.getOrDefault("returnType", ""));
		if (reasons == null) {
			return status("0", "no such kind of after-sales");
		}
		JsonObject o = status("1", null);
		o.add("returnReasons", reasons);
		return o;
	}

	private static boolean returnable(Order order) {
		return ORDER_PAID.equals(order.status) || ORDER_SHIPPED.equals(order.status) || ORDER_DONE.equals(order.status);
	}

	private static Return returnOf(User user, Order order) {
		for (Return r : user.returns) {
			if (r.order == order) {
				return r;
			}
		}
		return null;
	}

	/** An after-sales application for one goods ("goodsId,count") or the whole order, with a known reason. */
	private JsonObject returnSubmit(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, first(p, "orderId", "orderid"));
		if (order == null || !returnable(order)) {
			return status("0", order == null ? "no such order" : "the order is not paid");
		}
		if (returnOf(user, order) != null) {
			return status("0", "an after-sales application for this order is already made");
		}
		String serviceType = p.getOrDefault("serviceType", "");
		boolean known = false;
		JsonArray reasons = returnReasons.getAsJsonArray(serviceType);
		for (JsonElement e : reasons == null ? new JsonArray() : reasons) {
			known |= str(e.getAsJsonObject(), "value").equals(p.get("returnReason"));
		}
		if (!known) {
			return status("0", "please choose a reason");
		}
		boolean whole = "1".equals(p.get("isWholeOrderReturn"));
		String[] goods = p.getOrDefault("products", "").split(",");
		Return r = new Return();
		r.amount = BigDecimal.ZERO;
		for (CartLine line : order.lines) {
			if (!whole && !line.product.id.equals(goods[0])) {
				continue;
			}
			int count = whole ? line.count : integer(goods.length > 1 ? goods[1] : p.get("count"), 0);
			if (count < 1 || count > line.count) {
				return status("0", "only " + line.count + " bought");
			}
			CartLine back = new CartLine();
			back.product = line.product;
			back.count = count;
			r.lines.add(back);
			r.amount = r.amount.add(line.product.price.multiply(BigDecimal.valueOf(count)));
		}
		if (r.lines.isEmpty()) {
			return status("0", "the goods is not in the order");
		}
		r.id = newId("");
		r.sn = "RT" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + r.id;
		r.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
		r.status = RETURN_UNDER_REVIEW;
		r.serviceType = serviceType;
		r.reason = p.get("returnReason");
		r.content = p.getOrDefault("content", "");
		r.order = order;
		r.status = review(r);
		user.returns.add(0, r);
		return status("1", "售后申请已提交");
	}

	private JsonObject returnList(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		JsonArray result = new JsonArray();
		for (Return r : page(user.returns, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 10))) {
			JsonObject o = new JsonObject();
			o.addProperty("id", r.id);
			o.addProperty("orderSn", r.sn);
			o.addProperty("orderStatus", r.status);
			o.addProperty("createTime", r.created);
			JsonArray goods = new JsonArray();
			for (CartLine line : r.lines) {
				goods.add(returnGoods(line));
			}
			o.add("goodsList", goods);
			result.add(o);
		}
		JsonObject itemList = new JsonObject();
		itemList.add("result", result);
		JsonObject o = status("1", null);
		o.add("itemList", itemList);
		return o;
	}

	private static JsonObject returnGoods(CartLine line) {
		JsonObject g = new JsonObject();
		g.addProperty("goodsid", line.product.id);
		g.addProperty("goodsName", line.product.name);
		g.addProperty("shortName", line.product.name);
		g.addProperty("abbreviationPicture", line.product.image);
		g.addProperty("spec", line.product.spec);
		g.addProperty("price", money(line.product.price));
		g.addProperty("quantity", String.valueOf(line.count));
		return g;
	}

	/** One after-sales application by its number (the app sends no session with it): state, reason, refund, goods and its order. */
	private JsonObject returnDetail(Map<String, String> p) {
		for (User u : users) {
			for (Return r : u.returns) {
				if (!r.sn.equals(p.get("orderSn"))) {
					continue;
				}
				JsonObject d = new JsonObject();
				d.addProperty("id", r.id);
				d.addProperty("orderSn", r.sn);
				d.addProperty("orderStatus", r.status);
				d.addProperty("createTime", r.created);
				d.addProperty("finishDt", "");
				d.addProperty("serviceType", r.serviceType);
				d.addProperty("refundReason", r.reason);
				d.addProperty("refundDescribe", r.content);
				d.addProperty("refundAmount", money(r.amount));
				d.addProperty("oldOrderId", r.order.id);
				d.addProperty("oldOrderSn", r.order.sn);
				d.addProperty("oldOrderAddress", r.order.address);
				d.addProperty("orderClassification", r.order.o2o ? "1" : "0");
				d.addProperty("expressCompany", r.expressCompany);
				d.addProperty("expressDelivery", r.expressNumber);
				JsonArray goods = new JsonArray();
				for (CartLine line : r.lines) {
					goods.add(returnGoods(line));
				}
				d.add("goodsList", goods);
				JsonObject o = status("1", null);
				o.add("data", d);
				return o;
			}
		}
		return status("0", "no such after-sales application");
	}

	// ---- comments ----

	/** The goods of a completed order not yet commented on. */
	private JsonObject toComment(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, first(p, "orderId", "orderid"));
		if (order == null || !ORDER_DONE.equals(order.status)) {
			return status("0", order == null ? "no such order" : "the order is not completed");
		}
		JsonArray lists = new JsonArray();
		for (CartLine line : order.lines) {
			if (!order.commented.contains(line.product.id)) {
				JsonObject g = new JsonObject();
				g.addProperty("goodId", line.product.id);
				g.addProperty("goodName", line.product.name);
				g.addProperty("img", line.product.image);
				lists.add(g);
			}
		}
		JsonObject o = status("1", null);
		o.add("lists", lists);
		return o;
	}

	/** Comments with a score of 1 to 5 on goods of a completed order; each earns points. */
	private JsonObject commentSubmit(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, p.get("orderId"));
		if (order == null || !ORDER_DONE.equals(order.status)) {
			return status("0", order == null ? "no such order" : "the order is not completed");
		}
		JsonArray items;
		try {
			items = com.google.gson.JsonParser.parseString(p.getOrDefault("evaluateItemList", "")).getAsJsonArray();
		} catch (RuntimeException e) {
			return status("0", "no comments");
		}
		List<Comment> made = new ArrayList<Comment>();
		List<Product> on = new ArrayList<Product>();
		for (JsonElement e : items) {
			JsonObject item = e.getAsJsonObject();
			Product pr = products.get(str(item, "goodId"));
			boolean inOrder = false;
			for (CartLine line : order.lines) {
				inOrder |= line.product == pr;
			}
			if (!inOrder || order.commented.contains(pr.id)) {
				return status("0", "the goods is not to comment on in this order");
			}
			int score = integer(str(item, "score"), 0);
			if (score < 1 || score > 5) {
				return status("0", "please give 1 to 5 stars");
			}
			if (str(item, "content").trim().isEmpty()) {
				return status("0", "please write a comment");
			}
			Comment c = new Comment();
			c.user = user.nickname;
			c.content = str(item, "content").trim();
			c.score = score;
			c.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
			made.add(c);
			on.add(pr);
		}
		if (made.isEmpty()) {
			return status("0", "no comments");
		}
		for (int i = 0; i < made.size(); i++) {
			on.get(i).comments.add(0, made.get(i));
			order.commented.add(on.get(i).id);
		}
		int points = POINTS_PER_COMMENT * made.size();
		user.points = String.valueOf(integer(user.points, 0) + points);
		JsonObject o = status("200", "ok");
		o.addProperty("data", String.valueOf(points));
		return o;
	}

	/** A goods' comments, newest first; type "1" / "2" / "3" the good (4-5 stars), middle (3), poor (1-2) ones. */
	private JsonObject commentList(Map<String, String> p) {
		Product pr = findProduct(p.get("goodsId"));
		if (pr == null) {
			return status("0", "no such goods");
		}
		String type = p.getOrDefault("type", "");
		int best = 0, better = 0, poor = 0;
		List<Comment> found = new ArrayList<Comment>();
		for (Comment c : pr.comments) {
			String kind = c.score >= 4 ? "1" : c.score == 3 ? "2" : "3";
			best += c.score >= 4 ? 1 : 0;
			better += c.score == 3 ? 1 : 0;
			poor += c.score <= 2 ? 1 : 0;
			if (type.isEmpty() || "0".equals(type) || kind.equals(type)) {
				found.add(c);
			}
		}
		JsonArray list = new JsonArray();
		for (Comment c : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 10))) {
			JsonObject o = new JsonObject();
			o.addProperty("goods_id", pr.id);
			o.addProperty("user_name", c.user);
			o.addProperty("comment", c.content);
			o.addProperty("create_time", c.created);
			// the page shows sum_fraction / 4 stars
			o.addProperty("sum_fraction", String.valueOf(c.score * 4));
			o.addProperty("urls", "");
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.addProperty("totalNum", String.valueOf(found.size()));
		data.addProperty("bestNum", String.valueOf(best));
		data.addProperty("betterNum", String.valueOf(better));
		data.addProperty("poorNum", String.valueOf(poor));
		data.add("list", list);
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** A goods by the code on its pack (its goods number). */
	private JsonObject barCode(Map<String, String> p) {
		Product pr = findProduct(p.getOrDefault("barCode", "").trim());
		if (pr == null || !pr.goodsNo.equals(p.get("barCode").trim())) {
			return status("0", "no goods with this code");
		}
		JsonObject o = status("1", null);
		o.addProperty("product_Id", pr.id);
		o.addProperty("name", pr.name);
		return o;
	}

	private JsonObject orderCancel(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		String id = first(p, "orderid", "orderId");
		for (Order order : user.orders) {
			if (order.id.equals(id) || order.sn.equals(id)) {
				if (!ORDER_UNPAID.equals(order.status) && !(order.o2o && ORDER_PAID.equals(order.status))) {
					return status("0", "only an unpaid order, or a store's order not yet on its way, can be cancelled");
				}
				order.status = ORDER_CANCELLED;
				for (CartLine line : order.lines) {
					line.product.stock += line.count;
				}
				return status("1", "the order is cancelled");
			}
		}
		return status("0", "no such order");
	}

	/** Deletes a done or cancelled order of the session user: it leaves the list ("200" for done). */
	private JsonObject orderDelete(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, p.getOrDefault("orderId", ""));
		if (order == null) {
			return status("0", "no such order");
		}
		if (!ORDER_DONE.equals(order.status) && !ORDER_CANCELLED.equals(order.status)) {
			return status("0", "only a done or cancelled order can be deleted");
		}
		user.orders.remove(order);
		return status("200", "the order is deleted");
	}

	/** The member owning an order (the buy-again calls name the order alone), or null. */
	private User ownerOf(String orderId) {
		for (User u : users) {
			if (orderId != null && order(u, orderId) != null) {
				return u;
			}
		}
		return null;
	}

	/** Whether an order's goods can be bought again: data "1" all, "3" some (tips names the others), "2" none. */
	private JsonObject stockCheck(Map<String, String> p) {
		User owner = ownerOf(p.get("orderId"));
		if (owner == null) {
			return status("0", "no such order");
		}
		List<String> gone = new ArrayList<String>();
		Order order = order(owner, p.get("orderId"));
		for (CartLine line : order.lines) {
			if (line.product.stock < 1) {
				gone.add(line.product.name);
			}
		}
		JsonObject data = new JsonObject();
		data.addProperty("statusCode", gone.isEmpty() ? "1" : gone.size() == order.lines.size() ? "2" : "3");
		data.addProperty("tips", String.join("、", gone));
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** Puts an order's goods (those in stock, as many as the order had or the stock holds) in its member's cart. */
	private JsonObject buyAgain(Map<String, String> p) {
		User owner = ownerOf(p.get("orderId"));
		if (owner == null) {
			return status("0", "no such order");
		}
		List<String> lacking = new ArrayList<String>();
		for (CartLine line : order(owner, p.get("orderId")).lines) {
			CartLine inCart = owner.cart.get(line.product.id);
			int had = inCart == null ? 0 : inCart.count;
			int count = Math.min(had + line.count, line.product.stock);
			if (count < had + line.count) {
				lacking.add(line.product.name);
			}
			if (count > had) {
				if (inCart == null) {
					inCart = new CartLine();
					inCart.product = line.product;
					inCart.storeId = line.product.store;
					owner.cart.put(line.product.id, inCart);
				}
				inCart.count = count;
				inCart.checked = true;
			}
		}
		return lacking.isEmpty() ? status("1", "added to the cart")
				: status("2", "not enough in stock: " + String.join("、", lacking));
	}

	/** The goods the member bought in paid orders, the most bought first, a page of them (pageNum, pageSize). */
	private JsonObject oftenBought(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Map<Product, Integer> bought = new LinkedHashMap<Product, Integer>();
		for (Order order : user.orders) {
			if (ORDER_PAID.equals(order.status) || ORDER_SHIPPED.equals(order.status) || ORDER_DONE.equals(order.status)) {
				for (CartLine line : order.lines) {
					if (products.get(line.product.id) == line.product) { // goods on the shelves, not a herbal prescription's doses
						bought.merge(line.product, line.count, Integer::sum);
					}
				}
			}
		}
		List<Product> sorted = new ArrayList<Product>(bought.keySet());
		sorted.sort((a, b) -> bought.get(b) - bought.get(a));
		int pageNo = Math.max(1, integer(p.get("pageNum"), 1)), pageSize = Math.max(1, integer(p.get("pageSize"), 10));
		String storeId = p.getOrDefault("storeId", "");
		JsonArray buyData = new JsonArray();
		for (Product pr : page(sorted, pageNo, pageSize)) {
			JsonObject g = new JsonObject();
			g.addProperty("productId", pr.id);
			g.addProperty("productNo", pr.goodsNo);
			g.addProperty("productName", pr.name);
			g.addProperty("productImg", pr.image);
			g.addProperty("productPrice", money(pr.price));
			g.addProperty("productSpec", pr.spec);
			g.addProperty("productUnit", "");
			g.addProperty("stockNum", String.valueOf(pr.stock));
			g.addProperty("title", pr.name);
			g.addProperty("mainTitle", pr.indication);
			g.addProperty("isOnlineExclusivePrice", "0");
			g.addProperty("isPlan", "0");
			g.addProperty("isPrescription", "0");
			buyData.add(g);
		}
		JsonObject data = new JsonObject();
		data.add("buyData", buyData);
		data.addProperty("hasNext", pageNo * pageSize < sorted.size());
		data.addProperty("isO2O", !storeId.isEmpty());
		data.addProperty("storeId", storeId);
		data.addProperty("total", sorted.size());
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** Home's delivery card: the member's newest o2o order on its way, the store preparing it (1) or its rider bringing it (4). */
	private JsonObject deliveryInfo(User user) {
		if (user == null) {
			return notLoggedIn();
		}
		for (Order order : user.orders) {
			boolean paid = ORDER_PAID.equals(order.status), shipped = ORDER_SHIPPED.equals(order.status);
			double[] carried = shipped ? riderAt(order) : null;
			if (!order.o2o || !paid && !shipped || shipped && carried == null) {
				continue;
			}
			Store store = stores.get(order.storeId);
			Address to = user.addresses.get(0);
			for (Address a : user.addresses) {
				to = showAddress(a).equals(order.address) ? a : to;
			}
			double toLat = number(to.latitude), toLon = number(to.longitude);
			Store at = new Store();
			at.latitude = shipped ? carried[0] : store.latitude;
			at.longitude = shipped ? carried[1] : store.longitude;
			String[] rider = {String.format(Locale.ROOT, "%.6f", at.latitude), String.format(Locale.ROOT, "%.6f", at.longitude)};
			double km = distanceKm(at, toLat, toLon);
			JsonObject d = new JsonObject();
			d.addProperty("header", shipped ? "骑手正在送货" : "商家正在备货");
			d.addProperty("orderId", order.id);
			d.addProperty("orderType", "1");
			d.addProperty("status", shipped ? "4" : "1");
			// on its way: how far the rider is; being prepared: the time to cook and ride (20 min and 4 min a km)
			d.addProperty("message", shipped ? String.format(Locale.ROOT, "%.1fkm", km) : Math.round(20 + 4 * km) + "分钟");
			d.addProperty("humanWd", rider[0]);
			d.addProperty("humanJd", rider[1]);
			d.addProperty("receiverWd", to.latitude);
			d.addProperty("receiverJd", to.longitude);
			d.addProperty("storeId", store.id);
			d.addProperty("storeName", store.name);
			d.addProperty("storeWd", String.valueOf(store.latitude));
			d.addProperty("storeJd", String.valueOf(store.longitude));
			JsonObject o = status("200", null);
			o.add("data", d);
			return o;
		}
		return status("0", "no order on its way");
	}

	/** The ids of the member whose session the order list names (app/getInfoByAnyone). */
	private static JsonObject oneIdOf(User user) {
		if (user == null) {
			return notLoggedIn();
		}
		JsonObject data = new JsonObject();
		data.addProperty("id", user.memberId);
		data.addProperty("oneId", user.oneId);
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** One order of the session user as its detail page shows it: state, goods, amounts, address. */
	private JsonObject orderDetail(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, first(p, "orderId", "orderid"));
		if (order == null) {
			return status("0", "no such order");
		}
		Store store = stores.get(order.storeId);
		JsonObject d = new JsonObject();
		d.addProperty("orderSn", order.sn);
		d.addProperty("orderStatus", order.status);
		// a store order's delivery state: "1" awaiting payment, "7" cancelled, "2" taken by the store
		d.addProperty("eleOrderStatus", eleState(order));
		d.addProperty("elestatus", integer(order.eleStatus, 0));
		if ("3".equals(order.eleStatus) || "4".equals(order.eleStatus)) { // a rider has it
			d.addProperty("driverName", str(seed.getAsJsonObject("rider"), "name"));
			d.addProperty("driverPhone", str(seed.getAsJsonObject("rider"), "phone"));
		}
		d.addProperty("createDate", order.created);
		d.addProperty("paymentId", "1");
		// the delivery's name, as the app's order pages name it (a store's delivery 药士达, as the order page's choice)
		d.addProperty("deliveryType", "5".equals(order.deliveryId) ? "【门店自提】" : order.o2o ? "药士达" : "普通快递");
		d.addProperty("receiver", order.consignee);
		d.addProperty("phone", order.phone);
		d.addProperty("detailedAddress", order.address);
		d.addProperty("address", ""); // a delivered order names no pick-up address
		d.addProperty("total", money(order.goodsAmount));
		d.addProperty("shippingFee", money(order.freight));
		d.addProperty("couponAmount", money(order.discount));
		d.addProperty("payableAmount", money(payable(order)));
		d.addProperty("useIntegral", "0");
		d.addProperty("ifReviews", "0");
		d.addProperty("orderSource", "app");
		d.addProperty("sendTimeStr", order.sendTime.isEmpty() ? "尽快送达" : order.sendTime); // a store order's 期望送达时间
		d.addProperty("org_lackingname", store == null ? "" : store.name);
		JsonArray items = new JsonArray();
		for (CartLine line : order.lines) {
			JsonObject g = new JsonObject();
			g.addProperty("goodId", line.product.id);
			g.addProperty("goodName", line.product.name);
			g.addProperty("img", line.product.image);
			g.addProperty("spec", line.product.spec);
			g.addProperty("price", money(line.product.price));
			g.addProperty("quantity", String.valueOf(line.count));
			g.addProperty("sumPrice", money(line.product.price.multiply(BigDecimal.valueOf(line.count))));
			items.add(g);
		}
		JsonObject detail = new JsonObject();
		detail.add("items", items);
		detail.add("detail", d);
		JsonObject o = status("1", null);
		o.add("order", detail);
		o.add("giftGoodsList", new JsonArray());
		o.addProperty("isO2O", order.o2o ? "1" : "0");
		o.addProperty("serverCurTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
		return o;
	}

	// ---- plans, store orders and their riders, pick-up, coupon codes, sign-in gifts, logistics ----

	/** What an order costs: its goods and freight less its coupon. */
	private static BigDecimal payable(Order order) {
		return order.goodsAmount.add(order.freight).subtract(order.discount);
	}

	/** A store order's delivery state: the seed's, else "1" awaiting payment, "7" cancelled, "2" taken by the store. */
	private static String eleState(Order order) {
		return !order.eleStatus.isEmpty() ? order.eleStatus : ORDER_UNPAID.equals(order.status) ? "1" : ORDER_CANCELLED.equals(order.status) ? "7" : "2";
	}

	/** A health plan (Account's plans) as one line of the cart, at the plan's price, sold by the plan's store. */
	private Product plan(String planNoCommon) {
		JsonObject o = planNoCommon == null ? null : Account.plan(planNoCommon);
		if (o == null) {
			return null;
		}
		Product pr = plans.get(planNoCommon);
		if (pr == null) {
			pr = new Product();
			pr.id = planNoCommon;
			pr.goodsNo = str(o, "planNo");
			pr.name = str(o, "name");
			pr.spec = str(o, "goodsName");
			pr.category = str(o, "classify");
			pr.image = str(o, "image");
			pr.store = o.has("store") ? str(o, "store") : stores.keySet().iterator().next();
			pr.indication = str(o, "cure");
			pr.price = new BigDecimal(str(o, "price"));
			pr.marketPrice = pr.price;
			pr.stock = integer(str(o, "stock"), 0);
			pr.plan = true;
			plans.put(planNoCommon, pr);
		}
		return pr;
	}

	private static List<CartLine> planLines(Order order) {
		List<CartLine> found = new ArrayList<CartLine>();
		for (CartLine line : order.lines) {
			if (line.product.plan) {
				found.add(line);
			}
		}
		return found;
	}

	/** An order picked up at a store the buyer chose (deliveryId "5"): no freight. */
	private boolean pickedUp(Map<String, String> p) {
		return "5".equals(p.get("deliveryId")) && stores.containsKey(p.get("storeId"));
	}

	/** The store of an order: the one chosen to pick it up at, else the store of its lines. */
	private String orderStore(Map<String, String> p, List<CartLine> lines) {
		return pickedUp(p) ? p.get("storeId") : lines.get(0).storeId;
	}

	private static Map<String, String> storeHalf() {
		Map<String, String> q = new HashMap<String, String>();
		q.put("isO2O", "1");
		q.put("includeCarts", "1");
		return q;
	}

	/** A plan order as its detail page shows it: the plans with the goods of each, the other goods, amounts, delivery. */
	private JsonObject planOrderDetail(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Order order = order(user, p.get("orderId"));
		if (order == null || planLines(order).isEmpty()) {
			return status("0", "no such plan order");
		}
		Store store = stores.get(order.storeId);
		JsonObject o = status("1", null);
		o.addProperty("orderSn", order.sn);
		o.addProperty("orderStatus", order.status);
		o.addProperty("orderDate", order.created);
		o.addProperty("receiver", order.consignee);
		o.addProperty("phone", order.phone);
		o.addProperty("address", order.address);
		o.addProperty("deliveryId", order.deliveryId);
		o.addProperty("paymentWay", "1");
		o.addProperty("orderSource", "app");
		o.addProperty("orderAmount", money(order.goodsAmount));
		o.addProperty("shippingFee", money(order.freight));
		o.addProperty("couponAmount", money(order.discount));
		o.addProperty("payableAmount", money(payable(order)));
		o.addProperty("useIntegral", "0");
		o.addProperty("isRx", "0");
		o.addProperty("countdown", "");
		o.addProperty("serverCurTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
		JsonArray planList = new JsonArray(), goodsList = new JsonArray();
		for (CartLine line : order.lines) {
			if (!line.product.plan) {
				goodsList.add(planOrderGoods(line.product, line.count));
				continue;
			}
			JsonObject plan = new JsonObject();
			plan.addProperty("planNo", line.product.goodsNo);
			plan.addProperty("planName", line.product.name);
			plan.addProperty("planPrice", money(line.product.price));
			plan.addProperty("planCount", String.valueOf(line.count));
			plan.addProperty("planImg", line.product.image);
			JsonArray goods = new JsonArray();
			for (Product pr : inCategory(line.product.category)) {
				goods.add(planOrderGoods(pr, line.count));
			}
			plan.add("goodslist", goods);
			planList.add(plan);
		}
		o.add("planlist", planList);
		o.add("goodslist", goodsList);
		JsonObject d = new JsonObject();
		d.addProperty("eleOrderStatus", eleState(order));
		d.addProperty("elestatus", integer(order.eleStatus, 0));
		d.addProperty("org_short_name", store == null ? "" : store.name);
		d.addProperty("address", store == null ? "" : store.address);
		d.addProperty("sendTime", order.sendTime);
		d.addProperty("sendTimeStr", order.sendTime.isEmpty() ? "尽快送达" : order.sendTime);
		d.addProperty("kefuPhone", str(seed.getAsJsonObject("returnAddress"), "phone"));
		o.add("detail", d);
		return o;
	}

	private static JsonObject planOrderGoods(Product pr, int count) {
		JsonObject g = new JsonObject();
		g.addProperty("goodId", pr.id);
		g.addProperty("goodName", pr.name);
		g.addProperty("price", money(pr.price));
		g.addProperty("quantity", String.valueOf(count));
		g.addProperty("spec", pr.spec);
		return g;
	}

	/**
	 * Where the rider of a store order on its way is: fetching it at the store (eleStatus "3"), or
	 * carrying it (eleStatus "4") on the straight way from the store to the address, as far as the
	 * minutes ridden of the seed's ride take them.
	 */
	private JsonObject riderLocation(Map<String, String> p) {
		Order order = orderBySn(p.get("orderSn"));
		if (order == null || !order.o2o) {
			return status("0", "no such store order");
		}
		double[] position = riderAt(order);
		if (position == null) {
			return status("0", "no rider has the order");
		}
		boolean carrying = "4".equals(order.eleStatus);
		Store store = stores.get(order.storeId);
		JsonObject rider = seed.getAsJsonObject("rider");
		JsonObject map = new JsonObject();
		map.addProperty("deliveryId", order.deliveryId);
		map.addProperty("mtPeisongId", "MT" + order.id);
		map.addProperty("latitude", order.latitude);
		map.addProperty("longitude", order.longitude);
		map.addProperty("storeLat", String.valueOf(store.latitude));
		map.addProperty("storeLng", String.valueOf(store.longitude));
		map.addProperty("storeId", store.id);
		map.addProperty("name", str(rider, "name"));
		JsonObject at = new JsonObject();
		at.addProperty("lat", String.format(Locale.ROOT, "%.6f", position[0]));
		at.addProperty("lng", String.format(Locale.ROOT, "%.6f", position[1]));
		JsonObject mt = new JsonObject();
		mt.addProperty("code", carrying ? "3" : "2");
		mt.addProperty("message", str(rider, "name") + (carrying ? " 正在配送" : " 取货中"));
		mt.add("data", at);
		JsonObject o = status("1", null);
		o.add("latLngMap", map);
		o.add("mtData", mt);
		return o;
	}

	/** The rider's latitude and longitude, or null when no rider has the order (see riderLocation). */
	private double[] riderAt(Order order) {
		boolean carrying = "4".equals(order.eleStatus);
		if (!carrying && !"3".equals(order.eleStatus)) {
			return null;
		}
		Store store = stores.get(order.storeId);
		double ridden = (System.currentTimeMillis() - order.riderSince) / 60000.0 / seed.getAsJsonObject("rider").get("rideMinutes").getAsDouble();
		double done = carrying ? Math.min(1, ridden) : 0;
		return new double[]{store.latitude + (number(order.latitude) - store.latitude) * done,
				store.longitude + (number(order.longitude) - store.longitude) * done};
	}

	/** The hours a store delivers in (its opening hours): the store asked, else that of the checked store-cart lines. */
	private JsonObject deliveryTimes(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		Store store = stores.get(p.get("storeId"));
		List<CartLine> lines = checkedLines(user, storeHalf());
		if (store == null && !lines.isEmpty()) {
			store = stores.get(lines.get(0).storeId);
		}
		if (store == null) {
			return status("0", "no store delivers this order");
		}
		String[] hours = store.openTime.split("-");
		JsonObject o = status("1", null);
		o.addProperty("delivery_start", hours[0]);
		o.addProperty("delivery_end", hours[1]);
		return o;
	}

	/**
	 * The stores to pick the checked store-cart lines up at, nearest first (to the point sent, else
	 * to the default address), those whose name or address has the word: in stock where the store
	 * sells every line, open by its hours.
	 */
	private JsonObject pickUpStores(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		double lat = number(p.getOrDefault("latitude", "")), lon = number(p.getOrDefault("longitude", ""));
		Address home = orderAddress(user, p);
		if (lat == 0 && lon == 0 && home != null) {
			lat = number(home.latitude);
			lon = number(home.longitude);
		}
		String word = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
		List<Store> found = new ArrayList<Store>();
		for (Store st : storesByDistance(lat, lon)) {
			if ((st.name + " " + st.address).toLowerCase(Locale.ROOT).contains(word)) {
				found.add(st);
			}
		}
		List<CartLine> lines = checkedLines(user, storeHalf());
		JsonArray list = new JsonArray();
		for (Store st : page(found, integer(p.get("pageNo"), 1), integer(p.get("pageSize"), 20))) {
			boolean stocked = !lines.isEmpty();
			for (CartLine line : lines) {
				stocked &= line.product.store.equals(st.id) && line.count <= line.product.stock;
			}
			JsonObject o = new JsonObject();
			o.addProperty("storeId", st.id);
			o.addProperty("storeName", st.name);
			o.addProperty("address", st.address);
			o.addProperty("openTime", st.openTime);
			o.addProperty("distance", distanceText(st, lat, lon));
			o.addProperty("storeStatus", isOpen(st) ? "1" : "0");
			o.addProperty("stockStatus", stocked ? "1" : "0");
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("storeList", list);
		return o;
	}

	private JsonObject coupon(String code) {
		for (JsonElement e : seed.getAsJsonArray("coupons")) {
			if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code == null ? "" : code.trim())) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** A coupon code typed at checkout: a known code, not yet used by the member, on checked goods of at least its least amount. */
	private JsonObject couponCheck(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		JsonObject c = coupon(p.get("couponCardNo"));
		if (c == null) {
			return status("0", "优惠券码不存在");
		}
		if (user.used.contains(str(c, "code"))) {
			return status("0", "该优惠券已使用");
		}
		if (checkedAmount(user).compareTo(new BigDecimal(str(c, "least"))) < 0) {
			return status("0", "订单满" + str(c, "least") + "元可用");
		}
		return status("1", str(c, "name"));
	}

	/** What a coupon code takes off goods of this amount: nothing when it is unknown, used or the amount is short. */
	private BigDecimal couponDiscount(User user, String code, BigDecimal goodsAmount) {
		JsonObject c = coupon(code);
		if (c == null || user.used.contains(str(c, "code")) || goodsAmount.compareTo(new BigDecimal(str(c, "least"))) < 0) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(str(c, "amount")).min(goodsAmount);
	}

	/** Why a sign-in gift cannot be had (the activity's goods, at most its limit, once per member, with an address), or null. */
	private String giftRefusal(User user, Map<String, String> p, JsonObject gift, Address address) {
		if (user == null) {
			return "please log in";
		}
		if (gift == null || !str(gift, "goodsNo").equals(p.get("goodsNo"))) {
			return "no such gift";
		}
		if (user.used.contains(str(gift, "activityId"))) {
			return "您已领取过该礼品";
		}
		int count = integer(p.getOrDefault("goodsNum", ""), 0);
		if (count < 1 || count > gift.get("limit").getAsInt() || count > findProduct(p.get("goodsNo")).stock) {
			return "最多领取" + gift.get("limit").getAsInt() + "件";
		}
		return address == null ? "please add a delivery address" : null;
	}

	private JsonObject gift(String activityId) {
		for (JsonElement e : seed.getAsJsonArray("signInGifts")) {
			if (str(e.getAsJsonObject(), "activityId").equals(activityId)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static Address giftAddress(User user, Map<String, String> p) {
		if (user == null) {
			return null;
		}
		Map<String, String> q = new HashMap<String, String>();
		q.put("receiverId", p.getOrDefault("addressId", ""));
		return orderAddress(user, q);
	}

	/** A sign-in gift's checkout: the gift, what it costs and the address it goes to. */
	private JsonObject giftSettlement(User user, Map<String, String> p) {
		JsonObject gift = gift(p.get("activityId"));
		Address address = giftAddress(user, p);
		String refusal = giftRefusal(user, p, gift, address);
		if (refusal != null) {
			return status("0", refusal);
		}
		Product pr = findProduct(p.get("goodsNo"));
		BigDecimal price = new BigDecimal(str(gift, "price")).multiply(new BigDecimal(p.get("goodsNum")));
		BigDecimal freight = new BigDecimal(str(gift, "freight"));
		JsonObject d = new JsonObject();
		d.addProperty("goodsName", pr.name);
		d.addProperty("goodsNo", pr.goodsNo);
		d.addProperty("goodsNum", p.get("goodsNum"));
		d.addProperty("thumbnail", pr.image);
		d.addProperty("price", money(price));
		d.addProperty("freight", money(freight));
		d.addProperty("totalAmount", money(price.add(freight)));
		d.addProperty("isStock", "1");
		d.addProperty("stockQuantity", String.valueOf(pr.stock));
		d.addProperty("isO2o", "0");
		d.addProperty("deliveryType", "1");
		d.addProperty("payType", "1");
		d.addProperty("storeId", pr.store);
		d.addProperty("address", showAddress(address));
		d.addProperty("receiverName", address.receiver);
		d.addProperty("receiverPhone", address.mobile);
		JsonObject o = status("200", null);
		o.add("data", d);
		return o;
	}

	/** A sign-in gift ordered: an order of the gift, paid when it costs nothing, else awaiting payment. */
	private JsonObject giftOrder(User user, Map<String, String> p) {
		JsonObject gift = gift(p.get("activityId"));
		Address address = giftAddress(user, p);
		String refusal = giftRefusal(user, p, gift, address);
		if (refusal != null) {
			return status("0", refusal);
		}
		CartLine line = new CartLine();
		line.product = findProduct(p.get("goodsNo"));
		line.count = integer(p.get("goodsNum"), 1);
		line.storeId = line.product.store;
		Order order = new Order();
		order.id = newId("");
		order.sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + order.id;
		order.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
		order.consignee = address.receiver;
		order.phone = address.mobile;
		order.address = showAddress(address);
		order.storeId = line.storeId;
		order.remark = p.getOrDefault("remark", "");
		order.deliveryId = "1";
		order.lines.add(line);
		order.goodsAmount = new BigDecimal(str(gift, "price")).multiply(BigDecimal.valueOf(line.count));
		order.freight = new BigDecimal(str(gift, "freight"));
		order.status = payable(order).signum() > 0 ? ORDER_UNPAID : ORDER_PAID;
		line.product.stock -= line.count;
		user.used.add(str(gift, "activityId"));
		user.orders.add(0, order);
		JsonObject d = new JsonObject();
		d.addProperty("orderId", order.id);
		d.addProperty("payableAmount", payable(order).doubleValue());
		JsonObject o = status("200", null);
		o.add("data", d);
		return o;
	}

	/**
	 * The tracking page of a shipped order (a web page): its parcel's number and the steps it has
	 * gone through by now, a step a given time after the order was made.
	 */
	private JsonElement tracking(User user, Map<String, String> p) {
		Order order = user == null ? null : order(user, p.get("orderId"));
		StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>物流详情</title></head><body>");
		if (order == null || !ORDER_SHIPPED.equals(order.status) && !ORDER_DONE.equals(order.status)) {
			page.append("<p>暂无物流信息</p>");
		} else {
			page.append("<h3>订单 ").append(order.sn).append("</h3><p>运单号 YT").append(order.id).append("</p><ul>");
			String[][] steps = {{"0", "商家已发货"}, {"2", "快件已揽收"}, {"20", "快件运输中"}, {"40", "快件派送中"}};
			try {
				long made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(order.created).getTime();
				for (String[] step : steps) {
					long at = made + Long.parseLong(step[0]) * 3600000L;
					if (at <= System.currentTimeMillis()) {
						page.append("<li>").append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(at)))
								.append(" ").append(step[1]).append("</li>");
					}
				}
			} catch (java.text.ParseException e) {
				throw new IllegalStateException(e);
			}
			if (ORDER_DONE.equals(order.status)) {
				page.append("<li>已签收</li>");
			}
			page.append("</ul>");
		}
		return new com.google.gson.JsonPrimitive(page.append("</body></html>").toString());
	}

	/** The stand-in's review of an application as it is made: goods to send back (service type "0") of a completed order are approved, any other waits for review. */
	private static String review(Return r) {
		return "0".equals(r.serviceType) && ORDER_DONE.equals(r.order.status) ? RETURN_APPROVED : RETURN_UNDER_REVIEW;
	}

	/** Where an approved return's goods go: a store order's back to its store, others to the returns centre. */
	private JsonObject returnAddress(Map<String, String> p) {
		for (User u : users) {
			for (Return r : u.returns) {
				if (!r.sn.equals(p.get("returnOrderNo"))) {
					continue;
				}
				if (!RETURN_APPROVED.equals(r.status)) {
					return status("0", "the goods are not to be sent back");
				}
				JsonObject centre = seed.getAsJsonObject("returnAddress");
				Store store = r.order.o2o ? stores.get(r.order.storeId) : null;
				JsonObject o = status("1", null);
				o.addProperty("storeName", store == null ? str(centre, "receiver") : store.name);
				o.addProperty("address", store == null ? str(centre, "address") : store.address);
				o.addProperty("phone", str(centre, "phone"));
				o.addProperty("storeId", store == null ? "" : store.id);
				return o;
			}
		}
		return status("0", "no such after-sales application");
	}

	/** The parcel of an approved return sent back: its company and number, and the sender's mobile. */
	private JsonObject returnSent(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		for (Return r : user.returns) {
			if (!r.id.equals(p.get("tReturnId"))) {
				continue;
			}
			if (!RETURN_APPROVED.equals(r.status)) {
				return status("0", "the goods are not to be sent back");
			}
			if (p.getOrDefault("expressCompany", "").trim().isEmpty() || p.getOrDefault("expressNumber", "").trim().isEmpty()) {
				return status("0", "请填写物流信息");
			}
			if (!isMobile(p.get("shipperPhone"))) {
				return status("0", "手机号码格式不正确");
			}
			r.expressCompany = p.get("expressCompany").trim();
			r.expressNumber = p.get("expressNumber").trim();
			r.status = RETURN_SENT_BACK;
			return status("1", "物流信息已提交");
		}
		return status("0", "no such after-sales application");
	}

	// ---- payment ----

	private static final String ALIPAY_PLUGIN = "alipayMobilePlugin";
	private static final String WXPAY_PLUGIN = "wzfMobilePlugin";

	static Order order(User user, String idOrSn) {
		for (Order order : user.orders) {
			if (order.id.equals(idOrSn) || order.sn.equals(idOrSn)) {
				return order;
			}
		}
		return null;
	}

	private Order orderBySn(String sn) {
		for (User u : users) {
			Order order = sn == null ? null : order(u, sn);
			if (order != null) {
				return order;
			}
		}
		return null;
	}

	/** The ways an unpaid order can be paid, with its amount. */
	private JsonObject payTypes(User user, Map<String, String> p) {
		if (user == null) {
			return errorMessage("please log in");
		}
		Order order = order(user, first(p, "orderid", "orderId"));
		if (order == null) {
			return errorMessage("no such order");
		}
		if (!ORDER_UNPAID.equals(order.status)) {
			return errorMessage("the order is not awaiting payment");
		}
		JsonArray list = new JsonArray();
		for (String plugin : new String[]{ALIPAY_PLUGIN, WXPAY_PLUGIN}) {
			JsonObject o = new JsonObject();
			o.addProperty("payplugin_id", plugin);
			list.add(o);
		}
		JsonObject obj = new JsonObject();
		obj.addProperty("price", money(payable(order)));
		obj.addProperty("sn", order.sn);
		JsonObject o = status("1", null);
		o.add("list", list);
		o.add("obj", obj);
		return o;
	}

	/** The pay request for the chosen way: "1" Alipay (an order string to sign), "2" WeChat. */
	private JsonObject payOrder(User user, Map<String, String> p) {
		if (user == null) {
			return errorMessage("please log in");
		}
		Order order = order(user, first(p, "orderId", "orderid"));
		if (order == null || !ORDER_UNPAID.equals(order.status)) {
			return errorMessage(order == null ? "no such order" : "the order is not awaiting payment");
		}
		String plugin = p.getOrDefault("paymentPluginId", "");
		JsonObject o = status("1", null);
		o.addProperty("outTradeNo", order.sn);
		if (ALIPAY_PLUGIN.equals(plugin)) {
			o.addProperty("payType", "1");
			o.addProperty("subject", order.lines.get(0).product.name);
			o.addProperty("totalFee", money(payable(order)));
		} else if (WXPAY_PLUGIN.equals(plugin)) {
			o.addProperty("payType", "2");
			o.addProperty("appid", "wx-stand-in");
			o.addProperty("partnerid", "stand-in");
			o.addProperty("prepayid", "prepay" + order.sn);
			o.addProperty("packages", "Sign=WXPay");
			o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
			o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			// The sign here is a Java hashCode of the order number and plugin id. WeChat Pay's app
			// payment instead checks an MD5 or HMAC-SHA256 signature over the request fields made
			// with the merchant key, so the WeChat SDK would not accept this request as a real
			// one.
			o.addProperty("sign", Integer.toHexString((order.sn + plugin).hashCode()));
		} else {
			return errorMessage("unknown way of payment");
		}
		return o;
	}

	/** The order string handed to the Alipay SDK. */
	private JsonObject aliPaySign(Map<String, String> p) {
		Order order = orderBySn(p.get("orderSn"));
		if (order == null) {
			return status("0", "no such order");
		}
		JsonObject o = status("1", null);
		// The order string is built from the parameters sent and carries no sign. Alipay's app
		// payment needs an order string signed with the merchant's key (RSA2), so the Alipay SDK
		// would refuse this string for a real payment.
		o.addProperty("data", "out_trade_no=" + order.sn + "&total_amount=" + p.getOrDefault("orderPrice", "")
				+ "&subject=" + p.getOrDefault("goodsTitle", ""));
		return o;
	}

	/** "200" once paid (online payment is a billing stand-in that takes no money; a change card pays). */
	private JsonObject payStatus(Map<String, String> p) {
		Order order = orderBySn(p.get("orderSn"));
		if (order == null) {
			return status("0", "no such order");
		}
		return ORDER_PAID.equals(order.status) ? status("200", "paid") : status("0", "the order is not paid");
	}

	/**
	 * Pays the unpaid order of the card holder (by member oneId) when the amount is what it owes;
	 * false when there is no such order or the amount differs.
	 */
	boolean payFromCard(String oneId, String orderId, BigDecimal amount) {
		for (User u : users) {
			Order order = u.oneId.equals(oneId) && orderId != null ? order(u, orderId) : null;
			if (order != null && ORDER_UNPAID.equals(order.status)
					&& payable(order).compareTo(amount) == 0) {
				order.status = ORDER_PAID;
				return true;
			}
		}
		return false;
	}

	/** A paid order by id or number: its buyer's mobile, its number and what it cost; null when there is none. */
	String[] paidOrder(String orderId) {
		for (User u : users) {
			Order order = orderId == null ? null : order(u, orderId);
			if (order != null && !ORDER_UNPAID.equals(order.status) && !ORDER_CANCELLED.equals(order.status)) {
				return new String[]{u.mobile, order.sn, money(payable(order))};
			}
		}
		return null;
	}

	/** A store's name, or null when there is no such store. */
	String storeName(String storeId) {
		Store store = storeId == null ? null : stores.get(storeId);
		return store == null ? null : store.name;
	}

	/** A store that hands out a prescription: its number, name, address and metres from "lng,lat" (empty when none is sent). */
	JsonObject pickUpStore(String storeId, String lngLat) {
		Store s = stores.get(storeId);
		String[] at = lngLat == null ? new String[0] : lngLat.split(",");
		JsonObject o = new JsonObject();
		o.addProperty("busno", s.id);
		o.addProperty("orgShortName", s.name);
		o.addProperty("address", s.address);
		o.addProperty("distance", at.length < 2 ? "" : String.valueOf(Math.round(1000 * distanceKm(s, number(at[1]), number(at[0])))));
		return o;
	}

	/** The member id of a card's holder, or "" when no member holds it. */
	String memberOfCard(String cardNo) {
		for (User u : users) {
			if (u.cardNo.equals(cardNo)) {
				return u.memberId;
			}
		}
		return "";
	}

	/** The pay result page: what a paid order cost and how it is delivered. */
	private JsonObject paidOrder(Map<String, String> p) {
		Order order = orderBySn(p.get("orderId"));
		if (order == null || !ORDER_PAID.equals(order.status)) {
			return status("0", order == null ? "no such order" : "the order is not paid");
		}
		JsonObject o = status("1", null);
		o.addProperty("payableAmount", money(payable(order)));
		o.addProperty("deliveryId", order.deliveryId);
		o.addProperty("rxType", "0");
		return o;
	}

	/** The app's note after a payment: answered "1" for a paid order. */
	private JsonObject pushOrder(Map<String, String> p) {
		Order order = orderBySn(p.get("orderId"));
		if (order == null) {
			return status("0", "no such order");
		}
		return ORDER_PAID.equals(order.status) ? status("1", null) : status("0", "the order is not paid");
	}

	static BigDecimal freight(BigDecimal goodsAmount) {
		return goodsAmount.compareTo(FREE_SHIPPING_FROM) >= 0 ? BigDecimal.ZERO : FREIGHT;
	}

	// ---- addresses ----

	private JsonObject addressSave(User user, Map<String, String> p, boolean edit) {
		if (user == null) {
			return notLoggedIn();
		}
		for (String required : new String[]{"receiver", "mobile", "address"}) {
			if (p.getOrDefault(required, "").trim().isEmpty()) {
				return addressError(required + " is missing");
			}
		}
		Address address = null;
		if (edit) {
			for (Address a : user.addresses) {
				if (a.id.equals(p.get("id"))) {
					address = a;
				}
			}
			if (address == null) {
				return addressError("no such address");
			}
		} else {
			address = new Address();
			address.id = newId("A");
			user.addresses.add(address);
		}
		fillAddress(address, p);
		if (address.isDefault) {
			makeDefault(user, address);
		}
		keepOneDefault(user);
		JsonObject o = status("1", null);
		o.addProperty("id", address.id);
		return o;
	}

	private static void fillAddress(Address a, Map<String, String> p) {
		a.receiver = p.getOrDefault("receiver", "");
		a.mobile = p.getOrDefault("mobile", "");
		a.address = p.getOrDefault("address", "");
		a.locationAddress = p.getOrDefault("locationAddress", "");
		a.cityName = p.getOrDefault("cityName", "");
		a.cityCode = p.getOrDefault("citycode", "");
		a.areaId = p.getOrDefault("areaId", "");
		a.latitude = p.getOrDefault("latitude", "");
		a.longitude = p.getOrDefault("longitude", "");
		a.isDefault = "1".equals(p.get("isDefault"));
	}

	private static void makeDefault(User user, Address address) {
		for (Address a : user.addresses) {
			a.isDefault = a == address;
		}
	}

	/** A user with addresses always has one default: the first, when none is marked. */
	private static void keepOneDefault(User user) {
		for (Address a : user.addresses) {
			if (a.isDefault) {
				return;
			}
		}
		if (!user.addresses.isEmpty()) {
			user.addresses.get(0).isDefault = true;
		}
	}

	private JsonObject addressDelete(User user, Map<String, String> p) {
		if (user == null) {
			return notLoggedIn();
		}
		for (Iterator<Address> it = user.addresses.iterator(); it.hasNext(); ) {
			Address a = it.next();
			if (a.id.equals(p.get("id"))) {
				it.remove();
				keepOneDefault(user);
				return status("1", "deleted");
			}
		}
		return status("0", "no such address");
	}

	private JsonObject addressList(User user) {
		if (user == null) {
			return notLoggedIn();
		}
		List<Address> sorted = new ArrayList<Address>(user.addresses);
		sorted.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
		JsonArray list = new JsonArray();
		for (Address a : sorted) {
			JsonObject o = new JsonObject();
			o.addProperty("id", a.id);
			o.addProperty("receiver", a.receiver);
			o.addProperty("mobile", a.mobile);
			o.addProperty("address", a.address);
			o.addProperty("location_address", a.locationAddress);
			o.addProperty("show_address", (a.cityName + " " + a.locationAddress).trim().replaceAll("\\s+", " ") + " ");
			o.addProperty("latitude", a.latitude);
			o.addProperty("longitude", a.longitude);
			o.addProperty("isCheck", a.isDefault);
			o.addProperty("isDefault", a.isDefault ? "1" : "0");
			double lat = number(a.latitude), lon = number(a.longitude);
			o.addProperty("storeid", lat == 0 && lon == 0 ? "" : storesByDistance(lat, lon).get(0).id);
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("list", list);
		return o;
	}

	static String showAddress(Address a) {
		return (a.cityName + " " + a.locationAddress + " " + a.address).trim().replaceAll("\\s+", " ");
	}

	private static JsonObject addressError(String message) {
		JsonObject o = status("0", message);
		o.addProperty("errorMessage", message);
		return o;
	}

	// ---- account ----

	private Reply login(Map<String, String> p) {
		User user = userByMobile(p.get("mobile"));
		if (user == null || user.password == null || !matches(p.get("password"), user.password)) {
			return reply(status("0", "wrong mobile or password"));
		}
		return loggedIn(user, "10000", false);
	}

	private JsonObject verify(Map<String, String> p) {
		String mobile = p.getOrDefault("mobile", "");
		if (!isMobile(mobile)) {
			return status("0", "not a mobile number");
		}
		return userByMobile(mobile) != null ? status("20007", "the mobile is registered")
				: status("20001", "the mobile is not registered");
	}

	private JsonObject sendCode(Map<String, String> p) {
		String mobile = first(p, "mobile", "mobiles");
		if (!isMobile(mobile)) {
			return status("0", "not a mobile number");
		}
		codes.put(mobile, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
		return status("1", "the code is sent");
	}

	private Reply registerMobile(Map<String, String> p) {
		String mobile = p.getOrDefault("mobile", "");
		String refusal = registrationRefusal(mobile, p.get("code"), p.get("password"));
		if (refusal != null) {
			return reply(status("0", refusal));
		}
		return loggedIn(newUser(mobile, p.get("password")), "10000", true);
	}

	private Reply register(Map<String, String> p) {
		String mobile = p.getOrDefault("mobile", "");
		String refusal = registrationRefusal(mobile, p.get("vcode"), p.get("password"));
		if (refusal != null) {
			return reply(status("0", refusal));
		}
		return loggedIn(newUser(mobile, p.get("password")), "1", true);
	}

	private String registrationRefusal(String mobile, String code, String password) {
		if (!isMobile(mobile)) {
			return "not a mobile number";
		}
		if (userByMobile(mobile) != null) {
			return "the mobile is registered";
		}
		if (code == null || !code.equals(codes.get(mobile))) {
			return "wrong verification code";
		}
		if (password == null || password.isEmpty()) {
			return "password missing";
		}
		return null;
	}

	/** Login with a verification code; an unknown mobile is registered on the way. */
	private Reply quickRegister(Map<String, String> p) {
		String mobile = p.getOrDefault("mobile", "");
		String code = p.get("code");
		if (!isMobile(mobile) || code == null || !code.equals(codes.get(mobile))) {
			return reply(status("0", "wrong verification code"));
		}
		User user = userByMobile(mobile);
		boolean isNew = user == null;
		return loggedIn(isNew ? newUser(mobile, null) : user, "10000", isNew);
	}

	private User newUser(String mobile, String password) {
		codes.remove(mobile);
		User u = new User();
		String id = newId("");
		u.memberId = "M" + id;
		u.oneId = "O" + id;
		u.cardNo = "C" + id;
		u.mobile = mobile;
		u.password = password == null ? null : plain(password);
		u.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
		u.gender = "0";
		u.birthday = "";
		u.points = "0";
		users.add(u);
		return u;
	}

	private Reply loggedIn(User user, String code, boolean isNew) {
		String session = UUID.randomUUID().toString().replace("-", "");
		sessions.put(session, user);
		JsonObject o = status(code, "ok");
		o.addProperty("sessionId", session);
		o.addProperty("memberId", user.memberId);
		o.addProperty("oneId", user.oneId);
		o.addProperty("memcardno", user.cardNo);
		o.addProperty("dbusername", user.nickname);
		o.addProperty("isNew", isNew ? "1" : "0");
		o.addProperty("couponDesc", "");
		o.addProperty("couponStatus", "0");
		o.add("couponList", new JsonArray());
		return new Reply(o, session);
	}

	private JsonObject memberInfo(User user) {
		if (user == null) {
			return notLoggedIn();
		}
		Address home = null;
		for (Address a : user.addresses) {
			if (a.isDefault) {
				home = a;
			}
		}
		JsonObject data = new JsonObject();
		data.addProperty("MOBILE", user.mobile);
		data.addProperty("NICKNAME", user.nickname);
		data.addProperty("GENDER", user.gender);
		data.addProperty("BIRTHDAY", user.birthday);
		data.addProperty("ONEID", user.oneId);
		data.addProperty("CARD_HOLDER", user.nickname);
		data.addProperty("AVAILABLE_INTEGRAL", user.points);
		data.addProperty("FREEZE_INTEGRAL", "0");
		data.addProperty("PROBATION_INTEGRAL", "0");
		data.addProperty("ADDRESS", home == null ? "" : showAddress(home));
		data.addProperty("AVATOR", "https://img.shop.example/avatar/" + user.memberId + ".png");
		data.addProperty("STATUS", "1");
		data.addProperty("IS_COMPLETE", user.birthday.isEmpty() ? "0" : "1");
		data.addProperty("IS_SHOP_USER", "0");
		data.addProperty("MEMBER_DEGREE", "1");
		data.addProperty("MEMDEGREE", "1");
		JsonObject o = status("1", null);
		o.add("data", data);
		o.addProperty("infoRate", data.get("IS_COMPLETE").getAsString().equals("1") ? "100" : "60");
		return o;
	}

	private User userByMobile(String mobile) {
		if (mobile == null) {
			return null;
		}
		for (User u : users) {
			if (matches(mobile, u.mobile) || mobile.endsWith("@dst") && mobile.equals(u.nickname)) { // a store's account by its name
				return u;
			}
		}
		return null;
	}

	/** The session's user: sessionId / sessionid / userId parameter, else the session cookie. */
	private User sessionUser(Map<String, String> p, String cookieSession) {
		String token = first(p, "sessionId", "sessionid", "userId");
		if (token == null) {
			token = cookieSession;
		}
		return token == null ? null : sessions.get(token);
	}

	/** A value sent plain or Base64-encoded (the app encodes passwords) equals the stored one. */
	private static boolean matches(String given, String stored) {
		return given != null && stored != null && (given.equals(stored) || plain(given).equals(stored)
				|| Account.md5(plain(given)).equals(stored));
	}

	private static String plain(String value) {
		try {
			String decoded = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
			return decoded.matches("\\p{Print}+") ? decoded : value;
		} catch (IllegalArgumentException e) {
			return value;
		}
	}

	private static boolean isMobile(String s) {
		return s != null && s.matches("1\\d{10}");
	}

	// ---- for Account ----

	String sessionMobile(Map<String, String> p, String cookieSession) {
		User u = sessionUser(p, cookieSession);
		return u == null ? null : u.mobile;
	}

	/** The session user's address by id, with the fields its edit screen reads, or null. */
	JsonObject address(Map<String, String> p, String cookieSession) {
		User u = sessionUser(p, cookieSession);
		for (Address a : u == null ? new ArrayList<Address>() : u.addresses) {
			if (a.id.equals(p.get("id"))) {
				JsonObject o = new JsonObject();
				o.addProperty("id", a.id);
				o.addProperty("receiver", a.receiver);
				o.addProperty("mobile", a.mobile);
				o.addProperty("address", a.address);
				o.addProperty("location_address", a.locationAddress);
				o.addProperty("cityName", a.cityName);
				o.addProperty("citycode", a.cityCode);
				o.addProperty("latitude", a.latitude);
				o.addProperty("longitude", a.longitude);
				return o;
			}
		}
		return null;
	}

	/** The session user as the member centre shows them (ids, name, points, unpaid orders), or null. */
	JsonObject member(Map<String, String> p, String cookieSession) {
		User u = sessionUser(p, cookieSession);
		if (u == null) {
			return null;
		}
		int unpaid = 0;
		for (Order order : u.orders) {
			if (ORDER_UNPAID.equals(order.status)) {
				unpaid++;
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("memberId", u.memberId);
		o.addProperty("oneId", u.oneId);
		o.addProperty("memcardno", u.cardNo);
		o.addProperty("mobile", u.mobile);
		o.addProperty("username", u.nickname.isEmpty() ? u.mobile : u.nickname);
		o.addProperty("pointSum", u.points);
		o.addProperty("noPayOrderSize", String.valueOf(unpaid));
		o.addProperty("headPortrait", "https://img.shop.example/avatar/" + u.memberId + ".png");
		return o;
	}

	/** The member with this id as their own health record shows them (name, mobile, sex, birthday), or null. */
	JsonObject memberProfile(String memberId) {
		for (User u : users) {
			if (u.memberId.equals(memberId)) {
				JsonObject o = new JsonObject();
				o.addProperty("name", u.nickname);
				o.addProperty("mobile", u.mobile);
				o.addProperty("sex", u.gender);
				o.addProperty("birthday", u.birthday);
				return o;
			}
		}
		return null;
	}

	/** The member with this mobile or card number as getMemberInfo shows them, with a session a store's clerk opens for them, or null. */
	JsonObject memberByNumber(String number) {
		for (User u : users) {
			if (u.mobile.equals(number) || u.cardNo.equals(number)) {
				JsonObject o = memberInfo(u).getAsJsonObject("data");
				o.addProperty("MEMBERID", u.memberId);
				o.addProperty("MEMCARDNO", u.cardNo);
				o.addProperty("GENDER", "1".equals(u.gender) ? "男" : "2".equals(u.gender) ? "女" : ""); // shown as the member's sex
				o.addProperty("SESSIONID", loggedIn(u, "10000", false).session);
				return o;
			}
		}
		return null;
	}

	/**
	 * An unpaid order that a store's account (the session's user) places for a member at its store:
	 * the goods numbers and counts, collected at the store (deliveryId "5", no freight). Its id and sn, or null.
	 */
	String[] storeOrder(String session, String storeId, String consignee, String phone, Map<String, Integer> goods) {
		User user = session == null ? null : sessions.get(session);
		if (user == null || !stores.containsKey(storeId)) {
			return null;
		}
		Order order = new Order();
		order.id = newId("");
		order.sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + order.id;
		order.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
		order.status = ORDER_UNPAID;
		order.consignee = consignee;
		order.phone = phone;
		order.address = stores.get(storeId).address;
		order.o2o = true;
		order.storeId = storeId;
		order.remark = "";
		order.deliveryId = "5";
		order.goodsAmount = BigDecimal.ZERO;
		for (Map.Entry<String, Integer> e : goods.entrySet()) {
			CartLine line = new CartLine();
			line.product = findProduct(e.getKey());
			line.count = e.getValue();
			line.storeId = storeId;
			line.o2o = true;
			order.lines.add(line);
			order.goodsAmount = order.goodsAmount.add(line.product.price.multiply(BigDecimal.valueOf(line.count)));
		}
		order.freight = BigDecimal.ZERO;
		user.orders.add(0, order);
		return new String[] {order.id, order.sn};
	}

	/** The status of the session user's order ("0" unpaid, "1" paid, "3" done, "4" cancelled), or null. */
	String orderStatus(String session, String id) {
		User user = session == null ? null : sessions.get(session);
		Order order = user == null ? null : order(user, id);
		return order == null ? null : order.status;
	}

	boolean isUser(String mobile) {
		return userByMobile(mobile) != null;
	}

	/** The stored password (plain, or MD5 hex after a change), or null. */
	String password(String mobile) {
		User u = userByMobile(mobile);
		return u == null ? null : u.password;
	}

	void setPassword(String mobile, String password) {
		userByMobile(mobile).password = plain(password);
		codes.remove(mobile);
	}

	void setMobile(String mobile, String newMobile) {
		userByMobile(mobile).mobile = newMobile;
		codes.remove(newMobile);
	}

	// ---- helpers ----

	static Reply reply(JsonObject json) {
		return new Reply(json, null);
	}

	static JsonObject status(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", code);
		if (message != null) {
			o.addProperty("message", message);
			o.addProperty("msg", message);
		}
		return o;
	}

	private static JsonObject errorMessage(String message) {
		JsonObject o = status("0", null);
		o.addProperty("errorMessage", message);
		return o;
	}

	private static JsonObject notLoggedIn() {
		return status("0", "please log in");
	}

	String newId(String prefix) {
		return prefix + (100000 + nextId++);
	}

	private static String first(Map<String, String> p, String... names) {
		for (String name : names) {
			String v = p.get(name);
			if (v != null && !v.isEmpty()) {
				return v;
			}
		}
		return null;
	}

	private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
		int from = Math.max(0, (pageNo - 1) * pageSize);
		return from >= all.size() || pageSize <= 0 ? new ArrayList<T>()
				: all.subList(from, Math.min(all.size(), from + pageSize));
	}

	private static int integer(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static String money(BigDecimal amount) {
		return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	static String str(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
	}
}
