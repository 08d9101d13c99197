/*
 * A runnable entry point built on a JUnit test. It looks up the launcher activity through the
 * package manager instead of naming it, and drives it through setup under Robolectric. It then
 * polls with Screens.waitUntil until every AdapterView on screen has at least one child. Finally
 * it prints each visible TextView's text in depth-first view order.
 */
package com.talvivel.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test (plain {@code mvn test} leaves it out): {@code mvn -q test -Dtest=Launch}.
 * Starts the launcher activity that the manifest names, under Robolectric with the stand-in server,
 * waits until its lists hold their data and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume and makes its window
		// visible, so the decor view holds the full hierarchy.
		View screen = Robolectric.buildActivity(launcher, intent).setup().get().getWindow().getDecorView();
		List<View> views = new ArrayList<View>();
		// The view list is rebuilt on every poll, because list rows are added only once data
		// arrives. An AdapterView without children keeps the wait going, and every other view
		// passes.
		Screens.waitUntil(() -> {
			views.clear();
			collect(screen, views);
			return views.stream().allMatch(v -> !(v instanceof AdapterView) || ((AdapterView<?>) v).getChildCount() > 0);
		});
		System.out.println("Started " + launcher.getName() + "; the screen shows:");
		for (View v : views) {
			// isShown leaves out views that are hidden themselves or inside a hidden parent. The
			// list printed is the one from the last, successful poll.
			if (v instanceof TextView && v.isShown()) {
				System.out.println("  " + ((TextView) v).getText());
			}
		}
	}

	private static void collect(View view, List<View> out) {
		out.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
