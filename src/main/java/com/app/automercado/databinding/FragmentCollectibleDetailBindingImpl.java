/*
 * Keeps the collectible detail views in step with a CollectibleDetailViewModel and its product
 * LiveData. It records which inputs changed in a bit mask and rewrites only the views those inputs
 * feed. setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits, reads showingDescription and the
 * current Product2, and writes text, colors, drawables and visibility. Observed sources are keyed
 * by local field id: 0 is the product value, 1 the product LiveData and 2 the view model. Two
 * click callbacks flip showingDescription on the model.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.automercado.R;

public class FragmentCollectibleDetailBindingImpl extends FragmentCollectibleDetailBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding of their own are found by id and placed in slots 15
        // to 21 of the bindings array; the lower slots hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.imageSliderView, 17);
        sViewsWithIds.put(R.id.collectibleRedemptionRecyclerView, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.layoutButton, 20);
        sViewsWithIds.put(R.id.incraseButton, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the product name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Progress bar that is visible only while the product is processing.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Container that is visible only when the product is in the cart and not processing.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Clicking this view sets showingDescription to true through callback id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text is colorBlack while the description is shown, otherwise inputBorderFocused.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicking this view sets showingDescription to false through callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Uses the reverse color pair of mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives either the description or the recommendations text through BindingUtils.loadHtml.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Both callbacks are created once in the constructor and attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with
     * 0x100. Bits 0x1, 0x2 and 0x4 mark the product value, the product LiveData and the view model
     * as changed. 0x8 to 0x80 mark single product properties, and 0x100 forces a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects 22 views from the inflated tree, indexed 0 to 21, and hands them to the private
     * constructor.
     */
    public FragmentCollectibleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCollectibleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching ids 0, 1 and 2 in onFieldChange. Each
        // bindings index is the slot mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageButton) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.app.automercado.ui.fragments.components.views.ImageSliderView) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tags mapBindings used to locate each bound view, once the view is stored.
        this.addCartButton.setTag(null);
        this.decreaseButton.setTag(null);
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
        this.step1.setTag(null);
        this.step2.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.app.automercado.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.app.automercado.generated.callback.OnClickListener(this, 2);
        // Marks everything pending, so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this one bit refreshes
                // all views. It replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable is not handled here.
        if (111 == variableId) {
            setViewModel((com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel ViewModel) {
        // Registers the new model as local field 2 in place of the previous one, so later
        // onFieldChange calls with id 2 come from this model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask in executeBindings includes 0x4, so a new model re-reads
            // showingDescription, the LiveData and every product value.
            mDirtyFlags |= 0x4L;
        }
        // Reports property 111 on this binding so that observers of its properties learn of the
        // new model.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered source fired: 0 the product value, 1 the
        // product LiveData, 2 the view model. Any other id is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductGetValue((com.app.automercado.models.Product2) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole Product2 changed and sets 0x1. Each listed property id sets one
     * bit from 0x8 to 0x80, so only the views that use that property are rewritten. Example:
     * fieldId 83 sets 0x40, which appears only in masks 0x1ff and 0x147, so only the decrease
     * button's icon is redone. Unlisted ids return false.
     */
    private boolean onChangeViewModelProductGetValue(com.app.automercado.models.Product2 ViewModelProductGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 57: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 83: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new value emitted by the LiveData arrives as fieldId 0 and sets 0x2, so the whole product
     * is read again. Ids 68 and 35 set the same bits as they do on the product value.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2> ViewModelProduct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a general change (fieldId 0) from the model counts; through 0x4 it reruns every
     * section. Other ids return false.
     */
    private boolean onChangeViewModel(com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being written then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every section uses the same instance even if
        // setViewModel runs meanwhile.
        com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel viewModel = mViewModel;
        // The locals start at neutral values, so with no model or no product every choice takes
        // its fallback. For example, inStock stays false, so the button is disabled and shows
        // No_disponible, and the progress bar stays GONE.
        androidx.lifecycle.MutableLiveData<com.app.automercado.models.Product2> viewModelProduct = null;
        com.app.automercado.models.Product2 viewModelProductGetValue = null;
        com.app.automercado.models.OrderDetail viewModelProductGetValueOrderDetail = null;
        boolean viewModelShowingDescription = false;
        int viewModelShowingDescriptionStep1ColorPrimaryColorGray = 0;
        int viewModelShowingDescriptionMboundView4ColorBlackInputBorderFocused = 0;
        int viewModelShowingDescriptionMboundView7InputBorderFocusedColorBlack = 0;
        int viewModelShowingDescriptionStep2ColorGrayColorPrimary = 0;
        int viewModelProductGetValueOrderDetailGetRedemptionSelectedViewVisibleViewGone = 0;
        java.lang.String viewModelProductGetValueName = null;
        boolean viewModelProductGetValueInStock = false;
        java.lang.String viewModelProductGetValueInStockAgregarAlCarritoNoDisponibleString = null;
        java.lang.String stringValueOfViewModelProductGetValueQuantityValue = null;
        boolean viewModelProductGetValueIsShowingDecreaseButton = false;
        android.graphics.drawable.Drawable viewModelIsShowingDecreaseButtonIconOfAndroidRIdIc_baseline_remove_24IconIdDrawableIcDelete = null;
        boolean viewModelProductGetValueInCart = false;
        boolean viewModelProductGetValueProcessing = false;
        int viewModelProductGetValueProcessingViewVisibleViewGone = 0;
        java.lang.String viewModelProductGetValueGetDescription = null;
        java.lang.String viewModelProductGetValueGetRecomendations = null;
        java.lang.String viewModelShowingDescriptionDescriptionRecomendations = null;
        boolean viewModelProductGetValueProcessingNot = false;
        boolean viewModelInCartOrProcessing = false;
        boolean viewModelInCartAndNotProcessing = false;
        int viewModelInCartOrProcessingViewGoneViewVisible = 0;
        int viewModelInCartAndNotProcessingViewVisibleViewGone = 0;

        // 0x1ff covers every input bit; the higher bits are set only inside this method to steer
        // later checks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x107 means the model, the LiveData, the product value or a full rebind changed.
            if ((dirtyFlags & 0x107L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showingDescription
                        viewModelShowingDescription = viewModel.isShowingDescription();
                    }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelShowingDescription) {
                            dirtyFlags |= 0x10004000L;
                    }
                    else {
                            dirtyFlags |= 0x8002000L;
                    }
                }
                // Example: with showingDescription true, step1 gets colorPrimary, step2 colorGray,
                // mboundView4 colorBlack and mboundView7 inputBorderFocused; false swaps each
                // pair. Each color is resolved through the view it is applied to.
                if((dirtyFlags & 0x104L) != 0) {

                    // read viewModel.showingDescription ? @color/colorPrimary : @color/colorGray
                    viewModelShowingDescriptionStep1ColorPrimaryColorGray = ((viewModelShowingDescription) ? (getColorFromResource(this.step1, R.color.colorPrimary)) : (getColorFromResource(this.step1, R.color.colorGray)));
                    // read viewModel.showingDescription ? @color/colorBlack : @color/inputBorderFocused
                    viewModelShowingDescriptionMboundView4ColorBlackInputBorderFocused = ((viewModelShowingDescription) ? (getColorFromResource(this.mboundView4, R.color.colorBlack)) : (getColorFromResource(this.mboundView4, R.color.inputBorderFocused)));
                    if(!viewModelShowingDescription) {
                            dirtyFlags |= 0x404000000L;
                    }
                    else {
                            dirtyFlags |= 0x202000000L;
                    }
                    // read !viewModel.showingDescription ? @color/colorBlack : @color/inputBorderFocused
                    viewModelShowingDescriptionMboundView7InputBorderFocusedColorBlack = ((!viewModelShowingDescription) ? (getColorFromResource(this.mboundView7, R.color.colorBlack)) : (getColorFromResource(this.mboundView7, R.color.inputBorderFocused)));
                    // read !viewModel.showingDescription ? @color/colorPrimary : @color/colorGray
                    viewModelShowingDescriptionStep2ColorGrayColorPrimary = ((!viewModelShowingDescription) ? (getColorFromResource(this.step2, R.color.colorPrimary)) : (getColorFromResource(this.step2, R.color.colorGray)));
                }
                // 0x400 asks for the description and 0x200 for the recommendations. Only the one
                // matching showingDescription is read further down.
                if((dirtyFlags & 0x107L) != 0) {
                    if(viewModelShowingDescription) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

                    // The LiveData and its current value are re-read on any dirty bit, because
                    // every later section depends on the current Product2.
                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                    // Registers the LiveData as local field 1 in place of any earlier one, so its
                    // new values reach onChangeViewModelProduct. A null model leaves nothing
                    // registered.
                    updateLiveDataRegistration(1, viewModelProduct);

                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductGetValue = viewModelProduct.getValue();
                    }
                    // Registers the current product as local field 0 so its property changes reach
                    // onChangeViewModelProductGetValue. Doing this on every pass moves the
                    // listener when the LiveData emits a different object.
                    updateRegistration(0, viewModelProductGetValue);

            // 0x10f adds bit 0x8 (property id 57). A null product, a null orderDetail or a null
            // redemptionSelected each give false here, which hides editSealTextView.
            if((dirtyFlags & 0x10fL) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.orderDetail
                        viewModelProductGetValueOrderDetail = viewModelProductGetValue.getOrderDetail();
                    }

                    // read viewModel.product.value.orderDetail.redemptionSelected != null
                    boolean viewModelProductGetValueOrderDetailGetRedemptionSelectedNotNull = ((((viewModelProductGetValueOrderDetail) != (null)) ? (viewModelProductGetValueOrderDetail.getRedemptionSelected()) : null) != (null));
                if((dirtyFlags & 0x10fL) != 0) {
                    if(viewModelProductGetValueOrderDetailGetRedemptionSelectedNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.product.value.orderDetail.redemptionSelected != null ? View.VISIBLE : View.GONE
                    viewModelProductGetValueOrderDetailGetRedemptionSelectedViewVisibleViewGone = ((viewModelProductGetValueOrderDetailGetRedemptionSelectedNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: inStock true enables addCartButton and labels it agregar_al_carrito; false,
            // or no product, disables it and labels it No_disponible.
            if((dirtyFlags & 0x107L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.name
                        viewModelProductGetValueName = viewModelProductGetValue.getName();
                        // read viewModel.product.value.inStock
                        viewModelProductGetValueInStock = viewModelProductGetValue.getInStock();
                    }
                if((dirtyFlags & 0x107L) != 0) {
                    if(viewModelProductGetValueInStock) {
                            dirtyFlags |= 0x40010000L;
                    }
                    else {
                            dirtyFlags |= 0x20008000L;
                    }
                }


                    // read viewModel.product.value.inStock ? @string/agregar_al_carrito : @string/No_disponible
                    viewModelProductGetValueInStockAgregarAlCarritoNoDisponibleString = ((viewModelProductGetValueInStock) ? (addCartButton.getResources().getString(R.string.agregar_al_carrito)): (addCartButton.getResources().getString(R.string.No_disponible)));
            }
            // 0x187 adds 0x80 (property id 72) for the quantity text.
            if((dirtyFlags & 0x187L) != 0) {

                    // read String.valueOf(viewModel.product.value.quantityValue)
                    stringValueOfViewModelProductGetValueQuantityValue = java.lang.String.valueOf(((viewModelProductGetValue) != (null)) ? (viewModelProductGetValue.getQuantityValue()) : null);
            }
            // 0x147 adds 0x40 (property id 83). ic_baseline_remove_24 is used when
            // showingDecreaseButton is true, otherwise ic_delete.
            if((dirtyFlags & 0x147L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.showingDecreaseButton
                        viewModelProductGetValueIsShowingDecreaseButton = viewModelProductGetValue.isShowingDecreaseButton();
                    }
                if((dirtyFlags & 0x147L) != 0) {
                    if(viewModelProductGetValueIsShowingDecreaseButton) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.product.value.showingDecreaseButton ? @drawable/ic_baseline_remove_24 : @drawable/ic_delete
                    viewModelIsShowingDecreaseButtonIconOfAndroidRIdIc_baseline_remove_24IconIdDrawableIcDelete = ((viewModelProductGetValueIsShowingDecreaseButton) ? (AppCompatResources.getDrawable(decreaseButton.getContext(), R.drawable.ic_baseline_remove_24)) : (AppCompatResources.getDrawable(decreaseButton.getContext(), R.drawable.ic_delete)));
            }
            // 0x137 adds 0x10 and 0x20 (ids 35 and 68). inCart true sets 0x100000000, which asks
            // for the negated processing value below; false sets 0x20000.
            if((dirtyFlags & 0x137L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.inCart
                        viewModelProductGetValueInCart = viewModelProductGetValue.getInCart();
                    }
                if((dirtyFlags & 0x137L) != 0) {
                    if(viewModelProductGetValueInCart) {
                            dirtyFlags |= 0x100040000L;
                    }
                    else {
                            dirtyFlags |= 0x80020000L;
                    }
                }
            }
            // 0x127 adds 0x20 (id 68). processing true makes mboundView11 visible.
            if((dirtyFlags & 0x127L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.processing
                        viewModelProductGetValueProcessing = viewModelProductGetValue.getProcessing();
                    }
                if((dirtyFlags & 0x127L) != 0) {
                    if(viewModelProductGetValueProcessing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.product.value.processing ? View.VISIBLE : View.GONE
                    viewModelProductGetValueProcessingViewVisibleViewGone = ((viewModelProductGetValueProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // Only one of description or recommendations is fetched, chosen by bit 0x400 or 0x200
            // from the showingDescription check.
            if((dirtyFlags & 0x400L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.description
                        viewModelProductGetValueGetDescription = viewModelProductGetValue.getDescription();
                    }
            }
            if((dirtyFlags & 0x200L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.recomendations
                        viewModelProductGetValueGetRecomendations = viewModelProductGetValue.getRecomendations();
                    }
            }
            // Processing is read again because a change to id 35 alone (0x10) matches no 0x127
            // bit, so the block above may have been skipped. Both inCart branches set a bit in
            // this mask, so this read always follows an inCart read.
            if((dirtyFlags & 0x100020000L) != 0) {

                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.value.processing
                        viewModelProductGetValueProcessing = viewModelProductGetValue.getProcessing();
                    }
                if((dirtyFlags & 0x127L) != 0) {
                    if(viewModelProductGetValueProcessing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The negation is needed only when inCart is true, which is the case that sets
                // 0x100000000.
                if((dirtyFlags & 0x100000000L) != 0) {
                        // read !viewModel.product.value.processing
                        viewModelProductGetValueProcessingNot = !viewModelProductGetValueProcessing;
                }
            }
            // showingDescription true picks the description and false picks the recommendations;
            // the unread string stays null.
            if((dirtyFlags & 0x107L) != 0) {
                    // read showingDescription ? description : recomendations
                    viewModelShowingDescriptionDescriptionRecomendations = ((viewModelShowingDescription) ? (viewModelProductGetValueGetDescription) : (viewModelProductGetValueGetRecomendations));
            }
            // Example: inCart true and processing false give inCartOrProcessing true and
            // inCartAndNotProcessing true, so addCartButton is GONE and mboundView12 VISIBLE.
            // inCart false and processing true hide both views.
            if((dirtyFlags & 0x137L) != 0) {

                    // read viewModel.product.value.inCart ? true : viewModel.product.value.processing
                    viewModelInCartOrProcessing = ((viewModelProductGetValueInCart) ? (true) : (viewModelProductGetValueProcessing));
                    // read viewModel.product.value.inCart ? !viewModel.product.value.processing : false
                    viewModelInCartAndNotProcessing = ((viewModelProductGetValueInCart) ? (viewModelProductGetValueProcessingNot) : (false));
                if((dirtyFlags & 0x137L) != 0) {
                    if(viewModelInCartOrProcessing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x137L) != 0) {
                    if(viewModelInCartAndNotProcessing) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    viewModelInCartOrProcessingViewGoneViewVisible = ((viewModelInCartOrProcessing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelInCartAndNotProcessingViewVisibleViewGone = ((viewModelInCartAndNotProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // batch finished
        if ((dirtyFlags & 0x100) != 0) {

            // Attached only on a full rebind, since the callbacks never change after construction.
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
        }
        // Each write block tests the same mask as the section that computed its value, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x107) != 0) {

            this.addCartButton.setEnabled(viewModelProductGetValueInStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCartButton, viewModelProductGetValueInStockAgregarAlCarritoNoDisponibleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProductGetValueName);
            // Gets null when the chosen text is null or no product is loaded.
            com.app.automercado.utils.BindingUtils.loadHtml(this.mboundView9, viewModelShowingDescriptionDescriptionRecomendations);
        }
        if ((dirtyFlags & 0x127) != 0) {

            this.mboundView11.setVisibility(viewModelProductGetValueProcessingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x147) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, viewModelIsShowingDecreaseButtonIconOfAndroidRIdIc_baseline_remove_24IconIdDrawableIcDelete);
        }
        if ((dirtyFlags & 0x137) != 0) {

            this.addCartButton.setVisibility(viewModelInCartOrProcessingViewGoneViewVisible);
            this.mboundView12.setVisibility(viewModelInCartAndNotProcessingViewVisibleViewGone);
        }
        // editSealTextView depends on orderDetail, which bit 0x8 covers besides the model bits.
        if ((dirtyFlags & 0x10f) != 0) {

            this.editSealTextView.setVisibility(viewModelProductGetValueOrderDetailGetRedemptionSelectedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x187) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, stringValueOfViewModelProductGetValueQuantityValue);
        }
        // Colors and step backgrounds depend only on showingDescription, so 0x104 (model or full
        // rebind) is enough. Each step background becomes a plain color drawable.
        if ((dirtyFlags & 0x104) != 0) {

            this.mboundView4.setTextColor(viewModelShowingDescriptionMboundView4ColorBlackInputBorderFocused);
            this.mboundView7.setTextColor(viewModelShowingDescriptionMboundView7InputBorderFocusedColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowingDescriptionStep1ColorPrimaryColorGray));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowingDescriptionStep2ColorGrayColorPrimary));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 (mboundView3) sets showingDescription to true and 2 (mboundView6) sets it to
        // false. The model is copied into a local first, and nothing happens when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setShowingDescription(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setShowingDescription(false);
                }
                break;
            }
        }
    }
}
