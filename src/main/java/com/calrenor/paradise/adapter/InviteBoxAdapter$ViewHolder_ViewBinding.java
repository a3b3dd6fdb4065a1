/*
 * Wires the four views of an invite-tier row into InviteBoxAdapter.ViewHolder and clears them
 * again. The constructor looks up each id in the row view, and unbind nulls the fields; unbind can
 * run only once.
 */
package com.calrenor.paradise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;

public class InviteBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteBoxAdapter.ViewHolder target;

  @UiThread
  public InviteBoxAdapter$ViewHolder_ViewBinding(InviteBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error's message.
    target.tierLayout = Utils.findRequiredViewAsType(source, R.id.tierLayout, "field 'tierLayout'", LinearLayout.class);
    target.tierName = Utils.findRequiredViewAsType(source, R.id.tierName, "field 'tierName'", TextView.class);
    target.tierMoney = Utils.findRequiredViewAsType(source, R.id.tierMoney, "field 'tierMoney'", TextView.class);
    target.tierProgress = Utils.findRequiredViewAsType(source, R.id.tierProgress, "field 'tierProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteBoxAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tierLayout = null;
    target.tierName = null;
    target.tierMoney = null;
    target.tierProgress = null;
  }
}
