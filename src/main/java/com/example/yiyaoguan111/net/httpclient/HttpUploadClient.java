/*
 * Sends an API call's text fields and files as one multipart POST. doRequest attaches the
 * multipart body built by setPartEntity to the inherited request, executes it with the inherited
 * httpClient, and passes the response to the inherited excute method along with the API object.
 */
package com.example.yiyaoguan111.net.httpclient;

import com.example.yiyaoguan111.api.BaseAPI;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.protocol.BasicHttpContext;

public class HttpUploadClient extends HttpPostClent{

	public HttpUploadClient(BaseAPI baseAPI) {
		super(baseAPI);
	}
	
	@Override
	public void doRequest(BaseAPI api) throws Exception{
		// A new context is created on each call, so no cookies or attributes carry over between
		// uploads.
		BasicHttpContext context = new BasicHttpContext();
		((HttpPost)request).setEntity(setPartEntity(api));
		
		response = httpClient.execute(request,context);
		excute(response, content, api);
	}
	
	/**
	 * Text pairs are added before files, and null entries in either list are skipped; each file
	 * pair's value is read as a path on disk.
	 */
	private MultipartEntity setPartEntity(BaseAPI api)
			throws UnsupportedEncodingException {
		MultipartEntity mpEntity = new MultipartEntity();
		for (int i = 0; i < api.getValuePair().size(); i++) {
			if(api.getValuePair().get(i)!=null){
				// Values are encoded as UTF-8 so that non-ASCII field text is sent as typed.
				StringBody body = new StringBody(api.getValuePair().get(i).getValue(),Charset.forName("UTF-8"));
				mpEntity.addPart(api.getValuePair().get(i).getName(),body);
			}
		}
		for (int i = 0; i < api.getFileList().size(); i++) {
			if(api.getFileList().get(i)!=null){
				FileBody fileBody = new FileBody(new File(api.getFileList().get(i).getValue()));
				mpEntity.addPart(api.getFileList().get(i).getName(), fileBody);
			}
		}
		return mpEntity;
	}

}
