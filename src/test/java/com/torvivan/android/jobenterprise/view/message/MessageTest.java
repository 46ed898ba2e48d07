/*
 * Tests the message centre reached from the Mine tab and the system message list it leads to. It
 * checks both screen contents and the read flags kept in the server rule's store. Each test logs
 * in, opens the centre and waits for its messages. From there it opens the system list, marks
 * everything read, watches rows as they are first attached, or adds a message beforehand to check
 * how two-part content is shown. JUnit creates a new test object, and so a new rule instance, for
 * each test method.
 */
package com.torvivan.android.jobenterprise.view.message;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Job 5: the message centre, the system messages, one message opened; the list is marked read on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void systemMessageOpensAndIsMarkedRead() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.fl_msg);
        MessageActivity centre = follow(MessageActivity.class);
        RecyclerView all = centre.findViewById(R.id.recyclerview);
        // The seeded store holds four messages for the centre, and polling the adapter count
        // covers the asynchronous load.
        waitFor("messages", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 4);

        // The system tag opens the list of that category.
        click(centre.getWindow().getDecorView(), R.id.tv_system);
        MessageListActivity system = follow(MessageListActivity.class);
        RecyclerView list = system.findViewById(R.id.recyclerview);
        // Two system messages are expected once the list screen has laid out its rows.
        waitFor("system messages", () -> list.getAdapter() != null && list.getChildCount() == 2);
        // Every stored message with entTab 3 must end up with isRead 1. Both fields pass through
        // String.valueOf, so numbers and strings compare alike.
        waitFor("marked read", () -> {
            for (Map<String, Object> m : server.store().table("mvpMessages")) {
                if ("3".equals(String.valueOf(m.get("entTab"))) && !"1".equals(String.valueOf(m.get("isRead")))) return false;
            }
            return true;
        });
        View first = list.getChildAt(0);
        assertEquals("认证审核结果", text(first, R.id.tv_user_name));
        // Clicking the first row opens the detail screen with that message's content.
        first.performClick();
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        assertEquals("您的企业认证已审核通过", text(detail.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void readPointShowsUnreadUntilAllMarkedRead() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.fl_msg);
        MessageActivity centre = follow(MessageActivity.class);
        RecyclerView all = centre.findViewById(R.id.recyclerview);
        // The extra child-count check waits until at least three rows are laid out, because the
        // third row is read below.
        waitFor("messages", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 4 && all.getChildCount() > 2);
        // newest first: 8007 unread, 8009 (third) read
        assertEquals(View.VISIBLE, all.getChildAt(0).findViewById(R.id.iv_read_point).getVisibility());
        assertEquals(View.GONE, all.getChildAt(2).findViewById(R.id.iv_read_point).getVisibility());
        // The mark-read tag updates the whole list, and the first row's dot is polled until it is
        // gone.
        click(centre.getWindow().getDecorView(), R.id.tv_tag_read);
        waitFor("all marked read", () -> all.getChildAt(0).findViewById(R.id.iv_read_point).getVisibility() == View.GONE);
    }

    @Test
    public void categoryListShowsUnreadPointUntilMarkedRead() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.fl_msg);
        MessageActivity centre = follow(MessageActivity.class);
        RecyclerView all = centre.findViewById(R.id.recyclerview);
        waitFor("messages", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 4);
        click(centre.getWindow().getDecorView(), R.id.tv_system);
        // opened by hand to watch the rows as first drawn: the list is marked read as soon as it loads
        MessageListActivity system = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = system.findViewById(R.id.recyclerview);
        // Records each row's read-dot visibility at the moment it is attached, which captures the
        // rows as first drawn before they are redrawn as read.
        List<Integer> drawn = new ArrayList<>();
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                drawn.add(row.findViewById(R.id.iv_read_point).getVisibility());
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        // The wait needs at least two recorded attachments and the second row's dot gone. Together
        // these show the list was drawn once and then updated after being marked read.
        settle();
        waitFor("marked read", () -> drawn.size() >= 2 && list.getChildCount() == 2
                && list.getChildAt(1).findViewById(R.id.iv_read_point).getVisibility() == View.GONE);
        // 8009 read, 8010 unread
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), drawn.subList(0, 2));
    }

    @Test
    public void noticeInTwoPartsIsListed() {
        // The copy starts from an existing message, so the new row keeps that message's other
        // fields. The id is removed so the inserted row is not stored as message 8010 again.
        Map<String, Object> notice = new java.util.HashMap<String, Object>(server.store().byId("mvpMessages", 8010));
        notice.remove("id");
        // The content has a second part after the semicolon, and only the text before it should
        // appear as the remark.
        notice.put("content", "您发布的职位已通过审核;job_info");
        // The send time is set so the notice sorts first in both lists, which are read at row 0
        // below.
        notice.put("sendTime", 1765900000000L);
        server.store().insert("mvpMessages", notice);

        MainActivity main = loginToMain();
        click(mineTab(main), R.id.fl_msg);
        MessageActivity centre = follow(MessageActivity.class);
        RecyclerView all = centre.findViewById(R.id.recyclerview);
        // Five messages are expected now: the four seeded plus the inserted one.
        waitFor("messages", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 5 && all.getChildCount() > 0);
        assertEquals("您发布的职位已通过审核", text(all.getChildAt(0), R.id.tv_remark));
        // and among the system messages
        click(centre.getWindow().getDecorView(), R.id.tv_system);
        MessageListActivity system = follow(MessageListActivity.class);
        RecyclerView list = system.findViewById(R.id.recyclerview);
        // The system list grows from two to three rows with the added notice, which must head it.
        waitFor("system messages", () -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("您发布的职位已通过审核", text(list.getChildAt(0), R.id.tv_remark));
    }
}
