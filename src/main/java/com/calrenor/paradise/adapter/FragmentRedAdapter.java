/*
 * Lists time strings in a RecyclerView and highlights the item at index. The highlighted item gets
 * the select image, a tip background and 12 sp text, and every other item gets the plain image, no
 * background and 10 sp text. A tap on any item calls the listener with no position.
 */
package com.calrenor.paradise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.paradise.R;

import java.util.List;

public class FragmentRedAdapter extends RecyclerView.Adapter<FragmentRedAdapter.ViewHolder> {
    Context context;
    List<String> list;
    FragmentRedListener listener;
    /**
     * Position of the highlighted item, 0 until setIndex is called.
     */
    int index;

    /**
     * Does not notify the adapter, so a new index shows only when items are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public FragmentRedAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FragmentRedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_red, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentRedAdapter.ViewHolder holder, int position) {
        holder.timeTv.setText(list.get(position));
        holder.redImg.setImageResource(index == position ? R.mipmap.fragment_red_select_time_red : R.mipmap.fragment_red_no_select_time_red);
        // Resource 0 removes the background, which recycled holders need after showing the
        // highlighted item.
        holder.timeTv.setBackgroundResource(index == position ? R.mipmap.fragment_red_select_tip : 0);
        holder.timeTv.setTextSize(index == position ? 12 : 10);
        holder.redLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback carries no position, so the listener cannot tell which item was
                // tapped.
                listener.click();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setFragmentRedListener(FragmentRedListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.redImg)
        ImageView redImg;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.redLayout)
        LinearLayout redLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FragmentRedListener {
        void click();
    }
}
