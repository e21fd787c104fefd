/*
 * Implements FragmentDepartmentBinding. The constructor collects the layout's ID-bearing views
 * into a ten-slot array through mapBindings, casts each slot into the matching superclass field,
 * then marks the binding dirty and requests a rebind. mDirtyFlags records pending work and is
 * guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The viewmodel arrives through setVariable or setViewmodel and is only
 * stored; executeBindings writes nothing into the views.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.HomeDepartmentFragmentViewModel;

public class FragmentDepartmentBindingImpl extends FragmentDepartmentBinding  {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slot 0 left for the root; for
        // example R.id.banner maps to 3, so bindings[3] becomes the banner field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view7, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.imgContainer, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.filtersContainer, 6);
        sViewsWithIds.put(R.id.productSectionContainerRecyclerView, 7);
        sViewsWithIds.put(R.id.seeMoreButton, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (FragmentContainerView) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared once mapping has used it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later return the same instance
        // for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones starting value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the generated id of the "viewmodel" variable
        if (112 == variableId) {
            setViewmodel((HomeDepartmentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HomeDepartmentFragmentViewModel Viewmodel) {
        // Only the field changes; no dirty bit or property change is raised, so nothing rebinds as
        // a result.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
