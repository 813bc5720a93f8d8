package com.example.yiyaoguan111.net.httpclient;

import com.example.yiyaoguan111.api.BaseAPI;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.protocol.BasicHttpContext;

/**
 * Sends a BaseAPI request as a GET of the API's URL, with the API's parameters appended to it as
 * the UTF-8 query string (after "&" when the URL already has a query).
 */
public class HttpGetClent extends HttpPostClent {

	public HttpGetClent(BaseAPI baseAPI) {
		super(baseAPI, new HttpGet(withQuery(baseAPI)));
	}

	private static String withQuery(BaseAPI baseAPI) {
		String url = baseAPI.getMethod();
		if (baseAPI.getValuePair().isEmpty()) {
			return url;
		}
		String query = URLEncodedUtils.format(baseAPI.getValuePair(), "UTF-8");
		return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
	}

	@Override
	public void doRequest(BaseAPI api) throws Exception {
		BasicHttpContext context = new BasicHttpContext();
		response = httpClient.execute(request, context);
		excute(response, content, api);
	}
}
