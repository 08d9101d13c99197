/*
 * Searches recipes by name in the background and hands the matches to the SearchActivity that
 * started the task. doInBackground URL-encodes the name, queries the name endpoint and reads the
 * whole body, readFoodName turns each tngou entry into a FoodInfo with a full image address, and
 * onPostExecute delivers the list, or null on failure, on the UI thread.
 */
package com.talvivel.menu.biz;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.talvivel.menu.activity.SearchActivity;
import com.talvivel.menu.entity.FoodInfo;
import com.talvivel.menu.util.GlobalConsts;
import com.talvivel.menu.util.HttpUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询功能 搜索引擎里边通过菜的名字name
 *
 */
public class SearchBiz extends AsyncTask<String, String, List<FoodInfo>> {
	/**
	 * Must be a SearchActivity, since onPostExecute casts it.
	 */
	private Context context;

	public SearchBiz(Context context) {
		this.context = context;
	}

	@Override
	protected List<FoodInfo> doInBackground(String... params) {
		// URL网络请求，前缀固定字符串
		String httpUrl = "http://apis.baidu.com/tngou/cook/name";

		Log.i("tag", "par=" + params[0]);

		// URL编码
		String str = null;
		try {
			// Encoding makes spaces and non-ASCII text URL-safe: "a b" becomes "a+b", and Chinese
			// characters become percent-escaped UTF-8 bytes.
			str = URLEncoder.encode(params[0], "UTF-8");
			Log.i("tag", "str=" + str);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 请求参数
		String httpArg = "name=" + str;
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
			// An empty body skips parsing and yields null, the same value the catch path gives.
			if (sbf.toString() != null && !sbf.toString().equals("")) {
				String result = sbf.toString();
				return readFoodName(result);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on both return and exception, handing the reader and connection over for
			// release.
			HttpUtil.release(reader, connection);
		}
		return null;
	}

	private List<FoodInfo> readFoodName(String result) {
		List<FoodInfo> list = new ArrayList<FoodInfo>();
		try {
			JSONObject obj = new JSONObject(result);
			String res = obj.getString("status");
			// A status other than true, invalid JSON or a missing key all end in null; a true
			// status with an empty array gives an empty list.
			if ("true".equals(res)) {
				JSONArray ary = obj.getJSONArray("tngou");
				for (int i = 0; i < ary.length(); i++) {
					JSONObject obj1 = ary.getJSONObject(i);
					FoodInfo fi = new FoodInfo();
					fi.setId(obj1.getInt("id"));
					fi.setName(obj1.getString("name"));
					fi.setFood(obj1.getString("food"));
					String path = obj1.getString("img");
					// 图片的url地址
					path = GlobalConsts.BASEURL + path;
					fi.setImg(path);
					list.add(fi);
				}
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
		SearchActivity activity = (SearchActivity) context;
		// result may be null here.
		activity.setAdapter(result);
	}
}
