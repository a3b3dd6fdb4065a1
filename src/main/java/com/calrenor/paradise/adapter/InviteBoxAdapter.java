/*
 * Shows one row per UserInviteBean from the given list, with its name, gold range and invite
 * progress, and hands a tapped row's bean to the listener set by setInviteBoxListener. ViewHolder
 * binds its views through ButterKnife when it is created, and onBindViewHolder fills them on each
 * bind.
 */
package com.calrenor.paradise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.paradise.R;
import com.calrenor.paradise.bean.UserInviteBean;

import java.util.List;

/**
 * The red-packet tiers of the treasure box: name, amount range and invite progress.
 */
public class InviteBoxAdapter extends RecyclerView.Adapter<InviteBoxAdapter.ViewHolder> {
    Context context;
    List<UserInviteBean> list;
    /**
     * Must be set before any row is tapped, since the click handler calls it directly.
     */
    InviteBoxListener listener;

    public InviteBoxAdapter(Context context, List<UserInviteBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_box, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInviteBean bean = list.get(position);
        holder.tierName.setText(bean.name);
        // Each amount gets two decimals, so minGold 0.5 and maxGold 2 give "0.50-2.00元".
        holder.tierMoney.setText(String.format("%.2f-%.2f元", bean.minGold, bean.maxGold));
        // Invites made over invites needed, so 3 and 10 give "3/10".
        holder.tierProgress.setText(bean.currentNum + "/" + bean.inviteNum);
        // A new click handler is set on every bind, so a recycled row passes the bean of its
        // current position.
        holder.tierLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.click(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setInviteBoxListener(InviteBoxListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tierLayout)
        LinearLayout tierLayout;
        @BindView(R.id.tierName)
        TextView tierName;
        @BindView(R.id.tierMoney)
        TextView tierMoney;
        @BindView(R.id.tierProgress)
        TextView tierProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface InviteBoxListener {
        void click(UserInviteBean userInviteBean);
    }
}
