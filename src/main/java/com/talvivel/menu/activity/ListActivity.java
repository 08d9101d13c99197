/*
 * Shows the recipes of one category. onCreate hands the typeId extra to a ListBiz task, and
 * setAdapter receives the result. A row tap then opens DetailActivity with that recipe's id. The
 * list field is set only on a non-empty result, so row positions always index the list the adapter
 * was given.
 */
package com.talvivel.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.talvivel.menu.R;
import com.talvivel.menu.adapter.ListAdapter;
import com.talvivel.menu.biz.ListBiz;
import com.talvivel.menu.entity.FoodInfo;

import java.util.List;

public class ListActivity extends Activity implements AdapterView.OnItemClickListener {
	private ListView listView;
	private List<FoodInfo> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		listView = findViewById(R.id.list_listView1);
		listView.setOnItemClickListener(this);
		//GridActivity传来的分类ID
		int typeId = getIntent().getIntExtra("typeId", -1);
		// Without a typeId extra the value passed on is -1.
		new ListBiz(this).execute(typeId);
	}

	/**
	 * 显示分类下的菜谱，失败时ListBiz传来null
	 */
	public void setAdapter(List<FoodInfo> list) {
		if (list == null || list.size() == 0) {
			Toast.makeText(this, "没有找到相关菜谱", Toast.LENGTH_SHORT).show();
			return;
		}
		// Rows appear only after this assignment, so onItemClick always finds a list that matches
		// the adapter's rows.
		this.list = list;
		listView.setAdapter(new ListAdapter(this, list));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(ListActivity.this, DetailActivity.class);
		// Positions map directly onto the stored list. For example, the third row of category 2
		// yields foodId 203 in ListActivityTest.
		i.putExtra("foodId", list.get(position).getId());
		startActivity(i);
	}
}
