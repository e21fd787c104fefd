/*
 * Tells Hilt which implementation to hand out for each domain repository interface, so callers
 * depend only on the interface. Each @Binds adds a binding and creates nothing itself; Hilt builds
 * the Impl through that class's own injection, so every Impl named here must be injectable.
 * @Singleton on each binding in SingletonComponent means one shared instance per interface for the
 * app's lifetime, so any state an Impl holds is seen by every screen that injects it. Binding the
 * same interface twice is a Dagger compile error, so each interface may appear only once.
 */
package com.app.automercado.di

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl
import com.app.automercado.core.data.repositories.AuthRepositoryImpl
import com.app.automercado.core.data.repositories.CartRepositoryImpl
import com.app.automercado.core.data.repositories.CollectableRepositoryImpl
import com.app.automercado.core.data.repositories.ConfigRepositoryImpl
import com.app.automercado.core.data.repositories.ContactRepositoryImpl
import com.app.automercado.core.data.repositories.OrderRepositoryImpl
import com.app.automercado.core.data.repositories.PaymentMethodRepositoryImpl
import com.app.automercado.core.data.repositories.PlanARepositoryImpl
import com.app.automercado.core.data.repositories.PreferencesRepositoryImpl
import com.app.automercado.core.data.repositories.ShippingMethodRepositoryImpl
import com.app.automercado.core.data.repositories.ShoppingListRepositoryImpl
import com.app.automercado.core.data.repositories.UserRepositoryImpl
import com.app.automercado.core.domain.repositories.AuthRepository
import com.app.automercado.core.domain.repositories.CartRepository
import com.app.automercado.core.domain.repositories.CollectableRepository
import com.app.automercado.core.domain.repositories.ConfigRepository
import com.app.automercado.core.domain.repositories.ContactRepository
import com.app.automercado.core.domain.repositories.OrderRepository
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import com.app.automercado.core.domain.repositories.PlanARepository
import com.app.automercado.core.domain.repositories.PreferencesRepository
import com.app.automercado.core.domain.repositories.ProductRepository
import com.app.automercado.core.domain.repositories.ShippingMethodRepository
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import com.app.automercado.core.domain.repositories.UserRepository
import com.app.automercado.features.checkout.data.CheckoutRepositoryImpl
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository
import com.app.automercado.features.home.data.HomeRepositoryImpl
import com.app.automercado.features.home.domain.HomeRepository
import com.app.automercado.features.recipe.data.RecipeRepositoryImpl
import com.app.automercado.features.recipe.domain.RecipeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * UserRepositoryImpl is the one UserRepository shared by all its consumers.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        userRepositoryImpl: UserRepositoryImpl
    ): UserRepository

    @Binds
    @Singleton
    abstract fun bindConfigRepository(
        configRepositoryImpl: ConfigRepositoryImpl
    ): ConfigRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        authRepositoryImpl: AuthRepositoryImpl
    ): AuthRepository

    /**
     * Replacing the parameter type is the only change needed to swap the ContactRepository
     * implementation.
     */
    @Binds
    @Singleton
    abstract fun bindContactRepository(
        contactRepositoryImpl: ContactRepositoryImpl
    ): ContactRepository

    @Binds
    @Singleton
    abstract fun bindPaymentMethodRepository(
        paymentMethodRepositoryImpl: PaymentMethodRepositoryImpl
    ): PaymentMethodRepository

    @Binds
    @Singleton
    abstract fun bindShippingMethodRepository(
        shippingMethodRepositoryImpl: ShippingMethodRepositoryImpl
    ): ShippingMethodRepository

    @Binds
    @Singleton
    abstract fun bindPreferencesRepository(
        preferencesRepositoryImpl: PreferencesRepositoryImpl
    ): PreferencesRepository

    /**
     * Because this is a singleton, every screen that injects CartRepository shares one
     * CartRepositoryImpl and any in-memory cart state it keeps.
     */
    @Binds
    @Singleton
    abstract fun bindCartRepository(
        cartRepositoryImpl: CartRepositoryImpl
    ): CartRepository

    /**
     * ProductRepository is served by AlgoliaProductRepositoryImpl, whose name does not follow the
     * interface's; every product lookup injected through the interface goes to this class.
     */
    @Binds
    @Singleton
    abstract fun bindProductRepository(
        algoliaProductRepositoryImpl: AlgoliaProductRepositoryImpl
    ): ProductRepository

    @Binds
    @Singleton
    abstract fun bindCollectableRepository(
        collectableRepositoryImpl: CollectableRepositoryImpl
    ): CollectableRepository

    @Binds
    @Singleton
    abstract fun bindOrderRepository(
        orderRepositoryImpl: OrderRepositoryImpl
    ): OrderRepository

    /**
     * The parameter name and type must stay the concrete Impl; binding an interface to itself
     * would not compile.
     */
    @Binds
    @Singleton
    abstract fun bindPlanARepository(
        planARepositoryImpl: PlanARepositoryImpl
    ): PlanARepository
    
    @Binds
    @Singleton
    abstract fun bindShoppingListRepository(
        shoppingListRepositoryImpl: ShoppingListRepositoryImpl
    ): ShoppingListRepository
    /**
     * Checkout, Home and Recipe come from feature packages but are still app-wide singletons, not
     * scoped to their screens.
     */
    @Binds
    @Singleton
    abstract fun bindCheckoutRepository(
        checkoutRepositoryImpl: CheckoutRepositoryImpl
    ): CheckoutRepository

    @Binds
    @Singleton
    abstract fun bindHomeRepository(
        homeRepositoryImpl: HomeRepositoryImpl
    ): HomeRepository

    @Binds
    @Singleton
    abstract fun bindRecipeRepository(
        recipeRepositoryImpl: RecipeRepositoryImpl
    ): RecipeRepository
}
