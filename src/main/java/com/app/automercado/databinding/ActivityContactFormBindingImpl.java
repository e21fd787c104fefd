/*
 * Keeps five TextInputEditText fields in sync, in both directions, with the item of a
 * ContactFormViewModel. Setting the view model marks a dirty flag and requests a rebind.
 * executeBindings then reads the item, registers to observe it and copies its five strings into
 * the fields. On a full invalidate it also attaches text watchers, whose inverse listeners write
 * typed text back into the item. mDirtyFlags is shared by the setters, the field-change callback
 * and executeBindings, and is only touched under the object's lock. The twenty views with IDs go
 * to the base class; the root and the five edit texts are kept here.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds activity_contact_form to a ContactFormViewModel: address, contact name, relation, other signs and phone are
 * two-way bound to the view model's item (address, thirdName, thirdRelation, signs, thirdPhone).
 */
public class ActivityContactFormBindingImpl extends ActivityContactFormBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an ID to its slot in the bindings array. Slots 1 to 20 are listed
        // here; slot 0 is the root, and slots 21 to 25 are the five edit texts, which have no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressTextInputLayout, 1);
        sViewsWithIds.put(R.id.centerView, 2);
        sViewsWithIds.put(R.id.contactNameTextInputLayout, 3);
        sViewsWithIds.put(R.id.firstTimeRegistrationTextView, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.mapLayout, 9);
        sViewsWithIds.put(R.id.miniMapView, 10);
        sViewsWithIds.put(R.id.nickNameTextInputLayout, 11);
        sViewsWithIds.put(R.id.otherSignSTextInputLayout, 12);
        sViewsWithIds.put(R.id.parentLayout, 13);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 14);
        sViewsWithIds.put(R.id.saveButton, 15);
        sViewsWithIds.put(R.id.searchContainer, 16);
        sViewsWithIds.put(R.id.security, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.topAppBar, 19);
        sViewsWithIds.put(R.id.topBar, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In order, the five edit texts show address, thirdName, thirdRelation, signs and thirdPhone;
     * each has a matching inverse listener below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView25;
    // Inverse Binding Event Handlers: each copies the typed text into the item; a null view model or item drops it
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.address
            com.app.automercado.models.AAddress item = addressViewModelItem();
            // If the item reports this setter's change, the resulting rebind writes the same text
            // back, which setText ignores, so typing is not interrupted; the other four listeners
            // work the same way.
            if (item != null) item.setAddress(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21));
        }
    };
    private androidx.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.thirdName
            com.app.automercado.models.AAddress item = addressViewModelItem();
            if (item != null) item.setThirdName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22));
        }
    };
    private androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.thirdRelation
            com.app.automercado.models.AAddress item = addressViewModelItem();
            if (item != null) item.setThirdRelation(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23));
        }
    };
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.signs
            com.app.automercado.models.AAddress item = addressViewModelItem();
            if (item != null) item.setSigns(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24));
        }
    };
    private androidx.databinding.InverseBindingListener mboundView25androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.thirdPhone
            com.app.automercado.models.AAddress item = addressViewModelItem();
            if (item != null) item.setThirdPhone(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25));
        }
    };

    public ActivityContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots: the root, the twenty views in the table and the five edit texts. The
        // array is complete before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 the view model's item.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            );
        // Slot 0 is the root. Its tag and each edit text's tag are cleared once the view is held
        // in a field, and setRootTag then links the root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidate, which schedules the first executeBindings;
        // that pass fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 remains set; executeBindings tests that bit
                // before attaching the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 4 is handled, and its value must be a ContactFormViewModel or null. Any
        // other ID returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setAddressViewModel((com.app.automercado.viewmodels.ContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressViewModel(@Nullable com.app.automercado.viewmodels.ContactFormViewModel AddressViewModel) {
        // Flag 0x1 is set but executeBindings never tests it; every pass rereads the current view
        // model through addressViewModelItem.
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the variable change before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private com.app.automercado.models.AAddress addressViewModelItem() {
        // Returns null when there is no view model and otherwise passes through whatever getItem
        // returns, so every caller checks the result for null.
        return mAddressViewModel != null ? mAddressViewModel.getItem() : null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the item (a whole-object change or one of its properties) sets the texts again.
        if (localFieldId == 0) {
            // Flag 0x4 records the item change, and returning true lets the base class schedule a
            // rebind; changes on any other slot are ignored.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs during this pass sets fresh
            // bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read fresh on every pass, so a new view model or a new item from getItem is picked up
        // whichever flag caused the pass.
        com.app.automercado.models.AAddress addressViewModelItem = addressViewModelItem();
        // Re-registers slot 0 on the current item, so its property changes reach onFieldChange.
        updateRegistration(0, addressViewModelItem);
        // With no view model or no item, the fields are not cleared and keep whatever they last
        // showed.
        if (addressViewModelItem != null) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, addressViewModelItem.getAddress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, addressViewModelItem.getThirdName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, addressViewModelItem.getThirdRelation());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, addressViewModelItem.getSigns());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, addressViewModelItem.getThirdPhone());
        }
        // The watchers are attached on a full invalidate only.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three nulls mean no before, on or after text callbacks are added; only the
            // inverse listener runs on each change. It looks up the view model when it fires, so
            // it still works after setAddressViewModel swaps the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, null, null, null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, mboundView24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, null, null, null, mboundView25androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): addressViewModel.item
    flag mapping end*/
    //end
}
