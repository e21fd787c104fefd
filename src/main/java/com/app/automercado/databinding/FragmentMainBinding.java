/*
 * Inflates fragment_main and holds four of its child views, found by id, together with the
 * LinearLayout root. inflate always goes through bind, and bind either returns a complete holder
 * or throws. searchProduct is kept as a plain View, so callers must cast it to use any narrower
 * type.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_main: the views its callers look up.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccount;

  @NonNull
  public final LinearLayout componentsContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View searchProduct;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccount,
      @NonNull LinearLayout componentsContainer,
      @NonNull ImageView imageView2,
      @NonNull View searchProduct) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.componentsContainer = componentsContainer;
    this.imageView2 = imageView2;
    this.searchProduct = searchProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that addView runs below only on request. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break reports the first missing view. For
    // example, if componentsContainer is absent, btnAccount has already been found, and imageView2
    // and searchProduct are never searched.
    missingId: {
      id = R.id.btnAccount;
      Button btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.componentsContainer;
      LinearLayout componentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentsContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.searchProduct;
      View searchProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchProduct == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new FragmentMainBinding((LinearLayout) rootView, btnAccount, componentsContainer, imageView2, searchProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
