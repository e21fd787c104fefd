/*
 * Wraps the inflated fragment_any_question tree and exposes three children: content,
 * questionImageView and title. Both inflate overloads go through bind, which looks up the children
 * in that order. bind throws NullPointerException naming the first missing id, so a returned
 * binding never has a null field.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_any_question: the views its callers look up.
 */
public final class FragmentAnyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final TextView title;

  private FragmentAnyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content,
      @NonNull ImageView questionImageView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.questionImageView = questionImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. Attaching is done
    // explicitly afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_any_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order content, questionImageView, title. If the image and the title
    // are both missing, the block breaks at questionImageView, and that is the id reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three views were found at this point. The root is cast to LinearLayout, which throws
      // if the layout's root is another type.
      return new FragmentAnyQuestionBinding((LinearLayout) rootView, content, questionImageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
