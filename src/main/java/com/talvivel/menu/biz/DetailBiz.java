/*
 * Fetches one recipe by id on a background thread, strips markup from the raw response, reshapes
 * its section labels, parses it into a FoodInfo and hands it to the DetailActivity that started
 * the task. doInBackground builds the query, reads the body and cleans it, readDetailInfo turns
 * the JSON into the entity, and onPostExecute delivers it on the UI thread, passing null after any
 * network or parse failure.
 */
package com.talvivel.menu.biz;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.talvivel.menu.activity.DetailActivity;
import com.talvivel.menu.entity.FoodInfo;
import com.talvivel.menu.util.GlobalConsts;
import com.talvivel.menu.util.HttpUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据id查询到详细信息
 *
 */
public class DetailBiz extends AsyncTask<Integer, String, FoodInfo> {
	/**
	 * Must be a DetailActivity, since onPostExecute casts it to one.
	 */
	private Context context;

	public DetailBiz(Context context) {
		this.context = context;
	}

	@Override
	protected FoodInfo doInBackground(Integer... params) {
		String httpUrl ="http://apis.baidu.com/tngou/cook/show";
		// Only the first argument is used; execute(5) requests show?id=5.
		String httpArg = "id="+params[0];
		BufferedReader reader = null;
		HttpURLConnection connection = null;
		StringBuffer sbf = new StringBuffer();
		httpUrl = httpUrl + "?" + httpArg;

		try {
			URL url = new URL(httpUrl);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			// 填入apikey到HTTP header
			connection.setRequestProperty("apikey",  "YOUR_API_KEY");
			connection.connect();
			InputStream is = connection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String strRead;
			while ((strRead = reader.readLine()) != null) {
				sbf.append(strRead);
				sbf.append("\r\n");
			}
			//接口返回的数据
			String result = sbf.toString();
			// 1.去掉菜谱详情中的HTML标签
			String regex = "<[\\s\\S]*?>";
			// The lazy pattern removes each tag on its own, even across line breaks: "<p>a</p>"
			// becomes "a".
			String replaceAll = result.replaceAll(regex, "");
			// 2.菜谱详情中不换行
			replaceAll = replaceAll.replace("材料", "\n材料");
			// 3.去掉没转译干净的特殊字符  &nbsp;
			replaceAll = replaceAll.replaceAll("&nbsp;?", "");
			// 4.分段。
			replaceAll = replaceAll.replaceAll("菜谱简介", "菜谱简介:");
			replaceAll = replaceAll.replaceAll("小决窍|小诀窍", "\n小决窍:");
			replaceAll = replaceAll.replace("做法", "\n做法");
			// The cleanup runs over the whole body, so the replacements also reach keys and every
			// other field, not only the message text.
			return readDetailInfo(replaceAll);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HttpUtil.release(reader, connection);
		}
		return null;
	}

	private FoodInfo readDetailInfo(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			Log.i("tag", "obj=" + obj.toString());
			if (obj != null) {
				FoodInfo info = new FoodInfo();
				// A missing key throws JSONException, which is logged and yields null rather than
				// a partly filled entity.
				info.setId(obj.getInt("id"));
				info.setName(obj.getString("name"));
				info.setFood(obj.getString("food"));
				String path = obj.getString("img");
				// 得到图片的地址
				path = GlobalConsts.BASEURL + path;
				info.setImg(path);
				info.setUrl(obj.getString("url"));
				info.setMessage(obj.getString("message"));
				info.setKeywords(obj.getString("keywords"));
				return info;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("tag", "json解析异常");
		}
		return null;
	}

	@Override
	protected void onPostExecute(FoodInfo result) {
		DetailActivity activity = (DetailActivity) context;
		// Called on the UI thread; result may be null after a failure.
		activity.setInfo(result);

	}
}
