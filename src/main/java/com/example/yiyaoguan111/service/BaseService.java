/*
 * Shared base for the request services. It holds the Context, a Gson instance and the default
 * SharedPreferences, and gives subclasses helpers to build name/value pairs and to sign requests.
 * Signing hashes a fixed key string joined with the current time in milliseconds via Md5Utils. The
 * result is either appended as sign and timestamp parameters or returned as a header map.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.networkapi.utils.Md5Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseService  {

	
	protected Context context;
	protected Gson gson;
	SharedPreferences prefs;

	/**
	 * Subclasses cannot use this constructor and must go through the Context one below.
	 */
	private BaseService() {
	}
	
	public NameValuePair getValue(String name,String value){
		return new BasicNameValuePair(name, value);
	}
	protected void addSign(List<NameValuePair> pairs){
		// The same millisecond string is both hashed and sent as timestamp, so the two values
		// always match; e.g. a timestamp "12345" yields sign = MD5 of the key followed by "12345".
		String s = String.valueOf(System.currentTimeMillis());
		String sign = Md5Utils.MD5("SIGN_KEY_PLACEHOLDER".concat(s));
		pairs.add(getValue("sign", sign));
		pairs.add(getValue("timestamp", s));
	}
	/**
	 * A new map is built on each call, so every request gets its own fresh timestamp and sign.
	 */
	protected HashMap<String, String> getTimeHead(){
		String s = String.valueOf(System.currentTimeMillis());
		String sign = Md5Utils.MD5("SIGN_KEY_PLACEHOLDER".concat(s));
		HashMap<String, String> hashMap =  new HashMap<String, String>();
		hashMap.put("sign", sign);
		hashMap.put("timestamp", s);
		return hashMap;
	}
	protected BaseService(Context context ) {
		this.context = context;
		this.gson = new Gson();
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private LinkedHashMap<String, String> getCookies() {
		String string = prefs.getString("cookies", "");
		// Every entry is put under the same key "Set-Cookie", so the map ends up holding only the
		// last split segment. An empty stored string gives one entry with an empty value.
		String[] cookies = string.split("Set_Cookies");
		LinkedHashMap<String, String> cookieMap = new LinkedHashMap<String, String>();
		for (int i = 0; i < cookies.length; i++)
			cookieMap.put("Set-Cookie", cookies[i]);
		return cookieMap;
	}

}
