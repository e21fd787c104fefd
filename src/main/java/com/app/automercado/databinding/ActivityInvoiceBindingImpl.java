/*
 * Connects activity_invoice's views to an InvoiceActivityViewModel. The id-number, full-name and
 * e-mail fields show the view model's invoice, and edits in those fields are written back into
 * that same invoice object. Setting the view model, or a change notification from it, marks a
 * dirty bit. requestRebind later runs executeBindings, which reads and clears the bits under the
 * lock and refreshes only what they name. Only the view model is registered for change
 * notifications, in slot 0; the invoice object itself is not observed.
 */
package com.app.automercado.databinding;

import com.app.automercado.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds activity_invoice: the views by id, and the invoice's document, full name and email both ways (@={viewModel.invoice.*}).
 */
public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, and these slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkInvoiceSwitchMaterial, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.documentTypeLayout, 3);
        sViewsWithIds.put(R.id.documentTypesTextView, 4);
        sViewsWithIds.put(R.id.ecologicInvoiceSwitchMaterial, 5);
        sViewsWithIds.put(R.id.emailLayout, 6);
        sViewsWithIds.put(R.id.formContainer, 7);
        sViewsWithIds.put(R.id.fullNameLayout, 8);
        sViewsWithIds.put(R.id.idContainer, 9);
        sViewsWithIds.put(R.id.idNumberLayout, 10);
        sViewsWithIds.put(R.id.passwordContainer, 11);
        sViewsWithIds.put(R.id.saveButton, 12);
        sViewsWithIds.put(R.id.topAppBar, 13);
        sViewsWithIds.put(R.id.topBar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots: the root at 0 plus the 14 id'd views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register. Slot 0 is used for
        // the view model in setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its view has been captured in the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the text values and watchers are applied even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, leaving only the
                // full-invalidation bit 0x2. executeBindings treats 0x2 as covering both the text
                // values (mask 0x3) and the watcher setup (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 111 is handled, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller knows it was not applied.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.InvoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.InvoiceActivityViewModel ViewModel) {
        // Registers the new view model in observable slot 0, replacing any earlier registration,
        // so its property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, so the next pass refreshes the three texts. The watchers are not
            // reinstalled, because bit 0x2 is not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so it is the only one dispatched; any
                // other slot reports no change.
                return onChangeViewModel((com.app.automercado.viewmodels.InvoiceActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.automercado.viewmodels.InvoiceActivityViewModel ViewModel, int fieldId) {
        // Only a whole-object notification or one for the invoice property marks the texts dirty.
        // Notifications for other properties return false and schedule no rebind.
        if (fieldId == BR._all || fieldId == BR.invoice) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change flagged while bindings
            // run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.viewmodels.InvoiceActivityViewModel viewModel = mViewModel;
        com.app.automercado.models.Invoice viewModelInvoice = null;

        // Mask 0x3 covers both the view-model bit and the full-invalidation bit. For example,
        // after setViewModel alone dirtyFlags is 0x1, so this block runs and the watcher block
        // below does not.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoice
                    viewModelInvoice = viewModel.getInvoice();
                }
                // With no view model or no invoice, the three fields are left as they are rather
                // than cleared.
                if (viewModelInvoice != null) {
                    // @={viewModel.invoice.document}, fullName and email
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberLayout.getEditText(), viewModelInvoice.getDocument());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameLayout.getEditText(), viewModelInvoice.getFullName());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLayout.getEditText(), viewModelInvoice.getEmail());
                }
        }
        // Runs only on a full invalidation, such as the constructor's, so each field's watcher is
        // installed once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberLayout.getEditText(), (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberLayoutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameLayout.getEditText(), (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameLayoutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailLayout.getEditText(), (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailLayoutandroidTextAttrChanged);
        }
    }

    /** The invoice of the current view model, or null: where a typed field is written back. */
    @Nullable
    private com.app.automercado.models.Invoice boundInvoice() {
        com.app.automercado.viewmodels.InvoiceActivityViewModel viewModel = mViewModel;
        // A null view model yields null here, which makes each listener below skip the write.
        return viewModel != null ? viewModel.getInvoice() : null;
    }

    /**
     * Called by the id-number field's watcher after its text changes. It reads the current text as
     * a String and stores it as the invoice's document.
     */
    private androidx.databinding.InverseBindingListener idNumberLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice.document
            com.app.automercado.models.Invoice invoice = boundInvoice();
            // Skipped when there is no view model or invoice; the typed text then stays only in
            // the view.
            if (invoice != null) {
                invoice.setDocument(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberLayout.getEditText()));
            }
        }
    };
    /**
     * The same write-back for the full-name field, stored through setFullName.
     */
    private androidx.databinding.InverseBindingListener fullNameLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice.fullName
            com.app.automercado.models.Invoice invoice = boundInvoice();
            if (invoice != null) {
                invoice.setFullName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameLayout.getEditText()));
            }
        }
    };
    /**
     * The same write-back for the e-mail field, stored through setEmail.
     */
    private androidx.databinding.InverseBindingListener emailLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice.email
            com.app.automercado.models.Invoice invoice = boundInvoice();
            if (invoice != null) {
                invoice.setEmail(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailLayout.getEditText()));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
