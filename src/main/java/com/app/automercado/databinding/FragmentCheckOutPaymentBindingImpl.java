package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds fragment_check_out_payment. The views are found by id; the variables are kept for the callers that read them back.
 */
public class FragmentCheckOutPaymentBindingImpl extends FragmentCheckOutPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addElectronicInvoiceTextView, 1);
        sViewsWithIds.put(R.id.addPaymentMethodButton, 2);
        sViewsWithIds.put(R.id.amountWithheldInfoButton, 3);
        sViewsWithIds.put(R.id.cartTotalItemText, 4);
        sViewsWithIds.put(R.id.cartTotalPriceText, 5);
        sViewsWithIds.put(R.id.changePaymentMethodButton, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.editInvoiceButton, 8);
        sViewsWithIds.put(R.id.instaWarningMaterialCardView, 9);
        sViewsWithIds.put(R.id.layoutCartInfo, 10);
        sViewsWithIds.put(R.id.payButton, 11);
        sViewsWithIds.put(R.id.planAFreeMonthTextView, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.setUsedUserPointEditText, 15);
        sViewsWithIds.put(R.id.showCartItemButton, 16);
        sViewsWithIds.put(R.id.specialOrderLayout, 17);
        sViewsWithIds.put(R.id.stickersLayout, 18);
        sViewsWithIds.put(R.id.testPlanMaterialCardView, 19);
        sViewsWithIds.put(R.id.usePointSwitch, 20);
        sViewsWithIds.put(R.id.warningAddPaymentMethodAgainFragmentContainerView, 21);
        sViewsWithIds.put(R.id.warningTextView, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckOutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (bindings[17] != null) ? com.app.automercado.databinding.SpecialOrderWarningBinding.bind((android.view.View) bindings[17]) : null
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setCheckOuViewModel((com.app.automercado.viewmodels.CheckOutActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckOuViewModel(@Nullable com.app.automercado.viewmodels.CheckOutActivityViewModel CheckOuViewModel) {
        this.mCheckOuViewModel = CheckOuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkOuViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
