/*
 * Adapter for the child list of the current parent in MultiChooseFragment, drawing each child with
 * a check box whose state comes from checkedItems. setParentPosition switches to a new parent: it
 * takes the parent's id from owner.parentList, picks up that parent's entry in owner.selectedMap,
 * loads the children from owner.dao and redraws. getView only reflects checkedItems and sets no
 * listener of its own.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SecondLevelChooseAdapter extends BaseAdapter {

    final MultiChooseFragment owner;
    private final String TAG = "SecondListViewAdapter";
    Context context = null;//内容上下文
    List<BaseChoose> childList;//当前一级目录下的子列表
    int parentPosition = -1;//当前是哪个一级目录
    Map<Long,BaseChoose> checkedItems = new HashMap<Long,BaseChoose>();//当前已选中的子项

    public SecondLevelChooseAdapter(MultiChooseFragment owner, Context context, List childList) {
        super();
        this.owner = owner;
        this.context = context;
        this.childList = childList;
    }

    /**
     * 设置当前为第几个一级类目下的子列表
     *
     * @param parentPosition
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
        // The id becomes a String key for both selectedMap and the dao; for example, a parent with
        // id 15 looks up "15" in each.
        String parentId = owner.parentList.get(parentPosition).getChooseId() + "";//当前父目录Id
        if (owner.selectedMap.containsKey(parentId)) {
            checkedItems = owner.selectedMap.get(parentId);
        }
        // Children are loaded after checkedItems is chosen, and notifyDataSetChanged then redraws
        // the list against both.
        childList = owner.dao.getChildList(parentId + "");//查询出当前子列表
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null child list counts as empty, so no rows are requested before the first load.
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getItem(int position) {
        return childList == null ? null : childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseChoose item = (BaseChoose) getItem(position);
        ChooseItemHolder holder;
        if (convertView == null) {
            // Inflated from context with attachToRoot false and recycled through the
            // ChooseItemHolder kept in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mutil_choose_list, parent, false);
            holder = new ChooseItemHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.certifi);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.certifi_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ChooseItemHolder) convertView.getTag();
        }
        // Both branches set color and check state, since a recycled row keeps what it showed for
        // its previous position.
        if (checkedItems.containsKey(item.getChooseId())) {
            holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            holder.checkBox.setChecked(true);
        } else {
            holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            holder.checkBox.setChecked(false);
        }
        holder.nameView.setText(childList.get(position).getChooseName());
        return convertView;
    }
}
