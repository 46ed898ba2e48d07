package com.torvivan.android.job.publics.frame;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.Region;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.money.ctrl.MyWalletActivity_;
import com.torvivan.android.jobenterprise.resume.ctrl.ResumeSearchActivity_;
import com.torvivan.android.support.ServerRule;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared chooser screen, opened by the app's screens from the start; its choice shows on the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogFrameActivityTest {
	@Rule
	public ServerRule server = new ServerRule();

	/** Opens the chooser the screen started; answer() hands its result back. */
	private Intent asked;

	private DialogFrameActivity_ openChooser(Activity from) {
		asked = shadowOf(from).peekNextStartedActivityForResult().intent;
		return follow(from, DialogFrameActivity_.class);
	}

	private void answer(Activity from, Activity chooser) {
		shadowOf(from).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		idle(0);
	}

	/** The dictionary rows load on their own thread: waits for the row, then taps it. */
	private static void tapRegion(final ListView list, final String name) throws Exception {
		final int[] at = { -1 };
		await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
					if (name.equals(((Region) list.getAdapter().getItem(i)).getName())) at[0] = i;
				}
				return at[0] >= 0;
			}
		});
		list.performItemClick(null, at[0], list.getItemIdAtPosition(at[0]));
		idle(0);
	}

	/** A slow finger drag by dy pixels, slow enough that it is no fling. */
	private static void drag(View view, int dy) {
		long down = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		int steps = 20;
		for (int i = 1; i <= steps; i++) {
			long t = down + i * 100;
			view.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, y + dy * i / steps, 0));
		}
		long end = down + steps * 100 + 300;
		view.dispatchTouchEvent(MotionEvent.obtain(down, end, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, end, MotionEvent.ACTION_UP, x, y + dy, 0));
		idle(2000);
	}

	/** Talent search (home's search button): the area is picked from the dictionary's provinces and cities. */
	@Test
	public void areaPickedFromTheDictionaryShowsOnTheSearch() throws Exception {
		HomeActivity_ home = openHome();
		home.findViewById(R.id.searchBtn).performClick();
		ResumeSearchActivity_ search = follow(home, ResumeSearchActivity_.class);
		search.findViewById(R.id.searchArea).performClick();
		DialogFrameActivity_ chooser = openChooser(search);
		ListView list = (ListView) chooser.findViewById(R.id.listView_city);

		tapRegion(list, "广东省");
		tapRegion(list, "广州");
		chooser.findViewById(R.id.okBtn).performClick();
		answer(search, chooser);

		assertEquals("广东省 - 广州", ((TextView) search.findViewById(R.id.searchArea)).getText().toString());
	}

	/** The wallet's month: a drag of a row and a third on the month wheel snaps to the next month. */
	@Test
	public void monthWheelDraggedUpSnapsToTheNextMonth() {
		HomeActivity_ home = openMine();
		home.findViewById(R.id.moneyGroup).performClick();
		MyWalletActivity_ wallet = follow(home, MyWalletActivity_.class);
		wallet.findViewById(R.id.selectGroup).performClick();
		DialogFrameActivity_ chooser = openChooser(wallet);
		View monthWheel = chooser.findViewById(R.id.wheel_day);
		// The months start at this month.
		drag(monthWheel, -((ViewGroup) monthWheel).getChildAt(0).getHeight() * 4 / 3);
		chooser.findViewById(R.id.okBtn).performClick();
		answer(wallet, chooser);

		int next = Calendar.getInstance().get(Calendar.MONTH) + 1 + 1;
		next = next > 12 ? 1 : next;
		assertEquals("2016年" + (next > 9 ? "" : "0") + next + "月",
				((TextView) wallet.findViewById(R.id.monthValue)).getText().toString());
	}

	/** The month and day chooser (type 112, which no screen opens): the last month, past December, is next year's. */
	@Test
	public void monthPastDecemberFallsInTheNextYear() {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), DialogFrameActivity_.class).putExtra("whichFragment", 112);
		DialogFrameActivity_ chooser = Robolectric.buildActivity(DialogFrameActivity_.class, open).setup().get();
		idle(0);
		View monthWheel = chooser.findViewById(R.id.wheel_month);
		// The months start at this month; eleven rows down is the month before it.
		drag(monthWheel, -((ViewGroup) monthWheel).getChildAt(0).getHeight() * 34 / 3);
		chooser.findViewById(R.id.okBtn).performClick();

		String date = shadowOf(chooser).getResultIntent().getStringExtra("date");
		Calendar last = Calendar.getInstance();
		last.add(Calendar.MONTH, 11);
		assertEquals(last.get(Calendar.YEAR) + "-" + (last.get(Calendar.MONTH) + 1), date.substring(0, date.lastIndexOf('-')));
	}
}
