/*
 * Downloads a text resource over HTTP on a background thread and hands the body to a listener on
 * the main thread. `doInBackground` calls `fetchText` with the task's parameters. `onPostExecute`
 * passes whatever it returned to `notifyResult`, which forwards it to the listener when one is
 * set. The listener is told null when an I/O error occurs during the fetch.
 */
package com.quavafen.template.editor;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class TextFileReader extends AsyncTask<String, Void, String> {
    private Context context;

    private OnTextFileReadListener listener;

    public TextFileReader(Context context, OnTextFileReadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public String fetchText(String ... param) {
        HttpURLConnection urlConnection = null;
        String result = null;
        try {
            URL url = new URL(param[0]);
            urlConnection = (HttpURLConnection)url.openConnection();
            InputStream inputStream = urlConnection.getInputStream();

            // The reader decodes bytes with the platform default charset, since none is given.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // `readLine` strips each line terminator, including "\r\n", and a "\n" is
                // re-added. For example, "a\r\nb" becomes "a\nb\n", and an empty body yields ""
                // rather than null.
                builder.append(line).append("\n");
            }
            result = builder.toString();
        } catch (IOException e) {
            // Only `IOException`s, including a malformed URL, end up here and leave `result` null.
            // Other exceptions, such as an empty parameter array, propagate instead.
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    public void notifyResult(String result) {
        if (listener != null) {
            listener.onTextFileRead(result);
        }
    }

    @Override
    public String doInBackground(String... strings) {
        return fetchText(strings);
    }

    @Override
    public void onPostExecute(String s) {
        notifyResult(s);
    }

    public interface OnTextFileReadListener {
        /**
         * call after read text file.
         * @param result null if read failed
         */
        void onTextFileRead(String result);
    }
}
