/*
 * Binds a search-suggestion item layout whose root is a ConstraintLayout holding a product-name
 * TextView. inflate creates the layout, optionally attaches it to a parent, and passes the root to
 * bind, which casts it and looks up the child TextView, throwing if it is missing.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ProductSearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView productNameTextView;

  private ProductSearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout parameters here; the view is attached
    // manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchSuggestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the main ConstraintLayout, so the same object fills both rootView and
      // mainConstraintLayout; a root of any other type fails this cast with ClassCastException.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      return new ProductSearchSuggestionItemBinding((ConstraintLayout) rootView, mainConstraintLayout,
          productNameTextView);
    }
    // id holds the lookup that failed, so its resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
