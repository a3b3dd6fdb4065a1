package com.calrenor.paradise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.calrenor.paradise.base.BaseLazyFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches the app as the launcher does, against the backend stand-in on the configured port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String SAMPLE = "stubs/backend/sample.json";
    protected BackendServer server;
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    protected void startServer(String dataFile) throws IOException {
        server = BackendServer.start(dataFile, 8360);
    }

    @After
    public void tearDown() {
        // Runs what is still queued, such as ButterKnife's re-enabling of debounced clicks.
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.stop();
        }
        // Destroyed, so that no screen of this test still listens on EventBus in the next one.
        launched.forEach(controller -> controller.pause().stop().destroy());
    }

    protected MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launched.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return launched.get(launched.size() - 1).get();
    }

    /** Runs the main looper until the condition holds, as network answers arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the title of a tab. */
    protected static void tapTab(MainActivity activity, int index) {
        ViewGroup navigator = (ViewGroup) activity.magicIndicator.getChildAt(0);
        ((ViewGroup) navigator.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static BaseLazyFragment fragment(MainActivity activity, int index) {
        return activity.mFragments.get(index);
    }

    /** The view of a tab's page. */
    protected static View page(MainActivity activity, int index) {
        return fragment(activity, index).getView();
    }

    protected long requests(String request) {
        return server.requests.stream().filter(request::equals).count();
    }

    /** The sample data with a change, in a file of its own. */
    protected static String sampleWith(Consumer<JsonObject> change) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(SAMPLE))).getAsJsonObject();
        change.accept(data);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data.toString(), StandardCharsets.UTF_8);
        return file.getPath();
    }
}
