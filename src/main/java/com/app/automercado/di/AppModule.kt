/*
 * Supplies one ClientSearch for the whole app graph: Hilt installs the module in the singleton
 * component, and @Singleton makes every injection reuse the first client built.
 */
package com.app.automercado.di

import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.app.automercado.constants.AlgoliaConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Built through AlgoliaConstants.searchClient from its APP_ID and API_KEY, wrapped in
     * ApplicationID and APIKey.
     */
    @Provides
    @Singleton
    fun provideAlgoliaClient(): ClientSearch =
        AlgoliaConstants.searchClient(ApplicationID(AlgoliaConstants.APP_ID), APIKey(AlgoliaConstants.API_KEY))
}
