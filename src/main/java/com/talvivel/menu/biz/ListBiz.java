/*
 * Fetches the recipes of one category in the background and hands them to the ListActivity that
 * started the task. doInBackground appends the category id to the list endpoint and reads the
 * whole body, readList turns each tngou entry into a FoodInfo with a full image address, and
 * onPostExecute delivers the result on the UI thread.
 */
package com.talvivel.menu.biz;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.talvivel.menu.activity.ListActivity;
import com.talvivel.menu.entity.FoodInfo;
import com.talvivel.menu.util.GlobalConsts;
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
 * 根据分类id查询菜谱列表并解析Json数据
 *
 */
public class ListBiz extends AsyncTask<Integer, String, List<FoodInfo>> {
	/**
	 * Must be a ListActivity, since onPostExecute casts it.
	 */
	private Context context;

	public ListBiz(Context context) {
		this.context = context;
	}

	@Override
	protected List<FoodInfo> doInBackground(Integer... params) {
		String httpUrl = "http://apis.baidu.com/tngou/cook/list";
		// Only the first argument is used; execute(3) requests list?id=3.
		String httpArg = "id=" + params[0];
		BufferedReader reader = null;
		HttpURLConnection connection = null;
		StringBuffer sbf = new StringBuffer();
		httpUrl = httpUrl + "?" + httpArg;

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
			//  服务器端返回的字符串
			String result = sbf.toString();
			return readList(result);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HttpUtil.release(reader, connection);
		}
		return null;
	}

	private List<FoodInfo> readList(String result) {
		List<FoodInfo> list = new ArrayList<FoodInfo>();
		try {
			// 读取json中的status 判断是否正确请求
			JSONObject obj = new JSONObject(result);
			String res = obj.getString("status");
			if ("true".equals(res)) {

				JSONArray ary = obj.getJSONArray("tngou");
				for (int i = 0; i < ary.length(); i++) {
					JSONObject obj1 = ary.getJSONObject(i);
					FoodInfo fi = new FoodInfo();
					fi.setId(obj1.getInt("id"));
					fi.setName(obj1.getString("name"));
					fi.setFood(obj1.getString("food"));
					String path = obj1.getString("img");
					// 图片url地址
					path = GlobalConsts.BASEURL + path;
					fi.setImg(path);
					list.add(fi);
				}
				// Unlike the category parser, a status other than true gives null here, not an
				// empty list; null also means invalid JSON or a missing field.
				return list;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("tag", "json解析异常");
		}
		return null;
	}

	@Override
	protected void onPostExecute(List<FoodInfo> result) {
		ListActivity activity = (ListActivity) context;
		// result may be null, so the activity must cope with it.
		activity.setAdapter(result);
	}
}
