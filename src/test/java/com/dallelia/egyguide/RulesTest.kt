/*
 * Tests rules beneath the UI without launching the activity: mapping of language codes, Contact
 * equality, and the repository's onboarding and favorites storage against a database built through
 * RoomModule's own providers.
 */
package com.dallelia.egyguide

import com.dallelia.egyguide.data.local.datasource.ContactLocalDataSourceImpl
import com.dallelia.egyguide.data.local.datasource.SettingsLocalDataSourceImpl
import com.dallelia.egyguide.data.repository.RepositoryImpl
import com.dallelia.egyguide.di.RoomModule
import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.model.Language
import com.dallelia.egyguide.domain.model.Resource
import com.dallelia.egyguide.domain.model.toLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun unknownLanguageCodesFallBackToEnglish() {
        assertEquals(Language.ARABIC, "ar".toLanguage())
        // A code with no mapping, such as fr, yields ENGLISH.
        assertEquals(Language.ENGLISH, "fr".toLanguage())
    }

    @Test
    fun contactsAreTheSameByCategoryAndTitle() {
        val cabinet = Contact(1, "Cabinet", address = "Cairo")
        // Equality looks only at category and title: address and the favorite flag differ here,
        // yet the contacts are equal and have matching hash codes.
        assertEquals(cabinet, Contact(1, "Cabinet", address = "Giza", addedToFavorites = true))
        assertEquals(cabinet.hashCode(), Contact(1, "Cabinet").hashCode())
        assertNotEquals(cabinet, Contact(2, "Cabinet"))
        assertNotEquals(cabinet, Contact(1, "Embassy"))
    }

    @Test
    fun repositoryKeepsFavoritesByContactAndOnboardingInRowOne() = runBlocking(Dispatchers.IO) {
        val db = RoomModule.provideAppDatabase(app, RoomModule.provideSupportFactory(RoomModule.provideDbPassPhrase(app)))
        val repository = RepositoryImpl(SettingsLocalDataSourceImpl(db.settingsDao()), ContactLocalDataSourceImpl(db.contactDao()))

        // A fresh database has no settings row, so onboarding reads false.
        assertEquals(false, (repository.getOnBoardingState().first() as Resource.Success).data)
        repository.saveOnBoardingState(true)
        assertEquals(true, repository.getOnBoardingState().first().data)

        repository.addContactToFavorites(Contact(1, "Cabinet", telephone = "1-2"))
        repository.addContactToFavorites(Contact(1, "Ministry"))
        // Same category and title as the first add, so this one replaces it: Cabinet ends with
        // telephone 3, not 1-2.
        repository.addContactToFavorites(Contact(1, "Cabinet", telephone = "3"))
        val favorites = repository.getFavoriteContacts().first()
        // Sorted by title so the check doesn't depend on row order; Ministry was added without a
        // telephone and reads empty.
        assertEquals(listOf("Cabinet" to "3", "Ministry" to ""), favorites.map { it.title to it.telephone }.sortedBy { it.first })
        assertEquals(listOf(true, true), favorites.map { it.addedToFavorites })

        // Removal matches by category and title, so a Cabinet with no telephone removes the stored
        // one.
        repository.removeContactFromFavorites(Contact(1, "Cabinet"))
        assertEquals(listOf("Ministry"), repository.getFavoriteContacts().first().map { it.title })
        db.close()
    }
}
