/*
 * Shows a small non-touch-blocking banner at the top of the screen while a runtime permission
 * request runs, then reports the outcome to a caller-supplied callback. `startGuide` answers at
 * once when every permission is already held. Otherwise it stores the callback in a static map
 * under a time-based request id and starts this activity with the text, permissions and id as
 * extras. `onCreate` shapes the window, shows the text and launches the XXPermissions request. The
 * grant, deny and finishing-destroy paths each remove the callback stored under the intent's id
 * before reporting, and the destroy path reports false.
 */
package com.quavafen.template.editor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.quavafen.template.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import unnamed.StringDecoder;

public class PermissionGuideActivity extends AppCompatActivity {

    private static final String textExtraKey = StringDecoder.decode("");
    private static final String permissionsExtraKey = StringDecoder.decode("");
    private static final String requestIdExtraKey = StringDecoder.decode("");

    /**
     * Callbacks cannot travel inside an Intent, so they wait here keyed by request id. The map is
     * static and outlives activity instances; entries are removed only by this activity's lookups.
     */
    private static final HashMap<Long, RequestPermissionCallback> pendingCallbacks = new HashMap<>();

    public static void startGuide(
            final FragmentActivity context,
            String text,
            ArrayList<String> permissions,
            RequestPermissionCallback callback) {
        // A finishing or destroyed caller gets no activity and no callback at all.
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }

        // The loop stops at the first permission not yet granted. An empty list counts as all
        // granted, so the callback fires at once with that empty list.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(context, permission)) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            if (callback != null) {
                callback.onResult(allGranted, permissions);
            }
            return;
        }

        Intent intent = new Intent(context, PermissionGuideActivity.class);

        intent.putExtra(textExtraKey, text);
        intent.putStringArrayListExtra(permissionsExtraKey, permissions);

        // The current time in milliseconds serves as the request id. It links the intent extra to
        // the map entry that the started activity looks up later.
        long currentTime = System.currentTimeMillis();
        intent.putExtra(requestIdExtraKey, currentTime);
        pendingCallbacks.put(currentTime, callback);

        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // `ACTION_OUTSIDE` arrives because of `FLAG_WATCH_OUTSIDE_TOUCH`. Finishing here leads
            // to `onDestroy`, which reports false if the callback is still pending.
            case MotionEvent.ACTION_OUTSIDE:
                finish();
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Per the platform flags, the window takes no touches itself, lets touches outside it
        // reach the windows behind, and still receives `ACTION_OUTSIDE` notifications for them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        // Top gravity with full width and wrap-content height turns the activity into a banner
        // across the top edge.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(windowParams);

        setContentView(R.layout.layout_permission_guide);

        if (getIntent() != null && getIntent().hasExtra(textExtraKey)) {
            ((TextView)findViewById(R.id.text)).setText(getIntent().getStringExtra(textExtraKey));
        }

        // Without the permissions extra no request is made, and the banner stays until it is
        // finished another way.
        if (getIntent() != null && getIntent().hasExtra(permissionsExtraKey)) {
            XXPermissions.with(this)
                    .permission(getIntent().getStringArrayListExtra(permissionsExtraKey))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // Denial reports false with the list the library passes. The toast and
                            // `finish` follow the callback.
                            RequestPermissionCallback callback = (RequestPermissionCallback)
                                    getPendingCallbacks().remove(getIntent().getLongExtra(StringDecoder.decode(""), 0));
                            if (callback != null) {
                                callback.onResult(false, permissions);
                            }

                            Toast.makeText(PermissionGuideActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // `allGranted` is passed through from the library, so a partial grant
                            // reports false along with the list given to this method. `finish`
                            // runs before the callback here.
                            RequestPermissionCallback callback = (RequestPermissionCallback)
                                    getPendingCallbacks().remove(getIntent().getLongExtra(StringDecoder.decode(""), 0));

                            finish();

                            if (callback != null) {
                                callback.onResult(allGranted, permissions);
                            }
                        }
                    });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying without finishing, as in a configuration-change recreation, leaves the entry
        // in place for the new instance. Only the final teardown reports false, and it uses the
        // permissions originally requested. An entry already removed by the grant or deny path
        // yields null here.
        if (isFinishing()) {
            RequestPermissionCallback callback = (RequestPermissionCallback)
                    getPendingCallbacks().remove(getIntent().getLongExtra(StringDecoder.decode(""), 0));
            if (callback != null) {
                callback.onResult(false, getIntent().getStringArrayListExtra(permissionsExtraKey));
            }
        }
    }

    /**
     * The raw map type is why each lookup casts to `RequestPermissionCallback`.
     */
    public static HashMap getPendingCallbacks() {
        return pendingCallbacks;
    }

    public interface RequestPermissionCallback {
        void onResult(boolean allGranted, List<String> permissions);
    }
}
