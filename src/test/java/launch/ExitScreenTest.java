/*
 * Starts a local HTTP server on a free port that serves files from stubs/adserver, with JSON
 * rewritten so its icon URLs point back at the same server. The exit screen is then opened with
 * its AsyncTasks captured and run by hand, after adsBaseUrl is set. One test checks the rows,
 * icons, store links and buttons; the other stops the server first and expects an empty list. The
 * server field is shared with the @After method, which stops it if it is still set.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.MoreApps;
import com.drarebex.cam.function1.activity.SlashActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.Activity_Exit;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A9: the exit screen's more-apps list from the ads server, its rows and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    /**
     * Set while a test's server runs; a test that stops it itself sets it back to null.
     */
    private HttpServer server;

    /** Serves stubs/adserver as python's http.server does, its icon urls pointed at this server. */
    private String serveAdsFolder() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            // A request for /x is read from stubs/adserver/x, and a path with no regular file gets
            // a 404.
            Path file = Paths.get("stubs/adserver", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body != null && file.toString().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("http://127.0.0.1:8089/", base).getBytes(StandardCharsets.UTF_8);
            }
            // A length of -1 tells HttpServer that no body follows, which is used for the 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return base;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the exit screen with its list read from base. */
    private static Activity_Exit openExit(String base) {
        List<Runnable> tasks = new ArrayList<>();
        // Queuing the AsyncTasks instead of running them keeps the fetch from starting before
        // adsBaseUrl is set below.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        exit.adsBaseUrl = base;
        // The queued tasks run on the test thread, then idling delivers their posted results to
        // the screen.
        tasks.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    @Test
    public void listShowsTheServersAppsFirstTwoInPlaceAndOpensTheirStorePages() throws Exception {
        String base = serveAdsFolder();
        Activity_Exit exit = openExit(base);

        // The first two names keep the server's order; the next three are compared as a set, so
        // their order is not pinned.
        assertEquals(Arrays.asList("Notes", "Calculator"), MoreApps.names.subList(0, 2));
        assertEquals(new HashSet<>(Arrays.asList("Flashlight", "Weather", "Music Player")), new HashSet<>(MoreApps.names.subList(2, 5)));
        ViewGroup rows = (ViewGroup) exit.adsRecyclerView.getChildAt(0);
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = rows.getChildAt(i);
            assertEquals(MoreApps.names.get(i), ((TextView) row.findViewById(R.id.textview1s)).getText().toString());
            ImageView icon = row.findViewById(R.id.imgIco1s);
            // Icons arrive asynchronously, so each row is polled every 10 ms, draining the main
            // looper, for up to 1000 tries.
            for (int wait = 0; wait < 1000 && icon.getDrawable() == null; wait++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(icon.getDrawable());
        }

        rows.getChildAt(3).findViewById(R.id.cardview123).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + MoreApps.packageNames.get(3), store.getDataString());

        exit.findViewById(R.id.exitButtonRate).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Home finishes the exit screen, and Screens.follow is given SlashActivity as the screen
        // expected next.
        exit.findViewById(R.id.exitButtonHome).performClick();
        assertTrue(exit.isFinishing());
        Screens.follow(exit, SlashActivity.class);
    }

    @Test
    public void unreachableServerLeavesTheListEmptyAndExitFinishes() throws Exception {
        String base = serveAdsFolder();
        // The server is stopped before the screen opens so every request fails, and it is nulled
        // so @After skips it.
        server.stop(0);
        server = null;
        Activity_Exit exit = openExit(base);
        // With no response, the list has zero rows, yet Exit still finishes the screen.
        assertEquals(0, ((ViewGroup) exit.adsRecyclerView.getChildAt(0)).getChildCount());

        exit.findViewById(R.id.exitButtonExit).performClick();
        assertTrue(exit.isFinishing());
    }
}
