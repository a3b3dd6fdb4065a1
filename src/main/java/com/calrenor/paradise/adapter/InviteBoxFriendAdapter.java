/*
 * Lists invited friends from a list of UserInviteListBean. Each row loads the friend's avatar with
 * Glide and shows the nickname, invite date and task money. The call button on every row fires the
 * single CallFriendListener set through setListener. That listener receives no row data, so it
 * cannot tell one row's tap from another's.
 */
package com.calrenor.paradise.adapter;

import android.content.Context;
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
import com.calrenor.paradise.bean.UserInviteListBean;
import com.calrenor.paradise.view.CustomCircleImageView;

import java.util.List;

/**
 * The invited friends of the treasure box, each with a button to call the friend.
 */
public class InviteBoxFriendAdapter extends RecyclerView.Adapter<InviteBoxFriendAdapter.ViewHolder> {
    Context context;
    List<UserInviteListBean> list;
    /**
     * Has to be set before a call button is tapped, because the handler calls it without a check.
     */
    CallFriendListener listener;

    public InviteBoxFriendAdapter(Context context, List<UserInviteListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInviteListBean bean = list.get(position);
        // head_default shows while the avatar loads and when loading fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // Loading into the holder's image view replaces any earlier request on that view when a
        // row is recycled.
        Glide.with(context).load(bean.avatar).apply(options).into(holder.friendIcon);
        holder.friendName.setText(bean.nickName);
        holder.friendDate.setText(bean.inviteDate);
        // Two decimals, so a taskMoney of 3 gives "3.00元".
        holder.friendMoney.setText(String.format("%.2f元", bean.taskMoney));
        // Set again on every bind; the handler does not use the position.
        holder.callFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.click();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(CallFriendListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.friendIcon)
        CustomCircleImageView friendIcon;
        @BindView(R.id.friendName)
        TextView friendName;
        @BindView(R.id.friendDate)
        TextView friendDate;
        @BindView(R.id.friendMoney)
        TextView friendMoney;
        @BindView(R.id.callFriend)
        TextView callFriend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CallFriendListener {
        void click();
    }
}
