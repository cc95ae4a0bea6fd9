/*
 * Tests HttpHelper's GET and POST against a local HttpServer on a free loopback port. serve starts
 * a server with one handler that records the method, decoded URI, body and user header into
 * fields, then answers with a fixed status and body. Each test sends through HttpHelper with
 * mCallBack, which keeps either the success body or the error message and code, and reads the
 * result through MyJSUtil.checkResponse. The assertions read these fields as soon as the send call
 * returns, so they expect the handler and the callback to have run by then. stop shuts the server
 * down after each test.
 */
package com.ys56.lib.net.Http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.ys56.saas.utils.MyJSUtil;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHelperTest {

    /**
     * Stays null until serve runs, which is why stop checks it before stopping.
     */
    private HttpServer mServer;
    /**
     * Written on the server's handler thread and read on the test thread once the send call
     * returns.
     */
    private String mMethod, mUri, mBody, mUser;
    private String mReply;
    /**
     * Only the error callback sets this, so it stays 0 after a success.
     */
    private int mErrorCode;

    /**
     * Port 0 lets the system pick a free port, and backlog 0 uses the system default. The returned
     * URL's path /v1.0/x is matched by the "/" context.
     */
    private String serve(int status, String reply) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", ex -> {
            mMethod = ex.getRequestMethod();
            // The URI is decoded so the assertion can compare the Chinese keyword and the space
            // directly.
            mUri = URLDecoder.decode(ex.getRequestURI().toString(), StandardCharsets.UTF_8);
            mBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            mUser = ex.getRequestHeaders().getFirst("YSWL_SAAS_UserName");
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the char count: each Chinese character takes
            // three bytes, so using reply.length() would cut the body short.
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        mServer.start();
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/v1.0/x";
    }

    @After
    public void stop() {
        // The delay of 0 stops the server without waiting for open exchanges.
        if (mServer != null) mServer.stop(0);
    }

    // as BaseModel.request: the callback's string, checked by MyJSUtil
    private final HttpCallBack mCallBack = new HttpCallBack() {
        @Override
        public void onResponse(String response) {
            mReply = response;
        }

        @Override
        public void ErrorListener(String errorMessage, int errorCode) {
            mReply = errorMessage;
            mErrorCode = errorCode;
        }
    };

    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("YSWL_SAAS_UserName", "u1");
        return headers;
    }

    @Test
    public void aGetSendsAQueryStringAndASuccessHandsOnTheBody() throws IOException {
        String url = serve(200, "[{\"id\":1}]");
        Map<String, Object> params = new LinkedHashMap<>();
        // LinkedHashMap keeps the insertion order, so the query must come out as keyword and then
        // page. The null-valued Name is expected to be left out entirely.
        params.put("keyword", "红 XL");
        params.put("Name", null);
        params.put("page", 2);
        HttpHelper.sendGet(url, params, headers(), mCallBack);
        assertEquals("GET", mMethod);
        assertEquals("/v1.0/x?keyword=红 XL&page=2", mUri);
        assertEquals("u1", mUser);
        assertEquals("[{\"id\":1}]", MyJSUtil.checkResponse(mReply));
    }

    @Test
    public void aPostSendsJsonAndAnErrorStatusGivesTheServersMessageAndCode() throws IOException {
        String url = serve(400, "{\"code\":1500,\"msg\":\"库存不足\"}");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", 7);
        HttpHelper.sendPost(url, params, headers(), mCallBack);
        assertEquals("POST", mMethod);
        assertEquals("{\"userId\":7}", mBody);
        assertEquals("u1", mUser);
        assertEquals(400, mErrorCode);
        // On status 400 the code comes from the HTTP status, while checkResponse wraps the
        // server's msg and code from the JSON body in its markers.
        assertEquals("&;;;;&库存不足#;;;;#1500", MyJSUtil.checkResponse(mReply));

        // Adding a null key with a list value makes the posted body just that list, [1,2], instead
        // of an object.
        params.put(null, Arrays.asList(1, 2));
        HttpHelper.sendPost(url, params, headers(), mCallBack);
        assertEquals("[1,2]", mBody);
    }

    @Test
    public void noConnectionGivesTheNetworkFailure() throws IOException {
        int port;
        // The socket is closed when the try block ends, so the port it was given has no listener
        // and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        HttpHelper.sendGet("http://127.0.0.1:" + port + "/", new HashMap<>(), headers(), mCallBack);
        // -2 is the code for a failed connection, and it also appears inside the message.
        assertEquals(-2, mErrorCode);
        assertEquals("&;;;;&网络无法连接！#;;;;#-2", MyJSUtil.checkResponse(mReply));
    }
}
