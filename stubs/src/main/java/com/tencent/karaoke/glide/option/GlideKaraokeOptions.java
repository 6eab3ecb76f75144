// Stand-in for the maker's Glide wrapper (com.tencent.karaoke.glide): request options, Glide's own.
package com.tencent.karaoke.glide.option;

import com.bumptech.glide.request.RequestOptions;

public class GlideKaraokeOptions extends RequestOptions {
}
