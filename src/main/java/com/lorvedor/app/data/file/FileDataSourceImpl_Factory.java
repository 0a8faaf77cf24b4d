/*
 * Dagger factory for FileDataSourceImpl: the constructor or create captures four providers, and
 * get() resolves them in constructor-argument order, context first and executor last.
 */
package com.lorvedor.app.data.file;

import android.content.Context;

import com.lorvedor.app.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FileDataSourceImpl on every get(), asking each of the four providers for a value at
 * that moment.
 */
public final class FileDataSourceImpl_Factory implements Factory<FileDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonSerializer> serializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public FileDataSourceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException when get() is first called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public FileDataSourceImpl get() {
    // Whether the context, serializer, file manager or executor is shared between calls is decided
    // by each provider's scope, not here.
    return new FileDataSourceImpl(
        contextProvider.get(),
        serializerProvider.get(),
        fileManagerProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and returns a new factory on each call.
   */
  public static Factory<FileDataSourceImpl> create(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new FileDataSourceImpl_Factory(
        contextProvider, serializerProvider, fileManagerProvider, threadExecutorProvider);
  }
}
