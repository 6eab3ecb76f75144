package app.text.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.ImageBaseProxy;
import com.tencent.karaoke.glide.option.AsyncOptions;
import com.lordaren.modular.common.base.util.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.res.AppHandlers;
import app.resource.DrawableRes2;
import com.lordaren.modular.common.base.util.DensityUtil2;
import media.glide.GlideHelper;

public class ImageParser
{
    /**
     * 29 dp converted to pixels once, at class load, with the app context; used when a tag has no
     * size or its size fails to parse.
     */
    public static final int DEFAULT_SIZE = DensityUtil2.INSTANCE.dpToPx(app.context2.AppContext.getContext(), 29f);
    public static final Pattern KARAIMG_PATTERN = Pattern.compile("\\[karaimg\\]([a-zA-z]+://[^\\s]*)\\[/karaimg\\]");
    public static final Pattern IMG_PATTERN = Pattern.compile("\\[img\\]([a-zA-z]+://[^\\s]*)\\[/img\\]");
    /**
     * Drawable from the last successful load of lastUrl; parse reuses it for later matches of the
     * same URL, and a failed load clears it.
     */
    public Drawable loadedDrawable;
    /**
     * Created on first need and shared by every span still waiting for its image.
     */
    public Drawable placeholderDrawable;

    public boolean useImgTag;/*false：用[karaimg]代替[img]*/

    public SpannableImageCallback imageCallback;

    public ImageParser(boolean isImgTag, SpannableImageCallback imageCallback)
    {
        useImgTag = isImgTag;
        this.imageCallback = imageCallback;
    }

    public int width = DEFAULT_SIZE;
    public int height = DEFAULT_SIZE;
    /**
     * Range of the current match in originalText; applySpan places the loaded image here, so a
     * later match replaces the target of an earlier pending load.
     */
    public int start = 0;
    public int end = 0;
    public SpannableString originalText = null;
    /**
     * Set before each load so onImageLoaded can tell whether a result still belongs to the current
     * range.
     */
    public String lastUrl = "";

    /**
     * Spans are set on the passed SpannableString itself, which is also returned; only the
     * TextView's context is used, to start loads.
     */
    public SpannableString parse(SpannableString originalText, TextView textView, Drawable.Callback callback, View.OnClickListener listener)
    {
        Context context = textView.getContext();
        this.originalText = originalText;
        Matcher matcher;
        if (useImgTag)
        {
            matcher = IMG_PATTERN.matcher(originalText);
        }
        else
        {
            matcher = KARAIMG_PATTERN.matcher(originalText);
        }
        while (matcher.find())
        {
            this.start = matcher.start();
            this.end = matcher.end();
            String url = matcher.group(1);

            width = height = DEFAULT_SIZE;
            int pos;
            if ((pos = url.lastIndexOf("?width=")) > 0)
            {
                try
                {
                    width = DensityUtil2.INSTANCE.dpToPx(app.context2.AppContext.getContext(), Integer.valueOf(url.substring(pos + 7, url.lastIndexOf("&height="))));
                }
                catch (Exception e)
                {
                    width = DEFAULT_SIZE;
                }
                try
                {
                    height = DensityUtil2.INSTANCE.dpToPx(app.context2.AppContext.getContext(), Integer.valueOf(url.substring(url.lastIndexOf("&height=") + 8)));
                }
                catch (Exception e)
                {
                    height = DEFAULT_SIZE;
                }
                url = url.substring(0, pos);
            }


            if (url.contains("gift"))
            {// gift images are never smaller than the default size
                width = Math.max(ImageParser.DEFAULT_SIZE,width);
                height = Math.max(ImageParser.DEFAULT_SIZE,height);
            }

            if (url.toLowerCase().startsWith("http%3a%2f%2f") || url.toLowerCase().startsWith("https%3a%2f%2f"))
            {
                try
                {
                    url = URLDecoder.decode(url, "UTF-8");
                }
                catch (UnsupportedEncodingException | IllegalArgumentException e)
                {
                    LogUtil.w("ImageParser", e);
                }
            }

            // The same URL as the last load reuses the finished drawable, and the later matches in
            // this text are parsed on.
            if (StringUtils2.INSTANCE.isEqual(lastUrl, url) && loadedDrawable != null)
            {
                loadedDrawable.setBounds(0, 0, width, height);
                originalText.setSpan(new VerticalImageSpan(loadedDrawable), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }
            this.lastUrl = url;

            Drawable drawable = null;
            try
            {
                if (url.toLowerCase().startsWith("local://"))
                {
                    drawable = app.context2.AppContext.getResources().getDrawable(Integer.parseInt(url.substring("local://".length())));
                }
                else
                {
                    // Leaves drawable null, so this match shows the placeholder until
                    // onImageLoaded posts the real image.
                    ImageBaseProxy.getInstance().loadImageAsync(context, url, imageListener);
                }

            }
            catch (Exception e)
            {
                LogUtil.w("ImageParser", e);
            }
            if (drawable == null)
            {
                if (placeholderDrawable == null) {
                    placeholderDrawable = app.context2.AppContext.getResources().getDrawable(DrawableRes2.transparent);
                }
                drawable = placeholderDrawable;
            }

            if (drawable != null)
            {
                drawable.setBounds(0, 0, width, height);
                originalText.setSpan(new VerticalImageSpan(drawable), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return originalText;
    }

    /**
     * onImageLoaded and onImageLoadFail change loadedDrawable; the other callbacks pass the
     * listener on to GlideHelper.
     */
    public final GlideImageLister imageListener = new GlideImageLister()
    {
        @Override
        public void onImageStarted(String resourceId, AsyncOptions options)
        {
            GlideHelper.loadInto(this, resourceId, options);
        }

        @Override
        public void onImageProgress(String resourceId, float process, AsyncOptions options)
        {
            GlideHelper.loadScaled(this, resourceId, process, options);
        }

        @Override
        public void onImageLoadFail(String resourceId, AsyncOptions options)
        {
            // Clearing it stops parse from reusing a stale image for the same URL.
            loadedDrawable = null;
        }

        @Override
        public void onImageLoadCancel(String resourceId, AsyncOptions options)
        {
            GlideHelper.preload(this, resourceId, options);
        }

        @Override
        public void onImageLoaded(String resourceId, Drawable drawable, AsyncOptions options)
        {
            LogUtil.d("ImageParser", "mImgListener 调用 " + resourceId + " mOriginalText " + originalText);
            // Only the last match's URL owns start, end and originalText; a load for another URL
            // would land on that range, so it is dropped.
            if (!StringUtils2.INSTANCE.isEqual(lastUrl, resourceId))
            {
                return;
            }
            // A null result is replaced by the shared placeholder, so applySpan still has a
            // drawable to apply.
            if (drawable == null)
            {
                if (placeholderDrawable == null) {
                    placeholderDrawable = app.context2.AppContext.getResources().getDrawable(DrawableRes2.transparent);
                }
                drawable = placeholderDrawable;
            }
            loadedDrawable = drawable;
            // applySpan runs later on the main handler and reads start, end, width and height as
            // they are at that moment, not as they were when the load began.
            AppHandlers.Main.handler.post(this::applySpan);
        }

        private void applySpan()
        {
            if (loadedDrawable != null)
            {
                // In [karaimg] mode no span is set here; the drawable only reaches imageCallback.
                if (useImgTag)
                {
                    loadedDrawable.setBounds(0, 0, width, height);
                    VerticalImageSpan vSpan = new VerticalImageSpan(loadedDrawable);
                    ImageParser.this.originalText.setSpan(vSpan, ImageParser.this.start, ImageParser.this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (imageCallback != null)
                {
                    // Called in both tag modes with the whole text and the drawable.
                    imageCallback.applyDrawable(ImageParser.this.originalText, loadedDrawable);
                }
            }
        }
    };
}
