package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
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

	private Clerk() {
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

	/** The answer to a clerk's request, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String cookieSession) {
		Clerk store;
		synchronized (STORES) {
			store = STORES.computeIfAbsent(shop, s -> new Clerk());
		}
		switch (key) {
			case "getMemberBaseByAnyoneNo": return reply(memberLookup(shop, p, cookieSession));
			case "getHdUserService": return reply(staff(p));
			case "getMemberHealthRecord": return reply(store.healthRecord(shop, p));
			case "saveHealthRecordService": return reply(store.saveHealthRecord(shop, p));
			// the multi-parameter meter
			case "verifyDnCodeService": return reply(meter(p.get("dn_code")) != null ? status("1", null) : status("0", "设备DN码不存在"));
			case "instrument/addMemberSnRelation": return reply(meter(p.get("sn_code")) != null ? status("1", null) : status("0", "设备DN码不存在"));
			case "getLastThreeRecordData": return reply(meterReadings(shop, p));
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

	// ---- the multi-parameter meter ----

	/** The stores' meter of this DN code, or null. */
	private static JsonObject meter(String dn) {
		for (JsonElement e : seed().getAsJsonArray("meters")) {
			if (e.getAsJsonObject().get("dn").getAsString().equals(dn)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/**
	 * The member's (memberId: the session a lookup opened, or the user's own) latest readings of the
	 * meter's kinds: blood pressure, glucose and uric acid, the newest of each held for the member
	 * under the record (Devices' store).
	 */
	private static JsonObject meterReadings(Shop shop, Map<String, String> p) {
		String member = p.getOrDefault("memberId", "");
		JsonObject o = status("1", null);
		String[][] kinds = {{"xueya", "xueya", "xy_date"}, {"xuetang", "xuetang", "xy_date"}, {"xueniaosuan", "xueniaosuan", "xns_date"}};
		for (String[] kind : kinds) {
			Map<String, String> q = new HashMap<String, String>();
			q.put("userId", member);
			q.put("resultType", kind[1]);
			q.put("recordId", p.getOrDefault("recordId", ""));
			q.put("pageSize", "1");
			JsonArray days = Devices.handle(shop, "JkdaSearchV10URIServiceV202304", q).json.getAsJsonObject().getAsJsonArray("resultList");
			if (days.size() > 0) {
				JsonObject r = days.get(0).getAsJsonObject().getAsJsonArray("detailList").get(0).getAsJsonObject().deepCopy();
				r.addProperty(kind[2], r.get("date").getAsString());
				if (r.has("xnsValue")) {
					r.addProperty("xns", r.get("xnsValue").getAsString());
				}
				o.add(kind[0], r);
			}
		}
		return o;
	}
}
