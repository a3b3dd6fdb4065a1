/*
 * Shows a list of HomeTabGameBean entries as task cards in a RecyclerView. Each bind loads the
 * image with Glide, sets the title and the study count, and rebuilds up to three coloured tag
 * labels from the bean's tag string. A tap on the card goes through the ClickUtil.onClick gate and
 * then to the listener set with setAllTaskTabListener. The list is held by reference and read for
 * both size and items.
 */
package com.calrenor.paradise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrenor.paradise.R;
import com.calrenor.paradise.bean.HomeTabGameBean;
import com.calrenor.paradise.util.ClickUtil;
import com.calrenor.paradise.util.DisplayUtil;
import com.calrenor.paradise.util.StringUtil;
import com.calrenor.paradise.view.RadiuImageView;

import java.util.List;

public class AllTaskTabAdapter extends RecyclerView.Adapter<AllTaskTabAdapter.ViewHolder> {
    Context context;
    /**
     * Stored as passed in, so changes made to the caller's list show here after the adapter is
     * notified.
     */
    List<HomeTabGameBean> list;
    AllTaskTabListener listener;

    public AllTaskTabAdapter(Context context, List<HomeTabGameBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AllTaskTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_task_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllTaskTabAdapter.ViewHolder holder, int position) {
        // The default task image covers both loading and a failed load.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        Glide.with(context).load(list.get(position).bigImage).apply(options).into(holder.pic);

        holder.taskName.setText(list.get(position).title);
        holder.totalTaskTv.setText(list.get(position).studyNum + "人学习");
        // Holders are recycled, so labels from an earlier bind are removed before new ones are
        // added.
        holder.labelsList.removeAllViews();
        if (!StringUtil.isEmptyString(list.get(position).tag)) {
            // Tags are split on the "、" separator. For example, "A、B、C、D" gives four parts, and
            // only the first three become labels.
            String[] tagArr = list.get(position).tag.split("、");
            int labelIndex = 0;
            for (String tag : tagArr) {
                TextView tv = new TextView(context);
                tv.setText(tag);
                tv.setTextSize(DisplayUtil.RDimenPx2sp(context, R.dimen.x_ui_px_18_0));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setPadding(DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_10_0), DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_5_0), DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_10_0), DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_5_0));
                tv.setTextColor(ContextCompat.getColor(context, R.color.FF60B4FE));
                tv.setBackgroundResource(R.drawable.corners_4px_eaf9ff);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Styling by position: the first label is blue on a light blue background, later
                // labels get a left margin and purple, and the label at the array's last index is
                // switched to white on orange. For example, "A、B" gives a blue A and an orange B,
                // and "A" alone is orange. With four or more tags the last one is never reached,
                // so no label is orange.
                if (labelIndex > 0) {
                    linearLayoutParams.leftMargin = DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_10_0);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.D760FE));
                    tv.setBackgroundResource(R.drawable.corners_4px_f6eaff);
                }
                if (labelIndex == (tagArr.length - 1)) {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundResource(R.drawable.corners_4px_fb643b);
                }

                tv.setLayoutParams(linearLayoutParams);
                holder.labelsList.addView(tv);
                labelIndex++;
                // Stops after three labels whatever the number of tags.
                if (labelIndex >= 3) {
                    break;
                }
            }
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, and position is the one captured at
                // bind time.
                if (ClickUtil.onClick()) {
                    listener.click(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setAllTaskTabListener(AllTaskTabListener listener) {
        this.listener = listener;
    }

    /**
     * Binds its annotated fields from the item view at construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        RadiuImageView pic;
        @BindView(R.id.taskName)
        TextView taskName;
        @BindView(R.id.totalTaskTv)
        TextView totalTaskTv;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.item_all_task_tab_labels_list)
        LinearLayout labelsList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bean of the card that was tapped.
     */
    public interface AllTaskTabListener {
        void click(HomeTabGameBean gameBean);
    }

}
