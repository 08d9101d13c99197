/*
 * Initialises the shared ImageLoader with default settings once, at process start. ListAdapter
 * fetches that instance when it is built and relies on the initialisation having already run.
 */
package com.talvivel.menu;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 程序入口：在任何界面显示图片之前初始化一次图片加载器
 */
public class MenuApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
