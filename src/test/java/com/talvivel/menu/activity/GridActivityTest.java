/*
 * Checks the launcher grid. The server's five categories must appear in order with pictures
 * type01..type05, in three columns in portrait and five in landscape. A cell tap must start
 * ListActivity with the category's typeId, and the search control must start SearchActivity. Back
 * must be pressed twice within three seconds before the app ends.
 */
package com.talvivel.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.talvivel.menu.R;
import com.talvivel.menu.Screens;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

	@Test
	public void showsTheServersCategoriesWithTheirPicturesInThreeColumns() {
		GridView grid = Screens.grid().findViewById(R.id.gridView1);
		assertEquals(3, grid.getNumColumns());
		assertEquals(Arrays.asList("家常菜", "川菜", "粤菜", "汤羹", "甜品"), Screens.texts(grid, R.id.type_textView1));
		int[] pictures = { R.drawable.type01, R.drawable.type02, R.drawable.type03, R.drawable.type04, R.drawable.type05 };
		for (int i = 0; i < pictures.length; i++) {
			TextView cell = (TextView) grid.getChildAt(i);
			// The shadow reports which resource the top drawable was built from. For example, cell
			// 0 must come from type01.
			assertEquals(pictures[i], shadowOf(cell.getCompoundDrawables()[1]).getCreatedFromResId());
		}
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeShowsFiveColumns() {
		// Does not wait for data, since only the column count from the landscape layout is
		// checked.
		GridView grid = Robolectric.buildActivity(GridActivity.class).setup().get().findViewById(R.id.gridView1);
		assertEquals(5, grid.getNumColumns());
	}

	@Test
	public void aCellOpensItsCategoryAndSearchOpensTheSearchScreen() {
		GridActivity activity = Screens.grid();
		GridView grid = activity.findViewById(R.id.gridView1);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// Cell 1 must send typeId 2, so the extra is the category's value, not the cell position.
		// peek leaves the intent queued for next.
		assertEquals(2, shadowOf(activity).peekNextStartedActivity().getIntExtra("typeId", -1));
		Screens.next(activity, ListActivity.class);
		// The ListActivity intent was already taken by next, so this next sees only the search
		// start.
		activity.findViewById(R.id.grid_search).performClick();
		Screens.next(activity, SearchActivity.class);
	}

	@Test
	public void backTwiceWithinThreeSecondsEndsTheAppButNotAfterThem() {
		GridActivity activity = Screens.grid();
		// A full down and up pair is sent, as a key press would be. The first press only shows the
		// exit hint.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		// After 3 s of looper time the first press has expired, so the next press counts as a
		// first press again: a second hint, and no finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		activity.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());

		// 2.9 s later is still within three seconds of the last press, so clicking grid_back
		// counts as the second press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		int[] exitStatus = { -1 };
		// Records the status passed to System.exit and throws instead, so the JVM running the
		// tests keeps going. checkPermission is left empty so nothing else is blocked.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("the test JVM stays");
			}
		});
		try {
			// The SecurityException thrown from checkExit escapes performClick, hence the expected
			// RuntimeException. The finally block removes the manager even when the assertion
			// fails.
			assertThrows(RuntimeException.class, () -> activity.findViewById(R.id.grid_back).performClick());
		} finally {
			System.setSecurityManager(null);
		}
		// finish must already have run before exit threw, and exit was asked for status 0.
		assertTrue(activity.isFinishing());
		assertEquals(0, exitStatus[0]);
	}
}
