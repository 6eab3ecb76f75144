/*
 * Base type for handlers that recognise one kind of uri and open it as an ImageSource. Subclasses
 * must supply matches and getDataSource. The other instance methods are defaults: the uri stays
 * unchanged, is not local and needs no permission. The static lookups return null for an empty uri
 * and otherwise defer to findModel, reached through the given Sketch.
 */
package uri;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.source.ImageSource;
import com.tencent.picker.component.largeimageview.Sketch;
import com.tencent.picker.component.largeimageview.uri.GetDataSourceException;
import logging.Logger;

public abstract class UriModel {

    @Nullable
    public static UriModel fromContext(@NonNull Context context, @NonNull String uri) {
        return fromSketch(Sketch.c(context), uri);
    }

    @Nullable
    public static UriModel fromSketch(@NonNull Sketch sketch, @NonNull String uri) {
        return !TextUtils.isEmpty(uri) ? sketch.b().t().findModel(uri) : null;
    }

    public abstract boolean matches(@NonNull String uri);

    @NonNull
    public String normalizeUri(@NonNull String uri) {
        return uri;
    }

    @NonNull
    public abstract ImageSource getDataSource(@NonNull Context context, @NonNull String uri, @Nullable Logger logger) throws GetDataSourceException;

    public boolean isLocalResource() {
        return false;
    }

    public boolean requiresPermission() {
        return false;
    }
}
