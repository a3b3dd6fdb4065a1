/*
 * Binds the avatar and text views of a carousel row into ScrollOtherInviteAdapter.ViewHolder and
 * clears them on unbind.
 */
package com.calrenor.paradise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;
import com.calrenor.paradise.view.CustomCircleImageView;

public class ScrollOtherInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScrollOtherInviteAdapter.ViewHolder target;

  @UiThread
  public ScrollOtherInviteAdapter$ViewHolder_ViewBinding(ScrollOtherInviteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the row layout or has another type.
    target.otherIcon = Utils.findRequiredViewAsType(source, R.id.otherIcon, "field 'otherIcon'", CustomCircleImageView.class);
    target.otherText = Utils.findRequiredViewAsType(source, R.id.otherText, "field 'otherText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollOtherInviteAdapter.ViewHolder target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references.
    target.otherIcon = null;
    target.otherText = null;
  }
}
