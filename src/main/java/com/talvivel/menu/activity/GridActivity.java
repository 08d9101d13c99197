/*
 * Shows food categories in a grid: onCreate starts a GridBiz task whose results arrive through
 * setAdapter, and tapping a cell opens ListActivity with that category's id. Search and back
 * buttons go through doClick, and back needs two presses within three seconds to quit.
 */
package com.talvivel.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.talvivel.menu.R;
import com.talvivel.menu.adapter.GridAdapter;
import com.talvivel.menu.biz.GridBiz;
import com.talvivel.menu.entity.FoodType;

import java.util.List;

public class GridActivity extends Activity implements AdapterView.OnItemClickListener {
private GridView gridView;
/**
 * Holds the list last given to setAdapter; onItemClick indexes it by grid position, so it must be
 * the same list the adapter shows.
 */
private List<FoodType> list;
private boolean isExit;//两次退出程序的标志位
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);
		setViews();//初始化界面
		GridBiz biz = new GridBiz(this);
		biz.execute();
		gridView.setOnItemClickListener(this);
		//根据屏幕方向(横纵)的切换设置gridview的列数
			// 定义显示区域大小数据（像素点）类
				DisplayMetrics dm = new DisplayMetrics();
			// 获得窗口管理器对象 getWindowManager()
				getWindowManager().getDefaultDisplay().getMetrics(dm);
			// 获得屏幕的宽度
				int w_screen = dm.widthPixels;
			// 获得屏幕的高度
				int h_screen = dm.heightPixels;
				// Only a strictly wider screen gets 5 columns: 1920x1080 gives 5, while 1080x1920
				// or a square screen gives 3.
				if(w_screen>h_screen){
					gridView.setNumColumns(5);
				}else{
					gridView.setNumColumns(3);
				}
	}
	
	/**
	 * 初始化组件
	 */
	private void setViews() {
		gridView=findViewById(R.id.gridView1);
		
	}

	/**
	 * 设置类型展示适配器
	 * @param list  类型列表
	 */
	public void setAdapter(List<FoodType> list) {
		this.list=list;
		gridView.setAdapter(new GridAdapter(this,list));
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//当一个分类被点击时，需要将分类的ID传到下一页
		int typeId=list.get(position).getId();
		Intent i = new Intent(GridActivity.this,ListActivity.class);
		i.putExtra("typeId", typeId);
		startActivity(i);
	}

	/**
	 * 点击事件
	 * @param view
	 */
	public void doClick(View view){
		switch(view.getId()){
		case R.id.grid_search:
			startActivity(new Intent(GridActivity.this,SearchActivity.class));
			break;
		case R.id.grid_back:
			// Goes through onBackPressed so the on-screen back button follows the same two-press
			// exit rule.
			this.onBackPressed();
			break;
		}
	}
	
	/**
	 * 两次点停止按钮后退出程序
	 * 即按第一下后会有一个提示，
	 * 在3s内按第二次，才会退出，否则，标志位被取消了
	 */
	@Override
	public void onBackPressed() {
		if (!isExit) {
			Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// 3秒后取消
					isExit = false;
				}
			}, 3000);
			// Set after posting the reset, so a second press within 3000 ms finds it true and
			// exits; otherwise the posted runnable clears it first.
			isExit = true;
		} else {
			finish();
			// finish closes this screen, and System.exit(0) then ends the whole process.
			System.exit(0);
		}
	}
}
