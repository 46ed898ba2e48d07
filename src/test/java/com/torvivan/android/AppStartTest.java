/*
 * Runs each launcher activity under Robolectric with the server rule active, follows the
 * activities it starts on its own, and prints the texts on the screen where it ends. The test
 * fails only if that screen is finishing. Class names are loaded by reflection, so a class missing
 * from the build fails at run time.
 */
package com.torvivan.android;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: starts the server stand-in, launches a launcher activity as the host does, follows the
 * screens it opens by itself, and prints the visible texts of the screen that comes up.
 * {@code -Dlauncher=<activity class>} picks one start; without it both starts run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static final String AA_START = "com.torvivan.android.jobenterprise.login.ctrl.WelcomeActivity_";
    static final String MVP_START = "com.torvivan.android.jobenterprise.view.home.WelcomeActivity";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void startsShowTheirFirstScreen() throws Exception {
        String launcher = System.getProperty("launcher");
        // A missing or empty launcher property runs both constants in order.
        for (String start : launcher == null || launcher.isEmpty() ? new String[]{AA_START, MVP_START} : new String[]{launcher}) {
            Activity screen = start(start);
            System.out.println("== " + start + " -> " + screen.getClass().getName());
            for (String text : visibleTexts(screen)) {
                System.out.println(text);
            }
            assertFalse(start + " ends on a closed screen", screen.isFinishing());
        }
    }

    /** Launches the activity and follows the activities it starts by itself (splash, welcome) for a few seconds. */
    static Activity start(String className) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        // setup drives the activity through create, start and resume so that its views exist.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // At most five hops. Each hop idles the main looper 30 times by 100 ms, about 3 s of
        // looper time, with 20 ms real sleeps that give background threads time to post back.
        for (int hop = 0; hop < 5; hop++) {
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // Takes the next start request off the queue; if there is none, the chain has stopped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The started intent itself is passed on, so its extras reach the next screen.
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
        }
        // Runs anything the last screen posted before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too; texts come out trimmed, in depth-first view
        // order, with blanks left out.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
