/*
 * Robolectric tests of the launched main screen and the base-screen behaviour it inherits:
 * start-up values, the tabs and their header, the locked pager, the two-step back exit, the
 * loading and error views, and lazy tab loading. Network tests start the local backend first and
 * poll its request log with waitUntil, because answers arrive on other threads.
 */
package com.calrenor.paradise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrenor.paradise.application.MyApplication;
import com.calrenor.paradise.base.BaseActivity;
import com.calrenor.paradise.mine.MineActivity;
import com.calrenor.paradise.util.ClickUtil;
import com.calrenor.paradise.util.SharedPreferencedUtils;
import com.calrenor.paradise.view.dialog.DialogLoadingProgress;
import com.mob.MobSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {
    @Test
    public void appStartReadsChannelAndVersion() throws Exception {
        MainActivity activity = launch();
        MyApplication app = MyApplication.getInstance();
        assertEquals("YOUR_WZ_CHANNEL_ID", app.channel);
        assertEquals("2.0.0", MyApplication.getVersion(activity));
        assertEquals(app, MobSDK.getContext());

        // Rewriting the package metadata to an "unknown" channel and reading it again shows that
        // such a value does not replace the channel already held.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "unknown");
        app.getChannel();
        assertEquals("YOUR_WZ_CHANNEL_ID", app.channel);
    }

    @Test
    public void titleTapShowsPageAndHeaderFollows() {
        MainActivity activity = launch();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        int[] backgrounds = {R.mipmap.home_top_bg, R.mipmap.red_top_bg, R.mipmap.box_top_bg};
        String[] names = {"赏金任务", "定时红包", "万元宝箱"};
        // Pages run from last to first, so each tap moves to a page other than the one just shown.
        for (int page : new int[]{2, 1, 0}) {
            tapTab(activity, page);
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertEquals(backgrounds[page], shadowOf(activity.toLayout.getBackground()).getCreatedFromResId());
            for (int i = 0; i < 3; i++) {
                View title = ((ViewGroup) ((ViewGroup) activity.magicIndicator.getChildAt(0)).getChildAt(0)).getChildAt(i);
                TextView text = title.findViewById(R.id.title);
                assertEquals(names[i], text.getText().toString());
                // Only the selected title is bold with a visible indicator; the others are normal
                // with an invisible one, which keeps their layout space.
                assertEquals(Typeface.defaultFromStyle(i == page ? Typeface.BOLD : Typeface.NORMAL), text.getTypeface());
                assertEquals(i == page ? View.VISIBLE : View.INVISIBLE, title.findViewById(R.id.selectIndicatorView).getVisibility());
            }
        }
    }

    @Test
    public void pagerIgnoresSwipes() {
        MainActivity activity = launch();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0);
        // Both handlers refuse a touch right after launch, which shows the main screen turns
        // swiping off; once it is enabled, the same down event is handled.
        assertFalse(activity.viewPager.onInterceptTouchEvent(down));
        assertFalse(activity.viewPager.onTouchEvent(down));
        activity.viewPager.setScroll(true);
        assertTrue(activity.viewPager.onTouchEvent(down));
    }

    @Test
    public void headerOpensMinePageWithStoredUser() {
        MainActivity activity = launch();
        activity.toLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), started.getComponent().getClassName());

        // A mine page built before anything is stored shows the default avatar.
        MineActivity empty = Robolectric.buildActivity(MineActivity.class, started).setup().get();
        assertEquals(R.mipmap.head_default, shadowOf(((android.widget.ImageView) empty.findViewById(R.id.mineIcon)).getDrawable()).getCreatedFromResId());

        // The nickname is read when the page is set up, so a second page built after storing it
        // shows the name.
        SharedPreferencedUtils.setString(activity, SharedPreferencedUtils.USER_NICKNAME, "小明");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, started).setup().get();
        assertEquals("小明", ((TextView) mine.findViewById(R.id.mineName)).getText().toString());
    }

    @Test
    public void doubleBackWithinTwoSecondsFinishesAll() throws Exception {
        MainActivity activity = launch();
        BaseActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // A first back press only shows a toast and keeps the screen open.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Waiting past two seconds makes the next press count as a first press again: a second
        // toast and no finish.
        Thread.sleep(2100);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // A press within two seconds of the previous one finishes the main screen and the
        // separately built mine page too.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void baseScreensLoadingAndNetworkError() {
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.baseLayout) != null && activity.findViewById(R.id.toLayout) != null);
        activity.showLoading();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLoadingProgress);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.cancelLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        boolean[] retried = {false};
        // setNetworkError swaps the page content for a retry view, so the header is gone until
        // setContentLayout brings it back; tapping retry runs the given callback.
        activity.setNetworkError(() -> retried[0] = true);
        assertNull(activity.findViewById(R.id.toLayout));
        activity.findViewById(R.id.tryNetworkLayout).performClick();
        assertTrue(retried[0]);
        activity.setContentLayout();
        assertTrue(activity.findViewById(R.id.toLayout) != null);

        Bundle bundle = new Bundle();
        bundle.putString("from", "home");
        activity.homeFragment.startActivity(MineActivity.class, bundle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("home", started.getStringExtra("from"));
    }

    @Test
    public void lazyTabsLoadOnceAndCoerceEachTime() throws Exception {
        startServer(SAMPLE);
        MainActivity activity = launch();
        // Launch requests the first tab's data once, while the other tabs make no requests until
        // they are opened.
        waitUntil(() -> requests("GET /home/index") == 1);
        assertEquals(0, requests("GET /hoursreward/info"));
        assertEquals(0, requests("GET /user/inviteCode"));
        for (int round = 1; round <= 2; round++) {
            tapTab(activity, 2);
            int expected = round;
            // Each visit to the third tab asks for its invite info again, so the count equals the
            // round number.
            waitUntil(() -> requests("GET /user/inviteInfo") == expected);
            tapTab(activity, 0);
        }
        // That tab's other requests, and the first tab's data, are made only once across both
        // visits.
        waitUntil(() -> requests("GET /user/inviteCode") == 1);
        assertEquals(1, requests("GET /user/otherInvite"));
        assertEquals(1, requests("GET /home/index"));
    }

    @Test
    public void clickUtilRefusesQuickSecondClick() throws Exception {
        // ClickUtil keeps its last click in static state shared across tests, so waiting past its
        // 500 ms gap lets the first call pass whatever ran before it.
        Thread.sleep(600);
        assertTrue(ClickUtil.onClick());
        assertFalse(ClickUtil.onClick());
        Thread.sleep(600);
        assertTrue(ClickUtil.onClick());
    }
}
