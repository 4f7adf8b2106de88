/*
 * Application class that turns on MultiDex in attachBaseContext and, in onCreate, records the time
 * of the first launch in default shared preferences. It also holds static values shared across the
 * app: folder paths under the public Pictures directory, a few global flags and a counter. The
 * static isNetworkAvailable check is called by the activities before they load ads.
 */
package com.drarebex.cam.function1.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.util.Date;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class MyViews1 extends MultiDexApplication {
    public static final String encodedData = "tXEsnt5eiNCPhjbcVOkdnqDTINhxPH5UaM/1ItiIf6MBjyWU+Wt/WGHRCORQZN5G7d5WfDORfsnc7RFTKZKtDdLADnYUcrLs";
    /**
     * Full path of the app's folder under Pictures; the next constant is the Pictures folder
     * itself with a trailing slash.
     */
    public static final String picturesFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/ultraZoomCam9";
    public static final String picturesFolderRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/";
    public static boolean autoPlayEnabled = true;
    public static boolean adsEnabled = true;
    public static int launchCount = 0;

    /**
     * From Android M onward it needs the active network to report VALIDATED, so a network joined
     * but stuck behind a sign-in page gives false. Older releases accept any active network that
     * is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return capabilities != null && capabilities.hasCapability((NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        } else {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        int height = this.getResources().getDisplayMetrics().heightPixels;
        int width = this.getResources().getDisplayMetrics().widthPixels;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Written only when the key is absent, so later launches keep the first timestamp in
        // milliseconds since the epoch.
        if (!preferences.contains("FIRST_LAUNCH")) {
            preferences.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext, once the base context it needs is attached.
        MultiDex.install(this);
    }
}
