/*
 * Calls AdsInitializer.initialize when the application starts, with a completion callback that
 * does nothing, then creates an AppOpenManager. No reference to it is kept here, so any lasting
 * effect comes from its constructor.
 */
package com.quatebex.hindihorrorstories;

import android.app.Application;

import com.quatebex.hindihorrorstories.utils.AppOpenManager;

import ads.AdsInitializer;

import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AdsInitializer.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Initialize AppOpenManager
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
