package com.example.yiyaoguan111.net.httpclient;

import com.example.yiyaoguan111.api.BaseAPI;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.protocol.BasicHttpContext;

/**
 * Sends a BaseAPI request as a GET of the API's URL; the parameters are already part of it.
 */
public class HttpGetClent extends HttpPostClent {

	public HttpGetClent(BaseAPI baseAPI) {
		super(baseAPI, new HttpGet(baseAPI.getMethod()));
	}

	@Override
	public void doRequest(BaseAPI api) throws Exception {
		BasicHttpContext context = new BasicHttpContext();
		response = httpClient.execute(request, context);
		excute(response, content, api);
	}
}
