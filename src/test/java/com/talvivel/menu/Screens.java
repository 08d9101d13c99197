/*
 * Shared helpers for the Robolectric activity tests. waitUntil alternates advancing the paused
 * main looper with real sleeps, so background work can finish and post its results. grid builds
 * the launcher screen and waits for its cells. next follows the last started intent into a new
 * activity, and texts and showsServerPicture read back what rows display.
 */
package com.talvivel.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivel.menu.activity.GridActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helper: waits for the app's background work and follows its screens as Android would. */
public final class Screens {
	private Screens() {
	}

	/** Runs the main looper, and its clock, until the condition holds, for 10 s at most. */
	public static void waitUntil(BooleanSupplier condition) {
		// The deadline is in wall-clock nanoseconds: 10_000_000_000 ns is 10 s, independent of the
		// looper's own clock.
		long end = System.nanoTime() + 10_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) {
				throw new AssertionError("timed out");
			}
			// Moves the looper clock 20 ms ahead and runs whatever falls due, including delayed
			// messages. The real 20 ms sleep gives other threads time to post their results.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The launcher screen, once its categories are on screen. */
	public static GridActivity grid() {
		GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
		ViewGroup cells = grid.findViewById(R.id.gridView1);
		waitUntil(() -> cells.getChildCount() > 0);
		return grid;
	}

	/** Starts the activity that {@code from} asked for last, once it is checked to be of this type. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns. A second call for the same start
		// therefore gets null and fails at getComponent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The texts of the views with this id in the rows or cells on screen. */
	public static List<String> texts(ViewGroup rows, int id) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Only children currently laid out are read, so rows off screen are not included.
			// Every child must contain a TextView with this id.
			texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
		}
		return texts;
	}

	/** Whether the view shows the stand-in server's 40x30 picture rather than a fallback. */
	public static boolean showsServerPicture(ImageView view) {
		Drawable d = view.getDrawable();
		// Both dimensions must match exactly. A null drawable, a resource drawable or a bitmap of
		// another size gives false.
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 40
				&& ((BitmapDrawable) d).getBitmap().getHeight() == 30;
	}
}
