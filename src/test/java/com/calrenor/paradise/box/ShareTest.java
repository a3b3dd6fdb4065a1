/*
 * Robolectric tests of the treasure box's invite sharing: the share popup, its copy, WeChat and
 * poster buttons, code copying and the service button, and how these buttons behave before the
 * invite code loads. Most tests start the local backend, open the box tab and wait for its data.
 */
package com.calrenor.paradise.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.calrenor.paradise.AppTestBase;
import com.calrenor.paradise.MainActivity;
import com.calrenor.paradise.R;
import com.calrenor.paradise.view.dialog.DialogSavePic;
import com.calrenor.paradise.view.popuwindow.SharePw;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends AppTestBase {
    /**
     * Kept as a field because clipboard() reads the clipboard through it.
     */
    private MainActivity activity;

    private TreasureBoxFragment loadedBox() throws Exception {
        startServer(SAMPLE);
        activity = launch();
        TreasureBoxFragment box = TreasureBoxFragmentTest.openBox(activity);
        // Waits for all three loads that sharing depends on: three tier rows, the invite code and
        // at least one friend.
        waitUntil(() -> box.recycler.getChildCount() == 3 && box.inviteCodeBean != null && box.friendRecycler.getChildCount() > 0);
        return box;
    }

    private static void tap(SharePw sharePw, int id) {
        sharePw.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clipboard() {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shareButtonTierAndFriendOpenOnePopup() throws Exception {
        TreasureBoxFragment box = loadedBox();
        box.shareLayout.performClick();
        SharePw sharePw = box.sharePw;
        assertTrue(sharePw.isShowing());
        assertEquals("邀请码：K7M2QX", ((TextView) sharePw.getContentView().findViewById(R.id.shareCode)).getText().toString());
        // The share button also reports ClickInviteBtn to the backend; the report arrives from
        // another thread, hence the wait.
        waitUntil(() -> server.behaviors.contains("ClickInviteBtn"));

        sharePw.dismiss();
        box.recycler.getChildAt(1).performClick();
        assertTrue(sharePw.isShowing());
        sharePw.dismiss();
        box.friendRecycler.getChildAt(0).findViewById(R.id.callFriend).performClick();
        assertTrue(sharePw.isShowing());
        // The tier row and the friend's call button reopen the same popup instance rather than
        // building a new one.
        assertSame(sharePw, box.sharePw);
        // The pause gives any further report time to arrive; a count of one shows that only the
        // share button reported the click.
        Thread.sleep(200);
        assertEquals(1, server.behaviors.stream().filter("ClickInviteBtn"::equals).count());
    }

    @Test
    public void wechatShareGoesThroughShareSdk() throws Exception {
        TreasureBoxFragment box = loadedBox();
        box.shareLayout.performClick();
        tap(box.sharePw, R.id.shareWx);
        // The WeChat button closes the popup, and the share result is logged under the ShareLogin
        // tag.
        assertFalse(box.sharePw.isShowing());
        assertTrue(ShadowLog.getLogsForTag("ShareLogin").stream().anyMatch(log -> log.msg.contains("分享成功")));
    }

    @Test
    public void copyLinkCopyCodeAndContactService() throws Exception {
        TreasureBoxFragment box = loadedBox();
        box.shareLayout.performClick();
        tap(box.sharePw, R.id.shareCopy);
        // Copy puts the invite URL with the code on the clipboard, shows a toast and closes the
        // popup.
        assertEquals("http://127.0.0.1:8360/invite?code=K7M2QX", clipboard());
        assertEquals("复制成功，快去邀请好友吧", ShadowToast.getTextOfLatestToast());
        assertFalse(box.sharePw.isShowing());

        box.getView().findViewById(R.id.copyCode).performClick();
        assertEquals("K7M2QX", clipboard());
        // Idling runs the queued re-enabling of ButterKnife's debounced clicks, so the debounce
        // does not swallow the service button's click.
        shadowOf(Looper.getMainLooper()).idle();
        box.call_service.performClick();
        assertEquals("联系客服", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterSavesToGallery() throws Exception {
        TreasureBoxFragment box = loadedBox();
        box.shareLayout.performClick();
        tap(box.sharePw, R.id.shareFace);
        DialogSavePic dialog = (DialogSavePic) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.savePic).performClick();
        // The poster is downloaded on another thread before saving, so the test polls for the
        // result toast and then finds exactly one file in Pictures.
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertEquals(1, pictures.list().length);
    }

    @Test
    public void posterSaveFailsWhenPicturesCanNotBeWritten() throws Exception {
        TreasureBoxFragment box = loadedBox();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.delete());
        // A folder that takes no new files, not even from root.
        Files.createSymbolicLink(pictures.toPath(), Path.of("/proc"));
        // Pictures now links to /proc, an existing directory, so saveImageToGallery skips mkdirs
        // and fails when opening the file.
        box.shareLayout.performClick();
        tap(box.sharePw, R.id.shareFace);
        ShadowDialog.getLatestDialog().findViewById(R.id.savePic).performClick();
        waitUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void beforeCodeLoadsCopyShareAndPosterDoNothing() {
        activity = launch();
        TreasureBoxFragment box = TreasureBoxFragmentTest.openBox(activity);
        // No backend is started, so the box ends on the network-error view and no invite code
        // loads.
        waitUntil(() -> box.getView().findViewById(R.id.tryNetworkLayout) != null);
        box.getSharePw(activity);
        tap(box.sharePw, R.id.shareCopy);
        // Copy does nothing, not even closing the popup; the poster button opens no dialog, and
        // WeChat shows no toast and writes no log.
        assertTrue(box.sharePw.isShowing());
        tap(box.sharePw, R.id.shareFace);
        assertNull(ShadowDialog.getLatestDialog());
        tap(box.sharePw, R.id.shareWx);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("ShareLogin").isEmpty());
    }
}
