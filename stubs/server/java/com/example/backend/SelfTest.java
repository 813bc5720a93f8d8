package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.backend.Shop.reply;
import static com.example.backend.Shop.status;

/**
 * Stand-in for the shop's servers (not their code), disease self-test part, seeded from
 * backend/selftest.json: the tile of 全部分类 that opens the self-test, the diseases of a body part
 * (for a sex), a disease's symptoms, the result for the symptoms chosen (the ones that are the
 * disease's, and the shop's goods of the disease's category, by page), and the disease types with
 * their diseases.
 */
final class SelfTest {

	private static JsonObject seed;

	private SelfTest() {
	}

	/** The answer to a self-test request, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String cookieSession) {
		switch (key) {
			case "getPosition": return reply(diseasesAt(p.getOrDefault("positionId", ""), p.getOrDefault("sex", "")));
			case "getSymptomAPPService": return reply(symptoms(p.get("diseaseId")));
			case "diseaseSearchAPPService": return reply(result(shop, p, cookieSession));
			case "getDiseaseTypeAPP": return reply(types());
			case "getLifeHabits": return reply(diseasesOfType(p.get("diseaseTypeId")));
			default: return null;
		}
	}

	/** The tile of 全部分类 that opens the self-test (titleUrl "10"). */
	static JsonObject tile() {
		JsonObject t = seed().getAsJsonObject("tile").deepCopy();
		t.addProperty("imgUrl", "");
		t.addProperty("titleUrl", "10");
		return t;
	}

	private static synchronized JsonObject seed() {
		if (seed == null) {
			try (InputStream in = SelfTest.class.getResourceAsStream("/backend/selftest.json")) {
				seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/selftest.json is not readable", e);
			}
		}
		return seed;
	}

	private static JsonObject disease(String id) {
		for (JsonElement e : seed().getAsJsonArray("diseases")) {
			if (str(e.getAsJsonObject(), "id").equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static boolean has(JsonArray values, String value) {
		for (JsonElement e : values) {
			if (e.getAsString().equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** The diseases that show on a body part, for the sex chosen ("1" man, "2" woman). */
	private static JsonObject diseasesAt(String position, String sex) {
		if (!sex.equals("1") && !sex.equals("2")) {
			return status("0", "no such sex");
		}
		JsonArray list = new JsonArray();
		for (JsonElement e : seed().getAsJsonArray("diseases")) {
			JsonObject d = e.getAsJsonObject();
			if (has(d.getAsJsonArray("positions"), position) && (!d.has("sex") || str(d, "sex").equals(sex))) {
				JsonObject o = new JsonObject();
				o.addProperty("id", str(d, "id"));
				o.addProperty("name", str(d, "name"));
				o.addProperty("healthy_id", str(d, "healthyId"));
				list.add(o);
			}
		}
		JsonObject o = status("1", null);
		o.add("positionList", list);
		return o;
	}

	private static JsonObject symptoms(String diseaseId) {
		JsonObject d = disease(diseaseId);
		if (d == null) {
			return status("0", "no such disease");
		}
		JsonArray list = new JsonArray();
		for (JsonElement e : d.getAsJsonArray("symptoms")) {
			JsonObject o = new JsonObject();
			o.addProperty("name", e.getAsString());
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("symptomList", list);
		return o;
	}

	/**
	 * The result for the symptoms chosen (keyword, comma-joined): the disease's description with
	 * those of its symptoms that were chosen, and a page of the goods of its category. Refused when
	 * none of the chosen symptoms is the disease's.
	 */
	private static JsonObject result(Shop shop, Map<String, String> p, String cookieSession) {
		JsonObject d = disease(p.get("disseaseId"));
		if (d == null) {
			return status("0", "no such disease");
		}
		List<String> matched = new ArrayList<String>();
		for (String s : p.getOrDefault("keyword", "").split(",")) {
			if (has(d.getAsJsonArray("symptoms"), s.trim()) && !matched.contains(s.trim())) {
				matched.add(s.trim());
			}
		}
		if (matched.isEmpty()) {
			return status("0", "none of the symptoms chosen is one of " + str(d, "name"));
		}
		Map<String, String> q = new HashMap<String, String>(p);
		q.put("categoryId", str(d, "category"));
		JsonObject goods = shop.handle("getCategoryProductList", q, cookieSession).json.getAsJsonObject();
		JsonObject o = status("1", null);
		o.addProperty("diseaseName", str(d, "name"));
		o.addProperty("describeRemark", "符合" + matched.size() + "/" + d.getAsJsonArray("symptoms").size()
				+ "项症状（" + String.join("、", matched) + "）。" + str(d, "remark"));
		o.add("list", goods.get("data"));
		return o;
	}

	private static JsonObject types() {
		JsonArray list = new JsonArray();
		for (JsonElement e : seed().getAsJsonArray("types")) {
			JsonObject t = e.getAsJsonObject();
			JsonObject o = new JsonObject();
			o.addProperty("id", str(t, "id"));
			o.addProperty("name", str(t, "name"));
			o.addProperty("imgUrl", str(t, "image"));
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("diseaseTypeList", list);
		return o;
	}

	private static JsonObject diseasesOfType(String typeId) {
		for (JsonElement e : seed().getAsJsonArray("types")) {
			JsonObject t = e.getAsJsonObject();
			if (!str(t, "id").equals(typeId)) {
				continue;
			}
			JsonArray list = new JsonArray();
			for (JsonElement id : t.getAsJsonArray("diseases")) {
				JsonObject d = disease(id.getAsString());
				JsonObject o = new JsonObject();
				o.addProperty("id", str(d, "id"));
				o.addProperty("name", str(d, "name"));
				o.addProperty("healthy_id", str(d, "healthyId"));
				o.addProperty("img_url", str(d, "image"));
				list.add(o);
			}
			JsonObject o = status("1", null);
			o.add("diseaseList", list);
			return o;
		}
		return status("0", "no such disease type");
	}

	private static String str(JsonObject o, String name) {
		return o.has(name) ? o.get(name).getAsString() : "";
	}
}
