/*
 * Gives typed, non-null fields for the views of the fragment_profile layout, so callers do not
 * need their own findViewById calls. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and passes the views, with the ScrollView
 * root, to the private constructor. The first null lookup ends the search, and the id being sought
 * is turned into a resource name for the thrown exception, so a returned binding never holds a
 * null field.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned once in the constructor, so each one refers to the view found when
 * bind ran. A later inflate produces a separate binding with its own views.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout authMethods;

  /**
   * Declared as TextView. If the view at this id in the layout is not a TextView, the implicit
   * cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final Button btnTerms;

  @NonNull
  public final TextView configurationTitle;

  /**
   * Typed as plain View, so any view at this id is accepted and callers must cast for a narrower
   * API.
   */
  @NonNull
  public final View container;

  @NonNull
  public final LinearLayout digitalStampLinearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView moreOptionTextView;

  @NonNull
  public final LinearLayout notificationsContainer;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final LinearLayout physicalStampLinearLayout;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final CardView sealCardView;

  @NonNull
  public final LinearLayout security;

  @NonNull
  public final TextView showMoreOptionTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userPointTextView;

  @NonNull
  public final TextView userStickersTextView;

  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, after every view has passed its null check. The
   * parameter order matches the lookup order in bind.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout authMethods, @NonNull TextView btnAccount, @NonNull Button btnTerms,
      @NonNull TextView configurationTitle, @NonNull View container,
      @NonNull LinearLayout digitalStampLinearLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout imgContainer, @NonNull LinearLayout linearLayout6,
      @NonNull Button logoutButton, @NonNull TextView moreOptionTextView,
      @NonNull LinearLayout notificationsContainer, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout paymentMethods, @NonNull LinearLayout physicalStampLinearLayout,
      @NonNull CircleImageView profileImageView, @NonNull CardView sealCardView,
      @NonNull LinearLayout security, @NonNull TextView showMoreOptionTextView,
      @NonNull TextView textView, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userPointTextView, @NonNull TextView userStickersTextView,
      @NonNull View view) {
    this.rootView = rootView;
    this.authMethods = authMethods;
    this.btnAccount = btnAccount;
    this.btnTerms = btnTerms;
    this.configurationTitle = configurationTitle;
    this.container = container;
    this.digitalStampLinearLayout = digitalStampLinearLayout;
    this.frameLayout = frameLayout;
    this.imgContainer = imgContainer;
    this.linearLayout6 = linearLayout6;
    this.logoutButton = logoutButton;
    this.moreOptionTextView = moreOptionTextView;
    this.notificationsContainer = notificationsContainer;
    this.optionLayout = optionLayout;
    this.paymentMethods = paymentMethods;
    this.physicalStampLinearLayout = physicalStampLinearLayout;
    this.profileImageView = profileImageView;
    this.sealCardView = sealCardView;
    this.security = security;
    this.showMoreOptionTextView = showMoreOptionTextView;
    this.textView = textView;
    this.userInfoLayout = userInfoLayout;
    this.userPointTextView = userPointTextView;
    this.userStickersTextView = userStickersTextView;
    this.view = view;
  }

  /**
   * Returns the ScrollView root given to bind; every field below is a view inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot to a view tree and the root
   * receives no layout params from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation and is attached only by the explicit
   * addView call. attachToParent set to true with a null parent throws a NullPointerException
   * there.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which is the
    // view bind expects to cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root stays attached even if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree holds these ids below rootView, because
   * ViewBindings.findChildViewById searches its descendants. Once one lookup fails, no further ids
   * are checked.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips construction and leaves id set to the lookup that failed, for
    // the message below.
    missingId: {
      id = R.id.authMethods;
      LinearLayout authMethods = ViewBindings.findChildViewById(rootView, id);
      if (authMethods == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      // Each assignment like this one carries an implicit cast to the local's type, so an id that
      // points to a view of an incompatible type fails with ClassCastException rather than a
      // missing-view error.
      TextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.configurationTitle;
      TextView configurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationTitle == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.digitalStampLinearLayout;
      LinearLayout digitalStampLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalStampLinearLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      LinearLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.moreOptionTextView;
      TextView moreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      LinearLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      LinearLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.physicalStampLinearLayout;
      LinearLayout physicalStampLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalStampLinearLayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.sealCardView;
      CardView sealCardView = ViewBindings.findChildViewById(rootView, id);
      if (sealCardView == null) {
        break missingId;
      }

      id = R.id.security;
      LinearLayout security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.showMoreOptionTextView;
      TextView showMoreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOptionTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      // Example: if textView were absent, every lookup through showMoreOptionTextView would
      // succeed and the break here would report R.id.textView. The last three lookups would never
      // run.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userPointTextView;
      TextView userPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPointTextView == null) {
        break missingId;
      }

      id = R.id.userStickersTextView;
      TextView userStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (userStickersTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, and throws ClassCastException for
      // any other root type.
      return new FragmentProfileBinding((ScrollView) rootView, authMethods, btnAccount, btnTerms,
          configurationTitle, container, digitalStampLinearLayout, frameLayout, imgContainer,
          linearLayout6, logoutButton, moreOptionTextView, notificationsContainer, optionLayout,
          paymentMethods, physicalStampLinearLayout, profileImageView, sealCardView, security,
          showMoreOptionTextView, textView, userInfoLayout, userPointTextView, userStickersTextView,
          view);
    }
    // getResourceName gives a package:type/entry name for the failed id, so the message names it
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Any later missing view appears only after this one is
    // resolved and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
