/*
 * Keeps the request options typed as GlideOptions when further options are merged into them, so
 * calls can go on chaining on this subclass.
 */
package com.dalnora.watshood.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of this app's generated Glide API; GlideRequests keeps its default options as
 * this type.
 *
 * @see RequestOptions
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // The cast relies on super.apply returning an object of this class.
    return (GlideOptions) super.apply(options);
  }
}
