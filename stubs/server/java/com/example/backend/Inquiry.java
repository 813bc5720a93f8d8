package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the shop's online hospital (not its code), behind Shop and seeded from
 * backend/inquiry.json: the members' patients (family records), the disease catalogue searched by
 * name or code, the diseases each prescription goods is for, the inquiries made from the cart's
 * prescription goods and their prescriptions, and herbal prescriptions with their orders; for home,
 * the hospital's doctors and, by the member's card, the prescriptions not yet ordered and the
 * inquiries still with the doctor (seeded ones too, from cases).
 *
 * An inquiry takes the prescription goods out of the cart; the cart then shows it as an inquiry
 * waiting for the doctor. The stand-in's doctor answers it doctor.seconds after it was saved: he
 * prescribes the goods asked for (the cart shows the prescription, checked, until it is ordered or
 * it expires after doctor.validDays), unless the patient's liver or kidney function is marked
 * abnormal, when he refuses (a missed prescription, which the member may ask again). Orders are
 * Shop's: a prescription order is made by Shop's order save from the prescriptions named, a
 * herbal order here from a herbal prescription, an inquiry card's order here from the card
 * catalogue (cards). Success is statusCode "1" (a card order's "200"), a refusal "0" with a
 * message. One store per Shop, so a restarted backend begins anew.
 */
final class Inquiry {

	private static final String TIME = "yyyy-MM-dd HH:mm:ss";

	private static final Map<Shop, Inquiry> stores = new WeakHashMap<Shop, Inquiry>();

	/** A patient of a member (a family record). */
	private static final class Patient {
		final Map<String, String> f = new LinkedHashMap<String, String>();
	}

	/** An inquiry of prescription goods for a patient, and what the doctor made of it. */
	private static final class Case {
		String id, member, medicalHistory = "", orderId;
		Patient patient;
		List<String> diseases;
		final List<Shop.CartLine> goods = new ArrayList<Shop.CartLine>();
		long saved;
		boolean refused, checked = true, reported, atStore;
	}

	private final JsonObject doctor;
	private final Map<String, String> icd = new LinkedHashMap<String, String>();
	private final JsonObject seed;
	private final Map<String, List<Patient>> patients = new LinkedHashMap<String, List<Patient>>();
	private final List<Case> cases = new ArrayList<Case>();
	private final Map<String, JsonObject> herbal = new LinkedHashMap<String, JsonObject>();
	private final Map<String, JsonObject> cards = new LinkedHashMap<String, JsonObject>();
	private int nextRecord = 1, nextCase = 1;

	private Inquiry(JsonObject seed) {
		this.seed = seed;
		doctor = seed.getAsJsonObject("doctor");
		for (JsonElement e : seed.getAsJsonArray("icd")) {
			icd.put(Shop.str(e.getAsJsonObject(), "icdNo"), Shop.str(e.getAsJsonObject(), "icdName"));
		}
		for (Map.Entry<String, JsonElement> member : seed.getAsJsonObject("patients").entrySet()) {
			for (JsonElement e : member.getValue().getAsJsonArray()) {
				Patient patient = new Patient();
				for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
					patient.f.put(f.getKey(), f.getValue().getAsString());
				}
				patientsOf(member.getKey()).add(patient);
			}
		}
		for (JsonElement e : seed.getAsJsonArray("herbal")) {
			herbal.put(Shop.str(e.getAsJsonObject(), "remoteId"), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("cards")) {
			cards.put(Shop.str(e.getAsJsonObject(), "cardCategory"), e.getAsJsonObject());
		}
	}

	private static Inquiry store(Shop shop) {
		synchronized (stores) {
			Inquiry store = stores.get(shop);
			if (store == null) {
				store = new Inquiry(read("/backend/inquiry.json"));
				store.seedCases(shop);
				stores.put(shop, store);
			}
			return store;
		}
	}

	/** The answer to an inquiry, prescription or herbal request of the session's member (or null), or null when the key is none of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, Shop.User user) {
		Inquiry s = store(shop);
		JsonObject o;
		switch (key) {
			case "getUserFamilyRecordList": o = user == null ? notLoggedIn() : s.patientList(user); break;
			case "addOrUpdateFamilyRecord": o = user == null ? notLoggedIn() : s.savePatient(user, p); break;
			case "getDefaultDisease": o = s.defaultDiseases(p.getOrDefault("type", "")); break;
			case "searchIcdDisease": o = s.searchDiseases(p.getOrDefault("keyword", "")); break;
			case "getTagByCart": o = user == null ? notLoggedIn() : s.cartTags(shop, user, p.get("type")); break;
			case "saveInquryInfoService": o = user == null ? notLoggedIn() : s.save(shop, user, p); break;
			case "cart/inquiryInfo": o = s.state(p.get("inquiryNo")); break;
			case "api/hospital/v001/inquiry/missedPrescription": o = user == null ? notLoggedIn() : s.missed(user); break;
			case "api/hospital/v001/inquiry/info": o = s.info(p.get("inquiryId")); break;
			case "rxOrderDetailService": o = user == null ? notLoggedIn() : rxOrder(user, p.get("orderId")); break;
			case "getChOrderDetailService": o = user == null ? notLoggedIn() : s.herbalOrder(user, p.get("orderId")); break;
			case "getRemotePrescription": o = user == null ? notLoggedIn() : s.herbalPrescription(user, p.get("pid")); break;
			case "getChOrderInitService": o = user == null ? notLoggedIn() : s.herbalInit(user, p); break;
			case "getChOrderSaveService": o = user == null ? notLoggedIn() : s.herbalSave(shop, user, p); break;
			case "api/order/cancelO2OOrderSelectAmount": o = user == null ? notLoggedIn() : cancelAmount(user, p.get("orderId")); break;
			case "commitRenewOrder": o = user == null ? notLoggedIn() : s.cardOrder(shop, user, p); break;
			case "his/online/doctorList": o = s.doctors(p.getOrDefault("department", "")); break;
			case "his/online/currentOrder": o = s.currentOrders(shop, shop.memberOfCard(p.get("memcardno")), p.get("latLon")); break;
			case "his/online/currentInquiry": o = s.currentInquiries(shop.memberOfCard(p.get("memcardno"))); break;
			default: return null;
		}
		return Shop.reply(o);
	}

	// ---- patients ----

	private List<Patient> patientsOf(String memberId) {
		List<Patient> list = patients.get(memberId);
		if (list == null) {
			list = new ArrayList<Patient>();
			patients.put(memberId, list);
		}
		return list;
	}

	private Patient patient(Shop.User user, String recordId) {
		for (Patient patient : patientsOf(user.memberId)) {
			if (patient.f.get("recordId").equals(recordId)) {
				return patient;
			}
		}
		return null;
	}

	private JsonObject patientList(Shop.User user) {
		JsonArray list = new JsonArray();
		for (Patient patient : patientsOf(user.memberId)) {
			JsonObject o = new JsonObject();
			for (Map.Entry<String, String> f : patient.f.entrySet()) {
				o.addProperty(f.getKey(), f.getValue());
			}
			o.addProperty("idCardMask", mask(patient.f.get("idCard")));
			o.addProperty("guardianIdCardMask", mask(patient.f.get("guardianIdCard")));
			o.add("historyList", diseases(codes(patient.f.get("previousHistory")), true));
			o.add("familyList", diseases(codes(patient.f.get("familyHistory")), true));
			o.addProperty("isVerify", "1");
			o.addProperty("salfStatus", "0".equals(patient.f.get("relation")) ? "1" : "0");
			o.addProperty("isSelected", false);
			list.add(o);
		}
		JsonObject o = ok();
		o.add("recordList", list);
		return o;
	}

	/** A new patient, or an edited one (recordId): the fields checked as the app's form checks them. */
	private JsonObject savePatient(Shop.User user, Map<String, String> p) {
		String name = p.getOrDefault("name", "").trim();
		String birthday = p.getOrDefault("birthday", "");
		String idCard = p.getOrDefault("idCard", "").trim().toUpperCase(Locale.ROOT);
		if (name.length() < 2) {
			return refusal("请填写就诊人的真实姓名");
		}
		if (!p.getOrDefault("mobile", "").matches("1\\d{10}")) {
			return refusal("请填写正确的手机号");
		}
		if (!p.getOrDefault("relation", "").matches("[0-6]")) {
			return refusal("请选择就诊人与会员的关系");
		}
		if (!idCard.matches("\\d{17}[0-9X]") || !idCard.substring(6, 14).equals(birthday.replace("-", ""))) {
			return refusal("请填写正确的就诊人身份证号");
		}
		if (age(birthday) < 14 && (p.getOrDefault("guardianName", "").length() < 2 || p.getOrDefault("guardianIdCard", "").length() != 18)) {
			return refusal("请填写监护人信息");
		}
		for (String history : new String[]{"previousHistory", "familyHistory"}) {
			for (String code : codes(p.get(history))) {
				if (!icd.containsKey(code)) {
					return refusal("no such disease: " + code);
				}
			}
		}
		Patient patient;
		if (p.containsKey("recordId")) {
			patient = patient(user, p.get("recordId"));
			if (patient == null) {
				return refusal("no such patient");
			}
		} else {
			patient = new Patient();
			patient.f.put("recordId", "F" + (200000 + nextRecord++));
			patientsOf(user.memberId).add(patient);
		}
		patient.f.put("name", name);
		patient.f.put("mobile", p.get("mobile"));
		patient.f.put("idCard", idCard);
		patient.f.put("birthday", birthday);
		patient.f.put("sex", "2".equals(p.get("sex")) ? "2" : "1");
		patient.f.put("relation", p.get("relation"));
		patient.f.put("allergy", p.getOrDefault("allergy", "0"));
		patient.f.put("previousHistory", String.join(",", codes(p.get("previousHistory"))));
		patient.f.put("familyHistory", String.join(",", codes(p.get("familyHistory"))));
		patient.f.put("liverFunction", "0".equals(p.get("liverFunction")) ? "0" : "1");
		patient.f.put("renalFunction", "0".equals(p.get("renalFunction")) ? "0" : "1");
		patient.f.put("guardianName", p.getOrDefault("guardianName", ""));
		patient.f.put("guardianIdCard", p.getOrDefault("guardianIdCard", ""));
		JsonObject o = ok();
		o.addProperty("recordId", patient.f.get("recordId"));
		return o;
	}

	private static String mask(String id) {
		return id == null || id.length() < 8 ? "" : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
	}

	// ---- diseases ----

	/** The codes of a list the app sends ("A,B"; "0" or "" for none). */
	private static List<String> codes(String list) {
		List<String> codes = new ArrayList<String>();
		for (String code : (list == null ? "" : list).split(",")) {
			if (!code.trim().isEmpty() && !"0".equals(code.trim())) {
				codes.add(code.trim());
			}
		}
		return codes;
	}

	private JsonArray diseases(List<String> codes, boolean checked) {
		JsonArray list = new JsonArray();
		for (String code : codes) {
			JsonObject o = new JsonObject();
			o.addProperty("icdNo", code);
			o.addProperty("icdName", icd.containsKey(code) ? icd.get(code) : code);
			o.addProperty("tagId", code);
			o.addProperty("tagName", icd.containsKey(code) ? icd.get(code) : code);
			o.addProperty("isChecked", checked);
			o.addProperty("isNewTag", false);
			list.add(o);
		}
		return list;
	}

	/** The usual diseases offered for a patient's past ("1") or family ("2") history. */
	private JsonObject defaultDiseases(String type) {
		String list = "1".equals(type) ? "pastHistory" : "2".equals(type) ? "familyHistory" : null;
		if (list == null) {
			return refusal("no such kind of history");
		}
		List<String> codes = new ArrayList<String>();
		for (JsonElement e : seed.getAsJsonArray(list)) {
			codes.add(e.getAsString());
		}
		JsonObject o = ok();
		o.add("diseaseList", diseases(codes, false));
		return o;
	}

	/** The diseases whose name holds the typed text, or whose code starts with it. */
	private JsonObject searchDiseases(String keyword) {
		String word = keyword.trim().toUpperCase(Locale.ROOT);
		if (word.isEmpty()) {
			return refusal("请输入疾病名称");
		}
		List<String> found = new ArrayList<String>();
		for (Map.Entry<String, String> e : icd.entrySet()) {
			if (e.getValue().contains(word) || e.getKey().toUpperCase(Locale.ROOT).startsWith(word)) {
				found.add(e.getKey());
			}
		}
		JsonObject o = ok();
		o.add("diseaseList", diseases(found, false));
		return o;
	}

	/**
	 * The diseases the checked prescription goods of the cart are for, each once; for a store's sheet
	 * (type "1", 药店送药: the member it serves by userId) those of the member's valet cart at the store.
	 */
	private JsonObject cartTags(Shop shop, Shop.User user, String type) {
		List<String> codes = new ArrayList<String>();
		List<String> goods = new ArrayList<String>();
		for (Shop.CartLine line : user.cart.values()) {
			if (line.checked && !line.o2o && "1".equals(line.product.rxType)) {
				goods.add(line.product.id);
			}
		}
		for (String id : "1".equals(type) ? Clerk.valetGoods(shop, user.memberId) : goods) {
			for (String code : indications(id)) {
				if (!codes.contains(code)) {
					codes.add(code);
				}
			}
		}
		JsonObject o = ok();
		o.add("tags", diseases(codes, false));
		return o;
	}

	private List<String> indications(String goodsId) {
		List<String> codes = new ArrayList<String>();
		JsonObject all = seed.getAsJsonObject("indications");
		for (JsonElement e : all.has(goodsId) ? all.getAsJsonArray(goodsId) : new JsonArray()) {
			codes.add(e.getAsString());
		}
		return codes;
	}

	// ---- inquiries ----

	/**
	 * An inquiry for one of the member's patients, for at least one known disease, of prescription
	 * goods (the cart's lines of them leave the cart); it replaces the inquiry it asks again
	 * (oldInquiryId). The answer names the doctor and the inquiry, whose chat the app opens.
	 * A store's sheet (source: "1" a video inquiry, "3" entered at the store) asks for the member it
	 * serves (sessionId) and names no goods: the store's automatic prescription or a video call answers it.
	 */
	private JsonObject save(Shop shop, Shop.User user, Map<String, String> p) {
		Patient patient = patient(user, p.get("recordId"));
		if (patient == null) {
			return refusal("请选择就诊人");
		}
		List<String> diseases = new ArrayList<String>();
		for (String code : codes(p.get("icdNo"))) {
			if (icd.containsKey(code)) {
				diseases.add(code);
			}
		}
		if (diseases.isEmpty()) {
			return refusal("请至少选择一种疾病");
		}
		Case old = byId(p.get("oldInquiryId"));
		Case c = new Case();
		JsonArray asked;
		try {
			asked = JsonParser.parseString(p.getOrDefault("goodsList", "[]")).getAsJsonArray();
		} catch (RuntimeException e) {
			asked = new JsonArray();
		}
		for (JsonElement e : asked) {
			Shop.Product product = shop.findProduct(Shop.str(e.getAsJsonObject(), "goodId"));
			if (product == null || !"1".equals(product.rxType)) {
				continue;
			}
			Shop.CartLine inCart = user.cart.get(product.id);
			Shop.CartLine line = new Shop.CartLine();
			line.product = product;
			line.count = inCart != null ? inCart.count : Math.max(1, number(Shop.str(e.getAsJsonObject(), "quantity")));
			line.storeId = product.store;
			c.goods.add(line);
		}
		c.atStore = p.containsKey("source");
		if (c.goods.isEmpty() && !c.atStore) {
			return refusal("no prescription goods to ask for");
		}
		if (old != null && old.member.equals(user.memberId) && old.orderId == null) {
			cases.remove(old);
		}
		for (Shop.CartLine line : c.goods) {
			user.cart.remove(line.product.id);
		}
		c.id = String.valueOf(300000 + nextCase++);
		c.member = user.memberId;
		c.patient = patient;
		c.diseases = diseases;
		c.medicalHistory = p.getOrDefault("medicalHistory", "");
		c.saved = System.currentTimeMillis();
		c.refused = "0".equals(patient.f.get("liverFunction")) || "0".equals(patient.f.get("renalFunction"));
		cases.add(c);
		JsonObject o = ok();
		o.addProperty("inquriyId", c.id);
		o.addProperty("staffId", Shop.str(doctor, "staffId"));
		o.addProperty("staffgroupId", Shop.str(doctor, "staffgroupId"));
		return o;
	}

	/** Whether the inquiry of this id is one a store's sheet saved for the member. */
	static boolean isStoreInquiry(Shop shop, String id, String memberId) {
		Case c = store(shop).byId(id);
		return c != null && c.atStore && c.member.equals(memberId);
	}

	/** The seed's inquiries, each saved minutesAgo before the store began, of its goods, one of each. */
	private void seedCases(Shop shop) {
		for (JsonElement e : seed.getAsJsonArray("cases")) {
			JsonObject o = e.getAsJsonObject();
			Case c = new Case();
			c.id = Shop.str(o, "id");
			c.member = Shop.str(o, "member");
			for (Patient patient : patientsOf(c.member)) {
				if (patient.f.get("recordId").equals(Shop.str(o, "recordId"))) {
					c.patient = patient;
				}
			}
			c.diseases = codes(Shop.str(o, "icdNo"));
			c.saved = System.currentTimeMillis() - o.get("minutesAgo").getAsLong() * 60 * 1000;
			for (String goodsId : codes(Shop.str(o, "goods"))) {
				Shop.CartLine line = new Shop.CartLine();
				line.product = shop.findProduct(goodsId);
				line.count = 1;
				line.storeId = line.product.store;
				c.goods.add(line);
			}
			cases.add(c);
		}
	}

	private Case byId(String id) {
		for (Case c : cases) {
			if (c.id.equals(id)) {
				return c;
			}
		}
		return null;
	}

	private long answered(Case c) {
		return c.saved + doctor.get("seconds").getAsLong() * 1000;
	}

	private long expires(Case c) {
		return answered(c) + doctor.get("validDays").getAsLong() * 24 * 3600 * 1000;
	}

	/** Prescribed by the doctor and not yet ordered nor expired. */
	private boolean prescribed(Case c) {
		long now = System.currentTimeMillis();
		return c.orderId == null && !c.refused && now >= answered(c) && now < expires(c);
	}

	private boolean waiting(Case c) {
		return c.orderId == null && System.currentTimeMillis() < answered(c);
	}

	private static String remoteId(Case c) {
		return "P" + c.id;
	}

	private static String prescriptionNo(Case c) {
		return "RX" + c.id;
	}

	/** The state of an inquiry as its cart group asks: "1" prescribed (or ordered), "0" still with the doctor. */
	private JsonObject state(String inquiryId) {
		Case c = byId(inquiryId);
		if (c == null) {
			return refusal("no such inquiry");
		}
		JsonObject data = new JsonObject();
		data.addProperty("status", prescribed(c) || c.orderId != null ? "1" : "0");
		data.addProperty("staffId", Shop.str(doctor, "staffId"));
		data.addProperty("staffGroupId", Shop.str(doctor, "staffgroupId"));
		JsonObject o = ok();
		o.add("data", data);
		return o;
	}

	/** The member's inquiry the doctor refused and the member was not yet told of, once. */
	private JsonObject missed(Shop.User user) {
		JsonObject data = new JsonObject();
		data.addProperty("hasMissedPrescription", 0);
		for (Case c : cases) {
			if (c.member.equals(user.memberId) && c.refused && !c.atStore && !waiting(c) && !c.reported) {
				c.reported = true;
				JsonObject prescription = new JsonObject();
				prescription.addProperty("realName", c.patient.f.get("name"));
				prescription.addProperty("sex", c.patient.f.get("sex"));
				prescription.addProperty("age", age(c.patient.f.get("birthday")) + "岁");
				prescription.addProperty("doctorView", Shop.str(doctor, "refusal"));
				prescription.addProperty("ext2", "");
				data.addProperty("hasMissedPrescription", 1);
				data.addProperty("inquiryId", Integer.parseInt(c.id));
				data.addProperty("isO2O", 0);
				data.add("prescription", prescription);
				break;
			}
		}
		JsonObject o = ok();
		o.add("data", data);
		return o;
	}

	/** An inquiry as its form shows it again: patient, diseases, history and goods. */
	private JsonObject info(String inquiryId) {
		Case c = byId(inquiryId);
		if (c == null) {
			return refusal("no such inquiry");
		}
		JsonArray goods = new JsonArray();
		for (Shop.CartLine line : c.goods) {
			JsonObject g = new JsonObject();
			g.addProperty("goodsId", line.product.id);
			g.addProperty("goodsNo", line.product.goodsNo);
			g.addProperty("isPlan", "0");
			g.addProperty("name", line.product.name);
			g.addProperty("picture", line.product.image);
			g.addProperty("quantity", String.valueOf(line.count));
			g.addProperty("spec", line.product.spec);
			goods.add(g);
		}
		JsonObject data = new JsonObject();
		data.add("diseaseList", diseases(c.diseases, true));
		data.add("goodsList", goods);
		data.addProperty("medicalHistory", c.medicalHistory);
		data.addProperty("recordId", c.patient.f.get("recordId"));
		data.addProperty("uploadRemoteFlag", "0");
		JsonObject o = ok();
		o.add("data", data);
		return o;
	}

	// ---- home's online hospital ----

	/** The hospital's doctors of the department (all when none is named), with the count of each kind (hisDoctorType 1 to 3). */
	private JsonObject doctors(String department) {
		JsonArray list = new JsonArray();
		int[] counts = new int[4];
		for (JsonElement e : seed.getAsJsonArray("doctors")) {
			if (department.isEmpty() || department.equals(Shop.str(e.getAsJsonObject(), "department"))) {
				list.add(e);
				counts[number(Shop.str(e.getAsJsonObject(), "hisDoctorType"))]++;
			}
		}
		JsonObject data = new JsonObject();
		data.add("list", list);
		for (int kind = 1; kind <= 3; kind++) {
			data.addProperty("doctor" + kind + "Count", counts[kind]);
		}
		JsonObject o = ok();
		o.add("data", data);
		return o;
	}

	/** The member's prescriptions not yet ordered: each with its patient, goods and the stores that hand them out. */
	private JsonObject currentOrders(Shop shop, String memberId, String lngLat) {
		JsonArray list = new JsonArray();
		for (Case c : cases) {
			if (!c.member.equals(memberId) || c.atStore || !prescribed(c)) {
				continue;
			}
			JsonArray items = new JsonArray(), stores = new JsonArray();
			List<String> storeIds = new ArrayList<String>();
			for (Shop.CartLine line : c.goods) {
				JsonObject item = new JsonObject();
				item.addProperty("wareName", line.product.name);
				item.addProperty("wareSpec", line.product.spec);
				item.addProperty("wareqty", String.valueOf(line.count));
				items.add(item);
				if (!storeIds.contains(line.storeId)) {
					storeIds.add(line.storeId);
					stores.add(shop.pickUpStore(line.storeId, lngLat));
				}
			}
			JsonObject o = new JsonObject();
			o.addProperty("inquiryId", c.id);
			o.addProperty("rxNo", prescriptionNo(c));
			o.addProperty("patientName", c.patient.f.get("name"));
			o.addProperty("orderTime", new SimpleDateFormat(TIME, Locale.ROOT).format(new Date(answered(c))));
			o.add("tGytPrescriptionItemList", items);
			o.add("storeList", stores);
			list.add(o);
		}
		JsonObject o = ok();
		o.add("data", list);
		return o;
	}

	/** The member's inquiries still with the doctor, whose chat the card reopens. */
	private JsonObject currentInquiries(String memberId) {
		JsonArray list = new JsonArray();
		for (Case c : cases) {
			if (c.member.equals(memberId) && !c.atStore && waiting(c)) {
				JsonObject o = new JsonObject();
				o.addProperty("inquiryId", c.id);
				o.addProperty("docId", Shop.str(doctor, "staffId"));
				o.addProperty("doctorId", Shop.str(doctor, "staffId"));
				o.addProperty("docName", Shop.str(doctor, "name"));
				o.addProperty("storeId", c.goods.get(0).storeId);
				o.addProperty("isOver", "0");
				o.addProperty("unreadCount", "0");
				list.add(o);
			}
		}
		JsonObject o = ok();
		o.add("data", list);
		return o;
	}

	// ---- the cart's inquiries and prescriptions (for Shop) ----

	/**
	 * Fills the online half of the member's cart with the inquiries waiting for the doctor
	 * (Inquirydata) and the prescriptions made (remoteData); the amount of the checked ones.
	 */
	static BigDecimal cartGroups(Shop shop, Shop.User user, JsonObject part) {
		Inquiry s = store(shop);
		JsonArray waiting = new JsonArray(), prescriptions = new JsonArray();
		BigDecimal amount = BigDecimal.ZERO;
		for (Case c : s.cases) {
			if (!c.member.equals(user.memberId) || c.atStore) {
				continue;
			}
			JsonArray goods = new JsonArray();
			for (Shop.CartLine line : c.goods) {
				JsonObject g = new JsonObject();
				g.addProperty("goodsId", line.product.id);
				g.addProperty("goodsNo", line.product.goodsNo);
				g.addProperty("commonNO", line.product.goodsNo);
				g.addProperty("goodsName", line.product.name);
				g.addProperty("spec", line.product.spec);
				g.addProperty("picture", line.product.image);
				g.addProperty("b2cPrice", Shop.money(line.product.price));
				g.addProperty("b2cOldPrice", Shop.money(line.product.marketPrice));
				g.addProperty("b2cStock", String.valueOf(line.product.stock));
				g.addProperty("onlineStatus", "1");
				g.addProperty("isPlan", "0");
				g.addProperty("type", "2"); // a prescription drug
				g.addProperty(s.waiting(c) ? "quantity" : "goodsCount", String.valueOf(line.count));
				g.addProperty("inquiryId", c.id);
				goods.add(g);
				if (s.prescribed(c) && c.checked) {
					amount = amount.add(line.product.price.multiply(BigDecimal.valueOf(line.count)));
				}
			}
			JsonObject group = new JsonObject();
			group.addProperty("o2oAshFlag", "");
			group.addProperty("isO2o", "0");
			group.add("InquiryGoodsList", goods);
			if (s.waiting(c)) {
				group.addProperty("InquiryId", c.id);
				group.addProperty("remoteId", "");
				group.addProperty("remote_num", "");
				waiting.add(group);
			} else if (s.prescribed(c)) {
				group.addProperty("inquiryId", c.id);
				group.addProperty("remoteId", remoteId(c));
				group.addProperty("remote_num", prescriptionNo(c));
				group.addProperty("status", "1");
				group.addProperty("checked", c.checked ? "1" : "0");
				group.addProperty("expireTime", new SimpleDateFormat(TIME, Locale.ROOT).format(new Date(s.expires(c))));
				prescriptions.add(group);
			}
		}
		part.add("Inquirydata", waiting);
		part.add("remoteData", prescriptions);
		return amount;
	}

	/** Checks or unchecks the member's prescriptions of these remote ids ("a,b"). */
	static void check(Shop shop, Shop.User user, String remoteIds, boolean checked) {
		List<String> ids = Arrays.asList(remoteIds.split(","));
		for (Case c : store(shop).cases) {
			if (user != null && c.member.equals(user.memberId) && ids.contains(remoteId(c))) {
				c.checked = checked;
			}
		}
	}

	private List<Case> prescriptions(Shop.User user, String numbers) {
		List<String> nos = Arrays.asList((numbers == null ? "" : numbers).split(","));
		List<Case> found = new ArrayList<Case>();
		for (Case c : cases) {
			if (user != null && c.member.equals(user.memberId) && nos.contains(prescriptionNo(c)) && prescribed(c)) {
				found.add(c);
			}
		}
		return found;
	}

	/** The goods of the member's valid prescriptions of these numbers ("RX1,RX2"), as order lines. */
	static List<Shop.CartLine> prescribed(Shop shop, Shop.User user, String numbers) {
		List<Shop.CartLine> lines = new ArrayList<Shop.CartLine>();
		for (Case c : store(shop).prescriptions(user, numbers)) {
			lines.addAll(c.goods);
		}
		return lines;
	}

	/** The order page's prescription groups: each prescription with its goods. */
	static JsonArray prescriptionList(Shop shop, Shop.User user, String numbers) {
		Inquiry s = store(shop);
		JsonArray list = new JsonArray();
		for (Case c : s.prescriptions(user, numbers)) {
			JsonArray goods = new JsonArray();
			for (Shop.CartLine line : c.goods) {
				JsonObject g = new JsonObject();
				g.addProperty("goodsName", line.product.name);
				g.addProperty("picture", line.product.image);
				g.addProperty("price", Shop.money(line.product.price));
				g.addProperty("quantity", String.valueOf(line.count));
				g.addProperty("spec", line.product.spec);
				g.addProperty("type", "2"); // a prescription drug
				goods.add(g);
			}
			JsonObject o = new JsonObject();
			o.addProperty("remoteId", remoteId(c));
			o.addProperty("prescription_no", prescriptionNo(c));
			o.addProperty("expire_time", new SimpleDateFormat(TIME, Locale.ROOT).format(new Date(s.expires(c))));
			o.add("goodsList", goods);
			list.add(o);
		}
		return list;
	}

	/** The prescriptions of these numbers are bought by the order; their remote ids. */
	static String ordered(Shop shop, Shop.User user, String numbers, String orderId) {
		List<String> ids = new ArrayList<String>();
		for (Case c : store(shop).prescriptions(user, numbers)) {
			c.orderId = orderId;
			ids.add(remoteId(c));
		}
		return String.join(",", ids);
	}

	// ---- prescription and herbal orders ----

	/** A shop order's state as the prescription and herbal pages name it: 0 unpaid, 2 paid (in preparation), 3 on its way, 4 done, 5 cancelled. */
	private static String rxStatus(Shop.Order order) {
		switch (order.status) {
			case Shop.ORDER_UNPAID: return "0";
			case Shop.ORDER_PAID: return "2";
			case Shop.ORDER_CANCELLED: return "5";
			default: return String.valueOf(Integer.parseInt(order.status) + 1);
		}
	}

	private static JsonObject orderFields(Shop.Order order) {
		BigDecimal payable = order.goodsAmount.add(order.freight);
		JsonObject o = ok();
		o.addProperty("orderSn", order.sn);
		o.addProperty("orderStatus", rxStatus(order));
		o.addProperty("orderDate", order.created);
		o.addProperty("deliveryId", order.o2o ? "2" : order.deliveryId.isEmpty() ? "1" : order.deliveryId);
		o.addProperty("receiver", order.consignee);
		o.addProperty("phone", order.phone);
		o.addProperty("address", order.address);
		o.addProperty("orderAmount", Shop.money(order.goodsAmount));
		o.addProperty("shippingFee", Shop.money(order.freight));
		o.addProperty("couponAmount", "0.00");
		o.addProperty("payableAmount", Shop.money(payable));
		o.addProperty("paymentWay", "1");
		o.addProperty("payTimeLong", "0");
		o.addProperty("sendTimeLong", "");
		o.addProperty("sendTimeStr", "");
		o.addProperty("serverCurTime", new SimpleDateFormat(TIME, Locale.ROOT).format(new Date()));
		try {
			// an unpaid order is cancelled a day after it was made
			long made = new SimpleDateFormat(TIME, Locale.ROOT).parse(order.created).getTime();
			o.addProperty("cancelDate", new SimpleDateFormat(TIME, Locale.ROOT).format(new Date(made + 24 * 3600 * 1000)));
		} catch (ParseException e) {
			o.addProperty("cancelDate", order.created);
		}
		return o;
	}

	/** A prescription order of the member: state, delivery, goods, amounts and its prescriptions' page. */
	private static JsonObject rxOrder(Shop.User user, String orderId) {
		Shop.Order order = orderId == null ? null : Shop.order(user, orderId);
		if (order == null || !"2".equals(order.rxType)) {
			JsonObject o = refusal("no such prescription order");
			o.addProperty("errorMsg", "no such prescription order");
			return o;
		}
		JsonObject o = orderFields(order);
		JsonArray goods = new JsonArray();
		for (Shop.CartLine line : order.lines) {
			JsonObject g = new JsonObject();
			g.addProperty("goodId", line.product.id);
			g.addProperty("goodName", line.product.name);
			g.addProperty("goodPicture", line.product.image);
			g.addProperty("price", Shop.money(line.product.price));
			g.addProperty("quantity", String.valueOf(line.count));
			g.addProperty("spec", line.product.spec);
			g.addProperty("returnStatus", "");
			goods.add(g);
		}
		o.add("goodslist", goods);
		o.addProperty("elestatus", 0);
		o.addProperty("orderSource", "app");
		o.addProperty("countdown", "");
		o.addProperty("useIntegral", "0");
		o.addProperty("remoteUrl", "https://m.pharmacy.example/html5/prescription/index.html?pid=" + order.remoteId);
		return o;
	}

	private Shop.Order herbalOrderOf(Shop.User user, String orderId) {
		Shop.Order order = orderId == null ? null : Shop.order(user, orderId);
		return order != null && "5".equals(order.rxType) ? order : null;
	}

	/** A herbal order of the member: its state, delivery and amounts, and the prescription it buys. */
	private JsonObject herbalOrder(Shop.User user, String orderId) {
		Shop.Order order = herbalOrderOf(user, orderId);
		if (order == null) {
			return refusal("no such herbal order");
		}
		Shop.CartLine doses = order.lines.get(0);
		JsonObject o = orderFields(order);
		o.addProperty("remoteId", order.remoteId);
		o.addProperty("remoteUrl", "https://m.pharmacy.example/html5/prescription/index.html?pid=" + order.remoteId);
		o.addProperty("planName", doses.product.name);
		o.addProperty("planImgUrl", doses.product.image);
		o.addProperty("planPrice", Shop.money(doses.product.price));
		o.addProperty("planCount", String.valueOf(doses.count));
		o.addProperty("isSendNow", "1");
		return o;
	}

	private JsonObject prescriptionOf(Shop.User user, String remoteId) {
		JsonObject rx = remoteId == null ? null : herbal.get(remoteId);
		return rx != null && Shop.str(rx, "member").equals(user.memberId) ? rx : null;
	}

	/** Whether the prescription may be bought: no order of it stands (unpaid, paid, on its way or done). */
	private static boolean buyable(Shop.User user, String remoteId) {
		for (Shop.Order order : user.orders) {
			if (remoteId.equals(order.remoteId) && !Shop.ORDER_CANCELLED.equals(order.status)) {
				return false;
			}
		}
		return true;
	}

	/** A herbal prescription of the member: patient, doctor, the herbs and their doses, and whether it can be bought. */
	private JsonObject herbalPrescription(Shop.User user, String remoteId) {
		JsonObject rx = prescriptionOf(user, remoteId);
		if (rx == null) {
			return refusal("no such prescription");
		}
		JsonArray items = new JsonArray();
		for (JsonElement e : rx.getAsJsonArray("herbs")) {
			JsonObject h = e.getAsJsonObject();
			JsonObject item = new JsonObject();
			item.addProperty("goodsName", Shop.str(h, "name"));
			item.addProperty("goodsCount", Shop.str(h, "count"));
			item.addProperty("newGoodsCount", Shop.str(h, "count"));
			item.addProperty("unit", Shop.str(h, "unit"));
			item.addProperty("groupDosage", Shop.str(rx, "planCount"));
			item.addProperty("usage", Shop.str(rx, "usage"));
			items.add(item);
		}
		JsonObject data = new JsonObject();
		data.addProperty("id", remoteId);
		data.addProperty("remoteNum", Shop.str(rx, "remoteNum"));
		data.addProperty("birthDate", Shop.str(rx, "created"));
		data.addProperty("realName", Shop.str(rx, "realName"));
		data.addProperty("sex", Shop.str(rx, "sex"));
		data.addProperty("age", Shop.str(rx, "age"));
		data.addProperty("category", Shop.str(rx, "category"));
		data.addProperty("doctor", Shop.str(rx, "doctor"));
		data.addProperty("diagnosisContent", Shop.str(rx, "diagnosis"));
		data.addProperty("remoteStatus", "1");
		data.add("listItem", items);
		JsonObject plan = new JsonObject();
		plan.addProperty("plan_name", Shop.str(rx, "planName"));
		plan.addProperty("plan_img", Shop.str(rx, "planImg"));
		plan.addProperty("plan_count", Shop.str(rx, "planCount"));
		plan.addProperty("plan_no", remoteId);
		plan.addProperty("remote_id", remoteId);
		JsonArray plans = new JsonArray();
		plans.add(plan);
		JsonObject o = ok();
		o.addProperty("isCreateOrder", buyable(user, remoteId) ? "1" : "0");
		o.add("data", data);
		o.add("planData", plans);
		return o;
	}

	private static BigDecimal dosesAmount(JsonObject rx) {
		return new BigDecimal(Shop.str(rx, "planPrice")).multiply(new BigDecimal(Shop.str(rx, "planCount")));
	}

	/** The order page of a herbal prescription: its doses, what they cost, and the delivery address. */
	private JsonObject herbalInit(Shop.User user, Map<String, String> p) {
		JsonObject rx = prescriptionOf(user, p.get("remoteId"));
		if (rx == null) {
			return refusal("no such prescription");
		}
		BigDecimal goods = dosesAmount(rx);
		BigDecimal freight = Shop.freight(goods);
		Shop.Address address = Shop.orderAddress(user, p);
		JsonObject o = ok();
		o.addProperty("planName", Shop.str(rx, "planName"));
		o.addProperty("planImg", Shop.str(rx, "planImg"));
		o.addProperty("planCount", Shop.str(rx, "planCount"));
		o.addProperty("planPrice", Shop.str(rx, "planPrice"));
		o.addProperty("orderprice", Shop.money(goods));
		o.addProperty("freight", Shop.money(freight));
		o.addProperty("amountPayable", Shop.money(goods.add(freight)));
		o.addProperty("isAdequateStock", "0");
		o.addProperty("iso2o", "0");
		o.addProperty("storeName", Shop.str(seed.getAsJsonObject("herbalPharmacy"), "storeName"));
		o.addProperty("hasReceiver", address == null ? "0" : "1");
		if (address != null) {
			o.addProperty("receiverId", address.id);
			o.addProperty("consignee", address.receiver);
			o.addProperty("phone", address.mobile);
			o.addProperty("address", Shop.showAddress(address));
		}
		return o;
	}

	/** Buys a herbal prescription that has no standing order: an unpaid herbal order of its doses. */
	private JsonObject herbalSave(Shop shop, Shop.User user, Map<String, String> p) {
		String remoteId = p.get("remoteId");
		JsonObject rx = prescriptionOf(user, remoteId);
		if (rx == null) {
			return errorMessage("no such prescription");
		}
		if (!buyable(user, remoteId)) {
			return errorMessage("the prescription is already ordered");
		}
		Shop.Address address = Shop.orderAddress(user, p);
		if (address == null) {
			return errorMessage("please add a delivery address");
		}
		JsonObject line = new JsonObject();
		line.addProperty("id", remoteId);
		line.addProperty("name", Shop.str(rx, "planName"));
		line.addProperty("spec", Shop.str(rx, "planCount") + " doses");
		line.addProperty("image", Shop.str(rx, "planImg"));
		line.addProperty("price", Shop.str(rx, "planPrice"));
		line.addProperty("store", Shop.str(seed.getAsJsonObject("herbalPharmacy"), "storeId"));
		Shop.CartLine doses = new Shop.CartLine();
		doses.product = Shop.offShelf(line);
		doses.count = Integer.parseInt(Shop.str(rx, "planCount"));
		doses.storeId = doses.product.store;
		Shop.Order order = new Shop.Order();
		order.id = shop.newId("");
		order.sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + order.id;
		order.created = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
		order.status = Shop.ORDER_UNPAID;
		order.consignee = address.receiver;
		order.phone = address.mobile;
		order.address = Shop.showAddress(address);
		order.deliveryId = p.getOrDefault("deliveryId", "1");
		order.o2o = "2".equals(order.deliveryId);
		order.storeId = doses.storeId;
		order.remark = p.getOrDefault("remark", "");
		order.rxType = "5";
		order.remoteId = remoteId;
		order.lines.add(doses);
		order.goodsAmount = dosesAmount(rx);
		order.freight = Shop.freight(order.goodsAmount);
		user.orders.add(0, order);
		JsonObject o = ok();
		o.addProperty("orderId", order.id);
		o.addProperty("payFlag", "1");
		return o;
	}

	/** What cancelling a store (O2O) order refunds: all it was paid before it is on its way. */
	private static JsonObject cancelAmount(Shop.User user, String orderId) {
		Shop.Order order = orderId == null ? null : Shop.order(user, orderId);
		if (order == null || !order.o2o || !Shop.ORDER_PAID.equals(order.status)) {
			return refusal(order == null ? "no such order" : "the order cannot be cancelled");
		}
		JsonObject data = new JsonObject();
		data.addProperty("refundMoney", Shop.money(order.goodsAmount.add(order.freight)));
		JsonObject o = ok();
		o.add("data", data);
		return o;
	}

	// ---- inquiry cards ----

	/** Buys an inquiry card of the catalogue by its category: an unpaid card order (rxType "8") of its price, with no freight. */
	private JsonObject cardOrder(Shop shop, Shop.User user, Map<String, String> p) {
		JsonObject card = cards.get(p.getOrDefault("cardCategory", ""));
		if (card == null) {
			return refusal("no such inquiry card");
		}
		JsonObject line = new JsonObject();
		line.addProperty("id", Shop.str(card, "cardCategory"));
		line.addProperty("name", Shop.str(card, "name"));
		line.addProperty("spec", Shop.str(card, "days") + "天");
		line.addProperty("image", Shop.str(card, "image"));
		line.addProperty("price", Shop.str(card, "price"));
		Shop.CartLine bought = new Shop.CartLine();
		bought.product = Shop.offShelf(line);
		bought.count = 1;
		Shop.Address address = Shop.orderAddress(user, p);
		Shop.Order order = new Shop.Order();
		order.id = shop.newId("");
		order.sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + order.id;
		order.created = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
		order.status = Shop.ORDER_UNPAID;
		order.consignee = address == null ? "" : address.receiver;
		order.phone = address == null ? user.mobile : address.mobile;
		order.address = address == null ? "" : Shop.showAddress(address);
		order.deliveryId = "1";
		order.remark = p.getOrDefault("remark", "");
		order.rxType = "8";
		order.lines.add(bought);
		order.goodsAmount = bought.product.price;
		order.freight = BigDecimal.ZERO;
		user.orders.add(0, order);
		JsonObject data = new JsonObject();
		data.addProperty("orderId", order.id);
		data.addProperty("payableAmount", Shop.money(order.goodsAmount));
		JsonObject o = Shop.status("200", "ok");
		o.add("data", data);
		return o;
	}

	// ---- helpers ----

	private static int age(String birthday) {
		try {
			Date born = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthday);
			return (int) ((System.currentTimeMillis() - born.getTime()) / (365.2425 * 24 * 3600 * 1000));
		} catch (ParseException | RuntimeException e) {
			return -1;
		}
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static JsonObject ok() {
		return Shop.status("1", null);
	}

	private static JsonObject refusal(String message) {
		return Shop.status("0", message);
	}

	private static JsonObject errorMessage(String message) {
		JsonObject o = refusal(message);
		o.addProperty("errorMessage", message);
		return o;
	}

	private static JsonObject notLoggedIn() {
		return refusal("please log in");
	}

	private static JsonObject read(String resource) {
		try (InputStream in = Inquiry.class.getResourceAsStream(resource)) {
			if (in == null) {
				throw new IOException(resource + " is not on the class path");
			}
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
