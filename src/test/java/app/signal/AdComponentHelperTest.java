/*
 * Robolectric tests of AdComponentHelper in the roles its constructor argument selects: building
 * the component graph around an Application, mapping failed app set ID tasks, reporting and
 * retrying webview signal setup, and rendering a loaded ad into SlashActivity's placeholder. The
 * After hook clears the shared AdsConfig flags so flag values set in one test do not carry into
 * the next.
 */
package app.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.IInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.appset.AppSetIdClient;
import app.client.AdsConfig;
import app.client.MediaContentImpl;
import app.component.AppComponent;
import app.component.ComponentInstance;
import app.component.ComponentResult;
import app.component.SharedModule;
import app.errors.ApiError;
import app.pending.PendingTask;
import app.webview.SdkWebView;
import app.webview.SignalCollector;

import com.drarebex.cam.function1.activity.SlashActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.xd0;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L13: AdComponentHelper as the SDK calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdComponentHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        AdsConfig.instance.flags.clear();
    }

    @Test
    public void createComponentWiresTheGraphAroundTheApplication() {
        try {
            // Without an Application the build throws IllegalStateException carrying exactly the
            // asserted message.
            new AdComponentHelper((Object) null).createComponent();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("android.app.Application must be set", e.getMessage());
        }
        AppComponent component = new AdComponentHelper(app).createComponent();
        assertSame(component, component.self);
        assertSame(app, component.contextProvider.get());
        // The queue provider returns one instance each call and holds the dispatcher as its
        // dependency, while the engine provider returns a new instance each time.
        ComponentInstance queue = (ComponentInstance) component.callbackQueueProvider.get();
        assertSame(component.dispatcher, queue.dependency);
        assertSame(queue, component.callbackQueueProvider.get());

        ComponentResult root = (ComponentResult) component.rootProvider.get();
        assertSame(root, component.rootProvider.get());
        // The root's parts are, in order, the application, the coordinator and the queue; the
        // coordinator holds the shared module first and the event dispatcher at index 5.
        ComponentResult coordinator = (ComponentResult) root.parts[1];
        assertEquals("coordinator", coordinator.name);
        assertSame(app, root.parts[0]);
        assertSame(queue, root.parts[2]);
        assertSame(SharedModule.INSTANCE, coordinator.parts[0]);
        assertSame(component.eventDispatcherProvider.get(), coordinator.parts[5]);
        assertNotSame(component.engineProvider.get(), component.engineProvider.get());
    }

    /**
     * Builds a task that has already failed with e.
     */
    private static PendingTask failed(Exception e) {
        PendingTask task = new PendingTask();
        task.setException(e);
        return task;
    }

    @Test
    public void applyFallsBackOrFailsByStatusCode() {
        // Codes 43001, 43002, 43003 and 17 give a successful task, while 43000 and 15 give
        // failures carrying the asserted messages.
        AdComponentHelper helper = new AdComponentHelper(new AppSetIdClient(app));
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            assertTrue(((PendingTask) helper.apply(failed(new ApiError(code)))).isSuccessful());
        }
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((PendingTask) helper.apply(failed(new ApiError(43000)))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((PendingTask) helper.apply(failed(new ApiError(15)))).getException().getMessage());
        // Code 17 alone succeeds above, but canceled with that code the task comes back as is,
        // just like code 8 and a plain Exception.
        PendingTask canceled = failed(new ApiError(17));
        canceled.canceled = true;
        for (PendingTask kept : new PendingTask[] {failed(new ApiError(8)), failed(new Exception()), canceled}) {
            assertSame(kept, helper.apply(kept));
        }
    }

    @Test
    public void webviewInitIsReportedAndRetriedUpToTheLimit() {
        List<Map<String, String>> reports = new ArrayList<>();
        int[] retries = {0};
        // Reports are caught through the xd0 callback and retries counted by overriding
        // retryInitialization.
        SignalCollector collector = new SignalCollector(app, new xd0() {
            @Override
            public void a(Map<String, String> params) {
                reports.add(params);
            }
        }) {
            @Override
            public void retryInitialization() {
                retries[0]++;
            }
        };
        AdComponentHelper helper = new AdComponentHelper(collector);
        // With ci.o9 at 2, three failures give only two retries; the third report, index 2,
        // carries action sgf, the exception message and a retry count of 2 as a string.
        AdsConfig.instance.flags.put(ci.o9, 2);
        for (int i = 0; i < 3; i++) {
            helper.n(new RuntimeException("boom"));
        }
        assertEquals(2, retries[0]);
        assertEquals("sgf", reports.get(2).get("action"));
        assertEquals("boom", reports.get(2).get("sgf_reason"));
        assertEquals("2", reports.get(2).get("sgi_rn"));

        // A successful init adds an sgs report as the fourth entry and marks the collector
        // initialized.
        helper.j(new SdkWebView(app));
        assertEquals("sgs", reports.get(3).get("action"));
        assertTrue(collector.initialized.get());

        // With the flag off, a success is not reported and a failure is not retried.
        AdsConfig.instance.flags.put(ci.n9, false);
        // Resetting initialized and the retry count makes the next success and failure look like
        // first tries, yet reports rise from 4 only to 5 and retries stay at 2.
        collector.initialized.set(false);
        collector.retryCount.set(0);
        helper.j(new SdkWebView(app));
        helper.n(new RuntimeException("boom"));
        assertEquals(5, reports.size());
        assertEquals(2, retries[0]);
    }

    @Test
    public void onAdLoadedRendersTheAdIntoThePlaceholder() {
        // A set-up SlashActivity supplies the placeholder FrameLayout the helper renders into.
        SlashActivity activity = Robolectric.buildActivity(SlashActivity.class).setup().get();
        AdComponentHelper helper = new AdComponentHelper(activity);
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder_progress);

        // An ad with only a headline and media shows the headline, hides the other text, rating
        // and advertiser views as INVISIBLE and the icon as GONE.
        tq bare = new tq();
        bare.headline = "Headline";
        bare.media = new MediaContentImpl(() -> null);
        helper.onAdLoaded(bare);
        NativeAdView view = (NativeAdView) placeholder.getChildAt(0);
        assertSame(bare, view.getNativeAd());
        assertEquals("Headline", ((TextView) view.getHeadlineView()).getText().toString());
        for (View optional : new View[] {view.getBodyView(), view.getCallToActionView(), view.getPriceView(),
                view.getStoreView(), view.getStarRatingView(), view.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, optional.getVisibility());
        }
        assertEquals(View.GONE, view.getIconView().getVisibility());

        tq full = new tq();
        full.headline = "Headline";
        full.body = "Body";
        full.callToAction = "Install";
        full.price = "Free";
        full.store = "Store";
        full.advertiser = "Advertiser";
        full.starRating = 4.5;
        full.c = new tq.Image(new ColorDrawable(0xFF43A047));
        IInterface videoController = Binder::new;
        full.media = new MediaContentImpl(() -> videoController);
        helper.onAdLoaded(full);
        // A second ad destroys the one shown before, becomes the activity's ad and replaces the
        // view, so the placeholder keeps one child.
        assertTrue(bare.destroyed);
        assertSame(full, activity.nativeAd);
        assertEquals(1, placeholder.getChildCount());
        view = (NativeAdView) placeholder.getChildAt(0);
        assertEquals("Body", ((TextView) view.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) view.getCallToActionView()).getText().toString());
        assertEquals("Free", ((TextView) view.getPriceView()).getText().toString());
        assertEquals("Store", ((TextView) view.getStoreView()).getText().toString());
        assertEquals("Advertiser", ((TextView) view.getAdvertiserView()).getText().toString());
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);
        // The icon shows the drawable from the ad's image, and the media controller is set to the
        // video controller with callbacks attached.
        assertSame(full.c.b, ((ImageView) view.getIconView()).getDrawable());
        assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());
        assertSame(videoController, full.media.controller.o);
        assertTrue(full.media.controller.callbacks != null);

        // A finishing screen destroys a new ad and keeps the one it shows.
        activity.finish();
        tq late = new tq();
        helper.onAdLoaded(late);
        assertTrue(late.destroyed);
        assertSame(full, activity.nativeAd);
    }
}
