package com.torvivan.android.jobenterprise.view.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.WelcomeActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.MineFragment;
import com.torvivan.android.jobenterprise.view.user.AccountLoginFragment;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drives the MVP screens under Robolectric against the server stand-in: the app's requests run on real
 * threads, their answers come back on the main looper, so waiting means idling that looper.
 */
public final class AppFlow {

    /** What the server stand-in logs (SMS codes are only logged: the gateway can't be had). */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }
        }, true));
    }

    private AppFlow() {
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /** Lets pending requests and posted work finish. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity the app started last must be of this type: it is created and shown. */
    public static <A extends Activity> A follow(Class<A> type) {
        // the start may still wait for a server answer
        waitFor("a started activity", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // pickers answered in place (shadow receiveResult) stay in the queue: skip them
        while (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().startsWith("com.zhihu.matisse.")) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity started (expected " + type.getSimpleName() + ")", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Name of the activity the app started last, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Fragment of this type in the activity (or its child fragments). */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        // ButterKnife's debouncing listener drops clicks until its posted re-enable has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All texts of the dialog shown last. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        StringBuilder b = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), b);
        return b.toString();
    }

    /** The row of the list at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The list views under this view, in layout order. */
    public static List<ListView> lists(View v) {
        List<ListView> out = new ArrayList<>();
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The first view of this type under this view, or null. */
    public static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view under this view that shows this text, or null. */
    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All texts under this view (list rows and headers included). */
    public static String screenText(View root) {
        StringBuilder b = new StringBuilder();
        texts(root, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /**
     * From the start screen (guide already seen) through account login of the seeded account to the main screen.
     */
    public static MainActivity loginToMain() {
        SPUtils.getInstance().put(WelcomeActivity.KEY_GUIDE_SHOWN, true);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        final LoginActivity login = follow(LoginActivity.class);
        View form = fragment(login, AccountLoginFragment.class).getView();
        type(form, R.id.et_username, "hr_demo");
        type(form, R.id.et_password, "Demo1234");
        click(form, R.id.bt_login);
        waitFor("login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return follow(MainActivity.class);
    }

    /** Opens the Mine tab and returns its view. */
    public static View mineTab(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.rb_mine);
        settle();
        return fragment(main, MineFragment.class).getView();
    }

    /** Codes the server stand-in logged so far for this mobile/e-mail, oldest first. */
    private static java.util.List<String> codes(String to) {
        String log;
        synchronized (LOG) {
            log = new String(LOG.toByteArray());
        }
        Matcher m = Pattern.compile("SMS to " + Pattern.quote(to) + ": verification code (\\d+)").matcher(log);
        java.util.List<String> codes = new java.util.ArrayList<>();
        while (m.find()) codes.add(m.group(1));
        return codes;
    }

    /** Clicks the send-code view and returns the code the server stand-in logged for it. */
    public static String sendCode(View root, int sendId, final String to) {
        final int before = codes(to).size();
        click(root, sendId);
        waitFor("code for " + to, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return codes(to).size() > before;
            }
        });
        java.util.List<String> all = codes(to);
        return all.get(all.size() - 1);
    }

    /**
     * Employ tab -> the invite list's filter (it pops up once the invites have come); returns the popup's view.
     * Drops the for-result starts of the way here, so the next one is the filter's.
     */
    public static View inviteFilter(MainActivity main) {
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // screens the way here started
        }
        click(main.getWindow().getDecorView(), R.id.rb_employ);
        settle();
        final View invites = fragment(main, com.torvivan.android.jobenterprise.view.home.fragment.InviteDeliveryFragment.class).getView();
        waitFor("the invite filter", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                invites.findViewById(R.id.flDropFilter).performClick();
                android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Mine -> my fairs -> the fair of this title (an approved sign-up) -> its on-site screen, loaded. */
    public static com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity fairSite(MainActivity main, final String title) {
        click(mineTab(main), R.id.tv_item_05);
        com.torvivan.android.jobenterprise.view.fair.MyFairListActivity mine =
                follow(com.torvivan.android.jobenterprise.view.fair.MyFairListActivity.class);
        final android.support.v7.widget.RecyclerView list = mine.findViewById(R.id.recyclerview);
        final View[] row = new View[1];
        waitFor("my fair " + title, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.tv_title);
                    if (name != null && title.equals(name.getText().toString())) row[0] = list.getChildAt(i);
                }
                return row[0] != null;
            }
        });
        row[0].performClick();
        final com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity site =
                follow(com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity.class);
        waitFor("the fair site", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(site.getWindow().getDecorView(), R.id.tv_title).startsWith(title + "（");
            }
        });
        return site;
    }
}
