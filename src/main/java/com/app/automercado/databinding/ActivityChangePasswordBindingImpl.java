/*
 * Generated binding for activity_change_password. mapBindings collects the views once into a
 * 13-slot array. Slots 1 to 9 are views with ids that go to the base class, and slots 0 and 10 to
 * 12 are the root and the three edit texts held here. A 64-bit dirty mask records what changed.
 * setViewModel and onChangeViewModel set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock, reads only the getters whose bits are set, and attaches the text
 * watchers only on a pass that carries bit 0x10.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds activity_change_password to a ChangePasswordActivityViewModel: the current, new and confirm
 * password fields are two-way bound to the view model's properties of the same names.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included loader in slot 5 is reached through its id in sViewsWithIds and bound with
        // LoaderBinding.bind in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changePasswordButton, 1);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 2);
        sViewsWithIds.put(R.id.currentPasswordContainer, 3);
        sViewsWithIds.put(R.id.currentPasswordLayout, 4);
        sViewsWithIds.put(R.id.mainLoader, 5);
        sViewsWithIds.put(R.id.newPasswordLayout, 6);
        sViewsWithIds.put(R.id.passwordContainer, 7);
        sViewsWithIds.put(R.id.topAppBar, 8);
        sViewsWithIds.put(R.id.topBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to the current-password field.
        // When no view model is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            //         is viewModel.setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.app.automercado.viewmodels.ChangePasswordActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The field is read once into a local variable, so the null check and the setter call
            // use the same view model even if setViewModel swaps it in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCurrentPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The same write-back as above, for the new-password field and setNewPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.app.automercado.viewmodels.ChangePasswordActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The same write-back as above, for the confirm-password field and setConfirmPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel
            com.app.automercado.viewmodels.ChangePasswordActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 to 12: nine views with ids, the root, and three edit texts
        // without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the view model is observed, under
        // local field id 0. A null slot 5 gives a null loader binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (bindings[5] != null) ? com.app.automercado.databinding.LoaderBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Sets bit 0x10. The first executeBindings therefore writes all three texts, because 0x10
        // lies in masks 0x13, 0x15 and 0x19, and then attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10 alone. That
                // bit is enough for a full pass because every text mask includes it. It also
                // replaces the all-ones initial value set at the field's declaration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is BR.viewModel, the only variable of this layout. Any other id, including 112,
        // leaves the binding unchanged and returns false.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.ChangePasswordActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.ChangePasswordActivityViewModel ViewModel) {
        // Moves observation to the new view model under local field id 0, so its property changes
        // return through onFieldChange. Passing null stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in all three text masks, so a new view model rewrites every field. The
            // watchers are not attached again because 0x10 is not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registration. Returning false for any other id means no
            // rebind is scheduled.
            case 0 :
                return onChangeViewModel((com.app.automercado.viewmodels.ChangePasswordActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.automercado.viewmodels.ChangePasswordActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // currentPassword
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // newPassword
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // confirmPassword
            case 14: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving while bindings run
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.viewmodels.ChangePasswordActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentPassword = null;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelConfirmPassword = null;

        // 0x1f covers all five bits, so the getters are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                // With a null view model the values stay null and are still passed to setText for
                // each dirty field.
                if (viewModel != null) {
                    // read viewModel.currentPassword
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentPassword);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelConfirmPassword);
        }
        // On the first pass the texts are written before the watchers are attached, so that
        // initial write does not call back into the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
