/*
 * Wraps the inflated fragment_cart_button tree and exposes btnSearch plus cartButtonInclude, the
 * nested binding of an included layout. inflate hands the root to bind. bind finds the button and
 * the include's root by id, then builds the nested binding from that root with
 * CartButtonBinding.bind. It throws, naming the id, if either lookup fails.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_cart_button: the views its callers look up.
 */
public final class FragmentCartButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CartButtonBinding cartButtonInclude;

  private FragmentCartButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch,
      @NonNull CartButtonBinding cartButtonInclude) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cartButtonInclude = cartButtonInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_button, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSearch is looked up first, so it is the id reported if both lookups fail.
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cartButtonInclude;
      // The include is fetched as a plain View because only its root is needed here; its children
      // are resolved by the nested binding.
      View cartButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonInclude == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is known to exist. A failure inside it
      // comes from CartButtonBinding, not from this method's missing-id path.
      CartButtonBinding binding_cartButtonInclude = CartButtonBinding.bind(cartButtonInclude);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCartButtonBinding((LinearLayout) rootView, btnSearch, binding_cartButtonInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
