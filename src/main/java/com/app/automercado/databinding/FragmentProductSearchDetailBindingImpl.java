/*
 * Builds the binding for fragment_product_search_detail from an inflated view tree. mapBindings
 * collects the nine views that have ids into a ten-slot array, and the private constructor casts
 * each slot to its view type and passes them to the parent in slot order. The root LinearLayout is
 * kept separately. With no variables and no observed fields, the only state is one dirty-flag word
 * guarded by the object's monitor: it starts as all ones, invalidateAll sets it to 1 at the end of
 * construction, and executeBindings clears it without updating any view.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds fragment_product_search_detail. The views are found by id; the variables are kept for the callers that read them back.
 */
public class FragmentProductSearchDetailBindingImpl extends FragmentProductSearchDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the argument positions in the private constructor: slot 1
        // becomes the first view argument and slot 9 the last.
        sViewsWithIds.put(R.id.bannerImageView, 1);
        sViewsWithIds.put(R.id.closeButtonImageView, 2);
        sViewsWithIds.put(R.id.productSearchFilterRecyclerView, 3);
        sViewsWithIds.put(R.id.productSearchResultView, 4);
        sViewsWithIds.put(R.id.searchProductLayout, 5);
        sViewsWithIds.put(R.id.searchProductTextInputEditText, 6);
        sViewsWithIds.put(R.id.searchRelativeLayout, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.servicePointUserGuestComposeView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductSearchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductSearchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has a different
        // type, for example if bannerImageView were no longer an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.app.automercado.ui.fragments.search.components.views.ProductSearchResultView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees the views already assigned; it replaces the
        // all-ones initial flags with bit 0 and asks the framework for a rebind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
