/*
 * Gathers session-wide state from seven repositories into one object and re-exposes each
 * repository's StateFlow, so screens can either collect a stream or read its current value through
 * a plain getter. Every getter reads `.value` when it is called, so it returns a snapshot without
 * suspending and shows whatever the repository last emitted. The only state kept here is the
 * shipping method type flow and the product and productList fields. Every other value lives in the
 * repositories behind these streams.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.data.models.ActiveOrder
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.data.models.InstaProductResponse
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.data.models.PreCampaign
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.User
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.sidemenu.SideMenuItem
import com.app.automercado.core.domain.repositories.CartRepository
import com.app.automercado.core.domain.repositories.CollectableRepository
import com.app.automercado.core.domain.repositories.ConfigRepository
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import com.app.automercado.core.domain.repositories.ShippingMethodRepository
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import com.app.automercado.core.domain.repositories.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton scope means one instance is shared by every injection point, so product, productList
 * and the shipping method type are seen by every screen that injects this class.
 */
@Singleton
class GetSessionDataUseCase @Inject constructor(
    userRepository: UserRepository,
    cartRepository: CartRepository,
    configRepository: ConfigRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    shoppingListRepository: ShoppingListRepository,
    shippingMethodRepository: ShippingMethodRepository,
    collectableRepository: CollectableRepository,
) {
    /**
     * Each stream field is set once at construction from the repository property, so later
     * emissions from that flow reach collectors here with no extra wiring.
     */
    val cartStream: StateFlow<Cart> = cartRepository.cartStream

    val activeOrderStream: StateFlow<ActiveOrder> = cartRepository.activeOrderStream

    val productsStream: StateFlow<List<Product>> = cartRepository.productsStream

    val productsMapStream: StateFlow<HashMap<String, Product>> = cartRepository.productsMapStream

    val storesStream: StateFlow<List<Store>> = configRepository.storesStream

    val documentTypesStream: StateFlow<List<DocumentType>> = configRepository.documentTypesStream

    val sideMenuItemsStream: StateFlow<List<SideMenuItem>> = configRepository.sideMenuItemsStream

    val userStream: StateFlow<User> = userRepository.userStream

    val preCampaignStream: StateFlow<PreCampaign> = configRepository.preCampaignStream

    /**
     * Plain mutable field, not a flow, so collectors get no notice when it is reassigned; it
     * starts as a default Product().
     */
    var product: Product = Product()

    /**
     * Also a plain field that starts empty; readers see only what was last assigned.
     */
    var productList: List<Product> = listOf()

    val instaProductResponseStream: StateFlow<InstaProductResponse> = configRepository.instaProductResponseStream

    val productsInShoppingListsStream: StateFlow<List<ShoppingList>> = shoppingListRepository.productsInShoppingListsStream

    val shippingMethodsStream: StateFlow<List<ShippingMethod>> = shippingMethodRepository.shippingMethodsStream

    val cardsStream: StateFlow<List<Card>> = paymentMethodRepository.cardsStream

    val currentCardStream: StateFlow<Card> = paymentMethodRepository.currentCardStream

    val shippingMethodStream: StateFlow<ShippingMethod> = cartRepository.shippingMethodStream

    val currentInvoiceStream: StateFlow<Invoice> = userRepository.invoiceStream

    /**
     * Starts as PICK_UP; outside code reads the read-only view and writes through
     * setShippingMethodType.
     */
    private val _shippingMethodType: MutableStateFlow<ShippingMethodType> = MutableStateFlow(ShippingMethodType.PICK_UP)
    val shippingMethodType = _shippingMethodType.asStateFlow()

    /**
     * StateFlow skips a value equal to the current one, so setting the same type again emits
     * nothing to collectors.
     */
    fun setShippingMethodType(type: ShippingMethodType) {
        _shippingMethodType.value = type
    }

    val collectableProductsStream: StateFlow<List<Product>> = collectableRepository.collectableProductsStream

    val collectableProductsMapStream: StateFlow<HashMap<String, Product>> = collectableRepository.collectableProductsMapStream

    /**
     * This getter and those below return the value at the moment of the call; a held result does
     * not follow later updates.
     */
    val currentUser: User
        get() = userStream.value

    val cart: Cart
        get() = cartStream.value

    val activeOrder: ActiveOrder
        get() = activeOrderStream.value

    val products: List<Product>
        get() = productsStream.value

    val productsMap: HashMap<String, Product>
        get() = productsMapStream.value

    val stores: List<Store>
        get() = storesStream.value

    val documentTypes: List<DocumentType>
        get() = documentTypesStream.value

    val sideMenuItems: List<SideMenuItem>
        get() = sideMenuItemsStream.value

    /**
     * Reads the repository's property again instead of the currentCardStream field captured above.
     */
    val currentCard: Card
        get() = paymentMethodRepository.currentCardStream.value

    val instaProductResponse: InstaProductResponse
        get() = instaProductResponseStream.value

    val preCampaign: PreCampaign?
        get() = preCampaignStream.value

    val productsInShoppingLists: List<ShoppingList>?
        get() = productsInShoppingListsStream.value

    val shippingMethods: List<ShippingMethod>
        get() = shippingMethodsStream.value

    val currentShippingMethod: ShippingMethod
        get() = shippingMethodStream.value

    val collectableProducts: List<Product>
        get() = collectableProductsStream.value

    val collectableProductsMap: HashMap<String, Product>
        get() = collectableProductsMapStream.value

    val currentInvoice: Invoice
        get() = currentInvoiceStream.value
}
