/*
 * Keeps four edit texts in step with the User held in a ProfileViewModel's user LiveData. Each
 * pass of executeBindings re-reads the user and writes its name, identification, email and phone
 * into the fields. A pass follows a new view model, a LiveData emission, or a full invalidation.
 * The email and phone fields also carry text watchers, whose inverse listeners copy edits back
 * into the current User through its setters. The LiveData is re-registered in observable slot 0 on
 * every pass, so a new view model switches observation to its own LiveData.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds activity_personal_data to a ProfileViewModel: name and document show viewModel.user's name and
 * identification, and the e-mail and phone fields are two-way bound to the user's email and phone, which
 * updateProfile sends.
 */
public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 9 hold the id'd views. Slots 10 to 13 are the four
        // edit texts kept as mboundView10 to mboundView13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.documentNumber, 2);
        sViewsWithIds.put(R.id.emailLayout, 3);
        sViewsWithIds.put(R.id.fullNameLayout, 4);
        sViewsWithIds.put(R.id.mainLoader, 5);
        sViewsWithIds.put(R.id.nameContainer, 6);
        sViewsWithIds.put(R.id.searchProductLayout, 7);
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
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked by the e-mail field's watcher. It reads the text as a String and stores it with
        // setEmail, but only if the view model, its user LiveData and the current User are all
        // non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.getValue().email
            //         is viewModel.user.getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.user.getValue()
            com.app.automercado.models.User viewModelUserGetValue = null;
            // viewModel.user
            androidx.lifecycle.LiveData<com.app.automercado.models.User> viewModelUser = null;
            // viewModel
            com.app.automercado.viewmodels.ProfileViewModel viewModel = mViewModel;



            // Each link of viewModel.user.getValue() is checked in turn, so an edit made before a
            // user is loaded is not stored anywhere.
            if ((viewModel) != (null)) {


                viewModelUser = viewModel.getUser();
                if ((viewModelUser) != (null)) {


                    viewModelUserGetValue = viewModelUser.getValue();
                    if ((viewModelUserGetValue) != (null)) {




                        // Changes the User object in place rather than setting a new LiveData
                        // value, so this write alone does not notify the LiveData's observers.
                        viewModelUserGetValue.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same null-checked chain for the phone field, stored with setPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.getValue().phone
            //         is viewModel.user.getValue().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.user.getValue()
            com.app.automercado.models.User viewModelUserGetValue = null;
            // viewModel.user
            androidx.lifecycle.LiveData<com.app.automercado.models.User> viewModelUser = null;
            // viewModel
            com.app.automercado.viewmodels.ProfileViewModel viewModel = mViewModel;



            if ((viewModel) != (null)) {


                viewModelUser = viewModel.getUser();
                if ((viewModelUser) != (null)) {


                    viewModelUserGetValue = viewModelUser.getValue();
                    if ((viewModelUserGetValue) != (null)) {




                        viewModelUserGetValue.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, nine id'd views and the four bound edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the user LiveData. The loader include at slot 5 is wrapped
        // with LoaderBinding.bind, or passed as null when that view was not found.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (bindings[5] != null) ? com.app.automercado.databinding.LoaderBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four edit texts sit in slots 10 to 13, past the id'd views. They are kept privately
        // because only this class writes to them.
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which sets all four texts and installs the two watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x4 is set. Because 0x4 falls inside mask 0x7, it
                // also makes the pass read and set the texts.
                mDirtyFlags = 0x4L;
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
        // Variable id 111 routes to setViewModel; other ids return false.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.ProfileViewModel ViewModel) {
        // The view model itself is not registered as observable; its user LiveData is registered
        // later, in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read and re-register viewModel.user. For example, a
            // new view model leaves dirtyFlags at 0x2, so the 0x7 blocks run and the 0x4 watcher
            // block does not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the user LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.app.automercado.models.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.app.automercado.models.User> ViewModelUser, int fieldId) {
        // Field id 0 stands for the whole value. It sets bit 0x1 and returns true so a rebind is
        // scheduled; any other id is ignored.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshots the flags under the lock and clears them, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.viewmodels.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.app.automercado.models.User> viewModelUser = null;
        com.app.automercado.models.User viewModelUserGetValue = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserIdentification = null;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelUserPhone = null;

        // Mask 0x7 matches any of the three bits, so every pass with work reads the user afresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Called on every such pass, even when viewModelUser is null. Slot 0 therefore
                // follows the LiveData of the current view model, replacing any earlier one.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // If any link is null, the four strings stay null and are still passed to setText
                // below.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().name
                    viewModelUserName = viewModelUserGetValue.getName();
                    // read viewModel.user.getValue().identification
                    viewModelUserIdentification = viewModelUserGetValue.getIdentification();
                    // read viewModel.user.getValue().email
                    viewModelUserEmail = viewModelUserGetValue.getEmail();
                    // read viewModel.user.getValue().phone
                    viewModelUserPhone = viewModelUserGetValue.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserIdentification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelUserPhone);
        }
        // Watchers are attached only on a full invalidation (bit 0x4), so a new view model or user
        // reuses the listeners already in place. Those listeners read mViewModel when called, so
        // they act on the current view model.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
