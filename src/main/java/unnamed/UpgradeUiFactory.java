/*
 * Each method builds its UI, shows it at once and, for the dialogs, returns it so the caller can
 * update or dismiss it. setProgress expects the dialog returned by showProgressDialog, because it
 * finds the progress view inside that dialog's content.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import com.obraren.ui.DownloadProgress;
import com.obraren.update.R;
import com.obraren.update.bean.ApkUpdateBean;

/**
 * The upgrade's dialogs: the offer (update content, "upgrade" and, unless forced, "later"), the download
 * progress, and the "already the latest" notice.
 */
public class UpgradeUiFactory {

    public static UpgradeUiFactory create() {
        return new UpgradeUiFactory();
    }

    public Dialog showUpdateDialog(Activity activity, ApkUpdateBean bean, boolean force, Runnable onUpgrade) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(bean.getContent())
                .setCancelable(!force)
                .setPositiveButton(R.string.upgrade_now, (dialog, which) -> onUpgrade.run());
        if (!force) {
            builder.setNegativeButton(R.string.upgrade_later, null);
        }
        return builder.show();
    }

    public Dialog showProgressDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new DownloadProgress(activity));
        // It can't be cancelled, so only the caller's dismiss closes it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public void setProgress(Dialog progressDialog, int percent) {
        // Finds the view with the progress_view id and casts its parent to DownloadProgress. This
        // works only when that id sits directly inside the DownloadProgress layout.
        DownloadProgress progress = (DownloadProgress) progressDialog.findViewById(R.id.progress_view).getParent();
        progress.setProgress(percent);
    }

    public void showNoUpdate(Activity activity) {
        Toast.makeText(activity, R.string.upgrade_latest, Toast.LENGTH_SHORT).show();
    }
}
