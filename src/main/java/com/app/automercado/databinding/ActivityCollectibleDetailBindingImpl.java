/*
 * Keeps the collectible detail screen's views in step with a CollectibleDetailActivityViewModel
 * and the AProduct it returns. Observers on the view model (slot 1) and on its current product
 * (slot 0) turn each property change into a bit in mDirtyFlags, and setViewModel and invalidateAll
 * set bits directly. requestRebind then leads to executeBindings, which takes and clears the bits
 * under the lock, reads only the values those bits touch and writes only the matching views. Two
 * clickable layouts set the view model's showingDescription. That flag drives the colours of
 * step1, step2 and two text views, and chooses between the product's description and
 * recommendations text.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Implementing the click Listener interface lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source id, 1 or 2.
 */
public class ActivityCollectibleDetailBindingImpl extends ActivityCollectibleDetailBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings is given null for includes.
        sIncludes = null;
        // Views that have an id but no bound expression go to fixed slots 15 to 23 of the bindings
        // array, and the constructor casts each slot to its field type; for example
        // R.id.closeButton lands in slot 15, which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.imgContainer, 17);
        sViewsWithIds.put(R.id.productIamgeCarouselRecyclerView, 18);
        sViewsWithIds.put(R.id.indicator, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.layoutButton, 22);
        sViewsWithIds.put(R.id.addQtyButton, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that hold bound expressions but are reached only by slot are kept here, each named
     * after its slot in the bindings array (mboundView1 is slot 1, mboundView12 is slot 12).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Both listeners forward clicks with a fixed source id, 1 for mCallback11 and 2 for this one;
     * executeBindings attaches them to mboundView3 and mboundView6.
     */
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root's hierarchy and fills an array of 24 slots, 0 to 23, which the
     * private constructor then unpacks by index.
     */
    public ActivityCollectibleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCollectibleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, slot 0 for the product and slot 1 for the view model,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (me.relex.circleindicator.CircleIndicator2) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is reset to null once its reference is held; setRootTag then marks
        // the root with this binding.
        this.addCartButton.setTag(null);
        this.editSealTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productQuantity.setTag(null);
        this.removeQtyButton.setTag(null);
        this.step1.setTag(null);
        this.step2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.app.automercado.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.app.automercado.generated.callback.OnClickListener(this, 2);
        // Setting the full-rebind bit here makes the first executeBindings pass write every bound
        // view even before a view model is set; with a null view model every read falls back to
        // false or null, so for example addCartButton is disabled and shows
        // R.string.No_disponible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x800, because every mask tested in executeBindings
                // includes 0x800, so this one bit already forces all values to be recomputed.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a
            // property change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 111, telling the caller this layout has no
        // such variable; a matching id casts the value, so an object of another type throws
        // ClassCastException.
        boolean variableSet = true;
        // 111 is the generated id of the viewModel variable
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.CollectibleDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.CollectibleDetailActivityViewModel ViewModel) {
        // Moves the slot-1 observer to the new view model, so later changes on it reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every value mask in executeBindings, so a new view model refreshes all
            // its dependent views, while the 0x800-only listener block is left alone.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateRegistration, 0 for the current product and 1
        // for the view model; a true result marks the change as relevant so the base binding
        // schedules a rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((com.app.automercado.models.AProduct) object, fieldId);
            case 1 :
                return onChangeViewModel((com.app.automercado.viewmodels.CollectibleDetailActivityViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated property ids; 0 stands for all properties
    private boolean onChangeViewModelProduct(com.app.automercado.models.AProduct ViewModelProduct, int fieldId) {
        // Bit 0x1 stands for the whole product and is in every product-dependent mask, so this
        // case redraws everything built from the product.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 dirties the whole view model (0x2); fieldId 69 maps to 0x1, the same bit as a
     * whole-product change, so getProduct() is read again and the slot-0 observer is moved; any
     * other id returns false.
     */
    private boolean onChangeViewModel(com.app.automercado.viewmodels.CollectibleDetailActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block means a change that arrives while
        // views are being written sets a fresh bit and leads to a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductQtyInitialValue = null;
        java.lang.String viewModelProductButtonText = null;
        boolean viewModelShowingDescription = false;
        // Reading mViewModel once into a local keeps the whole pass working on one view model even
        // if setViewModel replaces it meanwhile.
        com.app.automercado.viewmodels.CollectibleDetailActivityViewModel viewModel = mViewModel;
        int step2Color = 0;
        int viewModelProductProcessingViewVISIBLEViewGONE = 0;
        boolean viewModelProductProcessing = false;
        boolean viewModelProductNotProcessing = false;
        int viewModelShowingDescriptionColorPrimaryColorGray = 0;
        int viewModelShowingDescriptionColorBlackColorInputBorderFocused = 0;
        int viewModelShowingDescriptionColorBlackColorInputBorderFocusedColorInputBorderFocused = 0;
        java.lang.String viewModelProductDescription = null;
        boolean viewModelShowingDescriptionBoolean1 = false;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelProductRecomendations = null;
        com.app.automercado.models.AProduct viewModelProduct = null;
        int addCartButtonVisibility = 0;
        int quantityLayoutVisibility = 0;
        int viewModelProductEditInitialValueViewVISIBLEViewGONE = 0;
        boolean viewModelProductShowDecreaseButton = false;
        boolean viewModelProductInCart = false;
        java.lang.String viewModelShowingDescriptionViewModelProductDescriptionViewModelProductRecomendations = null;
        android.graphics.drawable.Drawable removeQtyButtonDrawable = null;
        boolean viewModelProductInStock = false;

        // 0xfff covers the twelve bits that onFieldChange, setViewModel and invalidateAll can set
        // (0x1 to 0x800), so this block runs whenever any input changed; higher bits are only
        // added to the local copy below to record which branch a condition took.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0x833 is 0x800, the view-model bit 0x2, and the product bits 0x1, 0x10 (fieldId
            // 26) and 0x20 (fieldId 75); the flag is re-read on those product changes because the
            // chosen text depends on both.
            if ((dirtyFlags & 0x833L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showingDescription
                        viewModelShowingDescription = viewModel.isShowingDescription();
                    }
                    if((dirtyFlags & 0x802L) != 0) {
                        if(viewModelShowingDescription) {
                                dirtyFlags |= 0x80020000L;
                        }
                        else {
                                dirtyFlags |= 0x40010000L;
                        }
                    }
                // Colours depend only on the view model and full rebinds (mask 0x802). With
                // showingDescription true, step1 gets colorPrimary and step2 colorGray,
                // mboundView4 colorBlack and mboundView7 inputBorderFocused; false swaps each
                // pair.
                if((dirtyFlags & 0x802L) != 0) {

                    viewModelShowingDescriptionColorPrimaryColorGray = viewModelShowingDescription ? getColorFromResource(step1, R.color.colorPrimary) : getColorFromResource(step1, R.color.colorGray);
                    viewModelShowingDescriptionColorBlackColorInputBorderFocused = viewModelShowingDescription ? getColorFromResource(mboundView4, R.color.colorBlack) : getColorFromResource(mboundView4, R.color.inputBorderFocused);
                        viewModelShowingDescriptionBoolean1 = !viewModelShowingDescription;
                    if ((dirtyFlags & 0x802L) != 0) {
                        if(viewModelShowingDescriptionBoolean1) {
                                dirtyFlags |= 0x8020000000L;
                        }
                        else {
                                dirtyFlags |= 0x4010000000L;
                        }
                    }
                    viewModelShowingDescriptionColorBlackColorInputBorderFocusedColorInputBorderFocused = viewModelShowingDescriptionBoolean1 ? getColorFromResource(mboundView7, R.color.colorBlack) : getColorFromResource(mboundView7, R.color.inputBorderFocused);
                    step2Color = viewModelShowingDescriptionBoolean1 ? getColorFromResource(step2, R.color.colorPrimary) : getColorFromResource(step2, R.color.colorGray);
                }
                // Bit 0x2000 (showing description) or 0x1000 (not showing) tells the second block
                // below which single text to read, description or recommendations.
                if((dirtyFlags & 0x833L) != 0) {
                        if(viewModelShowingDescription) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
            }


                    // 0xfcf is every low bit except 0x10 and 0x20, so a change to fieldId 26 or 75
                    // alone skips this block and the product is fetched only in the second block.
                    if ((dirtyFlags & 0xfcfL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.getProduct()
                                viewModelProduct = viewModel.getProduct();
                            }
                        // Re-registering slot 0 with the product just read moves the observer when
                        // the view model now returns a different product, so changes on the old
                        // product stop reaching onChangeViewModelProduct.
                        updateRegistration(0, viewModelProduct);


                        // editSealTextView is VISIBLE only when the order detail has a non-null
                        // redemption selection; a null product or a null order detail both count
                        // as no selection and give GONE.
                        if ((dirtyFlags & 0x80bL) != 0) {
                                com.app.automercado.models.OrderDetail viewModelProductOrderDetail = null;

                                if (viewModelProduct != null) {
                                    // read viewModel.product.orderDetail
                                    viewModelProductOrderDetail = viewModelProduct.getOrderDetail();
                                }
                                // read viewModel.product.orderDetail.redemptionSelected != null
                                boolean viewModelProductRedemptionSelected = (viewModelProductOrderDetail != null ? viewModelProductOrderDetail.getRedemptionSelected() : null) != null;
                            if((dirtyFlags & 0x80bL) != 0) {
                                dirtyFlags |= viewModelProductRedemptionSelected ? 0x8000000L : 0x4000000L;
                            }

                                viewModelProductEditInitialValueViewVISIBLEViewGONE = viewModelProductRedemptionSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                        // The name is re-read only for bits 0x1, 0x2, 0x4 (fieldId 51) or a full
                        // rebind.
                        if ((dirtyFlags & 0x807L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.name
                                    viewModelProductName = viewModelProduct.getName();
                                }
                        }
                        // Stock state drives both the button label here and whether addCartButton
                        // is enabled at the write step; a null product counts as out of stock,
                        // giving R.string.No_disponible and a disabled button.
                        if ((dirtyFlags & 0x843L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.inStock
                                    viewModelProductInStock = viewModelProduct.getInStock();
                                }
                            if((dirtyFlags & 0x843L) != 0) {
                                    if(viewModelProductInStock) {
                                            dirtyFlags |= 0x200080000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100040000L;
                                    }
                            }

                                viewModelProductButtonText = addCartButton.getResources().getString(viewModelProductInStock ? R.string.agregar_al_carrito : R.string.No_disponible);
                        }
                        // Mask 0xc03 adds bit 0x400 (fieldId 72); the quantity value is turned
                        // into a String for productQuantity.
                        if ((dirtyFlags & 0xc03L) != 0) {
                                // read String.valueOf(viewModel.product.quantityValue)
                                viewModelProductQtyInitialValue = java.lang.String.valueOf(viewModelProduct != null ? viewModelProduct.getQuantityValue() : null);
                        }
                        // removeQtyButton gets ic_baseline_remove_24 while the product reports
                        // showingDecreaseButton, and ic_delete otherwise, including when the
                        // product is null.
                        if ((dirtyFlags & 0xa03L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.showingDecreaseButton
                                    viewModelProductShowDecreaseButton = viewModelProduct.isShowingDecreaseButton();
                                }
                            if((dirtyFlags & 0xa03L) != 0) {
                                    if(viewModelProductShowDecreaseButton) {
                                            dirtyFlags |= 0x800000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000L;
                                    }
                            }

                                removeQtyButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(removeQtyButton.getContext(), viewModelProductShowDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
                        }
                        // inCart is read for bits 0x80 (fieldId 35) or 0x100 (fieldId 68), because
                        // the visibility logic below combines it with processing; its in-cart
                        // branch bit 0x2000000000 is what makes the second block compute the
                        // not-processing value.
                        if ((dirtyFlags & 0x983L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.inCart
                                    viewModelProductInCart = viewModelProduct.getInCart();
                                }
                                if((dirtyFlags & 0x983L) != 0) {
                                        if(viewModelProductInCart) {
                                                dirtyFlags |= 0x2000200000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x1000100000L;
                                        }
                                }
                        }
                        // Processing alone drives the progress bar mboundView11, VISIBLE while
                        // processing and GONE otherwise, under mask 0x903, which reaches fieldId
                        // 68 through 0x100.
                        if ((dirtyFlags & 0x903L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.processing
                                    viewModelProductProcessing = viewModelProduct.getProcessing();
                                }

                                if((dirtyFlags & 0x903L) != 0) {
                                        if(viewModelProductProcessing) {
                                                dirtyFlags |= 0x8000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x4000L;
                                        }
                                }

                                viewModelProductProcessingViewVISIBLEViewGONE = viewModelProductProcessing ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                    }
        }

                    // Runs when the text choice recorded 0x2000 or 0x1000, or when inCart was
                    // evaluated (0x2000000000 if true, 0x100000 if false); the product is read
                    // again because the first product block may have been skipped, as when only
                    // fieldId 26 changed.
                    if ((dirtyFlags & 0x2000103000L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.getProduct()
                                viewModelProduct = viewModel.getProduct();
                            }
                        updateRegistration(0, viewModelProduct);


                        if ((dirtyFlags & 0x2000L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.description
                                    viewModelProductDescription = viewModelProduct.getDescription();
                                }
                        }
                        if ((dirtyFlags & 0x1000L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.recomendations
                                    viewModelProductRecomendations = viewModelProduct.getRecomendations();
                                }
                        }

                        // Processing is read again here, so it is known even when only fieldId 35
                        // changed; notProcessing is set only when the product is in the cart, the
                        // only case in which showQuantityLayout reads it, because the && stops at
                        // a false inCart.
                        if ((dirtyFlags & 0x2000100000L) != 0) {

                                if (viewModelProduct != null) {
                                    // read viewModel.product.processing
                                    viewModelProductProcessing = viewModelProduct.getProcessing();
                                }

                                if((dirtyFlags & 0x903L) != 0) {
                                        if(viewModelProductProcessing) {
                                                dirtyFlags |= 0x8000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x4000L;
                                        }
                                }

                                if ((dirtyFlags & 0x2000000000L) != 0) {
                                        // read !viewModel.product.processing
                                        viewModelProductNotProcessing = !viewModelProductProcessing;
                                }
                        }
                    }

            // With showingDescription true the description goes to mboundView9, otherwise the
            // recommendations; the text not chosen is never read from the product and stays null.
            if ((dirtyFlags & 0x833L) != 0) {

                    // read viewModel.showingDescription ? viewModel.product.description : viewModel.product.recomendations
                    viewModelShowingDescriptionViewModelProductDescriptionViewModelProductRecomendations = viewModelShowingDescription ? viewModelProductDescription : viewModelProductRecomendations;
            }

            // Worked cases: in cart and not processing gives addCartButton GONE and the quantity
            // layout mboundView12 VISIBLE; not in cart and not processing gives the button VISIBLE
            // and the layout GONE; while processing both are GONE.
            if ((dirtyFlags & 0x983L) != 0) {
                    // the add button hides while the product is in the cart or being processed
                    boolean hideAddCartButton = viewModelProductInCart || viewModelProductProcessing;
                    // the quantity controls show only for a product in the cart that is not being processed
                    boolean showQuantityLayout = viewModelProductInCart && viewModelProductNotProcessing;

                    if (hideAddCartButton) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                    if (showQuantityLayout) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }

                    addCartButtonVisibility = hideAddCartButton ? android.view.View.GONE : android.view.View.VISIBLE;
                    quantityLayoutVisibility = showQuantityLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        // From here each view is written only when its mask matches, using the values computed
        // above; a view whose mask did not match keeps what it had.
        if ((dirtyFlags & 0x843L) != 0) {

            this.addCartButton.setEnabled(viewModelProductInStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCartButton, viewModelProductButtonText);
        }
        if ((dirtyFlags & 0x983L) != 0) {

            this.addCartButton.setVisibility(addCartButtonVisibility);
            this.mboundView12.setVisibility(quantityLayoutVisibility);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            this.editSealTextView.setVisibility(viewModelProductEditInitialValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProductName);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            this.mboundView11.setVisibility(viewModelProductProcessingViewVISIBLEViewGONE);
        }
        // Bit 0x800 is set by invalidateAll, not by property changes, so the click listeners are
        // attached on a full rebind and left alone otherwise.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView4.setTextColor(viewModelShowingDescriptionColorBlackColorInputBorderFocused);
            this.mboundView7.setTextColor(viewModelShowingDescriptionColorBlackColorInputBorderFocusedColorInputBorderFocused);
            // Each step colour is wrapped as a ColorDrawable and set as the background of step1 or
            // step2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowingDescriptionColorPrimaryColorGray));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step2, androidx.databinding.adapters.Converters.convertColorToDrawable(step2Color));
        }
        if ((dirtyFlags & 0x833L) != 0) {

            // The chosen description or recommendations text goes to mboundView9 through
            // BindingUtils.loadHtml, and may be null when the product or that text is missing.
            com.app.automercado.utils.BindingUtils.loadHtml(this.mboundView9, viewModelShowingDescriptionViewModelProductDescriptionViewModelProductRecomendations);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, viewModelProductQtyInitialValue);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.removeQtyButton, removeQtyButtonDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (mCallback11, on mboundView3) sets showingDescription true and id 2
        // (mCallback12, on mboundView6) sets it false; with no view model the click does nothing,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.automercado.viewmodels.CollectibleDetailActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setShowingDescription(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.automercado.viewmodels.CollectibleDetailActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setShowingDescription(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
