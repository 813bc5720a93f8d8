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
 * belong to the id the app sends (the session token, the measure id of a store's customer, or a questionnaire page's resultId)
 * and to the health record chosen (recordId; "" and "0" are the member's own), which the app can move them to. Status codes are those the app reads: "1" on the
 * upload and list methods, "200" on delete, "0" for a refusal with errorMessage / msg.
 * Beside the readings: the member's measurement reminders and waistlines, the stores' results (deleted and moved
 * to a family record), continuous glucose sensors and multi-parameter meters seeded from devices.json, the band's
 * uploaded step history, and health one's week report (the week's readings and its greeting).
 */
final class Devices {

	private static final Map<Shop, Devices> STORES = new WeakHashMap<Shop, Devices>();

	private static final class Reading {
		String id, owner, type, recordId, degree, degreeMsg, sbp, dbp, pr, glu, tep, spo, weight, height, bmi, trend, xns, hcg;
		String tc, tg, hdl, ldl, hr, ecg, waistline;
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
	/** Measurement reminders (id, data: the hour, status "1" on, type, member). */
	private final List<JsonObject> reminders = new ArrayList<JsonObject>();
	/** Each member's uploaded step history by day (yyyy-MM-dd). */
	private final Map<String, java.util.TreeMap<String, JsonObject>> stepDays = new LinkedHashMap<String, java.util.TreeMap<String, JsonObject>>();
	/** The multi-parameter meter (its DN code) each member has bound. */
	private final Map<String, String> meters = new LinkedHashMap<String, String>();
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
			case "health/result/monitor/addWeight": return reply(store.addWeightForWeb(p));
			case "healthy/addTiwen":
			case "healthy/addTiwenV2": return reply(store.addTemperature(p));
			case "healthy/addXueniaosuanV2": return reply(store.addUricAcid(p));
			case "healthy/addXuehongdanbai": return reply(store.addHaemoglobin(p));
			case "JkdaSearchV10URIServiceV202304": return reply(store.list(p));
			case "bloodGlucose/data/lasted": return reply(store.latestGlucose(p));
			case "getHealthInfo": return reply(store.healthInfo(shop, p));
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
			case "removeGuMiDuInfo": return reply(store.removeInStore("gumidu", p));
			case "removeYanDiInfo": return reply(store.removeInStore("yandi", p));
			case "transferGuMiDuInfo": return reply(store.transferInStore("gumidu", p));
			case "transferYanDiInfo": return reply(store.transferInStore("yandi", p));
			// measurement reminders, waistline
			case "getUserRemindService": return reply(store.reminders(shop, p));
			case "saveUserRemindService": return reply(store.saveReminder(shop, p, false));
			case "upUserRemindService": return reply(store.saveReminder(shop, p, true));
			case "api/userRemind/deleteUserRemind": return reply(store.deleteReminder(p));
			case "healthy/addWaistline": return reply(store.addWaistline(p));
			case "healthy/batchDeleteWaistline": return reply(store.deleteWaistlines(p));
			// continuous glucose sensors
			case "sino/device/status": return reply(store.cgmStatus(p));
			case "sino-assess/sign/before": return reply(store.cgmSignIn(p));
			case "continueProduct/list": return reply(store.sensors(p));
			case "continue/data": return reply(store.sensorReport(p));
			case "continue/data/delete": return reply(store.deleteSensor(shop, p));
			// step history, the multi-parameter meter, health one's week report
			case "submitHistorySteps": return reply(store.stepHistory(shop, p));
			case "verifyDnCodeService": return reply(store.verifyMeter(p));
			case "instrument/addMemberSnRelation": return reply(store.bindMeter(shop, p));
			case "getLastThreeRecordData": return reply(store.meterReadings(shop, p));
			case "HealthyONE/healthyReportDataList": return reply(store.weekReport(p));
			case "HealthyONE/getHelloWord": return reply(store.helloWord(shop, p));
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

	/** Whether a weight (kg) is one the scale can weigh. */
	private static boolean onScale(Double weight) {
		return weight != null && weight >= 2 && weight <= 300;
	}

	/** Weight in kg and height in cm; BMI degree codes of the app's WeightDegreeUtil: "-1" low, "0" normal, "1" high. */
	private JsonObject addWeight(Map<String, String> p) {
		Double weight = number(p.get("weight")), height = number(p.get("height"));
		if (!onScale(weight) || height == null || height < 40 || height > 250) {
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

	/**
	 * The weight a health questionnaire's web page asks for (data: one entry, its value in kg), held under the page's
	 * resultId for the member's own record; the app sends no height, so the reading has no BMI.
	 */
	private JsonObject addWeightForWeb(Map<String, String> p) {
		Double weight = null;
		try {
			weight = number(JsonParser.parseString(p.getOrDefault("data", "[]")).getAsJsonArray().get(0).getAsJsonObject().get("value").getAsString());
		} catch (RuntimeException e) {
			// no entry: refused below
		}
		if (!onScale(weight)) {
			return refusal("身高体重数据异常，请重新测量");
		}
		Map<String, String> q = new LinkedHashMap<String, String>();
		q.put("sessionId", p.getOrDefault("resultId", ""));
		Reading r = newReading(q, "heightweight");
		if (r == null) {
			return refusal("评估记录有误");
		}
		r.weight = String.format(Locale.ROOT, "%.1f", weight);
		readings.add(r);
		return saved(r);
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

	/** The stores' results, sensors and meters seeded from devices.json, then kept here. */
	private JsonObject inStoreResults;

	private synchronized JsonObject seed() {
		if (inStoreResults == null) {
			try (InputStream in = Devices.class.getResourceAsStream("/backend/devices.json")) {
				inStoreResults = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/devices.json is not readable", e);
			}
		}
		return inStoreResults;
	}

	/**
	 * A member's results of one kind of store instrument, newest first, paged (pageNum, pageSize);
	 * recordId "" or "0" is the member's own record.
	 */
	private synchronized JsonObject inStore(String kind, Map<String, String> p) {
		seed();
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
		if (r.waistline != null) {
			d.addProperty("waistline", r.waistline);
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
	 * reading are "" (the head takes its dates as non-null); latest_insert_date is the member's last
	 * day of uploaded step history ("" for none).
	 */
	private JsonObject healthInfo(Shop shop, Map<String, String> p) {
		String owner = p.getOrDefault("uId", ""), recordId = recordId(p);
		java.util.TreeMap<String, JsonObject> days = stepDays.get(memberOf(shop, owner));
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
		// the last day of step history stored: the app sends the days after it
		info.addProperty("latest_insert_date", days == null ? "" : days.lastKey());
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

	// ---- the stores' results: delete and move ----

	/** Deletes the results (ids, joined by commas) of one kind of store instrument. */
	private synchronized JsonObject removeInStore(String kind, Map<String, String> p) {
		List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
		JsonArray all = seed().getAsJsonArray(kind);
		int before = all.size();
		for (int i = all.size() - 1; i >= 0; i--) {
			if (ids.contains(all.get(i).getAsJsonObject().get("id").getAsString())) {
				all.remove(i);
			}
		}
		return all.size() == before ? refusal("记录不存在") : status("1", "删除成功");
	}

	/** Moves the results (id, joined by commas) of one kind of store instrument to the health record recordId. */
	private synchronized JsonObject transferInStore(String kind, Map<String, String> p) {
		List<String> ids = Arrays.asList(p.getOrDefault("id", "").split(","));
		int moved = 0;
		for (JsonElement e : seed().getAsJsonArray(kind)) {
			JsonObject o = e.getAsJsonObject();
			if (ids.contains(o.get("id").getAsString())) {
				o.addProperty("recordId", recordId(p));
				moved++;
			}
		}
		return moved == 0 ? refusal("记录不存在") : status("1", "迁移成功");
	}

	// ---- measurement reminders ----

	/** Reminder types the app lists: 1 blood pressure, 2 blood sugar, 4 oxygen, 5 ECG. */
	private static final List<String> REMINDER_TYPES = Arrays.asList("1", "2", "4", "5");

	/** The session member's reminders, by hour. */
	private JsonObject reminders(Shop shop, Map<String, String> p) {
		String member = memberOf(shop, p.get("sessionId"));
		if (member == null) {
			return refusal("请先登录");
		}
		JsonArray list = new JsonArray();
		for (JsonObject r : reminders) {
			if (r.get("member").getAsString().equals(member)) {
				JsonObject shown = r.deepCopy();
				shown.remove("member");
				list.add(shown);
			}
		}
		JsonObject o = status("1", null);
		o.add("dataList", list);
		return o;
	}

	/** Adds a daily reminder at the hour timeNum (on), or changes the hour and status of the member's reminder id; one a type and hour. */
	private JsonObject saveReminder(Shop shop, Map<String, String> p, boolean update) {
		String member = memberOf(shop, p.get("sessionId"));
		Integer hour = integer(p.get("timeNum"));
		String type = p.getOrDefault("type", "");
		if (member == null) {
			return refusal("请先登录");
		}
		if (hour == null || hour < 0 || hour > 23 || !REMINDER_TYPES.contains(type)) {
			return refusal("提醒时间有误");
		}
		JsonObject reminder = null;
		for (JsonObject r : reminders) {
			if (update && r.get("id").getAsString().equals(p.get("id")) && r.get("member").getAsString().equals(member)) {
				reminder = r;
			}
		}
		if (update && reminder == null) {
			return refusal("提醒不存在");
		}
		for (JsonObject r : reminders) {
			if (r != reminder && r.get("member").getAsString().equals(member) && r.get("type").getAsString().equals(type)
					&& r.get("data").getAsString().equals(String.valueOf(hour))) {
				return refusal("该时间已设置提醒");
			}
		}
		if (reminder == null) {
			reminder = new JsonObject();
			reminder.addProperty("id", "RM" + nextId++);
			reminder.addProperty("member", member);
			reminder.addProperty("type", type);
			reminders.add(reminder);
		}
		reminder.addProperty("data", String.valueOf(hour));
		reminder.addProperty("status", update && "0".equals(p.get("status")) ? "0" : "1");
		reminders.sort((a, b) -> a.get("data").getAsInt() - b.get("data").getAsInt());
		return status("1", "设置成功");
	}

	/** Deletes the reminder id (the app sends no session with it). */
	private JsonObject deleteReminder(Map<String, String> p) {
		String id = p.getOrDefault("id", "");
		return reminders.removeIf(r -> r.get("id").getAsString().equals(id)) ? status("1", "删除成功") : refusal("提醒不存在");
	}

	// ---- waistline ----

	/** A waistline typed in, in cm, under the health record chosen. */
	private JsonObject addWaistline(Map<String, String> p) {
		Double waistline = number(p.get("waistline"));
		if (waistline == null || waistline < 30 || waistline > 200) {
			return refusal("腰围数据异常，请重新测量");
		}
		Reading r = newReading(p, "waistline");
		if (r == null) {
			return refusal("请先登录");
		}
		r.waistline = String.format(Locale.ROOT, "%.1f", waistline);
		readings.add(r);
		return saved(r);
	}

	/** Deletes the waistlines ids (joined by commas; the app sends no session with it). */
	private JsonObject deleteWaistlines(Map<String, String> p) {
		List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
		return readings.removeIf(r -> r.type.equals("waistline") && ids.contains(r.id)) ? status("1", "删除成功") : refusal("记录不存在");
	}

	// ---- continuous glucose sensors (seeded in devices.json: the members' CGM accounts and sensors) ----

	/** The member's CGM accounts: "1" signed, "2" not; deviceStatus "1" while a sensor is on. */
	private JsonObject cgmStatus(Map<String, String> p) {
		String member = p.getOrDefault("memberId", "");
		if (member.isEmpty()) {
			return refusal("请先登录");
		}
		JsonObject data = new JsonObject();
		data.addProperty("accountStatus", cgmSigned(member, "sino") ? "1" : "2");
		data.addProperty("accountStatusYuYue", cgmSigned(member, "yuyue") ? "1" : "2");
		data.addProperty("deviceStatus", "2");
		for (JsonObject s : sensorsOf(member, "")) {
			if ("1".equals(s.get("status").getAsString())) {
				data.addProperty("deviceStatus", "1");
			}
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private boolean cgmSigned(String member, String vendor) {
		for (JsonElement e : seed().getAsJsonArray("cgmAccounts")) {
			JsonObject a = e.getAsJsonObject();
			if (a.get("memberId").getAsString().equals(member) && a.get(vendor).getAsBoolean()) {
				return true;
			}
		}
		return false;
	}

	/** Before the sensor vendor's sign-in page: the member's uniqueId there (one a member), refused once signed. */
	private JsonObject cgmSignIn(Map<String, String> p) {
		String member = p.getOrDefault("memberId", "");
		if (member.isEmpty() || cgmSigned(member, "sino")) {
			return refusal(member.isEmpty() ? "请先登录" : "已签约");
		}
		JsonObject data = new JsonObject();
		data.addProperty("uniqueId", cgmIds.computeIfAbsent(member, m -> java.util.UUID.randomUUID().toString().replace("-", "")));
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private final Map<String, String> cgmIds = new LinkedHashMap<String, String>();

	/** The member's sensors of the vendor (authorizationType "1" sino, "2" yuyue, "" both), newest first, paged. */
	private JsonObject sensors(Map<String, String> p) {
		List<JsonObject> mine = sensorsOf(p.getOrDefault("memberId", ""), p.getOrDefault("authorizationType", ""));
		int page = Math.max(1, orDefault(integer(p.get("pageNum")), 1));
		int pageSize = Math.max(1, orDefault(integer(p.get("pageSize")), 10));
		JsonArray list = new JsonArray();
		for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
			JsonObject s = mine.get(i).deepCopy();
			s.remove("memberId");
			s.remove("report");
			list.add(s);
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private List<JsonObject> sensorsOf(String member, String vendor) {
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonElement e : seed().getAsJsonArray("cgmSensors")) {
			JsonObject s = e.getAsJsonObject();
			if (s.get("memberId").getAsString().equals(member) && (vendor.isEmpty() || vendor.equals(s.get("authorizationType").getAsString()))) {
				mine.add(0, s);
			}
		}
		return mine;
	}

	/** A sensor's assessment report: there once its wear has ended (status "2"). */
	private JsonObject sensorReport(Map<String, String> p) {
		JsonObject sensor = sensor(p.getOrDefault("deviceSn", ""));
		if (sensor == null) {
			return refusal("设备不存在");
		}
		boolean ended = "2".equals(sensor.get("status").getAsString());
		JsonObject data = new JsonObject();
		data.addProperty("hasFile", ended ? 1 : 0);
		if (ended) {
			JsonObject file = new JsonObject();
			file.addProperty("fileName", sensor.get("deviceSn").getAsString() + ".pdf");
			file.addProperty("filePath", sensor.get("report").getAsString());
			file.addProperty("size", 0);
			data.add("reportFile", file);
		}
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private JsonObject sensor(String deviceSn) {
		for (JsonElement e : seed().getAsJsonArray("cgmSensors")) {
			if (e.getAsJsonObject().get("deviceSn").getAsString().equals(deviceSn)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** Deletes the session member's sensor deviceSn with its data. */
	private JsonObject deleteSensor(Shop shop, Map<String, String> p) {
		JsonObject sensor = sensor(p.getOrDefault("deviceSn", ""));
		if (sensor == null || !sensor.get("memberId").getAsString().equals(memberOf(shop, p.get("sessionId")))) {
			return refusal("设备不存在");
		}
		seed().getAsJsonArray("cgmSensors").remove(sensor);
		return status("1", "删除成功");
	}

	// ---- step history ----

	/** The band's days (historyData: a JSON array of date yyyy-MM-dd, step, calories, distance), kept by day for the member of sId. */
	private JsonObject stepHistory(Shop shop, Map<String, String> p) {
		String member = memberOf(shop, p.get("sId"));
		JsonObject o = new JsonObject();
		o.addProperty("status", "0");
		if (member == null) {
			o.addProperty("msg", "请先登录");
			return o;
		}
		List<JsonObject> days = new ArrayList<JsonObject>();
		try {
			for (JsonElement e : JsonParser.parseString(p.getOrDefault("historyData", "")).getAsJsonArray()) {
				JsonObject day = e.getAsJsonObject();
				if (!day.get("date").getAsString().matches("\\d{4}-\\d{2}-\\d{2}") || day.get("step").getAsInt() < 0) {
					throw new IllegalArgumentException();
				}
				days.add(day);
			}
		} catch (RuntimeException e) {
			o.addProperty("msg", "步数记录有误");
			return o;
		}
		java.util.TreeMap<String, JsonObject> kept = stepDays.computeIfAbsent(member, m -> new java.util.TreeMap<String, JsonObject>());
		days.forEach(day -> kept.put(day.get("date").getAsString(), day));
		o.addProperty("status", "1");
		o.addProperty("msg", "同步成功");
		return o;
	}

	// ---- the multi-parameter meter (the stores' meters seeded in devices.json with the readings they uploaded) ----

	private JsonObject meter(String dnCode) {
		for (JsonElement e : seed().getAsJsonArray("meters")) {
			if (e.getAsJsonObject().get("dnCode").getAsString().equals(dnCode)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private JsonObject verifyMeter(Map<String, String> p) {
		return meter(p.getOrDefault("dn_code", "")) == null ? refusal("设备DN码无效，请重新扫码") : status("1", "验证成功");
	}

	/** Binds the meter sn_code to the member of the session member_id. */
	private JsonObject bindMeter(Shop shop, Map<String, String> p) {
		String member = memberOf(shop, p.get("member_id"));
		if (member == null || meter(p.getOrDefault("sn_code", "")) == null) {
			return refusal(member == null ? "请先登录" : "设备DN码无效，请重新扫码");
		}
		meters.put(member, p.get("sn_code"));
		return status("1", "绑定成功");
	}

	/**
	 * The latest reading of each kind (blood pressure, blood sugar, uric acid) of the meter the member (memberId: the session) bound,
	 * or of those held here for the session under the record (recordId) when newer (a store's clerk measures the member on its devices), judged.
	 */
	private JsonObject meterReadings(Shop shop, Map<String, String> p) {
		String member = memberOf(shop, p.get("memberId"));
		if (member == null) {
			return refusal("请先登录");
		}
		JsonObject o = status("1", null);
		JsonObject meter = meter(meters.getOrDefault(member, ""));
		Map<String, String> latest = new LinkedHashMap<String, String>();
		JsonArray all = meter == null ? new JsonArray() : meter.getAsJsonArray("readings").deepCopy();
		for (String kind : new String[] {"xueya", "xuetang", "xueniaosuan"}) {
			Reading held = latest(p.get("memberId"), kind, recordId(p));
			if (held != null) {
				JsonObject r = new JsonObject();
				r.addProperty("kind", kind);
				r.addProperty("date", format("yyyy-MM-dd HH:mm:ss", held.date));
				for (String[] f : new String[][] {{"sbp", held.sbp}, {"dbp", held.dbp}, {"pr", held.pr}, {"glu", held.glu}, {"xns", held.xns}}) {
					if (f[1] != null) {
						r.addProperty(f[0], f[1]);
					}
				}
				all.add(r);
			}
		}
		for (JsonElement e : all) {
			JsonObject r = e.getAsJsonObject().deepCopy();
			String kind = r.remove("kind").getAsString();
			String date = r.remove("date").getAsString();
			if (latest.getOrDefault(kind, "").compareTo(date) > 0) {
				continue;
			}
			latest.put(kind, date);
			String[] judged;
			if (kind.equals("xueya")) {
				judged = judgeBloodPressure(r.get("sbp").getAsInt(), r.get("dbp").getAsInt());
				r.addProperty("xy_date", date);
			} else if (kind.equals("xuetang")) {
				double glu = r.get("glu").getAsDouble();
				judged = glu < 3.9 ? new String[] {"-2", "血糖偏低"} : glu <= 11.1 ? new String[] {"1", "血糖正常"} : new String[] {"2", "血糖偏高"};
				r.addProperty("xy_date", date);
			} else {
				int ua = r.get("xns").getAsInt();
				judged = ua < 150 ? new String[] {"-1", "尿酸偏低"} : ua <= 420 ? new String[] {"0", "尿酸正常"} : new String[] {"1", "尿酸偏高"};
				r.addProperty("xns_date", date);
			}
			r.addProperty("degree", judged[0]);
			r.addProperty("degreeMsg", judged[1]);
			o.add(kind, r);
		}
		return o;
	}

	// ---- health one's week report ----

	private static final String[][] WEEK_KINDS = {{"xueya", "xueyaResult"}, {"xindian", "xinDIanResult"},
			{"xuetang", "xuetangResult"}, {"xueyang", "xueyangResult"}, {"heightweight", "heightWeightResult"},
			{"xuezhi", "xueZhiResult"}, {"xueniaosuan", "xueNiaoSuanResult"}, {"xuehongdanbai", "xueHongDanBaiResult"},
			{"tiwen", "tiwenResult"}, {"waistline", "waistlineResult"}};

	/** The user's (the session's) own readings in the seven days up to dateStr (yyyy-MM-dd), or null for another date. */
	private List<Reading> week(Map<String, String> p) {
		Date end;
		try {
			end = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(p.getOrDefault("dateStr", ""));
		} catch (java.text.ParseException e) {
			return null;
		}
		long to = end.getTime() + 86400000L, from = to - 7 * 86400000L;
		List<Reading> week = new ArrayList<Reading>();
		for (Reading r : readings) {
			if (r.owner.equals(p.getOrDefault("sessionId", "")) && r.recordId.equals("0") && r.date.getTime() >= from && r.date.getTime() < to) {
				week.add(r);
			}
		}
		return week;
	}

	/** The week's latest reading of each kind with the times measured (sevenDayTimes). */
	private JsonObject weekReport(Map<String, String> p) {
		List<Reading> week = week(p);
		if (week == null) {
			return refusal("周报日期有误");
		}
		JsonObject o = status("1", null);
		for (String[] kind : WEEK_KINDS) {
			int times = 0;
			for (Reading r : week) {
				if (r.type.equals(kind[0])) {
					JsonObject d = detail(r);
					d.addProperty("guserid", r.owner);
					d.addProperty("sevenDayTimes", String.valueOf(++times));
					o.add(kind[1], d);
				}
			}
		}
		return o;
	}

	/** The week report's greeting: the member's name and how often they measured that week. */
	private JsonObject helloWord(Shop shop, Map<String, String> p) {
		List<Reading> week = week(p);
		JsonObject member = shop.member(p, null);
		if (week == null || member == null) {
			return refusal(week == null ? "周报日期有误" : "请先登录");
		}
		String name = "<b>" + member.get("username").getAsString() + "</b>，";
		JsonObject o = status("1", null);
		o.addProperty("data", name + (week.isEmpty() ? "本周您还没有记录健康数据，记得按时测量哦"
				: "本周您记录了" + week.size() + "次健康数据，继续保持！"));
		return o;
	}

	/** The memberId of the session token, or null. */
	private static String memberOf(Shop shop, String session) {
		Map<String, String> q = new LinkedHashMap<String, String>();
		q.put("sessionId", session == null ? "" : session);
		JsonObject member = shop.member(q, null);
		return member == null ? null : member.get("memberId").getAsString();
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
