/*
 * Implements FragmentProductAutoPromoSearchDetailBinding for a layout whose root is a
 * NestedScrollView. The layout has four id'd children and no binding expressions. The static table
 * maps each child id to a slot in the array that mapBindings fills, and the constructor reads the
 * slots back into the base fields. Dirty-flag bookkeeping follows the ViewDataBinding protocol:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears the flag
 * because there is nothing to update.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.components.customviews.ScrollUpButtonView;
import com.app.automercado.ui.fragments.product.components.views.ProductCircleOptionHeaderSectionView;

public class FragmentProductAutoPromoSearchDetailBindingImpl extends FragmentProductAutoPromoSearchDetailBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array; index 0 is the root, so the children
        // take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productCircleOptionHeaderSectionView, 1);
        sViewsWithIds.put(R.id.productSearchFilterRecyclerView, 2);
        sViewsWithIds.put(R.id.productListRecyclerView, 3);
        sViewsWithIds.put(R.id.scrollUpButtonView, 4);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentProductAutoPromoSearchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four id'd views; mapBindings walks the tree and places
        // each mapped view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductAutoPromoSearchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; the slot
        // order matches the table, so slot 3 is productListRecyclerView and slot 2 is
        // productSearchFilterRecyclerView.
        super(bindingComponent, root, 0
            , (ProductCircleOptionHeaderSectionView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (ScrollUpButtonView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has read it, then setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer setting all bits runs right after super(...), so this call
        // overwrites it with 0x1 before any rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock because rebinds can be requested from
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change requires a rebind, consistent
        // with the count of 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
