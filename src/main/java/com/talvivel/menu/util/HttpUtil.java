/*
 * Releases the reader and connection of one HTTP request, skipping whichever is null. A failing
 * close is only printed, so the disconnect after it still runs.
 */
package com.talvivel.menu.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.HttpURLConnection;

public class HttpUtil {

	/**
	 * 关闭请求的读取流并断开连接；还没打开的（null）跳过
	 */
	public static void release(BufferedReader reader, HttpURLConnection connection) {
		try {
			if (reader != null) {
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (connection != null) {
			connection.disconnect();
		}
	}
}
