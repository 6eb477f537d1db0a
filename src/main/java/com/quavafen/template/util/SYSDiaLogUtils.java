/*
 * Shows one modal AlertDialog at a time over an Activity, in three layouts: a confirm dialog with
 * optional title and content, a dialog showing a number, and an image dialog with a close icon.
 * Each public show method hands off to a private builder, which hides the soft keyboard and
 * dismisses whatever dialog the shared static field still holds. The builder then inflates a
 * layout, wires the button clicks and stores the new dialog in that field before showing it. A
 * button click reports to a ConfirmDialogListener as a pair of flags, dismisses the dialog held in
 * the field at that moment, and records the click with the Sensors Data tracker.
 */
package com.quavafen.template.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public class SYSDiaLogUtils {

    /**
     * Fallback button labels for showConfirmDialog when it gets null or empty confirm or cancel
     * text; both are decoded once, when the class loads.
     */
    private static String defaultConfirmText  = StringDecoder.decode("");
    private static String defaultCancelText  = StringDecoder.decode("");
    public static Toast toast;

    /**
     * The dialog most recently built. Each builder replaces it, and dismissDialog sets it back to
     * null. Button clicks dismiss it but leave the reference, so getDialog can return a dialog
     * that is no longer showing.
     */
    private static AlertDialog dialog;

    /**
     * Click handlers call this when the click happens, so they act on whichever dialog the field
     * holds then, which is not always the dialog they were attached to.
     */
    public static AlertDialog getDialog() {
        AlertDialog current = dialog;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return current;
    }


    /**
     * Acts only when the window already has a decor view; peekDecorView returns null instead of
     * creating one, so a window that was never set up is skipped.
     */
    private static void hideKeyboard(Activity context) {
        View v = context.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(StringDecoder.decode(""));
            // The flag value 0 asks for a plain hide with no extra conditions.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns early for a finishing activity and leaves the field as it is. A dialog that exists
     * but is not showing also stays in the field.
     */
    private static void dismissDialog(Activity activity) {
        if (activity.isFinishing())
            return;

        if (dialog != null && dialog.isShowing()) {
            // dismiss can throw IllegalArgumentException once the dialog's window has left the
            // window manager. That exception is dropped, and the finally block still clears the
            // field so the stale dialog is never dismissed a second time.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException iae) {
                // ignored
            } finally {
                dialog = null;
            }
        }
    }

    private static void buildConfirmDialog(final Activity activity,
                                           String title,
                                           String content,
                                           String text,
                                           String confirmText,
                                           String cancelText,
                                           boolean canceledOnTouchOutside,
                                           boolean cancelable,
                                           final ConfirmDialogListener confirmDialogListener) {
        // A null or finishing activity gets no dialog, and the listener is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Hiding the keyboard and dismissing the old dialog come first, so only one dialog from
        // this class is on screen and the keyboard does not cover it.
        hideKeyboard(activity);
        dismissDialog(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View view = View.inflate(activity, R.layout.dialog_view_theme, null);
        TextView cancel = view.findViewById(R.id.iv_cancel);
        TextView confirm = view.findViewById(R.id.iv_confirm);
        TextView tvtitle = view.findViewById(R.id.tv_title);
        TextView tvcontent = view.findViewById(R.id.tv_content);

        // Empty or null button labels fall back to the defaults, but an empty title or content
        // leaves whatever text the layout already defines.
        if (TextUtils.isEmpty(confirmText)) {
            confirmText = defaultConfirmText;
        }
        if (TextUtils.isEmpty(cancelText)) {
            cancelText = defaultCancelText;
        }

        if (!TextUtils.isEmpty(title)) {
            tvtitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvcontent.setText(content);
        }

        cancel.setText(cancelText);
        confirm.setText(confirmText);

        // Cancel reports (false, true). The listener runs before the dismissal, and the dismissal
        // goes through getDialog, so it closes whatever dialog the field holds after the listener
        // returns.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onClickButton(false, true);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                // The click is recorded with the Sensors Data SDK after the listener call and the
                // dismissal.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        // Confirm reports (true, false), with the same order of listener call, dismissal and
        // tracking as cancel.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onClickButton(true, false);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        builder.setView(view);
        // The dialog is stored in the shared field before it is shown, so later dismissDialog
        // calls and the click handlers can find it.
        dialog = builder.create();
        // showConfirmDialog passes false and true here, so an outside touch does not close the
        // dialog but the back key does. Neither path calls the listener.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.show();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * Fixes the outside-touch and cancelable flags and passes every other argument to the builder
     * unchanged.
     */
    public static void showConfirmDialog(final Activity activity,
                                         String title,
                                         String content,
                                         String text,
                                         String confirmText,
                                         String cancelText,
                                         final ConfirmDialogListener confirmDialogListener) {

        buildConfirmDialog(activity, title, content, text, confirmText, cancelText, false, true, confirmDialogListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Shows count as plain decimal text; for example, 5 is displayed as "5".
     */
    public static void showCountDialog(Activity activity, final int count, ConfirmDialogListener confirmDialogListener) {
        buildCountDialog(activity, count, confirmDialogListener);
    }

    /**
     * Follows the same steps as buildConfirmDialog with a different layout. Both button labels are
     * always set from decoded strings, so the caller cannot change them.
     */
    private static void buildCountDialog(final Activity activity, final int count,
                                         final ConfirmDialogListener confirmDialogListener) {
        if (activity == null || activity.isFinishing()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        hideKeyboard(activity);
        dismissDialog(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View view = View.inflate(activity, R.layout.dialog_view_mine, null);
        TextView cancel = view.findViewById(R.id.iv_cancel);
        TextView confirm = view.findViewById(R.id.iv_confirm);
        TextView tvtitle = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.content);
        // Appending an empty string turns the int into its decimal form; for example, -3 becomes
        // "-3".
        content.setText(count + "");

        cancel.setText(StringDecoder.decode(""));
        confirm.setText(StringDecoder.decode(""));

        // As in the confirm dialog, cancel reports (false, true) and confirm reports (true,
        // false).
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onClickButton(false, true);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onClickButton(true, false);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        builder.setView(view);
        // Neither setCancelable nor setCanceledOnTouchOutside is called, so AlertDialog's own
        // defaults decide whether back or an outside touch closes this dialog.
        dialog = builder.create();
        dialog.show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * Sets no text at all, so every label comes from the layout. The button flags are the reverse
     * of the other two dialogs: the cancel view reports (true, false) and the confirm view reports
     * (false, true).
     */
    private static void buildImageDialog(final Activity activity, final ConfirmDialogListener confirmDialogListener) {
        if (activity == null || activity.isFinishing()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        hideKeyboard(activity);
        dismissDialog(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View view = View.inflate(activity, R.layout.dialog_image_view, null);
        TextView cancel = view.findViewById(R.id.iv_cancel);
        TextView confirm = view.findViewById(R.id.iv_confirm);
        ImageView close = view.findViewById(R.id.iv_vedio_close);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onClickButton(true, false);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onClickButton(false, true);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        // The close icon only dismisses the dialog and never calls the listener, so the caller
        // gets no callback when the user leaves this way.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });

        builder.setView(view);
        dialog = builder.create();
        // An outside touch and the back key both close this dialog, again without a listener
        // callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }


    }

    public static void showImageDialog(final Activity activity, final ConfirmDialogListener confirmDialogListener) {
        buildImageDialog(activity, confirmDialogListener);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each button handler above passes exactly one true flag. The close icon, the back key and
     * outside touches never call this method.
     */
    public interface ConfirmDialogListener {
        void onClickButton(boolean confirm, boolean cancel);
    }

}
