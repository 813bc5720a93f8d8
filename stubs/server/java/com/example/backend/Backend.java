package com.example.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's servers (not their code): one small HTTP/HTTPS server on 127.0.0.1 that
 * answers the requests the app sends to the host names it uses. Settings point those names here:
 * -Djdk.net.hosts.file=stubs/server/resources/backend/hosts and a trust store that holds the
 * certificate made by start().
 *
 * Port 80 speaks HTTP; 443, 7011 and 9082 (ports named in the code's URLs) speak HTTPS. A request
 * to /sltRouter is dispatched on its "method" parameter, any other on its path; query, form and
 * JSON body parameters are merged. Image paths (and any path on an img* host) get a small PNG of
 * one colour. An answer that is a string is a web page. What no handler knows gets 404.
 *
 * Certificate: with -Dbackend.keyStore (a PKCS12 file holding a key for every host name, password
 * -Dbackend.keyStorePassword, default "changeit") that key is used and no trust store is written.
 * Otherwise start() makes a self-signed key with the JDK's keytool and writes its certificate to
 * the file named by javax.net.ssl.trustStore (password javax.net.ssl.trustStorePassword, default
 * "changeit"; a JKS file), or, when that property is unset, to a temporary file that it then names
 * there.
 */
public final class Backend {

	private static final String LOOPBACK = "127.0.0.1";
	private static final int HTTP_PORT = 80;
	private static final int[] HTTPS_PORTS = {443, 7011, 9082};
	private static final String DEFAULT_PASSWORD = "changeit";
	/** System property holding the stop of the servers that run in this JVM. */
	private static final String RUNNING = "backend.running";

	private static final List<HttpServer> servers = new ArrayList<HttpServer>();
	private static ExecutorService executor;
	private static Shop shop;

	private Backend() {
	}

	/**
	 * The address that the hosts file (jdk.net.hosts.file) gives the app's host names, so that the
	 * file alone says where the servers listen; 127.0.0.1 without one. Another 127.x address there
	 * lets several runs go side by side.
	 */
	private static String address() throws IOException {
		String hosts = System.getProperty("jdk.net.hosts.file");
		if (hosts != null) {
			for (String line : Files.readAllLines(new File(hosts).toPath(), StandardCharsets.UTF_8)) {
				String[] f = line.trim().split("\\s+");
				if (f.length > 1 && !f[0].startsWith("#") && !f[1].equals("localhost")) {
					return f[0];
				}
			}
		}
		return LOOPBACK;
	}

	/** Starts the servers once; later calls do nothing until stop(). */
	public static synchronized void start() {
		if (!servers.isEmpty()) {
			return;
		}
		// Robolectric loads this class anew for each sandbox: the servers of another one give way.
		Object other = System.getProperties().get(RUNNING);
		if (other instanceof Runnable) {
			((Runnable) other).run();
		}
		try {
			shop = new Shop(readSeed());
			executor = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "backend-stand-in");
				t.setDaemon(true);
				return t;
			});
			initJdkTls();
			SSLContext ssl = sslContext();
			InetAddress loopback = InetAddress.getByName(address());
			HttpServer http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
			servers.add(http);
			for (int port : HTTPS_PORTS) {
				HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, port), 0);
				https.setHttpsConfigurator(new HttpsConfigurator(ssl));
				servers.add(https);
			}
			for (HttpServer server : servers) {
				server.createContext("/", Backend::handle);
				server.setExecutor(executor);
				server.start();
			}
			System.getProperties().put(RUNNING, (Runnable) Backend::stop);
		} catch (Exception e) {
			stop();
			throw new IllegalStateException("backend stand-in did not start", e);
		}
	}

	/** Stops the servers and drops their data; start() then begins anew from the seed. */
	public static synchronized void stop() {
		if (!servers.isEmpty()) {
			System.getProperties().remove(RUNNING);
		}
		for (HttpServer server : servers) {
			server.stop(0);
		}
		servers.clear();
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
		}
		shop = null;
	}

	/** The verification code last sent to mobile by the stand-in's SMS step, or null. */
	public static synchronized String codeSentTo(String mobile) {
		return shop == null ? null : shop.codeSentTo(mobile);
	}

	// ---- requests ----

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String host = exchange.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
			String path = uri.getRawPath() == null ? "/" : uri.getRawPath().replaceAll("/{2,}", "/");
			Map<String, String> params = new LinkedHashMap<String, String>();
			parseForm(uri.getRawQuery(), params);
			byte[] body = readAll(exchange.getRequestBody());
			String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			parseBody(body, contentType, params);

			byte[] media = Media.file(path);
			if (media != null) {
				send(exchange, 200, "audio/wav", media);
				return;
			}
			if (isImage(host, path)) {
				send(exchange, 200, "image/png", png(host + path));
				return;
			}
			if (Services.download(exchange, path)) return;
			String key = path.replaceFirst("^/", "");
			if (key.equals("sltRouter") && params.containsKey("method")) {
				key = params.get("method");
			}
			Shop.Reply reply;
			synchronized (Backend.class) {
				reply = shop == null ? null : shop.handle(key, params, cookie(exchange, Shop.SESSION_COOKIE));
			}
			if (reply == null) {
				JsonObject missing = new JsonObject();
				missing.addProperty("statusCode", "404");
				missing.addProperty("message", "no such method: " + key);
				send(exchange, 404, "application/json;charset=UTF-8", missing.toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (reply.session != null) {
				exchange.getResponseHeaders().add("Set-Cookie", Shop.SESSION_COOKIE + "=" + reply.session + "; Path=/");
			}
			if (reply.json.isJsonPrimitive()) {
				send(exchange, 200, "text/html;charset=UTF-8", reply.json.getAsString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			send(exchange, 200, "application/json;charset=UTF-8", reply.json.toString().getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			JsonObject error = new JsonObject();
			error.addProperty("statusCode", "500");
			error.addProperty("message", String.valueOf(e));
			send(exchange, 500, "application/json;charset=UTF-8", error.toString().getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String cookie(HttpExchange exchange, String name) {
		List<String> headers = exchange.getRequestHeaders().get("Cookie");
		if (headers == null) {
			return null;
		}
		for (String header : headers) {
			for (String part : header.split(";")) {
				String[] pair = part.trim().split("=", 2);
				if (pair.length == 2 && pair[0].equals(name)) {
					return pair[1];
				}
			}
		}
		return null;
	}

	private static void parseForm(String raw, Map<String, String> into) {
		if (raw == null || raw.isEmpty()) {
			return;
		}
		for (String part : raw.split("&")) {
			if (part.isEmpty()) {
				continue;
			}
			String[] pair = part.split("=", 2);
			into.put(decode(pair[0]), pair.length > 1 ? decode(pair[1]) : "");
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	/** Form bodies and JSON object bodies (their top-level members as strings) become parameters. */
	private static void parseBody(byte[] body, String contentType, Map<String, String> into) {
		if (body.length == 0) {
			return;
		}
		String text = new String(body, StandardCharsets.UTF_8).trim();
		String type = contentType == null ? "" : contentType.toLowerCase();
		if (type.contains("json") || text.startsWith("{")) {
			try {
				JsonElement json = JsonParser.parseString(text);
				if (json.isJsonObject()) {
					for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
						JsonElement v = e.getValue();
						into.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
					}
				}
			} catch (RuntimeException ignored) {
				// not JSON after all: no parameters from the body
			}
		} else if (type.isEmpty() || type.contains("x-www-form-urlencoded")) {
			parseForm(text, into);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	// ---- images ----

	private static boolean isImage(String host, String path) {
		String lower = path.toLowerCase();
		return host.startsWith("img") || host.startsWith("images.")
				|| lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)$");
	}

	/** A 64 x 64 PNG of one colour, the colour taken from the path so each picture differs. */
	static byte[] png(String seed) throws IOException {
		int hash = seed.hashCode();
		Color colour = new Color(64 + (hash & 0x7f), 64 + ((hash >> 8) & 0x7f), 64 + ((hash >> 16) & 0x7f));
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 64; y++) {
			for (int x = 0; x < 64; x++) {
				image.setRGB(x, y, colour.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	// ---- seed, hosts and certificate ----

	private static JsonObject readSeed() throws IOException {
		String file = System.getProperty("backend.seed");
		try (InputStream in = file != null ? new FileInputStream(file)
				: Backend.class.getResourceAsStream("/backend/seed.json")) {
			if (in == null) {
				throw new IOException("backend/seed.json is not on the class path");
			}
			return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	/** Host names of the hosts file: the one the JVM was given, else backend/hosts on the class path. */
	private static List<String> hostNames() throws IOException {
		String file = System.getProperty("jdk.net.hosts.file");
		List<String> names = new ArrayList<String>();
		try (InputStream in = file != null ? new FileInputStream(file)
				: Backend.class.getResourceAsStream("/backend/hosts")) {
			if (in == null) {
				throw new IOException("backend/hosts is not on the class path");
			}
			for (String line : new String(readAll(in), StandardCharsets.UTF_8).split("\n")) {
				String[] fields = line.replaceFirst("#.*", "").trim().split("\\s+");
				for (int i = 1; i < fields.length; i++) {
					if (!names.contains(fields[i])) {
						names.add(fields[i]);
					}
				}
			}
		}
		return names;
	}

	private static SSLContext sslContext() throws Exception {
		String given = System.getProperty("backend.keyStore");
		char[] password;
		KeyStore keys = KeyStore.getInstance("PKCS12");
		if (given != null) {
			password = System.getProperty("backend.keyStorePassword", DEFAULT_PASSWORD).toCharArray();
			try (InputStream in = new FileInputStream(given)) {
				keys.load(in, password);
			}
		} else {
			password = DEFAULT_PASSWORD.toCharArray();
			File dir = Files.createTempDirectory("backend-tls").toFile();
			File keyFile = new File(dir, "backend.p12");
			generateKey(keyFile, password);
			try (InputStream in = new FileInputStream(keyFile)) {
				keys.load(in, password);
			}
			writeTrustStore(keys.getCertificate("backend"), new File(dir, "truststore.p12"));
			// the JVM trusts the first certificate only: later starts keep this key
			System.setProperty("backend.keyStore", keyFile.getPath());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		return ssl;
	}

	/**
	 * The JDK's TLS reads its EC groups once, on first use, from the first provider of EC
	 * parameters. Under Robolectric that is Conscrypt, which cannot make them, so the servers'
	 * first handshake would fail: that first use happens here with such providers set aside.
	 */
	private static void initJdkTls() throws Exception {
		Provider[] providers = Security.getProviders();
		List<Provider> aside = new ArrayList<Provider>();
		for (Provider p : providers) {
			if (p.getName().equals("SunEC")) {
				break;
			}
			if (p.getService("AlgorithmParameters", "EC") != null) {
				aside.add(p);
			}
		}
		for (Provider p : aside) {
			Security.removeProvider(p.getName());
		}
		try {
			SSLContext jdk = SSLContext.getInstance("TLS");
			jdk.init(null, null, null);
			jdk.createSSLEngine();
		} finally {
			for (Provider p : aside) {
				Security.insertProviderAt(p, java.util.Arrays.asList(providers).indexOf(p) + 1);
			}
		}
	}

	/** A self-signed RSA key for every host name, made by the JDK's keytool. */
	private static void generateKey(File keyFile, char[] password) throws Exception {
		StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
		for (String name : hostNames()) {
			san.append(",dns:").append(name);
		}
		String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		String pass = new String(password);
		Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA",
				"-keysize", "2048", "-validity", "3650", "-dname", "CN=backend stand-in", "-ext", san.toString(),
				"-keystore", keyFile.getPath(), "-storetype", "PKCS12", "-storepass", pass, "-keypass", pass)
				.redirectErrorStream(true).start();
		String output = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
		if (process.waitFor() != 0) {
			throw new IOException("keytool failed: " + output);
		}
	}

	private static void writeTrustStore(Certificate certificate, File fallback) throws Exception {
		String path = System.getProperty("javax.net.ssl.trustStore");
		if (path == null) {
			path = fallback.getPath();
			System.setProperty("javax.net.ssl.trustStore", path);
		}
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword", DEFAULT_PASSWORD).toCharArray();
		// JKS keeps certificates unencrypted, so the JVM reads them with or without the password.
		KeyStore trust = KeyStore.getInstance("JKS");
		trust.load(null, password);
		trust.setCertificateEntry("backend", certificate);
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			trust.store(out, password);
		}
	}
}
