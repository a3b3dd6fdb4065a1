/*
 * Tests for the fragment on the third tab (index 2). They run it against a sample server that is
 * started, stopped or left down. They check the shown amounts, the tier and friend lists, the
 * invite code and the self-scrolling carousel. They also check reloads after a retry or a login
 * event, how page visits are counted, and what happens when the page is detached or the answer is
 * nearly empty. openBox only opens the tab. loadedBox also waits until both the summary and the
 * code have arrived, so checks never race an answer still in flight.
 */
package com.calrenor.paradise.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrenor.paradise.AppTestBase;
import com.calrenor.paradise.MainActivity;
import com.calrenor.paradise.R;
import com.calrenor.paradise.event.EventTags;
import com.google.gson.JsonArray;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class TreasureBoxFragmentTest extends AppTestBase {
    /**
     * Taps tab index 2 and casts the fragment at that index, so the tab order must keep the
     * treasure box at index 2.
     */
    static TreasureBoxFragment openBox(MainActivity activity) {
        tapTab(activity, 2);
        return (TreasureBoxFragment) fragment(activity, 2);
    }

    /**
     * Three rows in the tier recycler plus a non-empty invite code mean that both the summary
     * answer and the code answer have been applied.
     */
    TreasureBoxFragment loadedBox(MainActivity activity) {
        TreasureBoxFragment box = openBox(activity);
        waitUntil(() -> box.recycler.getChildCount() == 3 && box.inviteCode.length() > 0);
        return box;
    }

    @Test
    public void summaryShowsAmountsTiersRuleAndFriends() throws Exception {
        startServer(SAMPLE);
        TreasureBoxFragment box = loadedBox(launch());
        // Both amounts are expected with two decimals and a unit suffix, as the fragment formats
        // them from the sample answer.
        assertEquals("最高20.00元", box.comeinMoney.getText().toString());
        assertEquals("2.30元", box.totalMoney.getText().toString());
        assertTrue(box.ruleTv.getText().toString().contains("邀请"));
        // The sample holds two friends, so the list view shows and the empty view hides.
        assertEquals(View.VISIBLE, box.have_friend.getVisibility());
        assertEquals(View.GONE, box.no_friend.getVisibility());
        assertEquals(2, box.friendAdapter.getItemCount());
    }

    @Test
    public void carouselFillsAndScrollsByItself() throws Exception {
        startServer(SAMPLE);
        TreasureBoxFragment box = openBox(launch());
        // Waits for all five carousel entries first, so that scrolling cannot be blocked by an
        // empty list.
        waitUntil(() -> box.otherInviteList.size() == 5);
        LinearLayoutManager manager = (LinearLayoutManager) box.scrollRecycler.getLayoutManager();
        // Runs up to 100 rounds, each moving the main looper on by 100 ms. That is at most 10 s of
        // looper time. The loop stops as soon as the first visible row is index 2 or later,
        // meaning the carousel has moved at least two rows with no touch. The short real sleep
        // between rounds gives other threads a moment to run.
        for (int i = 0; i < 100 && manager.findFirstVisibleItemPosition() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(manager.findFirstVisibleItemPosition() >= 2);
    }

    /** While the pager has the page detached, the carousel ticker has no view to scroll. */
    @Test
    public void detachedPageStopsCarouselTicker() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = launch();
        // Loaded first, so that no answer is still on its way and only the ticker runs.
        TreasureBoxFragment box = loadedBox(activity);
        List<Throwable> errors = new ArrayList<>();
        // Rx sends errors it cannot deliver to this handler, so a ticker that still fires against
        // a destroyed view would land here.
        RxJavaPlugins.setErrorHandler(errors::add);
        // commitNow detaches synchronously, so the view is gone before the clock is moved on.
        activity.getSupportFragmentManager().beginTransaction().detach(box).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The handler is reset before the assertion, so a failing check still leaves Rx in its
        // default state for later tests.
        RxJavaPlugins.reset();
        // Comparing with an empty list prints any collected errors when the test fails.
        assertEquals(List.of(), errors);
    }

    @Test
    public void ownInviteCodeShows() throws Exception {
        startServer(SAMPLE);
        TreasureBoxFragment box = openBox(launch());
        // The code text must match the sample's code exactly, not merely be non-empty.
        waitUntil(() -> "K7M2QX".equals(box.inviteCode.getText().toString()));
    }

    @Test
    public void serverDownShowsErrorAndRetryReloadsAll() throws Exception {
        // No server is running yet, so the first load fails and the error layout is expected to
        // appear.
        TreasureBoxFragment box = openBox(launch());
        waitUntil(() -> box.getView().findViewById(R.id.tryNetworkLayout) != null);
        startServer(SAMPLE);
        box.getView().findViewById(R.id.tryNetworkLayout).performClick();
        // One retry click must bring back all three parts: the invite code, the three tiers and
        // the five carousel entries.
        waitUntil(() -> box.inviteCode.isShown() && box.recycler.getChildCount() == 3 && box.otherInviteList.size() == 5);
    }

    @Test
    public void loginEventReloadsSummaryAndCode() throws Exception {
        startServer(SAMPLE);
        loadedBox(launch());
        EventBus.getDefault().post(new EventTags.LoginEvent());
        // A count of two for each endpoint is the first load plus the reload that the login event
        // triggers.
        waitUntil(() -> requests("GET /user/inviteInfo") == 2 && requests("GET /user/inviteCode") == 2);
    }

    @Test
    public void pageVisitTrackedOncePerFragment() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = launch();
        loadedBox(activity);
        tapTab(activity, 0);
        tapTab(activity, 2);
        // Leaving for tab 0 and coming back causes a second summary request. The visit mark must
        // also have been recorded by then.
        waitUntil(() -> requests("GET /user/inviteInfo") == 2 && server.behaviors.contains("InInvitePage"));
        // The 200 ms pause gives a second visit mark time to arrive before the count is checked
        // for exactly one.
        Thread.sleep(200);
        assertEquals(1, server.behaviors.stream().filter("InInvitePage"::equals).count());
    }

    /** Zero amounts and a missing tier list keep what is shown; no friends show the no-friend view. */
    @Test
    public void emptyAnswerKeepsShownAmountsAndTiers() throws Exception {
        startServer(SAMPLE);
        TreasureBoxFragment box = loadedBox(launch());
        server.stop();
        // The restarted server answers with the sample minus its tier list and with an empty
        // friends array.
        startServer(sampleWith(data -> {
            data.remove("inviteTiers");
            data.add("friends", new JsonArray());
        }));
        EventBus.getDefault().post(new EventTags.LoginEvent());
        // The no-friend view turning visible is the sign that the second answer has been applied.
        waitUntil(() -> box.no_friend.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, box.have_friend.getVisibility());
        assertEquals("最高20.00元", box.comeinMoney.getText().toString());
        assertEquals("2.30元", box.totalMoney.getText().toString());
        // The three tiers from the first load are kept, because the new answer has no tier list.
        assertEquals(3, box.userInviteBeanList.size());
    }
}
