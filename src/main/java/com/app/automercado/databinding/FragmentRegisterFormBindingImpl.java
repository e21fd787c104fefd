/*
 * Connects the fragment_register_form view tree to its binding. mapBindings walks the root once
 * and fills a fourteen-slot array. The private constructor then casts the thirteen views that have
 * ids, from acceptTermsCheckBox to registerButton, into the parent's fields in slot order, and the
 * root LinearLayout is held here. No data is bound, so the dirty-flag word is the only mutable
 * state, and every read and write of it happens under synchronized(this).
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds fragment_register_form. The views are found by id; the variables are kept for the callers that read them back.
 */
public class FragmentRegisterFormBindingImpl extends FragmentRegisterFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow alphabetical id order here and must equal the parent constructor's
        // parameter positions; for example, registerButton in slot 13 is the last argument and is
        // cast to Button.
        sViewsWithIds.put(R.id.acceptTermsCheckBox, 1);
        sViewsWithIds.put(R.id.authBannerView, 2);
        sViewsWithIds.put(R.id.confirmPasswordTextInputLayout, 3);
        sViewsWithIds.put(R.id.emailTextInputLayout, 4);
        sViewsWithIds.put(R.id.lastNameContainer, 5);
        sViewsWithIds.put(R.id.lastNameTextInputLayout, 6);
        sViewsWithIds.put(R.id.nameContainer, 7);
        sViewsWithIds.put(R.id.nameTextInputLayout, 8);
        sViewsWithIds.put(R.id.navigateBackLinearLayout, 9);
        sViewsWithIds.put(R.id.passwordContainer, 10);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 11);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 12);
        sViewsWithIds.put(R.id.registerButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots are TextInputLayout (3, 4, 6, 8, 11, 12) and four are LinearLayout (5, 7, 9,
        // 10), so a mismatch between slot number and argument position would compile and hand a
        // field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.app.automercado.ui.fragments.auth.components.views.AuthBannerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Clearing the flags is all a rebind does here; it ends the pending state that the
            // constructor's invalidateAll started.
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
