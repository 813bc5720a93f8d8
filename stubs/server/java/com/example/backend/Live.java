package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for the live service's servers (not their code): the live rooms behind Shop, seeded from
 * backend/live.json (rooms, accounts) and the products of backend/seed.json. Answers the app's live
 * requests (paths live/..., api/live/..., jalnolia/getToken) from that store: an anchor's list of
 * lives, a room's status and the member's role in it, starting and closing a live, the goods of a
 * live (shelve, top, move, delete; the audience sees shelved goods only), mutes, likes and
 * subscriptions (a mute and a withdrawn message go on to the IM server, {@link ImServer}); the IM account of the signed-in member; for a video consultation, the doctor of the inquiry and the call's token. The
 * video and the chat itself run on the RTC and IM servers, which are not part
 * of this stand-in. One store per Shop, so a restarted backend begins anew. Success is statusCode
 * 200, a refusal 0 with a message.
 */
final class Live {

	private static final int NOT_STARTED = 0;
	private static final int LIVE = 1;
	private static final int ENDED = 2;
	private static final String HOST = "host";
	private static final String MANAGER = "manager";
	private static final String AUDIENCE = "audience";

	private static final Map<Shop, Live> stores = new WeakHashMap<Shop, Live>();

	private static final class Account {
		String memberId, accId, nickName, realName, mobile, memCardNo;
	}

	private static final class Good {
		String id, goodsNo, name, spec, image, price;
		int stock;
		boolean shelved, top;
	}

	private static final class Mute {
		Account target;
		long until;
		String from;
	}

	private static final class Room {
		String liveNo, title, anchor, storeId, startTime, endTime;
		int status;
		long begin;
		final List<String> managers = new ArrayList<String>();
		final List<Good> goods = new ArrayList<Good>();
		final Set<String> viewers = new LinkedHashSet<String>();
		final Set<String> subscribers = new LinkedHashSet<String>();
		final Map<String, Mute> mutes = new LinkedHashMap<String, Mute>();
		long likes;
		/** The recordings of an ended live, each a list of videos (the seed's "replays"). */
		JsonArray replays = new JsonArray();
		/** A live whose stream has an HLS pull address only (the seed's "hlsOnly"). */
		boolean hlsOnly;
	}

	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	private final Map<String, Room> rooms = new LinkedHashMap<String, Room>();
	private final Map<String, String> tokens = new HashMap<String, String>();
	private final Map<String, JsonObject> doctors = new HashMap<String, JsonObject>();
	private final Map<String, JsonObject> consultations = new HashMap<String, JsonObject>();
	/** The records of the doctors' calls the patients answered. */
	private final List<Map<String, String>> calls = new ArrayList<Map<String, String>>();
	private final JsonArray backgrounds;

	private Live(JsonObject seed, JsonObject shopSeed) {
		Map<String, JsonObject> products = new HashMap<String, JsonObject>();
		for (JsonElement e : shopSeed.getAsJsonArray("products")) {
			products.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("accounts")) {
			JsonObject o = e.getAsJsonObject();
			Account a = new Account();
			a.memberId = str(o, "memberId");
			a.accId = str(o, "accId");
			a.nickName = str(o, "nickName");
			a.realName = str(o, "realName");
			a.mobile = str(o, "mobile");
			a.memCardNo = str(o, "memCardNo");
			accounts.put(a.memberId, a);
		}
		for (JsonElement e : seed.getAsJsonArray("lives")) {
			JsonObject o = e.getAsJsonObject();
			Room r = new Room();
			r.liveNo = str(o, "liveNo");
			r.title = str(o, "title");
			r.anchor = str(o, "anchor");
			r.storeId = str(o, "storeId");
			r.status = o.get("status").getAsInt();
			r.startTime = str(o, "startTime");
			r.endTime = str(o, "endTime");
			r.begin = r.status == LIVE ? System.currentTimeMillis() : 0;
			r.replays = o.has("replays") ? o.getAsJsonArray("replays") : r.replays;
			r.hlsOnly = o.has("hlsOnly") && o.get("hlsOnly").getAsBoolean();
			for (JsonElement m : o.getAsJsonArray("managers")) {
				r.managers.add(m.getAsString());
			}
			List<String> shelved = new ArrayList<String>();
			for (JsonElement s : o.getAsJsonArray("shelved")) {
				shelved.add(s.getAsString());
			}
			for (JsonElement g : o.getAsJsonArray("goods")) {
				JsonObject p = products.get(g.getAsString());
				Good good = new Good();
				good.id = str(p, "id");
				good.goodsNo = str(p, "goodsNo");
				good.name = str(p, "name");
				good.spec = str(p, "spec");
				good.image = str(p, "image");
				good.price = str(p, "price");
				good.stock = p.get("stock").getAsInt();
				good.shelved = shelved.contains(good.id);
				r.goods.add(good);
			}
			rooms.put(r.liveNo, r);
		}
		for (JsonElement e : seed.getAsJsonArray("doctors")) {
			doctors.put(str(e.getAsJsonObject(), "docId"), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("consultations")) {
			consultations.put(str(e.getAsJsonObject(), "inquiryId"), e.getAsJsonObject());
		}
		backgrounds = seed.getAsJsonArray("backgrounds");
	}

	/**
	 * The answer to a live request, or null when the key is none of them; signedIn is the mobile of
	 * the shop's signed-in member (the request's session), or null.
	 */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String signedIn) {
		Live live = store(shop);
		JsonObject o = key.equals("api/messageForwarding/registerJalnoLia") ? live.registerIm(signedIn) : live.answer(key, p);
		return o == null ? null : new Shop.Reply(o, null);
	}

	private static Live store(Shop shop) {
		synchronized (stores) {
			Live live = stores.get(shop);
			if (live == null) {
				live = new Live(read("/backend/live.json"), read("/backend/seed.json"));
				stores.put(shop, live);
			}
			return live;
		}
	}

	/** The user centre's live entry: "1" when the member of that mobile is the anchor of a live, else "0". */
	static String liveRole(Shop shop, String mobile) {
		Live live = store(shop);
		for (Room r : live.rooms.values()) {
			Account a = live.accounts.get(r.anchor);
			if (a != null && a.mobile.equals(mobile)) {
				return "1";
			}
		}
		return "0";
	}

	private JsonObject answer(String key, Map<String, String> p) {
		switch (key) {
			case "live/list": return anchorList(p);
			case "live/status": return status(p);
			case "jalnolia/getToken": return token(p);
			case "api/live/account/role/get": return role(p);
			case "live/start": return start(p);
			case "live/close": return close(p);
			case "live/data": return data(p);
			case "live/like": return like(p);
			case "live/subscribe": return subscribe(p);
			case "live/event/track": return room(p.get("liveNo")) == null ? refusal("no such live") : ok(null);
			case "live/background/image": return ok(backgrounds);
			case "live/goods/list": return goodsList(p);
			case "live/goods/check": return goodsCheck(p);
			case "live/goods/shelve": return goodsShelve(p);
			case "live/goods/top": return goodsTop(p);
			case "live/goods/move": return goodsMove(p);
			case "live/goods/delete": return goodsDelete(p);
			case "api/live/messaging/mute": return mute(p);
			case "api/live/messaging/muteList": return muteList(p);
			case "api/live/message/withdraw": return withdraw(p);
			case "api/live/playback/list": return playbacks(p);
			// video consultation (team chat)
			case "yyg/getDocInfo": return doctorOfConsultation(p);
			case "yyg/getToken": return callToken(p);
			case "his/getDocInfo": return doctorOfConsultation(p);
			case "yyg/checkDocOffSiteSendHis": return callOfMember(p);
			case "yyg/saveVideoRecord": calls.add(new HashMap<String, String>(p)); return ok(null);
			default: return null;
		}
	}

	// ---- rooms ----

	/** A page of an ended live's recordings (pageNo from 1), each with its videos, oldest first. */
	private JsonObject playbacks(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		if (r == null || r.status != ENDED) {
			return refusal(r == null ? "no such live" : "the live has not ended");
		}
		int size = Math.max(1, integer(p.get("pageSize"), 10));
		int pageNo = Math.max(1, integer(p.get("pageNo"), 1));
		Account anchor = accounts.get(r.anchor);
		JsonArray list = new JsonArray();
		for (int i = (pageNo - 1) * size; i < Math.min(r.replays.size(), pageNo * size); i++) {
			JsonObject item = new JsonObject();
			item.addProperty("liveNo", r.liveNo);
			item.addProperty("liveTitle", r.title);
			item.addProperty("accIdHost", anchor.accId);
			item.addProperty("accountsId", anchor.memberId);
			item.add("videoList", r.replays.get(i).getAsJsonObject().get("videos"));
			list.add(item);
		}
		int pages = (r.replays.size() + size - 1) / size;
		JsonObject data = new JsonObject();
		data.addProperty("count", r.replays.size());
		data.addProperty("pageNo", pageNo);
		data.addProperty("pageSize", size);
		data.addProperty("totalPage", pages);
		data.addProperty("isLastPage", pageNo >= pages);
		data.add("list", list);
		return ok(data);
	}

	/** The lives of the member as anchor, a page at a time (pageNum from 1). */
	private JsonObject anchorList(Map<String, String> p) {
		Account anchor = accounts.get(p.get("memberId"));
		if (anchor == null) {
			return refusal("please log in");
		}
		List<Room> own = new ArrayList<Room>();
		for (Room r : rooms.values()) {
			if (r.anchor.equals(anchor.memberId)) {
				own.add(r);
			}
		}
		int pageNo = integer(p.get("pageNum"), 1);
		int pageSize = integer(p.get("pageSize"), 10);
		JsonArray list = new JsonArray();
		int from = Math.max(0, (pageNo - 1) * pageSize);
		for (int i = from; i < Math.min(own.size(), from + pageSize); i++) {
			Room r = own.get(i);
			JsonObject o = new JsonObject();
			o.addProperty("liveNo", r.liveNo);
			o.addProperty("liveTitle", r.title);
			o.addProperty("liveCardImg", "https://img.shop.example/live/" + r.liveNo + ".png");
			o.addProperty("liveTime", r.startTime + " - " + r.endTime);
			o.addProperty("startTime", r.startTime);
			o.addProperty("endTime", r.endTime);
			o.addProperty("status", r.status);
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.addProperty("hasNextPage", from + pageSize < own.size());
		data.add("list", list);
		return ok(data);
	}

	private JsonObject status(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		if (r == null) {
			return refusal("no such live");
		}
		Account anchor = accounts.get(r.anchor);
		JsonObject o = new JsonObject();
		o.addProperty("liveNo", r.liveNo);
		o.addProperty("liveTitle", r.title);
		o.addProperty("status", r.status);
		o.addProperty("startTime", r.startTime);
		o.addProperty("endTime", r.endTime);
		o.addProperty("storeId", r.storeId);
		o.addProperty("accIdHost", anchor.accId);
		o.addProperty("liveAccountName", anchor.nickName);
		o.addProperty("liveAccountHead", avatar(anchor));
		o.addProperty("hasChat", "1");
		o.addProperty("hasRoom", "1");
		o.addProperty("hasLiveChannel", "1");
		o.addProperty("isComment", "1");
		o.addProperty("isPraise", "1");
		o.addProperty("isShare", "1");
		o.addProperty("isReplay", r.status == ENDED && r.replays.size() > 0 ? "1" : "0");
		o.addProperty("chatId", chatId(r));
		o.addProperty("chatName", r.title);
		o.addProperty("roomId", roomId(r));
		o.addProperty("roomName", r.title);
		o.addProperty("channelId", "ch-" + r.liveNo);
		o.addProperty("channelName", r.liveNo);
		o.addProperty("channelType", "2");
		o.addProperty("pushUrl", "rtmp://media.example/push/" + r.liveNo);
		o.addProperty("rtmpPullUrl", r.hlsOnly ? "" : "rtmp://media.example/live/" + r.liveNo);
		o.addProperty("httpPullUrl", r.hlsOnly ? "" : "https://media.example/live/" + r.liveNo + ".flv");
		o.addProperty("hlsPullUrl", "https://media.example/live/" + r.liveNo + ".m3u8");
		o.addProperty("rtsPullUrl", "");
		o.addProperty("tokenSum", "");
		return ok(o);
	}

	/** The RTC token of a member: made at the first request, the same afterwards. */
	private JsonObject token(Map<String, String> p) {
		Account a = accounts.get(p.get("memberId"));
		if (a == null) {
			return refusal("no such member");
		}
		String token = tokens.get(a.memberId);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			tokens.put(a.memberId, token);
		}
		JsonObject o = new JsonObject();
		o.addProperty("token", token);
		return ok(o);
	}

	/** The member's role in the live: its anchor is host, its managers manager, others audience. */
	private JsonObject role(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		Account a = accounts.get(p.get("memberId"));
		if (r == null || a == null) {
			return refusal(r == null ? "no such live" : "no such member");
		}
		String role = r.anchor.equals(a.memberId) ? HOST : r.managers.contains(a.memberId) ? MANAGER : AUDIENCE;
		if (!HOST.equals(role)) {
			r.viewers.add(a.memberId);
		}
		JsonObject o = new JsonObject();
		o.addProperty("role", role);
		o.addProperty("nickName", a.nickName);
		o.addProperty("realName", a.realName);
		o.addProperty("mobile", a.mobile);
		o.addProperty("memCardNo", a.memCardNo);
		o.addProperty("headImg", avatar(a));
		return ok(o);
	}

	/** Starts a live that has not ended; the answer names its chat room, channel and RTC room. */
	private JsonObject start(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		if (r == null) {
			return refusal("no such live");
		}
		if (r.status == ENDED) {
			return refusal("the live has ended");
		}
		if (r.status != LIVE) {
			r.status = LIVE;
			r.begin = System.currentTimeMillis();
		}
		JsonObject s = status(p).getAsJsonObject("data");
		JsonObject chat = new JsonObject();
		chat.addProperty("chatId", chatId(r));
		chat.addProperty("chatName", r.title);
		JsonObject channel = new JsonObject();
		for (String name : new String[] {"channelId", "channelName", "channelType", "hlsPullUrl", "httpPullUrl",
				"pushUrl", "rtmpPullUrl", "rtsPullUrl"}) {
			channel.add(name, s.get(name));
		}
		channel.addProperty("ctime", String.valueOf(r.begin));
		JsonObject room = new JsonObject();
		room.addProperty("roomId", roomId(r));
		room.addProperty("roomName", r.title);
		JsonObject o = new JsonObject();
		o.add("chat", chat);
		o.add("channel", channel);
		o.add("room", room);
		return ok(o);
	}

	private JsonObject close(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		if (r == null) {
			return refusal("no such live");
		}
		r.status = ENDED;
		r.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
		return ok(null);
	}

	private JsonObject data(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		if (r == null) {
			return refusal("no such live");
		}
		JsonObject o = new JsonObject();
		o.addProperty("beginTime", r.begin);
		o.addProperty("likeCount", r.likes);
		o.addProperty("userCurrentCount", r.status == LIVE ? r.viewers.size() : 0);
		o.addProperty("userTotalCount", r.viewers.size());
		return ok(o);
	}

	private JsonObject like(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		int count = integer(p.get("count"), 0);
		if (r == null || count <= 0) {
			return refusal(r == null ? "no such live" : "no likes");
		}
		r.likes += count;
		return ok(null);
	}

	/** doSubscribe "1" subscribes, "0" cancels, empty only asks; the answer is the state after. */
	private JsonObject subscribe(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		String accId = p.get("accId");
		if (r == null || accId == null || accId.isEmpty()) {
			return refusal(r == null ? "no such live" : "please log in");
		}
		if ("1".equals(p.get("doSubscribe"))) {
			r.subscribers.add(accId);
		} else if ("0".equals(p.get("doSubscribe"))) {
			r.subscribers.remove(accId);
		}
		JsonObject o = new JsonObject();
		o.addProperty("status", r.subscribers.contains(accId) ? "1" : "0");
		return ok(o);
	}

	// ---- goods of a live ----

	/**
	 * The goods in their order, pinned ones first; the audience (isAnchor "0") sees shelved goods
	 * only, likeKey keeps the goods whose name holds it. total counts all the matching goods.
	 */
	private JsonObject goodsList(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		if (r == null) {
			return refusal("no such live");
		}
		boolean anchor = "1".equals(p.get("isAnchor"));
		String likeKey = p.get("likeKey") == null ? "" : p.get("likeKey").trim().toLowerCase(Locale.ROOT);
		List<Good> shown = new ArrayList<Good>();
		for (int pass = 0; pass < 2; pass++) {
			for (Good g : r.goods) {
				if (g.top == (pass == 0) && (anchor || g.shelved) && g.name.toLowerCase(Locale.ROOT).contains(likeKey)) {
					shown.add(g);
				}
			}
		}
		int pageNo = integer(p.get("pageNo"), 1);
		int pageSize = integer(p.get("pageSize"), 10);
		int from = Math.max(0, (pageNo - 1) * pageSize);
		JsonArray list = new JsonArray();
		for (int i = from; i < Math.min(shown.size(), from + pageSize); i++) {
			Good g = shown.get(i);
			JsonObject o = new JsonObject();
			o.addProperty("goodsId", g.id);
			o.addProperty("goodsNo", g.goodsNo);
			o.addProperty("showName", g.name);
			o.addProperty("goodsSpec", g.spec);
			o.addProperty("abbreviationPicture", g.image);
			o.addProperty("goodsPrice", g.price);
			o.addProperty("discountPrice", g.price);
			o.addProperty("hasDiscount", 0);
			o.addProperty("isOnlineExclusivePrice", 0);
			o.addProperty("click", 0);
			o.addProperty("purchase", 0);
			o.addProperty("isTop", g.top ? 1 : 0);
			o.addProperty("order", String.valueOf(r.goods.indexOf(g) + 1));
			o.addProperty("isEditMode", false);
			o.addProperty("hasInventory", g.stock > 0 ? 1 : 0);
			o.addProperty("status", g.shelved ? 1 : 0);
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.addProperty("hasNextPage", from + pageSize < shown.size());
		data.addProperty("total", shown.size());
		data.add("list", list);
		return ok(data);
	}

	private JsonObject goodsCheck(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		Good g = r == null ? null : good(r, p.get("goodsNo"));
		if (g == null) {
			return refusal("no such good in the live");
		}
		JsonObject o = new JsonObject();
		o.addProperty("status", g.shelved ? "1" : "0");
		return ok(o);
	}

	private JsonObject goodsShelve(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		Good g = r == null ? null : good(r, p.get("goodsNo"));
		String shelve = p.get("isShelve");
		if (g == null || !("0".equals(shelve) || "1".equals(shelve))) {
			return refusal(g == null ? "no such good in the live" : "isShelve must be 0 or 1");
		}
		g.shelved = "1".equals(shelve);
		return ok(null);
	}

	private JsonObject goodsTop(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		Good g = r == null ? null : good(r, p.get("goodsNo"));
		if (g == null) {
			return refusal("no such good in the live");
		}
		g.top = "1".equals(p.get("isTop"));
		return ok(null);
	}

	/** Moves the good to afterPosition (one-based) in the live's order. */
	private JsonObject goodsMove(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		Good g = r == null ? null : good(r, p.get("goodsNo"));
		int to = integer(p.get("afterPosition"), 0);
		if (g == null || to < 1 || to > r.goods.size()) {
			return refusal(g == null ? "no such good in the live" : "no such position");
		}
		r.goods.remove(g);
		r.goods.add(to - 1, g);
		return ok(null);
	}

	private JsonObject goodsDelete(Map<String, String> p) {
		Room r = room(p.get("liveNo"));
		Good g = r == null ? null : good(r, p.get("goodsNo"));
		if (g == null) {
			return refusal("no such good in the live");
		}
		r.goods.remove(g);
		return ok(null);
	}

	// ---- chat room rules ----

	/**
	 * The anchor or a manager of the live whose chat room is roomid mutes target for muteDuration
	 * minutes; 0 lifts the mute. Nobody mutes the anchor.
	 */
	private JsonObject mute(Map<String, String> p) {
		Room r = roomOfChat(first(p, "roomid", "roomId"));
		if (r == null) {
			return refusal("no such chat room");
		}
		if (!mayManage(r, p.get("operator"))) {
			return refusal("only the anchor or a manager may mute");
		}
		Account target = byAccId(p.get("target"));
		if (target == null || target.memberId.equals(r.anchor)) {
			return refusal(target == null ? "no such member" : "the anchor cannot be muted");
		}
		int minutes = integer(p.get("muteDuration"), -1);
		if (minutes < 0) {
			return refusal("muteDuration must be minutes");
		}
		ImServer.mute(chatId(r), target.accId, System.currentTimeMillis() + minutes * 60000L);
		if (minutes == 0) {
			r.mutes.remove(target.accId);
		} else {
			Mute m = new Mute();
			m.target = target;
			m.from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
			m.until = System.currentTimeMillis() + minutes * 60000L;
			r.mutes.put(target.accId, m);
		}
		JsonObject o = new JsonObject();
		o.addProperty("muteDuration", minutes * 60L);
		return ok(o);
	}

	/** The members of the chat room still muted now, with the minutes left. */
	private JsonObject muteList(Map<String, String> p) {
		Room r = roomOfChat(first(p, "roomId", "roomid"));
		if (r == null) {
			return refusal("no such chat room");
		}
		JsonArray list = new JsonArray();
		long now = System.currentTimeMillis();
		for (Mute m : r.mutes.values()) {
			if (m.until <= now) {
				continue;
			}
			JsonObject o = new JsonObject();
			o.addProperty("accId", m.target.accId);
			o.addProperty("memberId", m.target.memberId);
			o.addProperty("nickName", m.target.nickName);
			o.addProperty("mobile", m.target.mobile);
			o.addProperty("headImg", avatar(m.target));
			o.addProperty("muteDuration", String.valueOf((m.until - now + 59999) / 60000));
			o.addProperty("muteTime", m.from);
			list.add(o);
		}
		return ok(list);
	}

	/** The anchor or a manager withdraws a message of the chat room; a member only its own. */
	private JsonObject withdraw(Map<String, String> p) {
		Room r = roomOfChat(first(p, "roomid", "roomId"));
		String operator = p.get("operatorAcc");
		if (r == null || operator == null || operator.isEmpty()) {
			return refusal(r == null ? "no such chat room" : "no operator");
		}
		if (!operator.equals(p.get("fromAcc")) && !mayManage(r, operator)) {
			return refusal("only the anchor or a manager may withdraw another's message");
		}
		ImServer.recall(chatId(r), p.get("msgId"), operator);
		return ok(null);
	}

	/**
	 * The IM account of the signed-in member (the live service's account of the same mobile), with
	 * the token for the IM login; statusCode "1", else "0".
	 */
	private JsonObject registerIm(String mobile) {
		Account a = null;
		for (Account each : accounts.values()) {
			if (each.mobile.equals(mobile)) {
				a = each;
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", a == null ? "0" : "1");
		if (a == null) {
			o.addProperty("message", mobile == null ? "please log in" : "no IM account for the member");
			return o;
		}
		JsonObject data = new JsonObject();
		data.addProperty("memberId", a.memberId);
		data.addProperty("accid", a.accId);
		data.addProperty("token", token(Map.of("memberId", a.memberId)).getAsJsonObject("data").get("token").getAsString());
		o.add("data", data);
		return o;
	}

	// ---- video consultation ----

	/** The doctor of a consultation (by its inquiry id, or a hospital's registration number); code "1" with the doctor, "0" for an unknown inquiry. */
	private JsonObject doctorOfConsultation(Map<String, String> p) {
		JsonObject consultation = consultations.get(p.get("inquiryId"));
		for (JsonObject c : consultations.values()) {
			if (c.has("regNo") && str(c, "regNo").equals(p.get("regNo"))) consultation = c;
		}
		JsonObject o = new JsonObject();
		if (consultation == null) {
			o.addProperty("code", "0");
			o.addProperty("message", "no such inquiry");
			return o;
		}
		JsonObject doctor = doctors.get(str(consultation, "docId"));
		JsonObject data = new JsonObject();
		for (String name : new String[] {"name", "department", "title", "nvqNo"}) {
			data.add(name, doctor.get(name));
		}
		data.addProperty("headImg", "https://img.shop.example/doctor/" + str(doctor, "docId") + ".png");
		o.addProperty("code", "1");
		o.add("data", data);
		return o;
	}

	/** A doctor's call on that channel: data "1" when it is the channel of one of the member's consultations (the patient may answer), else "0". */
	private JsonObject callOfMember(Map<String, String> p) {
		String answer = "0";
		for (JsonObject c : consultations.values()) {
			if (str(c, "memberId").equals(p.get("memberId")) && c.has("channelId") && str(c, "channelId").equals(p.get("channelId"))) answer = "1";
		}
		JsonObject o = new JsonObject();
		o.addProperty("code", 0);
		o.addProperty("data", answer);
		return o;
	}

	/** The member's RTC token for a call, the same one the live rooms use; code 1, else 0. */
	private JsonObject callToken(Map<String, String> p) {
		JsonObject live = token(p);
		JsonObject o = new JsonObject();
		boolean ok = live.has("data");
		o.addProperty("code", ok ? 1 : 0);
		o.addProperty("statusCode", ok ? "1" : "0");
		o.addProperty("message", live.get("message").getAsString());
		if (ok) {
			o.add("data", live.getAsJsonObject("data").get("token"));
		}
		return o;
	}

	// ---- helpers ----

	private boolean mayManage(Room r, String accId) {
		Account a = byAccId(accId);
		return a != null && (a.memberId.equals(r.anchor) || r.managers.contains(a.memberId));
	}

	private Room room(String liveNo) {
		return liveNo == null ? null : rooms.get(liveNo);
	}

	/** The chat room id or the RTC room id of a live (the app sends either as the room). */
	private Room roomOfChat(String id) {
		for (Room r : rooms.values()) {
			if (chatId(r).equals(id) || roomId(r).equals(id)) {
				return r;
			}
		}
		return null;
	}

	private Account byAccId(String accId) {
		for (Account a : accounts.values()) {
			if (a.accId.equals(accId)) {
				return a;
			}
		}
		return null;
	}

	private static Good good(Room r, String goodsNo) {
		for (Good g : r.goods) {
			if (g.goodsNo.equals(goodsNo)) {
				return g;
			}
		}
		return null;
	}

	private static String chatId(Room r) {
		return "chat-" + r.liveNo;
	}

	private static String roomId(Room r) {
		return "room-" + r.liveNo;
	}

	private static String avatar(Account a) {
		return "https://img.shop.example/avatar/" + a.memberId + ".png";
	}

	private static JsonObject ok(JsonElement data) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", 200);
		o.addProperty("message", "ok");
		if (data != null) {
			o.add("data", data);
		}
		return o;
	}

	private static JsonObject refusal(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", 0);
		o.addProperty("message", message);
		return o;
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

	private static int integer(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static String str(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
	}

	private static JsonObject read(String resource) {
		try (InputStream in = Live.class.getResourceAsStream(resource)) {
			if (in == null) {
				throw new IOException(resource + " is not on the class path");
			}
			byte[] bytes = in.readAllBytes();
			return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
