/*
 * Keeps the checkout-payment screen's card number, cart totals and donation row in step with the
 * payment LiveData of a CheckOutActivityViewModel. The static id table tells mapBindings which
 * array slot each view with an id goes into. The constructor passes slots 1 to 22 to the
 * superclass and keeps slot 0 and slots 23 to 25 as its own fields. setCheckOuViewModel and
 * onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then clears the
 * bits, re-observes the current LiveData and writes four texts and one visibility. Each method
 * touches mDirtyFlags only inside a lock on this object, because changes and rebinds can arrive on
 * different threads.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds fragment_check_out_payment. The views are found by id; the card, the total and the donation of
 * checkOuViewModel.checkOutPayment are written to the views tagged binding_23 to binding_25 and to the total texts.
 */
public class FragmentCheckOutPaymentBindingImpl extends FragmentCheckOutPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because mapBindings is given no included layouts to bind; the special-order include
        // at slot 17 is bound by hand in the constructor instead.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Ids fill indices 1 to 22,
        // and slot 0 and slots 23 to 25 are reached without ids. The largest index is 25, which is
        // why the constructor asks for 26 slots.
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
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;

    public FragmentCheckOutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 26-slot array. If a view is not found,
        // its slot stays null. A new bound view needs both a new index and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means exactly one observable can be registered, the
        // checkOutPayment LiveData in slot 0. Slot 17 is wrapped in a SpecialOrderWarningBinding
        // only when that view exists; otherwise null is passed.
        super(bindingComponent, root, 1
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
        // Each tag used to locate a kept view is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces a first pass, so every view is written once before any view model is set: empty
        // texts and a hidden donation row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings ignores which bits are set, so any
                // non-zero value leads to a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any change or invalidation until the next executeBindings clears the
        // flags.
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
        // 10 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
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
        // The model is stored before the flag is set and the rebind requested, so the pass that
        // follows reads the new model. A null model is allowed and clears all four views.
        this.mCheckOuViewModel = CheckOuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is checkOuViewModel.checkOutPayment; field id 0 is a new LiveData value.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // Returning true tells the base class the change needs a rebind. Changes from any
            // other field or id are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before reading, so a change arriving during this pass sets a new
            // bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.app.automercado.viewmodels.CheckOutActivityViewModel checkOuViewModel = mCheckOuViewModel;
        androidx.lifecycle.MutableLiveData<com.app.automercado.models.CheckOutPayment> checkOutPayment =
                checkOuViewModel != null ? checkOuViewModel.getCheckOutPayment() : null;
        // Re-registered on every pass because a new view model may expose a different LiveData. A
        // null argument drops the old observer, so a discarded model no longer triggers rebinds.
        updateLiveDataRegistration(0, checkOutPayment);
        // Each step falls back to null. For example, a model whose LiveData holds null gives a
        // null payment; then all three texts and the donation text become null and the donation
        // row is hidden.
        com.app.automercado.models.CheckOutPayment payment = checkOutPayment != null ? checkOutPayment.getValue() : null;
        com.app.automercado.models.Cart order = payment != null ? payment.getOrderDetails() : null;
        com.app.automercado.models.CovidHelp donation = order != null ? order.getCovidInfo() : null;
        // read checkOutPayment.card.numbers, orderDetails.textItemsQuantity, .textTotalAmount and .covidInfo.textCovidValue
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, payment != null && payment.getCard() != null ? payment.getCard().getNumbers() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTotalItemText, order != null ? order.getTextItemsQuantity() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTotalPriceText, order != null ? order.getTextTotalAmount() : null);
        // The donation row shows only when orderDetails.covidInfo is non-null; with an order but
        // no covidInfo it is GONE and its text is null.
        this.mboundView24.setVisibility(donation != null ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, donation != null ? donation.getTextCovidValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkOuViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): checkOuViewModel.checkOutPayment
    flag mapping end*/
    //end
}
