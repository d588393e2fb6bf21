/*
 * Feeds a RecyclerView with app tiles and inserts a banner row after every full group of four
 * apps. Positions are virtual. The item count adds one slot per full group, the view type marks
 * every fifth slot as a banner, and binding maps the other slots back to list indexes. A banner
 * row requests its ad once, when its holder is created. An app row gets its name and its asset
 * bitmap, plus a click that passes its AppItem to the registered listener.
 */
package com.ralvavik.allbrand.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavik.allbrand.AdsManager;
import com.ralvavik.allbrand.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AppItemAdapterWithAds extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A banner row follows every fourth app: two rows of two apps in the grid, then a banner. */
    private static final int APPS_PER_BANNER = 4;

    private final ArrayList<AppItem> appItems;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public AppItemAdapterWithAds(ArrayList<AppItem> appItems, Context context) {
        this.appItems = appItems;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(AppItem appItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With 6 apps there are 6 + 6/4 = 7 slots. A trailing partial group gets no banner, but
        // with 8 apps there are 10 slots, and the last one is a banner.
        return appItems.size() + appItems.size() / APPS_PER_BANNER;
    }

    @Override
    public int getItemViewType(int position) {
        // Slots 4, 9, 14 and so on are banners, because position mod 5 equals 4 there. Type 1 is a
        // banner and type 0 is an app.
        return position % (APPS_PER_BANNER + 1) == APPS_PER_BANNER ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.banner_ad_list_item, parent, false);
            // The ad is requested per created holder, not per bind, so a recycled banner row keeps
            // its first ad. The cast requires the adapter to be built with an Activity context.
            AdsManager.loadBanner((Activity) context, (LinearLayout) view.findViewById(R.id.bannerAd));
            // An empty anonymous holder is enough because nothing is ever bound to banner rows.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new AppViewHolder(inflater.inflate(R.layout.brand_list_item_big, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof AppViewHolder)) {
            return;
        }
        // Subtracts the banners that come before this slot. For example, position 6 gives 6 - 6/5
        // = 5, the sixth app. Banner positions return earlier and never reach this line.
        final AppItem appItem = appItems.get(position - position / (APPS_PER_BANNER + 1));
        AppViewHolder appHolder = (AppViewHolder) holder;
        appHolder.app_title.setText(appItem.getAppName());
        // Resetting to the loading icon first means a recycled row never keeps the previous app's
        // picture when this app's decode returns null or the asset fails to open.
        appHolder.app_image.setImageResource(R.drawable.ic_loading);
        try {
            // The image path is relative to the assets folder, and it is decoded synchronously
            // during the bind.
            InputStream is = context.getAssets().open(appItem.getAppImage());
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap != null) {
                appHolder.app_image.setImageBitmap(bitmap);
            }
            is.close();
        } catch (IOException e) {
            // A missing asset leaves the loading icon in place, and the click handler below is
            // still attached.
            e.printStackTrace();
        }
        appHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still takes effect;
                // with no listener, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(appItem);
                }
            }
        });
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {

        ImageView app_image;
        TextView app_title;

        AppViewHolder(View itemView) {
            super(itemView);
            app_image = itemView.findViewById(R.id.app_image);
            app_title = itemView.findViewById(R.id.app_title);
        }
    }
}
