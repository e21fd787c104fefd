/*
 * Drives the main screen's layout from a MainActivitySharedViewModel, showing or hiding one
 * LinearLayout according to the model's showProgress LiveData. Setting the model, a LiveData
 * change and invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads showProgress, re-registers it for observation at
 * field slot 0 and applies the visibility. mDirtyFlags is shared by all these callers, so every
 * read or write of it happens inside synchronized(this).
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to the slots of the bindings array that mapBindings fills; the constructor
        // reads slots 5, 6, 7 and 9 back as the toolbar, tab, loader and scroll references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbar, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.mainLoading, 7);
        sViewsWithIds.put(R.id.mainScroll, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.app.automercado.databinding.MenuContentBinding mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which executeBindings uses for showProgress;
        // slots 5, 6 and 7 hold roots of separate layouts, so their child bindings are built only
        // when that view exists and are null otherwise.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[7] != null) ? com.app.automercado.databinding.LoaderBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (bindings[5] != null) ? com.app.automercado.databinding.MainToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (bindings[6] != null) ? com.app.automercado.databinding.TabMenuBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (bindings[8] != null) ? com.app.automercado.databinding.MenuContentBinding.bind((android.view.View) bindings[8]) : null;
        this.navigation.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // Forces a first full pass: with no view model set, showProgress stays null,
        // safeUnbox(null) gives false, and mboundView3 starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 112 is accepted; any other id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type throws ClassCastException.
        if (112 == variableId) {
            setViewmodel((com.app.automercado.viewmodels.MainActivitySharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.automercado.viewmodels.MainActivitySharedViewModel Viewmodel) {
        // The field is stored before the dirty bit is raised, so the pass requested below sees the
        // new model; 112 is the same id setVariable accepts.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers showProgress; changes reported for any
                // other slot are ignored and return false.
                return onChangeViewmodelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowProgress, int fieldId) {
        // Only field id 0 raises the showProgress bit and returns true so a rebind follows; other
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the shared flags under the lock, so a change arriving
        // mid-pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowProgressGetValue = null;
        com.app.automercado.viewmodels.MainActivitySharedViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressGetValue = false;
        int viewmodelShowProgressViewGONEViewVISIBLE = 0;

        // 0x7 covers bits 0 to 2, so a showProgress change, a new view model or a full
        // invalidation each re-evaluate the expression.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showProgress
                    viewmodelShowProgress = viewmodel.getShowProgress();
                }
                // Called even when the LiveData is null, so the registration at slot 0 always
                // matches the current model rather than a previous one.
                updateLiveDataRegistration(0, viewmodelShowProgress);


                if (viewmodelShowProgress != null) {
                    // read viewmodel.showProgress.getValue()
                    viewmodelShowProgressGetValue = viewmodelShowProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                viewmodelShowProgressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewmodelShowProgressViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.showProgress
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
