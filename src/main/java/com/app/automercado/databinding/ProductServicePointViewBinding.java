/*
 * View binding for product_service_point_view, whose root is a LinearLayout. inflate builds the
 * view tree and passes it to bind. bind looks up the one required child text view and, if it is
 * absent, throws NullPointerException naming the missing resource. mainLinearLayout is the root
 * itself rather than a separate child.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ProductServicePointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automercadoTextView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  private ProductServicePointViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView automercadoTextView, @NonNull LinearLayout mainLinearLayout) {
    this.rootView = rootView;
    this.automercadoTextView = automercadoTextView;
    this.mainLinearLayout = mainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductServicePointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductServicePointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent still supplies layout parameters, then attaches
    // by hand below.
    View root = inflater.inflate(R.layout.product_service_point_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductServicePointViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was being
    // sought.
    missingId: {
      id = R.id.automercadoTextView;
      TextView automercadoTextView = ViewBindings.findChildViewById(rootView, id);
      if (automercadoTextView == null) {
        break missingId;
      }

      // The root doubles as mainLinearLayout, so it is cast rather than looked up; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout mainLinearLayout = (LinearLayout) rootView;

      return new ProductServicePointViewBinding((LinearLayout) rootView, automercadoTextView,
          mainLinearLayout);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
