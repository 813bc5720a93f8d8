package com.example.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Stand-in for the shop's customer-relationship (scrm) servers (not their code), seeded from
 * backend/scrm.json: the sale message after a payment (the buyer gets a notice of the paid order
 * among their messages) and a pharmacist's base data by the userId of the code they show (their
 * name and the store they serve on the date asked, by their weekly roster).
 */
final class Scrm {

	private static JsonObject seed;

	private Scrm() {
	}

	/** The answer to an scrm request, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p) {
		switch (key) {
			case "scrm/dc/message/remind/saleinfo": return new Shop.Reply(saleMessage(shop, p.get("orderId")), null);
			case "scrm/daily/report/getUserBaseData": return new Shop.Reply(pharmacist(shop, p.get("userId"), p.get("date")), null);
			default: return null;
		}
	}

	private static synchronized JsonObject seed() {
		if (seed == null) {
			try (InputStream in = Scrm.class.getResourceAsStream("/backend/scrm.json")) {
				seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("backend/scrm.json is not readable", e);
			}
		}
		return seed;
	}

	private static JsonObject answer(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code);
		o.addProperty("message", message);
		return o;
	}

	/** Tells the buyer of a paid order that it is paid, as a notice among their messages. */
	private static JsonObject saleMessage(Shop shop, String orderId) {
		String[] paid = shop.paidOrder(orderId);
		if (paid == null) {
			return answer("400", "no paid order " + orderId);
		}
		Account.notify(shop, paid[0], "订单支付成功", "订单" + paid[1] + "已支付¥" + paid[2] + "，我们将尽快为您发货。");
		JsonObject o = answer("200", "ok");
		o.addProperty("data", paid[1]);
		return o;
	}

	/** A pharmacist by userId: their name, title and the store their roster puts them in on the date (yyyyMMdd). */
	private static JsonObject pharmacist(Shop shop, String userId, String date) {
		int day;
		try {
			day = LocalDate.parse(date == null ? "" : date, DateTimeFormatter.BASIC_ISO_DATE).getDayOfWeek().getValue();
		} catch (DateTimeParseException e) {
			return answer("400", "date must be yyyyMMdd");
		}
		for (JsonElement e : seed().getAsJsonArray("pharmacists")) {
			JsonObject ph = e.getAsJsonObject();
			if (!ph.get("userId").getAsString().equals(userId)) {
				continue;
			}
			String store = null;
			for (Map.Entry<String, JsonElement> r : ph.getAsJsonObject("roster").entrySet()) {
				for (JsonElement d : r.getValue().getAsJsonArray()) {
					store = d.getAsInt() == day ? r.getKey() : store;
				}
			}
			JsonObject data = new JsonObject();
			data.addProperty("store_id", store);
			data.addProperty("store_short_name", shop.storeName(store));
			data.addProperty("user_name", ph.get("name").getAsString());
			data.addProperty("position_text", ph.get("title").getAsString());
			JsonObject o = answer("200", "ok");
			o.add("data", data);
			return o;
		}
		return answer("404", "no such user");
	}
}
