/*
 * Tests for the home tab shown on launch. They cover task rows and the header name filled from the
 * sample server, a stored nickname taking precedence, a debounced toast on task click, and the
 * error-retry path. A last test binds a one-item AllTaskTabAdapter directly to check how a tag
 * string is split into coloured labels.
 */
package com.calrenor.paradise.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.paradise.AppTestBase;
import com.calrenor.paradise.MainActivity;
import com.calrenor.paradise.R;
import com.calrenor.paradise.adapter.AllTaskTabAdapter;
import com.calrenor.paradise.bean.HomeTabGameBean;
import com.calrenor.paradise.util.SharedPreferencedUtils;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestBase {
    /**
     * Looked up afresh each time, because the recycler may not exist until the answer arrives;
     * callers check for null before counting children.
     */
    private static RecyclerView tasks(MainActivity activity) {
        return activity.findViewById(R.id.taskRecycler);
    }

    @Test
    public void taskListFillsAndHeaderShowsUser() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = launch();
        waitUntil(() -> tasks(activity) != null && tasks(activity).getChildCount() > 0);
        AllTaskTabAdapter.ViewHolder first = (AllTaskTabAdapter.ViewHolder) tasks(activity).findViewHolderForAdapterPosition(0);
        assertEquals("每日答题挑战", ((TextView) first.itemView.findViewById(R.id.taskName)).getText().toString());
        assertEquals("12580人学习", ((TextView) first.itemView.findViewById(R.id.totalTaskTv)).getText().toString());
        // The sample answer yields four task rows.
        assertEquals(4, tasks(activity).getAdapter().getItemCount());
        assertEquals("晨光小筑", ((TextView) activity.findViewById(R.id.nameTv)).getText().toString());
        // Loading the home answer stores the avatar URL in shared preferences. The empty default
        // makes a missing value fail the check.
        assertEquals("http://127.0.0.1:8360/avatar.png",
                SharedPreferencedUtils.getString(activity, SharedPreferencedUtils.USER_AVATAR, ""));
    }

    @Test
    public void storedNicknameWinsOverEvent() throws Exception {
        startServer(SAMPLE);
        // The nickname is stored before launch, so it must still be shown after the server's
        // answer is applied.
        SharedPreferencedUtils.setString(RuntimeEnvironment.getApplication(), SharedPreferencedUtils.USER_NICKNAME, "老用户");
        MainActivity activity = launch();
        // Waiting for exactly one home request and filled rows ensures the answer has landed, so
        // the stored name is not merely being shown early.
        waitUntil(() -> requests("GET /home/index") == 1 && tasks(activity) != null && tasks(activity).getChildCount() > 0);
        assertEquals("老用户", ((TextView) activity.findViewById(R.id.nameTv)).getText().toString());
    }

    @Test
    public void taskClickToastsContentOnceForQuickClicks() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = launch();
        waitUntil(() -> tasks(activity) != null && tasks(activity).getChildCount() > 0);
        // 600 ms of real time pass before the first click. The two clicks that follow are back to
        // back, and only one toast may come of them.
        Thread.sleep(600);
        tasks(activity).getChildAt(1).performClick();
        tasks(activity).getChildAt(1).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // Row 1's content is shown as the toast text.
        assertEquals("同步今日步数，每满1000步即可领取一次金币。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownShowsErrorAndRetryLoads() throws Exception {
        MainActivity activity = launch();
        waitUntil(() -> activity.findViewById(R.id.tryNetworkLayout) != null);
        startServer(SAMPLE);
        activity.findViewById(R.id.tryNetworkLayout).performClick();
        waitUntil(() -> tasks(activity) != null && tasks(activity).getChildCount() > 0);
    }

    /** Tags: the first blue, later ones purple, the last of the split white on orange; three at most. */
    @Test
    public void adapterTagRules() {
        // No server is needed; the adapter is bound directly with a hand-made bean.
        MainActivity activity = launch();
        // A tag with no separator gives one label, and as the last label it is white.
        assertTags(activity, "一", Color.WHITE);
        int blue = activity.getColor(R.color.FF60B4FE);
        int purple = activity.getColor(R.color.D760FE);
        assertTags(activity, "一、二、三", blue, purple, Color.WHITE);
        // Five parts still give three labels. The cut-off last label is purple, not white, because
        // the white style belongs only to the real last part.
        assertTags(activity, "一、二、三、四、五", blue, purple, purple);
    }

    /**
     * Builds a bean holding only the tag and wraps it in a one-item adapter. It creates a holder
     * on a throwaway parent with view type 0 and binds position 0. It then checks the label count,
     * each label's text colour and the drawable each background was made from.
     */
    private static void assertTags(MainActivity activity, String tag, int... colors) {
        HomeTabGameBean bean = new HomeTabGameBean();
        bean.tag = tag;
        AllTaskTabAdapter adapter = new AllTaskTabAdapter(activity, Collections.singletonList(bean));
        AllTaskTabAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        LinearLayout labels = holder.itemView.findViewById(R.id.item_all_task_tab_labels_list);
        assertEquals(colors.length, labels.getChildCount());
        for (int i = 0; i < colors.length; i++) {
            TextView label = (TextView) labels.getChildAt(i);
            assertEquals(colors[i], label.getCurrentTextColor());
            // White text expects the orange-style drawable. Otherwise index 0 expects the first
            // style and later indices the other. For "一、二、三" the three labels expect eaf9ff,
            // f6eaff and fb643b in turn.
            int background = colors[i] == Color.WHITE ? R.drawable.corners_4px_fb643b
                    : i == 0 ? R.drawable.corners_4px_eaf9ff : R.drawable.corners_4px_f6eaff;
            assertEquals(background, shadowOf(label.getBackground()).getCreatedFromResId());
        }
    }
}
