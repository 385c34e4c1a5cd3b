/*
 * Binds VideoActivity's single player field, jcVideo, to the jc_video view and clears it again in
 * unbind.
 */
package com.dravadex.publicproject.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  public VideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.jcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'jcVideo'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws; this binding has no click listeners to detach.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jcVideo = null;

    this.target = null;
  }
}
