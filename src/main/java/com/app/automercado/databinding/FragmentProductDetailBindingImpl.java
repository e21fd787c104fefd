/*
 * Binds the product-detail screen's views to a ProductDetailViewModel. It keeps the views that
 * mapBindings finds in a 59-slot array and watches three observable sources: the view model's
 * product LiveData, the Product2 held in it, and the view model's currentStep LiveData.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, recomputes just the values whose masks they
 * hit, and writes just the matching views. Every mask contains 0x2000, the bit invalidateAll sets,
 * so a full invalidation refreshes everything and also attaches the four click listeners, which
 * lead through _internalCallbackOnClick to onShowStep calls.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;
import com.app.automercado.generated.callback.OnClickListener;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array. These take slots 34 to 58 of the
     * 59 that the public constructor asks mapBindings to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 34);
        sViewsWithIds.put(R.id.instaLinearLayout, 35);
        sViewsWithIds.put(R.id.instaDateMaterialCardView, 36);
        sViewsWithIds.put(R.id.instaDateTextView, 37);
        sViewsWithIds.put(R.id.addProductCommentButton, 38);
        sViewsWithIds.put(R.id.closeImageView, 39);
        sViewsWithIds.put(R.id.scrollView, 40);
        sViewsWithIds.put(R.id.imageSliderView, 41);
        sViewsWithIds.put(R.id.composeView, 42);
        sViewsWithIds.put(R.id.categoriesContainer, 43);
        sViewsWithIds.put(R.id.divider, 44);
        sViewsWithIds.put(R.id.tabsContainer, 45);
        sViewsWithIds.put(R.id.automercadoNameLinearLayout, 46);
        sViewsWithIds.put(R.id.productLifeStyleView, 47);
        sViewsWithIds.put(R.id.descriptionTextView, 48);
        sViewsWithIds.put(R.id.specialPortionTextView, 49);
        sViewsWithIds.put(R.id.specialngredientTextView, 50);
        sViewsWithIds.put(R.id.specialAllergenTextView, 51);
        sViewsWithIds.put(R.id.heatingInstructionsTextView, 52);
        sViewsWithIds.put(R.id.nutritionalTemplateRecyclerView, 53);
        sViewsWithIds.put(R.id.showRecommendLinearLayout, 54);
        sViewsWithIds.put(R.id.similarProductSectionView, 55);
        sViewsWithIds.put(R.id.recommendedProductSectionView, 56);
        sViewsWithIds.put(R.id.incraseButton, 57);
        sViewsWithIds.put(R.id.scrollUpButtonView, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This and the other mboundView fields hold views that the parent exposes under no name but
     * that executeBindings or a listener still writes. Each number is the view's slot, so
     * mboundView12 is bindings[12]; mboundView0 above is the root RelativeLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clicks here call onShowStep(0) on the current Product2, through source id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Its text color follows the Product2's own current step, not the view model's currentStep.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Clicks here call onShowStep(1) on the current Product2, through source id 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shown while the product's getProcessing() is true, hidden otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView28;
    /**
     * Card that goes INVISIBLE rather than GONE when the product has no comment or is null, so it
     * keeps its space in the layout.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    /**
     * Container shown only for a product in the cart that is not processing; see the buttonsFlags
     * step in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    /**
     * Container shown only when the product's discount reports hasDiscount().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback wraps this binding with a source id that selects a case in
     * _internalCallbackOnClick: mCallback17 is 1, mCallback18 is 2, mCallback19 is 3, mCallback20
     * is 4.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills a 59-slot array, placing id-only views by
     * sViewsWithIds, before the private constructor casts the slots.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the parent the root and the count 3 of observed local fields: 0 the Product2 value, 1
     * the product LiveData, 2 the currentStep LiveData, the same ids onFieldChange switches on.
     * Each slot is cast to its view type, so a layout whose view types differ fails here with a
     * ClassCastException.
     */
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (com.app.automercado.ui.fragments.components.views.ProductServicePointView) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (com.app.automercado.ui.fragments.components.views.ImageSliderView) bindings[41]
            , (android.widget.ImageButton) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.app.automercado.ui.fragments.product.components.views.ProductLifeStyleView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.app.automercado.ui.fragments.components.views.ProductSectionView) bindings[56]
            , (com.app.automercado.ui.components.customviews.ScrollUpButtonView) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (com.app.automercado.ui.fragments.components.views.ProductSectionView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag of each view that executeBindings or a click listener touches, plus the
        // root mboundView0.
        this.actionContainer.setTag(null);
        this.addProductButton.setTag(null);
        this.addShoppingListImageView.setTag(null);
        this.commentRelativeLayout.setTag(null);
        this.containerStep1.setTag(null);
        this.containerStep2.setTag(null);
        this.decreaseButton.setTag(null);
        this.descriptionLinearLayout.setTag(null);
        this.discount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.message.setTag(null);
        this.nutritionalLinearLayout.setTag(null);
        this.nutritionalTextView.setTag(null);
        this.price2.setTag(null);
        this.price3.setTag(null);
        this.productQuantity.setTag(null);
        this.productTagDiscountRecyclerView.setTag(null);
        this.showSimilarProducts.setTag(null);
        this.step1.setTag(null);
        this.step2.setTag(null);
        this.title.setTag(null);
        this.tstep1.setTag(null);
        this.tstep2.setTag(null);
        this.variableWeigth.setTag(null);
        // Tags the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 2);
        // Runs after the field initializers, so it replaces their all-ones dirty value with 0x2000
        // before any binding pass runs. The first executeBindings therefore fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x2000 instead of every bit, because every mask tested in executeBindings contains
     * it; that one bit is enough for a full refresh. The lock pairs with the one in
     * executeBindings, which reads and clears the same fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * True while either dirty word has a bit left, that is, from a change or invalidateAll until
     * the executeBindings that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 111, the view model, is accepted; a value of another type fails the cast
     * with a ClassCastException. Any other id returns false and changes nothing, and a null view
     * model is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((com.app.automercado.ui.fragments.product.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. That bit is in 0x3ffb, which guards the product reads, and in 0x200c, which
     * guards the currentStep read, so the next pass re-reads and re-registers both LiveData.
     * notifyPropertyChanged(111) tells observers of this binding that the variable changed. With
     * null, the next pass binds as if there were no product and a step of 0.
     */
    @Override
    public void setViewModel(@Nullable com.app.automercado.ui.fragments.product.ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Routes a change from one of the three registrations made in executeBindings to its handler.
     * Returning true tells the caller a rebind is needed; an unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductGetValue((com.app.automercado.models.Product2) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole Product2 changed and sets 0x1, which every product mask contains.
     * Each other listed id sets one bit that only a few masks test, so only those views are
     * rebound. For example, id 34 sets 0x40, which only 0x204b tests, so just the comment card is
     * redone. Id 68 sets 0x400, found in 0x240b and 0x242b, which covers the progress bar and the
     * add and quantity controls. Unlisted ids return false and trigger no rebind.
     */
    private boolean onChangeViewModelProductGetValue(com.app.automercado.models.Product2 viewModelProductGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 83: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 means the LiveData posted a new value and sets 0x2, which every product mask also
     * contains. Ids 35, 21 and 68 reuse the bits 0x20, 0x200 and 0x400 that the Product2 handler
     * sets for the same ids.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2> viewModelProduct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 0 is handled, setting 0x4. That bit lies outside 0x3ffb, so a step change skips all
     * product reads and refreshes only the 0x200c block and its views.
     */
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so a change that arrives
     * while views are being written leaves its bit for the next pass instead of being lost. Values
     * are derived first, each guarded by a mask of the bits that can affect it, and views are
     * written afterwards under the same masks. A value whose mask misses keeps a placeholder (0,
     * false or null) that is never written. The constants ORed into dirtyFlags record which way a
     * condition went, and a few later steps test those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        com.app.automercado.ui.fragments.product.ProductDetailViewModel viewModel = mViewModel;
        // Only the variable-weight visibility uses this copy of View.GONE.
        int gone = android.view.View.GONE;
        boolean viewModelProductProcessing;
        boolean viewModelProductInCart;
        int step2BackgroundColor;
        int tstep1BackgroundColor;
        int commentCardVisibility;
        int customTagsVisibility;
        int processingVisibility;
        java.lang.String viewModelProductNutritionalValues;
        java.lang.String quantityText;
        int mboundView23TextColor;
        com.app.automercado.models.Product2 viewModelProductValue;
        android.graphics.drawable.Drawable shoppingListDrawable;
        boolean viewModelProductInStock;
        java.lang.String viewModelProductName;
        java.lang.String viewModelProductUomPrice;
        int mboundView12TextColor;
        int tstep2BackgroundColor;
        int mboundView26TextColor;
        int discountVisibility;
        java.lang.String viewModelProductDiscountTextValue;
        int step1BackgroundColor;
        java.lang.String viewModelProductPrice;
        int mboundView15TextColor;
        int similarProductsVisibility;
        java.lang.String addProductButtonText;
        java.lang.String viewModelProductPresentation;
        android.graphics.drawable.Drawable decreaseButtonDrawable;
        int commentVisibility;
        int actionContainerVisibility;
        int containerStep1Visibility;
        int containerStep2Visibility;

        // 0x3fff spans every bit that invalidateAll, setViewModel and the change handlers can set.
        // If none is set, every value gets a placeholder and no view is written.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3ffb leaves out 0x4, so a currentStep-only change does not re-read the product.
            if ((dirtyFlags & 0x3ffbL) != 0) {
                androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2> viewModelProduct;
                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                } else {
                    viewModelProduct = null;
                }
                // Registering under local id 1 routes later value changes of this LiveData to
                // onFieldChange case 1. Passing null drops any earlier registration for that id.
                updateLiveDataRegistration(1, viewModelProduct);
                if (viewModelProduct != null) {
                    // read viewModel.product.getValue()
                    viewModelProductValue = viewModelProduct.getValue();
                } else {
                    viewModelProductValue = null;
                }
                // Local id 0 observes the Product2 just taken from the LiveData, so its property
                // changes arrive with the field ids handled in onChangeViewModelProductGetValue.
                // It must come after the LiveData read, since it watches that read's result.
                updateRegistration(0, viewModelProductValue);
                // read viewModel.product.getValue().hasComment ? View.VISIBLE : View.INVISIBLE
                if ((dirtyFlags & 0x204bL) != 0 && (viewModelProductValue != null ? !viewModelProductValue.getHasComment() : true)) {
                    commentCardVisibility = android.view.View.INVISIBLE;
                } else {
                    commentCardVisibility = android.view.View.VISIBLE;
                }
                // 0x200b is the base mask: full refresh, new view model, new LiveData value, or a
                // whole-product change. The fields read here feed the title, prices, presentation
                // text, discount and add button.
                long productFlags = dirtyFlags & 0x200bL;
                if (productFlags != 0) {
                    com.app.automercado.models.Product2.ProductDiscount viewModelProductDiscount;
                    if (viewModelProductValue != null) {
                        viewModelProductDiscount = viewModelProductValue.getDiscount();
                        viewModelProductInStock = viewModelProductValue.getInStock();
                        viewModelProductPresentation = viewModelProductValue.getPresentation();
                        viewModelProductName = viewModelProductValue.getName();
                        viewModelProductPrice = viewModelProductValue.getPrice();
                        viewModelProductUomPrice = viewModelProductValue.getUomPrice();
                    } else {
                        viewModelProductDiscount = null;
                        // A null product counts as out of stock. The add button is then disabled
                        // and gets the unavailable text, and the similar-products view is shown.
                        viewModelProductInStock = false;
                        viewModelProductPresentation = null;
                        viewModelProductName = null;
                        viewModelProductPrice = null;
                        viewModelProductUomPrice = null;
                    }
                    if (productFlags != 0) {
                        // productFlags is already known to be nonzero here, so this branch record
                        // is always made when the block runs.
                        dirtyFlags |= viewModelProductInStock ? 2252349577887744L : 1126174788943872L;
                    }
                    // read viewModel.product.getValue() == null
                    boolean viewModelProductIsNull = viewModelProductValue == null;
                    if ((dirtyFlags & 0x200bL) != 0) {
                        dirtyFlags |= viewModelProductIsNull ? 2305843009213693952L : 1152921504606846976L;
                    }
                    boolean viewModelHasDiscount;
                    if (viewModelProductDiscount != null) {
                        viewModelProductDiscountTextValue = viewModelProductDiscount.getTextValue();
                        viewModelHasDiscount = viewModelProductDiscount.hasDiscount();
                    } else {
                        viewModelHasDiscount = false;
                        viewModelProductDiscountTextValue = null;
                    }
                    if ((dirtyFlags & 0x200bL) != 0) {
                        dirtyFlags |= viewModelHasDiscount ? 8589934592L : 4294967296L;
                    }
                    // Similar products are offered only when the product is out of stock.
                    similarProductsVisibility = viewModelProductInStock ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.product.getValue().inStock ? agregar_al_carrito : No_disponible
                    addProductButtonText = addProductButton.getResources()
                            .getString(viewModelProductInStock ? R.string.agregar_al_carrito : R.string.No_disponible);
                    // The action container hides only when there is no product at all, whatever
                    // its stock or discount.
                    actionContainerVisibility = viewModelProductIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    discountVisibility = viewModelHasDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    addProductButtonText = null;
                    actionContainerVisibility = 0;
                    discountVisibility = 0;
                    viewModelProductInStock = false;
                    viewModelProductPresentation = null;
                    viewModelProductName = null;
                    viewModelProductPrice = null;
                    viewModelProductUomPrice = null;
                    viewModelProductDiscountTextValue = null;
                    similarProductsVisibility = 0;
                }
                // The heart is filled when the product is in the shopping list; a null product
                // shows the empty heart.
                if ((dirtyFlags & 0x201bL) != 0) {
                    // read viewModel.product.getValue().inShoppingList
                    boolean viewModelProductInShoppingList = viewModelProductValue != null ? viewModelProductValue.getInShoppingList() : false;
                    shoppingListDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(addShoppingListImageView.getContext(),
                            viewModelProductInShoppingList ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
                } else {
                    shoppingListDrawable = null;
                }
                // Visibility depends only on whether getCustomTags() returns non-null, not on what
                // it contains.
                long customTagsFlags = dirtyFlags & 0x208bL;
                if (customTagsFlags != 0) {
                    // read viewModel.product.getValue().getCustomTags() != null
                    boolean viewModelProductHasCustomTags = (viewModelProductValue != null ? viewModelProductValue.getCustomTags() : null) != null;
                    if (customTagsFlags != 0) {
                        dirtyFlags |= viewModelProductHasCustomTags ? 2199023255552L : 1099511627776L;
                    }
                    customTagsVisibility = viewModelProductHasCustomTags ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    customTagsVisibility = 0;
                }
                // The value read here drives the progress bar alone. The add and quantity controls
                // use the processing value as it stands after the later steps.
                long processingFlags = dirtyFlags & 0x240bL;
                if (processingFlags != 0) {
                    if (viewModelProductValue != null) {
                        // read viewModel.product.getValue().getProcessing()
                        viewModelProductProcessing = viewModelProductValue.getProcessing();
                    } else {
                        viewModelProductProcessing = false;
                    }
                    if (processingFlags != 0) {
                        if (viewModelProductProcessing) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    processingVisibility = viewModelProductProcessing ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    processingVisibility = 0;
                    viewModelProductProcessing = false;
                }
                // A null product or a mask miss leaves the nutritional text null.
                if ((dirtyFlags & 0x210bL) != 0 && viewModelProductValue != null) {
                    // read viewModel.product.getValue().getNutritionalValues()
                    viewModelProductNutritionalValues = viewModelProductValue.getNutritionalValues();
                } else {
                    viewModelProductNutritionalValues = null;
                }
                // With no product, the argument is a null reference, so String.valueOf yields the
                // four-letter text null rather than an empty string.
                if ((dirtyFlags & 0x300bL) != 0) {
                    // read String.valueOf(viewModel.product.getValue().quantityValue)
                    quantityText = java.lang.String.valueOf(viewModelProductValue != null ? viewModelProductValue.getQuantityValue() : null);
                } else {
                    quantityText = null;
                }
                // When isShowingDecreaseButton() is true the minus icon is shown, otherwise the
                // delete icon; a null product gets the delete icon.
                long decreaseButtonFlags = dirtyFlags & 0x280bL;
                if (decreaseButtonFlags != 0) {
                    boolean viewModelShowingDecreaseButton;
                    if (viewModelProductValue != null) {
                        // read viewModel.product.getValue().isShowingDecreaseButton()
                        viewModelShowingDecreaseButton = viewModelProductValue.isShowingDecreaseButton();
                    } else {
                        viewModelShowingDecreaseButton = false;
                    }
                    if (decreaseButtonFlags != 0) {
                        dirtyFlags |= viewModelShowingDecreaseButton ? 9007199254740992L : 4503599627370496L;
                    }
                    decreaseButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(decreaseButton.getContext(),
                            viewModelShowingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
                } else {
                    decreaseButtonDrawable = null;
                }
                // Uses the Product2's own current step, separate from the view model's currentStep
                // read below. Step 0 colors step1 colorPrimary and mboundView23 colorGray4, and
                // step 1 does the same for step2 and mboundView26. Any other value, for example 2,
                // leaves both backgrounds colorGray and both texts inputBorderFocused. A null
                // product counts as step 0.
                long productStepFlags = dirtyFlags & 0x220bL;
                if (productStepFlags != 0) {
                    int viewModelProductCurrentStep;
                    if (viewModelProductValue != null) {
                        // read viewModel.product.getValue().getCurrentStep()
                        viewModelProductCurrentStep = viewModelProductValue.getCurrentStep();
                    } else {
                        viewModelProductCurrentStep = 0;
                    }
                    boolean viewModelProductCurrentStepInt0 = viewModelProductCurrentStep == 0;
                    boolean viewModelProductCurrentStepInt1 = viewModelProductCurrentStep == 1;
                    if (productStepFlags != 0) {
                        dirtyFlags |= viewModelProductCurrentStepInt0 ? 144115325514809344L : 72057662757404672L;
                    }
                    if ((dirtyFlags & 0x220bL) != 0) {
                        dirtyFlags |= viewModelProductCurrentStepInt1 ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                    if (viewModelProductCurrentStepInt0) {
                        step1BackgroundColor = getColorFromResource(step1, R.color.colorPrimary);
                    } else {
                        step1BackgroundColor = getColorFromResource(step1, R.color.colorGray);
                    }
                    if (viewModelProductCurrentStepInt0) {
                        mboundView23TextColor = getColorFromResource(mboundView23, R.color.colorGray4);
                    } else {
                        mboundView23TextColor = getColorFromResource(mboundView23, R.color.inputBorderFocused);
                    }
                    if (viewModelProductCurrentStepInt1) {
                        mboundView26TextColor = getColorFromResource(mboundView26, R.color.colorGray4);
                    } else {
                        mboundView26TextColor = getColorFromResource(mboundView26, R.color.inputBorderFocused);
                    }
                    step2BackgroundColor = getColorFromResource(step2, viewModelProductCurrentStepInt1 ? R.color.colorPrimary : R.color.colorGray);
                } else {
                    step2BackgroundColor = 0;
                    mboundView23TextColor = 0;
                    mboundView26TextColor = 0;
                    step1BackgroundColor = 0;
                }
                // 0x242b adds the in-cart and processing bits to the base mask. The in-cart value
                // read here also drives the comment container, the add and quantity controls, and
                // the variable-weight view.
                long inCartFlags = dirtyFlags & 0x242bL;
                if (inCartFlags != 0) {
                    if (viewModelProductValue != null) {
                        // read viewModel.product.getValue().inCart
                        viewModelProductInCart = viewModelProductValue.getInCart();
                    } else {
                        viewModelProductInCart = false;
                    }
                    if (inCartFlags != 0) {
                        dirtyFlags |= viewModelProductInCart ? 140737521909760L : 70368760954880L;
                    }
                    if ((dirtyFlags & 0x202bL) != 0) {
                        dirtyFlags |= viewModelProductInCart ? 576469548396445696L : 288234774198222848L;
                    }
                    // The comment container shows only for a product in the cart; a null product
                    // counts as not in the cart and hides it.
                    commentVisibility = (dirtyFlags & 0x202bL) != 0 && !viewModelProductInCart ? android.view.View.GONE : android.view.View.VISIBLE;
                } else {
                    commentVisibility = 0;
                    viewModelProductInCart = false;
                }
            } else {
                // Only a change whose sole bit is 0x4 lands here. Every product value gets a
                // placeholder, and the setters that would use them are skipped because none of
                // their masks contains 0x4.
                step2BackgroundColor = 0;
                mboundView23TextColor = 0;
                viewModelProductValue = null;
                commentCardVisibility = 0;
                mboundView26TextColor = 0;
                addProductButtonText = null;
                decreaseButtonDrawable = null;
                step1BackgroundColor = 0;
                shoppingListDrawable = null;
                customTagsVisibility = 0;
                commentVisibility = 0;
                actionContainerVisibility = 0;
                discountVisibility = 0;
                viewModelProductInStock = false;
                processingVisibility = 0;
                viewModelProductPresentation = null;
                viewModelProductName = null;
                viewModelProductPrice = null;
                viewModelProductUomPrice = null;
                viewModelProductDiscountTextValue = null;
                similarProductsVisibility = 0;
                viewModelProductProcessing = false;
                viewModelProductNutritionalValues = null;
                quantityText = null;
                viewModelProductInCart = false;
            }
            // Runs for a full refresh, a new view model or a currentStep change. safeUnbox turns a
            // null LiveData or a null value into 0, so with no step the first container shows.
            // Step 0 shows containerStep1, colors tstep1 colorPrimary and mboundView12 colorGray4,
            // and step 1 does the same for the second set. Any other value, for example 2, hides
            // both containers and leaves both indicators colorGray.
            long currentStepFlags = dirtyFlags & 0x200cL;
            if (currentStepFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentStep;
                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                } else {
                    viewModelCurrentStep = null;
                }
                // Registers under local id 2, so later values reach onChangeViewModelCurrentStep.
                updateLiveDataRegistration(2, viewModelCurrentStep);
                // read viewModel.currentStep.getValue()
                int viewModelCurrentStepValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentStep != null ? viewModelCurrentStep.getValue() : null);
                boolean viewModelCurrentStepInt0 = viewModelCurrentStepValue == 0;
                boolean viewModelCurrentStepInt1 = viewModelCurrentStepValue == 1;
                if (currentStepFlags != 0) {
                    dirtyFlags |= viewModelCurrentStepInt0 ? 36591746974482432L : 18295873487241216L;
                }
                if ((dirtyFlags & 0x200cL) != 0) {
                    dirtyFlags |= viewModelCurrentStepInt1 ? 35218732351488L : 17609366175744L;
                }
                mboundView12TextColor = getColorFromResource(this.mboundView12, viewModelCurrentStepInt0 ? R.color.colorGray4 : R.color.inputBorderFocused);
                tstep1BackgroundColor = getColorFromResource(tstep1, viewModelCurrentStepInt0 ? R.color.colorPrimary : R.color.colorGray);
                containerStep1Visibility = viewModelCurrentStepInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                containerStep2Visibility = viewModelCurrentStepInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView15TextColor = getColorFromResource(this.mboundView15, viewModelCurrentStepInt1 ? R.color.colorGray4 : R.color.inputBorderFocused);
                tstep2BackgroundColor = getColorFromResource(tstep2, viewModelCurrentStepInt1 ? R.color.colorPrimary : R.color.colorGray);
            } else {
                containerStep1Visibility = 0;
                containerStep2Visibility = 0;
                mboundView12TextColor = 0;
                tstep1BackgroundColor = 0;
                tstep2BackgroundColor = 0;
                mboundView15TextColor = 0;
            }
        } else {
            // No bit from 0x3fff is dirty, so every value is a placeholder, and no setter below
            // fires because every setter mask lies inside 0x3fff.
            similarProductsVisibility = 0;
            viewModelProductDiscountTextValue = null;
            viewModelProductUomPrice = null;
            containerStep1Visibility = 0;
            containerStep2Visibility = 0;
            viewModelProductName = null;
            viewModelProductValue = null;
            discountVisibility = 0;
            viewModelProductPresentation = null;
            addProductButtonText = null;
            viewModelProductPrice = null;
            viewModelProductInStock = false;
            shoppingListDrawable = null;
            actionContainerVisibility = 0;
            commentVisibility = 0;
            customTagsVisibility = 0;
            commentCardVisibility = 0;
            step1BackgroundColor = 0;
            mboundView26TextColor = 0;
            mboundView23TextColor = 0;
            decreaseButtonDrawable = null;
            tstep2BackgroundColor = 0;
            mboundView15TextColor = 0;
            mboundView12TextColor = 0;
            viewModelProductProcessing = false;
            viewModelProductInCart = false;
            step2BackgroundColor = 0;
            tstep1BackgroundColor = 0;
            processingVisibility = 0;
            viewModelProductNutritionalValues = null;
            quantityText = null;
        }
        boolean viewModelProductVariableWeight;
        // getVariableWeight() is read only if a branch bit recorded above is set. safeUnbox turns
        // a null Boolean into false.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read viewModel.product.getValue().getVariableWeight()
            viewModelProductVariableWeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductValue != null ? viewModelProductValue.getVariableWeight() : null);
        } else {
            viewModelProductVariableWeight = false;
        }
        boolean viewModelProductNotProcessing;
        // Re-reads processing when a branch bit recorded above calls for it. Its only product is
        // the not-processing flag that the quantity container uses.
        if ((dirtyFlags & 0x800001000000L) != 0) {
            if (viewModelProductValue != null) {
                viewModelProductProcessing = viewModelProductValue.getProcessing();
            }
            if ((dirtyFlags & 0x240bL) != 0) {
                if (viewModelProductProcessing) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                viewModelProductNotProcessing = !viewModelProductProcessing;
            } else {
                viewModelProductNotProcessing = false;
            }
        } else {
            viewModelProductNotProcessing = false;
        }
        // Combines in-cart and processing into two visibilities. The add button shows only when
        // the product is neither in the cart nor processing. The quantity container shows only for
        // a product in the cart whose not-processing flag came out true.
        long buttonsFlags = dirtyFlags & 0x242bL;
        int addProductButtonVisibility;
        int quantityContainerVisibility;
        if (buttonsFlags != 0) {
            // the add button stays hidden while processing or once the product is in the cart
            if (viewModelProductInCart) {
                // Overwriting the flag here does not affect the progress bar, whose visibility was
                // fixed earlier.
                viewModelProductProcessing = true;
            }
            if (!viewModelProductInCart) {
                // Outside the cart the quantity container is always hidden, whatever the
                // processing state.
                viewModelProductNotProcessing = false;
            }
            if (buttonsFlags != 0) {
                dirtyFlags |= viewModelProductProcessing ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x242bL) != 0) {
                dirtyFlags |= viewModelProductNotProcessing ? 536870912L : 268435456L;
            }
            addProductButtonVisibility = viewModelProductProcessing ? android.view.View.GONE : android.view.View.VISIBLE;
            quantityContainerVisibility = viewModelProductNotProcessing ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            addProductButtonVisibility = 0;
            quantityContainerVisibility = 0;
        }
        // Outside the cart the variable-weight flag is forced false. Its outcome is recorded as
        // 0x20000 or 0x10000, and the custom-weight read below tests the first.
        long variableWeightFlags = dirtyFlags & 0x202bL;
        if (variableWeightFlags != 0) {
            if (!viewModelProductInCart) {
                viewModelProductVariableWeight = false;
            }
            if (variableWeightFlags != 0) {
                if (viewModelProductVariableWeight) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            viewModelProductVariableWeight = false;
        }
        boolean viewModelProductNotCustomWeight;
        // Bit 0x20000 is set above only when variable weight is true, so custom weight is read
        // only in that case.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !viewModel.product.getValue().getCustomWeight()
            viewModelProductNotCustomWeight = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductValue != null ? viewModelProductValue.getCustomWeight() : null);
        } else {
            viewModelProductNotCustomWeight = false;
        }
        // variableWeigth shows only for a product in the cart whose getVariableWeight() is true
        // and whose getCustomWeight() is false. A null custom weight unboxes to false, so it
        // counts as not custom.
        long variableWeigthFlags = dirtyFlags & 0x202bL;
        int variableWeigthVisibility;
        if (variableWeigthFlags != 0) {
            if (!viewModelProductVariableWeight) {
                viewModelProductNotCustomWeight = false;
            }
            if (variableWeigthFlags != 0) {
                dirtyFlags |= viewModelProductNotCustomWeight ? 2147483648L : 1073741824L;
            }
            variableWeigthVisibility = viewModelProductNotCustomWeight ? android.view.View.VISIBLE : gone;
        } else {
            variableWeigthVisibility = 0;
        }
        // View writes start only here, after all values are derived, each under the mask that
        // guarded its value. The add button's enabled state follows the in-stock flag.
        if ((dirtyFlags & 0x200bL) != 0) {
            this.actionContainer.setVisibility(actionContainerVisibility);
            this.addProductButton.setEnabled(viewModelProductInStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addProductButton, addProductButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, viewModelProductDiscountTextValue);
            this.mboundView8.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelProductPresentation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price2, viewModelProductUomPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price3, viewModelProductPrice);
            this.showSimilarProducts.setVisibility(similarProductsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelProductName);
        }
        // Written together because both come from the same in-cart and processing step.
        if ((dirtyFlags & 0x242bL) != 0) {
            this.addProductButton.setVisibility(addProductButtonVisibility);
            this.mboundView31.setVisibility(quantityContainerVisibility);
        }
        // Shopping-list icon, under the mask that includes bit 0x10.
        if ((dirtyFlags & 0x201bL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addShoppingListImageView, shoppingListDrawable);
        }
        // Both depend on the in-cart bit 0x20, so they share its mask.
        if ((dirtyFlags & 0x202bL) != 0) {
            this.commentRelativeLayout.setVisibility(commentVisibility);
            this.variableWeigth.setVisibility(variableWeigthVisibility);
        }
        // Only the view model's currentStep drives these six views.
        if ((dirtyFlags & 0x200cL) != 0) {
            this.containerStep1.setVisibility(containerStep1Visibility);
            this.containerStep2.setVisibility(containerStep2Visibility);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView15.setTextColor(mboundView15TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tstep1, androidx.databinding.adapters.Converters.convertColorToDrawable(tstep1BackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tstep2, androidx.databinding.adapters.Converters.convertColorToDrawable(tstep2BackgroundColor));
        }
        // Swaps the decrease button icon when bit 0x800 or the base mask is dirty.
        if ((dirtyFlags & 0x280bL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, decreaseButtonDrawable);
        }
        // Bit 0x2000 is set only by invalidateAll, so listeners are attached only on full
        // refreshes; other passes leave the attached listeners in place.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.descriptionLinearLayout.setOnClickListener(mCallback17);
            this.mboundView22.setOnClickListener(mCallback19);
            this.mboundView25.setOnClickListener(mCallback20);
            this.nutritionalLinearLayout.setOnClickListener(mCallback18);
        }
        // Step colors from the Product2's own current step, under bit 0x200.
        if ((dirtyFlags & 0x220bL) != 0) {
            this.mboundView23.setTextColor(mboundView23TextColor);
            this.mboundView26.setTextColor(mboundView26TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step1, androidx.databinding.adapters.Converters.convertColorToDrawable(step1BackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step2, androidx.databinding.adapters.Converters.convertColorToDrawable(step2BackgroundColor));
        }
        // Progress bar, from the processing value read in the 0x240b block.
        if ((dirtyFlags & 0x240bL) != 0) {
            this.mboundView28.setVisibility(processingVisibility);
        }
        // Comment card, using the same mask that was folded into its INVISIBLE test.
        if ((dirtyFlags & 0x204bL) != 0) {
            this.mboundView3.setVisibility(commentCardVisibility);
        }
        // Nutritional text, under bit 0x100.
        if ((dirtyFlags & 0x210bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nutritionalTextView, viewModelProductNutritionalValues);
        }
        // Quantity text, under bit 0x1000; with no product this writes the text null.
        if ((dirtyFlags & 0x300bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, quantityText);
        }
        // Custom tags list, under bit 0x80.
        if ((dirtyFlags & 0x208bL) != 0) {
            this.productTagDiscountRecyclerView.setVisibility(customTagsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles clicks by the source id given to each OnClickListener in the constructor. Ids 1
        // and 2, from descriptionLinearLayout and nutritionalLinearLayout, call onShowStep(0) and
        // onShowStep(1) on the view model. Ids 3 and 4, from mboundView22 and mboundView25, make
        // the same calls on the current Product2. A null view model, LiveData or product turns the
        // click into a no-op, and an unknown id is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel.product.getValue()
                com.app.automercado.models.Product2 viewModelProductGetValue = null;
                // viewModel.product
                androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2> viewModelProduct = null;
                // viewModel
                com.app.automercado.ui.fragments.product.ProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductGetValue = viewModelProduct.getValue();
                        if (viewModelProductGetValue != null) {
                            // call
                            viewModelProductGetValue.onShowStep(0);
                        }
                    }
                }
                break;
            }
            // Source id 1, from descriptionLinearLayout; unlike case 3, this calls the view model
            // directly.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.automercado.ui.fragments.product.ProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // call
                    viewModel.onShowStep(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.app.automercado.ui.fragments.product.ProductDetailViewModel viewModel = mViewModel;
                // viewModel.product.getValue()
                com.app.automercado.models.Product2 viewModelProductGetValue = null;
                // viewModel.product
                androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2> viewModelProduct = null;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductGetValue = viewModelProduct.getValue();
                        if (viewModelProductGetValue != null) {
                            // call
                            viewModelProductGetValue.onShowStep(1);
                        }
                    }
                }
                break;
            }
            // Source id 2, from nutritionalLinearLayout; it calls the view model with step 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.automercado.ui.fragments.product.ProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // call
                    viewModel.onShowStep(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both dirty words start as all ones, and the constructor's invalidateAll then resets them. No
     * method here sets a bit in this second word afterwards, though hasPendingBindings still
     * checks it and executeBindings clears it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
