/*
 * Hilt module supplying the app-wide Repository as one RepositoryImpl built from the two singleton
 * local data sources, so every use case injected with Repository shares that instance.
 */
package com.dallelia.egyguide.di

import com.dallelia.egyguide.data.local.datasource.ContactLocalDataSource
import com.dallelia.egyguide.data.local.datasource.SettingsLocalDataSource
import com.dallelia.egyguide.data.repository.RepositoryImpl
import com.dallelia.egyguide.domain.reporisotry.Repository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRepository(
        settingsDataSource: SettingsLocalDataSource,
        contactDataSource: ContactLocalDataSource
    ): Repository {
        // Arguments follow RepositoryImpl's constructor order: settings source first, then
        // contacts.
        return RepositoryImpl(settingsDataSource, contactDataSource)
    }

}
