/*
 * Keeps the save-purchase-method button's enabled state in step with the view-model's
 * isSaveButtonEnebled value. setViewModel and change callbacks from the observed model only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, then copies the value to the button. The model is observed at local field slot 0,
 * and unknown variable or field IDs are ignored.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class ActivityPurchaseMethodBindingImpl extends ActivityPurchaseMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 are absent from this table; they are the root and the save button, the two views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.contentLinearLayout, 5);
        sViewsWithIds.put(R.id.documentTypeLayout, 6);
        sViewsWithIds.put(R.id.contactTextView, 7);
        sViewsWithIds.put(R.id.paymentKmMaterialCardView, 8);
        sViewsWithIds.put(R.id.freeShippingMaterialCardView, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.freeShippingTextView, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.expressWarningTextView, 13);
        sViewsWithIds.put(R.id.expressWarningTextVie2, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.layoutSaveButton, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the save button and the 17 ID-mapped views, at indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view-model that setViewModel registers.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savePurchaseMethodButton.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the button's enabled state is set even before any
        // view-model arrives; with no model the button ends up disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, but executeBindings tests the mask 0x7, so this alone is
                // enough to refresh the button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new model, a field change or a full invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the id of the viewModel variable
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.PurchaseMethodViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.PurchaseMethodViewModel ViewModel) {
        // Registering at slot 0 moves change observation to the new model; its field changes then
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that the viewModel variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.automercado.viewmodels.PurchaseMethodViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; any other field ID returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeViewModel(com.app.automercado.viewmodels.PurchaseMethodViewModel ViewModel, int fieldId) {
        // 0 means all fields changed, 78 is the saveButtonEnebled field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while
        // bindings run sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.viewmodels.PurchaseMethodViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSaveButtonEnebled = null;
        boolean viewModelIsSaveButtonEnebledBoolean0 = false;

        // Any of the three flags triggers the read. After setViewModel the flags are 0x1, and 0x1
        // & 0x7 = 1, so the value is read. A null model leaves the Boolean null, which safeUnbox
        // turns into false, disabling the button.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveButtonEnebled
                    viewModelIsSaveButtonEnebled = viewModel.isSaveButtonEnebled();
                }


                // read viewModel.isSaveButtonEnebled.booleanValue()
                viewModelIsSaveButtonEnebledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnebled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.savePurchaseMethodButton.setEnabled(viewModelIsSaveButtonEnebledBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isSaveButtonEnebled
        flag 2 (0x4L): null
    flag mapping end*/
}
