package com.example.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

/**
 * Stand-in for the shop's servers (not their code), account part: the fields the app encrypts with
 * the servers' RSA public key are decrypted with the stand-in's private key (backend/account-rsa-private.txt,
 * the pair of the key in ActivityUtil), and the account requests Shop does not answer: reset a
 * forgotten password with a code, change the password, move the account to a new mobile, load one address, and
 * keep the user's health files (add, edit, list by page, show one, delete).
 * Answers are computed from the request and Shop's users.
 */
final class Account {

	private static PrivateKey privateKey;

	private Account() {
	}

	/** Replaces every parameter that is an RSA-encrypted value by its plain text. */
	static void decrypt(Map<String, String> p) {
		for (Map.Entry<String, String> e : p.entrySet()) {
			String plain = rsa(e.getValue());
			if (plain != null) {
				e.setValue(plain);
			}
		}
	}

	/** The answer to an account request, or null when the key is not one of them. */
	static Shop.Reply handle(Shop shop, String key, Map<String, String> p, String cookieSession) {
		switch (key) {
			case "resetPwd": return reply(resetPassword(shop, p));
			case "upPwd": return reply(changePassword(shop, p, cookieSession));
			case "FindPassword/resetMobile": return reply(changeMobile(shop, p));
			case "getReceiverAddressByIdURIService-V3": return reply(address(shop, p, cookieSession));
			case "AddUpdateCaseService": return reply(saveCase(shop, p, cookieSession));
			case "GetCaseListService": return reply(caseList(shop, p, cookieSession));
			case "DetailCaseService": return reply(caseDetail(shop, p, cookieSession));
			case "DeleteCaseService": return reply(deleteCase(shop, p, cookieSession));
			case "sltRouter/memberCenter": return reply(memberCenter(shop, p, cookieSession));
			default: return null;
		}
	}

	private static JsonObject memberCenter(Shop shop, Map<String, String> p, String cookieSession) {
		JsonObject data = shop.member(p, cookieSession);
		if (data == null) {
			return status("0", "please log in");
		}
		data.addProperty("memberStatus", "0");
		data.addProperty("degree", "");
		data.addProperty("isRxUserShow", "0");
		data.addProperty("inquiryCardNum", "0");
		data.addProperty("memberCoupon", "0");
		data.addProperty("userLiveRole", Live.liveRole(shop, data.get("mobile").getAsString()));
		JsonObject o = status("1", null);
		o.add("data", data);
		return o;
	}

	private static JsonObject address(Shop shop, Map<String, String> p, String cookieSession) {
		JsonObject address = shop.address(p, cookieSession);
		if (address == null) {
			return status("0", shop.sessionMobile(p, cookieSession) == null ? "please log in" : "no such address");
		}
		JsonObject o = status("1", null);
		o.add("address", address);
		return o;
	}

	/** A health file (case record) of a user. */
	private static final class Case {
		String id, describe, details, updated;
	}

	/** Each shop's health files by the user's member mobile, newest first. */
	private static final Map<Shop, Map<String, List<Case>>> cases = new WeakHashMap<Shop, Map<String, List<Case>>>();
	private static int nextCaseId = 1;

	private static List<Case> casesOf(Shop shop, String mobile) {
		return cases.computeIfAbsent(shop, s -> new HashMap<String, List<Case>>())
				.computeIfAbsent(mobile, m -> new ArrayList<Case>());
	}

	private static JsonObject saveCase(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		String describe = p.getOrDefault("caseDescribe", "").trim();
		if (describe.isEmpty() || p.getOrDefault("caseDetails", "").trim().isEmpty()) {
			return status("0", "the cause and the description are needed");
		}
		List<Case> list = casesOf(shop, mobile);
		Case c = null;
		for (Case each : list) {
			if (each.id.equals(p.get("id"))) {
				c = each;
			}
		}
		if (c == null && !p.getOrDefault("id", "").isEmpty()) {
			return status("0", "no such health file");
		}
		if (c == null) {
			c = new Case();
			c.id = "H" + (100000 + nextCaseId++);
		}
		list.remove(c);
		list.add(0, c);
		c.describe = describe;
		c.details = p.get("caseDetails").trim();
		c.updated = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
		return status("1", "saved");
	}

	private static JsonObject caseList(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		List<Case> all = casesOf(shop, mobile);
		int size = Math.max(1, number(p.get("pageSize"), 10));
		int from = (Math.max(1, number(p.get("pageNo"), 1)) - 1) * size;
		JsonArray result = new JsonArray();
		for (int i = from; i < Math.min(all.size(), from + size); i++) {
			JsonObject o = new JsonObject();
			o.addProperty("id", all.get(i).id);
			o.addProperty("caseDescribe", all.get(i).describe);
			o.addProperty("updateDt", all.get(i).updated);
			result.add(o);
		}
		JsonObject pageInfo = new JsonObject();
		pageInfo.addProperty("pages", String.valueOf((all.size() + size - 1) / size));
		JsonObject list = new JsonObject();
		list.add("pageInfo", pageInfo);
		list.add("result", result);
		JsonObject o = status("1", null);
		o.add("list", list);
		return o;
	}

	private static JsonObject caseDetail(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		for (Case c : casesOf(shop, mobile)) {
			if (c.id.equals(p.get("id"))) {
				JsonObject data = new JsonObject();
				data.addProperty("id", c.id);
				data.addProperty("healthId", "");
				data.addProperty("caseDescribe", c.describe);
				data.addProperty("caseDetails", c.details);
				data.add("imgList", new JsonArray());
				JsonObject o = status("1", null);
				o.add("data", data);
				return o;
			}
		}
		return status("0", "no such health file");
	}

	private static JsonObject deleteCase(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		boolean removed = casesOf(shop, mobile).removeIf(c -> c.id.equals(p.get("id")));
		return removed ? status("1", "deleted") : status("0", "no such health file");
	}

	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static JsonObject resetPassword(Shop shop, Map<String, String> p) {
		String mobile = p.getOrDefault("mobile", "");
		String password = p.getOrDefault("password", "");
		if (shop.password(mobile) == null) {
			return status("0", "the mobile is not registered");
		}
		if (!p.getOrDefault("vcode", "").equals(shop.codeSentTo(mobile))) {
			return status("0", "wrong verification code");
		}
		if (password.isEmpty()) {
			return status("0", "password missing");
		}
		shop.setPassword(mobile, password);
		return status("10000", "the password is reset");
	}

	/** oldPwd and newPwd come as MD5 hex; the new one is kept so. */
	private static JsonObject changePassword(Shop shop, Map<String, String> p, String cookieSession) {
		String mobile = shop.sessionMobile(p, cookieSession);
		if (mobile == null) {
			return status("0", "please log in");
		}
		String stored = shop.password(mobile);
		String old = p.getOrDefault("oldPwd", "");
		if (stored == null || !(old.equalsIgnoreCase(stored) || old.equalsIgnoreCase(md5(stored)))) {
			return status("0", "wrong old password");
		}
		if (p.getOrDefault("newPwd", "").isEmpty()) {
			return status("0", "password missing");
		}
		shop.setPassword(mobile, p.get("newPwd").toLowerCase());
		return status("1", "the password is changed");
	}

	/** The code is the one sent to the new mobile. */
	private static JsonObject changeMobile(Shop shop, Map<String, String> p) {
		String mobileOld = p.getOrDefault("mobileOld", "");
		String mobileNew = p.getOrDefault("mobileNew", "");
		if (shop.password(mobileOld) == null && !shop.isUser(mobileOld)) {
			return status("0", "the mobile is not registered");
		}
		if (!mobileNew.matches("1\\d{10}")) {
			return status("0", "not a mobile number");
		}
		if (shop.isUser(mobileNew)) {
			return status("0", "the mobile is registered");
		}
		if (!p.getOrDefault("code", "").equals(shop.codeSentTo(mobileNew))) {
			return status("0", "wrong verification code");
		}
		shop.setMobile(mobileOld, mobileNew);
		return status("10000", "the mobile is changed");
	}

	static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String rsa(String value) {
		if (value == null || value.length() < 100) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, key());
			return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static synchronized PrivateKey key() throws Exception {
		if (privateKey == null) {
			try (InputStream in = Account.class.getResourceAsStream("/backend/account-rsa-private.txt")) {
				if (in == null) {
					throw new IOException("backend/account-rsa-private.txt is not on the class path");
				}
				byte[] der = Base64.getDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim());
				privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
			}
		}
		return privateKey;
	}

	private static Shop.Reply reply(JsonObject json) {
		return new Shop.Reply(json, null);
	}

	private static JsonObject status(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("statusCode", code);
		if (message != null) {
			o.addProperty("message", message);
			o.addProperty("msg", message);
		}
		return o;
	}
}
