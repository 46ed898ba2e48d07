/*
 * Checks the message tab and the screens it opens after a login and a started GetMsgCountService.
 * Setup logs in, starts the service, opens the tab and waits for one known message text. Each test
 * then clicks a row or button, follows the activity that was started, and polls the server's store
 * until the record it should change shows the new value. The read helper builds these polls from a
 * message id, and the service is destroyed after each test.
 */
package com.torvivan.android.jobenterprise.home.position;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.startMsgService;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.employ.ctrl.EmployFeedbackActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.InterviewFeedbackActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.MyMessageActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.StudentGroupSeeMeActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.TalkAndFairVerifyListActivity_;
import com.torvivan.android.jobenterprise.msg.ctrl.WhoSeeMeActivity_;
import com.torvivan.android.jobenterprise.msg.service.GetMsgCountService;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;

/** Messages, behind the cipher: the service's poll fills the app's store; the tab and its lists read it. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by messageTab before each test and used by the tests that click the home activity's tab
     * buttons.
     */
    HomeActivity_ home;
    /**
     * Kept so logOut can destroy the service that startMsgService began.
     */
    ServiceController<GetMsgCountService> service;

    /** Logged in, the first poll done, the message tab open. */
    @Before
    public void messageTab() throws Exception {
        // Starts from no stored login, so loginBehindCipher logs in afresh.
        LoginCmd.clearSession(true);
        home = loginBehindCipher();
        // Started before the tab is shown. The awaitText below is what waits for the poll's result
        // to reach the screen.
        service = startMsgService(home);
        home.findViewById(R.id.msg_btn).performClick();
        // Searches the whole window, not just the fragment, so each test begins with the message
        // list already loaded.
        awaitText(home.getWindow().getDecorView(), "张晓雨查看了您的单位信息");
    }

    @After
    public void logOut() {
        // Destroys the service so its polling does not carry on past the test. The stored login is
        // not cleared here.
        service.destroy();
    }

    /**
     * Builds a poll for await that is true once the store's message with this id has a read field
     * equal to Boolean.TRUE. A missing field or any other value keeps it false.
     */
    Callable<Boolean> read(final long id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Boolean.TRUE.equals(server.store().byId("messages", id).get("read"));
            }
        };
    }

    /** The tab lists the messages; the interview reply opens the interview feedback, is marked read, and the interview is set as held. */
    @Test
    public void messageTabListsTheMessagesAndMarksOneRead() throws Exception {
        // Takes the second support fragment as the message tab, so this depends on the order in
        // which the home activity added its fragments.
        MessageFragment tab = (MessageFragment) home.getSupportFragmentManager().getFragments().get(1);
        int reply = -1;
        // Picks the last message of type 2. If there is none, reply stays -1 and getView receives
        // an invalid position.
        for (int i = 0; i < tab.msgAdapter.getCount(); i++) {
            if (((MsgTable) tab.msgAdapter.getItem(i)).getMessageTypeId() == 2) reply = i;
        }
        // Builds the row through the adapter with no recycled view and clicks it directly, without
        // scrolling a ListView.
        View row = tab.msgAdapter.getView(reply, null, tab.msgListView);
        assertEquals("面试回复", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        InterviewFeedbackActivity_ feedback = follow(home, InterviewFeedbackActivity_.class);
        awaitText(feedback.getWindow().getDecorView(), "测试工程师");
        // Waits for message 504, the reply just opened, to be marked read on the server.
        await(read(504));
        // the student agreed: the company records the interview as held
        feedback.findViewById(R.id.setInterview).performClick();
        // Compares the state as text, so the check passes whether the store holds 2 as an Integer,
        // a Long or a String.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "2".equals(String.valueOf(server.store().byId("interviews", 702).get("state")));
            }
        });
    }

    /** The employ reply opens the employ feedback with the server's notice (job, entry address). */
    @Test
    public void employReplyOpensTheEmployFeedback() throws Exception {
        MessageFragment tab = (MessageFragment) home.getSupportFragmentManager().getFragments().get(1);
        int reply = -1;
        for (int i = 0; i < tab.msgAdapter.getCount(); i++) {
            // Type 3 picks the employ reply, the way type 2 picked the interview reply above.
            if (((MsgTable) tab.msgAdapter.getItem(i)).getMessageTypeId() == 3) reply = i;
        }
        tab.msgAdapter.getView(reply, null, tab.msgListView).performClick();
        EmployFeedbackActivity_ feedback = follow(home, EmployFeedbackActivity_.class);
        // Reads the expected entry address from employ record 801 in the store, so the check
        // follows the server's data.
        awaitText(feedback.getWindow().getDecorView(), (String) server.store().byId("employs", 801).get("entryAddr"));
        awaitText(feedback.getWindow().getDecorView(), "Android开发工程师");
        await(read(505));
    }

    /** Who has seen me: the visitor's name; the student seen twice opens her visits; a visit is marked read. */
    @Test
    public void whoSawMeOpensTheStudentsGroup() throws Exception {
        home.findViewById(R.id.whoSeeMeGroup).performClick();
        WhoSeeMeActivity_ seeMe = follow(home, WhoSeeMeActivity_.class);
        ListView list = (ListView) seeMe.findViewById(R.id.result_list);
        // Row 0 must be 张晓雨, so the assertion depends on the order in which the server lists
        // visitors.
        View row = seeMe.adapter.getView(0, null, list);
        assertEquals("张晓雨", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        StudentGroupSeeMeActivity_ group = follow(seeMe, StudentGroupSeeMeActivity_.class);
        assertEquals("张晓雨", ((TextView) group.findViewById(R.id.headTitle)).getText().toString());
        // Two rows are the student's two visits. Clicking the second one is what must mark message
        // 508 read.
        assertEquals(2, group.adapter.getCount());
        group.adapter.getView(1, null, (ListView) group.findViewById(R.id.result_list)).performClick();
        await(read(508));
    }

    /** The talk and fair verification list shows the fair's audit by the fair's name and marks it read. */
    @Test
    public void verifyListShowsTheFairAudit() throws Exception {
        home.findViewById(R.id.verify).performClick();
        TalkAndFairVerifyListActivity_ verify = follow(home, TalkAndFairVerifyListActivity_.class);
        View row = verify.adapter.getView(0, null, (ListView) verify.findViewById(R.id.listView));
        // Pins down that the row shows the fair's name rather than the message text.
        assertEquals("招聘会2025秋季IT专场招聘会", ((TextView) row.findViewById(R.id.item_content)).getText().toString());
        row.performClick();
        await(read(506));
    }

    /** Nothing in the app opens MyMessageActivity: started logged in, it lists the subscribed types and their mails. */
    @Test
    public void myMessagesListTheSubscribedTypesAndTheirMails() throws Exception {
        // setup() runs the activity through create, start and resume. It relies on the login made
        // in messageTab.
        final MyMessageActivity_ mine = Robolectric.buildActivity(MyMessageActivity_.class).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // adapter can still be null while the activity loads, so it is checked before
                // getCount.
                return mine.adapter != null && mine.adapter.getCount() > 0;
            }
        });
        ListView types = (ListView) mine.findViewById(R.id.typeListView);
        // The type list needs exactly one row for each subscription the store holds for company 1.
        assertEquals(server.store().where("msgSubscribes", "comId", 1).size(), types.getAdapter().getCount());
        View mail = mine.adapter.getView(0, null, (ListView) mine.findViewById(R.id.msgListView));
        // The mail row shows its fields joined by semicolons as a single text.
        assertEquals("102;新简历投递;张晓雨投递了产品运营", ((TextView) mail.findViewById(R.id.msgContent)).getText().toString());
    }
}
