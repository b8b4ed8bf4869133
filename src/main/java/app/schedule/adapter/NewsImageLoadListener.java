/*
 * Turns each loaded news image grey and decides, per item, whether Glide keeps that grey copy or
 * shows the original bitmap.
 */
package app.schedule.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

import app.binding.ActionItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

import news.NewsItem;

public final class NewsImageLoadListener implements RequestListener<Bitmap> {
    public final NewsAdapter adapter;
    public final ActionItemBinding binding;
    public final NewsItem newsItem;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, so the error drawable set on the
        // request is shown.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        NewsAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);

        // Saturation 0 removes all colour, so the filter maps every pixel to a shade of grey.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);

        // The grey copy has the source's width and height and is drawn at the origin, so it
        // matches the loaded image pixel for pixel.
        Bitmap grayscaleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayscaleBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);

        ((ImageView) binding.second).setImageBitmap(grayscaleBitmap);

        // True tells Glide the resource is handled, so the grey copy stays for banners; false lets
        // Glide then set the original bitmap, so non-banner items end up in colour.
        return newsItem.isBanner();
    }

    public NewsImageLoadListener(NewsAdapter adapter, ActionItemBinding binding, NewsItem newsItem) {
        this.adapter = adapter;
        this.binding = binding;
        this.newsItem = newsItem;
    }
}
