package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

import static com.example.backend.Shop.reply;
import static com.example.backend.Shop.status;

/**
 * Stand-in for the shop's servers (not their code), account part: the fields the app encrypts with
 * the servers' RSA public key are decrypted with the stand-in's private key (backend/account-rsa-private.txt,
 * the pair of the key in ActivityUtil), and the account requests Shop does not answer: reset a
 * forgotten password with a code, change the password, move the account to a new mobile, load one address, and
 * list the cities an address can be in (backend/cities.json), answer the map's search for an address (its servers, restsdk.amap.com:
 * the tips for a typed word and the places around a point, from the places of backend/cities.json), keep the user's health files (add, edit, list by page, show one with the paths of its posted pictures, delete), the member centre's summary, and
 * the member's health records (their own, archives_id "0" as Devices reads recordId, from the profile, and the family's they add or edit;
 * those other members keep of the member, by mobile, are the member's received family list), the
 * user's notices (a welcome on the first look, one for each change of the account; list by page, mark read),
 * and the health plans (backend/plans.json: the categories, the list by page and category, one plan, its goods
 * from Shop's goods of its category) and the family doctor page (its departments, common diseases and plans).
 * Answers are computed from the request and Shop's users.
 */
final class Account {

	private static PrivateKey privateKey;

	private Account() {
	}

	/** Replaces every parameter that is an RSA-encrypted value by its plain text. */
	static void decrypt(Map<String, String> p) {
		for (Map.Entry<String, String> e : p.entrySet()) {
			String plain = rsa(e.getValue());
			if (plain != null) {
				e.setValue(plain);
			}
		}
	}

	/** The answer to an account request, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String cookieSession) {
		switch (key) {
			case "resetPwd": return reply(resetPassword(shop, p));
			case "upPwd": return reply(changePassword(shop, p, cookieSession));
			case "FindPassword/resetMobile": return reply(changeMobile(shop, p));
			case "getReceiverAddressByIdURIService-V3": return reply(address(shop, p, cookieSession));
			case "AddUpdateCaseService": return reply(saveCase(shop, p, cookieSession));
			case "GetCaseListService": return reply(caseList(shop, p, cookieSession));
			case "DetailCaseService": return reply(caseDetail(shop, p, cookieSession));
			case "DeleteCaseService": return reply(deleteCase(shop, p, cookieSession));
			case "api/health/getUserHomeList": return reply(healthRecords(shop, p));
			case "api/health/saveUserHomeDataService": return reply(saveHealthRecord(shop, p));
			case "health/myReceivedFamilyList2": return reply(receivedFamily(shop, p.getOrDefault("memberId", "")));
			case "api/address/queryCityList": return new Shop.Reply(cityList(p.getOrDefault("name", "")), null);
			// the map's search servers (restsdk.amap.com), answered from the seed's places
			case "v3/assistant/inputtips": return new Shop.Reply(inputTips(p), null);
			case "v3/place/around": return new Shop.Reply(placesAround(p), null);
			case "sltRouter/memberCenter": return reply(memberCenter(shop, p, cookieSession));
			case "getMessageListService": return reply(notices(shop, p, cookieSession));
			case "updateUserNotificationsStatusService": return reply(readNotices(shop, p, cookieSession));
			case "v002/planCategoryList": return reply(planCategories());
			case "v002/getMorePlanList": return reply(planList(p));
			case "api/plan/getPlanInfoOnlineO2O": return reply(planInfo(p, shop.member(p, cookieSession), shop));
			case "getFamilyDocPageService": return reply(familyDoctorPage());
			case "api/plan/getPlanInfoOnlineGoodsList": return reply(planGoods(shop, p, cookieSession));
			default: return null;
		}
	}

	private static JsonObject citiesFile;

	private static synchronized JsonObject citiesFile() {
		if (citiesFile == null) {
			try (InputStream in = Account.class.getResourceAsStream("/backend/cities.json")) {
				citiesFile = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/cities.json is not readable", e);
			}
		}
		return citiesFile;
	}

	private static JsonArray cities() {
		return citiesFile().getAsJsonArray("cities");
	}

	/** The seed's places of the city named by its code or name (any city when city is empty or not limited). */
	private static List<JsonObject> places(Map<String, String> p) {
		String city = p.getOrDefault("city", "");
		boolean limit = "true".equals(p.get("citylimit")) && !city.isEmpty();
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : citiesFile().getAsJsonArray("places")) {
			JsonObject c = cityOf(e.getAsJsonObject());
			if (!limit || c.get("citycode").getAsString().equals(city) || c.get("name").getAsString().startsWith(city.replaceFirst("市$", ""))) {
				found.add(e.getAsJsonObject());
			}
		}
		return found;
	}

	private static JsonObject cityOf(JsonObject place) {
		String code = place.get("adcode").getAsString().substring(0, 4) + "00";
		for (JsonElement c : cities()) {
			if (c.getAsJsonObject().get("citycode").getAsString().equals(code)) {
				return c.getAsJsonObject();
			}
		}
		throw new IllegalStateException("no city " + code);
	}

	/** The tips for a typed word: the places whose name or address holds it. */
	private static JsonObject inputTips(Map<String, String> p) {
		String word = p.getOrDefault("keywords", "").trim();
		JsonArray tips = new JsonArray();
		for (JsonObject place : places(p)) {
			if (!word.isEmpty() && (place.get("name").getAsString().contains(word) || place.get("address").getAsString().contains(word))) {
				JsonObject t = new JsonObject();
				for (String f : new String[]{"id", "name", "adcode", "location", "address", "typecode"}) {
					t.addProperty(f, place.get(f).getAsString());
				}
				t.addProperty("district", cityOf(place).get("name").getAsString() + place.get("district").getAsString());
				tips.add(t);
			}
		}
		JsonObject o = amapStatus();
		o.addProperty("count", String.valueOf(tips.size()));
		o.add("tips", tips);
		return o;
	}

	/** A page of the places within the radius of a point, nearest first, whose name holds the keywords. */
	private static JsonObject placesAround(Map<String, String> p) {
		// AMap's around search can also filter by a types parameter; here types is ignored, and a
		// place matches only when its name holds the keywords.
		String[] at = p.getOrDefault("location", "").split(",");
		double lon = Double.parseDouble(at[0]);
		double lat = Double.parseDouble(at[1]);
		int radius = number(p.get("radius"), 3000);
		String word = p.getOrDefault("keywords", "").trim();
		Map<JsonObject, Double> distance = new HashMap<JsonObject, Double>();
		List<JsonObject> near = new ArrayList<JsonObject>();
		for (JsonObject place : places(p)) {
			String[] ll = place.get("location").getAsString().split(",");
			distance.put(place, metres(lat, lon, Double.parseDouble(ll[1]), Double.parseDouble(ll[0])));
			if (distance.get(place) <= radius && place.get("name").getAsString().contains(word)) {
				near.add(place);
			}
		}
		near.sort((a, b) -> Double.compare(distance.get(a), distance.get(b)));
		int size = Math.max(1, number(p.get("offset"), 20));
		int from = (Math.max(1, number(p.get("page"), 1)) - 1) * size;
		JsonArray pois = new JsonArray();
		for (int i = from; i < Math.min(near.size(), from + size); i++) {
			JsonObject place = near.get(i);
			JsonObject city = cityOf(place);
			JsonObject poi = new JsonObject();
			for (String f : new String[]{"id", "name", "type", "typecode", "address", "location", "adcode"}) {
				poi.addProperty(f, place.get(f).getAsString());
			}
			poi.addProperty("adname", place.get("district").getAsString());
			poi.addProperty("cityname", city.get("name").getAsString());
			poi.addProperty("citycode", city.get("citycode").getAsString());
			poi.addProperty("distance", String.valueOf(Math.round(distance.get(place))));
			pois.add(poi);
		}
		JsonObject o = amapStatus();
		o.addProperty("count", String.valueOf(near.size()));
		o.add("pois", pois);
		return o;
	}

	/**
	 * Every map answer here carries AMap's success status, "1" with infocode "10000"; AMap reports
	 * a failure with status "0" and another infocode, which these answers never carry.
	 */
	private static JsonObject amapStatus() {
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		o.addProperty("info", "OK");
		o.addProperty("infocode", "10000");
		return o;
	}

	/** The distance in metres between two points on the earth. */
	private static double metres(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/**
	 * The cities whose name or pinyin holds the query, grouped by the pinyin's first letter; the last
	 * element holds the hot cities (the first four).
	 */
	private static JsonArray cityList(String query) {
		String q = query.trim().toLowerCase(Locale.ROOT);
		Map<String, JsonArray> byLetter = new TreeMap<String, JsonArray>();
		JsonArray hot = new JsonArray();
		for (int i = 0; i < cities().size(); i++) {
			JsonObject c = cities().get(i).getAsJsonObject();
			JsonObject city = new JsonObject();
			for (String f : new String[]{"citycode", "name", "pinyin"}) {
				city.addProperty(f, c.get(f).getAsString());
			}
			if (i < 4) {
				hot.add(city);
			}
			if (c.get("name").getAsString().contains(q) || c.get("pinyin").getAsString().contains(q)) {
				byLetter.computeIfAbsent(c.get("pinyin").getAsString().substring(0, 1).toUpperCase(Locale.ROOT), l -> new JsonArray()).add(city);
			}
		}
		JsonArray groups = new JsonArray();
		for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
			JsonObject g = new JsonObject();
			g.addProperty("zimu", e.getKey());
			g.add("list", e.getValue());
			groups.add(g);
		}
		JsonObject last = new JsonObject();
		last.add("hotCityList", hot);
		groups.add(last);
		return groups;
	}

	private static JsonObject plans;

	private static synchronized JsonObject plans() {
		if (plans == null) {
			try (InputStream in = Account.class.getResourceAsStream("/backend/plans.json")) {
				plans = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/plans.json is not readable", e);
			}
		}
		return plans;
	}

	private static JsonObject planCategories() {
		JsonArray data = new JsonArray();
		for (JsonElement e : plans().getAsJsonArray("categories")) {
			JsonObject c = e.getAsJsonObject();
			JsonObject o = new JsonObject();
			o.addProperty("id", c.get("id").getAsString());
			o.addProperty("title", c.get("title").getAsString());
			o.addProperty("img_url", c.get("image").getAsString());
			o.addProperty("img_link", "");
			data.add(o);
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** A page of the plans, of one category when categoryId is given. */
	private static JsonObject planList(Map<String, String> p) {
		String category = p.getOrDefault("categoryId", "");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : plans().getAsJsonArray("plans")) {
			if (category.isEmpty() || category.equals(e.getAsJsonObject().get("category").getAsString())) {
				found.add(e.getAsJsonObject());
			}
		}
		int size = Math.max(1, number(p.get("pageSize"), 10));
		int from = (Math.max(1, number(p.get("pageNo"), 1)) - 1) * size;
		JsonArray list = new JsonArray();
		for (int i = from; i < Math.min(found.size(), from + size); i++) {
			JsonObject plan = found.get(i);
			JsonObject o = new JsonObject();
			for (String f : new String[]{"planNo", "planNoCommon", "cure", "goodsName", "rxFlag"}) {
				o.addProperty(f, plan.get(f).getAsString());
			}
			o.addProperty("planName", plan.get("name").getAsString());
			o.addProperty("planImg", plan.get("image").getAsString());
			o.addProperty("virtualSales", plan.get("sales").getAsInt());
			o.addProperty("isO2O", "1".equals(p.get("isO2O")) ? "1" : "0");
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.addProperty("advPicUrl", "https://img.shop.example/plan/banner.png");
		o.add("planList", list);
		return o;
	}

	/** The family doctor page: the departments, the common diseases and the plans (each under its planNoCommon, which the page opens). */
	private static JsonObject familyDoctorPage() {
		JsonArray planList = new JsonArray();
		for (JsonElement e : plans().getAsJsonArray("plans")) {
			JsonObject o = new JsonObject();
			o.addProperty("name", e.getAsJsonObject().get("planNoCommon").getAsString());
			o.addProperty("imgUrl", e.getAsJsonObject().get("image").getAsString());
			o.addProperty("type", "plan");
			planList.add(o);
		}
		JsonObject o = status("1", null);
		o.add("deptList", plans().get("departments"));
		o.add("diseaseListNew", plans().get("diseases"));
		o.add("planList", planList);
		return o;
	}

	static JsonObject plan(String planNoCommon) {
		for (JsonElement e : plans().getAsJsonArray("plans")) {
			if (e.getAsJsonObject().get("planNoCommon").getAsString().equals(planNoCommon)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonObject planInfo(Map<String, String> p, JsonObject member, Shop shop) {
		JsonObject plan = plan(p.getOrDefault("planNoCommon", ""));
		if (plan == null) {
			return status("0", "no such plan");
		}
		JsonObject info = new JsonObject();
		for (String f : new String[]{"planNo", "planNoCommon", "classify", "cure", "price", "stock", "rxFlag", "matchs", "reminder"}) {
			info.addProperty(f, plan.get(f).getAsString());
		}
		info.addProperty("name", plan.get("name").getAsString());
		info.addProperty("title", plan.get("name").getAsString());
		info.addProperty("content", plan.get("cure").getAsString());
		info.addProperty("planImg", plan.get("image").getAsString());
		info.addProperty("sings", plan.get("cure").getAsString());
		info.addProperty("singsImg", plan.get("image").getAsString());
		info.addProperty("upperLimit", plan.get("stock").getAsString());
		info.addProperty("shareUrl", "https://m.shop.example/plan/" + plan.get("planNoCommon").getAsString());
		info.addProperty("planStatus", "1");
		info.addProperty("isFavorite", member != null && Member.isFavourite(shop, member.get("memberId").getAsString(), "1",
				plan.get("planNoCommon").getAsString()) ? "1" : "0");
		// a plan that a store sells is bought from that store
		info.addProperty("isO2O", plan.has("store") || "1".equals(p.get("isO2O")) ? "1" : "0");
		info.add("instructionList", new JsonArray());
		JsonArray pictures = new JsonArray();
		pictures.add(plan.get("image").getAsString());
		info.add("lunboList", pictures);
		JsonObject o = status("1", null);
		o.add("planInfo", info);
		o.add("articleList", new JsonArray());
		return o;
	}

	/** A page of a plan's goods: Shop's goods of the plan's classify category (cId). */
	private static JsonObject planGoods(Shop shop, Map<String, String> p, String cookieSession) {
		Map<String, String> q = new HashMap<String, String>(p);
		q.put("categoryId", p.getOrDefault("cId", ""));
		JsonObject goods = shop.handle("getCategoryProductList", q, cookieSession).json.getAsJsonObject();
		if (!"1".equals(goods.get("statusCode").getAsString())) {
			return goods;
		}
		JsonObject o = status("1", null);
		o.add("list", goods.get("data"));
		return o;
	}

	private static JsonObject memberCenter(Shop shop, Map<String, String> p, String cookieSession) {
		JsonObject data = shop.member(p, cookieSession);
		if (data == null) {
			return status("0", "please log in");
		}
		int unread = 0;
		for (Notice n : noticesOf(shop, data.get("mobile").getAsString())) {
			unread += n.read ? 0 : 1;
		}
		data.addProperty("memberStatus", "0");
		data.addProperty("degree", "");
		data.addProperty("isRxUserShow", Clerk.isClerk(data.get("mobile").getAsString()) ? "1" : "0");
		data.addProperty("inquiryCardNum", "0");
		data.addProperty("memberCoupon", "0");
		data.addProperty("userLiveRole", Live.liveRole(shop, data.get("mobile").getAsString()));
		data.addProperty("pushCount", unread == 0 ? "" : String.valueOf(unread));
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** A notice to a user. */
	private static final class Notice {
		String id, title, text, date, type = "0", content;
		boolean read;
	}

	/** Each shop's notices by the user's mobile, newest first. */
	private static final Map<Shop, Map<String, List<Notice>>> notices = new WeakHashMap<Shop, Map<String, List<Notice>>>();
	private static int nextNoticeId = 1;

	/** The user's notices, beginning with a welcome the first time they are looked at. */
	private static List<Notice> noticesOf(Shop shop, String mobile) {
		Map<String, List<Notice>> byMobile = notices.computeIfAbsent(shop, s -> new HashMap<String, List<Notice>>());
		if (!byMobile.containsKey(mobile)) {
			byMobile.put(mobile, new ArrayList<Notice>());
			notify(shop, mobile, "Welcome", "Your account " + mobile + " is ready: orders, coupons and health records are kept here.");
			if (Media.weekReports(mobile)) { // health one's week report up to today: its content is the day
				notify(shop, mobile, "健康周报", "您本周的健康周报已生成，点击查看");
				byMobile.get(mobile).get(0).type = "17";
				byMobile.get(mobile).get(0).content = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
			}
		}
		return byMobile.get(mobile);
	}

	static void notify(Shop shop, String mobile, String title, String text) {
		Notice n = new Notice();
		n.id = "N" + (100000 + nextNoticeId++);
		n.title = title;
		n.text = text;
		n.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
		noticesOf(shop, mobile).add(0, n);
	}

	private static JsonObject notices(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		List<Notice> all = noticesOf(shop, mobile);
		int size = Math.max(1, number(p.get("pageSize"), 30));
		int from = (Math.max(1, number(p.get("pageNo"), 1)) - 1) * size;
		JsonArray list = new JsonArray();
		for (int i = from; i < Math.min(all.size(), from + size); i++) {
			Notice n = all.get(i);
			JsonObject o = new JsonObject();
			o.addProperty("id", n.id);
			o.addProperty("title", n.title);
			o.addProperty("text", n.text);
			o.addProperty("content", n.content == null ? n.text : n.content);
			o.addProperty("content_type", n.type);
			o.addProperty("create_date", n.date);
			o.addProperty("is_read", n.read ? "1" : "0");
			o.addProperty("activity", "");
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("pushList", list);
		return o;
	}

	/** Marks the notice with the id read, or all of them when the id is empty. */
	private static JsonObject readNotices(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		String id = p.getOrDefault("id", "");
		boolean found = false;
		for (Notice n : noticesOf(shop, mobile)) {
			if (id.isEmpty() || n.id.equals(id)) {
				n.read = true;
				found = true;
			}
		}
		return found || id.isEmpty() ? status("1", "read") : status("0", "no such notice");
	}

	private static JsonObject address(Shop shop, Map<String, String> p, String cookieSession) {
		JsonObject address = shop.address(p, cookieSession);
		if (address == null) {
			return status("0", shop.sessionMobile(p, cookieSession) == null ? "please log in" : "no such address");
		}
		JsonObject o = status("1", null);
		o.add("address", address);
		return o;
	}

	/** A health file (case record) of a user. */
	private static final class Case {
		String id, describe, details, updated;
		/** The paths on the image host of the pictures last posted (img1 to img5). */
		List<String> pictures = new ArrayList<String>();
	}

	/** Each shop's health files by the user's member mobile, newest first. */
	private static final Map<Shop, Map<String, List<Case>>> cases = new WeakHashMap<Shop, Map<String, List<Case>>>();
	private static int nextCaseId = 1;

	private static List<Case> casesOf(Shop shop, String mobile) {
		return cases.computeIfAbsent(shop, s -> new HashMap<String, List<Case>>())
				.computeIfAbsent(mobile, m -> new ArrayList<Case>());
	}

	private static JsonObject saveCase(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		String describe = p.getOrDefault("caseDescribe", "").trim();
		if (describe.isEmpty() || p.getOrDefault("caseDetails", "").trim().isEmpty()) {
			return status("0", "the cause and the description are needed");
		}
		List<Case> list = casesOf(shop, mobile);
		Case c = null;
		for (Case each : list) {
			if (each.id.equals(p.get("id"))) {
				c = each;
			}
		}
		if (c == null && !p.getOrDefault("id", "").isEmpty()) {
			return status("0", "no such health file");
		}
		if (c == null) {
			c = new Case();
			c.id = "H" + (100000 + nextCaseId++);
		}
		list.remove(c);
		list.add(0, c);
		c.describe = describe;
		c.details = p.get("caseDetails").trim();
		c.updated = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
		c.pictures.clear();
		for (int i = 1; i <= 5; i++) {
			if (!p.getOrDefault("img" + i, "").isEmpty()) {
				c.pictures.add("case/" + c.id + "/" + i + ".png");
			}
		}
		notify(shop, mobile, "Health file saved", "Your health file \"" + describe + "\" is saved.");
		return status("1", "saved");
	}

	private static JsonObject caseList(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		List<Case> all = casesOf(shop, mobile);
		int size = Math.max(1, number(p.get("pageSize"), 10));
		int from = (Math.max(1, number(p.get("pageNo"), 1)) - 1) * size;
		JsonArray result = new JsonArray();
		for (int i = from; i < Math.min(all.size(), from + size); i++) {
			JsonObject o = new JsonObject();
			o.addProperty("id", all.get(i).id);
			o.addProperty("caseDescribe", all.get(i).describe);
			o.addProperty("updateDt", all.get(i).updated);
			result.add(o);
		}
		JsonObject pageInfo = new JsonObject();
		pageInfo.addProperty("pages", String.valueOf((all.size() + size - 1) / size));
		JsonObject list = new JsonObject();
		list.add("pageInfo", pageInfo);
		list.add("result", result);
		JsonObject o = status("1", null);
		o.add("list", list);
		return o;
	}

	private static JsonObject caseDetail(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		for (Case c : casesOf(shop, mobile)) {
			if (c.id.equals(p.get("id"))) {
				JsonObject data = new JsonObject();
				data.addProperty("id", c.id);
				data.addProperty("healthId", "");
				data.addProperty("caseDescribe", c.describe);
				data.addProperty("caseDetails", c.details);
				JsonArray pictures = new JsonArray();
				for (String picture : c.pictures) {
					JsonObject o = new JsonObject();
					o.addProperty("imgUrl", picture);
					pictures.add(o);
				}
				data.add("imgList", pictures);
				JsonObject o = status("1", null);
				o.add("data", data);
				return o;
			}
		}
		return status("0", "no such health file");
	}

	private static JsonObject deleteCase(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		boolean removed = casesOf(shop, mobile).removeIf(c -> c.id.equals(p.get("id")));
		return removed ? status("1", "deleted") : status("0", "no such health file");
	}

	/** Each shop's health records by member id: the member's own first (archives_id "0", made from the profile), then those added. */
	private static final Map<Shop, Map<String, List<JsonObject>>> records = new WeakHashMap<Shop, Map<String, List<JsonObject>>>();
	private static int nextRecordId = 1;

	/** The member's health records, or null for no member. */
	private static List<JsonObject> recordsOf(Shop shop, String memberId) {
		Map<String, List<JsonObject>> byMember = records.computeIfAbsent(shop, s -> new HashMap<String, List<JsonObject>>());
		JsonObject profile = shop.memberProfile(memberId);
		if (profile != null && !byMember.containsKey(memberId)) {
			JsonObject own = new JsonObject();
			for (String f : new String[]{"allergy", "drink_quit_years", "drink_state", "drink_years", "eat_habit", "family_history",
					"family_history_icdno", "identity_card", "is_marry", "liver_function", "menses_history", "pregnancy_history",
					"previous_history", "previous_history_icdno", "renal_function", "smoke_quit_years", "smoke_state", "smoke_years",
					"sports_frequency", "user_type"}) {
				own.addProperty(f, "");
			}
			own.addProperty("archives_id", "0");
			own.addProperty("relation", "0");
			own.addProperty("is_verify", "0");
			own.addProperty("user_id", memberId);
			fillRecord(own, profile.get("name").getAsString(), profile.get("mobile").getAsString(), profile.get("sex").getAsString(),
					profile.get("birthday").getAsString());
			byMember.put(memberId, new ArrayList<JsonObject>(List.of(own)));
		}
		return byMember.get(memberId);
	}

	private static void fillRecord(JsonObject r, String name, String mobile, String sex, String birthday) {
		r.addProperty("real_name", name);
		r.addProperty("mobile", mobile);
		r.addProperty("tel", mobile);
		r.addProperty("sex", sex);
		r.addProperty("birthday", birthday);
	}

	private static JsonObject healthRecords(Shop shop, Map<String, String> p) {
		List<JsonObject> mine = recordsOf(shop, p.getOrDefault("memberid", ""));
		if (mine == null) {
			return status("0", "no such member");
		}
		JsonArray list = new JsonArray();
		mine.forEach(list::add);
		JsonObject o = status("1", null);
		o.add("dataList", list);
		return o;
	}

	/** The family records other members keep of this member (by the member's mobile): their health is shared with the member. */
	private static JsonObject receivedFamily(Shop shop, String memberId) {
		JsonObject me = shop.memberProfile(memberId);
		if (me == null) {
			return status("0", "no such member");
		}
		JsonArray list = new JsonArray();
		for (Map.Entry<String, List<JsonObject>> e : records.computeIfAbsent(shop, s -> new HashMap<String, List<JsonObject>>()).entrySet()) {
			for (JsonObject r : e.getValue()) {
				if (!e.getKey().equals(memberId) && r != e.getValue().get(0) && me.get("mobile").getAsString().equals(r.get("mobile").getAsString())) {
					JsonObject o = r.deepCopy();
					o.addProperty("memberId", e.getKey());
					list.add(o);
				}
			}
		}
		JsonObject o = status("200", null);
		o.add("data", list);
		return o;
	}

	/** Adds a record (recordId empty) or edits the member's record with that archives_id; the birthday kept as its date, as the app shows it. */
	private static JsonObject saveHealthRecord(Shop shop, Map<String, String> p) {
		String memberId = p.getOrDefault("userId", "");
		List<JsonObject> mine = recordsOf(shop, memberId);
		if (mine == null) {
			return status("0", "no such member");
		}
		String id = p.getOrDefault("recordId", "");
		JsonObject r = null;
		for (JsonObject each : mine) {
			if (each.get("archives_id").getAsString().equals(id)) {
				r = each;
			}
		}
		if (r == null && !id.isEmpty()) {
			return status("0", "no such health record");
		}
		if (r == null) {
			if ("0".equals(p.get("relation"))) {
				return status("0", "本人档案已存在");
			}
			r = mine.get(0).deepCopy();
			r.addProperty("archives_id", "R" + (100000 + nextRecordId++));
			r.addProperty("identity_card", "");
			mine.add(r);
		}
		if (r != mine.get(0)) {
			r.addProperty("relation", p.getOrDefault("relation", ""));
		}
		if (!p.getOrDefault("idCard", "").isEmpty()) {
			r.addProperty("identity_card", p.get("idCard"));
		}
		fillRecord(r, p.getOrDefault("name", ""), p.getOrDefault("mobile", ""), p.getOrDefault("sex", ""), p.getOrDefault("birthday", "").split(" ")[0]);
		return status("1", "saved");
	}

	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static JsonObject resetPassword(Shop shop, Map<String, String> p) {
		String mobile = p.getOrDefault("mobile", "");
		String password = p.getOrDefault("password", "");
		if (shop.password(mobile) == null) {
			return status("0", "the mobile is not registered");
		}
		if (!p.getOrDefault("vcode", "").equals(shop.codeSentTo(mobile))) {
			return status("0", "wrong verification code");
		}
		if (password.isEmpty()) {
			return status("0", "password missing");
		}
		shop.setPassword(mobile, password);
		notify(shop, mobile, "Password reset", "The password of your account was reset with a code sent to " + mobile + ".");
		return status("10000", "the password is reset");
	}

	/** oldPwd and newPwd come as MD5 hex; the new one is kept so. */
	private static JsonObject changePassword(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		String stored = shop.password(mobile);
		String old = p.getOrDefault("oldPwd", "");
		if (stored == null || !(old.equalsIgnoreCase(stored) || old.equalsIgnoreCase(md5(stored)))) {
			return status("0", "wrong old password");
		}
		if (p.getOrDefault("newPwd", "").isEmpty()) {
			return status("0", "password missing");
		}
		shop.setPassword(mobile, p.get("newPwd").toLowerCase());
		notify(shop, mobile, "Password changed", "The password of your account was changed.");
		return status("1", "the password is changed");
	}

	/** The code is the one sent to the new mobile. */
	private static JsonObject changeMobile(Shop shop, Map<String, String> p) {
		String mobileOld = p.getOrDefault("mobileOld", "");
		String mobileNew = p.getOrDefault("mobileNew", "");
		if (shop.password(mobileOld) == null && !shop.isUser(mobileOld)) {
			return status("0", "the mobile is not registered");
		}
		if (!mobileNew.matches("1\\d{10}")) {
			return status("0", "not a mobile number");
		}
		if (shop.isUser(mobileNew)) {
			return status("0", "the mobile is registered");
		}
		if (!p.getOrDefault("code", "").equals(shop.codeSentTo(mobileNew))) {
			return status("0", "wrong verification code");
		}
		shop.setMobile(mobileOld, mobileNew);
		notify(shop, mobileNew, "Mobile changed", "Your account moved from " + mobileOld + " to " + mobileNew + ".");
		return status("10000", "the mobile is changed");
	}

	static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String rsa(String value) {
		if (value == null || value.length() < 100) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, key());
			return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static synchronized PrivateKey key() throws Exception {
		if (privateKey == null) {
			try (InputStream in = Account.class.getResourceAsStream("/backend/account-rsa-private.txt")) {
				if (in == null) {
					throw new IOException("backend/account-rsa-private.txt is not on the class path");
				}
				byte[] der = Base64.getDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim());
				privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
			}
		}
		return privateKey;
	}
}
