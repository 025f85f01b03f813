/*
 * Supplies RemoveContactFromFavorites to Dagger. get() resolves a Repository, and the static
 * method asks UseCaseModule.INSTANCE for the use case, throwing if the module returns null.
 */
package com.dallelia.egyguide.di;

import com.dallelia.egyguide.domain.reporisotry.Repository;
import com.dallelia.egyguide.domain.usecase.favorites.RemoveContactFromFavorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRemoveContactFromFavoritesUseCaseFactory implements Factory<RemoveContactFromFavorites> {
  private final Provider<Repository> repositoryProvider;

  public UseCaseModule_ProvideRemoveContactFromFavoritesUseCaseFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveContactFromFavorites get() {
    // Each call returns whatever the module method builds for the repository just resolved; the
    // factory caches no instance.
    return provideRemoveContactFromFavoritesUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemoveContactFromFavoritesUseCaseFactory create(
      Provider<Repository> repositoryProvider) {
    // Gives the same result as calling the constructor with this provider.
    return new UseCaseModule_ProvideRemoveContactFromFavoritesUseCaseFactory(repositoryProvider);
  }

  public static RemoveContactFromFavorites provideRemoveContactFromFavoritesUseCase(
      Repository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRemoveContactFromFavoritesUseCase(repository));
  }
}
