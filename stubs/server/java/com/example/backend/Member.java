package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import static com.example.backend.Shop.reply;
import static com.example.backend.Shop.status;

/**
 * Stand-in for the shop's servers (not their code), the member's own requests and the opening calls
 * of home and 我的, held in memory per Shop and seeded from backend/member.json: the search's hot words
 * (the seed's counts, and each word searched with results counts once more) and its default word;
 * favourite plans and goods (added, listed by page, removed) and followed brands, per member; feedback,
 * stored with its refusals; home's popups of a logged-in member (the notices not yet received, the
 * login coupon until claimed, the week and month reports until read; each shown once a login at most),
 * their receipts, the coupon's claim and a report read; the app's service stops (a stop window that
 * holds now), the page positions' templates, the start's login log; points about to expire (lots
 * expire a year after they were earned), the member's demands (需求单: listed by page, cancelled), the member's pending prescriptions and the latest message of
 * each inquiry kind, and the customer service staff on duty now.
 */
final class Member {

	private static final Map<Shop, Member> stores = new WeakHashMap<Shop, Member>();
	private static final String DAY = "yyyy-MM-dd HH:mm";
	private static final int HOT_WORDS = 10;

	private final JsonObject seed;
	/** Each word searched and its count, in the seed's order then the order first searched. */
	private final Map<String, Integer> hotWords = new LinkedHashMap<String, Integer>();
	/** Each member's favourites, newest first, as "0:goodsId" or "1:planNoCommon", and followed brands. */
	private final Map<String, List<String>> favourites = new HashMap<String, List<String>>();
	private final Map<String, Set<String>> brands = new HashMap<String, Set<String>>();
	private final List<JsonObject> feedback = new ArrayList<JsonObject>();
	private final List<String> loginLog = new ArrayList<String>();
	/** Notices each member has received, claimed login coupons, reports read, and the popups each login session was shown. */
	private final Map<String, Set<String>> received = new HashMap<String, Set<String>>();
	private final Set<String> claimed = new HashSet<String>();
	private final Set<String> read = new HashSet<String>();
	private final Map<String, Set<String>> shown = new HashMap<String, Set<String>>();
	/** Each member's demands (需求单), begun from the seed's the first time they are listed. */
	private final Map<String, List<JsonObject>> demands = new HashMap<String, List<JsonObject>>();

	private Member(JsonObject seed) {
		this.seed = seed;
		for (JsonElement e : seed.getAsJsonObject("search").getAsJsonArray("hotWords")) {
			hotWords.put(str(e.getAsJsonObject(), "word"), e.getAsJsonObject().get("hits").getAsInt());
		}
	}

	/** The answer to the method (or path) key, or null when it is none of this area's. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String cookieSession) {
		Member m;
		synchronized (stores) {
			m = stores.get(shop);
			if (m == null) {
				m = new Member(readSeed());
				stores.put(shop, m);
			}
		}
		JsonObject member = shop.member(p, cookieSession);
		String memberId = member == null ? null : member.get("memberId").getAsString();
		switch (key) {
			// search
			case "search_Re": return reply(m.hotWords());
			case "searchCategory": return reply(m.searchDefaults());
			case "saveSearchKey": return reply(m.searched(p.getOrDefault("key", "")));
			// favourites and feedback
			case "addMemberFavorite": return reply(m.favourite(shop, memberId, p, cookieSession));
			case "getMemberFavoriteProductPage": return reply(m.favouritePage(shop, memberId, p, cookieSession));
			case "getIfMemberFavoriteBrand": return reply(memberId == null ? status("0", "please log in")
					: status(m.brandsOf(memberId).contains(p.get("brandId")) ? "3" : "1", null));
			case "addMemberFavoriteBrand": return reply(memberId == null ? status("2", "please log in")
					: m.brandsOf(memberId).add(p.getOrDefault("brandId", "")) ? status("1", null) : status("0", "already followed"));
			case "cancelMemberFavoriteBrand": return reply(memberId == null ? status("2", "please log in")
					: m.brandsOf(memberId).remove(p.getOrDefault("brandId", "")) ? status("1", null) : status("0", "not followed"));
			case "FeelBackAddURIService": return reply(m.feedback(memberId, p));
			// home on opening
			case "getAppServiceStatus": return reply(m.serviceStatus());
			case "cPositionList/selectPosition": return reply(m.template(p.getOrDefault("mPath", "")));
			case "appStart/saveLoginLog": return reply(m.logLogin(memberId, p));
			case "sltRouter/homePageNotice": return reply(m.nextPopup(memberId, p.get("sessionId")));
			case "saveNoticeReceiveRecord": return reply(m.receive(memberId, p.getOrDefault("noticeId", "")));
			case "claimLoginCoupon": return reply(m.claim(memberId, p.getOrDefault("receiveId", "")));
			case "updatePopHasRead": return reply(m.readReport(p.getOrDefault("id", "")));
			// 我的 on opening
			case "app/getIntegralDetail": return reply(m.expiringPoints(p.getOrDefault("memberId", "")));
			case "api/im/inquiry/pending/record": return reply(m.pendingPrescriptions(memberId));
			case "api/im/inquiry/messageType/list": return reply(m.latestMessages(memberId));
			case "api/imVideo/service/schedule": return reply(m.onDuty());
			// the member's demands
			case "requirementLis": return reply(m.demandPage(memberId, p));
			case "cancleRequirement": return reply(m.cancelDemand(p.getOrDefault("demandNo", "")));
			default: return null;
		}
	}

	/** Whether the plan (or goods) is one of the member's favourites, for the plan's page. */
	static boolean isFavourite(Shop shop, String memberId, String type, String id) {
		Member m;
		synchronized (stores) {
			m = stores.get(shop);
		}
		return m != null && memberId != null && m.favouritesOf(memberId).contains(type + ":" + id);
	}

	// ---- search ----

	private JsonObject hotWords() {
		List<Map.Entry<String, Integer>> words = new ArrayList<Map.Entry<String, Integer>>(hotWords.entrySet());
		words.sort((a, b) -> b.getValue() - a.getValue());
		JsonArray datas = new JsonArray();
		for (Map.Entry<String, Integer> w : words.subList(0, Math.min(HOT_WORDS, words.size()))) {
			JsonObject o = new JsonObject();
			o.addProperty("id", String.valueOf(datas.size() + 1));
			o.addProperty("hot_search_words_name", w.getKey());
			o.addProperty("hit_counts", String.valueOf(w.getValue()));
			datas.add(o);
		}
		JsonObject o = status("1", null);
		o.add("datas", datas);
		return o;
	}

	private JsonObject searchDefaults() {
		JsonObject search = seed.getAsJsonObject("search");
		JsonObject o = status("1", null);
		o.addProperty("defaultName", str(search, "defaultName"));
		o.addProperty("isThink", str(search, "isThink"));
		return o;
	}

	/** A word searched with results counts once more (the same word in any case). */
	private JsonObject searched(String key) {
		String word = key.trim();
		if (word.isEmpty()) {
			return status("0", "no search word");
		}
		for (String known : hotWords.keySet()) {
			if (known.equalsIgnoreCase(word)) {
				word = known;
			}
		}
		hotWords.merge(word, 1, Integer::sum);
		return status("1", null);
	}

	// ---- demands ----

	private List<JsonObject> demandsOf(String memberId) {
		return demands.computeIfAbsent(memberId, k -> {
			List<JsonObject> mine = new ArrayList<JsonObject>();
			for (JsonElement e : seed.getAsJsonArray("demands")) {
				if (k.equals(str(e.getAsJsonObject(), "memberId"))) {
					mine.add(e.getAsJsonObject().deepCopy());
				}
			}
			return mine;
		});
	}

	/** One page (pageNo, pageSize) of the member's demands. */
	private JsonObject demandPage(String memberId, Map<String, String> p) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		List<JsonObject> mine = demandsOf(memberId);
		int size = Math.max(1, integer(p.getOrDefault("pageSize", ""), 10));
		int from = (Math.max(1, integer(p.getOrDefault("pageNo", ""), 1)) - 1) * size;
		JsonArray resultList = new JsonArray();
		for (int i = from; i < Math.min(mine.size(), from + size); i++) {
			resultList.add(mine.get(i).deepCopy());
		}
		JsonObject o = status("1", null);
		o.add("resultList", resultList);
		return o;
	}

	/** Cancels a demand under review (1) or reviewed (2) by its number alone, as the app asks: it is then cancelled (7). */
	private JsonObject cancelDemand(String demandNo) {
		for (List<JsonObject> mine : demands.values()) {
			for (JsonObject d : mine) {
				if (demandNo.equals(str(d, "demandNo"))) {
					if (!"1".equals(str(d, "demandStatus")) && !"2".equals(str(d, "demandStatus"))) {
						return status("0", "the demand can no longer be cancelled");
					}
					d.addProperty("demandStatus", "7");
					return status("1", "取消成功");
				}
			}
		}
		return status("0", "no such demand");
	}

	// ---- favourites and feedback ----

	private List<String> favouritesOf(String memberId) {
		return favourites.computeIfAbsent(memberId, k -> new ArrayList<String>());
	}

	private Set<String> brandsOf(String memberId) {
		return brands.computeIfAbsent(memberId, k -> new HashSet<String>());
	}

	/** Adds (flag "1") or removes (flag "0") a goods (type "0", productId) or a plan (planNoCommon) of the member's favourites. */
	private JsonObject favourite(Shop shop, String memberId, Map<String, String> p, String cookieSession) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		boolean goods = "0".equals(p.get("type"));
		String entry = (goods ? "0:" : "1:") + p.getOrDefault(goods ? "productId" : "planNoCommon", "");
		List<String> mine = favouritesOf(memberId);
		if ("0".equals(p.get("flag"))) {
			return mine.remove(entry) ? status("1", "removed") : status("0", "not in the favourites");
		}
		if (mine.contains(entry)) {
			return status("0", "already in the favourites");
		}
		if (shown(shop, entry, cookieSession) == null) {
			return status("0", goods ? "no such goods" : "no such plan");
		}
		mine.add(0, entry);
		return status("1", "added");
	}

	/** A favourite as the favourites page shows it, from the goods' or the plan's own page; null when it is gone. */
	private static JsonObject shown(Shop shop, String entry, String cookieSession) {
		boolean goods = entry.startsWith("0:");
		String id = entry.substring(2);
		Map<String, String> q = new HashMap<String, String>();
		q.put(goods ? "goodsId" : "planNoCommon", id);
		JsonObject page = shop.handle(goods ? "getProduct" : "api/plan/getPlanInfoOnlineO2O", q, cookieSession).json.getAsJsonObject();
		if (!"1".equals(str(page, "statusCode"))) {
			return null;
		}
		JsonObject o = new JsonObject();
		if (goods) {
			JsonObject g = page.getAsJsonObject("goods");
			o.addProperty("goodsId", id);
			o.addProperty("goodsName", str(g, "name"));
			o.addProperty("goodsImage", str(g, "image"));
			o.addProperty("price", str(g, "price"));
			o.addProperty("oldPrice", str(g, "marketPrice"));
			o.addProperty("spec", str(g, "spec"));
			o.addProperty("indication", str(g, "indication"));
			o.addProperty("isPlan", "0");
			o.addProperty("isRx", "0");
			o.addProperty("type", str(g, "type"));
		} else {
			JsonObject plan = page.getAsJsonObject("planInfo");
			o.addProperty("goodsId", "");
			o.addProperty("planNoCommon", id);
			o.addProperty("goodsName", str(plan, "name"));
			o.addProperty("goodsImage", str(plan, "planImg"));
			o.addProperty("price", str(plan, "price"));
			o.addProperty("oldPrice", "");
			o.addProperty("spec", "");
			o.addProperty("indication", str(plan, "cure"));
			o.addProperty("isPlan", "1");
			o.addProperty("isRx", str(plan, "rxFlag"));
			o.addProperty("type", "2");
		}
		return o;
	}

	private JsonObject favouritePage(Shop shop, String memberId, Map<String, String> p, String cookieSession) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		int pageNo = Math.max(1, integer(p.get("pageNo"), 1)), pageSize = Math.max(1, integer(p.get("pageSize"), 20));
		List<String> mine = favouritesOf(memberId);
		JsonArray list = new JsonArray();
		for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) {
			JsonObject o = shown(shop, mine.get(i), cookieSession);
			if (o != null) {
				list.add(o);
			}
		}
		JsonObject o = status("1", null);
		o.add("goodsList", list);
		return o;
	}

	/** Feedback (report_type "0" an idea, "1" a complaint) is stored with the mobile to answer on. */
	private JsonObject feedback(String memberId, Map<String, String> p) {
		String content = p.getOrDefault("content", "").trim();
		String mobile = p.getOrDefault("from_phone", "").trim();
		String type = p.getOrDefault("report_type", "");
		if (content.isEmpty()) {
			return status("0", "请填写反馈内容");
		}
		if (!mobile.matches("1\\d{10}")) {
			return status("0", "请填写正确的手机号");
		}
		if (!type.equals("0") && !type.equals("1")) {
			return status("0", "unknown feedback type");
		}
		JsonObject f = new JsonObject();
		f.addProperty("memberId", memberId == null ? "" : memberId);
		f.addProperty("content", content);
		f.addProperty("mobile", mobile);
		f.addProperty("type", type);
		f.addProperty("created", new SimpleDateFormat(DAY, Locale.ROOT).format(new Date()));
		feedback.add(f);
		return status("1", "提交成功");
	}

	// ---- home on opening ----

	/** isSuccess "1" while a service stop of the seed holds, with its picture. */
	private JsonObject serviceStatus() {
		JsonObject o = status("1", null);
		o.addProperty("isSuccess", "0");
		o.addProperty("url", "");
		for (JsonElement e : seed.getAsJsonArray("serviceStops")) {
			JsonObject stop = e.getAsJsonObject();
			Date now = new Date();
			if (!now.before(date(str(stop, "from"))) && now.before(date(str(stop, "to")))) {
				o.addProperty("isSuccess", "1");
				o.addProperty("url", str(stop, "image"));
			}
		}
		return o;
	}

	/** The items placed at a page position (mPath). */
	private JsonObject template(String path) {
		JsonObject positions = seed.getAsJsonObject("templates");
		if (!positions.has(path)) {
			return status("0", "no such position");
		}
		JsonObject data = new JsonObject();
		data.add("item", positions.get(path).deepCopy());
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** The app's start: its version, device and member (none before a login). */
	private JsonObject logLogin(String memberId, Map<String, String> p) {
		loginLog.add(new SimpleDateFormat(DAY, Locale.ROOT).format(new Date()) + " " + p.getOrDefault("client_version", "")
				+ " " + p.getOrDefault("uuid", "") + " " + (memberId == null ? "-" : memberId));
		return status("1", null);
	}

	/**
	 * The member's next home popup, one an answer: a notice not yet received, then the login coupon
	 * not yet claimed, then a week or month report not yet read; none of them twice a login session.
	 * continueShow "1" says another follows; the unclaimed coupon rides on later answers as action "2"
	 * (home's gift icon).
	 */
	private JsonObject nextPopup(String memberId, String session) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		Set<String> seen = shown.computeIfAbsent(session, k -> new HashSet<String>());
		List<JsonObject> due = new ArrayList<JsonObject>();
		for (String kind : new String[]{"notices", "loginCoupons", "reports"}) {
			for (JsonElement e : seed.getAsJsonArray(kind)) {
				JsonObject pop = e.getAsJsonObject();
				String id = str(pop, kind.equals("notices") ? "noticeId" : kind.equals("loginCoupons") ? "receiveId" : "id");
				boolean done = kind.equals("notices") ? receivedBy(memberId).contains(id) : kind.equals("loginCoupons") ? claimed.contains(id) : read.contains(id);
				if (str(pop, "memberId").equals(memberId) && !done && !seen.contains(id)) {
					due.add(pop);
				}
			}
		}
		JsonObject o = status("1", null);
		o.add("noticeList", new JsonArray());
		o.addProperty("continueShow", due.size() > 1 ? "1" : "0");
		JsonObject coupon = null;
		for (JsonElement e : seed.getAsJsonArray("loginCoupons")) {
			String id = str(e.getAsJsonObject(), "receiveId");
			if (str(e.getAsJsonObject(), "memberId").equals(memberId) && !claimed.contains(id) && seen.contains(id)) {
				coupon = new JsonObject();
				coupon.addProperty("action", "2");
				coupon.addProperty("receiveId", id);
			}
		}
		if (due.isEmpty()) {
			if (coupon != null) {
				o.add("loginCoupon", coupon);
			}
			return o;
		}
		JsonObject pop = due.get(0);
		if (pop.has("noticeId")) {
			seen.add(str(pop, "noticeId"));
			JsonObject notice = new JsonObject();
			for (String f : new String[]{"noticeId", "title", "imageUrl", "linkType", "linkAddress"}) {
				notice.addProperty(f, str(pop, f));
			}
			o.getAsJsonArray("noticeList").add(notice);
		} else if (pop.has("receiveId")) {
			seen.add(str(pop, "receiveId"));
			coupon = new JsonObject();
			coupon.addProperty("action", "1");
			coupon.addProperty("receiveId", str(pop, "receiveId"));
		} else {
			seen.add(str(pop, "id"));
			o.addProperty("reportPop", "1");
			for (String f : new String[]{"id", "title", "content", "url", "ruleNo"}) {
				o.addProperty(f, str(pop, f));
			}
		}
		if (coupon != null) {
			o.add("loginCoupon", coupon);
		}
		return o;
	}

	private Set<String> receivedBy(String memberId) {
		return received.computeIfAbsent(memberId, k -> new HashSet<String>());
	}

	private JsonObject receive(String memberId, String noticeId) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		for (JsonElement e : seed.getAsJsonArray("notices")) {
			if (str(e.getAsJsonObject(), "noticeId").equals(noticeId) && str(e.getAsJsonObject(), "memberId").equals(memberId)) {
				receivedBy(memberId).add(noticeId);
				return status("1", null);
			}
		}
		return status("0", "no such notice");
	}

	/** The member's login coupon, once: its coupons and their total. */
	private JsonObject claim(String memberId, String receiveId) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		for (JsonElement e : seed.getAsJsonArray("loginCoupons")) {
			JsonObject c = e.getAsJsonObject();
			if (str(c, "receiveId").equals(receiveId) && str(c, "memberId").equals(memberId)) {
				if (!claimed.add(receiveId)) {
					return status("0", "您已领取过该礼包");
				}
				int total = 0;
				for (JsonElement coupon : c.getAsJsonArray("coupons")) {
					total += coupon.getAsJsonObject().get("amount").getAsInt();
				}
				JsonObject data = new JsonObject();
				data.addProperty("totalAmount", String.valueOf(total));
				data.add("couponList", c.get("coupons").deepCopy());
				JsonObject o = status("200", "领取成功");
				o.add("data", data);
				return o;
			}
		}
		return status("0", "no such coupon");
	}

	private JsonObject readReport(String id) {
		for (JsonElement e : seed.getAsJsonArray("reports")) {
			if (str(e.getAsJsonObject(), "id").equals(id)) {
				read.add(id);
				return status("1", null);
			}
		}
		return status("0", "no such report");
	}

	// ---- 我的 on opening ----

	/** Points of lots expiring (a year after they were earned) within three months. */
	private JsonObject expiringPoints(String memberId) {
		long now = System.currentTimeMillis();
		int expiring = 0;
		for (JsonElement e : seed.getAsJsonArray("pointLots")) {
			JsonObject lot = e.getAsJsonObject();
			long expires = now - TimeUnit.DAYS.toMillis(lot.get("earnedDaysAgo").getAsInt()) + TimeUnit.DAYS.toMillis(365);
			if (str(lot, "memberId").equals(memberId) && expires > now && expires - now <= TimeUnit.DAYS.toMillis(91)) {
				expiring += lot.get("points").getAsInt();
			}
		}
		JsonArray list = new JsonArray();
		JsonObject item = new JsonObject();
		item.addProperty("PROBATION3_INTEGRAL", expiring);
		list.add(item);
		JsonObject o = status("10000", null);
		o.add("integralList", list);
		return o;
	}

	private List<JsonObject> inquiriesOf(String memberId) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : seed.getAsJsonArray("inquiries")) {
			if (str(e.getAsJsonObject(), "memberId").equals(memberId)) {
				found.add(e.getAsJsonObject());
			}
		}
		return found;
	}

	/** How many of the member's prescriptions wait to be used. */
	private JsonObject pendingPrescriptions(String memberId) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		int count = 0;
		for (JsonObject q : inquiriesOf(memberId)) {
			count += "0".equals(str(q, "type")) && q.get("pending").getAsBoolean() ? 1 : 0;
		}
		JsonObject data = new JsonObject();
		data.addProperty("count", count);
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** The latest message of the member's inquiries (wz, type "0") and consultations (zx, type "1"); latestOneTime "" for none. */
	private JsonObject latestMessages(String memberId) {
		if (memberId == null) {
			return status("0", "please log in");
		}
		JsonObject data = new JsonObject();
		for (String type : new String[]{"0", "1"}) {
			JsonObject latest = null;
			for (JsonObject q : inquiriesOf(memberId)) {
				if (type.equals(str(q, "type")) && (latest == null || str(q, "time").compareTo(str(latest, "time")) > 0)) {
					latest = q;
				}
			}
			JsonObject item = new JsonObject();
			item.addProperty("type", type);
			item.addProperty("latestOneTime", latest == null ? "" : str(latest, "time"));
			item.addProperty("tips", latest == null ? "" : str(latest, "tips"));
			data.add(type.equals("0") ? "wz" : "zx", item);
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** The customer service staff whose shift holds now. */
	private JsonObject onDuty() {
		LocalTime now = LocalTime.now();
		JsonArray list = new JsonArray();
		for (JsonElement e : seed.getAsJsonArray("serviceSchedule")) {
			JsonObject shift = e.getAsJsonObject();
			LocalTime end = str(shift, "endTime").equals("24:00") ? LocalTime.MAX : LocalTime.parse(str(shift, "endTime"));
			if (!now.isBefore(LocalTime.parse(str(shift, "startTime"))) && now.isBefore(end)) {
				JsonObject s = shift.deepCopy();
				s.addProperty("currentStartTime", str(shift, "startTime"));
				s.addProperty("currentEndTime", str(shift, "endTime"));
				list.add(s);
			}
		}
		JsonObject o = status("200", null);
		o.add("data", list);
		return o;
	}

	// ---- helpers ----

	private static JsonObject readSeed() {
		try (InputStream in = Member.class.getResourceAsStream("/backend/member.json")) {
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("backend/member.json is not readable", e);
		}
	}

	private static Date date(String text) {
		try {
			return new SimpleDateFormat(DAY, Locale.ROOT).parse(text);
		} catch (ParseException e) {
			throw new IllegalStateException("not a time: " + text, e);
		}
	}

	private static int integer(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static String str(JsonObject o, String name) {
		return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
	}
}
