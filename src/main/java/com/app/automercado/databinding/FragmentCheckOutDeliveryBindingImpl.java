/*
 * Keeps the delivery checkout views in step with a CheckOutActivityViewModel through a set of
 * dirty bits in mDirtyFlags. setViewModel and the change callbacks (onFieldChange, then
 * onChangeViewModel) only set bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock, reads only the view model values whose bits are set, and writes them to
 * the views. Bit 0x1 means the view model itself changed. Bits 0x2, 0x4 and 0x8 each mark one
 * observed property. Bit 0x10 forces a full pass.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CheckOutActivityViewModel;

public class FragmentCheckOutDeliveryBindingImpl extends FragmentCheckOutDeliveryBinding {

  /**
   * There are no included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 11 to 19 of the bindings array. Slots 0 to 10 are found through view
   * tags, which the constructor clears afterwards.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.expessDynamicWarningMaterialCardView, 11);
    sViewsWithIds.put(R.id.editPurchaseMethodButton, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.deliveryRangeTimeRecyclerView, 14);
    sViewsWithIds.put(R.id.iconGifImageView, 15);
    sViewsWithIds.put(R.id.minuteTextView, 16);
    sViewsWithIds.put(R.id.expessDynamicWarningLinearLayout, 17);
    sViewsWithIds.put(R.id.layoutNextButton, 18);
    sViewsWithIds.put(R.id.progressBar, 19);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * These views are held privately, and only executeBindings writes to them.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;

  /**
   * mapBindings walks the view tree under root and returns 20 slots, indices 0 to 19, which the
   * private constructor then casts to their view types.
   */
  public FragmentCheckOutDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * Slot numbers must match sViewsWithIds and the layout. For example, slot 14 is
   * deliveryRangeTimeRecyclerView and slot 10 is nextDeliveryButton. The local field count of 1
   * covers the single observed source: the view model, registered at index 0 in setViewModel.
   */
  private FragmentCheckOutDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (pl.droidsonroids.gif.GifImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Button) bindings[10]
        , (android.widget.ProgressBar) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.nextDeliveryButton.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first pass writes every view even before a view model is set.
    // With a null view model, that pass leaves the next button disabled, shows mboundView8 and
    // mboundView6, and hides mboundView9 and mboundView1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask that executeBindings tests (0x13, 0x15, 0x19 and 0x1f).
        // Assigning it therefore covers any bits already pending.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from any change until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 111 is accepted. Any other id leaves the binding unchanged and returns
    // false.
    if (111 == variableId) {
      setViewModel((com.app.automercado.viewmodels.CheckOutActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckOutActivityViewModel ViewModel) {
    // Moves the observer at local field 0 onto this view model, so its property changes reach
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is inside all three masks, so a new view model refreshes every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered source. Changes from anything else are ignored and
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.app.automercado.viewmodels.CheckOutActivityViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns each property change into one dirty bit. Field id 0 sets 0x1 and redoes everything.
   * Field id 109 sets 0x2, which only mask 0x13 tests (the purchase method views). Field id 30
   * sets 0x4, which only mask 0x15 tests (mboundView8 and mboundView9). Field id 53 sets 0x8,
   * which only mask 0x19 tests (the next button's enabled state). Unknown ids return false and
   * mark nothing.
   */
  private boolean onChangeViewModel(com.app.automercado.viewmodels.CheckOutActivityViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 109) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 53) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A change that arrives while the views
      // are being written therefore sets a fresh bit and leads to another pass, instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.app.automercado.models.UsePurchaseMethod userPurchaseMethodViewModelUserPurchaseMethod = null;
    int mboundView6VISIBLEMboundView6GONE = 0;
    boolean isExpressPurchaseMethodUsedViewModelIsNe = false;
    java.lang.String viewModelUserPurchaseMethodDetail = null;
    com.app.automercado.viewmodels.CheckOutActivityViewModel viewModel = mViewModel;
    int mboundView1VISIBLEMboundView1GONE = 0;
    java.lang.String viewModelUserPurchaseMethodMethodName = null;
    boolean nextDeliveryButtonEnebledViewModelNextDeliveryButtonEnebled = false;
    int methodImage = 0;
    int isExpressPurchaseMethodUsedViewModelIsExpr = 0;
    int isExpressPurchaseMethodUsedViewModelIsNeMboundView8GONEMboundView8VISIBLE = 0;
    java.lang.String viewModelUserPurchaseMethodLabel = null;

    // 0x1f is the union of all five bits. When none is set, every read is skipped.
    if ((dirtyFlags & 0x1fL) != 0) {



        // A null view model reads as false, which shows mboundView8 and hides mboundView9. A true
        // value swaps them, so exactly one of the two is VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpressPurchaseMethodUsed
                    isExpressPurchaseMethodUsedViewModelIsNe = viewModel.isExpressPurchaseMethodUsed();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(isExpressPurchaseMethodUsedViewModelIsNe) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // read isExpressPurchaseMethodUsed ? View.VISIBLE : View.GONE
                isExpressPurchaseMethodUsedViewModelIsExpr = ((isExpressPurchaseMethodUsedViewModelIsNe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isExpressPurchaseMethodUsed ? View.GONE : View.VISIBLE
                isExpressPurchaseMethodUsedViewModelIsNeMboundView8GONEMboundView8VISIBLE = ((isExpressPurchaseMethodUsedViewModelIsNe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If the view model is null, the value stays false and the button is disabled.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextDeliveryButtonEnebled
                    nextDeliveryButtonEnebledViewModelNextDeliveryButtonEnebled = viewModel.isNextDeliveryButtonEnebled();
                }
        }
        // Reads the purchase method once and takes all four values from it. If the view model or
        // the method is null, the strings stay null and methodImage stays 0. A null detail then
        // counts as missing.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getUserPurchaseMethod()
                    userPurchaseMethodViewModelUserPurchaseMethod = viewModel.getUserPurchaseMethod();
                }


                if (userPurchaseMethodViewModelUserPurchaseMethod != null) {
                    // read viewModel.getUserPurchaseMethod().getDetail()
                    viewModelUserPurchaseMethodDetail = userPurchaseMethodViewModelUserPurchaseMethod.getDetail();
                    // read viewModel.getUserPurchaseMethod().getMethodName()
                    viewModelUserPurchaseMethodMethodName = userPurchaseMethodViewModelUserPurchaseMethod.getMethodName();
                    // read viewModel.getUserPurchaseMethod().getMethod()
                    methodImage = userPurchaseMethodViewModelUserPurchaseMethod.getMethod();
                    // read viewModel.getUserPurchaseMethod().getLabel()
                    viewModelUserPurchaseMethodLabel = userPurchaseMethodViewModelUserPurchaseMethod.getLabel();
                }


                // read viewModel.getUserPurchaseMethod().getDetail() == null
                boolean viewModelUserPurchaseMethodDetailNull = (viewModelUserPurchaseMethodDetail) == (null);
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelUserPurchaseMethodDetailNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelUserPurchaseMethodDetailNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.getUserPurchaseMethod().getDetail() == null ? View.VISIBLE : View.GONE
                mboundView6VISIBLEMboundView6GONE = ((viewModelUserPurchaseMethodDetailNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getUserPurchaseMethod().getDetail() == null ? View.GONE : View.VISIBLE
                mboundView1VISIBLEMboundView1GONE = ((viewModelUserPurchaseMethodDetailNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Each group of views is written only when one of its bits was taken, so an unrelated property
    // change leaves these views alone.
    if ((dirtyFlags & 0x19L) != 0) {

        this.nextDeliveryButton.setEnabled(nextDeliveryButtonEnebledViewModelNextDeliveryButtonEnebled);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.mboundView8.setVisibility(isExpressPurchaseMethodUsedViewModelIsNeMboundView8GONEMboundView8VISIBLE);
        this.mboundView9.setVisibility(isExpressPurchaseMethodUsedViewModelIsExpr);
    }
    // A null detail shows mboundView6 and hides mboundView1; a non-null detail does the reverse.
    // The label goes to both mboundView3 and mboundView7.
    if ((dirtyFlags & 0x13L) != 0) {

        this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
        // The method value, which is 0 when no method is set, is turned into an image by
        // changeDeliveryMethodImage.
        com.app.automercado.binding.CheckOutDeliveryBindingAdapterKt.changeDeliveryMethodImage(this.mboundView2, methodImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserPurchaseMethodLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserPurchaseMethodDetail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserPurchaseMethodMethodName);
        this.mboundView6.setVisibility(mboundView6VISIBLEMboundView6GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserPurchaseMethodLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
