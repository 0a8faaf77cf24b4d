/*
 * Resolves the FileDataSource binding by fetching a FileDataSourceImpl from its provider and
 * routing it through ApplicationModule.provideFileDataSource, which returns it under the interface
 * type. Nothing is built until get runs.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.file.FileDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileDataSourceFactory
    implements Factory<FileDataSource> {
  private final ApplicationModule module;

  private final Provider<FileDataSourceImpl> fileDataSourceProvider;

  public ApplicationModule_ProvideFileDataSourceFactory(
      ApplicationModule module, Provider<FileDataSourceImpl> fileDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public FileDataSource get() {
    // The module method passes its argument straight back, so this check trips only when the
    // provider returns null, throwing NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFileDataSource(fileDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileDataSource> create(
      ApplicationModule module, Provider<FileDataSourceImpl> fileDataSourceProvider) {
    return new ApplicationModule_ProvideFileDataSourceFactory(module, fileDataSourceProvider);
  }
}
