/*
 * Turns a layout resource id and an inflated root view into the matching typed binding object, and
 * answers the reverse lookups the data-binding runtime asks of a mapper. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 83
 * and checks that the root view carries a tag. It then routes ids 1 to 50 to
 * internalGetViewDataBinding0 and ids 51 to 83 to internalGetViewDataBinding1, and there the tag
 * must equal the expected "layout/<name>_0" string before the binding is built. getLayoutId and
 * convertBrIdToString read two nested tables that are filled when those classes are first used,
 * and collectDependencies returns the library's base-adapters mapper. Every table is static and
 * filled once in a static initialiser, and the shown code only reads them afterwards.
 */
package com.app.automercado;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.databinding.ActivityAddressFormBindingImpl;
import com.app.automercado.databinding.ActivityCartBindingImpl;
import com.app.automercado.databinding.ActivityCartEmptyBindingImpl;
import com.app.automercado.databinding.ActivityChangePasswordBindingImpl;
import com.app.automercado.databinding.ActivityCollectibleDetailBindingImpl;
import com.app.automercado.databinding.ActivityContactFormBindingImpl;
import com.app.automercado.databinding.ActivityDonationBindingImpl;
import com.app.automercado.databinding.ActivityInvoiceBindingImpl;
import com.app.automercado.databinding.ActivityLoginBindingImpl;
import com.app.automercado.databinding.ActivityMainBindingImpl;
import com.app.automercado.databinding.ActivityMyDigitalStampBindingImpl;
import com.app.automercado.databinding.ActivityNoGoodRatedBindingImpl;
import com.app.automercado.databinding.ActivityOrderTrackingBindingImpl;
import com.app.automercado.databinding.ActivityPersonalDataBindingImpl;
import com.app.automercado.databinding.ActivityProductDetailBindingImpl;
import com.app.automercado.databinding.ActivityPurchaseMethodBindingImpl;
import com.app.automercado.databinding.ActivityRecipeDetailBindingImpl;
import com.app.automercado.databinding.ActivityRegisterBindingImpl;
import com.app.automercado.databinding.ActivityRegisterValidationBindingImpl;
import com.app.automercado.databinding.ActivitySavePaymentMethodBindingImpl;
import com.app.automercado.databinding.ActivityTransferSealBindingImpl;
import com.app.automercado.databinding.AppBarIconsViewBindingImpl;
import com.app.automercado.databinding.AppBarViewBindingImpl;
import com.app.automercado.databinding.BottomNavigationBarViewBindingImpl;
import com.app.automercado.databinding.CartFooterSectionViewBindingImpl;
import com.app.automercado.databinding.CartItemViewBindingImpl;
import com.app.automercado.databinding.CredomaticProductSectionContainerFragmentBindingImpl;
import com.app.automercado.databinding.FragmentCampaignRegisterFormBindingImpl;
import com.app.automercado.databinding.FragmentCartBindingImpl;
import com.app.automercado.databinding.FragmentCheckOutDeliveryBindingImpl;
import com.app.automercado.databinding.FragmentCheckOutDetailBindingImpl;
import com.app.automercado.databinding.FragmentCheckOutPaymentBindingImpl;
import com.app.automercado.databinding.FragmentCollectibleBindingImpl;
import com.app.automercado.databinding.FragmentCollectibleDetailBindingImpl;
import com.app.automercado.databinding.FragmentDepartmentBindingImpl;
import com.app.automercado.databinding.FragmentHomeBindingImpl;
import com.app.automercado.databinding.FragmentHomeShippingMethodBindingImpl;
import com.app.automercado.databinding.FragmentHomeStoryDetailBindingImpl;
import com.app.automercado.databinding.FragmentLoginBindingImpl;
import com.app.automercado.databinding.FragmentMyListBindingImpl;
import com.app.automercado.databinding.FragmentMyPurchaseBindingImpl;
import com.app.automercado.databinding.FragmentPickUpPurchaseMethodBindingImpl;
import com.app.automercado.databinding.FragmentPlanACheckoutDialogBindingImpl;
import com.app.automercado.databinding.FragmentProductAutoPromoSearchDetailBindingImpl;
import com.app.automercado.databinding.FragmentProductDetailBindingImpl;
import com.app.automercado.databinding.FragmentProductOurBrandSearchDetailBindingImpl;
import com.app.automercado.databinding.FragmentProductSearch2BindingImpl;
import com.app.automercado.databinding.FragmentProductSearchDetailBindingImpl;
import com.app.automercado.databinding.FragmentProductSearchFilterDialogBindingImpl;
import com.app.automercado.databinding.FragmentProductSpecialOrderDetailBindingImpl;
import com.app.automercado.databinding.FragmentRecipeDetailBindingImpl;
import com.app.automercado.databinding.FragmentRegisterBindingImpl;
import com.app.automercado.databinding.FragmentRegisterFormBindingImpl;
import com.app.automercado.databinding.FragmentRegisterValidationFormBindingImpl;
import com.app.automercado.databinding.FragmentSaveInShoppingListBindingImpl;
import com.app.automercado.databinding.FragmentShippingMethodBindingImpl;
import com.app.automercado.databinding.FragmentShoppingAssistantBindingImpl;
import com.app.automercado.databinding.FragmentShoppingListBindingImpl;
import com.app.automercado.databinding.HomeHeaderSectionViewBindingImpl;
import com.app.automercado.databinding.HomeNewStorySectionViewBindingImpl;
import com.app.automercado.databinding.HomeStoryItemBindingImpl;
import com.app.automercado.databinding.HomeStorySectionViewBindingImpl;
import com.app.automercado.databinding.ProductCardCollectibleItemBindingImpl;
import com.app.automercado.databinding.ProductCardItemBindingImpl;
import com.app.automercado.databinding.ProductCardViewBindingImpl;
import com.app.automercado.databinding.ProductCategoryFilterViewBindingImpl;
import com.app.automercado.databinding.ProductCategoryItemBindingImpl;
import com.app.automercado.databinding.ProductCollectibleCardViewBindingImpl;
import com.app.automercado.databinding.ProductCredomaticSectionViewBindingImpl;
import com.app.automercado.databinding.ProductSearchFilterViewBindingImpl;
import com.app.automercado.databinding.ProductSearchResultViewBindingImpl;
import com.app.automercado.databinding.ProductSearchSuggestionViewBindingImpl;
import com.app.automercado.databinding.ProductSectionContainerFragmentBindingImpl;
import com.app.automercado.databinding.ProductSectionViewBindingImpl;
import com.app.automercado.databinding.RecipeSectionViewBindingImpl;
import com.app.automercado.databinding.ShoppingListDetailFragmentBindingImpl;
import com.app.automercado.databinding.ShoppingListItem3BindingImpl;
import com.app.automercado.databinding.ShoppingListItemBindingImpl;
import com.app.automercado.databinding.ShoppingListItemViewBindingImpl;
import com.app.automercado.databinding.ShoppingListProductItem2BindingImpl;
import com.app.automercado.databinding.SideMenuItemViewBindingImpl;
import com.app.automercado.databinding.SideMenuViewBindingImpl;
import com.app.automercado.databinding.StoryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper whose public surface is five overrides:
 * two getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies. Every
 * table it reads is a static member and instances carry no fields of their own, so any number of
 * instances behave identically and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "layout not handled here". A constant equal to 0 would therefore be
   * indistinguishable from an unknown layout. The 83 constants are consecutive and follow the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYADDRESSFORM = 1;

  private static final int LAYOUT_ACTIVITYCART = 2;

  private static final int LAYOUT_ACTIVITYCARTEMPTY = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTIBLEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONTACTFORM = 6;

  private static final int LAYOUT_ACTIVITYDONATION = 7;

  private static final int LAYOUT_ACTIVITYINVOICE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  /**
   * activity_main is local id 10, so it falls in the first routing block and is built by
   * internalGetViewDataBinding0 like every other id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYDIGITALSTAMP = 11;

  private static final int LAYOUT_ACTIVITYNOGOODRATED = 12;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 13;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPURCHASEMETHOD = 16;

  private static final int LAYOUT_ACTIVITYRECIPEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREGISTERVALIDATION = 19;

  private static final int LAYOUT_ACTIVITYSAVEPAYMENTMETHOD = 20;

  private static final int LAYOUT_ACTIVITYTRANSFERSEAL = 21;

  private static final int LAYOUT_APPBARICONSVIEW = 22;

  private static final int LAYOUT_APPBARVIEW = 23;

  private static final int LAYOUT_BOTTOMNAVIGATIONBARVIEW = 24;

  private static final int LAYOUT_CARTFOOTERSECTIONVIEW = 25;

  private static final int LAYOUT_CARTITEMVIEW = 26;

  private static final int LAYOUT_CREDOMATICPRODUCTSECTIONCONTAINERFRAGMENT = 27;

  private static final int LAYOUT_FRAGMENTCAMPAIGNREGISTERFORM = 28;

  private static final int LAYOUT_FRAGMENTCART = 29;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERY = 30;

  private static final int LAYOUT_FRAGMENTCHECKOUTDETAIL = 31;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 32;

  private static final int LAYOUT_FRAGMENTCOLLECTIBLE = 33;

  private static final int LAYOUT_FRAGMENTCOLLECTIBLEDETAIL = 34;

  private static final int LAYOUT_FRAGMENTDEPARTMENT = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOMESHIPPINGMETHOD = 37;

  private static final int LAYOUT_FRAGMENTHOMESTORYDETAIL = 38;

  private static final int LAYOUT_FRAGMENTLOGIN = 39;

  private static final int LAYOUT_FRAGMENTMYLIST = 40;

  private static final int LAYOUT_FRAGMENTMYPURCHASE = 41;

  private static final int LAYOUT_FRAGMENTPICKUPPURCHASEMETHOD = 42;

  private static final int LAYOUT_FRAGMENTPLANACHECKOUTDIALOG = 43;

  private static final int LAYOUT_FRAGMENTPRODUCTAUTOPROMOSEARCHDETAIL = 44;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 45;

  private static final int LAYOUT_FRAGMENTPRODUCTOURBRANDSEARCHDETAIL = 46;

  /**
   * The layout name ends in a digit of its own, but its local id is simply the next number in
   * sequence, 47, like any other entry.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH2 = 47;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCHDETAIL = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCHFILTERDIALOG = 49;

  /**
   * Last id served by internalGetViewDataBinding0. getDataBinder lists ids 1 through 50 in its
   * first routing block, so moving a layout across this boundary means moving its case in both the
   * routing switch and the helper switches.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTSPECIALORDERDETAIL = 50;

  /**
   * First id of the second block. From here to 83, getDataBinder hands the call to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTRECIPEDETAIL = 51;

  private static final int LAYOUT_FRAGMENTREGISTER = 52;

  private static final int LAYOUT_FRAGMENTREGISTERFORM = 53;

  private static final int LAYOUT_FRAGMENTREGISTERVALIDATIONFORM = 54;

  private static final int LAYOUT_FRAGMENTSAVEINSHOPPINGLIST = 55;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 56;

  private static final int LAYOUT_FRAGMENTSHOPPINGASSISTANT = 57;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 58;

  private static final int LAYOUT_HOMEHEADERSECTIONVIEW = 59;

  private static final int LAYOUT_HOMENEWSTORYSECTIONVIEW = 60;

  private static final int LAYOUT_HOMESTORYITEM = 61;

  private static final int LAYOUT_HOMESTORYSECTIONVIEW = 62;

  private static final int LAYOUT_PRODUCTCARDCOLLECTIBLEITEM = 63;

  private static final int LAYOUT_PRODUCTCARDITEM = 64;

  private static final int LAYOUT_PRODUCTCARDVIEW = 65;

  private static final int LAYOUT_PRODUCTCATEGORYFILTERVIEW = 66;

  private static final int LAYOUT_PRODUCTCATEGORYITEM = 67;

  private static final int LAYOUT_PRODUCTCOLLECTIBLECARDVIEW = 68;

  private static final int LAYOUT_PRODUCTCREDOMATICSECTIONVIEW = 69;

  private static final int LAYOUT_PRODUCTSEARCHFILTERVIEW = 70;

  /**
   * Only local id that the View[] overload of getDataBinder also accepts, because its binding
   * class is built from an array of root views rather than from a single view.
   */
  private static final int LAYOUT_PRODUCTSEARCHRESULTVIEW = 71;

  private static final int LAYOUT_PRODUCTSEARCHSUGGESTIONVIEW = 72;

  private static final int LAYOUT_PRODUCTSECTIONCONTAINERFRAGMENT = 73;

  private static final int LAYOUT_PRODUCTSECTIONVIEW = 74;

  private static final int LAYOUT_RECIPESECTIONVIEW = 75;

  private static final int LAYOUT_SHOPPINGLISTDETAILFRAGMENT = 76;

  private static final int LAYOUT_SHOPPINGLISTITEM = 77;

  private static final int LAYOUT_SHOPPINGLISTITEM3 = 78;

  private static final int LAYOUT_SHOPPINGLISTITEMVIEW = 79;

  private static final int LAYOUT_SHOPPINGLISTPRODUCTITEM2 = 80;

  private static final int LAYOUT_SIDEMENUITEMVIEW = 81;

  private static final int LAYOUT_SIDEMENUVIEW = 82;

  /**
   * Highest local id, equal to the number of layouts this mapper owns. The capacities of 83 passed
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup match this count. They are only sizing
   * hints, so adding a layout without raising them still works; the tables just grow once.
   */
  private static final int LAYOUT_STORYITEM = 83;

  /**
   * Maps each R.layout resource id to its local id. Resource ids are large and scattered, so a
   * SparseIntArray keyed by them gives a compact lookup, and a miss yields 0, which getDataBinder
   * treats as "not ours". Sized 83 to hold the 83 puts below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once during class initialisation, so the table is full before either getDataBinder
    // overload can read it. Each of the 83 constants appears exactly once in these puts. If a
    // layout's entry were left out, getDataBinder would return null for that resource id instead
    // of building its binding, even though its helper case still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_form, LAYOUT_ACTIVITYADDRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_empty, LAYOUT_ACTIVITYCARTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collectible_detail, LAYOUT_ACTIVITYCOLLECTIBLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_form, LAYOUT_ACTIVITYCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation, LAYOUT_ACTIVITYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_digital_stamp, LAYOUT_ACTIVITYMYDIGITALSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_good_rated, LAYOUT_ACTIVITYNOGOODRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_method, LAYOUT_ACTIVITYPURCHASEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_detail, LAYOUT_ACTIVITYRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_validation, LAYOUT_ACTIVITYREGISTERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_payment_method, LAYOUT_ACTIVITYSAVEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_seal, LAYOUT_ACTIVITYTRANSFERSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_icons_view, LAYOUT_APPBARICONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_view, LAYOUT_APPBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_bar_view, LAYOUT_BOTTOMNAVIGATIONBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_footer_section_view, LAYOUT_CARTFOOTERSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_view, LAYOUT_CARTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credomatic_product_section_container_fragment, LAYOUT_CREDOMATICPRODUCTSECTIONCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_register_form, LAYOUT_FRAGMENTCAMPAIGNREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_delivery, LAYOUT_FRAGMENTCHECKOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_detail, LAYOUT_FRAGMENTCHECKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collectible, LAYOUT_FRAGMENTCOLLECTIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collectible_detail, LAYOUT_FRAGMENTCOLLECTIBLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_shipping_method, LAYOUT_FRAGMENTHOMESHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_story_detail, LAYOUT_FRAGMENTHOMESTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purchase, LAYOUT_FRAGMENTMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_up_purchase_method, LAYOUT_FRAGMENTPICKUPPURCHASEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_a_checkout_dialog, LAYOUT_FRAGMENTPLANACHECKOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_auto_promo_search_detail, LAYOUT_FRAGMENTPRODUCTAUTOPROMOSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_our_brand_search_detail, LAYOUT_FRAGMENTPRODUCTOURBRANDSEARCHDETAIL);
    // The resource name keeps its own digit suffix, so the helper's expected tag becomes
    // "layout/fragment_product_search_2_0": the trailing _0 is appended after the name's _2, not
    // in place of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_2, LAYOUT_FRAGMENTPRODUCTSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_detail, LAYOUT_FRAGMENTPRODUCTSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_filter_dialog, LAYOUT_FRAGMENTPRODUCTSEARCHFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_special_order_detail, LAYOUT_FRAGMENTPRODUCTSPECIALORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_detail, LAYOUT_FRAGMENTRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_form, LAYOUT_FRAGMENTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_validation_form, LAYOUT_FRAGMENTREGISTERVALIDATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_in_shopping_list, LAYOUT_FRAGMENTSAVEINSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_method, LAYOUT_FRAGMENTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_assistant, LAYOUT_FRAGMENTSHOPPINGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_section_view, LAYOUT_HOMEHEADERSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_story_section_view, LAYOUT_HOMENEWSTORYSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_story_item, LAYOUT_HOMESTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_story_section_view, LAYOUT_HOMESTORYSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_collectible_item, LAYOUT_PRODUCTCARDCOLLECTIBLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_item, LAYOUT_PRODUCTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_view, LAYOUT_PRODUCTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_filter_view, LAYOUT_PRODUCTCATEGORYFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_item, LAYOUT_PRODUCTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_collectible_card_view, LAYOUT_PRODUCTCOLLECTIBLECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_credomatic_section_view, LAYOUT_PRODUCTCREDOMATICSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_filter_view, LAYOUT_PRODUCTSEARCHFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_result_view, LAYOUT_PRODUCTSEARCHRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_suggestion_view, LAYOUT_PRODUCTSEARCHSUGGESTIONVIEW);
    // Adding the puts in alphabetical order of the resource name keeps each local id aligned with
    // its constant's position in the list above, which makes it easy to check that no layout is
    // skipped or doubled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_section_container_fragment, LAYOUT_PRODUCTSECTIONCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_section_view, LAYOUT_PRODUCTSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_section_view, LAYOUT_RECIPESECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_detail_fragment, LAYOUT_SHOPPINGLISTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_item, LAYOUT_SHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_item_3, LAYOUT_SHOPPINGLISTITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_item_view, LAYOUT_SHOPPINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_product_item_2, LAYOUT_SHOPPINGLISTPRODUCTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_item_view, LAYOUT_SIDEMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_view, LAYOUT_SIDEMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_item, LAYOUT_STORYITEM);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the root view's tag with the
   * single string that layout expects, "layout/" plus the resource name plus "_0", and on a match
   * constructs that layout's binding from the component and view. A mismatch throws
   * IllegalArgumentException naming the layout and echoing the received tag, so a view inflated
   * from a different layout is rejected instead of being bound to the wrong fields. The tag is
   * never null here, because getDataBinder has already thrown for a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers only ids 1 to 50. An id from the other block matches no case and falls
    // through to the null return at the end.
    switch(internalId) {
      // Example: getDataBinder(component, view, R.layout.activity_address_form) looks up local id
      // 1 and lands here. A root tagged "layout/activity_address_form_0" yields an
      // ActivityAddressFormBindingImpl. A root tagged "layout/activity_cart_0" throws, with the
      // message "The tag for activity_address_form is invalid. Received: layout/activity_cart_0".
      case  LAYOUT_ACTIVITYADDRESSFORM: {
        // The string literal is the receiver of equals, so the comparison is String.equals on the
        // expected value. A tag object that is not a String compares unequal and reaches the throw
        // instead of failing with a cast.
        if ("layout/activity_address_form_0".equals(tag)) {
          return new ActivityAddressFormBindingImpl(component, view);
        }
        // Throwing here rather than returning null matters. A null from this mapper reads to the
        // caller as "layout unknown", whereas a known layout with the wrong tag is a real mismatch
        // between the layout id passed in and the view being bound.
        throw new IllegalArgumentException("The tag for activity_address_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTEMPTY: {
        if ("layout/activity_cart_empty_0".equals(tag)) {
          return new ActivityCartEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIBLEDETAIL: {
        if ("layout/activity_collectible_detail_0".equals(tag)) {
          return new ActivityCollectibleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collectible_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTFORM: {
        if ("layout/activity_contact_form_0".equals(tag)) {
          return new ActivityContactFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATION: {
        if ("layout/activity_donation_0".equals(tag)) {
          return new ActivityDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDIGITALSTAMP: {
        if ("layout/activity_my_digital_stamp_0".equals(tag)) {
          return new ActivityMyDigitalStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_digital_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOGOODRATED: {
        if ("layout/activity_no_good_rated_0".equals(tag)) {
          return new ActivityNoGoodRatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_good_rated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTRACKING: {
        if ("layout/activity_order_tracking_0".equals(tag)) {
          return new ActivityOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEMETHOD: {
        if ("layout/activity_purchase_method_0".equals(tag)) {
          return new ActivityPurchaseMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPEDETAIL: {
        if ("layout/activity_recipe_detail_0".equals(tag)) {
          return new ActivityRecipeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERVALIDATION: {
        if ("layout/activity_register_validation_0".equals(tag)) {
          return new ActivityRegisterValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEPAYMENTMETHOD: {
        if ("layout/activity_save_payment_method_0".equals(tag)) {
          return new ActivitySavePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERSEAL: {
        if ("layout/activity_transfer_seal_0".equals(tag)) {
          return new ActivityTransferSealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_seal is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARICONSVIEW: {
        if ("layout/app_bar_icons_view_0".equals(tag)) {
          return new AppBarIconsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_icons_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARVIEW: {
        if ("layout/app_bar_view_0".equals(tag)) {
          return new AppBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONBARVIEW: {
        if ("layout/bottom_navigation_bar_view_0".equals(tag)) {
          return new BottomNavigationBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTFOOTERSECTIONVIEW: {
        if ("layout/cart_footer_section_view_0".equals(tag)) {
          return new CartFooterSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_footer_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMVIEW: {
        if ("layout/cart_item_view_0".equals(tag)) {
          return new CartItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDOMATICPRODUCTSECTIONCONTAINERFRAGMENT: {
        if ("layout/credomatic_product_section_container_fragment_0".equals(tag)) {
          return new CredomaticProductSectionContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credomatic_product_section_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNREGISTERFORM: {
        if ("layout/fragment_campaign_register_form_0".equals(tag)) {
          return new FragmentCampaignRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_register_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTDELIVERY: {
        if ("layout/fragment_check_out_delivery_0".equals(tag)) {
          return new FragmentCheckOutDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTDETAIL: {
        if ("layout/fragment_check_out_detail_0".equals(tag)) {
          return new FragmentCheckOutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
        if ("layout/fragment_check_out_payment_0".equals(tag)) {
          return new FragmentCheckOutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIBLE: {
        if ("layout/fragment_collectible_0".equals(tag)) {
          return new FragmentCollectibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collectible is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIBLEDETAIL: {
        if ("layout/fragment_collectible_detail_0".equals(tag)) {
          return new FragmentCollectibleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collectible_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPARTMENT: {
        if ("layout/fragment_department_0".equals(tag)) {
          return new FragmentDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
      }
      // Trace for R.layout.fragment_home: the lookup gives 36, getDataBinder's tag check passes
      // for any non-null tag, 36 is in the first routing block, and this case builds
      // FragmentHomeBindingImpl only if the tag is exactly "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESHIPPINGMETHOD: {
        if ("layout/fragment_home_shipping_method_0".equals(tag)) {
          return new FragmentHomeShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESTORYDETAIL: {
        if ("layout/fragment_home_story_detail_0".equals(tag)) {
          return new FragmentHomeStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLIST: {
        if ("layout/fragment_my_list_0".equals(tag)) {
          return new FragmentMyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPURCHASE: {
        if ("layout/fragment_my_purchase_0".equals(tag)) {
          return new FragmentMyPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPPURCHASEMETHOD: {
        if ("layout/fragment_pick_up_purchase_method_0".equals(tag)) {
          return new FragmentPickUpPurchaseMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_up_purchase_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANACHECKOUTDIALOG: {
        if ("layout/fragment_plan_a_checkout_dialog_0".equals(tag)) {
          return new FragmentPlanACheckoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_a_checkout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTAUTOPROMOSEARCHDETAIL: {
        if ("layout/fragment_product_auto_promo_search_detail_0".equals(tag)) {
          return new FragmentProductAutoPromoSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_auto_promo_search_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTOURBRANDSEARCHDETAIL: {
        if ("layout/fragment_product_our_brand_search_detail_0".equals(tag)) {
          return new FragmentProductOurBrandSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_our_brand_search_detail is invalid. Received: " + tag);
      }
      // Expected tag is "layout/fragment_product_search_2_0", the resource name with its own _2
      // followed by the _0 suffix that every tag in this file carries.
      case  LAYOUT_FRAGMENTPRODUCTSEARCH2: {
        if ("layout/fragment_product_search_2_0".equals(tag)) {
          return new FragmentProductSearch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCHDETAIL: {
        if ("layout/fragment_product_search_detail_0".equals(tag)) {
          return new FragmentProductSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCHFILTERDIALOG: {
        if ("layout/fragment_product_search_filter_dialog_0".equals(tag)) {
          return new FragmentProductSearchFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSPECIALORDERDETAIL: {
        if ("layout/fragment_product_special_order_detail_0".equals(tag)) {
          return new FragmentProductSpecialOrderDetailBindingImpl(component, view);
        }
        // Last case of the first block, local id 50. Every id from 1 to 50 has a case in this
        // switch, so each call from getDataBinder either returns a binding or throws before
        // reaching the end of the method.
        throw new IllegalArgumentException("The tag for fragment_product_special_order_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. This method is private, and
    // getDataBinder passes it only ids 1 to 50, each of which has a case, so calls made through
    // getDataBinder never get here.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local ids 51 to 83: the 33 layouts from
   * fragment_recipe_detail to story_item. The one case that differs is product_search_result_view,
   * whose binding constructor receives a one-element View array instead of a single View.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.fragment_recipe_detail maps to local id 51, the first id of the second
      // routing block in getDataBinder, so it is built here rather than in
      // internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTRECIPEDETAIL: {
        if ("layout/fragment_recipe_detail_0".equals(tag)) {
          return new FragmentRecipeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERFORM: {
        if ("layout/fragment_register_form_0".equals(tag)) {
          return new FragmentRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERVALIDATIONFORM: {
        if ("layout/fragment_register_validation_form_0".equals(tag)) {
          return new FragmentRegisterValidationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_validation_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEINSHOPPINGLIST: {
        if ("layout/fragment_save_in_shopping_list_0".equals(tag)) {
          return new FragmentSaveInShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_in_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGMETHOD: {
        if ("layout/fragment_shipping_method_0".equals(tag)) {
          return new FragmentShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGASSISTANT: {
        if ("layout/fragment_shopping_assistant_0".equals(tag)) {
          return new FragmentShoppingAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADERSECTIONVIEW: {
        if ("layout/home_header_section_view_0".equals(tag)) {
          return new HomeHeaderSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSTORYSECTIONVIEW: {
        if ("layout/home_new_story_section_view_0".equals(tag)) {
          return new HomeNewStorySectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_new_story_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESTORYITEM: {
        if ("layout/home_story_item_0".equals(tag)) {
          return new HomeStoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_story_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESTORYSECTIONVIEW: {
        if ("layout/home_story_section_view_0".equals(tag)) {
          return new HomeStorySectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_story_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDCOLLECTIBLEITEM: {
        if ("layout/product_card_collectible_item_0".equals(tag)) {
          return new ProductCardCollectibleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_collectible_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDITEM: {
        if ("layout/product_card_item_0".equals(tag)) {
          return new ProductCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDVIEW: {
        if ("layout/product_card_view_0".equals(tag)) {
          return new ProductCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCATEGORYFILTERVIEW: {
        if ("layout/product_category_filter_view_0".equals(tag)) {
          return new ProductCategoryFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_category_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCATEGORYITEM: {
        if ("layout/product_category_item_0".equals(tag)) {
          return new ProductCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOLLECTIBLECARDVIEW: {
        if ("layout/product_collectible_card_view_0".equals(tag)) {
          return new ProductCollectibleCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_collectible_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREDOMATICSECTIONVIEW: {
        if ("layout/product_credomatic_section_view_0".equals(tag)) {
          return new ProductCredomaticSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_credomatic_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSEARCHFILTERVIEW: {
        if ("layout/product_search_filter_view_0".equals(tag)) {
          return new ProductSearchFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_filter_view is invalid. Received: " + tag);
      }
      // Local id 71. This layout's binding is also reachable through the View[] overload of
      // getDataBinder, which applies the same tag check to the first view of the array.
      case  LAYOUT_PRODUCTSEARCHRESULTVIEW: {
        if ("layout/product_search_result_view_0".equals(tag)) {
          // The binding is constructed from a View array, the same type the View[] overload of
          // getDataBinder passes through. Wrapping the single root in new View[]{view} lets the
          // single-view path build it too, so both entry points produce the same binding class for
          // this layout.
          return new ProductSearchResultViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_search_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSEARCHSUGGESTIONVIEW: {
        if ("layout/product_search_suggestion_view_0".equals(tag)) {
          return new ProductSearchSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSECTIONCONTAINERFRAGMENT: {
        if ("layout/product_section_container_fragment_0".equals(tag)) {
          return new ProductSectionContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_section_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSECTIONVIEW: {
        if ("layout/product_section_view_0".equals(tag)) {
          return new ProductSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESECTIONVIEW: {
        if ("layout/recipe_section_view_0".equals(tag)) {
          return new RecipeSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTDETAILFRAGMENT: {
        if ("layout/shopping_list_detail_fragment_0".equals(tag)) {
          return new ShoppingListDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTITEM: {
        if ("layout/shopping_list_item_0".equals(tag)) {
          return new ShoppingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTITEM3: {
        // Expected tag is "layout/shopping_list_item_3_0". As with fragment_product_search_2, the
        // _0 follows the layout name's own numeric suffix.
        if ("layout/shopping_list_item_3_0".equals(tag)) {
          return new ShoppingListItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_item_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTITEMVIEW: {
        if ("layout/shopping_list_item_view_0".equals(tag)) {
          return new ShoppingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTPRODUCTITEM2: {
        if ("layout/shopping_list_product_item_2_0".equals(tag)) {
          return new ShoppingListProductItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_product_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUITEMVIEW: {
        if ("layout/side_menu_item_view_0".equals(tag)) {
          return new SideMenuItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUVIEW: {
        if ("layout/side_menu_view_0".equals(tag)) {
          return new SideMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_view is invalid. Received: " + tag);
      }
      // Local id 83, the highest, and the last case of the second block. Each id from 51 to 83 has
      // a case in this switch.
      case  LAYOUT_STORYITEM: {
        if ("layout/story_item_0".equals(tag)) {
          return new StoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
      }
    }
    // Fall-through for an id outside 51 to 83. getDataBinder routes only that range here, and
    // every id in it has a case above, so this return is not reached through getDataBinder.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when layoutId is not one of this mapper's
   * 83 layouts, throws RuntimeException when the root has no tag, and otherwise delegates to a
   * helper that builds the binding or throws on a mismatched tag. A new layout must be added in
   * five places: the constants, INTERNAL_LAYOUT_ID_LOOKUP, one routing block here, the matching
   * helper's switch, and InnerLayoutIdLookup. Leaving out the lookup entry or the routing case
   * makes this method return null for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, the SparseIntArray default for a missing key, and that 0 fails
    // the positivity check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. For 0 the method skips straight to returning null
    // without reading the view, so a view without a tag is not an error when its layout is one
    // this mapper does not own.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here. The helpers match it against the exact string the
      // layout expects.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is a hard error rather than an unknown layout,
      // since none of the helper cases could accept a null tag anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routing uses explicit case labels rather than a numeric range. The first block lists all
      // 50 ids from 1 to 50 and the second all 33 from 51 to 83, so together they cover every
      // value INTERNAL_LAYOUT_ID_LOOKUP can return.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYADDRESSFORM:
        case LAYOUT_ACTIVITYCART:
        case LAYOUT_ACTIVITYCARTEMPTY:
        case LAYOUT_ACTIVITYCHANGEPASSWORD:
        case LAYOUT_ACTIVITYCOLLECTIBLEDETAIL:
        case LAYOUT_ACTIVITYCONTACTFORM:
        case LAYOUT_ACTIVITYDONATION:
        case LAYOUT_ACTIVITYINVOICE:
        case LAYOUT_ACTIVITYLOGIN:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYMYDIGITALSTAMP:
        case LAYOUT_ACTIVITYNOGOODRATED:
        case LAYOUT_ACTIVITYORDERTRACKING:
        case LAYOUT_ACTIVITYPERSONALDATA:
        case LAYOUT_ACTIVITYPRODUCTDETAIL:
        case LAYOUT_ACTIVITYPURCHASEMETHOD:
        case LAYOUT_ACTIVITYRECIPEDETAIL:
        case LAYOUT_ACTIVITYREGISTER:
        case LAYOUT_ACTIVITYREGISTERVALIDATION:
        case LAYOUT_ACTIVITYSAVEPAYMENTMETHOD:
        case LAYOUT_ACTIVITYTRANSFERSEAL:
        case LAYOUT_APPBARICONSVIEW:
        case LAYOUT_APPBARVIEW:
        case LAYOUT_BOTTOMNAVIGATIONBARVIEW:
        case LAYOUT_CARTFOOTERSECTIONVIEW:
        case LAYOUT_CARTITEMVIEW:
        case LAYOUT_CREDOMATICPRODUCTSECTIONCONTAINERFRAGMENT:
        case LAYOUT_FRAGMENTCAMPAIGNREGISTERFORM:
        case LAYOUT_FRAGMENTCART:
        case LAYOUT_FRAGMENTCHECKOUTDELIVERY:
        case LAYOUT_FRAGMENTCHECKOUTDETAIL:
        case LAYOUT_FRAGMENTCHECKOUTPAYMENT:
        case LAYOUT_FRAGMENTCOLLECTIBLE:
        case LAYOUT_FRAGMENTCOLLECTIBLEDETAIL:
        case LAYOUT_FRAGMENTDEPARTMENT:
        case LAYOUT_FRAGMENTHOME:
        case LAYOUT_FRAGMENTHOMESHIPPINGMETHOD:
        case LAYOUT_FRAGMENTHOMESTORYDETAIL:
        case LAYOUT_FRAGMENTLOGIN:
        case LAYOUT_FRAGMENTMYLIST:
        case LAYOUT_FRAGMENTMYPURCHASE:
        case LAYOUT_FRAGMENTPICKUPPURCHASEMETHOD:
        case LAYOUT_FRAGMENTPLANACHECKOUTDIALOG:
        case LAYOUT_FRAGMENTPRODUCTAUTOPROMOSEARCHDETAIL:
        case LAYOUT_FRAGMENTPRODUCTDETAIL:
        case LAYOUT_FRAGMENTPRODUCTOURBRANDSEARCHDETAIL:
        case LAYOUT_FRAGMENTPRODUCTSEARCH2:
        case LAYOUT_FRAGMENTPRODUCTSEARCHDETAIL:
        case LAYOUT_FRAGMENTPRODUCTSEARCHFILTERDIALOG:
        case LAYOUT_FRAGMENTPRODUCTSPECIALORDERDETAIL:
        {
          // The local id, not the resource id, is passed on, because the helper switches are keyed
          // by the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case LAYOUT_FRAGMENTRECIPEDETAIL:
        case LAYOUT_FRAGMENTREGISTER:
        case LAYOUT_FRAGMENTREGISTERFORM:
        case LAYOUT_FRAGMENTREGISTERVALIDATIONFORM:
        case LAYOUT_FRAGMENTSAVEINSHOPPINGLIST:
        case LAYOUT_FRAGMENTSHIPPINGMETHOD:
        case LAYOUT_FRAGMENTSHOPPINGASSISTANT:
        case LAYOUT_FRAGMENTSHOPPINGLIST:
        case LAYOUT_HOMEHEADERSECTIONVIEW:
        case LAYOUT_HOMENEWSTORYSECTIONVIEW:
        case LAYOUT_HOMESTORYITEM:
        case LAYOUT_HOMESTORYSECTIONVIEW:
        case LAYOUT_PRODUCTCARDCOLLECTIBLEITEM:
        case LAYOUT_PRODUCTCARDITEM:
        case LAYOUT_PRODUCTCARDVIEW:
        case LAYOUT_PRODUCTCATEGORYFILTERVIEW:
        case LAYOUT_PRODUCTCATEGORYITEM:
        case LAYOUT_PRODUCTCOLLECTIBLECARDVIEW:
        case LAYOUT_PRODUCTCREDOMATICSECTIONVIEW:
        case LAYOUT_PRODUCTSEARCHFILTERVIEW:
        case LAYOUT_PRODUCTSEARCHRESULTVIEW:
        case LAYOUT_PRODUCTSEARCHSUGGESTIONVIEW:
        case LAYOUT_PRODUCTSECTIONCONTAINERFRAGMENT:
        case LAYOUT_PRODUCTSECTIONVIEW:
        case LAYOUT_RECIPESECTIONVIEW:
        case LAYOUT_SHOPPINGLISTDETAILFRAGMENT:
        case LAYOUT_SHOPPINGLISTITEM:
        case LAYOUT_SHOPPINGLISTITEM3:
        case LAYOUT_SHOPPINGLISTITEMVIEW:
        case LAYOUT_SHOPPINGLISTPRODUCTITEM2:
        case LAYOUT_SIDEMENUITEMVIEW:
        case LAYOUT_SIDEMENUVIEW:
        case LAYOUT_STORYITEM:
        {
          // Same delegation for the second block. The helper's return value, a new binding or an
          // exception, becomes this method's result directly.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, for example any
    // resource id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Entry point for a layout bound from several root views. Only product_search_result_view gets a
   * binding here: every other known layout, and every unknown one, returns null. The tag is read
   * from views[0] alone, and the tags of the remaining views are not checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would raise
    // ArrayIndexOutOfBoundsException instead of returning the null that means "not handled".
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view overload, so an unknown layoutId
    // again yields 0 and skips to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws before
      // the switch, even for layouts this overload would otherwise answer with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view overload, a known layout other than product_search_result_view
      // passes the tag check, matches no case, and falls to the final null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTSEARCHRESULTVIEW: {
          if ("layout/product_search_result_view_0".equals(tag)) {
            // The whole array is handed to the binding constructor, matching the one-element array
            // the single-view path builds for this layout.
            return new ProductSearchResultViewBindingImpl(component, views);
          }
          // Same message format as the helper methods, so a mismatch reads the same whichever
          // overload was used.
          throw new IllegalArgumentException("The tag for product_search_result_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, reading InnerLayoutIdLookup. It
   * returns 0 for null and for any tag not in the table, because the key must match exactly. For
   * example, "layout/fragment_home_0" maps to R.layout.fragment_home, while
   * "layout/fragment_home_1" and "fragment_home" both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0 without consulting the table, the same result a miss produces below.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys triggers that class's static initialiser, so the
    // 83-entry map is built on the first call here and reused on every later call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-property id to its name through InnerBrLookup. Ids 0 to 114 are
   * present. SparseArray.get returns null for anything else, and that null is passed through
   * unchanged: 69 gives "product", while 115 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access loads InnerBrLookup and fills its table once; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single instance of the library's base-adapters
   * DataBinderMapperImpl. It is named by its full package because it shares this class's simple
   * name. A new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class it is initialised
   * only on its first active use, so the table is not built when only getDataBinder or getLayoutId
   * is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 115 matches the 115 consecutive ids 0 to 114 put below, so the array does not grow
     * during initialisation. Keys arrive in ascending order, so each put lands after every
     * existing key in SparseArray's sorted key array and no earlier entries have to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // "_all" at id 0 is the data-binding library's reserved name for a change that covers every
      // property of an object. The remaining 114 names follow in character-code order, each id one
      // above the last. Because of that ordering and case-sensitivity, "viewModel" and "viewmodel"
      // are separate keys at 111 and 112.
      sKeys.put(0, "_all");
      sKeys.put(1, "addSolidaryPackPressed");
      sKeys.put(2, "addingFavorites");
      sKeys.put(3, "address");
      sKeys.put(4, "addressViewModel");
      sKeys.put(5, "bagChecked");
      sKeys.put(6, "canCall");
      sKeys.put(7, "canCancel");
      sKeys.put(8, "canRate");
      sKeys.put(9, "canReorder");
      sKeys.put(10, "checkOuViewModel");
      sKeys.put(11, "comment");
      sKeys.put(12, "conditionDescription");
      sKeys.put(13, "confirmButtonEnabled");
      sKeys.put(14, "confirmPassword");
      sKeys.put(15, "contact");
      sKeys.put(16, "contactErrorMessage");
      sKeys.put(17, "contentText");
      sKeys.put(18, "coords");
      sKeys.put(19, "credomatic");
      sKeys.put(20, "currentPassword");
      sKeys.put(21, "currentStep");
      sKeys.put(22, "customTag");
      sKeys.put(23, "customTags");
      sKeys.put(24, "customWeight");
      sKeys.put(25, "deliveryTime");
      sKeys.put(26, "description");
      sKeys.put(27, "detail");
      sKeys.put(28, "discount");
      sKeys.put(29, "donatingMovimientoRosa");
      sKeys.put(30, "expressPurchaseMethodUsed");
      sKeys.put(31, "formValidated");
      sKeys.put(32, "fullCustomTags");
      sKeys.put(33, "hasCollectible");
      sKeys.put(34, "hasComment");
      sKeys.put(35, "inCart");
      sKeys.put(36, "inShoppingList");
      sKeys.put(37, "inStock");
      sKeys.put(38, "infoMessage");
      sKeys.put(39, "ingredients");
      sKeys.put(40, "invoice");
      sKeys.put(41, "isCollectible");
      sKeys.put(42, "isLoading");
      sKeys.put(43, "isShowingDescription");
      sKeys.put(44, "isShowingTab");
      sKeys.put(45, "isUsingAllUSerPoints");
      sKeys.put(46, "item");
      sKeys.put(47, "label");
      sKeys.put(48, "listDetail");
      sKeys.put(49, "methodName");
      sKeys.put(50, "movimientoRosaDonatedAmount");
      sKeys.put(51, "name");
      sKeys.put(52, "newPassword");
      sKeys.put(53, "nextDeliveryButtonEnebled");
      sKeys.put(54, "nextDetailButtonEnebled");
      sKeys.put(55, "nutritionalValues");
      sKeys.put(56, "oneQuantityInShoppingList");
      sKeys.put(57, "orderDetail");
      sKeys.put(58, "paperBag");
      sKeys.put(59, "phoneNumber");
      sKeys.put(60, "placementTime");
      sKeys.put(61, "portion");
      sKeys.put(62, "preparation");
      sKeys.put(63, "preparationTime");
      sKeys.put(64, "presentation");
      sKeys.put(65, "price");
      sKeys.put(66, "priceFormatted");
      sKeys.put(67, "priceMoneyFormatted");
      sKeys.put(68, "processing");
      sKeys.put(69, "product");
      sKeys.put(70, "quantity");
      sKeys.put(71, "quantityText");
      sKeys.put(72, "quantityValue");
      sKeys.put(73, "quantityValue2");
      sKeys.put(74, "rawPrice");
      sKeys.put(75, "recomendations");
      sKeys.put(76, "rejectMessage");
      sKeys.put(77, "saveButtonEnabled");
      sKeys.put(78, "saveButtonEnebled");
      sKeys.put(79, "seals");
      sKeys.put(80, "shoppingListItemQuantityValue");
      sKeys.put(81, "showMoreCondition");
      sKeys.put(82, "showUsedUserPointOrderDetail");
      sKeys.put(83, "showingDecreaseButton");
      sKeys.put(84, "showingDelivered");
      sKeys.put(85, "showingExcluded");
      sKeys.put(86, "showingItems");
      sKeys.put(87, "showingQuantityError");
      sKeys.put(88, "showingReplaced");
      sKeys.put(89, "showingShoppingListDecreaseButton");
      sKeys.put(90, "signs");
      sKeys.put(91, "store");
      sKeys.put(92, "textAmountPointUsed");
      sKeys.put(93, "textItemsQuantity");
      sKeys.put(94, "textQuantity");
      sKeys.put(95, "textTotalAmount");
      sKeys.put(96, "thirdName");
      sKeys.put(97, "thirdPhone");
      sKeys.put(98, "thirdRelation");
      sKeys.put(99, "totalAmount");
      sKeys.put(100, "totalCollectibles");
      sKeys.put(101, "totalSeal");
      sKeys.put(102, "totalSeals");
      sKeys.put(103, "type");
      sKeys.put(104, "undoingDeletedProduct");
      sKeys.put(105, "uomPrice");
      sKeys.put(106, "useElectronicInvoice");
      sKeys.put(107, "usePointChecked");
      sKeys.put(108, "userDocumentNumber");
      sKeys.put(109, "userPurchaseMethod");
      sKeys.put(110, "variableWeight");
      // Uppercase M sorts before lowercase m by character code, which is why this entry gets the
      // lower id of the two similar names.
      sKeys.put(111, "viewModel");
      sKeys.put(112, "viewmodel");
      sKeys.put(113, "weightIncrement");
      // Highest id, 114, which is why the array was sized 115: ids 0 through 114 inclusive.
      sKeys.put(114, "weightValue");
    }
  }

  /**
   * Table behind getLayoutId, keyed by the same "layout/<name>_0" strings the helpers compare
   * against. The helpers and this table must stay in step: a tag accepted by a helper but missing
   * here would make getLayoutId return 0 for it. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 83 rounds up to a 128-slot table, whose resize threshold at the
     * default 0.75 load factor is 96, so the 83 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. So
      // getDataBinder(component, view, getLayoutId(tag)) reaches the case that accepts that same
      // tag: "layout/activity_address_form_0" leads to local id 1 and its binding.
      sKeys.put("layout/activity_address_form_0", R.layout.activity_address_form);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_cart_empty_0", R.layout.activity_cart_empty);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_collectible_detail_0", R.layout.activity_collectible_detail);
      sKeys.put("layout/activity_contact_form_0", R.layout.activity_contact_form);
      sKeys.put("layout/activity_donation_0", R.layout.activity_donation);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_digital_stamp_0", R.layout.activity_my_digital_stamp);
      sKeys.put("layout/activity_no_good_rated_0", R.layout.activity_no_good_rated);
      sKeys.put("layout/activity_order_tracking_0", R.layout.activity_order_tracking);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_purchase_method_0", R.layout.activity_purchase_method);
      sKeys.put("layout/activity_recipe_detail_0", R.layout.activity_recipe_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_validation_0", R.layout.activity_register_validation);
      sKeys.put("layout/activity_save_payment_method_0", R.layout.activity_save_payment_method);
      sKeys.put("layout/activity_transfer_seal_0", R.layout.activity_transfer_seal);
      sKeys.put("layout/app_bar_icons_view_0", R.layout.app_bar_icons_view);
      sKeys.put("layout/app_bar_view_0", R.layout.app_bar_view);
      sKeys.put("layout/bottom_navigation_bar_view_0", R.layout.bottom_navigation_bar_view);
      sKeys.put("layout/cart_footer_section_view_0", R.layout.cart_footer_section_view);
      sKeys.put("layout/cart_item_view_0", R.layout.cart_item_view);
      sKeys.put("layout/credomatic_product_section_container_fragment_0", R.layout.credomatic_product_section_container_fragment);
      sKeys.put("layout/fragment_campaign_register_form_0", R.layout.fragment_campaign_register_form);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_check_out_delivery_0", R.layout.fragment_check_out_delivery);
      sKeys.put("layout/fragment_check_out_detail_0", R.layout.fragment_check_out_detail);
      sKeys.put("layout/fragment_check_out_payment_0", R.layout.fragment_check_out_payment);
      sKeys.put("layout/fragment_collectible_0", R.layout.fragment_collectible);
      sKeys.put("layout/fragment_collectible_detail_0", R.layout.fragment_collectible_detail);
      sKeys.put("layout/fragment_department_0", R.layout.fragment_department);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_shipping_method_0", R.layout.fragment_home_shipping_method);
      sKeys.put("layout/fragment_home_story_detail_0", R.layout.fragment_home_story_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_list_0", R.layout.fragment_my_list);
      sKeys.put("layout/fragment_my_purchase_0", R.layout.fragment_my_purchase);
      sKeys.put("layout/fragment_pick_up_purchase_method_0", R.layout.fragment_pick_up_purchase_method);
      sKeys.put("layout/fragment_plan_a_checkout_dialog_0", R.layout.fragment_plan_a_checkout_dialog);
      sKeys.put("layout/fragment_product_auto_promo_search_detail_0", R.layout.fragment_product_auto_promo_search_detail);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_our_brand_search_detail_0", R.layout.fragment_product_our_brand_search_detail);
      sKeys.put("layout/fragment_product_search_2_0", R.layout.fragment_product_search_2);
      sKeys.put("layout/fragment_product_search_detail_0", R.layout.fragment_product_search_detail);
      sKeys.put("layout/fragment_product_search_filter_dialog_0", R.layout.fragment_product_search_filter_dialog);
      sKeys.put("layout/fragment_product_special_order_detail_0", R.layout.fragment_product_special_order_detail);
      sKeys.put("layout/fragment_recipe_detail_0", R.layout.fragment_recipe_detail);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_form_0", R.layout.fragment_register_form);
      sKeys.put("layout/fragment_register_validation_form_0", R.layout.fragment_register_validation_form);
      sKeys.put("layout/fragment_save_in_shopping_list_0", R.layout.fragment_save_in_shopping_list);
      sKeys.put("layout/fragment_shipping_method_0", R.layout.fragment_shipping_method);
      sKeys.put("layout/fragment_shopping_assistant_0", R.layout.fragment_shopping_assistant);
      sKeys.put("layout/fragment_shopping_list_0", R.layout.fragment_shopping_list);
      sKeys.put("layout/home_header_section_view_0", R.layout.home_header_section_view);
      sKeys.put("layout/home_new_story_section_view_0", R.layout.home_new_story_section_view);
      sKeys.put("layout/home_story_item_0", R.layout.home_story_item);
      sKeys.put("layout/home_story_section_view_0", R.layout.home_story_section_view);
      sKeys.put("layout/product_card_collectible_item_0", R.layout.product_card_collectible_item);
      sKeys.put("layout/product_card_item_0", R.layout.product_card_item);
      sKeys.put("layout/product_card_view_0", R.layout.product_card_view);
      sKeys.put("layout/product_category_filter_view_0", R.layout.product_category_filter_view);
      sKeys.put("layout/product_category_item_0", R.layout.product_category_item);
      sKeys.put("layout/product_collectible_card_view_0", R.layout.product_collectible_card_view);
      sKeys.put("layout/product_credomatic_section_view_0", R.layout.product_credomatic_section_view);
      sKeys.put("layout/product_search_filter_view_0", R.layout.product_search_filter_view);
      // Appears once like every other entry, even though this layout's binding can also be built
      // through the View[] overload. getLayoutId maps the tag to the same resource id for both
      // paths.
      sKeys.put("layout/product_search_result_view_0", R.layout.product_search_result_view);
      sKeys.put("layout/product_search_suggestion_view_0", R.layout.product_search_suggestion_view);
      sKeys.put("layout/product_section_container_fragment_0", R.layout.product_section_container_fragment);
      sKeys.put("layout/product_section_view_0", R.layout.product_section_view);
      sKeys.put("layout/recipe_section_view_0", R.layout.recipe_section_view);
      sKeys.put("layout/shopping_list_detail_fragment_0", R.layout.shopping_list_detail_fragment);
      sKeys.put("layout/shopping_list_item_0", R.layout.shopping_list_item);
      sKeys.put("layout/shopping_list_item_3_0", R.layout.shopping_list_item_3);
      sKeys.put("layout/shopping_list_item_view_0", R.layout.shopping_list_item_view);
      sKeys.put("layout/shopping_list_product_item_2_0", R.layout.shopping_list_product_item_2);
      sKeys.put("layout/side_menu_item_view_0", R.layout.side_menu_item_view);
      sKeys.put("layout/side_menu_view_0", R.layout.side_menu_view);
      // Last of the 83 entries, matching the 83 local ids and the 83 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/story_item_0", R.layout.story_item);
    }
  }
}
