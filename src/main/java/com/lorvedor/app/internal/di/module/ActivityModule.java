package com.lorvedor.app.internal.di.module;

import android.app.Activity;

import com.lorvedor.app.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph. Scoped, so one component hands out the same
     * activity every time.
     */
    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
