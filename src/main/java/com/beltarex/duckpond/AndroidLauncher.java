/*
 * Android entry activity. onCreate builds the PlayGamesService, the analytics logger and a
 * FirebaseStatsReporter, and hands them to DuckPondGame through initialize, with this activity as
 * the Named source. The activity's start, stop and result callbacks are forwarded to the same
 * PlayGamesService. That service is created in onCreate, which must run before onStart or
 * onActivityResult use it.
 */
package com.beltarex.duckpond;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.crashlytics.android.Crashlytics;
import com.beltarex.duckpond.achievement.Named;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AndroidLauncher extends AndroidApplication implements Named {

    private PlayGamesService platform;

    @Override
    public String getName() {
        // The name returned is the device's Settings.Secure.ANDROID_ID read through the content
        // resolver, not a name the user typed.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        platform.onActivityResult(request, response, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform = new PlayGamesService(this);
        d.a.a.a.c_2.a(this, new Crashlytics());

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.n = true;
        config.s = true;

        initialize(new DuckPondGame(platform, new AnalyticsEventLogger(FirebaseAnalytics.getInstance(this)), new FirebaseStatsReporter(), this), config);
    }

    @Override
    protected void onStart() {
        super.onStart();
        platform.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        platform.onStop();
    }
}
