package com.torvivan.android.jobenterprise.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.WelcomeActivity_;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Walks the AA generation's screens the way the app opens them. */
public final class AaFlow {
    private AaFlow() {
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run until the condition holds (requests answer on their own threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle(50);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the view tree shows the text. */
    public static void awaitText(final View root, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(root).contains(text);
            }
        });
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Opens the screen the activity started last; it must be of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        idle(0);
        return opened;
    }

    /** The launcher screen, then the home it opens after its 2 s. */
    public static HomeActivity_ openHome() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        idle(2000);
        return follow(welcome, HomeActivity_.class);
    }

    /** Home, then its "mine" tab. */
    public static HomeActivity_ openMine() {
        HomeActivity_ home = openHome();
        home.findViewById(R.id.my_btn).performClick();
        idle(0);
        return home;
    }

    /** Home -> mine -> the login screen its company row opens. */
    public static LoginActivity_ openLogin() {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.comInfo_layout).performClick();
        return follow(home, LoginActivity_.class);
    }
}
