/*
 * Builds the encrypted Room database and exposes its DAOs through Hilt. Dependencies resolve as a
 * chain: DbPassPhrase from the application context, then a SQLCipher SupportFactory from its
 * passphrase, then the database opened through that factory, then each DAO. All are singletons, so
 * the app works over one open database.
 */
package com.dallelia.egyguide.di

import android.content.Context
import androidx.room.Room
import com.dallelia.egyguide.data.local.db.AppDatabase
import com.dallelia.egyguide.data.local.db.DbPassPhrase
import com.dallelia.egyguide.data.local.db.dao.ContactDao
import com.dallelia.egyguide.data.local.db.dao.SettingsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.sqlcipher.database.SupportFactory

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context,
        supportFactory: SupportFactory
    ): AppDatabase {
        // openHelperFactory makes Room open the file through SQLCipher with the passphrase, so
        // later launches need the same passphrase to read existing data.
        return Room.databaseBuilder(
            context, AppDatabase::class.java, "Hawkma"
        ).openHelperFactory(supportFactory).build()
    }

    @Provides
    @Singleton
    fun provideSettingsDao(db: AppDatabase): SettingsDao = db.settingsDao()

    @Provides
    @Singleton
    fun provideContactDao(db: AppDatabase): ContactDao = db.contactDao()

    @Provides
    @Singleton
    fun provideDbPassPhrase(@ApplicationContext context: Context): DbPassPhrase {
        return DbPassPhrase(context)
    }

    @Provides
    @Singleton
    fun provideSupportFactory(dbPassPhrase: DbPassPhrase): SupportFactory {
        return SupportFactory(dbPassPhrase.passphrase)
    }
}
