package app.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;

import com.app.microleasing.R;

import app.kotlin.internal.v;

import java.util.List;

import kotlin.collections.EmptyList;

import news.NewsItem;

/**
 * newsItems starts empty, so getItemCount is 0 until the field is replaced.
 */
public final class NewsAdapter extends RecyclerView.Adapter {
    public final OnNewsClickListener newsClickListener;
    public List<NewsItem> newsItems;

    @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewsViewHolder holder = (NewsViewHolder) viewHolder;
        NewsItem item = newsItems.get(position);
        v.o(item, "item");
        ActionItemBinding binding = holder.binding;
        NewsAdapter adapter = this;

        // Create requestOptions with rounded corners
        t4.a_2 options = new t4.d_2()
            .B(new k4.h_2(), new k4.p_2());
        v.n(options, "requestOptions.transform\u2026Corners(ROUNDING_RADIUS))");
        t4.d_2 requestOptions = (t4.d_2) options;

        // Load image and apply rounded corners and grayscale if needed
        ((v3.e_2) com.bumptech.glide.c.f((ImageView) binding.second)).m()
            .N(item.imageUrl)
            .i(R.drawable.ic_no_photo)
            .K(new NewsImageLoadListener(adapter, binding, item))
            .Q(requestOptions)
            .J((ImageView) binding.second);

        // Set other UI elements
        ((TextView) binding.third).setText(item.title);
        binding.first.setText(item.date);
        ((TextView) binding.fourth).setVisibility(item.isPromotion ? 0 : 8);

        // Set click listener
        View itemView = holder.itemView;
        NewsAdapter adapter1 = this;
        // A new listener is set on every bind, so the click carries the item now bound to this
        // recycled holder.
        itemView.setOnClickListener(new ClickHandler(adapter1, item, 1));
     }

    @Override
    public final int getItemCount() {
        return newsItems.size();
    }

    /**
     * newsClickListener must be non-null. Every news tap goes to it.
     */
    public NewsAdapter(OnNewsClickListener newsClickListener) {
        super();
        v.o(newsClickListener, "newsClickListener");
        this.newsClickListener = newsClickListener;
        this.newsItems = EmptyList.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v.o(parent, "parent");
        View itemView = AdapterUtils.inflate(parent, R.layout.item_news, parent, false);

        // id always holds the view being looked up, so the exception names the first one missing.
        // Lookups run in this order: date, icon, title, promotion label.
        int id = R.id.newsDate;
        TextView date = (TextView) com.bumptech.glide.e_2.r(itemView, R.id.newsDate);
        if (date != null) {
            id = R.id.newsIcon;
            ImageView icon = (ImageView) com.bumptech.glide.e_2.r(itemView, R.id.newsIcon);
            if (icon != null) {
                id = R.id.newsTitle;
                TextView title = (TextView) com.bumptech.glide.e_2.r(itemView, R.id.newsTitle);
                if (title != null) {
                    id = R.id.promotionsEndTv;
                    TextView promotionsEnd = (TextView) com.bumptech.glide.e_2.r(itemView, R.id.promotionsEndTv);
                    if (promotionsEnd != null) {
                        ConstraintLayout itemView1 = (ConstraintLayout) itemView;
                        ActionItemBinding binding = new ActionItemBinding(itemView1, date, icon, title, promotionsEnd, 2);
                        return new NewsViewHolder(binding);
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: "
            .concat(itemView.getResources().getResourceName(id));
        // Thrown when item_news lacks one of the four views. The message ends with that view's
        // full resource name.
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
