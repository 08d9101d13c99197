/*
 * Shows one dish's details: onCreate binds the views, builds the image display options, reads the
 * "foodId" extra and starts a DetailBiz task with it, and setInfo fills the name, ingredient,
 * message and image views from a FoodInfo.
 */
package com.talvivel.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvivel.menu.R;
import com.talvivel.menu.biz.DetailBiz;
import com.talvivel.menu.entity.FoodInfo;

public class DetailActivity extends Activity {
    private TextView tvName, tvMaterial, tvMessage;
    private ImageView imageViewfood;
    private DisplayImageOptions options;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Views and options are both set before the task starts, because setInfo reads the view
        // fields and options.
        setViews();
        //显示图片的配置
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_launcher)//图片地址为空时显示的资源
                .showImageOnFail(R.drawable.ic_launcher)//加载失败的时候显示的资源
                .cacheOnDisc(true)//启用硬盘缓存
                .cacheInMemory(true)//启用内存缓存
                .build();
        Intent intent = getIntent();
        // A missing "foodId" extra yields -1, which is still passed to the task unchanged.
        int foodId = intent.getIntExtra("foodId", -1);
        //当采用execute(params)去执行一个异步任务的时候，params就会传递给doInBackground(params)函数中去。
        new DetailBiz(this).execute(foodId);
    }
    /**
     * 初始化控件
     */
    private void setViews() {
        imageViewfood = findViewById(R.id.detail_img);
        tvName = findViewById(R.id.detail_name);
        tvMaterial = findViewById(R.id.detail_materialName);
        tvMessage = findViewById(R.id.detail_message);
    }
    /**
     * 显示获取到的详情信息
     */
    public void setInfo(FoodInfo fi) {
        // fi must not be null, since its getters are called directly; getImg goes to the shared
        // ImageLoader, which shows ic_launcher for an empty address or a failed load.
        tvName.setText(fi.getName());
        tvMaterial.setText(fi.getFood());
        tvMessage.setText(fi.getMessage());
        imageLoader.displayImage(fi.getImg(), imageViewfood, options);
    }

    /**
     * 按钮点击事件
     */
    public void doClick(View v) {
        finish();
    }
}
