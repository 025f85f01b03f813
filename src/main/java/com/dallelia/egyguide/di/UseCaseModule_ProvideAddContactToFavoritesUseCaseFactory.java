/*
 * Supplies AddContactToFavorites to Dagger. get() pulls a Repository from the held provider and
 * passes it to the static method. That method asks UseCaseModule.INSTANCE for the use case and
 * throws if the module returns null.
 */
package com.dallelia.egyguide.di;

import com.dallelia.egyguide.domain.reporisotry.Repository;
import com.dallelia.egyguide.domain.usecase.favorites.AddContactToFavorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddContactToFavoritesUseCaseFactory implements Factory<AddContactToFavorites> {
  private final Provider<Repository> repositoryProvider;

  public UseCaseModule_ProvideAddContactToFavoritesUseCaseFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddContactToFavorites get() {
    // The provider is asked on every call, so whether repeated calls share one Repository is
    // decided by that provider's binding, not here.
    return provideAddContactToFavoritesUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddContactToFavoritesUseCaseFactory create(
      Provider<Repository> repositoryProvider) {
    return new UseCaseModule_ProvideAddContactToFavoritesUseCaseFactory(repositoryProvider);
  }

  public static AddContactToFavorites provideAddContactToFavoritesUseCase(
      Repository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAddContactToFavoritesUseCase(repository));
  }
}
