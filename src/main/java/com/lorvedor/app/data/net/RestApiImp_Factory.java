/*
 * Dagger factory that builds a new RestApiImp on every get. It takes a Context and a
 * FileDataSource from their providers, constructs the object, then runs the members injector on it
 * before returning it.
 */
package com.lorvedor.app.data.net;

import android.content.Context;

import com.lorvedor.app.data.file.FileDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RestApiImp_Factory implements Factory<RestApiImp> {
    private final MembersInjector<RestApiImp> restApiImpMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<FileDataSource> fileDataSourceProvider;

    public RestApiImp_Factory(
            MembersInjector<RestApiImp> restApiImpMembersInjector,
            Provider<Context> contextProvider,
            Provider<FileDataSource> fileDataSourceProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // accepted here and fails only later, in get.
        assert restApiImpMembersInjector != null;
        this.restApiImpMembersInjector = restApiImpMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
    }

    @Override
    public RestApiImp get() {
        // Members injection runs after the constructor, so injected fields are not yet set while
        // the constructor runs.
        return MembersInjectors.injectMembers(
                restApiImpMembersInjector,
                new RestApiImp(contextProvider.get(), fileDataSourceProvider.get()));
    }

    public static Factory<RestApiImp> create(
            MembersInjector<RestApiImp> restApiImpMembersInjector,
            Provider<Context> contextProvider,
            Provider<FileDataSource> fileDataSourceProvider) {
        return new RestApiImp_Factory(
                restApiImpMembersInjector, contextProvider, fileDataSourceProvider);
    }
}
