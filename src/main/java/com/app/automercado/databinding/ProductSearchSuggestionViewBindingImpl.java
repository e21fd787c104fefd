/*
 * Concrete binding for the search suggestion layout, which declares no variables, so a binding
 * pass only clears pending state. The constructor fills five slots from the root with mapBindings,
 * hands them to the parent constructor, clears the root's lookup tag and calls invalidateAll.
 * mDirtyFlags, read and written under synchronized(this), is set by invalidateAll, cleared by
 * executeBindings and checked by hasPendingBindings.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProductSearchSuggestionViewBindingImpl extends ProductSearchSuggestionViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; ids map the four child views to slots 1 to 4, which the
        // private constructor casts back to their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchProductTextInputLayout, 1);
        sViewsWithIds.put(R.id.searchProductTextInputEditText, 2);
        sViewsWithIds.put(R.id.productListSuggestionMaterialCardView, 3);
        sViewsWithIds.put(R.id.productListSuggestionRecyclerView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ProductSearchSuggestionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductSearchSuggestionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables exist to store, so variableSet stays true and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set makes hasPendingBindings true from construction until the first binding pass
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
