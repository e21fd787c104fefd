/*
 * Keeps one shopping list row in step with an observable AProduct. setProduct registers for the
 * product's property changes, and each reported property sets its own bit in mDirtyFlags. The data
 * binding framework later calls executeBindings, which takes and clears those bits and recomputes
 * and writes only the views whose masks overlap them. Bit 0x1 marks a new product and 0x100 a full
 * refresh, so both reach every view, while a single property change touches only its own views.
 */
package com.app.automercado.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class ShoppingListProductItem2BindingImpl extends ShoppingListProductItem2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for views that have an id but no expression; mapBindings stores each one at
        // the given index of the bindings array. Slots 0 to 10 hold the views that carry
        // expressions, so these slots start at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.layoutDelete, 12);
        sViewsWithIds.put(R.id.mainContantLayout, 13);
        sViewsWithIds.put(R.id.productImageImageView, 14);
        sViewsWithIds.put(R.id.productBasePriceTextView, 15);
        sViewsWithIds.put(R.id.layoutAlterQuantity, 16);
        sViewsWithIds.put(R.id.incraseButton, 17);
        sViewsWithIds.put(R.id.productPriceTextView, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ShoppingListProductItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, one more than the highest index used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShoppingListProductItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects, the product in slot 0. Each bindings index here
        // must agree with sViewsWithIds and with the layout, or a cast fails or the wrong view
        // lands in a field.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[6]
            , (SwipeRevealLayout) bindings[11]
            , (TextView) bindings[5]
            );
        // The tags only served to locate bound views during mapBindings, so they are cleared once
        // the views are stored.
        this.addCartTextView.setTag(null);
        this.decreaseButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.productName.setTag(null);
        this.productPresentation.setTag(null);
        this.productQuantity.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        this.weightTextView.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view finds it
        // rather than building another one.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view even before any product
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside every per-property bit but is part of every mask tested in
                // executeBindings, so all blocks run. It replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any recorded change and the next executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","RedundantCast"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id of the "product" variable
        if (69 == variableId) {
            setProduct((com.app.automercado.models.AProduct) variable);
        }
        else {
            // Any other variable id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.app.automercado.models.AProduct Product) {
        // Moves the slot 0 observer from the previous product to this one, so later changes on the
        // old product no longer mark this row dirty; with null, the old registration is only
        // removed.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is included in every mask below, so a new product refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its product variable changed; 69 is the same id
        // that setVariable accepts.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered by setProduct, is the only one; any other slot returns false, so the
        // base class schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.app.automercado.models.AProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.app.automercado.models.AProduct Product, int fieldId) {
        // Each field id maps to one bit, and returning true lets the base class schedule a rebind;
        // an unknown id returns false and marks nothing. Example: a notification for field 35 sets
        // 0x40, so only the blocks masked 0x141 run next, updating the two layouts that switch on
        // inCart.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // presentation
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // showingShoppingListDecreaseButton
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // shoppingListItemQuantityValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // weightValue
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // inCart
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // processing
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change that arrives while views are
            // being written sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productProcessingViewVISIBLEViewGONE = 0;
        boolean productLoading = false;
        int productInCartViewVISIBLEViewGONE = 0;
        int productInCartViewGONEViewVISIBLE = 0;
        java.lang.String productPresentation = null;
        java.lang.String productWeightValue = null;
        boolean productShowingShoppingListDecreaseButton = false;
        android.graphics.drawable.Drawable productDecreaseButtonAndroidDrawableIcRemove24AndroidDrawableIcDelete = null;
        int productProcessingViewGONEViewVISIBLE = 0;
        int productLoadingViewVISIBLEViewGONE = 0;
        int productWeightValueStringVISIBLEViewGONE = 0;
        java.lang.String productShoppingListItemQuantityValue = null;
        java.lang.String productName = null;
        boolean productProcessing = false;
        // Read once into a local, so the whole pass works on one product; when it is null, every
        // value below keeps its default.
        com.app.automercado.models.AProduct product = mProduct;
        boolean productInCart = false;

        // 0x181 is a new product, a full refresh or processing. Processing true shows progressBar
        // and hides addCartTextView; false, including when there is no product, does the reverse.
        if ((dirtyFlags & 0x181L) != 0) {



                if (product != null) {
                    // read product.processing
                    productProcessing = product.getProcessing();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(productProcessing) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read !product.processing
                productProcessingViewGONEViewVISIBLE = ((productProcessing) ? (View.GONE) : (View.VISIBLE));
                // read product.processing ? View.VISIBLE : View.GONE
                productProcessingViewVISIBLEViewGONE = ((productProcessing) ? (View.VISIBLE) : (View.GONE));
        }
        // The weight label is shown whenever weightValue is not null, even for an empty string,
        // and hidden when there is no product.
        if ((dirtyFlags & 0x121L) != 0) {



                if (product != null) {
                    // read product.weightValue
                    productWeightValue = product.getWeightValue();
                }
            if((dirtyFlags & 0x121L) != 0) {
                if((productWeightValue) != (null)) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read product.weightValue != null ? View.VISIBLE : View.GONE
                productWeightValueStringVISIBLEViewGONE = ((((productWeightValue) != (null))) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x111L) != 0) {



                if (product != null) {
                    // read product.shoppingListItemQuantityValue
                    productShoppingListItemQuantityValue = product.getShoppingListItemQuantityValue();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {



                if (product != null) {
                    // read product.showingShoppingListDecreaseButton
                    productShowingShoppingListDecreaseButton = product.isShowingShoppingListDecreaseButton();
                }
            if((dirtyFlags & 0x109L) != 0) {
                if(productShowingShoppingListDecreaseButton) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // When showingShoppingListDecreaseButton is true the button gets
            // ic_baseline_remove_24, otherwise ic_delete; the drawable is resolved with the
            // button's own context.
            productDecreaseButtonAndroidDrawableIcRemove24AndroidDrawableIcDelete = androidx.appcompat.content.res.AppCompatResources.getDrawable(decreaseButton.getContext(), ((productShowingShoppingListDecreaseButton) ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete));
        }
        // inCart true shows mboundView10 and hides mboundView7; false or no product does the
        // opposite, so exactly one of the two is visible after each pass that runs this block.
        if ((dirtyFlags & 0x141L) != 0) {



                if (product != null) {
                    // read product.inCart
                    productInCart = product.getInCart();
                }
            if((dirtyFlags & 0x141L) != 0) {
                if(productInCart) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read product.inCart ? View.VISIBLE : View.GONE
                productInCartViewVISIBLEViewGONE = ((productInCart) ? (View.VISIBLE) : (View.GONE));
                // read !product.inCart
                productInCartViewGONEViewVISIBLE = ((productInCart) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x103 is a new product, a full refresh or name; name and presentation have separate
        // bits, so a name change leaves the presentation text untouched.
        if ((dirtyFlags & 0x103L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {



                if (product != null) {
                    // read product.presentation
                    productPresentation = product.getPresentation();
                }
        }
        // loading has no bit of its own in onChangeProduct, so progressBar2 follows it only on a
        // new product, a field 0 notification or invalidateAll.
        if ((dirtyFlags & 0x101L) != 0) {



                if (product != null) {
                    // read product.loading
                    productLoading = product.isLoading();
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(productLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read product.loading ? View.VISIBLE : View.GONE
                productLoadingViewVISIBLEViewGONE = ((productLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Each write uses the same mask that computed its value, so a write never puts a default
        // over a value that was not read in this pass.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView10.setVisibility(productInCartViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(productInCartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPresentation, productPresentation);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productShoppingListItemQuantityValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.addCartTextView.setVisibility(productProcessingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(productProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.progressBar2.setVisibility(productLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, productDecreaseButtonAndroidDrawableIcRemove24AndroidDrawableIcDelete);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTextView, productWeightValue);
            this.weightTextView.setVisibility(productWeightValueStringVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
