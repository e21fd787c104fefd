/*
 * Builds the binding for bottom_navigation_bar_view. The static table gives each of the twelve
 * view ids a slot from 1 to 12, and mapBindings fills an array with the root LinearLayout in slot
 * 0. The constructor casts slots 1 to 12 into the parent's fields and keeps the root itself.
 * Binding is reduced to one dirty bit that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, because the layout has no bound expressions.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Binds bottom_navigation_bar_view. The views are found by id; the variables are kept for the callers that read them back.
 */
public class BottomNavigationBarViewBindingImpl extends BottomNavigationBarViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the groups in order: home takes 1 to 3, list 4 to 6, profile 7 to 9 and
        // purchase 10 to 12.
        sViewsWithIds.put(R.id.homeImageButton, 1);
        sViewsWithIds.put(R.id.homeLinearLayout, 2);
        sViewsWithIds.put(R.id.homeTextView, 3);
        sViewsWithIds.put(R.id.listImageButton, 4);
        sViewsWithIds.put(R.id.listLinearLayout, 5);
        sViewsWithIds.put(R.id.listTextView, 6);
        sViewsWithIds.put(R.id.profileImageButton, 7);
        sViewsWithIds.put(R.id.profileLinearLayout, 8);
        sViewsWithIds.put(R.id.profileTextView, 9);
        sViewsWithIds.put(R.id.purchaseImageButton, 10);
        sViewsWithIds.put(R.id.purchaseLinearLayout, 11);
        sViewsWithIds.put(R.id.purchaseTextView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomNavigationBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is one root slot plus the twelve ids above; slot 13 would not exist, so a new id
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its group position expects: for example, slot 10 is
        // purchaseImageButton as an ImageButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to put the root in slot 0.
        this.mboundView0.setTag(null);
        // Marks the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Leaves the dirty bit set and a rebind requested, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0x1 because this layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so it
            // never sees a half-done update.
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
            // Clearing the flag is the whole binding pass; no view is changed.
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
