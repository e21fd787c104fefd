/*
 * Concrete binding for fragment_register. It collects the root LinearLayout and two views marked
 * with ids in one mapBindings pass and hands them to the superclass. The layout has no variables
 * or observed fields, so the dirty flag only records whether the initial rebind has run.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 and 2 must match bindings[1] and bindings[2] in the private constructor; slot 0 is
    // kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationView, 1);
    sViewsWithIds.put(R.id.registerFrameLayout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLinearLayout;
  // all bits set until the first rebind
  private long androidDatabindingDirtyFlags = -1L;
  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 3: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag links the root back to this binding.
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write consistent with the reset in executeBindings.
        androidDatabindingDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (androidDatabindingDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is what makes hasPendingBindings return false.
      androidDatabindingDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so there is nothing to react to.
    return false;
  }
}
