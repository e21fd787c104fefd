/*
 * Concrete binding for the product section layout that shows or hides the footer row according to
 * the view model's getShowFooter(). The constructor maps eleven view slots from the root, passes
 * them to the parent constructor, clears lookup tags and calls invalidateAll. Two dirty bits in
 * mDirtyFlags, guarded by synchronized(this), drive executeBindings: 0x1 is set by setViewModel
 * and 0x2 by invalidateAll, and either one makes the next pass recompute the footer's visibility.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.ProductSectionContainerViewModel;

public class ProductSectionContainerFragmentBindingImpl extends ProductSectionContainerFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slot 1 the footer LinearLayout, neither listed in
        // this table; ids place the other nine views in slots 2 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalBackgroundImageView, 2);
        sViewsWithIds.put(R.id.backgroundImageView, 3);
        sViewsWithIds.put(R.id.backgroundImageView2, 4);
        sViewsWithIds.put(R.id.titleLinearLayout, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.seeAllTextView, 7);
        sViewsWithIds.put(R.id.descriptionTextView, 8);
        sViewsWithIds.put(R.id.productList, 9);
        sViewsWithIds.put(R.id.footerTextView, 10);
    }

    public ProductSectionContainerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductSectionContainerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags on the two untabled views served only the mapBindings lookup and are cleared once
        // the views are held in fields.
        this.footerLinearLayout.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it lies inside the 0x3 mask, so the next
                // executeBindings applies footer visibility even before any view model is set.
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
        // 111 is the one variable id this binding accepts, the same id setViewModel notifies; any
        // other id stores nothing and returns false.
        if (111 == variableId) {
            setViewModel((ProductSectionContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductSectionContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; the bit stays set until executeBindings copies and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSectionContainerViewModel viewModel = mViewModel;
        int viewModelGetShowFooterViewGONEViewVISIBLE = 0;
        boolean viewModelGetShowFooter = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves viewModelGetShowFooter false, so the footer is hidden;
                // e.g. after invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, and with no
                // model the footer gets View.GONE.
                if (viewModel != null) {
                    // read viewModel.getShowFooter()
                    viewModelGetShowFooter = viewModel.getShowFooter();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetShowFooter) {
                        // The local copy records which branch was taken, 0x8 for shown and 0x4 for
                        // hidden; both bits lie outside the 0x3 mask.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.getShowFooter() ? View.VISIBLE : View.GONE
            viewModelGetShowFooterViewGONEViewVISIBLE = ((viewModelGetShowFooter) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibility is written only when a model change or full invalidate is pending, so a pass
        // with neither touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerLinearLayout.setVisibility(viewModelGetShowFooterViewGONEViewVISIBLE);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
