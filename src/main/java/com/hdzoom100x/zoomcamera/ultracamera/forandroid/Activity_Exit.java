/*
 * Sets up the exit screen: a vertical list for the more-apps rows, an AdsLoadTask given this
 * activity to fill that list from the ads server, and three buttons wired to one
 * ButtonClickListener class, told apart by kind.
 */
package com.hdzoom100x.zoomcamera.ultracamera.forandroid;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsLoadTask;
import app.ads.ButtonClickListener;

/**
 * Exit screen: the more-apps list read from the ads server at adsBaseUrl (AdsLoadTask), and
 * Exit, Home and Rate buttons (ButtonClickListener 0, 1, 2).
 */
public class Activity_Exit extends Activity {
    public String adsBaseUrl;
    public RecyclerView adsRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        // The URL is stored on the activity before the load task starts.
        adsBaseUrl = getString(R.string.ads_base_url);
        adsRecyclerView = findViewById(R.id.exitAdsList);
        // The list needs its layout manager before any rows arrive.
        adsRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        new AdsLoadTask(this).execute();

        findViewById(R.id.exitButtonExit).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.exitButtonHome).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.exitButtonRate).setOnClickListener(new ButtonClickListener(this, 2));
    }
}
