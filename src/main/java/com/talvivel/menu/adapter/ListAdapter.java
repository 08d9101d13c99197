/*
 * Binds FoodInfo recipes to list rows that show the name, the ingredients and a picture loaded
 * asynchronously through the shared ImageLoader. The loader instance and display options are
 * created once per adapter and reused for every row. The loader must already be initialised before
 * the first getView call.
 */
package com.talvivel.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvivel.menu.R;
import com.talvivel.menu.entity.FoodInfo;

import java.util.List;

/**
 * 菜谱列表的适配器：每行显示图片、菜名和材料
 */
public class ListAdapter extends BaseAdapter {
	private Context context;
	private List<FoodInfo> list;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * A null or empty picture URL, or a failed load, shows ic_launcher instead. Loaded pictures
	 * are cached in memory and on disc, so a row scrolled back into view need not download again.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.ic_launcher)
			.showImageOnFail(R.drawable.ic_launcher)
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.build();

	public ListAdapter(Context context, List<FoodInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public FoodInfo getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.foodlist_item01, parent, false);
		}
		// All three fields are rebound on every call, because a recycled row still holds another
		// recipe's texts and picture.
		FoodInfo fi = list.get(position);
		((TextView) convertView.findViewById(R.id.listitem_name)).setText(fi.getName());
		((TextView) convertView.findViewById(R.id.listitem_foodStuff)).setText(fi.getFood());
		imageLoader.displayImage(fi.getImg(), (ImageView) convertView.findViewById(R.id.listitem_image), options);
		return convertView;
	}
}
