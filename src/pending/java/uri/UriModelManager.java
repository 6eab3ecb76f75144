/*
 * Keeps an ordered list of uri models and, for a given uri, picks the first one whose matches
 * accepts it.
 */
package uri;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class UriModelManager {
    /**
     * Public and mutable, so callers can add or reorder models, and a model's position decides its
     * priority.
     */
    @NonNull
    public List<UriModel> uriModels;

    public UriModelManager() {
        // A LinkedList keeps insertion order, which is the order findModel tries the models in.
        uriModels = new LinkedList<>();
        uriModels.add(new FileUriModel());
        uriModels.add(new AssetUriModel());
        uriModels.add(new ContentUriModel());
        uriModels.add(new ResourceUriModel());
        uriModels.add(new HttpUriModel());
        uriModels.add(new HttpsUriModel());
        uriModels.add(new DataUriModel());
        uriModels.add(new Base64UriModel());
        uriModels.add(new SketchUriModel());
        uriModels.add(new ByteArrayUriModel());
        uriModels.add(new StreamUriModel());
        // Added last, so it is consulted only after every other model has declined the uri.
        uriModels.add(new UnknownUriModel());
    }

    @Nullable
    public UriModel findModel(@NonNull String uri) {
        // TextUtils.isEmpty also treats null as empty, so a null uri, an empty one, or one no
        // model accepts all give null.
        if (!TextUtils.isEmpty(uri)) {
            for (UriModel uriModel : uriModels) {
                if (uriModel.matches(uri)) {
                    return uriModel;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        return "UriModelManager";
    }
}
