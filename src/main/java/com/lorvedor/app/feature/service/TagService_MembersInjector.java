/*
 * Injects TagService by assigning mPresenter from its provider. The field is package-private,
 * which lets this class in the same package set it directly.
 */
package com.lorvedor.app.feature.service;

import com.lorvedor.app.feature.service.presenter.TagServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagService_MembersInjector implements MembersInjector<TagService> {
  private final Provider<TagServicePresenter> mPresenterProvider;

  public TagService_MembersInjector(Provider<TagServicePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagService> create(
      Provider<TagServicePresenter> mPresenterProvider) {
    return new TagService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider; whether that yields a new or a shared
    // presenter depends on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }
}
