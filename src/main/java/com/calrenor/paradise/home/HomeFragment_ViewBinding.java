/*
 * Binds HomeFragment's taskRecycler from the fragment's root view and nulls it on unbind.
 */
package com.calrenor.paradise.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Throws if the layout has no taskRecycler or if that view is not a RecyclerView.
        target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.taskRecycler, "field 'taskRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.taskRecycler = null;
    }
}
