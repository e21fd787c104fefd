/*
 * Concrete binding for the search result layout, which has no variables or observed fields, so its
 * binding pass only clears state. The constructor resolves six view slots from the root views with
 * mapBindings, passes them to the parent constructor, clears lookup tags and marks the binding
 * dirty. mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets it
 * and schedules a rebind, executeBindings resets it and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.components.customviews.ScrollUpButtonView;
import com.app.automercado.ui.fragments.components.views.ProductServicePointView;

public class ProductSearchResultViewBindingImpl extends ProductSearchResultViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root LinearLayout and slot
        // 1, the scroll-up button, has no id entry here, so mapBindings finds it by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalResultTextView, 2);
        sViewsWithIds.put(R.id.productServicePointView, 3);
        sViewsWithIds.put(R.id.noResultLinearLayout, 4);
        sViewsWithIds.put(R.id.productListRecyclerView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ProductSearchResultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every view under roots and fills an array of six slots, indices 0 to
        // 5, which the private constructor casts back to their types.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ProductSearchResultViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ProductServicePointView) bindings[3]
            , (ScrollUpButtonView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used only to locate views during mapBindings are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.scrollUpButtonView.setTag(null);
        setRootTag(roots);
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
        // There are no variables to store; variableSet starts true and nothing changes it, so true
        // is returned for every id.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set makes hasPendingBindings true from construction until a binding pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
