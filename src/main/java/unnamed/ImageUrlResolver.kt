package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object ImageUrlResolver {
    /** What Glide loads for an image given as a Uri or a bare file path: the file for a path, else the Uri. */
    @JvmStatic
    fun resolve(uri: Uri, context: Context): Any =
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) File(uri.path ?: "") else uri
}
