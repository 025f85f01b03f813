/*
 * Supplies ClearAllFavoriteContacts to Dagger by resolving a Repository, handing it to
 * UseCaseModule.INSTANCE and checking that the module did not return null. create() and the
 * constructor are interchangeable ways to build the factory.
 */
package com.dallelia.egyguide.di;

import com.dallelia.egyguide.domain.reporisotry.Repository;
import com.dallelia.egyguide.domain.usecase.favorites.ClearAllFavoriteContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearAllFavoriteContactsUseCaseFactory implements Factory<ClearAllFavoriteContacts> {
  private final Provider<Repository> repositoryProvider;

  public UseCaseModule_ProvideClearAllFavoriteContactsUseCaseFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAllFavoriteContacts get() {
    return provideClearAllFavoriteContactsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideClearAllFavoriteContactsUseCaseFactory create(
      Provider<Repository> repositoryProvider) {
    return new UseCaseModule_ProvideClearAllFavoriteContactsUseCaseFactory(repositoryProvider);
  }

  public static ClearAllFavoriteContacts provideClearAllFavoriteContactsUseCase(
      Repository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null result fails at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClearAllFavoriteContactsUseCase(repository));
  }
}
