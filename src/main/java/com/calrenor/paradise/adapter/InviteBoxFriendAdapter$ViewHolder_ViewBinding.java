/*
 * Wires the five views of an invited-friend row into InviteBoxFriendAdapter.ViewHolder and clears
 * them on unbind. The avatar must be a CustomCircleImageView and the other four must be TextViews.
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

public class InviteBoxFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteBoxFriendAdapter.ViewHolder target;

  @UiThread
  public InviteBoxFriendAdapter$ViewHolder_ViewBinding(InviteBoxFriendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or has another view type, and it names
    // the field in the message.
    target.friendIcon = Utils.findRequiredViewAsType(source, R.id.friendIcon, "field 'friendIcon'", CustomCircleImageView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friendName, "field 'friendName'", TextView.class);
    target.friendDate = Utils.findRequiredViewAsType(source, R.id.friendDate, "field 'friendDate'", TextView.class);
    target.friendMoney = Utils.findRequiredViewAsType(source, R.id.friendMoney, "field 'friendMoney'", TextView.class);
    target.callFriend = Utils.findRequiredViewAsType(source, R.id.callFriend, "field 'callFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteBoxFriendAdapter.ViewHolder target = this.target;
    // Bindings clear once, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the check above fails on any later call.
    this.target = null;

    target.friendIcon = null;
    target.friendName = null;
    target.friendDate = null;
    target.friendMoney = null;
    target.callFriend = null;
  }
}
