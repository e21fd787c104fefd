/*
 * Concrete binding for the pick-up purchase method layout. A static table assigns each of seven
 * view ids to a slot from 1 to 7. mapBindings fills an 8-slot array from the root, with slot 0
 * holding the root LinearLayout, and the private constructor hands those slots to the parent's
 * fields. A long of dirty flags tracks pending work: invalidateAll and whole-object changes to the
 * observed view model set bits, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears them all.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class FragmentPickUpPurchaseMethodBindingImpl extends FragmentPickUpPurchaseMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that there are no included layouts to map.
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array; index 0 is kept for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.regularRadioButton, 2);
        sViewsWithIds.put(R.id.lockerRadioButton, 3);
        sViewsWithIds.put(R.id.chooseStoreLinearLayout, 4);
        sViewsWithIds.put(R.id.documentTypeLayout, 5);
        sViewsWithIds.put(R.id.storeTextView, 6);
        sViewsWithIds.put(R.id.lockerLinearLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPickUpPurchaseMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root at index 0 plus the seven id-mapped views at indexes 1
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPickUpPurchaseMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the view model slot, which onFieldChange sees as
        // localFieldId 0. Each cast takes the index set in the static table; for example,
        // bindings[4] is chooseStoreLinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the scheduled rebind runs executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, 0x2L is flag 1. Assignment replaces any bits already
                // set, so afterward the flags are exactly 0x2L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The check holds the same lock that every writer
            // of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the generated variable id of viewModel
        if (111 == variableId) {
            // The cast requires the value to be a PurchaseMethodViewModel or null; any other type
            // throws ClassCastException.
            setViewModel((com.app.automercado.viewmodels.PurchaseMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.automercado.viewmodels.PurchaseMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the view model, is handled. Every other id returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.automercado.viewmodels.PurchaseMethodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.automercado.viewmodels.PurchaseMethodViewModel ViewModel, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits that are already set. For example, flags of 0x2L after
                    // invalidateAll become 0x3L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property is bound from an expression, so executing bindings only resets the
            // flags to 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
