/*
 * Concrete binding for the save-payment-method layout. A static table maps each view id to a slot
 * index, and mapBindings walks the inflated tree into an array of 12 slots. The private
 * constructor casts each slot into the matching parent field. Pending work is one long of dirty
 * flags, read and written under synchronized(this). invalidateAll sets it to 0x2 and requests a
 * rebind, while executeBindings only clears it, so no view is updated from the view model here.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.SavePaymentMethodActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public class ActivitySavePaymentMethodBindingImpl extends ActivitySavePaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other binding layouts, so there is no include table.
    sIncludes = null;
    // Slot 0 is taken by the root, which has no entry here, so the ids fill slots 1 through 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtHolder, 4);
    sViewsWithIds.put(R.id.txtCardNumber, 5);
    sViewsWithIds.put(R.id.cardTypeIcon, 6);
    sViewsWithIds.put(R.id.cardNumberLayout, 7);
    sViewsWithIds.put(R.id.cardNameLayout, 8);
    sViewsWithIds.put(R.id.cardDateLayout, 9);
    sViewsWithIds.put(R.id.cardCvcLayout, 10);
    sViewsWithIds.put(R.id.btnSave, 11);
  }

  public ActivitySavePaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots = the root at index 0 plus the eleven ids mapped above; the count must exceed the
    // largest index, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySavePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange below has nothing to react to.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[7]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (MaterialToolbar) bindings[2]
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the root's tag so setRootTag can store this binding on the root.
    this.parentLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass through executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets; any nonzero value makes hasPendingBindings
        // return true.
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
    // 112 is the variable id this binding accepts for the view model; any other id leaves state
    // untouched and returns false to report it was not taken.
    if (112 == variableId) {
      setViewmodel((SavePaymentMethodActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable SavePaymentMethodActivityViewModel Viewmodel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock used in invalidateAll, so a concurrent invalidation is not
      // half-seen.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * All bits start set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
