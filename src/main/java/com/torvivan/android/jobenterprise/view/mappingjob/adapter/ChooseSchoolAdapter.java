/*
 * Shows schools whose names contain the typed text, with each occurrence of that text highlighted.
 * The adapter starts with an empty display list and only ever shows filter results. An empty query
 * shows nothing. A non-empty query shows the typed text as the first row, followed by the matching
 * schools. convertItem wraps every match in HTML using the most recent filter text.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.database.vo.SchoolTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseSchoolAdapter extends CommonAdapter<SchoolTab> implements Filterable {

    private String filterText = "";
    private List<SchoolTab> schools;

    public ChooseSchoolAdapter(int layoutResId, List<SchoolTab> schools) {
        // The given list is kept only as the search source, so nothing is displayed until a filter
        // publishes results.
        super(layoutResId, Collections.<SchoolTab>emptyList());
        this.schools = schools;
    }

    private final Object lock = new Object();

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This field is written on the filter's worker thread and read later by
                // convertItem to decide what to highlight.
                filterText = charSequence.toString();
                final FilterResults results = new FilterResults();
                synchronized (lock) {
                    if (charSequence.length() == 0) {
                        results.count = 0;
                        results.values = Collections.emptyList();
                    } else {
                        List list = new ArrayList<>();
                        for (int i = 0; i < schools.size(); i++) {
                            SchoolTab item = schools.get(i);
                            if (item.getSchoolName().contains(filterText)) {
                                list.add(item);
                            }
                        }
                        results.count = list.size();
                        results.values = list;
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                List<SchoolTab> list = (List<SchoolTab>) results.values;
                if (!TextUtils.isEmpty(charSequence)) {
                    // Prepends the typed text as its own entry with id -1, so a name not in the
                    // list can still be picked. For example, "Tech" with the match "Alpha Tech"
                    // gives the rows "Tech" then "Alpha Tech". The empty-query branch, which
                    // returns an immutable list, never reaches this add.
                    SchoolTab item = new SchoolTab(-1L, charSequence.toString());
                    list.add(0, item);
                }
                refreshData(true, list);
            }
        };
    }

    @Override
    protected void convertItem(BaseViewHolder holder, SchoolTab item, int position) {
        String schoolName = item.getSchoolName();
        TextView tvSchoolName = holder.getView(R.id.tv_text);
        // Both the highlighted part and the rest of the name are HTML-escaped before
        // Html.fromHtml, so markup characters in names show as plain text.
        String filterTextHtml = "<span style='color:#9cc813'>" + TextUtils.htmlEncode(filterText) + "</span>";
        tvSchoolName.setText(Html.fromHtml(highlightHtml(schoolName, filterText, filterTextHtml)));
    }

    private static String highlightHtml(String text, String part, String partHtml) {
        if (TextUtils.isEmpty(part)) {
            return TextUtils.htmlEncode(text);
        }
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int index;
        // Matches are found left to right without overlap, because each search resumes after the
        // previous match. For example, text "abcab" with part "ab" gives partHtml, then "c", then
        // partHtml.
        while ((index = text.indexOf(part, start)) != -1) {
            sb.append(TextUtils.htmlEncode(text.substring(start, index))).append(partHtml);
            start = index + part.length();
        }
        sb.append(TextUtils.htmlEncode(text.substring(start)));
        return sb.toString();
    }

}
