/*
 * Keeps the address form's views in step with an AddressFormViewModel and the AAddress it returns
 * from getItem(). Observed objects report changes through onFieldChange, which sets bits in
 * mDirtyFlags. A rebind then runs executeBindings, which snapshots and clears those bits and
 * updates only the views whose mask overlaps them. In the other direction, three
 * InverseBindingListener fields copy edited text from the label, address and signs fields into the
 * item's setters. Bit 0x100 stands for a full rebind, so every mask includes it, and every read or
 * write of mDirtyFlags is done inside synchronized(this).
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.models.AAddress;
import com.app.automercado.models.AddressType;
import com.app.automercado.viewmodels.AddressFormViewModel;

/**
 * Binding for the address form layout; the view fields and the mAddress and mAddressViewModel
 * references it assigns are inherited from ActivityAddressFormBinding.
 */
public class ActivityAddressFormBindingImpl extends ActivityAddressFormBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that take no binding expression to their slot in the bindings array.
        // Slot 0 is the root and slots 1 to 5 are the views the expressions write to, so these ids
        // take slots 6 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.topAppBar, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.addressNameTextInputLayout, 12);
        sViewsWithIds.put(R.id.mapLayout, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.centerView, 15);
        sViewsWithIds.put(R.id.miniMapView, 16);
        sViewsWithIds.put(R.id.security, 17);
        sViewsWithIds.put(R.id.dirNameLayout, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.addressTextInputLayout, 20);
        sViewsWithIds.put(R.id.linearLayout4, 21);
        sViewsWithIds.put(R.id.otherSignSTextInputLayout, 22);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Slots 2 and 4 are not passed to the superclass constructor, so the label and address edit
     * texts can be reached only through these two fields.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the label field's text changes: reads the current text and passes it to
        // item.setLabel. If the view model or its item is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.label
            //         is addressViewModel.item.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // addressViewModel.item != null
            boolean addressViewModelItemJavaLangObjectNull = false;
            // addressViewModel
            AddressFormViewModel addressViewModel = mAddressViewModel;
            // addressViewModel.item
            AAddress addressViewModelItem = null;
            // addressViewModel != null
            boolean addressViewModelJavaLangObjectNull = false;



            addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
            if (addressViewModelJavaLangObjectNull) {


                addressViewModelItem = addressViewModel.getItem();

                addressViewModelItemJavaLangObjectNull = (addressViewModelItem) != (null);
                if (addressViewModelItemJavaLangObjectNull) {




                    addressViewModelItem.setLabel(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the label listener, but reads mboundView4 and writes the text through
        // item.setAddress.
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.address
            //         is addressViewModel.item.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // addressViewModel.item != null
            boolean addressViewModelItemJavaLangObjectNull = false;
            // addressViewModel
            AddressFormViewModel addressViewModel = mAddressViewModel;
            // addressViewModel.item
            AAddress addressViewModelItem = null;
            // addressViewModel != null
            boolean addressViewModelJavaLangObjectNull = false;



            addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
            if (addressViewModelJavaLangObjectNull) {


                addressViewModelItem = addressViewModel.getItem();

                addressViewModelItemJavaLangObjectNull = (addressViewModelItem) != (null);
                if (addressViewModelItemJavaLangObjectNull) {




                    addressViewModelItem.setAddress(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the label listener, but reads signTextView and writes the text through
        // item.setSigns.
        @Override
        public void onChange() {
            // Inverse of addressViewModel.item.signs
            //         is addressViewModel.item.setSigns((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signTextView);
            // localize variables for thread safety
            // addressViewModel.item != null
            boolean addressViewModelItemJavaLangObjectNull = false;
            // addressViewModel
            AddressFormViewModel addressViewModel = mAddressViewModel;
            // addressViewModel.item
            AAddress addressViewModelItem = null;
            // addressViewModel != null
            boolean addressViewModelJavaLangObjectNull = false;



            addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
            if (addressViewModelJavaLangObjectNull) {


                addressViewModelItem = addressViewModel.getItem();

                addressViewModelItemJavaLangObjectNull = (addressViewModelItem) != (null);
                if (addressViewModelItemJavaLangObjectNull) {




                    addressViewModelItem.setSigns(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // updated value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressViewModel.item
        flag 1 (0x2L): address
        flag 2 (0x4L): addressViewModel
        flag 3 (0x8L): addressViewModel.item.type
        flag 4 (0x10L): addressViewModel.item.label
        flag 5 (0x20L): addressViewModel.item.address
        flag 6 (0x40L): addressViewModel.item.signs
        flag 7 (0x80L): addressViewModel.saveButtonEnabled
        flag 8 (0x100L): null
        flag 9 (0x200L): type != OTRO
        flag 10 (0x400L): type == OTRO
    */
    // methods

    public ActivityAddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 23 views: slot 0 is the root, slots 1 to 5 are found by their binding tags and
        // slots 6 to 22 by id through sViewsWithIds. The array is then handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            );
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        // Clears the tag mapBindings used to find this view, leaving the view's tag unset.
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.nameAddressLayout.setTag(null);
        this.parentLayout.setTag(null);
        this.saveButton.setTag(null);
        this.signTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a full rebind pending, so the first executeBindings fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x100 alone already selects
                // every update in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the full-rebind bit 0x100 or a single
            // field bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3 and 4 are the variable ids for address and addressViewModel. Any other id returns
        // false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        // 3: address
        if (3 == variableId) {
            setAddress((com.app.automercado.models.AAddress) variable);
        }
        // 4: addressViewModel
        else if (4 == variableId) {
            setAddressViewModel((com.app.automercado.viewmodels.AddressFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AAddress Address) {
        this.mAddress = Address;
    }
    @Override
    public void setAddressViewModel(@Nullable AddressFormViewModel AddressViewModel) {
        // Moves local field 2's listener from the previous view model to this one, so its property
        // changes arrive in onChangeAddressViewModel.
        updateRegistration(2, AddressViewModel);
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask that reads through the view model, so all views derived
            // from it refresh.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 4, addressViewModel, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item, 1 is address and 2
        // is the view model. A true result tells the base class a bit was marked and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressViewModelItem((com.app.automercado.models.AAddress) object, fieldId);
            case 1 :
                return onChangeAddress((com.app.automercado.models.AAddress) object, fieldId);
            case 2 :
                return onChangeAddressViewModel((com.app.automercado.viewmodels.AddressFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressViewModelItem(AAddress AddressViewModelItem, int fieldId) {
        // fieldId 0 means the whole item changed; 103 is type, 47 label, 3 address and 90 signs.
        // Any other id returns false and causes no rebind.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // type
            case 103: {
                synchronized(this) {
                    // Type bit 0x8 appears only in the visibility mask 0x10d, so a type change
                    // updates nothing but nameAddressLayout.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // label
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // address
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // signs
            case 90: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddress(AAddress Address, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddressViewModel(AddressFormViewModel AddressViewModel, int fieldId) {
        // fieldId 0 marks the whole view model with 0x4; 77 is saveButtonEnabled, whose bit 0x80
        // drives only the save button.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // saveButtonEnabled
            case 77: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and is bound in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step below uses the same view model even if the setter runs
        // meanwhile.
        com.app.automercado.viewmodels.AddressFormViewModel addressViewModel = mAddressViewModel;
        // AddressType.OTRO value, only read when the name layout visibility must be updated
        int addressTypeOtroValue = (dirtyFlags & 0x10dL) != 0 ? AddressType.OTRO.getValue() : 0;
        java.lang.String addressViewModelItemLabel = null;
        java.lang.String addressViewModelItemAddress = null;
        java.lang.String addressViewModelItemSigns = null;
        int nameAddressLayoutVisibility = 0;
        boolean addressViewModelSaveButtonEnabled = false;

        // 0x1fd is the union of every read mask below; when only bit 0x2 is set, no value is read.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x17d covers everything read from the item. A change to saveButtonEnabled alone
            // (0x80) skips re-reading the item.
            if ((dirtyFlags & 0x17dL) != 0) {
                com.app.automercado.models.AAddress addressViewModelItem = null;
                if (addressViewModel != null) {
                    // read addressViewModel.item
                    addressViewModelItem = addressViewModel.getItem();
                }
                // Re-registers local field 0 on the current item, so a newly returned item
                // replaces the old one as the object whose changes are watched; a null item leaves
                // nothing watched.
                updateRegistration(0, addressViewModelItem);


                if (addressViewModelItem != null) {
                    // 0x115 = 0x100 (full) | 0x10 (label) | 0x4 (view model) | 0x1 (item); a
                    // change to the label alone does not re-read address or signs.
                    if ((dirtyFlags & 0x115L) != 0) {
                        // read addressViewModel.item.label
                        addressViewModelItemLabel = addressViewModelItem.getLabel();
                    }
                    // 0x125 is the label mask with the address bit 0x20 in place of 0x10.
                    if ((dirtyFlags & 0x125L) != 0) {
                        // read addressViewModel.item.address
                        addressViewModelItemAddress = addressViewModelItem.getAddress();
                    }
                    // 0x145 is the label mask with the signs bit 0x40 in place of 0x10.
                    if ((dirtyFlags & 0x145L) != 0) {
                        // read addressViewModel.item.signs
                        addressViewModelItemSigns = addressViewModelItem.getSigns();
                    }
                }
                // 0x10d = 0x100 | 0x8 (type) | 0x4 (view model) | 0x1 (item); label, address or
                // signs changes skip this comparison.
                if((dirtyFlags & 0x10dL) != 0) {
                    // read addressViewModel.item.type == AddressType.OTRO.getValue()
                    boolean addressViewModelItemTypeIsOtro = ViewDataBinding.safeUnbox(addressViewModelItem != null ? addressViewModelItem.getType() : null) == addressTypeOtroValue;
                    if(addressViewModelItemTypeIsOtro) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // Example: if the item's type equals OTRO's value, the name layout is shown;
                    // any other value hides it with GONE so it takes no space.
                    nameAddressLayoutVisibility = addressViewModelItemTypeIsOtro ? View.VISIBLE : View.GONE;
                }
            }
            // 0x184 = 0x100 | 0x80 (saveButtonEnabled) | 0x4 (view model). With a null view model
            // the value stays false and the button is disabled.
            if ((dirtyFlags & 0x184L) != 0 && addressViewModel != null) {
                // read addressViewModel.saveButtonEnabled
                addressViewModelSaveButtonEnabled = addressViewModel.getSaveButtonEnabled();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x115L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressViewModelItemLabel);
        }
        // The watchers are attached only on a full rebind, so partial passes leave the existing
        // listeners in place.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signTextViewandroidTextAttrChanged);
        }


        // Uses the same mask as the read, so the field receives the value fetched in this pass.
        if ((dirtyFlags & 0x125L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressViewModelItemAddress);
        }


        // Same mask as the computation above, so the visibility applied is the one just derived.
        if ((dirtyFlags & 0x10dL) != 0) {
            // api target 1

            this.nameAddressLayout.setVisibility(nameAddressLayoutVisibility);
        }
        // Example: a change to saveButtonEnabled alone sets only 0x80, so this is the only view
        // touched in that pass.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.saveButton.setEnabled(addressViewModelSaveButtonEnabled);
        }


        // Uses the same 0x145 mask as the read of signs, so the text set is the value fetched in
        // this pass.
        if ((dirtyFlags & 0x145L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signTextView, addressViewModelItemSigns);
        }
    }
}
