/*
 * Connects the checkout detail layout to a CheckOutActivityViewModel in both directions. Model
 * values flow into the views through executeBindings, which runs after requestRebind. Each change
 * raises one bit in mDirtyFlags, and executeBindings reads and clears those bits to pick the views
 * to refresh. User edits flow back through two inverse listeners, which push the edit text's
 * string and the switch's checked state into the model. mDirtyFlags and mCheckOuViewModel are
 * shared by the setter, the change callbacks and the binding pass, so every flag update is made
 * under the instance lock.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CheckOutActivityViewModel;

@SuppressWarnings("unchecked")
public class FragmentCheckOutDetailBindingImpl extends FragmentCheckOutDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 15 hold views reached only by
        // id; slots 0 to 5 hold the root and the views with bound expressions, which are found by
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentOrderLayout, 6);
        sViewsWithIds.put(R.id.maxCharactersText, 7);
        sViewsWithIds.put(R.id.infoImageView, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.noRadioButton, 10);
        sViewsWithIds.put(R.id.yesRadioButton, 11);
        sViewsWithIds.put(R.id.paperBagInfoButtton, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.layoutNextButton, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    /**
     * Runs when the edit text changes. It reads the current string and hands it to the model's
     * setter, so typed text becomes the model's donated amount. The outer field is read at call
     * time, so the listener always targets whichever model is bound now.
     */
    private InverseBindingListener setUsedUserPointEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCheckOuViewModel.getMovimientoRosaDonatedAmount()
            //         is mCheckOuViewModel.setMovimientoRosaDonatedAmount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(setUsedUserPointEditText);
            // localize variables for thread safety
            // mCheckOuViewModel != null
            boolean mCheckOuViewModelJavaLangObjectNull = false;
            // mCheckOuViewModel
            CheckOutActivityViewModel mCheckOuViewModel = mCheckOuViewModelJavaLangObjectNull ? null : FragmentCheckOutDetailBindingImpl.this.mCheckOuViewModel;



            // With no view model bound the typed value is dropped; the binding keeps no copy of
            // it.
            mCheckOuViewModelJavaLangObjectNull = (mCheckOuViewModel) != (null);
            if (mCheckOuViewModelJavaLangObjectNull) {




                mCheckOuViewModel.setMovimientoRosaDonatedAmount(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the paper bag switch: the checked state is read from the widget and written to
     * the model on each toggle.
     */
    private InverseBindingListener useBagSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCheckOuViewModel.getPaperBag()
            //         is mCheckOuViewModel.setPaperBag((boolean) callbackArg_0)
            boolean callbackArg_0 = useBagSwitch.isChecked();
            // localize variables for thread safety
            // mCheckOuViewModel != null
            boolean mCheckOuViewModelJavaLangObjectNull = false;
            // mCheckOuViewModel
            CheckOutActivityViewModel mCheckOuViewModel = mCheckOuViewModelJavaLangObjectNull ? null : FragmentCheckOutDetailBindingImpl.this.mCheckOuViewModel;



            mCheckOuViewModelJavaLangObjectNull = (mCheckOuViewModel) != (null);
            if (mCheckOuViewModelJavaLangObjectNull) {




                mCheckOuViewModel.setPaperBag(((boolean) callbackArg_0));
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows the donation flag (slot 1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container whose visibility follows paperBag (slot 4).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentCheckOutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the six tagged views (0 to 5) plus the ten id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setCheckOuViewModel uses for
        // the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RadioGroup) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            );
        // Bound views are located through a layout tag; once a view is captured, that tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nextButton.setTag(null);
        this.setUsedUserPointEditText.setTag(null);
        this.useBagSwitch.setTag(null);




        // Stores this binding on the root view so later lookups from the root return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings includes 0x20, so
                // one pass refreshes all views. Bit 0x20 alone also gates listener attachment.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false and changes nothing.
        if (10 == variableId) {
            setCheckOuViewModel((CheckOutActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckOuViewModel(@Nullable CheckOutActivityViewModel CheckOuViewModel) {
        // Moves the observer in slot 0 from the old model to the new one, or drops it for null, so
        // later property changes arrive through onFieldChange.
        updateRegistration(0, CheckOuViewModel);
        this.mCheckOuViewModel = CheckOuViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask of executeBindings, so swapping the model rereads all
            // four properties; it does not reach the 0x20 listener block.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckOuViewModel((CheckOutActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckOuViewModel(CheckOutActivityViewModel CheckOuViewModel, int fieldId) {
        // Field id 0 is handled like a model swap: it sets 0x1, which refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // Each property id maps to one bit, and each bit appears in one mask in
            // executeBindings: 0x2 updates the donation container, 0x4 the donated amount text,
            // 0x8 the paper bag container and switch, and 0x10 the next button's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during the pass
            // then sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no model is bound: both containers become GONE, the next
        // button is disabled and the edit text gets null text.
        boolean paperBag = false;
        java.lang.String mCheckOuViewModelMovimientoRosaDonatedAmount = null;
        boolean donatingMovimientoRosa = false;
        java.lang.Boolean mCheckOuViewModelDonatingMovimientoRosa = null;
        boolean nextDetailButtonEnebled = false;
        int mboundView1AndroidVisibilityVISIBLEGONE = 0;
        int mboundView4AndroidVisibilityVISIBLEGONE = 0;
        // The field is read once, so the whole pass uses one model even if setCheckOuViewModel
        // runs meanwhile.
        com.app.automercado.viewmodels.CheckOutActivityViewModel mCheckOuViewModel = this.mCheckOuViewModel;

        // 0x3f covers all six bits, so any pending change enters the reading phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (mCheckOuViewModel != null) {
                        // read mCheckOuViewModel.isNextDetailButtonEnebled()
                        nextDetailButtonEnebled = mCheckOuViewModel.isNextDetailButtonEnebled();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (mCheckOuViewModel != null) {
                        // read mCheckOuViewModel.getMovimientoRosaDonatedAmount()
                        mCheckOuViewModelMovimientoRosaDonatedAmount = mCheckOuViewModel.getMovimientoRosaDonatedAmount();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (mCheckOuViewModel != null) {
                        // read mCheckOuViewModel.getDonatingMovimientoRosa()
                        mCheckOuViewModelDonatingMovimientoRosa = mCheckOuViewModel.getDonatingMovimientoRosa();
                    }


                    // read safeUnbox(mCheckOuViewModel.getDonatingMovimientoRosa())
                    donatingMovimientoRosa = androidx.databinding.ViewDataBinding.safeUnbox(mCheckOuViewModelDonatingMovimientoRosa);
                if((dirtyFlags & 0x23L) != 0) {
                    if(donatingMovimientoRosa) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: if getDonatingMovimientoRosa() returns null, safeUnbox gives false
                    // and mboundView1 becomes GONE; Boolean.TRUE makes it VISIBLE.
                    if(donatingMovimientoRosa) {
                        mboundView1AndroidVisibilityVISIBLEGONE = android.view.View.VISIBLE;
                    }
                    else {
                        mboundView1AndroidVisibilityVISIBLEGONE = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (mCheckOuViewModel != null) {
                        // read mCheckOuViewModel.getPaperBag()
                        paperBag = mCheckOuViewModel.getPaperBag();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(paperBag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // paperBag drives both this container's visibility and the switch below, so
                    // after each pass the switch shows the model's value.
                    if(paperBag) {
                        mboundView4AndroidVisibilityVISIBLEGONE = android.view.View.VISIBLE;
                    }
                    else {
                        mboundView4AndroidVisibilityVISIBLEGONE = android.view.View.GONE;
                    }
            }
        }

        // Views are written only for the bits that changed. Example: dirtyFlags 0x4 passes only
        // the 0x25 test, so just the edit text is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {

                this.mboundView1.setVisibility(mboundView1AndroidVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEGONE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useBagSwitch, paperBag);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.nextButton.setEnabled(nextDetailButtonEnebled);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setUsedUserPointEditText, mCheckOuViewModelMovimientoRosaDonatedAmount);
        }
        // Listeners are attached only on a full invalidation (bit 0x20). A model swap sets just
        // 0x1, and the listeners need no reattaching because they read the current model field on
        // each change.
        if ((dirtyFlags & 0x20L) != 0) {
            // two-way binding listeners, attached once on full invalidation

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setUsedUserPointEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setUsedUserPointEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useBagSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, useBagSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
