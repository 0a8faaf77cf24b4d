/*
 * Declares the application-wide bindings: the application object as the Context, and one concrete
 * class behind each executor, file, network, database, memory and repository interface. Each
 * provider method takes its concrete class as a parameter, so Dagger must be able to build that
 * class itself, and returns it unchanged under the interface type. Every method is @Singleton, so
 * a component using this module hands out one shared instance per binding. Listing AboutModule,
 * MoreModule and AppModule in includes means installing this module also installs those three.
 */
package com.lorvedor.app.internal.di.module;

import android.content.Context;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.UIThread;
import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.db.DatabaseApiImp;
import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.file.FileDataSourceImpl;
import com.lorvedor.app.data.memory.MemoryApi;
import com.lorvedor.app.data.memory.MemoryApiImp;
import com.lorvedor.app.data.net.RestApi;
import com.lorvedor.app.data.net.RestApiImp;
import com.lorvedor.app.data.repository.AppDataRepository;
import com.lorvedor.app.data.repository.MoreDataRepository;
import com.lorvedor.app.data.repository.TagDataRepository;
import com.lorvedor.app.domain.executor.JobExecutor;
import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.domain.repository.TagRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = {
        AboutModule.class,
        MoreModule.class,
        AppModule.class})
public class ApplicationModule {

    // Returned as the Context binding, so consumers asking for a Context receive this application
    // object.
    private final AppApplication application;

    /**
     * ApplicationModule - constructor
     *
     * @param application Application instance
     */
    public ApplicationModule(AppApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    // Any class that depends on ThreadExecutor receives the JobExecutor, and the @Singleton scope
    // makes all of them share one executor.
    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    // Use cases such as the save-setting one receive this UIThread as their PostExecutionThread.
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    FileDataSource provideFileDataSource(FileDataSourceImpl fileDataSource) {
        return fileDataSource;
    }

    @Provides
    @Singleton
    RestApi provideRestApi(RestApiImp restApiImp) {
        return restApiImp;
    }

    @Provides
    @Singleton
    DatabaseApi provideDatabaseApi(DatabaseApiImp databaseApiImp) {
        return databaseApiImp;
    }

    @Provides
    @Singleton
    MoreRepository provideMoreRepository(MoreDataRepository moreDataRepository) {
        return moreDataRepository;
    }

    // This AppRepository binding is what the save-setting use case factory obtains through its
    // repository provider.
    @Provides
    @Singleton
    AppRepository provideAppRepository(AppDataRepository appDataRepository) {
        return appDataRepository;
    }

    @Provides
    @Singleton
    TagRepository provideTagRepository(TagDataRepository tagDataRepository) {
        return tagDataRepository;
    }

    @Provides
    @Singleton
    MemoryApi provideMemoryApi(MemoryApiImp memoryApiImp) {
        return memoryApiImp;
    }
}
