package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the health content servers (not their code): health one's categories and news
 * (likes, shares, comments and their reports, the week report's reading), top news, sleep music
 * categories and tracks, and the sleep clock-in (plans, drugs, check-ins),
 * held in memory per Shop and seeded from backend/media.json. The media files the news and tracks
 * name (/media/...) are small WAV tones made here. Answers use statusCode 200, the code the app's
 * Response wrapper takes for success.
 */
final class Media {

	private static final Map<Shop, Media> stores = new WeakHashMap<Shop, Media>();
	private static final String MEDIA_HOST = "https://media.example/media/";

	private final JsonObject seed;
	private final List<JsonObject> news = new ArrayList<JsonObject>();
	private final List<JsonObject> tracks = new ArrayList<JsonObject>();
	/** Clock-in of each resultId: its user, its check-in times by event, its drug plans. */
	private final Map<String, JsonObject> users = new LinkedHashMap<String, JsonObject>();
	private final Map<String, Map<String, String>> checkIns = new LinkedHashMap<String, Map<String, String>>();
	private final Map<String, List<String>> rests = new LinkedHashMap<String, List<String>>();
	private final Map<String, List<JsonObject>> comments = new LinkedHashMap<String, List<JsonObject>>();
	private final Map<String, List<String>> likes = new LinkedHashMap<String, List<String>>();
	/** The news each session shared, the latest first. */
	private final Map<String, List<JsonObject>> shares = new LinkedHashMap<String, List<JsonObject>>();
	private final Map<String, List<JsonObject>> plans = new LinkedHashMap<String, List<JsonObject>>();
	/** The sessions that took each health one coupon type. */
	private final Map<String, List<String>> couponTakers = new LinkedHashMap<String, List<String>>();
	private int nextId = 1;

	private Media(JsonObject seed) {
		this.seed = seed;
		for (JsonElement e : seed.getAsJsonArray("news")) {
			JsonObject n = e.getAsJsonObject().deepCopy();
			long id = n.get("id").getAsLong();
			n.addProperty("fileUrl", MEDIA_HOST + "news/" + id + ".wav");
			n.addProperty("mainImageUrl", "https://img.media.example/news/" + id + ".png");
			n.addProperty("shareImageUrl", "https://img.media.example/news/" + id + ".png");
			n.addProperty("shareTitle", n.get("title").getAsString());
			n.addProperty("articleText", n.get("subTitle").getAsString());
			n.add("textContent", new JsonArray());
			for (String count : new String[] {"viewCount", "likeCount", "commentCount", "shareCount", "collectCount"}) {
				n.addProperty(count, 0);
			}
			n.addProperty("likeStatus", false);
			n.addProperty("screenType", 1);
			n.addProperty("status", 1);
			news.add(n);
		}
		int i = 0;
		for (JsonElement e : seed.getAsJsonArray("sleepTracks")) {
			JsonObject t = e.getAsJsonObject().deepCopy();
			i++;
			t.addProperty("audioUrl", MEDIA_HOST + "sleep/" + t.get("categoryNo").getAsString() + "-" + i + ".wav");
			t.addProperty("coverUrl", "https://img.media.example/sleep/" + i + ".png");
			tracks.add(t);
		}
		for (JsonElement e : seed.getAsJsonArray("comments")) {
			JsonObject c = e.getAsJsonObject().deepCopy();
			JsonObject n = newsById(c.get("newsId").getAsString());
			c.addProperty("id", "CM" + nextId++);
			c.addProperty("isReport", false);
			c.addProperty("reportName", "");
			commentsOf(n).add(c);
			n.addProperty("commentCount", commentsOf(n).size());
		}
		for (JsonElement e : seed.getAsJsonArray("clockIn")) {
			JsonObject u = e.getAsJsonObject();
			String resultId = u.get("resultId").getAsString();
			users.put(resultId, u);
			checkIns.put(resultId, new LinkedHashMap<String, String>());
			rests.put(resultId, new ArrayList<String>());
			plans.put(resultId, new ArrayList<JsonObject>());
		}
	}

	/** The answer to the path key, or null when it is none of this area's. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p) {
		Media m;
		synchronized (stores) {
			m = stores.get(shop);
			if (m == null) {
				m = new Media(readSeed());
				stores.put(shop, m);
			}
		}
		JsonElement data;
		switch (key) {
			case "api/healthOne/category/list": data = m.healthOneCategories(p); break;
			case "api/healthOne/news/list": data = m.newsPage(p); break;
			case "api/healthOne/interact": data = m.interact(p); break;
			case "api/healthOne/like": return new Shop.Reply(m.like(p), null);
			case "api/healthOne/share": return new Shop.Reply(m.share(p), null);
			case "api/healthOne/comment/list": data = m.comments(p); break;
			case "api/healthOne/comment": return new Shop.Reply(m.comment(p), null);
			case "api/healthOne/comment/report": return new Shop.Reply(m.report(p), null);
			case "HealthyONE/newsLikeList": data = m.liked(p); break;
			case "api/healthOne/myShare": data = m.shared(p); break;
			case "HealthyONE/healthyReportNewsList": data = m.weekNews(p); break;
			case "api/healthOne/view/save": return new Shop.Reply(m.viewed(p.get("newsId")) == null ? fail("not found") : ok("1", null), null);
			case "api/health/headline/list": data = m.topNews(p); break;
			case "api/health/headline/audioList": data = m.around(p); break;
			case "api/health/headline/click": data = m.click(p); break;
			case "api/sleep/categoryList": data = m.sleepCategories(); break;
			case "api/sleep/videoList": data = m.sleepPage(p); break;
			case "api/sleep/videoListByCategoryNos": data = m.sleepByCategories(p); break;
			case "getSleepDailyReport": data = m.dailyReport(p); break;
			case "health/memberPlan": return new Shop.Reply(m.memberPlans(shop.member(p, null)), null);
			case "health/ware": data = m.searchDrugs(p); break;
			case "health/planWare": data = m.drug(p.get("wareCode")); break;
			case "member/plan/medicine/create": data = m.createPlan(p); break;
			case "member/plan/record/add": data = m.takeDrugs(p); break;
			case "do/sleep/event": data = m.sleepEvent(p); break;
			case "HealthyONE/healthyOneCouponList": data = m.coupons(p); break;
			case "UniApplets/update.json": return new Shop.Reply(m.appConfig(), null); // the app's switches file
			case "api/coupon/getCouponByCouponTypeIds": return new Shop.Reply(m.takeCoupon(p), null);
			default: return null;
		}
		return new Shop.Reply(data == null ? fail("not found") : success(data), null);
	}

	/** WAV bytes of a media path (/media/...), or null for any other path. */
	static byte[] file(String path) {
		if (!path.startsWith("/media/") || !path.endsWith(".wav")) {
			return null;
		}
		return tone(Math.abs(path.hashCode()) % 400 + 200, 8000, 2);
	}

	// ---- health one and top news ----

	/** The coupon types of the channel ("0": all), each flagged "0" when the session has taken it. */
	private JsonArray coupons(Map<String, String> p) {
		String channel = p.getOrDefault("channel", "0");
		String session = p.getOrDefault("sessionId", "");
		int size = intOf(p.get("pageSize"), 20);
		int from = (intOf(p.get("pageNo"), 1) - 1) * size;
		JsonArray out = new JsonArray();
		int i = 0;
		for (JsonElement e : seed.getAsJsonArray("healthOneCoupons")) {
			JsonObject c = e.getAsJsonObject().deepCopy();
			if (!"0".equals(channel) && !channel.equals(c.get("channel").getAsString()) || i++ < from || out.size() >= size) {
				continue;
			}
			String id = c.get("couponTypeId").getAsString();
			List<String> takers = couponTakers.getOrDefault(id, new ArrayList<String>());
			c.add("channelValue", c.get("channel"));
			c.addProperty("RECEIVE_FLAG", takers.contains(session) ? "0" : "1");
			c.addProperty("receivedCount", String.valueOf(takers.size()));
			c.addProperty("disPriceDesc", "满" + c.get("minUsignAmount").getAsInt() + "减" + c.get("amount").getAsString());
			JsonObject rule = new JsonObject();
			rule.addProperty("couponTypeId", id);
			rule.add("channel", c.get("channel"));
			for (String list : new String[] {"usableCategoryList", "usableRegionList", "usableStoreList", "usableWareList", "useRuleList"}) {
				rule.add(list, new JsonArray());
			}
			rule.getAsJsonArray("useRuleList").add("每人限领一张");
			c.add("SKIP_USE_RULE", rule);
			c.add("useScope", new JsonObject());
			out.add(c);
		}
		return out;
	}

	/** The user (the app sends its session) takes one of each coupon type named; once per user. */
	private JsonObject takeCoupon(Map<String, String> p) {
		String user = p.getOrDefault("userId", "");
		if (user.isEmpty()) {
			return fail("please log in");
		}
		List<String> ids = new ArrayList<String>();
		for (String id : p.getOrDefault("couponTypeIds", "").split(",")) {
			for (JsonElement e : seed.getAsJsonArray("healthOneCoupons")) {
				if (e.getAsJsonObject().get("couponTypeId").getAsString().equals(id)) {
					ids.add(id);
				}
			}
		}
		if (ids.isEmpty()) {
			return fail("not found");
		}
		for (String id : ids) {
			List<String> takers = couponTakers.computeIfAbsent(id, k -> new ArrayList<String>());
			if (takers.contains(user)) {
				return ok("0", "您已领过券了");
			}
		}
		for (String id : ids) {
			couponTakers.get(id).add(user);
		}
		return ok("1", "领取成功");
	}

	private JsonArray healthOneCategories(Map<String, String> p) {
		boolean withWeek = "1".equals(p.get("withWeek"));
		JsonArray out = new JsonArray();
		for (JsonElement e : seed.getAsJsonArray("healthOneCategories")) {
			JsonObject c = e.getAsJsonObject();
			if (!withWeek && c.has("week") && c.get("week").getAsBoolean()) {
				continue;
			}
			out.add(c);
		}
		return out;
	}

	/**
	 * News of the class (all when empty) whose title holds the search key, one page of them; with a
	 * currentId (the item the user opened or last watched), the list starts at that item.
	 */
	private JsonObject newsPage(Map<String, String> p) {
		String classNo = p.getOrDefault("classNo", "");
		String word = p.getOrDefault("searchKey", "");
		String type = p.getOrDefault("newsType", "");
		int from = 0;
		for (int i = 0; i < news.size(); i++) {
			if (news.get(i).get("id").getAsString().equals(p.getOrDefault("currentId", ""))) {
				from = i;
			}
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject n : news.subList(from, news.size())) {
			boolean inClass = classNo.isEmpty() || n.getAsJsonArray("classNos").contains(new JsonPrimitive(classNo));
			boolean typed = type.isEmpty() || type.equals(n.get("newsType").getAsString());
			if (inClass && typed && n.get("title").getAsString().contains(word)) {
				found.add(n);
			}
		}
		return page(found, intOf(p.get("pageNo"), 1), intOf(p.get("pageSize"), 20), "page");
	}

	private JsonObject topNews(Map<String, String> p) {
		return page(news, intOf(p.get("pageNo"), 1), intOf(p.get("pageSize"), 20), "page");
	}

	/** Items of the same type around the given one: aroundNum before and after it. */
	private JsonObject around(Map<String, String> p) {
		long id = Long.parseLong(p.getOrDefault("id", "0"));
		String type = p.getOrDefault("newsType", "");
		int aroundNum = intOf(p.get("aroundNum"), 5);
		List<JsonObject> same = new ArrayList<JsonObject>();
		int at = 0;
		for (JsonObject n : news) {
			if (type.isEmpty() || type.equals(n.get("newsType").getAsString())) {
				if (n.get("id").getAsLong() == id) {
					at = same.size();
				}
				same.add(n);
			}
		}
		JsonArray list = new JsonArray();
		for (int i = Math.max(0, at - aroundNum); i < Math.min(same.size(), at + aroundNum + 1); i++) {
			list.add(same.get(i));
		}
		JsonObject o = new JsonObject();
		o.addProperty("count", list.size());
		o.addProperty("firstId", same.isEmpty() ? 0 : same.get(0).get("id").getAsLong());
		o.addProperty("latestId", same.isEmpty() ? 0 : same.get(same.size() - 1).get("id").getAsLong());
		o.addProperty("isLastPage", true);
		o.add("list", list);
		return o;
	}

	private JsonObject click(Map<String, String> p) {
		JsonObject n = viewed(p.get("headlineId"));
		if (n == null) {
			return null;
		}
		JsonObject o = new JsonObject();
		o.addProperty("headlineId", n.get("id").getAsString());
		o.addProperty("viewCount", n.get("viewCount").getAsString());
		return o;
	}

	private JsonObject viewed(String id) {
		JsonObject n = newsById(id);
		if (n != null) {
			n.addProperty("viewCount", n.get("viewCount").getAsLong() + 1);
		}
		return n;
	}

	private JsonObject interact(Map<String, String> p) {
		JsonObject n = newsById(p.get("newsId"));
		if (n == null) {
			return null;
		}
		JsonObject o = new JsonObject();
		o.add("commentCount", n.get("commentCount"));
		o.addProperty("likeCount", likesOf(n).size());
		o.add("shareCount", n.get("shareCount"));
		o.addProperty("likeStatus", likesOf(n).contains(p.getOrDefault("sessionId", "")));
		return o;
	}

	/** Type 1 likes the news for the session's user, 0 takes the like back. */
	private JsonObject like(Map<String, String> p) {
		JsonObject n = newsById(p.get("newsId"));
		String session = p.getOrDefault("sessionId", "");
		if (n == null || session.isEmpty()) {
			return fail(n == null ? "not found" : "please log in");
		}
		List<String> likes = likesOf(n);
		boolean like = "1".equals(p.get("type"));
		likes.remove(session);
		if (like) {
			likes.add(session);
		}
		n.addProperty("likeCount", likes.size());
		return ok("200", like ? "点赞成功" : "已取消点赞");
	}

	/** A share of the news by the session's user, on the way shareWay names: counted on the news. */
	private JsonObject share(Map<String, String> p) {
		JsonObject n = newsById(p.get("newsId"));
		if (n == null || p.getOrDefault("sessionId", "").isEmpty()) {
			return fail(n == null ? "not found" : "please log in");
		}
		n.addProperty("shareCount", n.get("shareCount").getAsLong() + 1);
		List<JsonObject> mine = shares.computeIfAbsent(p.get("sessionId"), k -> new ArrayList<JsonObject>());
		mine.remove(n);
		mine.add(0, n);
		return ok("200", null);
	}

	private JsonObject comments(Map<String, String> p) {
		JsonObject n = newsById(p.get("newsId"));
		if (n == null) {
			return null;
		}
		List<JsonObject> list = new ArrayList<JsonObject>(commentsOf(n));
		java.util.Collections.reverse(list);
		return page(list, intOf(p.get("pageNo"), 1), intOf(p.get("pageSize"), 20), "page");
	}

	/** A signed-in user's comment on the news; the answer's data is the new comment's id. */
	private JsonObject comment(Map<String, String> p) {
		JsonObject n = newsById(p.get("newsId"));
		String content = p.getOrDefault("content", "").trim();
		if (n == null || p.getOrDefault("sessionId", "").isEmpty() || content.isEmpty()) {
			return fail(n == null ? "not found" : content.isEmpty() ? "empty comment" : "please log in");
		}
		JsonObject c = new JsonObject();
		String id = "CM" + nextId++;
		c.addProperty("id", id);
		c.addProperty("commentId", p.getOrDefault("commentId", ""));
		c.addProperty("commentType", p.getOrDefault("commentType", "1"));
		c.addProperty("content", content);
		c.addProperty("headPortrait", p.getOrDefault("headPortrait", ""));
		c.addProperty("nickName", p.getOrDefault("nickName", ""));
		c.addProperty("memberId", p.getOrDefault("memberId", ""));
		c.addProperty("newsId", n.get("id").getAsString());
		c.addProperty("execTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
		c.addProperty("treeHit", "");
		c.addProperty("isReport", false);
		c.addProperty("reportName", "");
		commentsOf(n).add(c);
		n.addProperty("commentCount", commentsOf(n).size());
		JsonObject o = ok("200", "评论成功");
		o.addProperty("data", id);
		return o;
	}

	/** The signed-in user reports a comment with a reason (reportName); the comment is marked reported. */
	private JsonObject report(Map<String, String> p) {
		String reason = p.getOrDefault("reportName", "");
		if (p.getOrDefault("sessionId", "").isEmpty() || reason.isEmpty()) {
			return fail(reason.isEmpty() ? "please give a reason" : "please log in");
		}
		for (List<JsonObject> list : comments.values()) {
			for (JsonObject c : list) {
				if (c.get("id").getAsString().equals(p.get("commentId"))) {
					c.addProperty("isReport", true);
					c.addProperty("reportName", reason);
					return ok("200", "举报成功");
				}
			}
		}
		return fail("not found");
	}

	/** The news the session likes, of the newsType ("0": all). */
	private JsonArray liked(Map<String, String> p) {
		JsonArray out = new JsonArray();
		for (JsonObject n : ofType(news, p.get("newsType"))) {
			if (likesOf(n).contains(p.getOrDefault("sessionId", ""))) {
				out.add(n);
			}
		}
		return out;
	}

	/** The news the session shared of the newsType, the latest share first, one page. */
	private JsonObject shared(Map<String, String> p) {
		List<JsonObject> mine = ofType(shares.getOrDefault(p.getOrDefault("sessionId", ""), new ArrayList<JsonObject>()), p.get("newsType"));
		return page(mine, intOf(p.get("pageNo"), 1), intOf(p.get("pageSize"), 20), "pageNo");
	}

	/** The week report's reading: the latest news of the newsType ("0": all), one page. */
	private JsonArray weekNews(Map<String, String> p) {
		List<JsonObject> all = ofType(news, p.get("newsType"));
		all.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
		return page(all, intOf(p.get("pageNo"), 1), intOf(p.get("pageSize"), 20), "pageNo").getAsJsonArray("list");
	}

	private static List<JsonObject> ofType(List<JsonObject> all, String newsType) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject n : all) {
			if (newsType == null || newsType.isEmpty() || "0".equals(newsType) || newsType.equals(n.get("newsType").getAsString())) {
				out.add(n);
			}
		}
		return out;
	}

	/** The app's switches; -Dbackend.aiBanner=true turns on the AI banner and the entries it brings (health one's likes in 我的). */
	private JsonObject appConfig() {
		JsonObject config = seed.getAsJsonObject("appConfig").deepCopy();
		config.addProperty("isShowAiBanner", Boolean.getBoolean("backend.aiBanner"));
		return config;
	}

	/** Whether the member of this mobile gets health one's week report (a notice of content type 17). */
	static boolean weekReports(String mobile) {
		return readSeed().getAsJsonArray("weekReportMobiles").contains(new JsonPrimitive(mobile));
	}

	private List<JsonObject> commentsOf(JsonObject n) {
		return comments.computeIfAbsent(n.get("id").getAsString(), k -> new ArrayList<JsonObject>());
	}

	private List<String> likesOf(JsonObject n) {
		return likes.computeIfAbsent(n.get("id").getAsString(), k -> new ArrayList<String>());
	}

	private JsonObject newsById(String id) {
		for (JsonObject n : news) {
			if (n.get("id").getAsString().equals(id)) {
				return n;
			}
		}
		return null;
	}

	// ---- sleep music ----

	private JsonArray sleepCategories() {
		return seed.getAsJsonArray("sleepCategories");
	}

	private JsonObject sleepPage(Map<String, String> p) {
		return page(tracksOf(p.getOrDefault("categoryNo", "")), intOf(p.get("pageNo"), 1), intOf(p.get("pageSize"), 20), "pageNo");
	}

	private JsonObject sleepByCategories(Map<String, String> p) {
		JsonObject o = new JsonObject();
		for (String no : p.getOrDefault("categoryNos", "").split(",")) {
			JsonArray list = new JsonArray();
			for (JsonObject t : tracksOf(no)) {
				list.add(t);
			}
			if (list.size() > 0) {
				o.add(no, list);
			}
		}
		return o;
	}

	private List<JsonObject> tracksOf(String categoryNo) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject t : tracks) {
			if (t.get("categoryNo").getAsString().equals(categoryNo)) {
				out.add(t);
			}
		}
		return out;
	}

	// ---- clock-in ----

	/** The session member's health plans (code "1"): each record's resultId as ext1. */
	private JsonObject memberPlans(JsonObject member) {
		JsonArray list = new JsonArray();
		for (JsonObject u : users.values()) {
			if (member != null && u.has("memberId") && u.get("memberId").equals(member.get("memberId"))) {
				JsonObject plan = new JsonObject();
				plan.add("ext1", u.get("resultId"));
				plan.add("memberId", u.get("memberId"));
				list.add(plan);
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("code", member == null ? "0" : "1");
		o.addProperty("message", member == null ? "please log in" : "");
		o.add("data", list);
		return o;
	}

	private JsonObject dailyReport(Map<String, String> p) {
		String resultId = resultIdOf(p);
		JsonObject user = users.get(resultId);
		if (user == null) {
			return null;
		}
		Map<String, String> times = checkIns.get(resultId);
		JsonArray advice = new JsonArray();
		advice.add(advice("起床", times.get("1")));
		JsonObject rest = advice("小憩", null);
		JsonArray restList = new JsonArray();
		for (String r : rests.get(resultId)) {
			JsonObject e = new JsonObject();
			e.addProperty("restTime", r);
			e.addProperty("restDuration", times.getOrDefault("2-duration", ""));
			restList.add(e);
		}
		rest.add("restList", restList);
		advice.add(rest);
		advice.add(advice("入睡", times.get("3")));
		JsonObject drug = advice("用药", times.get("0"));
		JsonArray medicine = new JsonArray();
		for (JsonObject plan : plans.get(resultId)) {
			medicine.add(plan);
		}
		drug.add("medicinePlans", medicine);
		advice.add(drug);
		JsonObject info = new JsonObject();
		for (String f : new String[] {"realName", "sex", "mobile", "age"}) {
			info.add(f, user.get(f));
		}
		JsonObject o = new JsonObject();
		o.add("userInfo", info);
		o.addProperty("resultId", resultId);
		o.add("todayAdviceVoList", advice);
		return o;
	}

	private static JsonObject advice(String name, String clockTime) {
		JsonObject o = new JsonObject();
		o.addProperty("monitorName", name);
		if (clockTime != null) {
			o.addProperty("clockTime", clockTime);
		}
		return o;
	}

	/** The app sends no resultId to the report: its estimate code names the record. */
	private String resultIdOf(Map<String, String> p) {
		String id = p.getOrDefault("resultId", "");
		if (id.isEmpty()) {
			id = p.getOrDefault("estimateCode", "");
		}
		return id;
	}

	private JsonArray searchDrugs(Map<String, String> p) {
		String word = p.getOrDefault("wareName", "").trim();
		JsonArray out = new JsonArray();
		if (word.isEmpty()) {
			return out;
		}
		for (JsonElement e : seed.getAsJsonArray("drugs")) {
			JsonObject d = e.getAsJsonObject();
			if (d.get("wareName").getAsString().contains(word)) {
				JsonObject w = new JsonObject();
				w.add("wareCode", d.get("wareCode"));
				w.add("wareName", d.get("wareName"));
				w.add("wareSpec", d.get("wareSpec"));
				out.add(w);
			}
		}
		return out;
	}

	private JsonObject drug(String wareCode) {
		for (JsonElement e : seed.getAsJsonArray("drugs")) {
			JsonObject d = e.getAsJsonObject();
			if (d.get("wareCode").getAsString().equals(wareCode)) {
				JsonObject o = d.deepCopy();
				o.addProperty("id", wareCode);
				return o;
			}
		}
		return null;
	}

	/** Adds the drug to the record's plan, or with status "0" takes plan id off it. */
	private JsonElement createPlan(Map<String, String> p) {
		List<JsonObject> plan = plans.get(p.getOrDefault("resultId", ""));
		if (plan == null || drug(p.get("goodsCode")) == null) {
			return null;
		}
		if ("0".equals(p.get("status"))) {
			String id = p.getOrDefault("id", "");
			plan.removeIf(e -> e.get("id").getAsString().equals(id) || e.get("goodsCode").getAsString().equals(id));
			return new JsonObject();
		}
		for (JsonObject e : plan) {
			if (e.get("goodsCode").getAsString().equals(p.get("goodsCode"))) {
				return e;
			}
		}
		JsonObject e = new JsonObject();
		e.addProperty("id", "P" + nextId++);
		e.addProperty("goodsCode", p.get("goodsCode"));
		e.addProperty("goodsName", p.get("goodsName"));
		e.addProperty("wareSpec", drug(p.get("goodsCode")).get("wareSpec").getAsString());
		e.addProperty("clocked", "0");
		plan.add(e);
		return e;
	}

	/** Marks the named drugs (content: names joined by commas) of the record's plan as taken. */
	private JsonElement takeDrugs(Map<String, String> p) {
		List<JsonObject> plan = plans.get(p.getOrDefault("resultId", ""));
		if (plan == null) {
			return null;
		}
		List<String> names = java.util.Arrays.asList(p.getOrDefault("content", "").split(","));
		int taken = 0;
		for (JsonObject e : plan) {
			if (names.contains(e.get("goodsName").getAsString())) {
				e.addProperty("clocked", "1");
				taken++;
			}
		}
		return taken == 0 ? null : new JsonObject();
	}

	/** Stores a check-in: 0 drug taken, 1 woke up, 2 rest started, 3 went to sleep. */
	private JsonElement sleepEvent(Map<String, String> p) {
		String resultId = p.getOrDefault("resultId", "");
		Map<String, String> times = checkIns.get(resultId);
		String event = p.getOrDefault("sleepEvent", "");
		String time = p.getOrDefault("detectionTimeStr", "");
		if (times == null || !event.matches("[0-3]") || !time.matches("\\d{1,2}:\\d{2}")) {
			return null;
		}
		times.put(event, time);
		if (event.equals("2")) {
			rests.get(resultId).add(time);
			times.put("2-duration", p.getOrDefault("restDuration", ""));
		}
		return new JsonObject();
	}

	// ---- helpers ----

	private static JsonObject page(List<JsonObject> all, int pageNo, int pageSize, String pageField) {
		int size = Math.max(1, pageSize);
		int from = Math.min(all.size(), (Math.max(1, pageNo) - 1) * size);
		int to = Math.min(all.size(), from + size);
		JsonArray list = new JsonArray();
		for (JsonObject o : all.subList(from, to)) {
			list.add(o);
		}
		int totalPage = (all.size() + size - 1) / size;
		JsonObject o = new JsonObject();
		o.addProperty("count", all.size());
		o.addProperty(pageField, pageNo);
		o.addProperty("pageSize", size);
		o.addProperty("size", size);
		o.addProperty("totalPage", totalPage);
		o.addProperty("isLastPage", pageNo >= totalPage);
		o.add("list", list);
		return o;
	}

	private static JsonObject success(JsonElement data) {
		JsonObject o = ok("200", "success");
		o.add("data", data);
		return o;
	}

	private static JsonObject ok(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", code);
		if (message != null) {
			o.addProperty("message", message);
		}
		return o;
	}

	private static JsonObject fail(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", "500");
		o.addProperty("message", message);
		return o;
	}

	private static int intOf(String s, int otherwise) {
		try {
			return Integer.parseInt(s);
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	/** A mono 16-bit PCM WAV file: a sine tone of the given pitch and length. */
	private static byte[] tone(int hz, int rate, int seconds) {
		int samples = rate * seconds;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeAscii(out, "RIFF");
		writeInt(out, 36 + samples * 2);
		writeAscii(out, "WAVEfmt ");
		writeInt(out, 16);
		writeShort(out, 1);
		writeShort(out, 1);
		writeInt(out, rate);
		writeInt(out, rate * 2);
		writeShort(out, 2);
		writeShort(out, 16);
		writeAscii(out, "data");
		writeInt(out, samples * 2);
		for (int i = 0; i < samples; i++) {
			writeShort(out, (int) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
		}
		return out.toByteArray();
	}

	private static void writeAscii(ByteArrayOutputStream out, String s) {
		out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
	}

	private static void writeInt(ByteArrayOutputStream out, int v) {
		writeShort(out, v);
		writeShort(out, v >> 16);
	}

	private static void writeShort(ByteArrayOutputStream out, int v) {
		out.write(v & 0xff);
		out.write((v >> 8) & 0xff);
	}

	private static JsonObject readSeed() {
		try (InputStream in = Media.class.getResourceAsStream("/backend/media.json")) {
			if (in == null) {
				throw new IllegalStateException("backend/media.json is not on the class path");
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
