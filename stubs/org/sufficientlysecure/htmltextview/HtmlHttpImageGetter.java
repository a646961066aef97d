// Replacement for the html-textview library (not served by the registry): loads the images of
// an HTML text over HTTP.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ImageGetter for Html.fromHtml that shows a light grey square for each &lt;img&gt; at once,
 * downloads the image on a background thread and then puts it in the square's place, laying the
 * TextView's text out again. Relative image URLs are resolved against the base URL when one is
 * given. With matchParentWidth the image is scaled to the text width, else it keeps its own
 * size. An image that cannot be loaded stays a grey square.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();
    private static final int PLACEHOLDER_COLOR = 0xFFF6F6F6;

    private final TextView textView;
    private final String baseUrl;
    private final boolean matchParentWidth;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HtmlHttpImageGetter(TextView textView) {
        this(textView, null, false);
    }

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.textView = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        int side = (int) (48 * textView.getResources().getDisplayMetrics().density);
        // The real getter draws nothing until the image arrives, unlike this grey square.
        urlDrawable.setDrawable(new ColorDrawable(PLACEHOLDER_COLOR), side, side);
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(source);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showImage(urlDrawable, bitmap);
                    }
                });
            }
        });
        return urlDrawable;
    }

    /** The decoded image at source, or null when it cannot be fetched or decoded. */
    private Bitmap download(String source) {
        try {
            URL url = baseUrl == null ? new URL(source) : new URL(new URL(baseUrl), source);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Puts the loaded image into the placeholder and lays the text out again. */
    private void showImage(UrlDrawable urlDrawable, Bitmap bitmap) {
        Drawable image = new BitmapDrawable(textView.getResources(), bitmap);
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (matchParentWidth && available > 0) {
            height = height * available / width;
            width = available;
        }
        urlDrawable.setDrawable(image, width, height);
        // Setting the same text again makes the TextView measure the image spans anew.
        textView.setText(textView.getText());
    }

    /** Drawable standing in an image span: shows whatever drawable it currently holds. */
    private static class UrlDrawable extends Drawable {
        private Drawable drawable;

        void setDrawable(Drawable drawable, int width, int height) {
            this.drawable = drawable;
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            drawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return drawable.getOpacity();
        }
    }
}
