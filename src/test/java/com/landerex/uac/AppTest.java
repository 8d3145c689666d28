package com.landerex.uac;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.SyncData;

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
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
        // The device's zone, in which the screens show the server's times.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        data = File.createTempFile("uac-data", ".json");
        data.deleteOnExit();
        resetData(false);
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
        idle();
    }

    /** Runs what is queued on the main thread now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and runs what the click queued on the main thread. */
    protected static void click(View view) {
        view.performClick();
        idle();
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
        return findText(root, text) != null;
    }

    /** A shown TextView under root whose text is exactly this, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the device's active network (null: offline) and returns the one it had. */
    protected static NetworkInfo setNetwork(NetworkInfo network) {
        ConnectivityManager connectivity =
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        return before;
    }

    /** A sync time of the given minutes ago. */
    protected static SyncData syncedMinutesAgo(int minutes) {
        SyncData sync = new SyncData();
        sync.lastUpdateMilliseconds = System.currentTimeMillis() - minutes * 60000L;
        return sync;
    }

    /** Rewrites the stand-in server's data file; the server reads it again on the next request. */
    protected static void editData(Consumer<ObjectNode> edit) {
        try {
            ObjectMapper json = new ObjectMapper();
            ObjectNode root = (ObjectNode) json.readTree(data);
            edit.accept(root);
            json.writeValue(data, root);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the original data back, or an answer the server fails on (HTTP 500) when broken. */
    protected static void resetData(boolean broken) {
        try {
            if (broken) {
                Files.write(data.toPath(), "broken".getBytes());
            } else {
                Files.copy(Paths.get("stubs/apiserver/data.json"), data.toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
