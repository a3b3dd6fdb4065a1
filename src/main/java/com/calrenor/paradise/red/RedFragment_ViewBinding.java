/*
 * Binds RedFragment's title, node list and rule views from its root view and nulls them on unbind.
 */
package com.calrenor.paradise.red;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;

public class RedFragment_ViewBinding implements Unbinder {
    private RedFragment target;

    public RedFragment_ViewBinding(final RedFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and it names the
        // field.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
        target.nodeRecycler = Utils.findRequiredViewAsType(source, R.id.nodeRecycler, "field 'nodeRecycler'", RecyclerView.class);
        target.redRule = Utils.findRequiredViewAsType(source, R.id.redRule, "field 'redRule'", TextView.class);
    }

    @Override
    public void unbind() {
        RedFragment target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topTitle = null;
        target.nodeRecycler = null;
        target.redRule = null;
    }
}
