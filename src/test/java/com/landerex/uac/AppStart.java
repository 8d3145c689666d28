package com.landerex.uac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: the real UACApplication and the manifest's
 * launcher activity against the API server at -Duac.api.url (default: the stand-in on port 8080),
 * lets the first screen load and writes target/start-screen.png. With -Duac.push='{...}' it then
 * sends that payload as a push, opens the notification and writes target/push-screen.png.
 * Run it with mvn test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void pointAtServer() {
        if (System.getProperty("uac.api.url") == null) {
            System.setProperty("uac.api.url", "http://127.0.0.1:8080/api/");
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launch, "target/start-screen.png");

        String push = System.getProperty("uac.push");
        if (push != null) {
            OneSignal.postNotification(new JSONObject().put("data", new JSONObject(push)));
            // The host runs the extender service that the push stand-in started.
            Intent service = shadowOf(app).getNextStartedService();
            Robolectric.buildIntentService(activityOrServiceClass(service, IntentService.class), service)
                    .create().handleIntent();
            NotificationManager manager =
                    (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            System.out.println("Notification: " + notification.extras.get(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.get(Notification.EXTRA_TEXT));
            notification.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records a started task's screens from the top down.
            Intent top = shadowOf(app).getNextStartedActivity();
            show(top, "target/push-screen.png");
        }
    }

    private static Activity show(Intent intent, String path) throws Exception {
        Activity activity = Robolectric.buildActivity(activityOrServiceClass(intent, Activity.class), intent)
                .setup().get();
        // Lets the network answers and the images arrive, and the one-time tutorials run.
        long end = SystemClock.uptimeMillis() + 4000;
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": "
                + file.getAbsolutePath());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> activityOrServiceClass(Intent intent, Class<T> type)
            throws ClassNotFoundException {
        return (Class<? extends T>) Class.forName(intent.getComponent().getClassName());
    }
}
