/*
 * Connects the views of credomatic_product_section_container_fragment to a binding that holds a
 * view model, and tracks pending work in a bit mask. The public constructor maps the inflated tree
 * into an eight-slot array. It passes slots 1 to 7 to the superclass and keeps slot 0 as the root.
 * setViewModel stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings clears every bit without touching any view, so hasPendingBindings stays
 * true only until that rebind runs.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds credomatic_product_section_container_fragment. The views are found by id; the variables are kept for the callers that read them back.
 */
public class CredomaticProductSectionContainerFragmentBindingImpl extends CredomaticProductSectionContainerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alertTextView, 1);
        sViewsWithIds.put(R.id.backgroundImageView, 2);
        sViewsWithIds.put(R.id.conditionLinearLayout, 3);
        sViewsWithIds.put(R.id.conditionTitleTextView, 4);
        sViewsWithIds.put(R.id.productList, 5);
        sViewsWithIds.put(R.id.seeMoreLinearLayout, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CredomaticProductSectionContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7, which are the root plus the seven ids in sViewsWithIds;
        // it must grow if an id with a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CredomaticProductSectionContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the layout's root LinearLayout, which has no id entry of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with flags set means the first frame runs executeBindings once before
        // hasPendingBindings can report false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing into them, so an earlier viewModel bit
                // is replaced. The value is still nonzero, which is all hasPendingBindings checks.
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
        // Only id 111 is taken. Any other id returns false so the caller knows the variable was
        // not set. A value of the wrong type makes the cast throw ClassCastException.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.CredomaticProductSectionContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.CredomaticProductSectionContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear the flags, so
            // a set that races a rebind is not lost halfway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
