// Stand-in for uCrop (LuckSiege's fork, io.github.lucksiege:ucrop, not served here). It has no crop screen: start()
// crops at once, keeping the middle of each image at the options' aspect ratio, scaled down to the options' largest
// size, writes it as JPEG and hands the fragment the result intent that uCrop's screen returns.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    private static UCropImageEngine imageEngine;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * Unlike uCrop, whose start() opens its crop screen through the fragment's
     * startActivityForResult and lets the user choose the area, this crops at once with no screen:
     * it keeps the centre of each image at the options' aspect ratio and calls the fragment's
     * onActivityResult itself before returning.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            if (dataSource == null || dataSource.size() <= 1) {
                JSONObject cropped = crop(context, source, destination);
                result.putExtra(EXTRA_PREFIX + ".OutputUri", destination);
                result.putExtra(EXTRA_PREFIX + ".ImageWidth", cropped.getInt("imageWidth"));
                result.putExtra(EXTRA_PREFIX + ".ImageHeight", cropped.getInt("imageHeight"));
                result.putExtra(EXTRA_PREFIX + ".OffsetX", cropped.getInt("offsetX"));
                result.putExtra(EXTRA_PREFIX + ".OffsetY", cropped.getInt("offsetY"));
                result.putExtra(EXTRA_PREFIX + ".CropAspectRatio", (float) cropped.getDouble("aspectRatio"));
            } else {
                JSONArray all = new JSONArray();
                File folder = new File(destination.getPath()).getParentFile();
                for (int i = 0; i < dataSource.size(); i++) {
                    String path = dataSource.get(i);
                    Uri from = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
                    all.put(crop(context, from, Uri.fromFile(new File(folder, i + "_" + new File(destination.getPath()).getName()))));
                }
                result.putExtra(EXTRA_PREFIX + ".OutputUri", all.toString());
            }
        } catch (IOException | JSONException | RuntimeException e) {
            resultCode = RESULT_ERROR;
            result.putExtra(EXTRA_PREFIX + ".Error", e);
        }
        fragment.onActivityResult(requestCode, resultCode, result);
    }

    private JSONObject crop(Context context, Uri from, Uri to) throws IOException, JSONException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(from)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + from);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.aspectX > 0 && options.aspectY > 0) {
            float ratio = options.aspectX / options.aspectY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        if (options.maxWidth > 0 && options.maxHeight > 0
                && (width > options.maxWidth || height > options.maxHeight)) {
            float scale = Math.min(options.maxWidth / (float) width, options.maxHeight / (float) height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
        }
        try (OutputStream out = "file".equals(to.getScheme())
                ? new FileOutputStream(to.getPath()) : context.getContentResolver().openOutputStream(to)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
        }
        return new JSONObject().put("outPutPath", to.getPath()).put("imageWidth", cropped.getWidth())
                .put("imageHeight", cropped.getHeight()).put("offsetX", offsetX).put("offsetY", offsetY)
                .put("aspectRatio", width / (double) height);
    }

    public static class Options {
        private float aspectX;
        private float aspectY;
        private int maxWidth;
        private int maxHeight;
        private int quality = 90;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }
    }
}
