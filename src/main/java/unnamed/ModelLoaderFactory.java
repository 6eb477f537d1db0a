/*
 * Factory contract: build must return a non-null Glide ModelLoader from model T to data Y;
 * teardown takes no arguments.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ModelLoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull MultiModelLoaderFactory multiFactory);

    void teardown();
}
