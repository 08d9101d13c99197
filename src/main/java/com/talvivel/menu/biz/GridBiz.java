/*
 * Loads the recipe category list in the background and hands it to the GridActivity that created
 * the task. doInBackground requests the classify endpoint with a fixed id=0 and ignores its own
 * arguments, readFoodtype maps each entry of the tngou array to a FoodType, and onPostExecute
 * delivers the list on the UI thread.
 */
package com.talvivel.menu.biz;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.talvivel.menu.activity.GridActivity;
import com.talvivel.menu.entity.FoodType;
import com.talvivel.menu.util.HttpUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过http请求的方式异步执行将数据放入
 *
 */
public class GridBiz extends AsyncTask<String, String, List<FoodType>> {
	/**
	 * Must be a GridActivity, since onPostExecute casts it.
	 */
	private Context context;

	public GridBiz(Context context) {
		this.context = context;
	}

	@Override
	protected List<FoodType> doInBackground(String... params) {
		String httpUrl = "http://apis.baidu.com/tngou/cook/classify";  //网络请求 网址
		String httpArg = "id=0";  //网络请求中附带的数据
		BufferedReader reader = null;
		HttpURLConnection connection = null;
		StringBuffer sbf = new StringBuffer(); //将结果进行拼装
		httpUrl = httpUrl + "?" + httpArg; //拼接在一起

		try {
			URL url = new URL(httpUrl);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			// 填入apikey到HTTP header
			connection.setRequestProperty("apikey",
					"YOUR_API_KEY");
			connection.connect();
			InputStream is = connection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String strRead;
			while ((strRead = reader.readLine()) != null) {
				sbf.append(strRead);
				sbf.append("\r\n");
			}
			// 返回结果字符串
			String result = sbf.toString();
			return readFoodtype(result);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HttpUtil.release(reader, connection);
		}
		return null;
	}

	/**
	 * json解析代码
	 * @param result
	 * @return
	 */
	private List<FoodType> readFoodtype(String result) {
		List<FoodType> list = new ArrayList<FoodType>();
		try {
			JSONObject obj = new JSONObject(result);
			String res = obj.getString("status");
			// status is read as a string, so a JSON true and the text "true" both pass; any other
			// value falls through to an empty list.
			if ("true".equals(res)) {
				JSONArray ary = obj.getJSONArray("tngou");
				for (int i = 0; i < ary.length(); i++) {
					JSONObject obj1 = ary.getJSONObject(i);
					FoodType ft = new FoodType();
					ft.setId(obj1.getInt("id"));
					ft.setName(obj1.getString("name"));
					// 自定义图片一一对应，index
					ft.setImageId(i);
					list.add(ft);
				}
				return list;
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("tag", "json解析异常");

		}
		// null means invalid JSON or a missing field; an empty list means status was not true.
		return null;
	}

	@Override
	protected void onPostExecute(List<FoodType> result) {
		GridActivity activity = (GridActivity) context;
		// result may be null here after a network or parse failure.
		activity.setAdapter(result);
	}

}
