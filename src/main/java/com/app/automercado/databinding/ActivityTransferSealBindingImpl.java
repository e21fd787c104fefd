/*
 * Keeps the transfer-seal screen and a TransferSealViewModel in step through the data binding
 * library's dirty-flag cycle. setViewModel and any property change on the registered model set bit
 * 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags, copies the model's values into the views, and attaches the text watchers when
 * bit 0x2 was set. Those watchers call the two InverseBindingListeners, which push edited text
 * back into the model's setters.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds activity_transfer_seal: the document and quantity fields both ways to the view model, the document's error,
 * the contact's name, the seals label and the transfer button's enabled state from it. Any change of the view model sets them again.
 */
public class ActivityTransferSealBindingImpl extends ActivityTransferSealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array; slots 0 and 12 to 14 are
        // left for views without ids, which mapBindings finds through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCartContainer, 1);
        sViewsWithIds.put(R.id.contactLinearLayout, 2);
        sViewsWithIds.put(R.id.contactNameTextInputLayout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.documentTextInputEditText, 5);
        sViewsWithIds.put(R.id.findFavoriteContactTextView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.parentLayout, 8);
        sViewsWithIds.put(R.id.topAppBar, 9);
        sViewsWithIds.put(R.id.topBar, 10);
        sViewsWithIds.put(R.id.transferSealButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The quantity field, the only view besides documentTextInputEditText that writes back to the
     * model.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // Inverse of viewModel.userDocumentNumber
    private final androidx.databinding.InverseBindingListener documentTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.app.automercado.viewmodels.TransferSealViewModel viewModel = mViewModel;
            // A null model drops the edit; otherwise the current text is stored as the user
            // document number.
            if (viewModel != null) viewModel.setUserDocumentNumber(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentTextInputEditText));
        }
    };
    // Inverse of viewModel.quantity
    private final androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.app.automercado.viewmodels.TransferSealViewModel viewModel = mViewModel;
            if (viewModel != null) viewModel.setQuantity(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13));
        }
    };

    public ActivityTransferSealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array: the root at 0, the eleven views listed in sViewsWithIds at 1 to
        // 11, and the three unnamed text views at 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTransferSealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model, at local field id 0,
        // is observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sees bit 0x2 and so attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with just the watcher bit;
                // executeBindings copies all values whenever a model is set, whatever the bits.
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
        // 111 is the variable id this binding answers to, the same id setViewModel reports; any
        // other id leaves the binding unchanged and returns false.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.TransferSealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.TransferSealViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, so later property changes
        // reach onFieldChange with local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the model, whichever fieldId it reports, marks bit 0x1; returning true
        // tells the base class to request a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.viewmodels.TransferSealViewModel viewModel = mViewModel;
        // With no model, no view is updated and the views keep what they last showed; the watcher
        // step below still runs.
        if (viewModel != null) {
            com.app.automercado.models.Contact contact = viewModel.getContact();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTextInputEditText, viewModel.getUserDocumentNumber());
            this.documentTextInputEditText.setError(viewModel.getContactErrorMessage());
            // A model without a contact shows no name instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, contact != null ? contact.getContactName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModel.getQuantity());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModel.getQuantityText());
            // The button's state is read again on every pass, so it changes only after the model
            // raises a property change.
            this.transferSealButton.setEnabled(viewModel.getConfirmButtonEnabled());
        }
        // The watchers are attached on a full invalidate only.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null, so each text change just calls the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentTextInputEditText, null, null, null, documentTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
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
