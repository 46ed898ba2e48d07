/*
 * Lists regions with a selected or unselected icon, grouped under sticky headers by first
 * character, and filters them by typed text. Rows are bound through convertItem and bindItem.
 * Header ids and header text both come from each region's first character, and "#" is shown as the
 * hot cities heading. getFilter searches allRegions on a worker thread and passes the matches to
 * refreshData on the UI thread. An empty query falls back to the regions list the adapter was
 * built with.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询 城市适配器
 */

public class ChooseCityAdapter extends CommonAdapter<RegionTab> implements Filterable, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * allRegions is the full set the filter searches. regions is the list the adapter shows at
     * first and the one an empty query brings back.
     */
    private List<RegionTab> allRegions;

    private List<RegionTab> regions;

    private Context context;

    public ChooseCityAdapter(Context context, int layoutResId, List<RegionTab> regions, List<RegionTab> allRegions) {
        super(layoutResId, regions);
        this.context = context;
        this.regions = regions;
        this.allRegions = allRegions;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, RegionTab item, int position) {
        bindItem(holder, item, position);
    }

    private void bindItem(BaseViewHolder holder, RegionTab item, int position) {
        TextView tv = holder.getView(R.id.tv_text);
        tv.setText(item.getChooseName());
        Drawable left = null;
        // Selection is shown only by the icon, which sits left of the text at its intrinsic size.
        if (item.isSelected()) {
            left = context.getResources().getDrawable(R.mipmap.ic_selected);
        } else {
            left = context.getResources().getDrawable(R.mipmap.ic_not_selected);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
    }

    @Override
    public long getHeaderId(int position) {
        // Items with the same first character get the same id, which groups adjacent rows under
        // one header. For example, "B" hashes to 66.
        return getData().get(position).getFirstChar().hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_choose_city_header, parent, false);
        return new HeaderViewHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header layout's root must itself be a TextView, because itemView is cast directly
        // and HeaderViewHolder.textView is not used.
        TextView tv = (TextView) holder.itemView;
        String firstChar = getData().get(position).getFirstChar();
        if ("#".equals(firstChar)) {
            tv.setText("★ 热门城市");
        } else {
            tv.setText(firstChar);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        HeaderViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textview);
        }
    }

    private String filterText;
    private final Object lock = new Object();

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                ChooseCityAdapter.this.filterText = prefix.toString();
                FilterResults results = null;
                synchronized (lock) {
                    results = new FilterResults();
                    // An empty query returns the original regions list itself, not a copy, with
                    // count set to its size.
                    if (prefix.length() == 0) {
                        results.count = regions.size();
                        results.values = regions;
                        return results;
                    }
                    List site = new ArrayList();
                    for (int i = 0; i < allRegions.size(); i++) {
                        RegionTab item = allRegions.get(i);
                        // Matching is a plain case-sensitive substring test on the display name,
                        // so only names containing that exact text pass.
                        if (item.getChooseName().contains(filterText)) {
                            site.add(item);
                        }
                    }

                    results.count = site.size();
                    results.values = site;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread with whichever list performFiltering produced.
                refreshData(true, (List<RegionTab>) results.values);
            }
        };
    }
}
