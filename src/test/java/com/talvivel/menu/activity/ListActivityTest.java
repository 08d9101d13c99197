/*
 * Walks from the grid into category lists. open taps a grid cell, follows the started intent into
 * ListActivity and waits until the first row's picture has loaded. The tests check that each
 * category lists only its own recipes and that a row tap passes the recipe's id to DetailActivity.
 * They also check that a category the server lacks leaves the list without an adapter and shows
 * the no-recipes toast.
 */
package com.talvivel.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.talvivel.menu.R;
import com.talvivel.menu.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	private ListView open(GridActivity grid, int cell) {
		GridView cells = grid.findViewById(R.id.gridView1);
		// The position and id are both the cell index. The same grid is reused for a second tap,
		// because next takes each started intent only once.
		cells.performItemClick(cells.getChildAt(cell), cell, cell);
		ListView rows = Screens.next(grid, ListActivity.class).findViewById(R.id.list_listView1);
		// Waiting on the first row's picture also ensures rows exist. Later rows' pictures may
		// still be loading, but only their texts are read.
		Screens.waitUntil(() -> rows.getChildCount() > 0 && Screens.showsServerPicture(
				rows.getChildAt(0).findViewById(R.id.listitem_image)));
		return rows;
	}

	@Test
	public void aCategoryCellListsItsOwnRecipesAndARecipeOpensItsDetail() {
		GridActivity grid = Screens.grid();
		ListView rows = open(grid, 1);
		assertEquals(Arrays.asList("宫爆鸡丁", "麻婆豆腐", "辣子鸡丁"), Screens.texts(rows, R.id.listitem_name));
		assertEquals("嫩豆腐,牛肉末,豆瓣酱,花椒粉", Screens.texts(rows, R.id.listitem_foodStuff).get(1));
		List<String> sweets = Screens.texts(open(grid, 4), R.id.listitem_name);
		assertEquals(Arrays.asList("红豆沙", "双皮奶"), sweets);

		// rows still belongs to the first open, category 1, and its context is the ListActivity
		// that inflated it.
		ListActivity list = (ListActivity) rows.getContext();
		rows.performItemClick(rows.getChildAt(2), 2, 2);
		// The third row of category 1, 辣子鸡丁, must carry foodId 203.
		assertEquals(203, shadowOf(list).peekNextStartedActivity().getIntExtra("foodId", -1));
		Screens.next(list, DetailActivity.class);
	}

	@Test
	public void aCategoryTheServerDoesNotHoldShowsTheNoRecipeHint() {
		// The activity is built straight from an intent whose typeId 99 matches no category the
		// server holds.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("typeId", 99);
		ListView rows = Robolectric.buildActivity(ListActivity.class, intent).setup().get().findViewById(R.id.list_listView1);
		Screens.waitUntil(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("没有找到相关菜谱", ShadowToast.getTextOfLatestToast());
		// setAdapter returns before setting an adapter when the result is empty, so the ListView
		// still has none.
		assertNull(rows.getAdapter());
	}
}
