/*
 * Declares an empty interface in the products repository package that has no members.
 */
package com.app.automercado.core.domain.repositories.products

interface AlgoliaSearchRepository
