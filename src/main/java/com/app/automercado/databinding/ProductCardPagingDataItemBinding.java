/*
 * Holds typed references to a FrameLayout row root and its two card views, a ProductCardView and a
 * ProductCollectibleCardView. inflate builds the layout and hands the root to bind, which looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.components.views.ProductCardView;
import com.app.automercado.ui.fragments.components.views.ProductCollectibleCardView;

public final class ProductCardPagingDataItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProductCardView productCardView;

  @NonNull
  public final ProductCollectibleCardView productCollectibleCardView;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ProductCardPagingDataItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProductCardView productCardView,
      @NonNull ProductCollectibleCardView productCollectibleCardView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.productCardView = productCardView;
    this.productCollectibleCardView = productCollectibleCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardPagingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardPagingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true;
    // bind runs in both cases.
    View root = inflater.inflate(R.layout.product_card_paging_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardPagingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // holding the view that was missing.
    missingId: {
      // The root itself is the FrameLayout, so it needs no lookup and cannot be missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.productCardView;
      ProductCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.productCollectibleCardView;
      ProductCollectibleCardView productCollectibleCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCollectibleCardView == null) {
        break missingId;
      }

      return new ProductCardPagingDataItemBinding((FrameLayout) rootView, frameLayout,
          productCardView, productCollectibleCardView);
    }
    // Example: if productCollectibleCardView is absent, id still holds its id and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
