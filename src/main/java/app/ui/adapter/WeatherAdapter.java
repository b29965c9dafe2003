/*
 * Lists weather options, each an icon from a drawable resource id plus a label chosen by position.
 * A tap on a row goes to a WeatherListener with the index and the full list. The label order is
 * fixed in code, so the icon list must be supplied in the same order for icons and labels to
 * match.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import yue.xiao.diary.R;

public class WeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public WeatherListener listener;

    public List<Integer> items;

    public WeatherAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather, parent, false);
        return new WeatherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WeatherViewHolder weatherViewHolder = (WeatherViewHolder) holder;
        weatherViewHolder.icon.setImageResource(items.get(position));
        // Positions 0 to 4 map to sunny, rain, cloudy, overcast and snow. A position of 5 or more
        // sets no label text, so that row keeps whatever text its view already had.
        if (position == 0) {
            weatherViewHolder.label.setText("晴天");
        } else if (position == 1) {
            weatherViewHolder.label.setText("下雨");
        } else if (position == 2) {
            weatherViewHolder.label.setText("多云");
        } else if (position == 3) {
            weatherViewHolder.label.setText("阴天");
        } else if (position == 4) {
            weatherViewHolder.label.setText("下雪");
        }
        weatherViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be assigned before rows are tapped; the index passed is the
                // bound position.
                listener.onWeatherSelected(position, items);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public interface WeatherListener {
        /**
         * The host gets the index and the icon list and can read the resource id from the list
         * itself.
         */
        void onWeatherSelected(int weatherIndex, List<Integer> dataList);
    }

    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView icon;
        public TextView label;

        public WeatherViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_weather);
            icon = itemView.findViewById(R.id.iv_weather);
            label = itemView.findViewById(R.id.tv_weather);
        }
    }
}
