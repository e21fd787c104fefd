/*
 * Concrete binding for product_section_view: it collects the layout's views into an eleven-slot
 * array, passes them to the parent constructor in that constructor's argument order, and tracks
 * one dirty flag. The layout has no variables or observable fields, so setVariable returns true
 * for any id, onFieldChange always reports no change, and executeBindings only clears the flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

public class ProductSectionViewBindingImpl extends ProductSectionViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root frame layout and so is
     * absent here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 0x1 before any
     * read.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.backgroundImageView, 1);
        sViewsWithIds.put(R.id.rightBackgroundImageView, 2);
        sViewsWithIds.put(R.id.leftBackgroundImageView, 3);
        sViewsWithIds.put(R.id.titleLinearLayout, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.seeAllTextView, 6);
        sViewsWithIds.put(R.id.descriptionTextView, 7);
        sViewsWithIds.put(R.id.productRecyclerView, 8);
        sViewsWithIds.put(R.id.footerLinearLayout, 9);
        sViewsWithIds.put(R.id.footerTextView, 10);
    }

    public ProductSectionViewBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 11 slots: index 0 for the root and indices 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductSectionViewBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches sViewsWithIds: for example bindings[1] is backgroundImageView,
        // bindings[7] is descriptionTextView, and bindings[0] is the root FrameLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],(TextView) bindings[7],(LinearLayout) bindings[9],(TextView) bindings[10],(FrameLayout) bindings[0],(ImageView) bindings[3],(RecyclerView) bindings[8],(ImageView) bindings[2],(TextView) bindings[6],(LinearLayout) bindings[4],(TextView) bindings[5]
        );
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses and stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the superclass schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id is never checked and true comes back for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write into views, so binding only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever needs a
        // rebind.
        return false;
    }

}
