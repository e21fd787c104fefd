/*
 * Binds the shopping_list_item_view row: it captures the row's views, observes the assigned
 * Product2, and maps its name, presentation, loading, inCart, decrease-button and processing
 * values onto text, a drawable and visibilities. setProduct, invalidateAll and onChangeProduct
 * only set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears the
 * bits under the lock and reruns just the blocks those bits reach. Bit 0x1 is a new or wholly
 * changed product and 0x10 is invalidate, while 0x2, 0x4 and 0x8 each stand for one reported
 * product field, so a single field change refreshes only its own views.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

public class ShoppingListItemViewBindingImpl extends ShoppingListItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 9 to 16 of the bindings array; slots 0 to 8 hold views found by
        // tag in mapBindings.
        sViewsWithIds.put(R.id.swipe, 9);
        sViewsWithIds.put(R.id.layoutDelete, 10);
        sViewsWithIds.put(R.id.mainContantLayout, 11);
        sViewsWithIds.put(R.id.productImageImageView, 12);
        sViewsWithIds.put(R.id.productPriceTextView, 13);
        sViewsWithIds.put(R.id.layoutAlterQuantity, 14);
        sViewsWithIds.put(R.id.productQuantityTextView, 15);
        sViewsWithIds.put(R.id.incraseButton, 16);
    }
    /**
     * The root LinearLayout from slot 0; executeBindings never changes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView8 are kept so executeBindings can swap their visibility on inCart.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ShoppingListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, indices 0 to 16, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShoppingListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot for the product. Slot 0 is the root LinearLayout,
        // while swipe comes from slot 9 by id, so the SwipeRevealLayout sits inside the root
        // rather than being it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[9]
            );
        // Each view captured by tag has that tag cleared once the array holds it.
        this.addCartTextView.setTag(null);
        this.decreaseButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.productName.setTag(null);
        this.productPresentation.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Schedules the first bind, which with a null product shows the ic_delete drawable and
        // hides both progress bars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate bit; every block mask in executeBindings contains it,
                // so all views are reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 routes to setProduct, and a value that is not a Product2 throws
        // ClassCastException at the cast; any other id returns false.
        if (69 == variableId) {
            setProduct((com.app.automercado.models.Product2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.app.automercado.models.Product2 Product) {
        // Registers this binding on the product in observed slot 0, replacing the registration for
        // any previous product, so the product's later change notifications reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in every block mask, so assigning a product reapplies all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; notifications for any other slot are
                // ignored.
                return onChangeProduct((com.app.automercado.models.Product2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.app.automercado.models.Product2 Product, int fieldId) {
        // BR._all sets bit 0x1, the same bit as assigning a product, so every view is refreshed. A
        // true result has the base class request a rebind, while an unmatched field id returns
        // false and nothing is redrawn.
        if (fieldId == com.app.automercado.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step keeps any bit set during the update for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        com.app.automercado.models.Product2 product = mProduct;
        java.lang.String productPresentation = null;
        boolean productLoading = false;
        int productLoadingViewVISIBLEViewGONE = 0;
        boolean productInCart = false;
        int productInCartViewVISIBLEViewGONE = 0;
        int productInCartViewGONEViewVISIBLE = 0;
        boolean productIsShowingShoppingListDecreaseButton = false;
        android.graphics.drawable.Drawable decreaseButtonDrawable = null;
        boolean productProcessing = false;
        boolean productProcessingNot = false;
        int productProcessingViewVISIBLEViewGONE = 0;
        int productProcessingNotViewVISIBLEViewGONE = 0;

        // 0x1f matches any of the five bits; each inner block then checks its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is the product or invalidate bit: name, presentation and the loading state of
            // progressBar2 only change with a new or wholly changed product.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                        // read product.presentation
                        productPresentation = product.getPresentation();
                        // read product.loading
                        productLoading = product.isLoading();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read product.loading ? View.VISIBLE : View.GONE
                    productLoadingViewVISIBLEViewGONE = ((productLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x15 adds bit 0x4: inCart decides which of mboundView5 and mboundView8 is shown, and
            // exactly one of them always is.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (product != null) {
                        // read product.inCart
                        productInCart = product.getInCart();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(productInCart) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }


                    // read product.inCart ? View.VISIBLE : View.GONE
                    productInCartViewVISIBLEViewGONE = ((productInCart) ? (View.VISIBLE) : (View.GONE));
                    // read product.inCart ? View.GONE : View.VISIBLE
                    productInCartViewGONEViewVISIBLE = ((productInCart) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x13 adds bit 0x2. Example: isShowingShoppingListDecreaseButton true loads
            // ic_baseline_remove_24, while false or a null product loads ic_delete, both resolved
            // through decreaseButton's context.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (product != null) {
                        // read product.isShowingShoppingListDecreaseButton
                        productIsShowingShoppingListDecreaseButton = product.isShowingShoppingListDecreaseButton();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(productIsShowingShoppingListDecreaseButton) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read product.isShowingShoppingListDecreaseButton ? ic_baseline_remove_24 : ic_delete
                    decreaseButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(decreaseButton.getContext(), (productIsShowingShoppingListDecreaseButton) ? (R.drawable.ic_baseline_remove_24) : (R.drawable.ic_delete));
            }
            // 0x19 adds bit 0x8: processing shows progressBar and hides addCartTextView, and not
            // processing does the reverse.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (product != null) {
                        // read product.processing
                        productProcessing = product.getProcessing();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(productProcessing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read product.processing ? View.VISIBLE : View.GONE
                    productProcessingViewVISIBLEViewGONE = ((productProcessing) ? (View.VISIBLE) : (View.GONE));
                    // read !product.processing
                    productProcessingNot = !productProcessing;
                if((dirtyFlags & 0x19L) != 0) {
                    if(productProcessingNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !product.processing ? View.VISIBLE : View.GONE
                    productProcessingNotViewVISIBLEViewGONE = ((productProcessingNot) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The apply steps reuse the same masks, so a block whose bits are clear leaves its views
        // as they were, even though its locals still hold defaults.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addCartTextView.setVisibility(productProcessingNotViewVISIBLEViewGONE);
            this.progressBar.setVisibility(productProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The drawable goes onto decreaseButton, an ImageButton, which the ImageView adapter
            // accepts as a subclass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, decreaseButtonDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView5.setVisibility(productInCartViewGONEViewVISIBLE);
            // Example: inCart true gives mboundView5 GONE and mboundView8 VISIBLE.
            this.mboundView8.setVisibility(productInCartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null product passes null for both strings, which clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPresentation, productPresentation);
            this.progressBar2.setVisibility(productLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
