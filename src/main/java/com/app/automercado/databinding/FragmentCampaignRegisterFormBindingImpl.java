/*
 * Concrete data binding for fragment_campaign_register_form; it stores no variables and observes
 * no fields. The public constructor maps the view tree into a six-slot array, with slot 0 as the
 * root and slots 1 to 5 as the views listed in sViewsWithIds, and passes those views to the
 * parent. Its only state is one dirty-flag word guarded by this: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class FragmentCampaignRegisterFormBindingImpl extends FragmentCampaignRegisterFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot index. The private constructor reads slot 4 for the RecyclerView, 1
    // for the banner, 5 for the button, and 3 and 2 for the subtitle and title.
    sViewsWithIds.put(R.id.bannerImageView, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.subTitleTextView, 3);
    sViewsWithIds.put(R.id.CollectibleTypeRecyclerView, 4);
    sViewsWithIds.put(R.id.registerButton, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentCampaignRegisterFormBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCampaignRegisterFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.Button) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so the library can find the binding again
    // from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flags to 1 replaces the all-ones starting value, so hasPendingBindings stays
        // true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
