/*
 * Connects the views of fragment_cart to FragmentCartBinding. The constructor fills an eight-slot
 * array from the inflated tree and passes slots 1 to 7 to the superclass. Slot 7 is wrapped in a
 * SpecialOrderWarningBinding, and slot 0 is kept as the root. No variables or observable fields
 * exist. A single dirty bit, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds fragment_cart. The views are found by id; the variables are kept for the callers that read them back.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids take slots 1 to 7 because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartEmptyView, 1);
        sViewsWithIds.put(R.id.cartItemRecyclerView, 2);
        sViewsWithIds.put(R.id.clearCartLinearLayout, 3);
        sViewsWithIds.put(R.id.createShoppingListLinearLayout, 4);
        sViewsWithIds.put(R.id.mainNestedScrollView, 5);
        sViewsWithIds.put(R.id.specialCommentWarningView, 6);
        sViewsWithIds.put(R.id.specialOrderLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven id slots. The array is filled before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.automercado.ui.fragments.cart.components.views.CartEmptyContentView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.app.automercado.ui.fragments.cart.components.views.SpecialCommentWarningView) bindings[6]
            , (bindings[7] != null) ? com.app.automercado.databinding.SpecialOrderWarningBinding.bind((android.view.View) bindings[7]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single flag and requests a rebind. As a result, hasPendingBindings reports
        // true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared for this layout, yet every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, which is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
