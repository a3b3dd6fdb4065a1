/*
 * Binds MineActivity's avatar and name views and clears them on unbind.
 */
package com.calrenor.paradise.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;
import com.calrenor.paradise.view.CustomCircleImageView;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(MineActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type.
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mineIcon, "field 'mineIcon'", CustomCircleImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mineName, "field 'mineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and that is what the check above tests on the next call.
    this.target = null;

    target.mineIcon = null;
    target.mineName = null;
  }
}
