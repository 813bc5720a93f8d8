package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static com.example.backend.Shop.reply;

/**
 * Stand-in for the health-data servers (not their code): the measured values the app uploads
 * (blood pressure, blood glucose, blood oxygen, temperature, height and weight) and the step wrist's daily reward, kept in memory per Shop (a new store when the backend starts
 * anew), judged by the usual adult ranges, listed back per user and type (the latest of each for the home's cards), and deleted. Records
 * belong to the id the app sends (the session token, or the measure id of a store's customer)
 * and to the health record chosen (recordId; "" and "0" are the member's own), which the app can move them to. Status codes are those the app reads: "1" on the
 * upload and list methods, "200" on delete, "0" for a refusal with errorMessage / msg.
 */
final class Devices {

	private static final Map<Shop, Devices> STORES = new WeakHashMap<Shop, Devices>();

	private static final class Reading {
		String id, owner, type, recordId, degree, degreeMsg, sbp, dbp, pr, glu, tep, spo, weight, height, bmi, trend, xns, hcg;
		String tc, tg, hdl, ldl, hr, ecg;
		Date date;
	}

	/** A step wrist user: today's steps, the days the 8000-step reward was claimed in a row and the last one. */
	private static final class Walker {
		int steps, keepDays;
		String lastClaim = "";
	}

	private static final int REWARD_STEPS = 8000;

	private final List<Reading> readings = new ArrayList<Reading>();
	private final Map<String, Walker> walkers = new LinkedHashMap<String, Walker>();
	private int nextId = 1;

	/** The answer to a health-data method, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p) {
		Devices store;
		synchronized (STORES) {
			store = STORES.computeIfAbsent(shop, s -> new Devices());
		}
		switch (key) {
			case "healthy/addXueya":
			case "healthy/addXueyaV2": return reply(store.addBloodPressure(p));
			case "healthy/addXuetang":
			case "healthy/addXuetangV2": return reply(store.addGlucose(p));
			case "healthy/addXueyang":
			case "healthy/addXueyangV2": return reply(store.addOxygen(p));
			case "healthy/addHeightWeight":
			case "healthy/addHeightWeightV2": return reply(store.addWeight(p));
			case "getLastRecordService": return reply(store.lastWeight(p));
			case "healthy/addTiwen":
			case "healthy/addTiwenV2": return reply(store.addTemperature(p));
			case "healthy/addXueniaosuanV2": return reply(store.addUricAcid(p));
			case "healthy/addXuehongdanbai": return reply(store.addHaemoglobin(p));
			case "JkdaSearchV10URIServiceV202304": return reply(store.list(p));
			case "bloodGlucose/data/lasted": return reply(store.latestGlucose(p));
			case "getHealthInfo": return reply(store.healthInfo(p));
			case "deleteHealthyCheckData": return reply(store.delete(p));
			case "api/health/rebindingHealthInto": return reply(store.rebind(p));
			// step wrist
			case "getStepsInfo": return reply(store.stepsInfo(p));
			case "submitStepsV2": return reply(store.submitSteps(p));
			// lipids, ECG
			case "healthy/addXuezhiV202304":
			case "healthy/addXuezhiV2": return reply(store.addLipids(p));
			case "healthy/addXindian":
			case "healthy/addXindianV2": return reply(store.addEcg(p));
			// the stores' instruments: bone density, fundus
			case "queryGuMiDuInfo": return reply(store.inStore("gumidu", p));
			case "queryYanDiInfo": return reply(store.inStore("yandi", p));
			case "SZY/userRecords": return reply(store.fourDiagnosis(shop, p));
			default: return null;
		}
	}

	// ---- uploads ----

	private JsonObject addBloodPressure(Map<String, String> p) {
		Integer sbp = integer(p.get("sbp")), dbp = integer(p.get("dbp")), pr = integer(p.get("pr"));
		if (sbp == null || dbp == null || sbp < 40 || sbp > 300 || dbp < 20 || dbp >= sbp) {
			return refusal("血压数据异常，请重新测量");
		}
		if (pr != null && (pr < 20 || pr > 250)) {
			pr = -1;
		}
		Reading r = newReading(p, "xueya");
		if (r == null) {
			return refusal("请先登录");
		}
		r.sbp = String.valueOf(sbp);
		r.dbp = String.valueOf(dbp);
		r.pr = pr == null ? "-1" : String.valueOf(pr);
		String[] judged = judgeBloodPressure(sbp, dbp);
		r.degree = judged[0];
		r.degreeMsg = judged[1];
		readings.add(r);
		return saved(r);
	}

	/** Degree codes of the app's BloodPressureDegreeUtil: the worse of the two pressures counts. */
	static String[] judgeBloodPressure(int sbp, int dbp) {
		if (sbp < 90 || dbp < 60) return new String[] {"-2", "血压偏低"};
		if (sbp >= 180 || dbp >= 110) return new String[] {"5", "重度高血压"};
		if (sbp >= 160 || dbp >= 100) return new String[] {"4", "中度高血压"};
		if (sbp >= 140 || dbp >= 90) return new String[] {"3", "轻度高血压"};
		if (sbp >= 120 || dbp >= 80) return new String[] {"2", "正常高值"};
		return new String[] {"1", "血压正常"};
	}

	private JsonObject addGlucose(Map<String, String> p) {
		Double glu = number(p.get("glu"));
		if (glu == null || glu < 1.1 || glu > 33.3) {
			return refusal("血糖数据异常，请重新测量");
		}
		Reading r = newReading(p, "xuetang");
		if (r == null) {
			return refusal("请先登录");
		}
		r.glu = String.format(Locale.ROOT, "%.1f", glu);
		// scene: "1" fasting, "2" after a meal, else a random time
		String scene = p.getOrDefault("scene", "0");
		double highFrom = "1".equals(scene) ? 6.1 : "2".equals(scene) ? 7.8 : 11.1;
		if (glu < 3.9) {
			r.degree = "-2";
			r.degreeMsg = "血糖偏低";
		} else if (glu <= highFrom) {
			r.degree = "1";
			r.degreeMsg = "血糖正常";
		} else {
			r.degree = "2";
			r.degreeMsg = "血糖偏高";
		}
		readings.add(r);
		JsonObject o = saved(r);
		o.addProperty("glu", r.glu);
		return o;
	}

	/** Weight in kg and height in cm; BMI degree codes of the app's WeightDegreeUtil: "-1" low, "0" normal, "1" high. */
	private JsonObject addWeight(Map<String, String> p) {
		Double weight = number(p.get("weight")), height = number(p.get("height"));
		if (weight == null || height == null || weight < 2 || weight > 300 || height < 40 || height > 250) {
			return refusal("身高体重数据异常，请重新测量");
		}
		Reading r = newReading(p, "heightweight");
		if (r == null) {
			return refusal("请先登录");
		}
		double bmi = weight / Math.pow(height / 100, 2);
		r.weight = String.format(Locale.ROOT, "%.1f", weight);
		r.height = String.format(Locale.ROOT, "%.1f", height);
		r.bmi = String.format(Locale.ROOT, "%.1f", bmi);
		r.degree = bmi < 18.5 ? "-1" : bmi < 24 ? "0" : "1";
		r.degreeMsg = bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
		Reading last = latest(r.owner, "heightweight", null);
		r.trend = last == null ? "0" : String.valueOf((int) Math.signum(bmi - Double.parseDouble(last.bmi)));
		readings.add(r);
		JsonObject o = saved(r);
		o.addProperty("BMI", r.bmi);
		return o;
	}

	/** The user's last height and weight, for the scale to compute BMI with. */
	private JsonObject lastWeight(Map<String, String> p) {
		Reading last = latest(p.getOrDefault("sId", ""), "heightweight", null);
		JsonObject o = status("1", null);
		if (last != null) {
			o.addProperty("height", last.height);
			o.addProperty("weight", last.weight);
			o.addProperty("bmi", last.bmi);
			o.addProperty("create_dt", format("yyyy-MM-dd HH:mm:ss", last.date));
		}
		return o;
	}

	/** The owner's latest reading of the type, under the health record recordId (any record when null). */
	private Reading latest(String owner, String type, String recordId) {
		for (int i = readings.size() - 1; i >= 0; i--) {
			Reading r = readings.get(i);
			if (r.owner.equals(owner) && r.type.equals(type) && (recordId == null || r.recordId.equals(recordId))) {
				return r;
			}
		}
		return null;
	}

	/** Degree codes of the app's XueYangDegreeUtil: "0" normal, "-1" low. */
	private JsonObject addOxygen(Map<String, String> p) {
		Integer spo = integer(p.get("spo")), pr = integer(p.get("pr"));
		if (spo == null || spo < 50 || spo > 100) {
			return refusal("血氧数据异常，请重新测量");
		}
		Reading r = newReading(p, "xueyang");
		if (r == null) {
			return refusal("请先登录");
		}
		r.spo = String.valueOf(spo);
		r.pr = pr == null || pr < 20 || pr > 250 ? "-1" : String.valueOf(pr);
		r.degree = spo >= 95 ? "0" : "-1";
		r.degreeMsg = spo >= 95 ? "血氧正常" : "血氧偏低";
		readings.add(r);
		return saved(r);
	}

	private JsonObject addTemperature(Map<String, String> p) {
		Double tep = number(p.get("tep"));
		if (tep == null || tep < 32 || tep > 43) {
			return refusal("体温数据异常，请重新测量");
		}
		Reading r = newReading(p, "tiwen");
		if (r == null) {
			return refusal("请先登录");
		}
		r.tep = String.format(Locale.ROOT, "%.1f", tep);
		if (tep < 36.0) {
			r.degree = "-2";
			r.degreeMsg = "体温偏低";
		} else if (tep < 37.3) {
			r.degree = "1";
			r.degreeMsg = "体温正常";
		} else {
			r.degree = "2";
			r.degreeMsg = "发热";
		}
		readings.add(r);
		return saved(r);
	}

	/** Uric acid in umol/L; degree codes of the app's XueNiaoDegreeUtil: "-1" low, "0" normal, "1" high. */
	private JsonObject addUricAcid(Map<String, String> p) {
		Integer ua = integer(p.get("xnsValue"));
		if (ua == null || ua < 90 || ua > 1200) {
			return refusal("尿酸数据异常，请重新测量");
		}
		Reading r = newReading(p, "xueniaosuan");
		if (r == null) {
			return refusal("请先登录");
		}
		r.xns = String.valueOf(ua);
		r.degree = ua < 150 ? "-1" : ua <= 420 ? "0" : "1";
		r.degreeMsg = ua < 150 ? "尿酸偏低" : ua <= 420 ? "尿酸正常" : "尿酸偏高";
		readings.add(r);
		return saved(r);
	}

	/** Haemoglobin in g/L (sent as "hcg"); degree codes of the app's XueHongDanBaiDegreeUtil: "-1" low, "0" normal, "1" high. */
	private JsonObject addHaemoglobin(Map<String, String> p) {
		Integer hb = integer(p.get("hcg"));
		if (hb == null || hb < 40 || hb > 260) {
			return refusal("血红蛋白数据异常，请重新测量");
		}
		Reading r = newReading(p, "xuehongdanbai");
		if (r == null) {
			return refusal("请先登录");
		}
		r.hcg = String.valueOf(hb);
		r.degree = hb < 110 ? "-1" : hb <= 160 ? "0" : "1";
		r.degreeMsg = hb < 110 ? "血红蛋白偏低" : hb <= 160 ? "血红蛋白正常" : "血红蛋白偏高";
		readings.add(r);
		return saved(r);
	}

	// ---- lipids, ECG ----

	/**
	 * Lipid panel in mmol/L (total cholesterol, triglyceride, HDL and LDL cholesterol); degree "0"
	 * normal (the app's XueZhiDegreeUtil), "1" when one value is past the adult ranges.
	 */
	private JsonObject addLipids(Map<String, String> p) {
		Double tc = number(p.get("totalChol")), tg = number(p.get("triglyceride")),
				hdl = number(p.get("lipoproteinChol")), ldl = number(p.get("lowDensityLipoprotein"));
		if (tc == null || tg == null || hdl == null || ldl == null || tc <= 0 || tc > 20 || tg <= 0 || tg > 20
				|| hdl <= 0 || hdl > 5 || ldl <= 0 || ldl > 15) {
			return refusal("血脂数据异常，请重新测量");
		}
		Reading r = newReading(p, "xuezhi");
		if (r == null) {
			return refusal("请先登录");
		}
		r.tc = String.format(Locale.ROOT, "%.2f", tc);
		r.tg = String.format(Locale.ROOT, "%.2f", tg);
		r.hdl = String.format(Locale.ROOT, "%.2f", hdl);
		r.ldl = String.format(Locale.ROOT, "%.2f", ldl);
		List<String> off = new ArrayList<String>();
		if (tc >= 6.2) off.add("总胆固醇偏高");
		if (tg >= 2.3) off.add("甘油三酯偏高");
		if (hdl < 1.0) off.add("高密度脂蛋白偏低");
		if (ldl >= 4.1) off.add("低密度脂蛋白偏高");
		r.degree = off.isEmpty() ? "0" : "1";
		r.degreeMsg = off.isEmpty() ? "血脂正常" : String.join("，", off);
		readings.add(r);
		return saved(r);
	}

	/**
	 * An ECG record: the heart rate the device found and its samples; degree codes of the app's
	 * XinDianDegreeUtil: "0" normal, others (here "1" slow, "2" fast) abnormal.
	 */
	private JsonObject addEcg(Map<String, String> p) {
		Integer hr = integer(p.get("hr"));
		String ecg = p.getOrDefault("ecgString", "");
		if (hr == null || hr < 20 || hr > 300 || ecg.isEmpty()) {
			return refusal("心电数据异常，请重新测量");
		}
		Reading r = newReading(p, "xindian");
		if (r == null) {
			return refusal("请先登录");
		}
		r.hr = String.valueOf(hr);
		r.ecg = ecg;
		r.degree = hr < 60 ? "1" : hr > 100 ? "2" : "0";
		r.degreeMsg = hr < 60 ? "心动过缓" : hr > 100 ? "心动过速" : "心率正常";
		readings.add(r);
		return saved(r);
	}

	/** The stores' results seeded from devices.json, then kept here. */
	private JsonObject inStoreResults;

	/**
	 * A member's results of one kind of store instrument, newest first, paged (pageNum, pageSize);
	 * recordId "" or "0" is the member's own record.
	 */
	private synchronized JsonObject inStore(String kind, Map<String, String> p) {
		if (inStoreResults == null) {
			try (InputStream in = Devices.class.getResourceAsStream("/backend/devices.json")) {
				inStoreResults = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/devices.json is not readable", e);
			}
		}
		String member = p.getOrDefault("memberId", "");
		String recordId = recordId(p);
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonElement e : inStoreResults.getAsJsonArray(kind)) {
			JsonObject o = e.getAsJsonObject();
			boolean own = o.has("mobile") ? o.get("mobile").getAsString().equals(member)
					: o.get("patientid").getAsString().equals(member) && o.get("recordId").getAsString().equals(recordId);
			if (own) {
				mine.add(0, o);
			}
		}
		int page = Math.max(1, orDefault(integer(p.get("pageNum")), 1));
		int pageSize = Math.max(1, orDefault(integer(p.get("pageSize")), 10));
		JsonArray data = new JsonArray();
		for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
			data.add(mine.get(i));
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/** The session user's four-diagnosis records (by their mobile), newest first, paged (pageNo, pageSize). */
	private JsonObject fourDiagnosis(Shop shop, Map<String, String> p) {
		String mobile = shop.sessionMobile(p, null);
		if (mobile == null) {
			return refusal("请先登录");
		}
		Map<String, String> q = new LinkedHashMap<String, String>(p);
		q.put("memberId", mobile);
		q.put("pageNum", p.getOrDefault("pageNo", "1"));
		return inStore("sizhenyi", q);
	}

	/** The health record asked for: "" and "0" are both the member's own (Account's archives_id "0"). */
	private static String recordId(Map<String, String> p) {
		String recordId = p.getOrDefault("recordId", "");
		return recordId.isEmpty() ? "0" : recordId;
	}

	private Reading newReading(Map<String, String> p, String type) {
		String owner = p.get("sessionId");
		if (owner == null || owner.isEmpty()) {
			return null;
		}
		Reading r = new Reading();
		r.id = String.valueOf(nextId++);
		r.owner = owner;
		r.type = type;
		r.recordId = recordId(p);
		r.date = new Date();
		return r;
	}

	private static JsonObject saved(Reading r) {
		JsonObject o = status("1", null);
		o.addProperty("result", r.degreeMsg);
		o.addProperty("dataId", r.id);
		return o;
	}

	// ---- list and delete ----

	private JsonObject list(Map<String, String> p) {
		String owner = p.getOrDefault("userId", "");
		String type = p.getOrDefault("resultType", "");
		String recordId = recordId(p);
		int page = Math.max(1, orDefault(integer(p.get("page")), 1));
		int pageSize = Math.max(1, orDefault(integer(p.get("pageSize")), 10));
		List<Reading> mine = new ArrayList<Reading>();
		for (int i = readings.size() - 1; i >= 0; i--) {
			Reading r = readings.get(i);
			if (r.owner.equals(owner) && r.type.equals(type) && r.recordId.equals(recordId)) {
				mine.add(r);
			}
		}
		Map<String, JsonArray> byDay = new LinkedHashMap<String, JsonArray>();
		int from = (page - 1) * pageSize;
		for (int i = from; i < Math.min(mine.size(), from + pageSize); i++) {
			Reading r = mine.get(i);
			String day = format("yyyy-MM-dd", r.date);
			byDay.computeIfAbsent(day, d -> new JsonArray()).add(detail(r));
		}
		JsonArray groups = new JsonArray();
		for (JsonArray details : byDay.values()) {
			JsonObject g = new JsonObject();
			g.add("detailList", details);
			groups.add(g);
		}
		JsonObject o = status("1", null);
		o.add("resultList", groups);
		return o;
	}

	private static JsonObject detail(Reading r) {
		JsonObject d = new JsonObject();
		d.addProperty("dataId", r.id);
		d.addProperty("date", format("yyyy-MM-dd HH:mm", r.date));
		d.addProperty("dateYMD", format("yyyy-MM-dd", r.date));
		d.addProperty("dateHMS", format("HH:mm:ss", r.date));
		d.addProperty("dateShort", format("MM-dd", r.date));
		d.addProperty("month", format("yyyy-MM", r.date));
		d.addProperty("degree", r.degree);
		d.addProperty("degreeMsg", r.degreeMsg);
		d.addProperty("result", r.degreeMsg);
		d.addProperty("reportId", "");
		if (r.sbp != null) {
			d.addProperty("sbp", r.sbp);
			d.addProperty("dbp", r.dbp);
			d.addProperty("pr", r.pr);
		}
		if (r.glu != null) {
			d.addProperty("glu", r.glu);
		}
		if (r.spo != null) {
			d.addProperty("spo", r.spo);
			d.addProperty("pr", r.pr);
		}
		if (r.weight != null) {
			d.addProperty("weightStr", r.weight);
			d.addProperty("heightStr", r.height);
			d.addProperty("bmiStr", r.bmi);
			d.addProperty("trend", r.trend);
		}
		if (r.tep != null) {
			d.addProperty("tep", r.tep);
		}
		if (r.xns != null) {
			d.addProperty("xnsValue", r.xns);
		}
		if (r.hcg != null) {
			d.addProperty("hcg", r.hcg);
		}
		if (r.tc != null) {
			d.addProperty("totalCholFStr", r.tc);
			d.addProperty("triglycerideFStr", r.tg);
			d.addProperty("lipoproteinCholFStr", r.hdl);
			d.addProperty("lowDensityLipoproteinFStr", r.ldl);
			d.addProperty("measureTimeStr", format("yyyy-MM-dd HH:mm:ss", r.date));
		}
		if (r.hr != null) {
			d.addProperty("hr", r.hr);
			d.addProperty("ecgResult", r.degreeMsg);
			d.addProperty("ecgString", r.ecg);
		}
		return d;
	}

	/**
	 * The glucose page's head: the latest single reading of the health record asked for. The app sends
	 * no user with this call (only recordId), so it is the latest one uploaded under that record.
	 */
	private JsonObject latestGlucose(Map<String, String> p) {
		String recordId = recordId(p);
		JsonObject data = new JsonObject();
		data.add("continueData", new JsonArray());
		data.addProperty("dataType", "0");
		for (int i = readings.size() - 1; i >= 0; i--) {
			Reading r = readings.get(i);
			if (r.type.equals("xuetang") && r.recordId.equals(recordId)) {
				data.addProperty("dataType", "1");
				data.add("singleData", detail(r));
				break;
			}
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	/**
	 * The home head's cards: the user's (uId, the session token) latest blood pressure, blood sugar,
	 * blood fat and height and weight under the health record asked for; the fields of a kind with no
	 * reading are "" (the head takes its dates as non-null).
	 */
	private JsonObject healthInfo(Map<String, String> p) {
		String owner = p.getOrDefault("uId", ""), recordId = recordId(p);
		Reading bp = latest(owner, "xueya", recordId), sugar = latest(owner, "xuetang", recordId),
				fat = latest(owner, "xuezhi", recordId), hw = latest(owner, "heightweight", recordId);
		JsonObject info = new JsonObject();
		for (String field : new String[] {"highPre", "lowPre", "preDate", "bloodSugar", "bsDate", "xueZhiTotalCholFStr",
				"xueZhiMeasureTimeStr", "height", "heightDate", "weight", "weightDate"}) {
			info.addProperty(field, "");
		}
		if (bp != null) {
			info.addProperty("highPre", bp.sbp);
			info.addProperty("lowPre", bp.dbp);
			info.addProperty("preDate", format("yyyy/MM/dd", bp.date));
		}
		if (sugar != null) {
			info.addProperty("bloodSugar", sugar.glu);
			info.addProperty("bsDate", format("yyyy/MM/dd", sugar.date));
		}
		if (fat != null) {
			info.addProperty("xueZhiTotalCholFStr", fat.tc);
			info.addProperty("xueZhiMeasureTimeStr", format("yyyy-MM-dd HH:mm:ss", fat.date));
		}
		if (hw != null) {
			info.addProperty("height", hw.height);
			info.addProperty("heightDate", format("yyyy/MM/dd", hw.date));
			info.addProperty("weight", hw.weight);
			info.addProperty("weightDate", format("yyyy/MM/dd", hw.date));
		}
		JsonObject o = status("1", null);
		o.add("info", info);
		return o;
	}

	/** Moves the readings (healthInfoIds, a JSON array) of the type fileType to the health record recordId. */
	private JsonObject rebind(Map<String, String> p) {
		List<String> ids = new ArrayList<String>();
		try {
			JsonParser.parseString(p.getOrDefault("healthInfoIds", "[]")).getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
		} catch (RuntimeException e) {
			return refusal("迁移失败");
		}
		int moved = 0;
		for (Reading r : readings) {
			if (r.type.equals(p.get("fileType")) && ids.contains(r.id)) {
				r.recordId = recordId(p);
				moved++;
			}
		}
		return moved == 0 ? refusal("记录不存在") : status("1", "moved");
	}

	private JsonObject delete(Map<String, String> p) {
		String owner = p.getOrDefault("sessionId", "");
		String type = p.getOrDefault("dataName", "");
		List<String> ids = Arrays.asList(p.getOrDefault("dataId", "").split(","));
		int before = readings.size();
		readings.removeIf(r -> r.owner.equals(owner) && r.type.equals(type) && ids.contains(r.id));
		if (readings.size() == before) {
			return refusal("记录不存在");
		}
		return status("200", "删除成功");
	}

	// ---- step wrist ----

	private JsonObject stepsInfo(Map<String, String> p) {
		Walker w = walker(p);
		if (w == null) {
			return refusal("请先登录");
		}
		JsonObject o = status("1", null);
		o.addProperty("keepDays", String.valueOf(w.keepDays));
		o.addProperty("isGifted", today().equals(w.lastClaim) ? "1" : "0");
		return o;
	}

	/** subType "1" reports today's steps; "2" claims the day's reward, once a day from 8000 steps on. */
	private JsonObject submitSteps(Map<String, String> p) {
		Walker w = walker(p);
		Integer steps = integer(p.get("steps"));
		JsonObject o = new JsonObject();
		if (w == null || steps == null || steps < 0) {
			o.addProperty("status", "0");
			o.addProperty("msg", w == null ? "请先登录" : "步数异常");
			return o;
		}
		w.steps = steps;
		String today = today();
		if ("2".equals(p.get("subType"))) {
			if (steps < REWARD_STEPS) {
				o.addProperty("status", "0");
				o.addProperty("msg", "今日步数未达到" + REWARD_STEPS + "步");
				return o;
			}
			if (today.equals(w.lastClaim)) {
				o.addProperty("status", "0");
				o.addProperty("msg", "今日奖励已领取");
				return o;
			}
			w.keepDays = format("yyyy-MM-dd", new Date(System.currentTimeMillis() - 86400000L)).equals(w.lastClaim)
					? w.keepDays + 1 : 1;
			w.lastClaim = today;
			o.addProperty("status", "1");
			o.addProperty("msg", "领取成功，已连续达标" + w.keepDays + "天");
			return o;
		}
		o.addProperty("status", "1");
		o.addProperty("msg", "同步成功");
		return o;
	}

	private Walker walker(Map<String, String> p) {
		String owner = p.get("sId");
		return owner == null || owner.isEmpty() ? null : walkers.computeIfAbsent(owner, k -> new Walker());
	}

	private static String today() {
		return format("yyyy-MM-dd", new Date());
	}

	// ---- helpers ----

	private static JsonObject status(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", code);
		if (message != null) {
			o.addProperty("message", message);
			o.addProperty("msg", message);
			o.addProperty("errorMessage", message);
		}
		return o;
	}

	private static JsonObject refusal(String message) {
		return status("0", message);
	}

	private static String format(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
	}

	private static Integer integer(String s) {
		try {
			return Integer.valueOf(s.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static int orDefault(Integer value, int fallback) {
		return value == null ? fallback : value;
	}

	private static Double number(String s) {
		try {
			return Double.valueOf(s.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}
}
