/*
 * Checks for a connected network and fetches a URL's response body as a String. isNetworkAvailable
 * and getJSONString are static, so neither needs an instance.
 */
package com.garrilix.book_stores_pro.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// we can't get something without net connection
public class JsonUtils {
    private Context _context;

    public JsonUtils(Context context)
    {
        _context = context;
    }

    /**
     * Returns true as soon as one reported network is CONNECTED. It returns false when the service
     * is unavailable, when the list is null, or when no entry is connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Returns the body only for HTTP 200. Any other status leaves jsonString null, and so does any
     * exception, which is printed and swallowed. Callers must therefore handle null.
     */
    public static String getJSONString(String url) {
        String jsonString = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection)new URL(url).openConnection();
            // getResponseCode sends the request, so a connect failure surfaces here as an
            // exception and ends in a null result.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();

                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                int i = 0;
                // Reads one byte per call until read() returns -1 at end of stream.
                while ((
                        i = inputStream.read()) != -1)
                {
                    bo.write(i);
                }
                byte[] b = bo.toByteArray();
                // new String(b) decodes with the platform default charset, which is UTF-8 on
                // Android.
                jsonString = new String(b);


            }

        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // The connection is disconnected on success, on a non-200 status and on failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return jsonString;
    }
}
