/*
 * Starts a loopback HttpServer with /echo and /text handlers before each test and creates a
 * RequestQueueHolder over the Robolectric application. The tests then send requests through the
 * static RequestQueueHolder.enqueueRequest and requestQueue, and wait on each returned iv with
 * await. await sleeps and drains the main looper between checks, so work posted there can run and
 * complete the future. awaitFailure passes only when the future fails with an x8 cause. The cases
 * cover the method, header and body round trip, charset decoding, SignalRequest's raw results and
 * errors, and requests stalled on a socket that never answers.
 */
package app.signal;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.x8;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L10: requests sent through the shared queue to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back into base once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the method, the X-Test header and the body.
        server.createContext("/echo", exchange -> {
            // An absent X-Test header reads as "null" and an empty body as "", which is why a
            // header-less GET echoes "GET null " with a trailing space.
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            byte[] bytes = reply.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        // Sends "café" in UTF-8 under the Content-Type given in the query.
        server.createContext("/text", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if (query != null) {
                // The query carries the Content-Type with '+' for the space, so
                // "text/plain;+charset=UTF-8" becomes "text/plain; charset=UTF-8"; with no query,
                // no Content-Type header is sent.
                exchange.getResponseHeaders().set("Content-Type", query.replace('+', ' '));
            }
            byte[] bytes = "café".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The instance is not kept; the tests reach the holder only through its static
        // enqueueRequest and requestQueue.
        new RequestQueueHolder(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls for up to 10 seconds, sleeping 5 ms and idling the main looper each round; get with a
     * zero wait then returns the result or throws, so a future still pending at the deadline fails
     * the test instead of blocking it.
     */
    private static Object await(iv future) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!future.isDone() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return future.get(0, TimeUnit.MILLISECONDS);
    }

    private static void awaitFailure(iv future) throws Exception {
        try {
            await(future);
            // Reached only if the request succeeded, which counts as a test failure here.
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof x8);
        }
    }

    @Test
    public void getAndPostSendMethodHeadersAndBody() throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Test", "one");
        // The first argument picks the method, 0 echoed as GET and 1 as POST, and a null body
        // echoes as an empty string.
        assertEquals("GET one ", await(RequestQueueHolder.enqueueRequest(0, base + "/echo", headers, null)));
        headers.put("X-Test", "two");
        assertEquals("POST two hello",
                await(RequestQueueHolder.enqueueRequest(1, base + "/echo", headers, "hello".getBytes(UTF_8))));
    }

    @Test
    public void bodyIsDecodedByTheContentTypeCharset() throws Exception {
        byte[] sent = "café".getBytes(UTF_8);
        // With charset=UTF-8 the two bytes of é decode back to "café".
        assertEquals("café", await(RequestQueueHolder.enqueueRequest(0, base + "/text?text/plain;+charset=UTF-8", null, null)));
        // With no Content-Type, or one without a charset, the body is decoded as ISO-8859-1, so
        // é's two UTF-8 bytes become two separate characters.
        assertEquals(new String(sent, "ISO-8859-1"), await(RequestQueueHolder.enqueueRequest(0, base + "/text", null, null)));
        assertEquals(new String(sent, "ISO-8859-1"), await(RequestQueueHolder.enqueueRequest(0, base + "/text?text/plain", null, null)));
        // An unknown charset name falls back to new String(sent), the platform default charset.
        assertEquals(new String(sent), await(RequestQueueHolder.enqueueRequest(0, base + "/text?text/plain;+charset=x-none", null, null)));
    }

    @Test
    public void signalRequestGetsTheRawResponseAndErrorsReachTheListener() throws Exception {
        iv response = new iv();
        // A 404 completes the SignalRequest's future instead of failing it; the assertion reads
        // 404 from field a of the s8 result.
        RequestQueueHolder.requestQueue.a(new SignalRequest(base + "/missing", response));
        assertEquals(404, ((s8) await(response)).a);

        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with no listener, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String unreachable = "http://127.0.0.1:" + closedPort + "/";
        // Both kinds of request to the closed port, the enqueueRequest future and a SignalRequest,
        // must end in an x8 failure.
        iv[] failing = {new iv(), RequestQueueHolder.enqueueRequest(0, unreachable, null, null)};
        RequestQueueHolder.requestQueue.a(new SignalRequest(unreachable, failing[0]));
        for (iv future : failing) {
            awaitFailure(future);
        }
    }

    @Test
    public void unansweredRequestsTimeOutAndLaterOnesAreStillSent() throws Exception {
        // Connections to it are accepted, but nothing ever answers.
        try (ServerSocket silent = new ServerSocket(0)) {
            iv[] stalled = new iv[4];
            for (int i = 0; i < stalled.length; i++) {
                // Four requests to the silent socket are queued before the echo request. The echo
                // must still answer, so stalled requests don't hold up later ones, and each
                // stalled one must then fail within await's 10 seconds rather than hang.
                stalled[i] = RequestQueueHolder.enqueueRequest(0, "http://127.0.0.1:" + silent.getLocalPort() + "/", null, null);
            }
            assertEquals("GET null ", await(RequestQueueHolder.enqueueRequest(0, base + "/echo", null, null)));
            for (iv future : stalled) {
                awaitFailure(future);
            }
        }
    }
}
