/*
 * Searches dishes by name: the query text is copied into foodName as it changes, the search button
 * hands it to a SearchBiz task, and results come back through setAdapter into listNames, which
 * backs a single ListAdapter. Tapping a result opens DetailActivity with that dish's id.
 */
package com.talvivel.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvivel.menu.R;
import com.talvivel.menu.adapter.ListAdapter;
import com.talvivel.menu.biz.SearchBiz;
import com.talvivel.menu.entity.FoodInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity implements SearchView.OnQueryTextListener,AdapterView.OnItemClickListener{
	private SearchView sv;
	private String foodName;
	private ListView listViewNames;
	private List<FoodInfo> listNames = new ArrayList<FoodInfo>();
	private ListAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		setViews();
		setSearview();
		// A first search with a fixed dish name is started at startup, before any input.
		new SearchBiz(this).execute("宫爆鸡丁");
	}
	private void setViews() {
		listViewNames=findViewById(R.id.search_listView1);
		listViewNames.setOnItemClickListener(this);
	}
	/**
	 * 设置搜索框
	 */
	private void setSearview() {
		sv = findViewById(R.id.search_searchView1);
		//=================属性的设置===================
		//展开搜索框
		sv.onActionViewExpanded();
		//设置监听
		sv.setOnQueryTextListener(this);
		//设置搜索框样式背景--selector
		int id = this.getResources().getIdentifier("android:id/search_plate", null, null);
		// The search plate and text view use platform-internal ids, looked up by name at runtime
		// rather than through R.
		LinearLayout ll = sv.findViewById(id);
		ll.setBackgroundResource(R.drawable.selector01);
		//修改搜索字体的颜色
		if (sv != null) {  
			int id1 = sv.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);  
			TextView textView = sv.findViewById(id1);  
			textView.setTextColor(Color.RED);
			textView.setTextSize(12);  
			sv.setQuery("", false);
			sv.clearFocus(); //默认不自动弹出输入法
			sv.setFocusable(false);
		}  
	}
	public void doClick(View view) {
		switch(view.getId()){
		case R.id.search_back:
			finish();
			break;
		case R.id.search_button:
			// foodName stays null until the text first changes, so both null and an empty string
			// are rejected here.
			if(foodName==null||foodName.equals("")){
				Toast.makeText(getApplicationContext(), "输入内容不能为空", Toast.LENGTH_SHORT).show();
			}else{
				Log.i("tag", ".........");
				new SearchBiz(this).execute(foodName);
				//隐藏输入法面板
				sv.clearFocus();
			}
		break;
	}
	}
	
	@Override
	public boolean onQueryTextSubmit(String query) {
		// A keyboard submit only clears the box and returns true to mark it handled; searching
		// happens only through the search button.
		sv.setQuery("", false);
		return true;
	}
	@Override
	public boolean onQueryTextChange(String newText) {
		foodName=newText;
		Log.i("tag", "foodName="+foodName);
		return true;
	}
	public void setAdapter(List<FoodInfo> result) {
		Log.i("tag", "result="+result);
		//没有搜索结果时给出提示
		if(result==null||result.size()==0){
			Toast.makeText(this, "没有找到相关菜谱", Toast.LENGTH_SHORT).show();
		}else{
		// listNames is cleared and refilled in place rather than replaced, because the adapter was
		// built over this list object and is later only told to refresh; a null or empty result
		// leaves the previous entries shown.
		listNames.clear();
		listNames.addAll(result);
		if(adapter==null){
			/**
			 * 新建适配器
			 */
			adapter=new ListAdapter(this,listNames);
			listViewNames.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//获得点击的FoodInfo对象
		Intent i = new Intent(SearchActivity.this,DetailActivity.class);
		// The position indexes listNames, the adapter's data; the id travels under "foodId", the
		// key DetailActivity reads.
		int foodId=listNames.get(position).getId();
		i.putExtra("foodId", foodId);
		startActivity(i);
	}
}
