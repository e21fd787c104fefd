/*
 * Binds the digital-stamp screen's views to a MyDigitalStampViewModel: three clickable tab rows
 * with their label colours, three step indicator backgrounds, and a permission text view. Changes
 * are recorded as bits in mDirtyFlags. Bit 0x1 means the permission LiveData changed, 0x2 means
 * the view model was replaced or notified a change, and 0x4 means a full invalidation.
 * executeBindings consumes those bits to decide which views to refresh. Tab clicks come back
 * through numbered callback objects into _internalCallbackOnClick, which passes the tab number to
 * the view model; if the view model then notifies a change, the next pass recolours the tabs.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

/**
 * Implements the callback Listener so each numbered click listener created in the constructor
 * reports its source id back to this binding.
 */
public class ActivityMyDigitalStampBindingImpl extends ActivityMyDigitalStampBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id are placed at indices 11 to 25 of the bindings array that
        // mapBindings fills. Indices 0 to 10 hold the layout's bound views, which are taken out by
        // index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 11);
        sViewsWithIds.put(R.id.topAppBar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.totalStickerTextView, 14);
        sViewsWithIds.put(R.id.sealLinearLayout, 15);
        sViewsWithIds.put(R.id.transferSealLinearLayout, 16);
        sViewsWithIds.put(R.id.retainedLayout, 17);
        sViewsWithIds.put(R.id.retainedStampInfoButton, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.frameLayout, 20);
        sViewsWithIds.put(R.id.noSealLinearLayout, 21);
        sViewsWithIds.put(R.id.goToSponsorTextView, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.buttonLayout, 24);
        sViewsWithIds.put(R.id.layoutCollectible, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Callback Observers
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityMyDigitalStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array length, covering every index from 0 to 25 used below and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMyDigitalStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the permission-text LiveData and
        // slot 1 for the view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.permissionTextView.setTag(null);
        this.step1.setTag(null);
        this.step2.setTag(null);
        this.step3.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.app.automercado.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.app.automercado.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.app.automercado.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. 0x4
                // alone still passes both the 0x7 and 0x6 checks in executeBindings, so every view
                // is refreshed anyway.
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
        // 111 is the id of the viewModel variable. Any other id is left unset and reported with
        // false.
        if (111 == variableId) {
            setViewModel((com.app.automercado.viewmodels.MyDigitalStampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.automercado.viewmodels.MyDigitalStampViewModel ViewModel) {
        // Observes the new view model as local field 1, replacing the previous one, so its change
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the tab colours and re-read the permission
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.app.automercado.viewmodels.MyDigitalStampViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPermissionText, int fieldId) {
        // A value change on the permission LiveData sets bit 0x1; executeBindings handles that bit
        // by re-reading the text only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.automercado.viewmodels.MyDigitalStampViewModel ViewModel, int fieldId) {
        // Only field id 0 is acted on; notifications for any other property id return false and
        // schedule nothing.
        if (fieldId == 0) {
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
            // Snapshots the bits and clears them under the lock. A change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPermissionText = null;
        java.lang.String viewModelPermissionTextGetValue = null;
        int tabStep2ColorFragment0 = 0;
        com.app.automercado.viewmodels.MyDigitalStampViewModel viewModel = mViewModel;
        int textStep2FragmentsFragment6 = 0;
        int tabStep3ColorFragment0 = 0;
        int tabStep1ColorFragment0 = 0;
        boolean viewModelIsShowingTabInt3 = false;
        int textTab1FragmentColorFragment6 = 0;
        boolean viewModelIsShowingTabInt1 = false;
        boolean viewModelIsShowingTabInt2 = false;
        int textTab3FragmentColorFragment6 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Tab colours are recomputed only for a view-model change or a full invalidation (0x2
            // or 0x4), not when just the permission text changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.isShowingTab : 0
                    int viewModelIsShowingTab = viewModelNonNull ? viewModel.isShowingTab() : 0;
                    // read viewModel.isShowingTab == 3
                    viewModelIsShowingTabInt3 = (viewModelIsShowingTab) == (3);
                    // read viewModel.isShowingTab == 1
                    viewModelIsShowingTabInt1 = (viewModelIsShowingTab) == (1);
                    // read viewModel.isShowingTab == 2
                    viewModelIsShowingTabInt2 = (viewModelIsShowingTab) == (2);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsShowingTabInt3) {
                            dirtyFlags |= 0x4040L;
                    }
                    else {
                            dirtyFlags |= 0x2020L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsShowingTabInt1) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsShowingTabInt2) {
                            dirtyFlags |= 0x1010L;
                    }
                    else {
                            dirtyFlags |= 0x808L;
                    }
                }

                    // read viewModel.isShowingTab == 3 ? @color/colorBlack : @color/inputBorderFocused
                    textTab3FragmentColorFragment6 = (viewModelIsShowingTabInt3) ? (getColorFromResource(mboundView8, R.color.colorBlack)) : (getColorFromResource(mboundView8, R.color.inputBorderFocused));
                    // read viewModel.isShowingTab == 3 ? @color/colorPrimary : @color/colorGray
                    tabStep3ColorFragment0 = (viewModelIsShowingTabInt3) ? (getColorFromResource(step3, R.color.colorPrimary)) : (getColorFromResource(step3, R.color.colorGray));
                    // read viewModel.isShowingTab == 1 ? @color/colorBlack : @color/inputBorderFocused
                    textTab1FragmentColorFragment6 = (viewModelIsShowingTabInt1) ? (getColorFromResource(mboundView2, R.color.colorBlack)) : (getColorFromResource(mboundView2, R.color.inputBorderFocused));
                    // read viewModel.isShowingTab == 1 ? @color/colorPrimary : @color/colorGray
                    tabStep1ColorFragment0 = (viewModelIsShowingTabInt1) ? (getColorFromResource(step1, R.color.colorPrimary)) : (getColorFromResource(step1, R.color.colorGray));
                    // read viewModel.isShowingTab == 2 ? @color/colorPrimary : @color/colorGray
                    tabStep2ColorFragment0 = (viewModelIsShowingTabInt2) ? (getColorFromResource(step2, R.color.colorPrimary)) : (getColorFromResource(step2, R.color.colorGray));
                    // read viewModel.isShowingTab == 2 ? @color/colorBlack : @color/inputBorderFocused
                    textStep2FragmentsFragment6 = (viewModelIsShowingTabInt2) ? (getColorFromResource(mboundView5, R.color.colorBlack)) : (getColorFromResource(mboundView5, R.color.inputBorderFocused));
            }

                // Reached for any of bits 0x1, 0x2 or 0x4. The LiveData is fetched again each
                // time, so a view model that hands out a new LiveData is picked up.
                if (viewModel != null) {
                    // read viewModel.permissionText
                    viewModelPermissionText = viewModel.getPermissionText();
                }
                // Re-registers slot 0 on every pass so the current LiveData, or none when the view
                // model is null, is the one observed.
                updateLiveDataRegistration(0, viewModelPermissionText);


                // read viewModel.permissionText.getValue()
                viewModelPermissionTextGetValue = viewModelPermissionText != null ? viewModelPermissionText.getValue() : null;
        }
        // The click listeners are attached only on a full invalidation, which includes the first
        // pass from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView7.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These values were computed above under the same 0x6 condition, so they are never the
            // default 0 here.
            this.mboundView2.setTextColor(textTab1FragmentColorFragment6);
            this.mboundView5.setTextColor(textStep2FragmentsFragment6);
            this.mboundView8.setTextColor(textTab3FragmentColorFragment6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step1, androidx.databinding.adapters.Converters.convertColorToDrawable(tabStep1ColorFragment0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step2, androidx.databinding.adapters.Converters.convertColorToDrawable(tabStep2ColorFragment0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step3, androidx.databinding.adapters.Converters.convertColorToDrawable(tabStep3ColorFragment0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of bits 0x1, 0x2 or 0x4. With a null view model or a null LiveData, the
            // text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionTextView, viewModelPermissionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the number given to the callback in the constructor: 1 for mboundView1,
        // 2 for mboundView4 and 3 for mboundView7.
        switch(sourceId) {
            case 1: {
                com.app.automercado.viewmodels.MyDigitalStampViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // When no view model is bound, the click is ignored.
                if (viewModelNonNull) {
                    viewModel.setShowingTab(1);
                }
                break;
            }
            case 2: {
                com.app.automercado.viewmodels.MyDigitalStampViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.setShowingTab(2);
                }
                break;
            }
            case 3: {
                com.app.automercado.viewmodels.MyDigitalStampViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.setShowingTab(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
