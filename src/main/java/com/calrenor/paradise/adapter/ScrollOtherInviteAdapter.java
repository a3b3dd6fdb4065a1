/*
 * Feeds a looping carousel that shows the list of OtherInviteBean over and over. Each line has an
 * avatar and a text of name, time and gold earned. getItemCount reports Integer.MAX_VALUE for a
 * non-empty list, and onBindViewHolder maps every position back into the list by remainder.
 */
package com.calrenor.paradise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrenor.paradise.R;
import com.calrenor.paradise.bean.OtherInviteBean;
import com.calrenor.paradise.view.CustomCircleImageView;

import java.util.ArrayList;

/**
 * The carousel of others' invites. Its rows repeat the list without end, so the auto-scroll's
 * target position can keep growing.
 */
public class ScrollOtherInviteAdapter extends RecyclerView.Adapter<ScrollOtherInviteAdapter.ViewHolder> {
    ArrayList<OtherInviteBean> list;

    public ScrollOtherInviteAdapter(ArrayList<OtherInviteBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With three beans, position 7 maps to 7 % 3 = 1, the second bean.
        OtherInviteBean bean = list.get(position % list.size());
        RequestOptions options = new RequestOptions().error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // Glide is tied to the row view here, and head_default serves as both the placeholder and
        // the error image.
        Glide.with(holder.otherIcon).load(bean.nickHead).apply(options).into(holder.otherIcon);
        // The name and time are joined by one space; the rest of the text follows the time with no
        // separator.
        holder.otherText.setText(bean.nickName + " " + bean.overTime + "邀请好友获得" + bean.totalGold + "元");
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero rows, so the remainder above never divides by zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.otherIcon)
        CustomCircleImageView otherIcon;
        @BindView(R.id.otherText)
        TextView otherText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
