/*
 * Implements the shopping_list_item_3 binding: it finds the root and four id'd views in one pass,
 * stores the item variable, and tracks pending rebinds in a two-bit dirty flag. Bit 0x1 marks a
 * changed item and bit 0x2 a full invalidation. setItem and invalidateAll set these bits,
 * hasPendingBindings tests them and executeBindings clears them. setVariable routes id 46 to
 * setItem, and setItem raises the same id through notifyPropertyChanged so listeners on the
 * binding are told; all flag access locks on this.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds shopping_list_item_3. The views are found by id; the variables are kept for the callers that read them back.
 */
public class ShoppingListItem3BindingImpl extends ShoppingListItem3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconImageView, 1);
        sViewsWithIds.put(R.id.nameTextView, 2);
        sViewsWithIds.put(R.id.totalItemTextView, 3);
        sViewsWithIds.put(R.id.totalPriceTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoppingListItem3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShoppingListItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, dropping any pending 0x1; right after the
                // constructor the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is handled. Its value is cast to ShoppingList, so a value of another type
        // throws ClassCastException; any other id returns false without storing anything.
        if (46 == variableId) {
            setItem((com.app.automercado.models.ShoppingList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.automercado.models.ShoppingList Item) {
        // Example: starting from 0 after a rebind, this call leaves mDirtyFlags at 0x1, so
        // hasPendingBindings returns true until executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 46 changed.
        notifyPropertyChanged(46);
        // Schedules executeBindings rather than running it now, so several setItem calls before
        // the next frame lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the ShoppingList never trigger a
        // rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits; no view is written here, so the item is held by this binding without
        // being shown by it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
