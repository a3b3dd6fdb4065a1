/*
 * Fills the three view fields of a FragmentRedAdapter.ViewHolder by id from the item view, with a
 * type check on each. A missing id fails at construction. unbind nulls the fields, and a second
 * call throws.
 */
package com.calrenor.paradise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;

public class FragmentRedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentRedAdapter.ViewHolder target;

  @UiThread
  public FragmentRedAdapter$ViewHolder_ViewBinding(FragmentRedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.redImg = Utils.findRequiredViewAsType(source, R.id.redImg, "field 'redImg'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.redLayout = Utils.findRequiredViewAsType(source, R.id.redLayout, "field 'redLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target marks the bindings released for later calls.
    this.target = null;

    target.redImg = null;
    target.timeTv = null;
    target.redLayout = null;
  }
}
