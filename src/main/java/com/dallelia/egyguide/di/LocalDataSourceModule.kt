/*
 * Hilt module that binds the two local data source interfaces to their implementations, each
 * wrapping a DAO that RoomModule takes from the one database. Both are singletons in the
 * application component, so the repository and anything else that injects them share a single
 * instance.
 */
package com.dallelia.egyguide.di

import com.dallelia.egyguide.data.local.datasource.ContactLocalDataSource
import com.dallelia.egyguide.data.local.datasource.ContactLocalDataSourceImpl
import com.dallelia.egyguide.data.local.datasource.SettingsLocalDataSource
import com.dallelia.egyguide.data.local.datasource.SettingsLocalDataSourceImpl
import com.dallelia.egyguide.data.local.db.dao.ContactDao
import com.dallelia.egyguide.data.local.db.dao.SettingsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalDataSourceModule {

    @Provides
    @Singleton
    fun provideSettingsLocalDataSource(dao: SettingsDao): SettingsLocalDataSource {
        return SettingsLocalDataSourceImpl(dao)
    }

    @Provides
    @Singleton
    fun provideContactLocalDataSource(dao: ContactDao): ContactLocalDataSource {
        return ContactLocalDataSourceImpl(dao)
    }
}
