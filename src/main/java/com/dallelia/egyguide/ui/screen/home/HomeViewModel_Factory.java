/*
 * Builds HomeViewModel for Dagger from four favorites use cases. get() resolves each use-case
 * provider and passes the results to newInstance, which calls the HomeViewModel constructor. Every
 * get() creates a new view model, and the factory keeps no instance. create() and the constructor
 * only store the four providers, so nothing is resolved until get() is called.
 */
package com.dallelia.egyguide.ui.screen.home;

import com.dallelia.egyguide.domain.usecase.favorites.AddContactToFavorites;
import com.dallelia.egyguide.domain.usecase.favorites.ClearAllFavoriteContacts;
import com.dallelia.egyguide.domain.usecase.favorites.GetFavoriteContacts;
import com.dallelia.egyguide.domain.usecase.favorites.RemoveContactFromFavorites;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are held rather than instances, so each get() resolves its dependencies at that
   * moment.
   */
  private final Provider<GetFavoriteContacts> getFavoriteContactsProvider;

  private final Provider<AddContactToFavorites> addContactToFavoritesUseCaseProvider;

  private final Provider<RemoveContactFromFavorites> removeContactFromFavoritesUseCaseProvider;

  private final Provider<ClearAllFavoriteContacts> clearAllFavoriteContactsUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetFavoriteContacts> getFavoriteContactsProvider,
      Provider<AddContactToFavorites> addContactToFavoritesUseCaseProvider,
      Provider<RemoveContactFromFavorites> removeContactFromFavoritesUseCaseProvider,
      Provider<ClearAllFavoriteContacts> clearAllFavoriteContactsUseCaseProvider) {
    this.getFavoriteContactsProvider = getFavoriteContactsProvider;
    this.addContactToFavoritesUseCaseProvider = addContactToFavoritesUseCaseProvider;
    this.removeContactFromFavoritesUseCaseProvider = removeContactFromFavoritesUseCaseProvider;
    this.clearAllFavoriteContactsUseCaseProvider = clearAllFavoriteContactsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The arguments follow the constructor's parameter order: get-favorites, add, remove, clear.
    // The four types differ, so a mismatch in order would fail to compile rather than pass a use
    // case to the wrong parameter.
    return newInstance(getFavoriteContactsProvider.get(), addContactToFavoritesUseCaseProvider.get(), removeContactFromFavoritesUseCaseProvider.get(), clearAllFavoriteContactsUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetFavoriteContacts> getFavoriteContactsProvider,
      Provider<AddContactToFavorites> addContactToFavoritesUseCaseProvider,
      Provider<RemoveContactFromFavorites> removeContactFromFavoritesUseCaseProvider,
      Provider<ClearAllFavoriteContacts> clearAllFavoriteContactsUseCaseProvider) {
    return new HomeViewModel_Factory(getFavoriteContactsProvider, addContactToFavoritesUseCaseProvider, removeContactFromFavoritesUseCaseProvider, clearAllFavoriteContactsUseCaseProvider);
  }

  /**
   * Usable without providers, for example to build a HomeViewModel directly from four ready
   * use-case objects.
   */
  public static HomeViewModel newInstance(GetFavoriteContacts getFavoriteContacts,
      AddContactToFavorites addContactToFavoritesUseCase,
      RemoveContactFromFavorites removeContactFromFavoritesUseCase,
      ClearAllFavoriteContacts clearAllFavoriteContactsUseCase) {
    return new HomeViewModel(getFavoriteContacts, addContactToFavoritesUseCase, removeContactFromFavoritesUseCase, clearAllFavoriteContactsUseCase);
  }
}
