/*
 * Keeps the empty-cart screen's undo layout in step with a CartActivityViewModel. setViewModel or
 * setVariable stores the model and observes it in slot 0. Its notifications set bits in
 * mDirtyFlags: 0x1 for a new or wholly changed model, 0x2 for fieldId 104, and 0x4 from
 * invalidateAll. executeBindings takes and clears those bits and, when any is set, re-reads
 * undoingDeletedProduct to show or hide undoLayout.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class ActivityCartEmptyBindingImpl extends ActivityCartEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include layouts; slots 2 to 7 come from these ids, while slots 0 (root) and 1
        // (undoLayout) are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.goHomeButton, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.layoutCartInfo, 6);
        sViewsWithIds.put(R.id.undoButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries hold indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these views during mapping.
        this.undoLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 0x7, so the undo visibility is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, since mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 111 is accepted; any other id returns false.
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
        // Moves observation slot 0 to the new view model, dropping the old one, so its
        // notifications reach onChangeViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.automercado.viewmodels.CartActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.automercado.viewmodels.CartActivityViewModel ViewModel, int fieldId) {
        // fieldId 0 and fieldId 104 both mark work; any other property id returns false and leaves
        // the view alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUndoingDeletedProductViewGONEViewVISIBLE = 0;
        boolean viewModelUndoingDeletedProduct = false;
        com.app.automercado.viewmodels.CartActivityViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three request bits, so any pending change re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the flag false, which hides undoLayout.
                if (viewModel != null) {
                    // read viewModel.undoingDeletedProduct
                    viewModelUndoingDeletedProduct = viewModel.getUndoingDeletedProduct();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUndoingDeletedProduct) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.undoingDeletedProduct ? View.VISIBLE : View.GONE
                viewModelUndoingDeletedProductViewGONEViewVISIBLE = ((viewModelUndoingDeletedProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.undoLayout.setVisibility(viewModelUndoingDeletedProductViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
