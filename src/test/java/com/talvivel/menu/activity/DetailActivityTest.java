/*
 * Checks DetailActivity opened directly with a foodId extra. The test waits for the recipe
 * picture, then compares the name, the materials and the reformatted message of recipe 201. It
 * opens recipe 502 to see another name, and clicks the view labelled 返回 to show that it finishes
 * the activity.
 */
package com.talvivel.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvivel.menu.R;
import com.talvivel.menu.Screens;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	private DetailActivity open(int foodId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("foodId", foodId);
		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
		// Returns only once detail_img holds the 40x30 bitmap, and every assertion in the test
		// runs after that point.
		Screens.waitUntil(() -> Screens.showsServerPicture(detail.findViewById(R.id.detail_img)));
		return detail;
	}

	private static String text(DetailActivity detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheRecipeWithItsTextReformattedAndTheBackControlClosesIt() {
		DetailActivity detail = open(201);
		assertEquals("宫爆鸡丁", text(detail, R.id.detail_name));
		assertEquals("鸡胸肉,花生米,干辣椒,花椒,葱", text(detail, R.id.detail_materialName));
		// The message is compared whole. It joins the description, the materials, the steps and
		// the tip with newlines and fixed labels, so any change of label or separator fails here.
		assertEquals("菜谱简介:糊辣荔枝味的传统川菜。\n材料鸡胸肉,花生米,干辣椒,花椒,葱"
				+ "\n做法鸡丁上浆滑散，干辣椒和花椒炒香，下鸡丁和葱段，烹入芡汁，最后放花生米。\n小决窍:花生米最后放才脆。",
				text(detail, R.id.detail_message));
		// Opens a second, separate activity. The variable detail still refers to recipe 201, whose
		// back control is clicked below.
		assertEquals("双皮奶", text(open(502), R.id.detail_name));

		ArrayList<View> back = new ArrayList<View>();
		// Finds the back control by its shown label rather than by id. get(0) requires at least
		// one match.
		detail.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
		back.get(0).performClick();
		assertTrue(detail.isFinishing());
	}
}
