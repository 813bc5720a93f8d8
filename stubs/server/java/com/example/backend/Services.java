package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.example.backend.Shop.reply;

/**
 * Stand-in for the shop's service servers (not their code): the app's version check and the
 * update file, gifts (rewards paid for an order) and the change cards, in memory, seeded from
 * backend/services.json (its newest release, or the system property backend.release). The version check compares the sent version with the newest release; the
 * update file is made for the release that it names when that release's file is put up (the newest, or backend.release.file); a gift records an unpaid reward and answers
 * the prepay fields of its channel; a change card payment checks the code sent to the card's
 * mobile and the balance, takes the amount off and writes a detail line.
 */
public final class Services {

	private static final String DOWNLOAD_HOST = "https://router.medshop.example";
	/** Kinds of a card's detail line, as the app names them: "1" spent, "2" topped up. */
	private static final String TYPE_SPEND = "1";
	private static final String TYPE_TOP_UP = "2";
	private static final Pattern DOWNLOAD = Pattern.compile("/download/yiyaoguan111-([0-9.]+)\\.apk");

	private static final class Card {
		String oneId, cardNo, name, holder, mobile, ruleNo;
		BigDecimal balance, rawAmt;
		boolean enabled;
	}

	private static final class Detail {
		String cardNo, cardName, amount, type, created;
	}

	private static JsonObject release;
	private static final List<Card> cards = new ArrayList<Card>();
	private static final List<Detail> details = new ArrayList<Detail>();
	private static final Map<String, String> rewards = new LinkedHashMap<String, String>();

	private Services() {
	}

	/** The answer to the method (or path) key, or null when none is known; oneId is the session's user. */
	static synchronized Shop.Reply handle(Shop shop, String key, Map<String, String> p, String oneId) {
		seed();
		switch (key) {
			case "VersionURIService": return reply(version(p));
			case "WXAppletsPayReward": return reply(reward(p, "wx"));
			case "aliPayReward": return reply(reward(p, "alipay"));
			case "posCard/getCardList": return reply(cardList(p.get("oneId")));
			case "posCard/getBalance": return reply(oneId == null ? refusal("please log in") : balance(oneId));
			case "posCard/getBalanceDetail": return reply(oneId == null ? refusal("please log in") : balanceDetail(oneId, p));
			case "posCard/userBalance": return reply(cardPay(shop, p));
			default: return null;
		}
	}

	/** Sends the update file of a stored release; false when the path is not a download. */
	static boolean download(HttpExchange exchange, String path) throws IOException {
		Matcher m = DOWNLOAD.matcher(path);
		if (!m.matches()) {
			return false;
		}
		byte[] bytes;
		synchronized (Services.class) {
			seed();
			bytes = m.group(1).equals(str(release, "file")) ? apk(m.group(1), release.get("size").getAsInt()) : null;
		}
		exchange.getResponseHeaders().set("Content-Type", bytes == null ? "text/plain" : "application/vnd.android.package-archive");
		if (bytes == null) {
			bytes = ("no release " + m.group(1)).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(404, bytes.length);
		} else {
			exchange.sendResponseHeaders(200, bytes.length);
		}
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
		return true;
	}

	/** The rewards recorded for an order, each as "channel amount status". */
	public static synchronized List<String> rewardsOf(String orderNo) {
		List<String> found = new ArrayList<String>();
		for (Map.Entry<String, String> e : rewards.entrySet()) {
			if (e.getValue().startsWith(orderNo + " ")) {
				found.add(e.getValue().substring(orderNo.length() + 1));
			}
		}
		return found;
	}

	// ---- version and update file ----

	private static JsonObject version(Map<String, String> p) {
		String newest = str(release, "version");
		String given = p.containsKey("version") ? p.get("version") : "";
		boolean newer = compare(newest, given) > 0;
		JsonObject o = status("1", null);
		o.addProperty("isnew", newer ? "1" : "0");
		o.addProperty("isupgrade", newer && compare(str(release, "forcedBelow"), given) > 0 ? "1" : "0");
		o.addProperty("isNotify", str(release, "notify"));
		o.addProperty("info", str(release, "info"));
		o.addProperty("url", DOWNLOAD_HOST + "/download/yiyaoguan111-" + newest + ".apk");
		o.addProperty("versionNew", newest);
		return o;
	}

	/** Compares dotted versions part by part as numbers; a missing or non-numeric part counts 0. */
	private static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.compare(part(x, i), part(y, i));
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	private static int part(String[] parts, int i) {
		try {
			return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The update file of a release: its name and version, repeated up to the release's size. */
	private static byte[] apk(String version, int size) {
		byte[] line = ("yiyaoguan111 " + version + "\n").getBytes(StandardCharsets.UTF_8);
		byte[] bytes = new byte[size];
		for (int i = 0; i < size; i++) {
			bytes[i] = line[i % line.length];
		}
		return bytes;
	}

	// ---- gifts ----

	private static JsonObject reward(Map<String, String> p, String channel) {
		String orderNo = p.get("orderNo");
		BigDecimal amount = amount(p.get("amount"));
		if (orderNo == null || orderNo.isEmpty() || amount == null || amount.signum() <= 0) {
			return refusal("打赏金额有误");
		}
		String id = "RW" + (100000 + rewards.size() + 1);
		rewards.put(id, orderNo + " " + channel + " " + money(amount) + " unpaid");
		JsonObject o = status("1", null);
		if (channel.equals("wx")) {
			JsonObject data = new JsonObject();
			String nonce = UUID.randomUUID().toString().replace("-", "");
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			data.addProperty("appid", "wx-stand-in");
			data.addProperty("partnerid", "stand-in");
			data.addProperty("prepay_id", "wx" + id);
			data.addProperty("nonceStr", nonce);
			data.addProperty("timeStamp", time);
			data.addProperty("package", "Sign=WXPay");
			data.addProperty("sign", Integer.toHexString((id + nonce + time).hashCode()));
			o.add("data", data);
		} else {
			String order = "out_trade_no=" + id + "&total_amount=" + money(amount) + "&subject=reward " + orderNo;
			o.addProperty("data", order + "&sign=" + Integer.toHexString(order.hashCode()));
		}
		return o;
	}

	// ---- change cards ----

	private static JsonObject cardList(String oneId) {
		JsonArray usable = new JsonArray(), disabled = new JsonArray();
		for (Card c : cards) {
			if (!c.oneId.equals(oneId)) {
				continue;
			}
			JsonObject o = new JsonObject();
			o.addProperty("BALANCE", money(c.balance));
			o.addProperty("CARDNAME", c.name);
			o.addProperty("CARDNO", c.cardNo);
			o.addProperty("CARDPST", c.cardNo.substring(c.cardNo.length() - 4));
			o.addProperty("ISACTIVITY", c.enabled ? "1" : "0");
			o.addProperty("RULENO", c.ruleNo);
			o.addProperty("STATUS", c.enabled ? "1" : "0");
			(c.enabled ? usable : disabled).add(o);
		}
		JsonObject data = new JsonObject();
		data.add("posCardUsableList", usable);
		data.add("posCardDisableList", disabled);
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private static JsonObject balance(String oneId) {
		JsonArray list = new JsonArray();
		for (Card c : cards) {
			if (c.oneId.equals(oneId) && c.enabled) {
				JsonObject o = new JsonObject();
				o.addProperty("BALANCE", c.balance.doubleValue());
				o.addProperty("CARDHOLDER", c.holder);
				o.addProperty("CARDNO", c.cardNo);
				o.addProperty("MOBILE", c.mobile);
				o.addProperty("CARDNAME", c.name);
				o.addProperty("RAWAMT", money(c.rawAmt));
				o.addProperty("enoughFunds", false);
				o.addProperty("checked", false);
				o.addProperty("CONSUMEFREEZEAMOUNT", 0.0);
				list.add(o);
			}
		}
		JsonObject o = status("1", null);
		o.add("data", list);
		return o;
	}

	private static JsonObject balanceDetail(String oneId, Map<String, String> p) {
		List<Detail> mine = new ArrayList<Detail>();
		for (int i = details.size() - 1; i >= 0; i--) {
			Card c = card(details.get(i).cardNo);
			if (c != null && c.oneId.equals(oneId)) {
				mine.add(details.get(i));
			}
		}
		int pageNo = number(p.get("pageNo"), 1), pageSize = number(p.get("pageSize"), 20);
		JsonArray list = new JsonArray();
		for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(mine.size(), pageNo * pageSize); i++) {
			Detail d = mine.get(i);
			JsonObject o = new JsonObject();
			o.addProperty("AMT", d.amount);
			o.addProperty("CARDNO", d.cardNo);
			o.addProperty("CREATETIME", d.created);
			o.addProperty("RN", String.valueOf(i + 1));
			o.addProperty("CARDNAME", d.cardName);
			o.addProperty("TYPE", d.type);
			list.add(o);
		}
		JsonObject o = status("1", null);
		o.add("data", list);
		return o;
	}

	/** Pays an order from a change card: the code sent to the card's mobile, then the balance. */
	private static JsonObject cardPay(Shop shop, Map<String, String> p) {
		Card c = card(p.get("CARDNO"));
		BigDecimal amount = amount(p.get("payamt"));
		if (c == null || !c.enabled || !c.mobile.equals(p.get("mobile"))) {
			return refusal("零钱卡不可用");
		}
		String code = shop.codeSentTo(c.mobile);
		if (code == null || !code.equals(p.get("code"))) {
			return refusal("验证码错误");
		}
		if (amount == null || amount.signum() <= 0) {
			return refusal("支付金额有误");
		}
		if (c.balance.compareTo(amount) < 0) {
			return refusal("零钱余额不足");
		}
		if (!shop.payFromCard(c.oneId, p.get("orderNo"), amount)) {
			return refusal("订单无需支付");
		}
		c.balance = c.balance.subtract(amount);
		detail(c, amount.negate(), TYPE_SPEND);
		return status("1", null);
	}

	private static void detail(Card c, BigDecimal amount, String type) {
		Detail d = new Detail();
		d.cardNo = c.cardNo;
		d.cardName = c.name;
		d.amount = money(amount);
		d.type = type;
		d.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		details.add(d);
	}

	private static Card card(String cardNo) {
		for (Card c : cards) {
			if (c.cardNo.equals(cardNo)) {
				return c;
			}
		}
		return null;
	}

	// ---- seed and helpers ----

	private static void seed() {
		if (release != null) {
			return;
		}
		JsonObject seed;
		try (InputStream in = Services.class.getResourceAsStream("/backend/services.json")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			seed = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
		} catch (IOException | NullPointerException e) {
			throw new IllegalStateException("backend/services.json is not readable", e);
		}
		release = seed.getAsJsonObject("release");
		// a run may name another newest release (-Dbackend.release=1.1) to be offered an update
		release.addProperty("version", System.getProperty("backend.release", str(release, "version")));
		// the release whose update file is put up: the newest, unless a run names another (-Dbackend.release.file=1.0)
		release.addProperty("file", System.getProperty("backend.release.file", str(release, "version")));
		for (JsonElement e : seed.getAsJsonArray("cards")) {
			JsonObject o = e.getAsJsonObject();
			Card c = new Card();
			c.oneId = str(o, "oneId");
			c.cardNo = str(o, "cardNo");
			c.name = str(o, "name");
			c.holder = str(o, "holder");
			c.mobile = str(o, "mobile");
			c.ruleNo = str(o, "ruleNo");
			c.balance = new BigDecimal(str(o, "balance"));
			c.rawAmt = new BigDecimal(str(o, "rawAmt"));
			c.enabled = o.get("enabled").getAsBoolean();
			cards.add(c);
			detail(c, c.rawAmt, TYPE_TOP_UP);
			if (c.rawAmt.compareTo(c.balance) > 0) {
				detail(c, c.balance.subtract(c.rawAmt), TYPE_SPEND);
			}
		}
	}

	private static JsonObject status(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", code);
		if (message != null) {
			o.addProperty("message", message);
		}
		return o;
	}

	private static JsonObject refusal(String message) {
		return status("0", message);
	}

	private static BigDecimal amount(String s) {
		try {
			return s == null ? null : new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static String money(BigDecimal amount) {
		return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static String str(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
	}
}
