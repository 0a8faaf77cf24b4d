/*
 * Resolves the DatabaseApi binding by obtaining a DatabaseApiImp from its provider and passing it
 * through ApplicationModule.provideDatabaseApi, which returns it as the interface. The constructor
 * and create store references only.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.db.DatabaseApiImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseApiFactory implements Factory<DatabaseApi> {
  private final ApplicationModule module;

  private final Provider<DatabaseApiImp> databaseApiImpProvider;

  public ApplicationModule_ProvideDatabaseApiFactory(
      ApplicationModule module, Provider<DatabaseApiImp> databaseApiImpProvider) {
    assert module != null;
    this.module = module;
    assert databaseApiImpProvider != null;
    this.databaseApiImpProvider = databaseApiImpProvider;
  }

  @Override
  public DatabaseApi get() {
    // provideDatabaseApi returns its argument, so a NullPointerException here means the
    // DatabaseApiImp provider returned null.
    return Preconditions.checkNotNull(
        module.provideDatabaseApi(databaseApiImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseApi> create(
      ApplicationModule module, Provider<DatabaseApiImp> databaseApiImpProvider) {
    return new ApplicationModule_ProvideDatabaseApiFactory(module, databaseApiImpProvider);
  }
}
