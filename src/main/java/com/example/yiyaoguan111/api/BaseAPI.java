package com.example.yiyaoguan111.api;

import android.content.Context;
import android.util.Log;

import com.example.yiyaoguan111.net.httpclient.HttpGetClent;
import com.example.yiyaoguan111.net.httpclient.HttpPostClent;
import com.example.yiyaoguan111.net.httpclient.HttpUploadClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every request class. A subclass names its URL with setMethod and turns the JSON
 * answer into its entity in handlerResult. doPost sends the parameters as a form (or as a
 * multipart body when files are given), doGet sends them as the query string; both return true when the server
 * answered 200 with a JSON object, whose handled result getHandleResult then returns.
 */
public abstract class BaseAPI {

	private static final String TAG = "BaseAPI";

	private Context context;
	private String method;
	private List<NameValuePair> valuePair;
	private List<NameValuePair> fileList;
	private Object handleResult;

	public BaseAPI(Context context) {
		this(context, null, null);
	}

	public BaseAPI(Context context, List<NameValuePair> valuePair) {
		this(context, valuePair, null);
	}

	public BaseAPI(Context context, List<NameValuePair> valuePair, List<NameValuePair> fileList) {
		this.context = context;
		this.valuePair = valuePair != null ? valuePair : new ArrayList<NameValuePair>();
		this.fileList = fileList != null ? fileList : new ArrayList<NameValuePair>();
	}

	public Context getContext() {
		return context;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public List<NameValuePair> getValuePair() {
		return valuePair;
	}

	public List<NameValuePair> getFileList() {
		return fileList;
	}

	public Object getHandleResult() {
		return handleResult;
	}

	/** Turns the server's JSON answer into the result object of this request. */
	public abstract Object handlerResult(JSONObject json) throws JSONException;

	public boolean doPost() {
		return doPost(null);
	}

	public boolean doPost(HashMap<String, String> head) {
		return request(false, head);
	}

	public boolean doGet() {
		return doGet(null);
	}

	public boolean doGet(HashMap<String, String> head) {
		return request(true, head);
	}

	private boolean request(boolean get, HashMap<String, String> head) {
		handleResult = null;
		HttpPostClent client = null;
		try {
			if (get) {
				client = new HttpGetClent(this);
			} else if (fileList.isEmpty()) {
				client = new HttpPostClent(this);
			} else {
				client = new HttpUploadClient(this);
			}
			client.setHeaders(head);
			client.doRequest(this);
			JSONObject json = client.getJson();
			if (json == null) {
				return false;
			}
			handleResult = handlerResult(json);
			return true;
		} catch (Exception e) {
			Log.w(TAG, "request failed: " + method, e);
			return false;
		} finally {
			if (client != null) {
				client.close();
			}
		}
	}
}
