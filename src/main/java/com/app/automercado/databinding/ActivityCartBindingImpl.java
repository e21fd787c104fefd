/*
 * Keeps the cart screen's views in step with a CartActivityViewModel. A view model set through
 * setViewModel or setVariable is observed in slot 1, and the cart LiveData it exposes is observed
 * in slot 0. Each change sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots those bits and updates only the views whose mask overlaps them. Bit 0x1 is the cart
 * LiveData, 0x2 the view model as a whole, 0x4, 0x8 and 0x10 single view model properties, and
 * 0x20 a full invalidation.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    /**
     * Null, so mapBindings resolves no include layouts here; the special-order view at index 6 is
     * instead wrapped with SpecialOrderWarningBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 6 to 22 of the bindings array; slots 0 to 5 hold views
        // found through their binding tags, the ones that carry expressions or are kept as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specialOrderLayout, 6);
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.topAppBar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.layoutSaveList, 10);
        sViewsWithIds.put(R.id.createListButton, 11);
        sViewsWithIds.put(R.id.clearCartLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.layoutCartInfo, 16);
        sViewsWithIds.put(R.id.cartTotalItemText, 17);
        sViewsWithIds.put(R.id.cartTotalPriceText, 18);
        sViewsWithIds.put(R.id.freeShippingProgressLinearLayout, 19);
        sViewsWithIds.put(R.id.freeShippingTextView, 20);
        sViewsWithIds.put(R.id.freeShippingProgressBar, 21);
        sViewsWithIds.put(R.id.undoButton, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers indices 0 to 22, the highest slot used by either the tags or
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots: slot 0 for the cart LiveData and slot 1 for the view model,
        // matching the two cases in onFieldChange. The include at slot 6 is bound only when its
        // view exists, otherwise null is passed.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (bindings[6] != null) ? com.app.automercado.databinding.SpecialOrderWarningBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags that located these views during mapping, once they have been picked up
        // into fields.
        this.checkOutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.stickersLayout.setTag(null);
        this.undoLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask checked in executeBindings (0x26, 0x23, 0x2a,
                // 0x32), so every bound view is re-evaluated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags starts as all ones, this reports pending work even before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.CartActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.CartActivityViewModel ViewModel) {
        // Moves observation slot 1 to the new view model, so its property notifications reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask, so replacing the view model, including with null,
            // refreshes all four bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by observation slot; unknown slots return false, meaning nothing
        // was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCart((androidx.lifecycle.MutableLiveData<com.app.automercado.models.Cart>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.app.automercado.viewmodels.CartActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCart(androidx.lifecycle.MutableLiveData<com.app.automercado.models.Cart> ViewModelCart, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; bit 0x1 is in mask 0x23 and so
        // re-reads only the special-order visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.automercado.viewmodels.CartActivityViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, so bit 0x2 refreshes everything; the other
        // ids each set one bit that wakes a single view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // Bit 0x4 is in mask 0x26 only: a fieldId 33 notification leaves dirtyFlags at 0x4,
            // and 0x4 & 0x26 is non-zero while 0x4 & 0x23, 0x4 & 0x2a and 0x4 & 0x32 are all zero,
            // so only stickersLayout is touched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x2a only, so it refreshes the collectibles total text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0x32 only, so it refreshes the checkout button and undo
                    // layout.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalCollectibles = null;
        boolean viewModelUndoingDeletedProduct = false;
        int viewModelHasCollectibleViewGONEViewVISIBLE = 0;
        com.app.automercado.viewmodels.CartActivityViewModel viewModel = mViewModel;
        int viewModelCartStateSpecialOrderViewGONEViewVISIBLE = 0;
        com.app.automercado.models.Cart viewModelCartValue = null;
        int viewModelUndoingDeletedProductViewGONEViewVISIBLE = 0;
        boolean viewModelCartStateSpecialOrder = false;
        boolean viewModelHasCollectible = false;
        int viewModelUndoingDeletedProductViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.app.automercado.models.Cart> viewModelCart = null;

        // 0x3f is the union of all six request bits; the locals declared above keep their defaults
        // (false, 0, null) when a block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0x26L) != 0) {


                // With a null view model hasCollectible stays false, so stickersLayout is hidden.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.hasCollectible
                    viewModelHasCollectible = viewModel.getHasCollectible();
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelHasCollectible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.hasCollectible ? View.VISIBLE : View.GONE
                viewModelHasCollectibleViewGONEViewVISIBLE = ((viewModelHasCollectible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x23L) != 0) {


                // The cart LiveData is fetched again on every qualifying pass, so a view model
                // that returns a different LiveData object is picked up.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.cart
                    viewModelCart = viewModel.getCart();
                }

                // Re-points slot 0 at the current LiveData, or detaches it when null, so later
                // value changes arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCart);


                if (viewModelCart != null) {
                    // read viewModel.cart.getValue()
                    viewModelCartValue = viewModelCart.getValue();
                }


                // A null view model, LiveData or cart value all leave the special-order flag
                // false, which hides the special-order container.
                if (viewModelCartValue != null) {
                    // read viewModel.cart.getValue().getStateSpecialOrder()
                    viewModelCartStateSpecialOrder = viewModelCartValue.getStateSpecialOrder();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelCartStateSpecialOrder) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.cart.getValue().getStateSpecialOrder() ? View.VISIBLE : View.GONE
                viewModelCartStateSpecialOrderViewGONEViewVISIBLE = ((viewModelCartStateSpecialOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                // Left null when there is no view model, and that null is passed to setText for
                // the total text.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getTotalCollectibles()
                    viewModelTotalCollectibles = viewModel.getTotalCollectibles();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.undoingDeletedProduct
                    viewModelUndoingDeletedProduct = viewModel.getUndoingDeletedProduct();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelUndoingDeletedProduct) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelUndoingDeletedProduct) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // The two values are complementary: while the flag is true the checkout button is GONE
            // and the undo layout VISIBLE, and the reverse while it is false.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.undoingDeletedProduct ? View.GONE : View.VISIBLE
                viewModelUndoingDeletedProductViewGONEViewVISIBLE = ((viewModelUndoingDeletedProduct) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.undoingDeletedProduct ? View.VISIBLE : View.GONE
                viewModelUndoingDeletedProductViewVISIBLEViewGONE = ((viewModelUndoingDeletedProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            }
        }
        // Views are written only after all reads, and each one only when its own mask overlaps the
        // dirty bits.
        if ((dirtyFlags & 0x32L) != 0) {

            this.checkOutButton.setVisibility(viewModelUndoingDeletedProductViewGONEViewVISIBLE);
            this.undoLayout.setVisibility(viewModelUndoingDeletedProductViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(viewModelCartStateSpecialOrderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalCollectibles);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.stickersLayout.setVisibility(viewModelHasCollectibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
