/*
 * Stores download parts in a SQLite table through a ContentProvider and serves downloaded files by
 * name. onCreate must run before anything else: it fills the static context and builds the helper.
 * The database file is only opened on the first read or write. insert, update, delete and query
 * ignore the URI path and pass the caller's selection straight to the one table. openFile maps the
 * last path segment to a file in the runtime's download directory.
 */
package com.obraren.download.database;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.DownloadRuntime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps the download parts (DownloadEntity rows, table "download") and serves the downloaded files
 * (content://&lt;package&gt;.download/file/&lt;name&gt;). It also receives a Context in onCreate.
 */
public class DownloadProvider extends ContentProvider {
    /**
     * Null until the system calls onCreate on this provider.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private static final String TABLE = "download";

    private SQLiteOpenHelper helper;

    /** The authority is the one the manifest gives: the app's package + ".download". */
    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".download/" + TABLE);
    }

    public static Uri getFileUri(Context context, File file) {
        // Uri.encode escapes the name, and getLastPathSegment in openFile decodes it back; "a
        // b.apk" becomes "a%20b.apk" and opens "a b.apk".
        return Uri.parse("content://" + context.getPackageName() + ".download/file/" + Uri.encode(file.getName()));
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // The file is opened read-only whatever mode is passed.
        File file = new File(DownloadRuntime.getInstance().getDownloadDir(), uri.getLastPathSegment());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // A null selection deletes every row; the return value is the number of rows removed.
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // The new row id is appended to the given URI; SQLiteDatabase.insert returns -1 on
        // failure, so the URI then ends in /-1.
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public boolean onCreate() {
        context = getContext();
        // Database version 1 with an empty onUpgrade, so the table is only built when the database
        // file does not yet exist.
        helper = new SQLiteOpenHelper(context, "uu_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // These columns match the fields of DownloadEntity, and _id is the id that entity
                // keeps in BaseDO.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT,"
                        + " threadId INTEGER, start INTEGER, progress INTEGER, contentLength INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }
}
