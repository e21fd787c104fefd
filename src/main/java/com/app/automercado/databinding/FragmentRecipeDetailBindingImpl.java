/*
 * Concrete binding for the recipe detail layout. It finds the root ScrollView and nine views
 * marked with ids in a single mapBindings pass, then passes them to the superclass. sViewsWithIds
 * maps each view id to a slot in the bindings array, and slot 0 is the root. The layout has no
 * variables or observed fields, so the dirty flag only records whether the first rebind is still
 * pending, and executeBindings just clears it.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class FragmentRecipeDetailBindingImpl extends FragmentRecipeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indexes the private constructor reads; for example,
    // R.id.addButton goes to bindings[9], which becomes addButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageSliderView, 1);
    sViewsWithIds.put(R.id.nameTextView, 2);
    sViewsWithIds.put(R.id.ingredientTextView, 3);
    sViewsWithIds.put(R.id.preparationTimeTextView, 4);
    sViewsWithIds.put(R.id.portionTextView, 5);
    sViewsWithIds.put(R.id.descriptionTextView, 6);
    sViewsWithIds.put(R.id.preparationTextView, 7);
    sViewsWithIds.put(R.id.recipeProductSectionView, 8);
    sViewsWithIds.put(R.id.addButton, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView rootScrollView;
  // all bits set until the first rebind
  private long androidDatabindingDirtyFlags = -1L;
  public FragmentRecipeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root at index 0 plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentRecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (com.app.automercado.ui.fragments.components.views.ImageSliderView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (com.app.automercado.ui.fragments.components.views.ProductSectionView) bindings[8]
        );
    // Index 0 is the root. Clearing its tag drops the layout marker, and setRootTag links the root
    // back to this binding.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a rebind is scheduled even though there is nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps flag writes here consistent with those in executeBindings and the read in
    // hasPendingBindings.
    synchronized(this) {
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      androidDatabindingDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to the superclass is 0, so no field change is ever handled.
    return false;
  }
}
