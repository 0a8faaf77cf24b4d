/*
 * Holds one process-wide FirebaseAnalytics client and logs three fixed events: a screen view with
 * the screen name, a more-app view with the app name, and a rating with no parameters.
 */
package com.lorvedor.app.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {

    private static AnalyticsUtil instance;
    private FirebaseAnalytics mFirebaseAnalytics;

    private AnalyticsUtil(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * The first call creates the instance from its context. Later calls return the same instance
     * and use their context only if the held client is null.
     */
    public static AnalyticsUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsUtil(context);
        }
        instance.init(context);
        return instance;
    }

    public void init(Context context) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    public void logEventViewScreen(String pageName){
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", pageName);
        mFirebaseAnalytics.logEvent("view_screen", bundle);
    }

    public void logEventViewMoreApp(String app){
        Bundle bundle = new Bundle();
        bundle.putString("app_name", app);
        mFirebaseAnalytics.logEvent("view_more_app", bundle);
    }

    public void logEventRatingApp(){
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("rating_app", bundle);
    }
}
