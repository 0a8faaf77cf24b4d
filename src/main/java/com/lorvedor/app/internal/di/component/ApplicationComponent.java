/*
 * Application-wide singleton component. It injects AlarmService, TagService and BaseActivity, and
 * its provision methods expose the context, executors and repositories. Dependent components such
 * as DaggerAppComponent reach those objects only through these methods.
 */
package com.lorvedor.app.internal.di.component;

import android.content.Context;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.notification.AlarmService;
import com.lorvedor.app.feature.service.TagService;
import com.lorvedor.app.internal.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(AlarmService alarmService);

    void inject(TagService tagService);
    void inject(BaseActivity baseActivity);
    Context context();

    /**
     * DaggerAppComponent wraps this method and the repository methods, and throws
     * NullPointerException if any of them returns null.
     */
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    AppRepository appRepository();
    TagRepository tagRepository();
    MoreRepository moreRepository();
}
