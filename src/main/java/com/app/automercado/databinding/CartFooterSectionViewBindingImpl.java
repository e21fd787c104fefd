/*
 * Builds the binding for cart_footer_section_view. The static table assigns the ten view ids slots
 * 1 to 10 in the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor casts the slots into the parent's fields, keeps the root and requests a first bind.
 * Rebinding rests on one dirty bit, set by invalidateAll and cleared by executeBindings, because
 * nothing in the layout is bound to data.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds cart_footer_section_view. The views are found by id; the variables are kept for the callers that read them back.
 */
public class CartFooterSectionViewBindingImpl extends CartFooterSectionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number here must equal the bindings index the constructor casts for that view; a
        // mismatch gives a wrong cast at runtime.
        sViewsWithIds.put(R.id.cartTotalItemTextView, 1);
        sViewsWithIds.put(R.id.cartTotalPriceTextView, 2);
        sViewsWithIds.put(R.id.checkOutButton, 3);
        sViewsWithIds.put(R.id.freeShippingProgressBar, 4);
        sViewsWithIds.put(R.id.freeShippingProgressLinearLayout, 5);
        sViewsWithIds.put(R.id.freeShippingTextView, 6);
        sViewsWithIds.put(R.id.stickersRelativeLayout, 7);
        sViewsWithIds.put(R.id.totalCollectibleTextView, 8);
        sViewsWithIds.put(R.id.undoLayout, 9);
        sViewsWithIds.put(R.id.undoTextView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CartFooterSectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root slot plus ten id slots; for example, undoTextView ends up in
        // bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CartFooterSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the parent constructor takes them; slot 4 must be a
        // ProgressBar, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists for this layout, so invalidating sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including between construction and the
            // first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all the binding pass does, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
