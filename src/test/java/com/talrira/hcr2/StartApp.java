/*
 * Runs the app's start path under Robolectric by stepping the main looper 100 ms at a time for at
 * most 600 steps, one minute of looper time in all. After each step it handles the newest dialog
 * not yet seen, then follows any activity the current one started by building it from the recorded
 * intent. All calls to show share the shots counter, so saved files are numbered in the order
 * screens and dialogs were reached.
 */
package com.talrira.hcr2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.app.CustomMultiActionsDialog;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import stubs.server.StandInServers;

/**
 * The README's start command, not part of the tests: `mvn test -Dtest=StartApp`. Starts the stand-in
 * servers, then the app from its manifest (MyApp, the launcher MySplashActivity) and walks on as a
 * player would (accepts the privacy policy, plays without an account) until the game's AppActivity.
 * It prints each screen and dialog it reaches and saves a PNG of each in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartApp {

    private static final File SCREENS = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Incremented before use in the file name, so the first PNG is 01-; %02d pads to two digits,
     * and a hundredth file would get 100-.
     */
    private int shots;

    @BeforeClass
    public static void servers() throws Exception {
        StandInServers.start();
    }

    @Test
    public void start() throws Exception {
        MqttServiceBinding.install();
        // setup() runs create, start, post-create, resume and visible, so the decor view is
        // attached before show draws it.
        Activity current = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        show("screen " + current.getClass().getName(), current.getWindow().getDecorView());
        // getLatestDialog keeps returning the same dialog on later steps; add returning false for
        // it stops it being saved and clicked twice.
        Set<Dialog> seen = new HashSet<>();
        for (int i = 0; i < 600; i++) {
            // Runs every main-looper task due within the next 100 ms of Robolectric's clock,
            // delayed posts included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && seen.add(dialog)) {
                show("dialog " + dialog.getClass().getName(), dialog.getWindow().getDecorView());
                if (dialog instanceof PrivacyPolicyDialog) {
                    dialog.findViewById(R.id.my_pp_dialog_button_ok).performClick();
                } else if (dialog instanceof CustomMultiActionsDialog) {
                    ((CustomMultiActionsDialog) dialog).cancelBtn.performClick();
                }
            }
            // Pops the intent recorded by startActivity, so each start is followed once; an intent
            // without a component is dropped.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // Built from the started intent so its extras reach the new activity; the previous
                // activity is not finished here.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                show("screen " + current.getClass().getName(), current.getWindow().getDecorView());
                if (current instanceof AppActivity) {
                    System.out.println("reached the game's main activity");
                    return;
                }
            }
            // A real pause, unlike idleFor, which only moves Robolectric's clock; it gives threads
            // off the main looper time to post their results.
            Thread.sleep(20);
        }
        throw new AssertionError("stopped at " + current.getClass().getName());
    }

    /**
     * Renders the view into an ARGB_8888 bitmap and writes it as PNG. A view not yet laid out is
     * measured to at most 1280 by 768 pixels and laid out at that size; if a side is still zero,
     * only the label is printed.
     */
    private void show(String what, View view) throws Exception {
        System.out.println(what);
        if (view.getWidth() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(768, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        // For example 'dialog a.b.PrivacyPolicyDialog' with shots at 2 keeps the text after the
        // last dot and becomes 03-PrivacyPolicyDialog.png.
        File png = new File(SCREENS, String.format("%02d-%s.png", ++shots, what.substring(what.lastIndexOf('.') + 1)));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png.getPath());
    }
}
