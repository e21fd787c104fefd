/*
 * Implements the donation-screen binding. It keeps the views in step with a
 * DonationActivityViewModel by recording which inputs changed as bits in mDirtyFlags. setViewModel
 * and onFieldChange set those bits and ask for a rebind. executeBindings later takes and clears
 * the bits under the lock, reads only the view-model values whose bits are set, and writes only
 * the views that depend on them. The model must be registered as local field 0 for property
 * callbacks to reach onChangeViewModel.
 */
package com.app.automercado.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.automercado.R;
import com.app.automercado.viewmodels.DonationActivityViewModel;

public class ActivityDonationBindingImpl extends ActivityDonationBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots of the bindings array;
     * each view with an expression is found instead by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here run from 8 to 14; slot 0 is the root ConstraintLayout and slots 1 to 7
        // are the seven views whose content or visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.solidaryPackInfoButton, 10);
        sViewsWithIds.put(R.id.addQtyButton, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.layoutCartInfo, 13);
        sViewsWithIds.put(R.id.acceptButton, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Fills an array of 15 slots, 0 to 14, one per view in the two mappings, and the private
     * constructor then casts each slot to its view type.
     */
    public ActivityDonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDonationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model, as field 0, is observed; the slot
        // numbers passed here must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (Button) bindings[14]
            , (Button) bindings[1]
            , (ImageButton) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (View) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[5]
            , (ImageButton) bindings[3]
            , (NestedScrollView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on the views afterwards.
        this.addPackButton.setTag(null);
        this.cartTotalItemText.setTag(null);
        this.cartTotalPriceText.setTag(null);
        this.layoutAlterQuantity.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.removeQtyButton.setTag(null);
        this.solidaryPackQuantityTextView.setTag(null);
        // Attaches this binding to the root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings writes every bound view,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 7 alone; 0x80 is part of every mask that
                // guards a view write, so all seven bound views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means changes are waiting; the lock pairs with the writers, which set bits
        // from property callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 111 is the variable id used for viewModel in this class; any other id returns false,
        // which tells the caller the layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (111 == variableId) {
            setViewModel((DonationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DonationActivityViewModel ViewModel) {
        // Moves the change listener from the old model to the new one as local field 0; passing
        // null only removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in every view-model mask in executeBindings, so a new model causes all its
            // values to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that the viewModel property (id 111) changed, then
        // schedules the pass that applies the new values.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning false for any other id makes the caller skip the
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DonationActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to one dirty bit, so that only views depending on that property
     * are redone. For example, a quantity change (70) sets 0x8, which matches only mask 0x89, so
     * just the remove button's icon is recomputed. fieldId 0 stands for the whole model and sets
     * 0x1. An unknown id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(DonationActivityViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // addSolidaryPackPressed
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // processing
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // textQuantity
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // textItemsQuantity
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // textTotalAmount
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextTotalAmount = null;
        DonationActivityViewModel viewModel = mViewModel;
        boolean viewModelProcessing = false;
        boolean viewModelAddSolidaryPackPressed = false;
        int viewModelIsProcessingAddPackButtonAndroidVisibilityVISIBLEAddPackButtonAndroidVisibilityGONE = 0;
        boolean ViewModelQuantity1 = false;
        String viewModelTextQuantity = null;
        int viewModelProcessingViewVISIBLEViewGONE = 0;
        String viewModelTextItemsQuantity = null;
        Drawable RemoveQtyButtonViewModelQuantityIntegerOneAppCompatResourcesGetDrawableRemoveQtyButtonContextIcRemove = null;
        boolean viewModelAddSolidaryPackPressedNot = false;
        int viewModelIsProcessingLayoutAlterQuantityAndroidVisibilityVISIBLELayoutAlterQuantityAndroidVisibilityGONE = 0;
        boolean viewModelProcessingNot = false;
        boolean viewModelAddSolidaryPackPressedViewModelProcessingNotBooleanFalse = false;
        boolean viewModelAddSolidaryPackPressedNotViewModelProcessingNotBooleanFalse = false;

        // 0xff covers flags 0 to 7, which are the only bits that trigger reading values from the
        // model.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flags 0, 6 and 7: a new model, a change to textTotalAmount, or a full
            // invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textTotalAmount
                        viewModelTextTotalAmount = viewModel.getTextTotalAmount();
                    }
            }
            // 0x85 is flags 0, 2 and 7; the progress bar is VISIBLE only while processing is true,
            // otherwise GONE, and GONE also when the model is null.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getProcessing()
                        viewModelProcessing = viewModel.getProcessing();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelProcessing) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.getProcessing() ? View.VISIBLE : View.GONE
                    viewModelProcessingViewVISIBLEViewGONE = ((viewModelProcessing) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x87 adds flag 1 to the processing bits, because both addPackButton and
            // layoutAlterQuantity depend on the pressed state and on processing together.
            if ((dirtyFlags & 0x87L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAddSolidaryPackPressed()
                        viewModelAddSolidaryPackPressed = viewModel.getAddSolidaryPackPressed();
                    }
                if((dirtyFlags & 0x87L) != 0) {
                    if(viewModelAddSolidaryPackPressed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !viewModel.getAddSolidaryPackPressed()
                    viewModelAddSolidaryPackPressedNot = !viewModelAddSolidaryPackPressed;
                if((dirtyFlags & 0x87L) != 0) {
                    if(viewModelAddSolidaryPackPressedNot) {
                            // Exactly one of 0x200 and 0x80000 is always set here, and both belong
                            // to mask 0x80200, so the processing read below always runs after this
                            // branch.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // For example, quantity 2 gives true and the ic_remove icon, while quantity 1, 0 or a
            // null model gives false and ic_delete.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getQuantity() > 1
                        ViewModelQuantity1 = viewModel.getQuantity() > 1;
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(ViewModelQuantity1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.getQuantity() > 1 ? @drawable/ic_remove : @drawable/ic_delete
                    RemoveQtyButtonViewModelQuantityIntegerOneAppCompatResourcesGetDrawableRemoveQtyButtonContextIcRemove = ((ViewModelQuantity1) ? (AppCompatResources.getDrawable(removeQtyButton.getContext(), R.drawable.ic_remove)) : (AppCompatResources.getDrawable(removeQtyButton.getContext(), R.drawable.ic_delete)));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textQuantity
                        viewModelTextQuantity = viewModel.getTextQuantity();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textItemsQuantity
                        viewModelTextItemsQuantity = viewModel.getTextItemsQuantity();
                    }
            }
        }
        // Reads processing again because the 0x85 branch is skipped when only flag 1 changed;
        // pressing add pack sets 0x2 alone, matches 0x87 but not 0x85, and needs !processing here.
        if ((dirtyFlags & 0x80200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProcessing()
                    viewModelProcessing = viewModel.getProcessing();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(viewModelProcessing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !viewModel.getProcessing()
                viewModelProcessingNot = !viewModelProcessing;
        }
        // Worked case: pressed true and processing false show layoutAlterQuantity and hide
        // addPackButton; with processing true both are GONE, and the progress bar from the 0x85
        // branch shows instead.
        if ((dirtyFlags & 0x87L) != 0) {

                // read viewModel.getAddSolidaryPackPressed() ? !viewModel.getProcessing() : false
                viewModelAddSolidaryPackPressedViewModelProcessingNotBooleanFalse = ((viewModelAddSolidaryPackPressed) ? (viewModelProcessingNot) : (false));
                // read !viewModel.getAddSolidaryPackPressed() ? !viewModel.getProcessing() : false
                viewModelAddSolidaryPackPressedNotViewModelProcessingNotBooleanFalse = ((viewModelAddSolidaryPackPressedNot) ? (viewModelProcessingNot) : (false));
            if((dirtyFlags & 0x87L) != 0) {
                if(viewModelAddSolidaryPackPressedViewModelProcessingNotBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x87L) != 0) {
                if(viewModelAddSolidaryPackPressedNotViewModelProcessingNotBooleanFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // the quantity controls show while a pack is added and nothing is processing
                viewModelIsProcessingLayoutAlterQuantityAndroidVisibilityVISIBLELayoutAlterQuantityAndroidVisibilityGONE = ((viewModelAddSolidaryPackPressedViewModelProcessingNotBooleanFalse) ? (View.VISIBLE) : (View.GONE));
                // the add button shows while no pack is added and nothing is processing
                viewModelIsProcessingAddPackButtonAndroidVisibilityVISIBLEAddPackButtonAndroidVisibilityGONE = ((viewModelAddSolidaryPackPressedNotViewModelProcessingNotBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Both visibilities are written together because they come from the same two inputs.
            this.addPackButton.setVisibility(viewModelIsProcessingAddPackButtonAndroidVisibilityVISIBLEAddPackButtonAndroidVisibilityGONE);
            this.layoutAlterQuantity.setVisibility(viewModelIsProcessingLayoutAlterQuantityAndroidVisibilityVISIBLELayoutAlterQuantityAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // With a null model the string stays null, so the text is cleared.
            TextViewBindingAdapter.setText(this.cartTotalItemText, viewModelTextItemsQuantity);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.cartTotalPriceText, viewModelTextTotalAmount);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.progressBar.setVisibility(viewModelProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The drawable is fetched again from removeQtyButton's context on each quantity
            // change, so the icon follows the current theme.
            ImageViewBindingAdapter.setImageDrawable(this.removeQtyButton, RemoveQtyButtonViewModelQuantityIntegerOneAppCompatResourcesGetDrawableRemoveQtyButtonContextIcRemove);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.solidaryPackQuantityTextView, viewModelTextQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.addSolidaryPackPressed
        flag 2 (0x4L): viewModel.processing
        flag 3 (0x8L): viewModel.quantity
        flag 4 (0x10L): viewModel.textQuantity
        flag 5 (0x20L): viewModel.textItemsQuantity
        flag 6 (0x40L): viewModel.textTotalAmount
        flag 7 (0x80L): invalidate all
        higher flags record which branch of each condition was taken
    flag mapping end*/
}
