/*
 * Concrete binding for product_credomatic_section_view. sViewsWithIds assigns thirteen id-marked
 * views to slots 1 through 13, with the root in slot 0. mapBindings fills those slots from the
 * inflated tree, and the constructor passes slots 1 to 13 to ProductCredomaticSectionViewBinding
 * in that order. After that a single dirty bit moves through invalidateAll, which sets it,
 * hasPendingBindings, which reads it, and executeBindings, which clears it. No view is written
 * during a rebind.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds product_credomatic_section_view. The views are found by id; the variables are kept for the callers that read them back.
 */
public class ProductCredomaticSectionViewBindingImpl extends ProductCredomaticSectionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the constructor. For example,
        // R.id.productRecyclerView is slot 9, and bindings[9] is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alertTextView, 1);
        sViewsWithIds.put(R.id.backgroundImageView, 2);
        sViewsWithIds.put(R.id.conditionDescriptionTextView, 3);
        sViewsWithIds.put(R.id.conditionLinearLayout, 4);
        sViewsWithIds.put(R.id.conditionTitleTextView, 5);
        sViewsWithIds.put(R.id.footerLinearLayout, 6);
        sViewsWithIds.put(R.id.logo1ImageView, 7);
        sViewsWithIds.put(R.id.logo2ImageView, 8);
        sViewsWithIds.put(R.id.productRecyclerView, 9);
        sViewsWithIds.put(R.id.seeAllContidionIconImageView, 10);
        sViewsWithIds.put(R.id.seeMoreLinearLayout, 11);
        sViewsWithIds.put(R.id.seeMoreTextView, 12);
        sViewsWithIds.put(R.id.titleTextView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductCredomaticSectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen ids plus the root in slot 0 give the array size of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductCredomaticSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order 1 to 13, which must match the parameter order of the
        // superclass constructor. A view whose type differs from its cast throws
        // ClassCastException. The 0 passed first means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root occupies slot 0 and is cast to LinearLayout. Its tag is cleared before
        // setRootTag links this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state, with the flags at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so a full invalidation sets just that bit before
                // requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as executeBindings keeps the result consistent with a
            // concurrent clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of resetting the flags to zero.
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
