/*
 * Shows the files for a category named in the launching Intent's "type", "Name" and "path" extras,
 * plus an adaptive banner ad when a validated network is present. For "Send_Recive" with the
 * Voices, Wallpaper, Databases or Profile Photos category, it reads the folder at path into
 * filePaths and shows it in either the GridView (CreationAdapter) or the RecyclerView
 * (MediaListAdapter). Otherwise it builds two custom tabs and, outside those four categories,
 * gives category, path and type to a FragmentPagerTransactionAdapter in the ViewPager. A
 * non-cancelable progress dialog covers this setup, and the banner made by loadBannerAd follows
 * the activity's pause, resume and destroy.
 */
package com.drarebex.cam.function1.activity;

import android.view.WindowManager;
import filters.ExtensionFilter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import gallery.CreationAdapter;
import gallery.FragmentPagerTransactionAdapter;
import gallery.MediaListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.tabs.TabLayout;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.camera.listeners.CreationTabSelectedListener;

import app.camera.listeners.CreationPageListener;
import app.camera.listeners.NoOpCallback;
import app.camera.listeners.TabClickListener;

public class CreationActivity extends AppCompatActivity {
    public GridView gridView;
    public String categoryName = "", path = "";
    public String contentType = "";
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    public ImageView photoImage, videoImage;
    public static final ArrayList cachedPaths = new ArrayList();
    /**
     * Absolute paths gathered from the category folder, in the sorted order, handed to whichever
     * adapter is shown.
     */
    public final ArrayList filePaths = new ArrayList();
    /**
     * Picks GridView (true) or RecyclerView (false); if the folder has no visible entries it keeps
     * its default false.
     */
    public boolean imageMode;
    public ExtensionFilter extensionFilter;
    /**
     * Created only by loadBannerAd, so it stays null without a network; the lifecycle methods
     * check for that.
     */
    public AdView bannerAdView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.creation_activity);
        try {
            // Ads are set up only when the active network is validated; an exception during ad
            // setup ends onCreate as an unchecked exception.
            if (MyViews1.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new NoOpCallback(0, this));
                ArrayList testDeviceIds = new ArrayList<>();
                RequestConfiguration.PublisherPrivacyPersonalizationState configuration = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
                RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDeviceIds, configuration);
                MobileAds.setRequestConfiguration(requestConfiguration);

                // Must be assigned before loadBannerAd, which adds the banner to this container.
                adContainer = findViewById(R.id.bannerAds1);
                Display display = this.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                // Before the first layout pass the container's width is still 0, so the full
                // screen width is used instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Adaptive banners take a width in dp: for example 1080 px at density 2.75 gives
                // 392.7, cast down to 392.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                loadBannerAd(adSize);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Stays on screen while tabs and adapters are built; it is dismissed at the end of
        // onCreate on both of the final branches.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.show();
        tabLayout = findViewById(R.id.mainTabLayout1);
        viewPager = findViewById(R.id.creationViewPager);
        gridView = findViewById(R.id.creationGridView);
        recyclerView = findViewById(R.id.creationRecy);
        photoImage = findViewById(R.id.imgCreationPhoto);
        videoImage = findViewById(R.id.imgCreationVideo);
        LinearLayout photoButton;
        photoButton = findViewById(R.id.linCreation1);
        photoImage.setOnClickListener(new TabClickListener(this, 0));
        videoImage.setOnClickListener(new TabClickListener(this, 1));
        Intent intent = getIntent();
        contentType = intent.getStringExtra("type");
        categoryName = intent.getStringExtra("Name");
        path = intent.getStringExtra("path");
        // The grid starts hidden and is shown again only in the folder-listing branch.
        gridView.setVisibility(View.GONE);
        if (contentType.equals("Status_Type")) {
            TabLayout.Tab firstTab = tabLayout.newTab();
            firstTab.setCustomView(R.layout.creation_item3);
            // The tab is marked selected only if the strip was empty when it was added, so just
            // the first tab starts selected.
            tabLayout.addTab(firstTab, tabLayout.tabs.isEmpty());
            tabLayout.getTabAt(0).select();
            TabLayout.Tab secondTab = tabLayout.newTab();
            secondTab.setCustomView(R.layout.creation_item4);
            tabLayout.addTab(secondTab, tabLayout.tabs.isEmpty());
        } else if (contentType.equals("Send_Recive")) {
            // Only these four categories list the folder directly; any other Send_Recive category
            // gets tabs and a pager.
            if (categoryName.equals("Voices") || categoryName.equals("Wallpaper") || categoryName.equals("Databases") || categoryName.equals("Profile Photos")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                filePaths.clear();
                File destDir = null;
                if (contentType.equals("Status_Type")) {
                    destDir = new File(path);
                } else if (contentType.equals("Send_Recive")) {
                    destDir = new File(path);
                }
                extensionFilter = new ExtensionFilter();
                File[] files = destDir.listFiles();
                // Sorted before the scan so filePaths keeps the comparator's order.
                Arrays.sort(files, new sorting.FileSortComparator(2));
                for (int i = 0; i < files.length; i++) {
                    // Hidden files are skipped
                    if (!files[i].getName().substring(0, 1).equals(".")) {
                             if (contentType.equals("Status_Type")) {
                                 for (String extension : extensionFilter.statusExtensions) {
                                     if (files[i].getName().toLowerCase().endsWith(extension)) {
                                         this.filePaths.add(files[i].getAbsolutePath());
                                         break;
                                     }
                                 }
                            } else if (categoryName.equals("Images") || categoryName.equals("Videos") || categoryName.equals("Gifs") || categoryName.equals("Profile Photos") || categoryName.equals("Wallpaper")) {
                                imageMode = true;
                                this.filePaths.add(files[i].getAbsolutePath());
                            } else {
                                // Voices and Databases reach here, so each entry is searched by
                                // collectFiles for files with a media extension.
                                imageMode = false;
                                collectFiles(files[i]);
                            }
                    }
                }
                // The mode left by the loop decides which view is shown; both views receive the
                // same filePaths list.
                if (imageMode) {
                    recyclerView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    CreationAdapter imageAdapter = new CreationAdapter(this, filePaths, categoryName, contentType);
                    gridView.setAdapter(imageAdapter);
                } else {
                    gridView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                    // Only the last layout manager set stays in effect, so the list is laid out by
                    // this GridLayoutManager.
                    recyclerView.setLayoutManager(new GridLayoutManager());
                    MediaListAdapter imageAdapter = new MediaListAdapter(this, filePaths, categoryName);
                    recyclerView.setAdapter(imageAdapter);
                }
            } else {
                TabLayout.Tab firstTab = tabLayout.newTab();
                firstTab.setCustomView(R.layout.creation_item1);
                tabLayout.addTab(firstTab, tabLayout.tabs.isEmpty());
                tabLayout.getTabAt(0).select();
                TabLayout.Tab secondTab = tabLayout.newTab();
                secondTab.setCustomView(R.layout.creation_item2);
                tabLayout.addTab(secondTab, tabLayout.tabs.isEmpty());
            }
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Same four categories as the folder list above: these get no pager adapter, so only the
        // dialog is closed.
        if (categoryName.equals("Voices") || categoryName.equals("Wallpaper") || categoryName.equals("Databases") || categoryName.equals("Profile Photos")) {
            pd.dismiss();
        } else {
            // The page count comes from the tabs just added, two when a tab branch ran.
            final FragmentPagerTransactionAdapter adapter = new FragmentPagerTransactionAdapter(mFragments.getSupportFragmentManager(), tabLayout.getTabCount());
            adapter.categoryName = categoryName;
            adapter.path = path;
            adapter.contentType = contentType;
            viewPager.setAdapter(adapter);
            pd.dismiss();
            // Keeps the tab strip's selection in step with swipes between pages.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.addOnPageChangeListener(new CreationPageListener(this));
            CreationTabSelectedListener tabSelectedListener = new CreationTabSelectedListener(this, 1);
            ArrayList selectedListeners = tabLayout.selectedListeners;
            // Added only if the list doesn't already hold an equal listener, so a second
            // registration is skipped.
            if (!selectedListeners.contains(tabSelectedListener)) {
                selectedListeners.add(tabSelectedListener);
            }
        }
    }

    // Adds files with a media extension; entries without one are searched as directories.
    public final void collectFiles(File dir) {
        // Plain files without a media extension are dropped. A directory whose name ends with a
        // media extension is added as a path and not searched.
        // listFiles gives null for a plain file and for a folder that can't be read.
        File[] children = dir.listFiles();
        // A null result, for a plain file or an unreadable folder, ends this call with nothing
        // added.
        if (children != null) {
            for (File file : children) {
                boolean matched = false;
                for (String extension : extensionFilter.mediaExtensions) {
                    if (file.getName().toLowerCase().endsWith(extension)) {
                        this.filePaths.add(file.getAbsolutePath());
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    // Recursion depth follows folder nesting: for dir/sub/clip with a listed
                    // extension, clip is reached only after this call descends into sub.
                    collectFiles(file);
                }
            }
        }
    }

    /**
     * Replaces any banner already in adContainer with a new one of the given size; adContainer
     * must already be set.
     */
    public final void loadBannerAd(AdSize adSize) {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ads_normal));
        bannerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        // Clearing first keeps only one banner in the container.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        // Unit id and size are both set before loadAd, which the AdView needs to request an ad.
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder(4)));
    }

    @Override
    public void onBackPressed() {
        // Back leads to SlashActivity rather than the previous screen, and this activity is
        // finished.
        Intent i = new Intent(this, SlashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        CreationActivity.this.finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Any exception from destroying the banner is swallowed so super.onDestroy still runs.
        try {
            if (bannerAdView != null)
                bannerAdView.destroy();
        } catch (Exception ignored) {
        }
        CreationActivity.super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (bannerAdView != null) {
                // Banner is paused before the superclass pause, and resumed in onResume only after
                // the superclass resume.
                bannerAdView.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (bannerAdView != null) {
                bannerAdView.resume();
            }
        } catch (Exception ignored) {
        }
    }
}
