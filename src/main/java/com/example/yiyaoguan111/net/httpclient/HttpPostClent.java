/*
 * Sends a BaseAPI request through Apache HttpClient and holds the parsed JSON answer. The
 * constructor builds a client with 15-second timeouts and its own https socket factory, stores the
 * request and attaches the saved cookies. Callers may then add headers, call doRequest, read
 * getJson and finally close. doRequest sends the form body and hands the answer to excute, which
 * fills json. HttpGetClent reuses all of this by passing a GET request to the protected
 * constructor.
 */
package com.example.yiyaoguan111.net.httpclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.yiyaoguan111.api.BaseAPI;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Sends a BaseAPI request as a UTF-8 form POST to the API's URL and reads the JSON answer.
 * Cookies the server sets are kept in the default preferences under "cookies" (joined by
 * "Set_Cookies") and sent back with the next request.
 */
public class HttpPostClent {

	/**
	 * Milliseconds, used alike for the connect, socket-read and connection-lease timeouts, so each
	 * phase may wait 15 s.
	 */
	private static final int TIMEOUT = 15000;
	private static final String COOKIES = "cookies";
	/**
	 * Stored Set-Cookie values are joined with this text when saved and split on it when read
	 * back.
	 */
	private static final String COOKIE_SEPARATOR = "Set_Cookies";

	/**
	 * response and json are replaced on each doRequest, so getJson reflects only the latest call.
	 */
	protected HttpClient httpClient;
	protected HttpRequestBase request;
	protected HttpResponse response;
	/**
	 * The API's context; prefs() uses it to reach the default SharedPreferences that hold the
	 * cookies.
	 */
	protected Context content;
	private JSONObject json;

	public HttpPostClent(BaseAPI baseAPI) {
		this(baseAPI, new HttpPost(baseAPI.getMethod()));
	}

	/**
	 * Each instance gets its own client and BasicHttpClientConnectionManager, which holds a single
	 * connection, so an instance sends one request at a time.
	 */
	protected HttpPostClent(BaseAPI baseAPI, HttpRequestBase request) {
		RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT)
				.setSocketTimeout(TIMEOUT).setConnectionRequestTimeout(TIMEOUT).build();
		this.httpClient = HttpClients.custom().setDefaultRequestConfig(config)
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory())
						.register("https", new TlsSocketFactory()).build()))
				.build();
		this.request = request;
		this.content = baseAPI.getContext();
		// Must stay after content is set, because prefs() reads the default preferences through
		// it.
		String cookies = prefs().getString(COOKIES, "");
		if (cookies.length() > 0) {
			for (String cookie : cookies.split(COOKIE_SEPARATOR)) {
				if (cookie.length() > 0) {
					// Only the name=value part before the first ';' is sent, so 'sid=abc; Path=/'
					// goes out as 'sid=abc'.
					request.addHeader("Cookie", cookie.split(";")[0]);
				}
			}
		}
	}

	/**
	 * setHeader replaces any header of the same name, including the Cookie headers added by the
	 * constructor. A null map does nothing, and the call takes effect only before doRequest.
	 */
	public void setHeaders(Map<String, String> head) {
		if (head == null) {
			return;
		}
		for (Map.Entry<String, String> entry : head.entrySet()) {
			request.setHeader(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Casts the request to HttpPost, so this works only for instances made by the public
	 * constructor; HttpGetClent overrides it.
	 */
	public void doRequest(BaseAPI api) throws Exception {
		BasicHttpContext context = new BasicHttpContext();
		((HttpPost) request).setEntity(new UrlEncodedFormEntity(api.getValuePair(), "UTF-8"));
		// A fresh context is used for each call; excute then reads and consumes the body.
		response = httpClient.execute(request, context);
		excute(response, content, api);
	}

	/**
	 * Reads the answer: keeps its cookies and parses its body when the status is 200. Any other
	 * status leaves no JSON, so the request counts as failed; a body that is not a JSON object
	 * throws JSONException.
	 */
	protected void excute(HttpResponse response, Context content, BaseAPI api) throws Exception {
		// Cleared first, so a failed call never leaves the previous answer visible through
		// getJson.
		json = null;
		int status = response.getStatusLine().getStatusCode();
		// The body is read even on a non-200 status; this consumes the entity and frees the single
		// connection for reuse.
		String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
		if (status != 200) {
			return;
		}
		// Cookies are saved only from 200 answers, and before parsing, so they are kept even when
		// the body then fails to parse.
		saveCookies(response);
		json = new JSONObject(body);
	}

	public JSONObject getJson() {
		return json;
	}

	/** Releases the client's connections. */
	public void close() {
		// The client from HttpClients is a CloseableHttpClient; errors while closing are ignored.
		if (httpClient instanceof Closeable) {
			try {
				((Closeable) httpClient).close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Merges the stored cookies with the new Set-Cookie headers by name. Stored 'a=1;Path=/' and
	 * 'b=2' with an answer setting 'a=3' gives 'a=3' then 'b=2', since LinkedHashMap keeps a key's
	 * first position. Nothing is written when the answer sets no cookie.
	 */
	private void saveCookies(HttpResponse response) {
		Header[] headers = response.getHeaders("Set-Cookie");
		if (headers == null || headers.length == 0) {
			return;
		}
		Map<String, String> merged = new LinkedHashMap<String, String>();
		for (String cookie : prefs().getString(COOKIES, "").split(COOKIE_SEPARATOR)) {
			if (cookie.length() > 0) {
				merged.put(cookieName(cookie), cookie);
			}
		}
		for (Header header : headers) {
			merged.put(cookieName(header.getValue()), header.getValue());
		}
		StringBuilder cookies = new StringBuilder();
		for (String cookie : merged.values()) {
			if (cookies.length() > 0) {
				cookies.append(COOKIE_SEPARATOR);
			}
			cookies.append(cookie);
		}
		// apply() writes to disk later, but the in-memory preferences already hold the value for
		// the next constructor.
		prefs().edit().putString(COOKIES, cookies.toString()).apply();
	}

	/**
	 * Takes the text before '=' in the first ';' part, trimmed, so ' sid=abc; Path=/' gives 'sid'.
	 */
	private static String cookieName(String cookie) {
		return cookie.split(";")[0].split("=")[0].trim();
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(content);
	}

	/**
	 * https over the platform's TLS sockets, the host name checked as HttpsURLConnection checks it
	 * (the platform's own org.apache.http classes lack what the library's TLS factory needs).
	 */
	private static final class TlsSocketFactory implements LayeredConnectionSocketFactory {
		/**
		 * Returns a plain unconnected socket; connectSocket connects it and then wraps it in TLS.
		 */
		@Override
		public Socket createSocket(HttpContext context) {
			return new Socket();
		}

		@Override
		public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remote,
				InetSocketAddress local, HttpContext context) throws IOException {
			if (local != null) {
				socket.bind(local);
			}
			socket.connect(remote, timeout);
			// TLS is layered over the connected socket with the host name, which the endpoint
			// check then compares with the certificate.
			return createLayeredSocket(socket, host.getHostName(), remote.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
			// With autoClose set to true, closing the TLS socket also closes the plain one beneath
			// it.
			SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
			SSLParameters parameters = ssl.getSSLParameters();
			// Without this, the handshake checks the certificate chain but not whether it names
			// the host.
			parameters.setEndpointIdentificationAlgorithm("HTTPS");
			ssl.setSSLParameters(parameters);
			// Handshakes here, so a certificate or host-name failure throws from connectSocket as
			// an IOException before any request is written.
			ssl.startHandshake();
			return ssl;
		}
	}
}
