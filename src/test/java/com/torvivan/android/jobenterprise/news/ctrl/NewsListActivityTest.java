/*
 * Tests that the news and policy lists, and the fair detail, show the server's data. They build
 * the generated activities with Robolectric and check them against the records in the ServerRule's
 * store. Each list test waits for rows, inflates one row through the adapter and clicks it.
 * AaFlow.follow then builds the detail screen from the intent the row started, and the test
 * compares its title, title bar and view count with the matching store record. Neither fair test
 * uses a list: each builds an ScFair from store record 403 by hand and passes it in the "content"
 * extra.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.po.ScFair;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.FairsDetailActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.NewsDetailActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.PolicyDetailActivity_;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * News and policies. Nothing in the app opens these lists, so the tests start them; their rows open the details.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule, and
     * its store() is where the expected values come from.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Rows arrive asynchronously, so this polls through AaFlow.await until the adapter holds at
     * least one row. The null check must come first: calling getCount on a still-unset adapter
     * would throw.
     */
    static void awaitRows(final SwipeLayoutActivity list) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapter != null && list.adapter.getCount() > 0;
            }
        });
    }

    @Test
    public void newsListOpensANews() throws Exception {
        // setup() drives the activity through create, start and resume, so its view tree exists
        // before findViewById is called.
        NewsListActivity_ list = Robolectric.buildActivity(NewsListActivity_.class).setup().get();
        awaitRows(list);
        // top news first, then the newest
        assertEquals(server.store().table("scNews").size(), list.adapter.getCount());
        // A null convertView makes the adapter inflate a fresh row. Passing the real result_list
        // as parent lets the row's layout parameters resolve against the list.
        View row = list.adapter.getView(0, null, (ListView) list.findViewById(R.id.result_list));
        assertEquals("高校毕业生就业数据发布", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // follow asserts that the started intent targets NewsDetailActivity_, then builds the
        // detail from that same intent, so the detail sees whatever extras the row put there.
        row.findViewById(R.id.news_layout).performClick();
        NewsDetailActivity_ detail = follow(list, NewsDetailActivity_.class);
        assertEquals("高校毕业生就业数据发布", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("资讯详细", ((TextView) detail.findViewById(R.id.titlebar_title)).getText().toString());
        // The count is compared as text: String.valueOf of record 1102's "num" field. For example,
        // a stored 7 must show as "7" on the screen.
        assertEquals(String.valueOf(server.store().byId("scNews", 1102).get("num")), ((TextView) detail.findViewById(R.id.scancount)).getText().toString());
    }

    @Test
    public void policyListOpensAPolicy() throws Exception {
        PolicyListActivity_ list = Robolectric.buildActivity(PolicyListActivity_.class).setup().get();
        awaitRows(list);
        assertEquals(server.store().table("scPolicies").size(), list.adapter.getCount());
        // The row is taken at index 1, not 0, because the policy checked here is the second entry
        // in the adapter's order.
        View row = list.adapter.getView(1, null, (ListView) list.findViewById(R.id.result_list));
        assertEquals("就业见习补贴办法", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.policy_layout).performClick();
        PolicyDetailActivity_ detail = follow(list, PolicyDetailActivity_.class);
        assertEquals("就业见习补贴办法", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("政策详细", ((TextView) detail.findViewById(R.id.titlebar_title)).getText().toString());
        // This matches the news case, but reads store record 1202 of scPolicies.
        assertEquals(String.valueOf(server.store().byId("scPolicies", 1202).get("num")), ((TextView) detail.findViewById(R.id.scancount)).getText().toString());
    }

    /** Nothing opens the fair detail; started with a fair of the server's data, it shows its name and clicks. */
    @Test
    public void fairDetailShowsTheFair() {
        // clickNum is read as a Number and then converted with longValue, so the test works
        // whether the store keeps it as an Integer or a Long.
        Map<String, Object> row = server.store().byId("jobFairs", 403);
        ScFair fair = new ScFair();
        fair.setName((String) row.get("name"));
        fair.setClickNum(((Number) row.get("clickNum")).longValue());
        Intent intent = new Intent().putExtra("content", fair);
        FairsDetailActivity_ detail = Robolectric.buildActivity(FairsDetailActivity_.class, intent).setup().get();
        assertEquals(row.get("name"), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The expected count comes from the ScFair itself, so this checks what the detail copies
        // from the extra.
        assertEquals(String.valueOf(fair.getClickNum()), ((TextView) detail.findViewById(R.id.scancount)).getText().toString());
        assertEquals("招聘会详细", ((TextView) detail.findViewById(R.id.titlebar_title)).getText().toString());
    }

    /** The fair detail's page body is the fair's 活动说明 (description). */
    @Test
    public void fairDetailShowsTheDescription() {
        Map<String, Object> row = server.store().byId("jobFairs", 403);
        ScFair fair = new ScFair();
        fair.setName((String) row.get("name"));
        // Only the name and description are set; every other field of the fair keeps its default.
        fair.setDescription((String) row.get("description"));
        Intent intent = new Intent().putExtra("content", fair);
        FairsDetailActivity_ detail = Robolectric.buildActivity(FairsDetailActivity_.class, intent).setup().get();
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the HTML body
        // is read from that record rather than rendered.
        String body = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // body doubles as the failure message, so a mismatch prints the whole loaded page.
        assertTrue(body, body.contains((String) row.get("description")));
    }
}
