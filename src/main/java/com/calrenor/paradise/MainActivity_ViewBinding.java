/*
 * Fills MainActivity's annotated view fields by looking up each id in a root view and checking its
 * type. It also attaches a click handler to toLayout that calls onViewClick. unbind nulls every
 * field and detaches that handler, and it may run once.
 */
package com.calrenor.paradise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.paradise.view.CustomCircleImageView;
import com.calrenor.paradise.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields have been cleared.
   */
  private View toLayoutClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CustomCircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // A single lookup serves both the toLayout field and its click binding.
    view = Utils.findRequiredView(source, R.id.toLayout, "field 'toLayout' and method 'onViewClick'");
    target.toLayout = Utils.castView(view, R.id.toLayout, "field 'toLayout'", LinearLayout.class);
    toLayoutClickView = view;
    // The debouncing listener filters rapid repeated taps before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.nameTv = null;
    target.toLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;

    toLayoutClickView.setOnClickListener(null);
    toLayoutClickView = null;
  }
}
