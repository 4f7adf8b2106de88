/*
 * Adapts one object to many callback roles: the single target field holds whatever the current
 * role needs, and each callback casts it to that type before forwarding or acting on it.
 * Connection callbacks forward to a ConnectionHandler, accept stores into an AtomicReference, and
 * get wraps a ComponentDependency. onAdLoaded renders a native ad into a SlashActivity, apply
 * remaps failed app set ID tasks, and j and n record webview initialization success or failure on
 * a SignalCollector. The static loadBanner and createComponent build work around the context or
 * Application given to them.
 */
package app.signal;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.a71;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.x8;
import com.google.android.gms.internal.ads.xd0;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.SlashActivity;

import app.ads.AdFormatType;
import app.ads.AdRequestParams;
import app.appset.AppSetIdClient;
import app.binding.SpecHandler;
import app.callback.EventListener;
import app.client.AdsConfig;
import app.client.MediaContentImpl;
import app.common.BoundHandler;
import app.component.AppComponent;
import app.component.CachedProvider;
import app.component.ComponentDependency;
import app.component.ComponentInstance;
import app.component.ComponentProvider;
import app.component.ComponentResult;
import app.component.CoordinatorFactory;
import app.component.EngineControllerFactory;
import app.component.EngineFactory;
import app.component.ModuleValueProvider;
import app.component.ResponseReceiverFactory;
import app.component.RootFactory;
import app.component.SharedModule;
import app.component.StaticProvider;
import app.component.ValueProvider;
import app.connection.ConnectionHandler;
import app.connectivity.ConnectionListener;
import app.consumer.ResultConsumer;
import app.errors.ApiError;
import app.handlers.IndexedHandler;
import app.listeners.ComponentListener;
import app.listeners.NativeAdLoadedListener;
import app.module.ApplicationModule;
import app.nativead.AdLoadListener;
import app.pending.PendingTask;
import app.pending.TaskContinuation;
import app.runtime.AdsRuntime;
import app.spec.HandlerSpec;
import app.spec.PrimarySpec;
import app.spec.SecondarySpec;
import app.spec.TertiarySpec;
import app.tasks.BannerLoadTask;
import app.util.BackgroundExecutors;
import app.util.Logger;
import app.video.DefaultVideoCallbacks;
import app.webview.SdkWebView;
import app.webview.SignalCollector;

import java.util.concurrent.atomic.AtomicReference;

public final class AdComponentHelper implements 

v8, a71, ConnectionListener, TaskContinuation, AdLoadListener, ComponentProvider, ResultConsumer, ComponentListener {

  /**
   * The only state; because each callback casts it to a different type, a helper built for one
   * role fails with ClassCastException if a method of another role is called on it.
   */
  public Object target;

  // Binds a handler matching the kind of spec; other specs leave the target empty.
  public AdComponentHelper(HandlerSpec spec) {
    BoundHandler handler;
    if (spec instanceof PrimarySpec) {
      handler = new SpecHandler(this, 23);
    } else if (spec instanceof SecondarySpec) {
      handler = new SpecHandler(this, 8);
    } else {
      // Reached only after the first two kinds fail, so a spec of none of the three kinds returns
      // early with a null target and no handler is created.
      if (!(spec instanceof TertiarySpec)) {
        this.target = null;
        return;
      }
      handler = new SpecHandler(this, 22);
    }
    // Links both ways: the handler was given this helper at construction and now gets the spec,
    // while the helper's target points back to the handler.
    handler.spec = spec;
    this.target = handler;
  }

  /**
   * Loads a fixed BANNER-format ad and reports through adListener. ci.a(context) is called before
   * either flag is read. When both the ej.j flag and the ci.La flag are true, loading runs on
   * BackgroundExecutors.executor through a BannerLoadTask; otherwise the banner is built and
   * started on the calling thread.
   */
  public static void loadBanner(
      Context context,
      AdRequestParams adRequest,
      EventListener adListener) {
      
    AdFormatType size = AdFormatType.BANNER;
      
    
    ci.a(context);
    if (((Boolean) ej.j.k()).booleanValue()
        && ((Boolean) AdsConfig.instance.flags.get(ci.La)).booleanValue()) {
      BackgroundExecutors.executor.execute(new BannerLoadTask(context, size, adRequest, null, adListener, 2));
    } else {
      // A null adRequest is passed on as a null request instead of being dereferenced.
      nr banner = new nr(context, size, adRequest == null ? null : adRequest.request, null, 0);
      banner.p(adListener);
    }
  }

  /**
   * Callers choose the role by what they pass; SignalRequest passes its listener here and hands
   * the helper to the same constructor slot CharsetStringRequest fills with its error listener, so
   * m(x8) later forwards to that listener.
   */
  public AdComponentHelper(Object appRef) {
    this.target = appRef;
  }

  /**
   * Leaves target null; createComponent sets target on such a helper right after building it and
   * before storing it as a provider.
   */
  public AdComponentHelper() {}
  
  
  /**
   * Requires target to be a ConnectionHandler; the suspension cause is passed on unchanged.
   */
  @Override
  public final void onSuspended(int i) {
     ((ConnectionHandler)this.target).onSuspended(i);
  }
   
  @Override
  public final void onConnected() {
     ((ConnectionHandler)this.target).onConnected();
  }

 
  /**
   * Calls wh1.Z on SharedModule.INSTANCE and then wraps target as a ComponentDependency in a new
   * ComponentInstance, so each call builds a fresh instance; createComponent stores a helper of
   * this kind through CachedProvider.of.
   */
  @Override
  public final Object get() {
  
    wh1.Z(SharedModule.INSTANCE);
    ComponentDependency exceptionHandler = (ComponentDependency) target;
  
    return new ComponentInstance(exceptionHandler);
  }
  
  
  // Builds the component graph around the application held in the target.
  public final AppComponent createComponent() {
        
        // Fails fast when no Application was supplied; the message is the canonical class name
        // followed by " must be set", and the builder's capacity is the name length plus 18,
        // enough for that suffix.
        Object appRef = this.target;
        if ((Application) appRef == null) {
          String canonicalName = Application.class.getCanonicalName();
          StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 18);
          sb.append(canonicalName);
          sb.append(" must be set");
          throw new IllegalStateException(sb.toString());
        }
        
        Application application = (Application) appRef;
        
        AppComponent component = new AppComponent(0);
        component.self = component;
        
        if (application == null) {
          throw new NullPointerException("instance cannot be null");
        }
        
        ApplicationModule builder = new ApplicationModule(application);
        component.applicationModule = builder;
        
        // Providers are created in dependency order: later steps read fields such as
        // contextProvider, navigationProvider and callbackQueueProvider back from the component,
        // so moving a step above the one that sets what it reads would hand a null provider to a
        // factory.
        ModuleValueProvider lazyValueProvider = new ModuleValueProvider(builder, 0);
        component.contextProvider = CachedProvider.of(lazyValueProvider);

        StaticProvider navigationModuleProvider = StaticProvider.INSTANCE;
        component.navigationProvider = CachedProvider.of(navigationModuleProvider);
        
        component.dispatcher = new NativeAdLoadedListener(6, component);
        
        // Wraps the dispatcher in a fresh helper so that the callback queue provider's get()
        // builds a ComponentInstance around it.
        AdComponentHelper callbackEventQueue = new AdComponentHelper();
        callbackEventQueue.target = component.dispatcher;
        
        component.callbackQueueProvider = CachedProvider.of(callbackEventQueue);

        ValueProvider contextProvider = (ValueProvider) component.contextProvider;
        component.responseReceiverProvider = new ResponseReceiverFactory(builder, contextProvider);

        ValueProvider lazyEventDispatcherProvider = CachedProvider.of(new IndexedHandler(18, null));
        component.eventDispatcherProvider = lazyEventDispatcherProvider;
        
        // Reuses the context provider as the engine input; the local name refers to what it feeds,
        // not to a separate provider.
        ValueProvider lazyEngineControllerProvider = (ValueProvider) component.contextProvider;
        EngineFactory engineFactory = new EngineFactory(builder, lazyEngineControllerProvider);
        component.engineProvider = engineFactory;
        
        EngineControllerFactory engineControllerFactory =
                new EngineControllerFactory(lazyEventDispatcherProvider, engineFactory, lazyEngineControllerProvider);
        component.engineControllerProvider = engineControllerFactory;
        
        ValueProvider lazyNavigationModuleProvider = (ValueProvider) component.navigationProvider;
        ValueProvider lazyCallbackQueueProvider = (ValueProvider) component.callbackQueueProvider;
        ValueProvider lazyResponseReceiverProvider = (ValueProvider) component.responseReceiverProvider;

        // The coordinator gets the engine controller factory itself and the same event dispatcher
        // provider object the controller received.
        CoordinatorFactory coordinatorFactory = new CoordinatorFactory(
                builder, lazyNavigationModuleProvider, lazyEngineControllerProvider,
                lazyCallbackQueueProvider, lazyResponseReceiverProvider, engineControllerFactory,
                lazyEventDispatcherProvider);
        component.coordinatorProvider = coordinatorFactory;
                
        // Only the context, navigation, callback queue, event dispatcher and root providers go
        // through CachedProvider.of; the response receiver, engine, engine controller and
        // coordinator factories are stored as they are.
        component.rootProvider = CachedProvider.of(new RootFactory(lazyEngineControllerProvider, coordinatorFactory, lazyCallbackQueueProvider));

        return component;
    }
    
    /**
     * Requires target to be an AtomicReference; a later result overwrites an earlier one.
     */
    @Override
    public final void accept(ComponentResult result) {
      ((AtomicReference) this.target).set(result);
    }
    
    
    @Override
    public final void onAdLoaded(tq tqVar) {
        // If the activity is destroyed, finishing or being recreated for a configuration change,
        // the new ad is destroyed instead of shown, since no lasting view would hold it.
        if (((SlashActivity) this.target).isDestroyed()
            || ((SlashActivity) this.target).isFinishing()
            || ((SlashActivity) this.target).isChangingConfigurations()) {
            tqVar.destroy();
            return;
          }
          // The previously shown ad is destroyed before nativeAd is replaced, so the activity
          // keeps only the newest ad.
          NativeAd nativeAd = ((SlashActivity) this.target).nativeAd;
          if (nativeAd != null) {
            nativeAd.destroy();
          }
          ((SlashActivity) this.target).nativeAd = tqVar;
          FrameLayout frameLayout = (FrameLayout) ((SlashActivity) this.target).findViewById(R.id.fl_adplaceholder_progress);
          // Inflated without a parent; it is attached to frameLayout only at the end, after every
          // asset has been bound.
          NativeAdView adView = (NativeAdView) ((SlashActivity) this.target).getLayoutInflater().inflate(R.layout.ad_unified_banner_210, null);

          // Set the media view.
          adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

          // Set other ad assets.
          adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
          adView.setBodyView(adView.findViewById(R.id.ad_body));
          adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
          adView.setIconView(adView.findViewById(R.id.ad_app_icon));
          adView.setPriceView(adView.findViewById(R.id.ad_price));
          adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
          adView.setStoreView(adView.findViewById(R.id.ad_store));
          adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

          ((TextView) adView.getHeadlineView()).setText(tqVar.c());
          adView.getMediaView().setMediaContent(tqVar.h());

          // These assets aren't guaranteed to be in every NativeAd, so it's important to
          // check before trying to display them.
          if (tqVar.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
          } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(tqVar.b());
          }

          if (tqVar.g() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
          } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(tqVar.g());
          }

          // Unlike the text assets, which turn INVISIBLE and keep their space, a missing icon is
          // set to GONE so its space collapses.
          if (tqVar.c == null) {
            adView.getIconView().setVisibility(View.GONE);
          } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                tqVar.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
          }

          if (tqVar.i() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
          } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(tqVar.i());
          }

          if (tqVar.k() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
          } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(tqVar.k());
          }

          if (tqVar.j() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
          } else {
            ((RatingBar) adView.getStarRatingView())
                .setRating(tqVar.j().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
          }

          if (tqVar.f() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
          } else {
            ((TextView) adView.getAdvertiserView()).setText(tqVar.f());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
          }

          // Called only after all asset views are registered and filled.
          adView.setNativeAd(tqVar);

          // Media content of the ad with its controller.
          MediaContentImpl videoController = tqVar.h();
          VideoController controller = videoController.controller;
          fk content = videoController.content;

          // Hand the video controller of the content over when there is one.
          try {
            // content.e() is called twice; a RemoteException from either call is logged and the ad
            // is still shown without the controller handover.
            if (content.e() != null) {
              controller.L(content.e());
            }
          } catch (RemoteException e) {
            Logger.error("Exception occurred while getting video controller", e);
          }

          boolean hasCallbacks = false;
          // controller.o is read while holding controller.n, and DefaultVideoCallbacks are
          // installed only when o was already non-null at that moment.
          synchronized (controller.n) {
            if (controller.o != null) {
              hasCallbacks = true;
            }
          }
          if (hasCallbacks) {
            controller.setVideoLifecycleCallbacks(new DefaultVideoCallbacks());
          }
          
            // Any previous child of the frame is removed first, so the frame ends up holding just
            // the new ad view.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
    }

    
    /**
     * Remaps a failed app set ID task. Codes 43001, 43002, 43003 and 17 switch to the fallback
     * fetch; 43000 and 15 become a new failed task whose message asks to retry later, for example
     * code 15 yields one saying the operation timed out. Success, cancellation, a non-ApiError
     * exception and any other code return the task unchanged.
     */
    @Override
    public final Object apply(PendingTask task) {
    
        AppSetIdClient appSetIdManager = (AppSetIdClient) this.target;
        
        // Cancelled tasks pass through without their exception being inspected.
        if (!task.isSuccessful() && !task.canceled) {
          Exception exception = task.getException();

          if (exception instanceof ApiError) {
            int code = ((ApiError) exception).status.code;

            if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
              return appSetIdManager.fallback.fetch();
            }

            if (code == 43000) {
              String errorMessage = "Failed to get app set ID due to an internal error. Please try again later.";
              Exception ex = new Exception(errorMessage);
              PendingTask failed = new PendingTask();
              failed.setException(ex);
              return failed;
            }

            if (code == 15) {
              String errorMessage = "The operation to get app set ID timed out. Please try again later.";
              Exception ex = new Exception(errorMessage);
              PendingTask failed = new PendingTask();
              failed.setException(ex);
              return failed;
            }
          }
        }
        
        return task;
    }

    /**
     * Success callback for webview initialization. When the ci.n9 flag is on, it reports an "sgs"
     * event with the current retry count and then marks the collector initialized, which stops n
     * from retrying later failures.
     */
    @Override
    public final void j(Object obj) {
        
        SdkWebView webView = (SdkWebView) obj;
        Logger.info("Initialized webview successfully for SDKCore.");
        
        if (((Boolean) AdsConfig.instance.flags.get(ci.n9)).booleanValue()) {
          xd0 logger = ((SignalCollector) this.target).reporter;
          Pair[] pairs = {
              new Pair<>("se", "query_g"),
              new Pair<>("ad_format", "BANNER"),
              new Pair<>("rtype", Integer.toString(6)),
              new Pair<>("scar", "true"),
              new Pair<>("sgi_rn", Integer.toString(((SignalCollector) this.target).retryCount.get())),
          };
          com.bumptech.glide.d_2.K(logger, "sgs", pairs);
          ((SignalCollector) this.target).initialized.set(true);
        }
    }

    /**
     * Forwards x8 to target as an iv; this is the path a request failure takes when the helper
     * sits in a request's error listener slot, as in SignalRequest.
     */
    @Override
    public final void m(x8 x8) {
        ((iv) target).c(x8);
    }

    /**
     * Failure callback: reports the throwable to the runtime monitor, sends an "sgf" event
     * carrying its message and the current retry count, logs the error, and then may retry.
     */
    @Override
    public final void n(Throwable throwable) {
        AdsRuntime.instance.monitor.reportException("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        Pair[] pairs = {
            new Pair<>("sgf_reason", throwable.getMessage()),
            new Pair<>("se", "query_g"),
            new Pair<>("ad_format", "BANNER"),
            new Pair<>("rtype", Integer.toString(6)),
            new Pair<>("scar", "true"),
            new Pair<>("sgi_rn", Integer.toString(((SignalCollector) this.target).retryCount.get())),
        };
        com.bumptech.glide.d_2.K(((SignalCollector) this.target).reporter, "sgf", pairs);
        Logger.error("Failed to initialize webview for loading SDKCore. ", throwable);
        // Retries only when ci.n9 is on, no success has been recorded and the count before
        // incrementing is below the ci.o9 limit. With a limit of 2, failures seen at counts 0 and
        // 1 retry and the one at 2 does not. Because getAndIncrement comes last in the && chain,
        // the count grows only when the first two conditions hold.
        if (((Boolean) AdsConfig.instance.flags.get(ci.n9)).booleanValue() && !((SignalCollector) this.target).initialized.get() && ((SignalCollector) this.target).retryCount.getAndIncrement() < ((Integer) AdsConfig.instance.flags.get(ci.o9)).intValue()) {
          ((SignalCollector) this.target).retryInitialization();
        }
    }
    
    
};
