/*
 * Routes incoming app links to in-app screens, but only when the shared view model already holds a
 * user. navigate compares the whole path with the slash-prefixed DeepLinkingPath values, then the
 * first path segment with the bare ones, and finally checks product, shared-list and recipe
 * patterns. Search links go to navigateSearch, which picks a target from query parameters. Product
 * links go to navigateProductDetail, which fetches the product in the background before
 * navigating. Search screens get their context from productSearchDetail, which is written on the
 * shared view model just before navigation. showRestorePasswordDialog is a separate entry point
 * that opens a dialog from a token query parameter.
 */
package com.app.automercado.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.features.auth.ui.components.dialogs.restorepassword.RestorePasswordDialogFragment
import com.app.automercado.models.Banner
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.repositories.AlgoliaRepository
import com.app.automercado.ui.base.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state, and every member lives in the companion object, so callers use
 * DeepLinkingManager.navigate(...) without creating an instance.
 */
class DeepLinkingManager {
    companion object {
        /**
         * Used as the fragment tag when the restore-password dialog is shown.
         */
        private val TAG = "DeepLinkingManager"

        // Deep links are only handled once a user is available.
        fun navigate(sharedViewModel: SharedViewModel, intent: Intent?): Unit? =
            sharedViewModel.user.value?.run {
                // A null intent or null data gives a null path and no segments, so no exact match
                // succeeds and the final else branch yields null.
                val appLinkData = intent?.data
                val path = appLinkData?.path
                // Uri.getPathSegments returns decoded segments and leaves out empty ones, e.g.
                // "/categorias/frutas-y-verduras" gives [categorias, frutas-y-verduras].
                val pathSegments = appLinkData?.pathSegments ?: listOf()
                val categorySegment = pathSegments.firstOrNull() ?: ""

                // Exact, case-sensitive comparison of the whole path: "/perfil/mis-compras" opens
                // orders while "/perfil" alone opens the profile. A trailing slash or an extra
                // segment skips all these branches.
                when (path) {
                    DeepLinkingPath.COLLECTIBLE.value -> {
                        sharedViewModel.navController?.navigateTo(
                            R.id.collectibleFragment
                        )
                    }
                    DeepLinkingPath.SPECIAL_ORDER.value -> {
                        sharedViewModel.navController?.navigateTo(
                            R.id.productSpecialOrderDetailFragment
                        )
                    }
                    DeepLinkingPath.PROFILE.value -> {
                        sharedViewModel.navController?.navigateTo(
                            R.id.profileFragment
                        )
                    }
                    DeepLinkingPath.ORDERS.value -> {
                        sharedViewModel.navController?.navigateTo(
                            R.id.purchaseFragment
                        )
                    }
                    DeepLinkingPath.SHOPPING_LIST.value -> {
                        sharedViewModel.navController?.navigateTo(
                            R.id.listFragment
                        )
                    }
                    // Search links carry their target in query parameters rather than in the path,
                    // so the Uri itself is passed on.
                    DeepLinkingPath.SEARCH.value -> {
                        navigateSearch(sharedViewModel, appLinkData!!)
                    }
                    DeepLinkingPath.PLAN_A.value -> {
                        sharedViewModel.navController?.navigateTo(
                            R.id.planAFragment
                        )
                    }
                    else -> {
                        // Falls back to the first segment, which carries no leading slash, hence
                        // the bare enum values it is compared with.
                        when (categorySegment) {
                            DeepLinkingPath.CATEGORIES.value -> {
                                // The last segment, with hyphens turned into spaces, names the
                                // department, e.g. "frutas-y-verduras" becomes "frutas y
                                // verduras". For "/categorias" alone the last segment is
                                // "categorias" itself.
                                val productSearchDetailText = pathSegments.last()?.replace("-", " ")

                                // Set before navigating so the detail fragment finds the search
                                // context on the shared view model when it opens.
                                sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(
                                    Application(),
                                    ProductSearchDetail.ProductSearchDetailType.DEPARTMENT,
                                    productSearchDetailText
                                )

                                sharedViewModel.navController?.navigateTo(
                                    R.id.productSearchDetailFragment
                                )
                            }
                            DeepLinkingPath.PROMOCIONES.value -> {
                                sharedViewModel.navController?.navigateTo(
                                    R.id.productAutoPromoSearchDetailFragment
                                )
                            }
                            DeepLinkingPath.ESPECIALES.value -> {
                                // Same text derivation as for categories, but it becomes the
                                // banner name of a specialty search instead of a department name.
                                val productSearchDetailText = pathSegments.last()?.replace("-", " ")

                                sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(
                                    Application(),
                                    ProductSearchDetail.ProductSearchDetailType.SPECIALTY,
                                    banner = Banner().apply {
                                        name = productSearchDetailText
                                    }
                                )
                                sharedViewModel.navController?.navigateTo(
                                    R.id.productSearchDetailFragment
                                )
                            }
                            else -> when {
                                // Checked before the generic segment handling so that product
                                // links reach the fetch-then-navigate path. The trailing Unit
                                // makes this branch yield a non-null value.
                                isProduct(path) -> {
                                    navigateProductDetail(sharedViewModel, appLinkData!!)
                                    Unit
                                }
                                (pathSegments.isNotEmpty()) -> {
                                    val lastPathSegment = appLinkData?.pathSegments?.last()

                                    // Rebuilds the expected shared-list path from the last segment
                                    // and compares it with the whole path. For example,
                                    // "/perfil/mis-listas/shared/abc" gives "abc" and matches.
                                    // With a trailing slash, the segments drop the slash but the
                                    // path keeps it, so the comparison fails.
                                    if (
                                        "${DeepLinkingPath.SHARED_SHOPPING_LIST_DETAIL.value}/$lastPathSegment"
                                        == path) {
                                        navigateSharedShoppingListDetail(
                                            sharedViewModel,
                                            lastPathSegment!!
                                        )
                                        Unit
                                    } else {
                                        // Substring match, so the recipe prefix may sit anywhere
                                        // in the path. "/recetas/detalle/42" passes "42" as the
                                        // recipe id.
                                        if (path?.contains(DeepLinkingPath.RECIPE_DETAIL.value) == true
                                            && lastPathSegment != null) {
                                            navigateRecipeDetail(
                                                sharedViewModel,
                                                lastPathSegment
                                            )
                                        }
                                        // Yields null even after a recipe screen was opened, so
                                        // the return value alone does not show whether navigation
                                        // happened.
                                        null
                                    }
                                }
                                else -> null
                            }
                        }
                    }
                }
            }

        // A product link is recognised by the start of its path, "/p/".
        private fun isProduct(path: String?): Boolean {
            // A null path turns into the string "null" here, so it never matches. Only paths under
            // "/p/" count as a product, so "/perfil/mis-listas/shared/..." reaches its own check.
            return DeepLinkingPath.PRODUCT.value + "/" == path?.take(3).toString()
        }

        /**
         * Picks a search destination from the query parameters of a search link, writing
         * productSearchDetail first where the destination needs it, and returns null in every
         * case.
         */
        private fun navigateSearch(
            sharedViewModel: SharedViewModel,
            appLinkData: Uri
        ): Unit? {
            val productSearchDetailText = appLinkData.getQueryParameter("parentProductid2")
            val categoryText = appLinkData.getQueryParameter("department")
            val specialtyText = appLinkData.getQueryParameter("especialidad")
            val algoliaText = appLinkData.getQueryParameter("algolia")
            val ourBrandText = appLinkData.getQueryParameter("nuestras-marcas")
            val promoText = appLinkData.getQueryParameter("dinamicas")

            when {
                // parentProductid2 takes precedence over department, and these two keys win over
                // every other key. For example, "?department=lacteos" opens a department search
                // titled "lacteos".
                productSearchDetailText != null || categoryText != null -> {
                    sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(
                        Application(),
                        ProductSearchDetail.ProductSearchDetailType.DEPARTMENT,
                        productSearchDetailText ?: categoryText
                    )
                    sharedViewModel.navController?.navigateTo(
                        R.id.productSearchDetailFragment
                    )
                }
                specialtyText != null -> {
                    sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(
                        Application(),
                        ProductSearchDetail.ProductSearchDetailType.SPECIALTY,
                        banner = Banner().apply {
                            // The specialty value arrives hyphenated, e.g. "sin-gluten" becomes
                            // the banner name "sin gluten".
                            name = specialtyText.replace("-", " ")
                        }
                    )
                    sharedViewModel.navController?.navigateTo(
                        R.id.productSearchDetailFragment
                    )
                }
                else -> {
                    // In this branch the promo, algolia and brand keys are checked independently,
                    // in this order. A link carrying several of them therefore calls navigateTo
                    // once for each key present.
                    if(promoText != null) {
                        sharedViewModel.navController?.navigateTo(
                            R.id.productAutoPromoSearchDetailFragment
                        )
                    }
                    if (algoliaText != null) {
                        // Only the four listed values map to a search type with a localized title.
                        // Any other value yields null, and nothing is navigated for the algolia
                        // key.
                        val productSearchDetail = when (algoliaText) {
                            "nuevos" -> ProductSearchDetail.fromProductSearchDetailType(
                                Application(),
                                ProductSearchDetail.ProductSearchDetailType.NEW_AUTO_PRODUCTS,
                                App.appContext.getString(R.string.lo_nuevo_en_auto)
                            )
                            "nacionales" -> ProductSearchDetail.fromProductSearchDetailType(
                                Application(),
                                ProductSearchDetail.ProductSearchDetailType.NATIONAL_PRODUCTS,
                                App.appContext.getString(R.string.nacionales)
                            )
                            "descuentos" -> ProductSearchDetail.fromProductSearchDetailType(
                                Application(),
                                ProductSearchDetail.ProductSearchDetailType.PROMO_AUTO_PRODUCTS,
                                App.appContext.getString(R.string.auto_promociones)
                            )
                            "importados" -> ProductSearchDetail.fromProductSearchDetailType(
                                Application(),
                                ProductSearchDetail.ProductSearchDetailType.IMPORTED_PRODUCTS,
                                App.appContext.getString(R.string.importados)
                            )
                            else -> null
                        }

                        productSearchDetail?.let {
                            sharedViewModel.productSearchDetail = it
                            sharedViewModel.navController?.navigateTo(
                                R.id.productSearchDetailFragment
                            )
                        }
                    }
                    if (ourBrandText != null) {
                        sharedViewModel.navController?.navigateTo(
                            R.id.productOurBrandSearchDetailFragment
                        )
                    }
                }
            }
            return null
        }

        /**
         * Looks up the product named by the link's last path segment on an IO thread, then on the
         * main thread either opens its detail screen or shows a not-found toast.
         */
        private fun navigateProductDetail(
            sharedViewModel: SharedViewModel,
            appLinkData: Uri
        ) {
            // The loading indicator stays visible until the lookup finishes, and both outcomes
            // below hide it again.
            sharedViewModel.showAppLoading()

            val repository = AlgoliaRepository()
            // For "/p/12345" the internal code is "12345".
            val productInternalCode = appLinkData.pathSegments.last()

            // The repository call runs on Dispatchers.IO, and the result is handled on
            // Dispatchers.Main because it touches navigation and a Toast.
            GlobalScope.launch(Dispatchers.IO) {
                val bundle = Bundle()
                val productDetail = repository.getProductDetail(productInternalCode)

                withContext(Dispatchers.Main) {
                    productDetail?.let {
                        sharedViewModel.hideAppLoading()
                        // The detail fragment receives the product serialized as JSON under the
                        // PRODUCT key.
                        bundle.putString(PRODUCT, it.toJson())
                        sharedViewModel.navController?.navigateTo(
                            R.id.productDetailFragment, bundle)

                    } ?: run {
                        sharedViewModel.hideAppLoading()
                        // A null result from the repository ends here, leaving the user on the
                        // current screen with a short toast.
                        showMessage(App.appContext.getString(R.string.producto_no_encontrado))
                    }
                }
            }
        }

        /**
         * Independent of navigate: it does not check for a signed-in user and only needs the
         * activity's fragment manager.
         */
        fun showRestorePasswordDialog(activity: AppCompatActivity, intent: Intent?) {
            val token = intent?.data?.getQueryParameter("token")

            // A link without a token query parameter shows nothing.
            if (token != null) {
                val restorePasswordDialog = RestorePasswordDialogFragment.newInstance(token)

                restorePasswordDialog.show(activity.supportFragmentManager, TAG)
            }
        }

        private fun navigateSharedShoppingListDetail(
            sharedViewModel: SharedViewModel,
            shoppingListId: String
        ) {
            val bundle = Bundle()
            // The shared list id is the last path segment, taken from the already validated
            // "/perfil/mis-listas/shared/<id>" path.
            bundle.putString(SHOPPING_LIST_ID, shoppingListId)

            sharedViewModel.navController?.navigateTo(
                R.id.sharedShoppingListDetailFragment,
                bundle
            )
        }

        /**
         * Uses the application context, so it can be called from the background product lookup
         * without an activity.
         */
        internal fun showMessage(message: String) {
            Toast.makeText(App.appContext, message, Toast.LENGTH_SHORT).show()
        }

        private fun navigateRecipeDetail(
            sharedViewModel: SharedViewModel,
            recipeId: String
        ) {
            val bundle = Bundle()
            // The recipe detail screen must read the id under this literal key.
            bundle.putString("RECIPE_ID", recipeId)

            sharedViewModel.navController?.navigateTo(
                R.id.recipeDetailFragment,
                bundle
            )
        }
    }

    /**
     * Values starting with "/" are compared with the whole path, and bare ones with the first path
     * segment only.
     */
    enum class DeepLinkingPath(val value: String) {
        CATEGORIES("categorias"),
        PROMOCIONES("promociones"),
        ESPECIALES("especiales"),
        COLLECTIBLE("/coleccionables"),
        SPECIAL_ORDER("/pedidos-especiales"),
        PROFILE("/perfil"),
        ORDERS("/perfil/mis-compras"),
        SHOPPING_LIST("/perfil/mis-listas"),
        SHARED_SHOPPING_LIST_DETAIL("/perfil/mis-listas/shared"),
        SEARCH("/buscar"),
        /**
         * isProduct appends "/" to this value and compares it with the first three characters of
         * the path.
         */
        PRODUCT("/p"),
        /**
         * The trailing slash is part of the substring that navigate searches for in the path.
         */
        RECIPE_DETAIL("/recetas/detalle/"),
        RESTORE_PASSWORD("/recovery"),
        PLAN_A("/plan-a")
    }
}
