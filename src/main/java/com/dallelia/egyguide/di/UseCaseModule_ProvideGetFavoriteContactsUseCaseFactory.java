/*
 * Supplies GetFavoriteContacts to Dagger: each get() resolves one Repository and builds the use
 * case through UseCaseModule.INSTANCE, with a non-null check on the result.
 */
package com.dallelia.egyguide.di;

import com.dallelia.egyguide.domain.reporisotry.Repository;
import com.dallelia.egyguide.domain.usecase.favorites.GetFavoriteContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFavoriteContactsUseCaseFactory implements Factory<GetFavoriteContacts> {
  private final Provider<Repository> repositoryProvider;

  public UseCaseModule_ProvideGetFavoriteContactsUseCaseFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteContacts get() {
    return provideGetFavoriteContactsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetFavoriteContactsUseCaseFactory create(
      Provider<Repository> repositoryProvider) {
    return new UseCaseModule_ProvideGetFavoriteContactsUseCaseFactory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a Repository can build the use case without a Provider;
   * the null check still applies because it lives here rather than in get().
   */
  public static GetFavoriteContacts provideGetFavoriteContactsUseCase(Repository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetFavoriteContactsUseCase(repository));
  }
}
