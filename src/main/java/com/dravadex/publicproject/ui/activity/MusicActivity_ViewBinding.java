/*
 * Wires MusicActivity's six view fields to the views in its layout and routes clicks on the
 * previous, play/pause and next images to onLast, onStartOrOnStop and onNext. The constructor does
 * all lookups at once. unbind reverses them by nulling the activity's fields and detaching the
 * three click listeners it kept.
 */
package com.dravadex.publicproject.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class MusicActivity_ViewBinding<T extends MusicActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these holds one clickable view, kept only so unbind can detach its listener:
   * view2131165326 is iv_play_last, view2131165328 is iv_play_or_pause and view2131165327 is
   * iv_play_next.
   */
  private View view2131165326;

  private View view2131165328;

  private View view2131165327;

  public MusicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.ivPlaybackground = Utils.findRequiredViewAsType(source, R.id.iv_playbackground, "field 'ivPlaybackground'", ImageView.class);
    target.seekbarPlay = Utils.findRequiredViewAsType(source, R.id.seekbar_play, "field 'seekbarPlay'", SeekBar.class);
    target.tvMusicTime = Utils.findRequiredViewAsType(source, R.id.tv_music_time, "field 'tvMusicTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_last, "field 'ivPlayLast' and method 'onLast'");
    target.ivPlayLast = Utils.castView(view, R.id.iv_play_last, "field 'ivPlayLast'", ImageView.class);
    view2131165326 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLast();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_or_pause, "field 'ivPlayOrPause' and method 'onStartOrOnStop'");
    target.ivPlayOrPause = Utils.castView(view, R.id.iv_play_or_pause, "field 'ivPlayOrPause'", ImageView.class);
    view2131165328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOrOnStop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_next, "field 'ivPlayNext' and method 'onNext'");
    target.ivPlayNext = Utils.castView(view, R.id.iv_play_next, "field 'ivPlayNext'", ImageView.class);
    view2131165327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPlaybackground = null;
    target.seekbarPlay = null;
    target.tvMusicTime = null;
    target.ivPlayLast = null;
    target.ivPlayOrPause = null;
    target.ivPlayNext = null;

    // Detaching the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view2131165326.setOnClickListener(null);
    view2131165326 = null;
    view2131165328.setOnClickListener(null);
    view2131165328 = null;
    view2131165327.setOnClickListener(null);
    view2131165327 = null;

    this.target = null;
  }
}
