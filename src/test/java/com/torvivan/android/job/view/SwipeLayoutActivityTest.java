package com.torvivan.android.job.view;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.jobfair.ctrl.JobFairListActivity2_;
import com.torvivan.android.support.ServerRule;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** The pull-to-refresh list base, as the fair list of "mine" uses it (10 rows a page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipeLayoutActivityTest {
	@Rule
	public ServerRule server = new ServerRule();

	/** Robolectric draws no frame by itself; the refresh spinner calls back at the end of its drawn animation. */
	@Before
	public void drawFrames() {
		ShadowView.setUseRealDrawTraversals(true);
		ShadowView.setUseRealViewAnimations(true);
	}

	@After
	public void stopDrawing() {
		ShadowView.setUseRealDrawTraversals(false);
		ShadowView.setUseRealViewAnimations(false);
	}

	private void addFair(String name, long startTime) {
		Map<String, Object> fair = new LinkedHashMap<String, Object>();
		fair.put("name", name);
		fair.put("startTime", startTime);
		server.store().insert("jobFairs", fair);
	}

	/** A slow finger drag by dy pixels. */
	private static void drag(View view, int dy) {
		long down = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		float y = dy > 0 ? 10 : view.getHeight() - 10;
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		int steps = 20;
		for (int i = 1; i <= steps; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / steps, 0));
		}
		long end = down + steps * 100 + 300;
		view.dispatchTouchEvent(MotionEvent.obtain(down, end, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, end, MotionEvent.ACTION_UP, x, y + dy, 0));
		idle(1000);
	}

	private static String firstName(JobFairListActivity2_ list, ListView rows) {
		return ((TextView) list.adapter.getView(0, null, rows).findViewById(R.id.jobFairName)).getText().toString();
	}

	@Test
	public void pullRefreshesAndTheEndLoadsTheNextPage() throws Exception {
		// 15 fairs on the server (its talk rows, of kind 4, aside): a page of 10 and one of 5
		int talks = server.store().where("jobFairs", "kind", 4).size();
		for (int i = 1; server.store().table("jobFairs").size() - talks < 15; i++) addFair("往届招聘会" + i, 1500000000000L + i);
		HomeActivity_ home = openMine();
		home.findViewById(R.id.jobfair).performClick();
		final JobFairListActivity2_ list = follow(home, JobFairListActivity2_.class);
		final ListView rows = (ListView) list.findViewById(R.id.result_list);
		await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return list.adapter != null && list.adapter.getCount() == 10;
			}
		});

		// a fair added on the server shows first once the list is pulled down
		addFair("新春人才交流会", 4000000000000L);
		drag(list.findViewById(R.id.swipeLayout), 400);
		await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return list.adapter.getCount() == 10 && "新春人才交流会".equals(firstName(list, rows));
			}
		});

		// scrolled to its end, the list asks for the next page: all 16 fairs
		drag(list.findViewById(R.id.swipeLayout), -1500);
		await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return list.adapter.getCount() == 16;
			}
		});
		// all pages are there: the end says so
		drag(list.findViewById(R.id.swipeLayout), -1500);
		assertEquals("已到最后啦", ShadowToast.getTextOfLatestToast());
	}
}
