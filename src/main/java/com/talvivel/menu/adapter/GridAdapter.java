/*
 * Binds FoodType categories to grid cells. Each cell is a single TextView holding the category
 * name, with a picture above it chosen from IMAGES by the type's imageId. A cell view is inflated
 * only when no recycled convertView is offered, and every call rebinds its text and picture.
 */
package com.talvivel.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvivel.menu.R;
import com.talvivel.menu.entity.FoodType;

import java.util.List;

/**
 * 分类网格的适配器：每格显示分类名和按位置对应的图片
 */
public class GridAdapter extends BaseAdapter {
	/**
	 * Indexed by FoodType.getImageId(), so imageId must lie in 0..22. Index 0 is type01 and index
	 * 22 is type23.
	 */
	private static final int[] IMAGES = { R.drawable.type01, R.drawable.type02, R.drawable.type03,
			R.drawable.type04, R.drawable.type05, R.drawable.type06, R.drawable.type07, R.drawable.type08,
			R.drawable.type09, R.drawable.type10, R.drawable.type11, R.drawable.type12, R.drawable.type13,
			R.drawable.type14, R.drawable.type15, R.drawable.type16, R.drawable.type17, R.drawable.type18,
			R.drawable.type19, R.drawable.type20, R.drawable.type21, R.drawable.type22, R.drawable.type23 };
	private Context context;
	private List<FoodType> list;

	public GridAdapter(Context context, List<FoodType> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public FoodType getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, not category ids, so they change if the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.foodtype_item01, parent, false);
		}
		FoodType ft = list.get(position);
		TextView tv = convertView.findViewById(R.id.type_textView1);
		tv.setText(ft.getName());
		// The picture goes in the top slot of the compound drawables, which GridActivityTest reads
		// back as getCompoundDrawables()[1]. For example, imageId 0 draws type01 above the name.
		tv.setCompoundDrawablesWithIntrinsicBounds(0, IMAGES[ft.getImageId()], 0, 0);
		return convertView;
	}
}
