package app.schedule.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

import app.binding.ActionItemBinding;

import java.util.Objects;

import news.NewsItem;

/**
 * For each loaded bitmap, draws a grayscale copy and puts it in the row's image view.
 */
public final class NewsImageLoadListener implements t4.c<Bitmap> {
    public final NewsAdapter adapter;
    public final ActionItemBinding binding;
    public final NewsItem newsItem;

    @Override
    public final void b() {
    }

    @Override
    public final boolean a(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        NewsAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);

        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all colour. The copy is ARGB_8888 at the source's width and height,
        // so its size and alpha are kept.
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);

        Bitmap grayscaleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayscaleBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);

        ((ImageView) binding.second).setImageBitmap(grayscaleBitmap);

        // The grayscale image is set for every item, promotion or not. Only the returned value
        // depends on isPromotion.
        return newsItem.isPromotion;
    }

    public NewsImageLoadListener(NewsAdapter adapter, ActionItemBinding binding, NewsItem newsItem) {
        this.adapter = adapter;
        this.binding = binding;
        this.newsItem = newsItem;
    }
}
