package com.landerex.uac;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.landerex.uac.app.UACApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app: each test class gets its own stand-in API server on a copy
 * of stubs/apiserver/data.json (tests may edit the copy), and the app is pointed at it before
 * Robolectric creates UACApplication.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;
    protected static File data;

    @BeforeClass
    public static void startServer() throws IOException {
        data = File.createTempFile("uac-data", ".json");
        data.deleteOnExit();
        Files.copy(Paths.get("stubs/apiserver/data.json"), data.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        server = ApiServer.start(data, 0);
        System.setProperty("uac.api.url", "http://127.0.0.1:" + server.port() + "/api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        new File(data.getPath() + ".emails.log").delete();
    }

    /**
     * Runs what a test left queued on the main thread, such as ButterKnife re-enabling clicks
     * (a static flag) after the debounce of the last click.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static UACApplication app() {
        return (UACApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds: answers from the server arrive on real
     * threads and are handed to the main thread.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether a shown TextView under root holds exactly this text. */
    protected static boolean showsText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
