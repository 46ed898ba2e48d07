package com.torvivan.android.jobenterprise.jobfair.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

/** Job fairs: the list from "mine", then a fair's details. */
@RunWith(RobolectricTestRunner.class)
public class JobFairListActivity2Test {
    @Rule
    public ServerRule server = new ServerRule();

    /** The fair of the server's data that starts last. */
    Map<String, Object> latestFair() {
        Map<String, Object> latest = null;
        for (Map<String, Object> f : server.store().table("jobFairs")) {
            if (latest == null || ((Number) f.get("startTime")).longValue() > ((Number) latest.get("startTime")).longValue()) latest = f;
        }
        return latest;
    }

    @Test
    public void fairListOpensAFairAndCountsTheClick() throws Exception {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.jobfair).performClick();
        final JobFairListActivity2_ list = follow(home, JobFairListActivity2_.class);
        final ListView fairs = (ListView) list.findViewById(R.id.result_list);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapter != null && list.adapter.getCount() > 0;
            }
        });
        // every fair of the server's data, the latest first
        assertEquals(server.store().table("jobFairs").size(), list.adapter.getCount());
        final Map<String, Object> latest = latestFair();
        View first = list.adapter.getView(0, null, fairs);
        assertEquals(latest.get("name"), ((TextView) first.findViewById(R.id.jobFairName)).getText().toString());
        final long clicks = latest.get("clickNum") == null ? 0 : ((Number) latest.get("clickNum")).longValue();
        first.findViewById(R.id.item_btn).performClick();
        JobFairSignDetailActivity_ detail = follow(list, JobFairSignDetailActivity_.class);
        assertEquals(latest.get("name"), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        awaitText(detail.getWindow().getDecorView(), (String) latest.get("addr"));
        // the click is counted on the server
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Long.valueOf(clicks + 1).equals(latest.get("clickNum"));
            }
        });
    }
}
