package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's customer-relationship (scrm) servers (not their code), seeded from
 * backend/scrm.json: the sale message after a payment (the buyer gets a notice of the paid order
 * among their messages) and a pharmacist's base data by the userId of the code they show (their
 * name and the store they serve on the date asked, by their weekly roster); and its member data server
 * (crm-api-data): a member's sales at the stores' tills by oneId, newest first and paged, and a
 * sale's goods by its sale number; and a member's ties to the shop's WeCom and public accounts
 * (dmms member_base), as the store clerk's member lookup shows them.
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
			case "api/order/getOrderListNew": return new Shop.Reply(sales(shop, p), null);
			case "api/order/getOrderDetailBySaleNoNew": return new Shop.Reply(saleGoods(shop, p.get("saleNo")), null);
			case "member_base": return new Shop.Reply(memberBase(p.getOrDefault("oneId", "")), null);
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

	/** The member's (oneId) ties: added to the shop's WeCom, and each public account followed ("1") or not ("0"). */
	private static JsonObject memberBase(String oneId) {
		JsonObject ties = seed().getAsJsonObject("wecom").getAsJsonObject(oneId);
		JsonArray follows = ties == null ? new JsonArray() : ties.getAsJsonArray("follows");
		JsonArray accounts = new JsonArray();
		for (JsonElement name : seed().getAsJsonArray("publicAccounts")) {
			JsonObject account = new JsonObject();
			account.addProperty("appname", name.getAsString());
			account.addProperty("follow_status", follows.contains(name) ? "1" : "0");
			accounts.add(account);
		}
		JsonObject data = new JsonObject();
		data.addProperty("add_qiwei", ties != null && ties.get("addQiwei").getAsBoolean() ? "1" : "0");
		data.add("public_account", accounts);
		JsonObject o = answer("200", "ok");
		o.add("data", data);
		return o;
	}

	/** The crm-api-data answer: code "0" when done, the message as msg. */
	private static JsonObject crm(String code, String msg, JsonElement data) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code);
		o.addProperty("msg", msg);
		o.add("data", data);
		return o;
	}

	/** The member's (oneId) till sales, newest first: page pageNo of pageSize, and how many there are. */
	private static JsonObject sales(Shop shop, Map<String, String> p) {
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonElement e : seed().getAsJsonArray("sales")) {
			if (e.getAsJsonObject().get("oneId").getAsString().equals(p.get("oneId"))) {
				mine.add(e.getAsJsonObject());
			}
		}
		mine.sort(Comparator.comparing((JsonObject s) -> s.get("time").getAsString()).reversed());
		int pageNo = Integer.parseInt(p.get("pageNo")), pageSize = Integer.parseInt(p.get("pageSize"));
		JsonArray list = new JsonArray();
		for (JsonObject s : mine.subList(Math.min(mine.size(), (pageNo - 1) * pageSize), Math.min(mine.size(), pageNo * pageSize))) {
			BigDecimal sum = BigDecimal.ZERO;
			for (JsonElement line : saleGoods(shop, s.get("saleNo").getAsString()).getAsJsonArray("data")) {
				sum = sum.add(new BigDecimal(line.getAsJsonObject().get("amount").getAsString()));
			}
			JsonObject o = new JsonObject();
			o.addProperty("saleno", s.get("saleNo").getAsString());
			o.addProperty("busname", shop.storeName(s.get("store").getAsString()));
			o.addProperty("accdate", s.get("time").getAsString().substring(0, 10));
			o.addProperty("finaltime", s.get("time").getAsString());
			o.addProperty("netsum", Shop.money(sum));
			o.addProperty("order_channel", "门店");
			list.add(o);
		}
		JsonObject data = new JsonObject();
		data.addProperty("totalCount", String.valueOf(mine.size()));
		data.add("list", list);
		return crm("0", "ok", data);
	}

	/** A till sale's goods by its number: each good of the catalogue with its count and amount (price times count). */
	private static JsonObject saleGoods(Shop shop, String saleNo) {
		for (JsonElement e : seed().getAsJsonArray("sales")) {
			JsonObject s = e.getAsJsonObject();
			if (!s.get("saleNo").getAsString().equals(saleNo)) {
				continue;
			}
			JsonArray goods = new JsonArray();
			for (Map.Entry<String, JsonElement> line : s.getAsJsonObject("goods").entrySet()) {
				Shop.Product good = shop.findProduct(line.getKey());
				JsonObject o = new JsonObject();
				o.addProperty("warecode", good.goodsNo);
				o.addProperty("warename", good.name);
				o.addProperty("warespec", good.spec);
				o.addProperty("wareqty", line.getValue().getAsString());
				o.addProperty("amount", Shop.money(good.price.multiply(line.getValue().getAsBigDecimal())));
				o.addProperty("finaltime", s.get("time").getAsString());
				goods.add(o);
			}
			return crm("0", "ok", goods);
		}
		return crm("404", "no such sale " + saleNo, null);
	}
}
