/*
 * Splits a URL string into scheme, host and path through Android's Uri, keeps the original text,
 * and copies the query pairs into a caller's Bundle. parseWithExtras fills a Builder, and the
 * Builder's build rejects results that lack both host and path. The constructor then copies the
 * builder's fields into final public fields.
 */
package route;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ParsedUrl {
    public final String url;
    public final String scheme;
    public final String host;
    public final String path;

    public ParsedUrl(Builder builder) {
        this.scheme = builder.getScheme();
        this.host = builder.getHost();
        this.path = builder.getPath();
        this.url = builder.getUrl();
    }

    public static ParsedUrl parseWithExtras(String url, Bundle extras) {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url == null");

        Uri uri = Uri.parse(url);
        final Builder builder = new Builder();
        builder.setScheme(uri.getScheme());
        builder.setHost(uri.getHost());
        builder.setPath(uri.getPath());
        builder.setUrl(url);
        String query = uri.getQuery();
        // Queries shorter than three characters, the length of the smallest a=b pair, are ignored
        // entirely.
        if (!TextUtils.isEmpty(query) && query.length() >= "a=b".length()) {
            if (extras == null) {
                extras = new Bundle();
            }

            String[] kvs = query.split("&");
            for (String kv : kvs) {
                String[] kvPair = kv.split("=");
                if (kvPair.length == 2) {
                    extras.putString(kvPair[0], kvPair[1]);
                } else if (kvPair.length == 1) {
                    extras.putString(kvPair[0], "");
                }
            }
        }

        return builder.build();
    }

    public static ParsedUrl parse(String url) {
        return parseWithExtras(url, null);
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class Builder {
        public String scheme;
        public String host;
        public String path;
        public String url;

        public Builder() {
        }

        /**
         * Either host or path alone is enough, so a bare "/detail" still builds, while input where
         * Uri yields neither throws.
         */
        public ParsedUrl build() {
            if (TextUtils.isEmpty(host) && TextUtils.isEmpty(path)) {
                throw new IllegalArgumentException("illegal url");
            }
            return new ParsedUrl(this);
        }

        public String getScheme() {
            return scheme;
        }

        public String getHost() {
            return host;
        }

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
