/*
 * Checks SearchActivity reached through the grid's search control. The screen opens listing 宫爆鸡丁,
 * and typing a name then pressing search_button replaces the rows with the matches. A result row
 * opens DetailActivity with its foodId, and back finishes the screen. An empty field or an
 * unmatched name only shows a toast and keeps the current rows.
 */
package com.talvivel.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.SearchView;

import com.talvivel.menu.R;
import com.talvivel.menu.Screens;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	private SearchActivity open() {
		GridActivity grid = Screens.grid();
		grid.findViewById(R.id.grid_search).performClick();
		SearchActivity search = Screens.next(grid, SearchActivity.class);
		ListView rows = search.findViewById(R.id.search_listView1);
		// The screen loads its first results by itself, so every test waits for those rows before
		// acting.
		Screens.waitUntil(() -> rows.getChildCount() > 0);
		return search;
	}

	private void search(SearchActivity search, String name) {
		((SearchView) search.findViewById(R.id.search_searchView1)).setQuery(name, false);
		search.findViewById(R.id.search_button).performClick();
	}

	@Test
	public void opensOnGongBaoThenFindsTypedNamesAndOpensAResult() {
		SearchActivity search = open();
		ListView rows = search.findViewById(R.id.search_listView1);
		assertEquals(Collections.singletonList("宫爆鸡丁"), Screens.texts(rows, R.id.listitem_name));

		search(search, "豆腐");
		// Waits for exactly two rows, since the old single row would already satisfy a non-zero
		// check.
		Screens.waitUntil(() -> rows.getChildCount() == 2);
		assertEquals(Arrays.asList("家常豆腐", "麻婆豆腐"), Screens.texts(rows, R.id.listitem_name));

		rows.performItemClick(rows.getChildAt(1), 1, 1);
		assertEquals(202, shadowOf(search).peekNextStartedActivity().getIntExtra("foodId", -1));
		Screens.next(search, DetailActivity.class);
		search.findViewById(R.id.search_back).performClick();
		assertTrue(search.isFinishing());
	}

	@Test
	public void anEmptyFieldOrANameNothingHoldsOnlyShowsAHint() {
		SearchActivity search = open();
		// With the field untouched, the empty-input toast appears at once, without any wait.
		search.findViewById(R.id.search_button).performClick();
		assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

		search(search, "佛跳墙");
		// Waits for the second toast, because the empty-input toast stays the latest until the
		// reply arrives.
		Screens.waitUntil(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("没有找到相关菜谱", ShadowToast.getTextOfLatestToast());
		// The earlier 宫爆鸡丁 row stays in place after a search that finds nothing.
		assertEquals(Collections.singletonList("宫爆鸡丁"),
				Screens.texts(search.findViewById(R.id.search_listView1), R.id.listitem_name));
	}
}
