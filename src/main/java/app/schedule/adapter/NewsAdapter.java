/*
 * Shows news items as rows, each with an image, a title, a date and a marker seen only for
 * banners, and reports a row tap to the listener given at construction. onCreateViewHolder
 * inflates the row and checks that all four child views exist. onBindViewHolder fills them and
 * starts an image load whose result passes through NewsImageLoadListener before it reaches the
 * image view.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ActionItemBinding;

import com.app.microleasing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import news.NewsItem;

public final class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Corner radius passed to Glide's RoundedCorners, which takes it in pixels.
     */
    public static final int ROUNDING_RADIUS = 16;
    public final OnNewsClickListener newsClickListener;
    /**
     * Starts as an empty list and is replaced from outside; the item count and binding both read
     * whatever list is current, so RecyclerView only sees a new list once it is told of the
     * change.
     */
    public List<NewsItem> newsItems;

    @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewsViewHolder holder = (NewsViewHolder) viewHolder;
        NewsItem item = newsItems.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        ActionItemBinding binding = holder.binding;
        NewsAdapter adapter = this;

        // Create requestOptions with rounded corners
        BaseRequestOptions<?> options = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(ROUNDING_RADIUS));
        Intrinsics.checkNotNullExpressionValue(options, "requestOptions.transform\u2026Corners(ROUNDING_RADIUS))");
        // The transforms apply in order: CenterCrop first fills the target size, then
        // RoundedCorners rounds that cropped result, so the corners match the view's shape.
        RequestOptions requestOptions = (RequestOptions) options;

        // Load image and apply rounded corners and grayscale if needed
        Glide.with((ImageView) binding.second).asBitmap()
            .load(item.getImage())
            .error(R.drawable.ic_no_photo)
            .listener(new NewsImageLoadListener(adapter, binding, item))
            .apply(requestOptions)
            .into((ImageView) binding.second);

        // Set other UI elements
        ((TextView) binding.third).setText(item.getTitle());
        // The date goes into the binding's first view; fourth, on the next line, is shown for
        // banners and hidden otherwise, as 0 and 8 are View.VISIBLE and View.GONE.
        binding.first.setText(item.getCreatedAt());
        ((TextView) binding.fourth).setVisibility(item.isBanner() ? 0 : 8);

        // Set click listener
        View itemView = holder.itemView;
        NewsAdapter adapter1 = this;
        // A new handler is set on every bind, replacing the one from the view's last item, so a
        // recycled row reports the item it shows now; the item's slug goes out as link and its
        // type as newsId.
        itemView.setOnClickListener(view -> adapter1.newsClickListener.onNewsClicked(item.getSlug(), item.getType()));
     }

    @Override
    public final int getItemCount() {
        return newsItems.size();
    }

    public NewsAdapter(OnNewsClickListener newsClickListener) {
        super();
        Intrinsics.checkNotNullParameter(newsClickListener, "newsClickListener");
        this.newsClickListener = newsClickListener;
        this.newsItems = EmptyList.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);

        // id always holds the view looked up last, so when a lookup fails the exception below
        // names exactly that view; if newsIcon is missing, for instance, id is R.id.newsIcon when
        // the chain stops.
        int id = R.id.newsDate;
        TextView date = (TextView) ViewBindings.findChildViewById(itemView, R.id.newsDate);
        if (date != null) {
            id = R.id.newsIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.newsIcon);
            if (icon != null) {
                id = R.id.newsTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.newsTitle);
                if (title != null) {
                    id = R.id.promotionsEndTv;
                    TextView promotionsEnd = (TextView) ViewBindings.findChildViewById(itemView, R.id.promotionsEndTv);
                    if (promotionsEnd != null) {
                        // The row's root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout itemView1 = (ConstraintLayout) itemView;
                        ActionItemBinding binding = new ActionItemBinding(itemView1, date, icon, title, promotionsEnd, 2);
                        return new NewsViewHolder(binding);
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: "
            .concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public final ActionItemBinding binding;

        public NewsViewHolder(ActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnNewsClickListener {
        void onNewsClicked(String link, int newsId);
    }
}
