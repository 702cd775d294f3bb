/*
 * Tests the Api request and download helpers against a local HTTP server on a free loopback port.
 * Setup starts the server and points the system property dlxhw.api.base at it, so requests reach
 * it; teardown releases any stalled handler, stops the server and clears the property. The api.php
 * handler records the raw query and the token header, then replies with whatever the test stored
 * in answer. Tests wait on a callback's end flag through idleUntil, since responses arrive on the
 * server's and Kalle's threads.
 */
package com.belbedex.dlxhw.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.Home;
import com.belbedex.dlxhw.entity.HttpEntity;
import com.belbedex.dlxhw.utils.FileUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.download.Callback;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ApiTest extends AppTestCase {

    /**
     * 20,000 ASCII bytes (ten digits repeated 2000 times), the body served for both downloads.
     */
    private static final byte[] FILE = "0123456789".repeat(2000).getBytes(StandardCharsets.UTF_8);

    /**
     * Holds the slow.apk handler open until stopServer counts it down.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private Application app;
    /**
     * Volatile because server handler threads write query and token and read answer, while the
     * test thread does the reverse.
     */
    private volatile String answer;
    private volatile String query;
    private volatile String token;

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Port 0 picks any free port, and the backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets the stalled slow.apk handler block one thread while other requests
        // still get served.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api.php", exchange -> {
            query = exchange.getRequestURI().getRawQuery();
            token = exchange.getRequestHeaders().getFirst("token");
            // Each test must set answer before it calls Api, since the handler encodes it for
            // every request.
            reply(exchange, answer.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/app.apk", exchange -> reply(exchange, FILE));
        // Sends a part of a long file, then stalls until the test ends.
        server.createContext("/slow.apk", exchange -> {
            // Declares ten times the bytes it sends (200,000 declared, 20,000 delivered), so the
            // client keeps waiting for the rest.
            exchange.sendResponseHeaders(200, FILE.length * 10L);
            exchange.getResponseBody().write(FILE);
            exchange.getResponseBody().flush();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        // The trailing slash matters because tests append paths such as app.apk straight onto this
        // base.
        System.setProperty("dlxhw.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @After
    public void stopServer() {
        // Released before stop so the stalled handler returns and closes its exchange.
        release.countDown();
        server.stop(0);
        System.clearProperty("dlxhw.api.base");
    }

    /**
     * Records each callback so assertions can run after onEnd; failCode stays null unless onFail
     * fired, which tells success from failure.
     */
    private static class Result extends ApiCallback<ArrayList<Home>> {
        ArrayList<Home> data;
        Integer failCode;
        String failMsg;
        boolean ended;

        @Override
        public void onSuccess(ArrayList<Home> result, HttpEntity<ArrayList<Home>> entity) {
            data = result;
        }

        @Override
        public void onFail(int code, String error) {
            failCode = code;
            failMsg = error;
        }

        @Override
        public void onEnd() {
            ended = true;
        }
    }

    /**
     * Sends keys out of sorted order and one value with a space, then idles in up to 500 rounds of
     * about 10 ms for onEnd; the assertTrue fails the test if it never came.
     */
    private Result getCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", "13800138000");
        params.put("b", "x y");
        params.put("action", "send");
        Result result = new Result();
        Api.getCode(app, params, result);
        idleUntil(() -> result.ended);
        assertTrue(result.ended);
        return result;
    }

    @Test
    public void getCodeSendsSortedQueryAndTokenAndParsesData() {
        // Saves a user holding only a token in the same file and key that UserUtils reads, so the
        // request should carry header token t-1.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user", "{\"token\":\"t-1\"}").commit();
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":[{},{}]}";
        Result result = getCode();
        // Keys arrive sorted and the space is form-encoded as +: phone, b, action are sent as
        // action, b, phone.
        assertEquals("action=send&b=x+y&phone=13800138000", query);
        assertEquals("t-1", token);
        assertEquals(2, result.data.size());
        assertEquals(Home.class, result.data.get(0).getClass());
        assertEquals(null, result.failCode);
    }

    @Test
    public void failuresReachOnFail() throws IOException {
        answer = "{\"code\":401,\"msg\":\"登录已过期\"}";
        Result result = getCode();
        // With no saved user, the token header is still sent, as an empty string.
        assertEquals("", token);
        assertEquals(Integer.valueOf(401), result.failCode);
        assertEquals("登录已过期", result.failMsg);
        // The server's failure message is also shown as a toast.
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(null, result.data);

        int closed;
        // Binds a free port and closes it at once, so connecting there is refused; that case must
        // map to the unknown-error message.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("dlxhw.api.base", "http://127.0.0.1:" + closed + "/");
        assertEquals(app.getString(R.string.http_exception_unknow_error), getCode().failMsg);
        // A .invalid host never resolves, so this case checks that a lookup failure maps to the
        // host message.
        System.setProperty("dlxhw.api.base", "http://nohost.invalid/");
        assertEquals(app.getString(R.string.http_exception_host), getCode().failMsg);
        // With no active network info, the call must fail with the network message.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.http_exception_network), getCode().failMsg);
    }

    /**
     * Acts as both the download callback and the progress listener; progress starts at -1 so the
     * test can tell when the first report arrived.
     */
    private static class Download implements Callback, com.yanzhenjie.kalle.download.Download.ProgressBar {
        String path;
        int progress = -1;
        boolean cancelled;
        boolean ended;

        public void onProgress(int progress, long byteCount, long speed) {
            this.progress = progress;
        }

        public void onStart() {
        }

        public void onFinish(String path) {
            this.path = path;
        }

        public void onException(Exception e) {
        }

        public void onCancel() {
            cancelled = true;
        }

        public void onEnd() {
            ended = true;
        }
    }

    @Test
    public void downloadReplacesTheFolderAndCanBeCancelled() throws IOException {
        // A stale file placed in the download folder first shows whether a download empties that
        // folder.
        File dir = new File(FileUtil.getRootPath(), "BaiFenZhiLiu/apk");
        assertTrue(dir.mkdirs());
        File old = new File(dir, "old.apk");
        assertTrue(old.createNewFile());
        String base = System.getProperty("dlxhw.api.base");

        Download download = new Download();
        Api.download(app, base + "app.apk", "app.apk", download, download);
        idleUntil(() -> download.ended);
        // The old file is gone, so download cleared the folder along with writing app.apk.
        assertFalse(old.exists());
        assertEquals(new File(dir, "app.apk").getAbsolutePath(), download.path);
        assertArrayEquals(FILE, Files.readAllBytes(new File(download.path).toPath()));
        // A fully received file ends at progress 100.
        assertEquals(100, download.progress);

        Download stalled = new Download();
        Canceller canceller = Api.download(app, base + "slow.apk", "slow.apk", stalled, stalled);
        // Waits for the first progress report, which means the first 20,000 bytes arrived and the
        // handler is now blocked on release.
        idleUntil(() -> stalled.progress >= 0);
        canceller.cancel();
        idleUntil(() -> stalled.ended);
        // Cancelling ends through onCancel, with no finished path and no slow.apk left in the
        // folder.
        assertTrue(stalled.cancelled);
        assertEquals(null, stalled.path);
        assertFalse(new File(dir, "slow.apk").exists());
    }
}
