/*
 * Hilt module that creates each onboarding and favorite-contact use case, handing every one the
 * shared singleton Repository. Each use case is itself a singleton, so every injection site
 * receives the same instance. A new use case needs its own provider here, taking the same
 * Repository parameter.
 */
package com.dallelia.egyguide.di

import com.dallelia.egyguide.domain.reporisotry.Repository
import com.dallelia.egyguide.domain.usecase.favorites.AddContactToFavorites
import com.dallelia.egyguide.domain.usecase.favorites.ClearAllFavoriteContacts
import com.dallelia.egyguide.domain.usecase.favorites.GetFavoriteContacts
import com.dallelia.egyguide.domain.usecase.favorites.RemoveContactFromFavorites
import com.dallelia.egyguide.domain.usecase.onboarding.ReadOnBoarding
import com.dallelia.egyguide.domain.usecase.onboarding.SaveOnBoarding
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Singleton
    @Provides
    fun provideReadOnBoarding(repository: Repository): ReadOnBoarding {
        return ReadOnBoarding(repository)
    }

    @Singleton
    @Provides
    fun provideSaveOnBoarding(repository: Repository): SaveOnBoarding {
        return SaveOnBoarding(repository)
    }

    @Singleton
    @Provides
    fun provideAddContactToFavoritesUseCase(
        repository: Repository
    ): AddContactToFavorites {
        return AddContactToFavorites(repository)
    }

    @Singleton
    @Provides
    fun provideRemoveContactFromFavoritesUseCase(
        repository: Repository
    ): RemoveContactFromFavorites {
        return RemoveContactFromFavorites(repository)
    }

    @Singleton
    @Provides
    fun provideClearAllFavoriteContactsUseCase(
        repository: Repository
    ): ClearAllFavoriteContacts {
        return ClearAllFavoriteContacts(repository)
    }

    @Singleton
    @Provides
    fun provideGetFavoriteContactsUseCase(
        repository: Repository
    ): GetFavoriteContacts {
        return GetFavoriteContacts(repository)
    }
}
