/*
 * Inflates fragment_my_digital_stamp and binds its info TextView and RecyclerView, both required,
 * under a LinearLayout root. inflate hands the new root to bind, which returns the holder or
 * throws, naming the first id it could not find.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_my_digital_stamp: the views its callers look up.
 */
public final class FragmentMyDigitalStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyDigitalStampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDigitalStampBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDigitalStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout params. The addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_digital_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDigitalStampBinding bind(@NonNull View rootView) {
    int id;
    // If infoTextView is missing, the break leaves id at R.id.infoTextView and recyclerView is
    // never searched. If only recyclerView is missing, the message names it instead.
    missingId: {
      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentMyDigitalStampBinding((LinearLayout) rootView, infoTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
