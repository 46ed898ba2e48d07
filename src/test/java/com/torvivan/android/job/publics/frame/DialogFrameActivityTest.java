package com.torvivan.android.job.publics.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The shared chooser screen, opened the way the app's screens open it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogFrameActivityTest {

	private Activity open(Intent intent) {
		ActivityController<DialogFrameActivity_> controller = Robolectric.buildActivity(DialogFrameActivity_.class, intent)
				.setup();
		idle(0);
		return controller.get();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
		shadowOf(Looper.getMainLooper()).idle();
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

	@Test
	public void monthWheelDraggedUpSnapsToTheNextMonth() {
		// As MyWalletActivity opens it for the month of the bill.
		Activity activity = open(new Intent().putExtra("whichFragment", 126));
		View monthWheel = activity.findViewById(R.id.wheel_day);
		// The months start at this month. A drag of a row and a third snaps to the next one.
		drag(monthWheel, -((ViewGroup) monthWheel).getChildAt(0).getHeight() * 4 / 3);
		activity.findViewById(R.id.okBtn).performClick();

		int next = Calendar.getInstance().get(Calendar.MONTH) + 1 + 1;
		next = next > 12 ? 1 : next;
		assertEquals(65537, shadowOf(activity).getResultCode());
		String[] time = shadowOf(activity).getResultIntent().getStringArrayExtra("time");
		assertArrayEquals(new String[] { "2016", (next > 9 ? "" : "0") + next }, time);
	}

	@Test
	public void yearWheelRunsRoundFromTheFirstYearToTheLast() {
		// The years run 2016..2020, then 2000..2015; the wheel starts at 2016 and goes round.
		Activity activity = open(new Intent().putExtra("whichFragment", 125).putExtra("from", "year")
				.putExtra("maxYear", 2020).putExtra("minYear", 2000));
		View yearWheel = activity.findViewById(R.id.wheel_month);
		int row = ((ViewGroup) yearWheel).getChildAt(0).getHeight();

		drag(yearWheel, 6 * row);
		activity.findViewById(R.id.okBtn).performClick();

		Intent result = shadowOf(activity).getResultIntent();
		// Dragging down shows the rows before 2016, which are the end of the list: 2015 ... 2010.
		assertEquals("2010", result.getStringExtra("time"));
		assertEquals("year", result.getStringExtra("from"));
	}

	@Test
	public void listChooserReturnsTheTappedChoice() {
		// As the home screen's graduate filter opens it (GraduatePickerCallback).
		Intent intent = new Intent().putExtra("whichFragment", 120)
				.putExtra("list", (Serializable) ChooseUtil.buildGraduateTimeChoices()).putExtra("title", "毕业区间")
				.putExtra("isContainUnlimit", true).putExtra("from", "7");
		Activity activity = open(intent);
		assertEquals("毕业区间", ((TextView) activity.findViewById(R.id.dialog_title)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.chooseList);

		// Row 0 is the added "不限"; row 3 is the third range of the list.
		list.getChildAt(3).performClick();

		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(65537, shadowOf(activity).getResultCode());
		assertEquals(DTEnum.GraduateTimeRangeType.graduate_three.getDtName(),
				((BaseChoose) result.getSerializableExtra("choose")).getChooseName());
		assertEquals("7", result.getStringExtra("from"));
	}

	@Test
	public void unlimitedRowReturnsNoChoice() {
		Intent intent = new Intent().putExtra("whichFragment", 120)
				.putExtra("list", (Serializable) ChooseUtil.buildGraduateTimeChoices()).putExtra("isContainUnlimit", true);
		Activity activity = open(intent);

		((ListView) activity.findViewById(R.id.chooseList)).getChildAt(0).performClick();

		assertEquals(65537, shadowOf(activity).getResultCode());
		assertNull(shadowOf(activity).getResultIntent().getSerializableExtra("choose"));
	}
}
