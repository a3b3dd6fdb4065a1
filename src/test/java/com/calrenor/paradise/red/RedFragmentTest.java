/*
 * Tests for the timed red-packet tab (index 1) against the sample server. They check that the five
 * time nodes appear with the current one enlarged and marked, that a claim shows an amount and
 * then refuses a second claim, and that a retry recovers from a down server. They also check that
 * a page detached by the pager defers its load until its view is attached again. openRedTab waits
 * for all five nodes before any test uses them.
 */
package com.calrenor.paradise.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.paradise.AppTestBase;
import com.calrenor.paradise.MainActivity;
import com.calrenor.paradise.R;

import java.time.LocalTime;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RedFragmentTest extends AppTestBase {
    /**
     * The node times the tab is expected to show, in order; both the parsing of the current node
     * and the row count checks rely on this list.
     */
    private static final List<String> NODES = List.of("00:00", "08:00", "12:00", "18:00", "21:00");

    private static RecyclerView nodes(MainActivity activity) {
        // Looks inside page 1's view, so it returns null until that page has been created.
        return page(activity, 1).findViewById(R.id.nodeRecycler);
    }

    private MainActivity openRedTab() {
        MainActivity activity = launch();
        tapTab(activity, 1);
        waitUntil(() -> nodes(activity) != null && nodes(activity).getChildCount() == NODES.size());
        return activity;
    }

    @Test
    public void showsTimesWithCurrentSelected() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = openRedTab();
        // Current is the last node whose time is not after now. At 13:30, nodes 00:00, 08:00 and
        // 12:00 qualify, so current is 2. At exactly 21:00 it is 4. 00:00 is never after now, so
        // index 0 is the floor.
        int current = 0;
        for (int i = 0; i < NODES.size(); i++) {
            if (!LocalTime.parse(NODES.get(i)).isAfter(LocalTime.now())) {
                current = i;
            }
        }
        TextView title = page(activity, 1).findViewById(R.id.topTitle);
        assertTrue(title.getText().length() > 0);
        assertTrue(((TextView) page(activity, 1).findViewById(R.id.redRule)).getText().length() > 0);
        for (int i = 0; i < NODES.size(); i++) {
            RecyclerView.ViewHolder holder = nodes(activity).findViewHolderForAdapterPosition(i);
            TextView time = holder.itemView.findViewById(R.id.timeTv);
            ImageView image = holder.itemView.findViewById(R.id.redImg);
            assertEquals(NODES.get(i), time.getText().toString());
            // Dividing pixels by scaledDensity gives the size in sp: 12 for the current node and
            // 10 for the others, within 0.01.
            assertEquals(i == current ? 12f : 10f, time.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
            assertEquals(i == current ? R.mipmap.fragment_red_select_time_red : R.mipmap.fragment_red_no_select_time_red,
                    shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void claimShowsAmountThenRefusesSecondClaim() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = openRedTab();
        // The info request count before the claim is taken, so that the reload after claiming can
        // be checked as exactly one more.
        long infoLoads = requests("GET /hoursreward/info");
        nodes(activity).getChildAt(0).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // The toast must carry an amount with exactly two decimals.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("恭喜获得\\d+\\.\\d\\d元"));
        waitUntil(() -> requests("GET /hoursreward/info") == infoLoads + 1);

        // The same node clicked again must give a second toast with the already-claimed message.
        nodes(activity).getChildAt(0).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("该时段红包已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownShowsErrorAndRetryLoads() throws Exception {
        MainActivity activity = launch();
        tapTab(activity, 1);
        // No server runs yet, so the tab shows its error layout, and the retry click is expected
        // to load all five nodes.
        waitUntil(() -> page(activity, 1).findViewById(R.id.tryNetworkLayout) != null);
        startServer(SAMPLE);
        page(activity, 1).findViewById(R.id.tryNetworkLayout).performClick();
        waitUntil(() -> nodes(activity) != null && nodes(activity).getChildCount() == NODES.size());
    }

    /** The pager detaches a page and attaches it again: the new view is filled, loads wait for it. */
    @Test
    public void recreatedViewIsFilledAndLoadedOnceReady() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = openRedTab();
        Fragment red = fragment(activity, 1);
        activity.getSupportFragmentManager().beginTransaction().detach(red).commitNow();
        // The page becomes visible while it has no view. After 200 ms and an idle looper, the info
        // count must still be one, so no load was started.
        red.setUserVisibleHint(true);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests("GET /hoursreward/info"));

        // Attaching again creates a new view, which must trigger the second info request and fill
        // all five nodes.
        activity.getSupportFragmentManager().beginTransaction().attach(red).commitNow();
        waitUntil(() -> requests("GET /hoursreward/info") == 2);
        waitUntil(() -> nodes(activity).getChildCount() == NODES.size());
    }
}
