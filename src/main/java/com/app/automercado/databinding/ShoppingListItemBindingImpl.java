/*
 * Binds the shopping_list_item row: it captures the row's views once, keeps the assigned
 * ShoppingList, and turns its name, processing and addedToCart values into the name text and the
 * visibility of the add-to-cart row, the progress bar and two inner layouts. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and applies the values. onFieldChange ignores every
 * change, so edits inside an item that is already assigned do not redraw the row until setItem or
 * invalidateAll runs again.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

public class ShoppingListItemBindingImpl extends ShoppingListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 6 to 12 are found by id,
        // while slots 0 to 5 hold views found by tag in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutDelete, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
        sViewsWithIds.put(R.id.iconImageView, 8);
        sViewsWithIds.put(R.id.seeDetailButton, 9);
        sViewsWithIds.put(R.id.totalItemTextView, 10);
        sViewsWithIds.put(R.id.cartIconImageView, 11);
        sViewsWithIds.put(R.id.addCartTextView, 12);
    }
    /**
     * mboundView2 and mboundView5 have no public field and are kept only so executeBindings can
     * toggle their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ShoppingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShoppingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeRevealLayout root, and slots 1, 3 and 4 are the name, the add-to-cart
        // row and the progress bar; the 0 reserves no observed-field slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        // Each view captured by tag has that tag cleared once the array holds it.
        this.addToCartLinearLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextView.setTag(null);
        this.progressBar.setTag(null);
        this.swipe.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Schedules the first bind, so the views show the null-item defaults until setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning it replaces any bits already set,
                // including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while executeBindings has changes it has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted, and the value is cast, so an object of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (46 == variableId) {
            setItem((com.app.automercado.models.ShoppingList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.automercado.models.ShoppingList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; setting it under the lock keeps it from being
            // lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change inside the item triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a bit set while the views are
        // being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemAddedToCart = false;
        com.app.automercado.models.ShoppingList item = mItem;
        int itemAddedToCartViewVISIBLEViewGONE = 0;
        int itemAddedToCartViewGONEViewVISIBLE = 0;
        int itemProcessingViewVISIBLEViewGONE = 0;
        boolean itemProcessingNot = false;
        int itemProcessingNotViewVISIBLEViewGONE = 0;
        boolean itemProcessing = false;

        // Mask 0x3 is the item bit or the invalidate bit; either one reruns the whole block,
        // because there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps every default: a null name and false for processing and
                // addedToCart. That yields progressBar GONE, the add-to-cart row VISIBLE,
                // mboundView2 VISIBLE and mboundView5 GONE.
                if (item != null) {
                    // read item.processing
                    itemProcessing = item.getProcessing();
                    // read item.name
                    itemName = item.getName();
                    // read item.addedToCart
                    itemAddedToCart = item.getAddedToCart();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProcessing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAddedToCart) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }


                // read !item.processing
                itemProcessingNot = !itemProcessing;
                // read item.processing ? View.VISIBLE : View.GONE
                itemProcessingViewVISIBLEViewGONE = ((itemProcessing) ? (View.VISIBLE) : (View.GONE));
                // read item.addedToCart ? View.VISIBLE : View.GONE
                itemAddedToCartViewVISIBLEViewGONE = ((itemAddedToCart) ? (View.VISIBLE) : (View.GONE));
                // read item.addedToCart ? View.GONE : View.VISIBLE
                itemAddedToCartViewGONEViewVISIBLE = ((itemAddedToCart) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProcessingNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !item.processing ? View.VISIBLE : View.GONE
                itemProcessingNotViewVISIBLEViewGONE = ((itemProcessingNot) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an item with processing and addedToCart both true shows progressBar and
        // mboundView5, and hides the add-to-cart row and mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addToCartLinearLayout.setVisibility(itemProcessingNotViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemAddedToCartViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(itemAddedToCartViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, itemName);
            this.progressBar.setVisibility(itemProcessingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
