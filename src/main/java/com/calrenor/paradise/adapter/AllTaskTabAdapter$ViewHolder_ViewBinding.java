/*
 * Fills the five view fields of an AllTaskTabAdapter.ViewHolder by finding each id in the item
 * view and checking its type. Each lookup is required, so a missing id or a wrong view type fails
 * at construction. unbind nulls the same fields and may run only once. No listeners are attached
 * here.
 */
package com.calrenor.paradise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;
import com.calrenor.paradise.view.RadiuImageView;

public class AllTaskTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllTaskTabAdapter.ViewHolder target;

  @UiThread
  public AllTaskTabAdapter$ViewHolder_ViewBinding(AllTaskTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);
    target.totalTaskTv = Utils.findRequiredViewAsType(source, R.id.totalTaskTv, "field 'totalTaskTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // The labelsList field is bound to the item_all_task_tab_labels_list id, not to an id of the
    // same name.
    target.labelsList = Utils.findRequiredViewAsType(source, R.id.item_all_task_tab_labels_list, "field 'labelsList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTaskTabAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.taskName = null;
    target.totalTaskTv = null;
    target.layout = null;
    target.labelsList = null;
  }
}
