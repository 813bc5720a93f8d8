package com.example.yiyaoguan111.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;

import com.example.yiyaoguan111.api.AddCartURIServiceAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CreateOrderServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The request base every job goes through (handler -> api -> BaseAPI -> HTTP): the answer, good,
 * failed or garbled, ends in the handler's callback on the main thread, with no entity when the
 * request failed. A small server of the test's own gives the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBaseTest {

    private HttpServer server;
    private volatile int status;
    private volatile String body;
    private volatile String setCookie;
    private final List<String> forms = new ArrayList<>();
    private final List<String> cookies = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        server.createContext("/", exchange -> {
            synchronized (forms) {
                forms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                cookies.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            if (setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", setCookie);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void answersEndInTheCallbackOnTheMainThread() throws Exception {
        // a real answer shape with a missing field: the entity comes with that field empty
        setCookie = "sessionId=s-42; Path=/";
        CommonEntity entity = (CommonEntity) call(cartApi(), 200, "{\"statusCode\":\"1\",\"code\":0}");
        assertEquals("1", entity.getStatusCode());
        assertNull(entity.getMessage());
        assertTrue(forms.get(0).contains("count=2"));
        setCookie = null;

        // an error status and a garbled body both end in the callback with no entity
        assertNull(call(cartApi(), 500, "{\"statusCode\":\"500\"}"));
        assertNull(call(cartApi(), 200, "<html>502 Bad Gateway</html>"));
        // an answer without a field that the order's parse requires gives no entity either
        assertNull(call(new CreateOrderServiceAPI(context, new ArrayList<NameValuePair>()), 200,
                "{\"statusCode\":\"1\",\"payType\":\"1\",\"payFlag\":\"0\"}"));
        // the session the server set goes back with the next requests
        assertEquals("sessionId=s-42", cookies.get(1));
        assertEquals("sessionId=s-42", cookies.get(2));
    }

    @Test
    public void noNetworkEndsInTheCallbackWithoutARequest() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        final List<Object> got = new ArrayList<>();
        new AddCartHandler(context, "user-1", "p-1", "1", "0", "", "0", entity -> {
            got.add(entity);
            got.add(Thread.currentThread());
        }).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertNull(got.get(0));
        assertSame(Looper.getMainLooper().getThread(), got.get(1));
    }

    private BaseAPI cartApi() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("count", "2"));
        return new AddCartURIServiceAPI(context, parameters);
    }

    /**
     * Sends the request the way the services do, from a handler; the test's server gives the
     * answer. Returns the entity that reached the handler's callback.
     */
    private Object call(final BaseAPI api, int status, String body) throws Exception {
        this.status = status;
        this.body = body;
        api.setMethod("http://localhost:" + server.getAddress().getPort() + "/sltRouter");
        final Object[] got = new Object[2];
        new HandlerHelp(context) {
            private Object entity;

            @Override
            public void doTask(Message msg) {
                if (api.doPost()) {
                    entity = api.getHandleResult();
                }
            }

            @Override
            public void doTaskAsNoNetWork(Message msg) {
            }

            @Override
            public void updateUI() {
                got[0] = Thread.currentThread();
                got[1] = entity;
            }
        }.execute();
        for (int i = 0; i < 1000 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(Looper.getMainLooper().getThread(), got[0]);
        return got[1];
    }
}
