package com.app.automercado.utils.svg;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;

/**
 * The entry point of the app's generated Glide API (as Glide's annotation processor writes it for
 * {@link SvgModule}): requests through it are {@link GlideRequest}s.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
