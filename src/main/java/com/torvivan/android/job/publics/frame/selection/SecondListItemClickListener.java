/*
 * Toggles a child pick when a right-hand row is tapped. The parent comes from the left adapter's
 * selected position. The row's checkbox is flipped first, and its new state decides whether the
 * child is added to owner.chosenMap or removed from it. Adding raises selectedCount and undoes
 * itself with a toast when the count would exceed limit. Removing drops a parent entry once it is
 * empty. Both paths reload the children so the checkboxes match the map.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.base.BaseChoose;

import java.util.HashMap;
import java.util.Map;

public final class SecondListItemClickListener implements AdapterView.OnItemClickListener {

    final MultiChooseFragment2 owner;

    public SecondListItemClickListener(MultiChooseFragment2 multichoose2fra){
        owner = multichoose2fra;
    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BaseChoose choose = (BaseChoose)adapterView.getItemAtPosition(position);
        String parent = "" + owner.firstList.get(owner.firstAdapter.getSelectedPosition()).getChooseId();

        SecondListViewHolder vh = (SecondListViewHolder)view.getTag();
        // The checkbox is reached through the tapped row's holder, so the toggle shows at once
        // before the map is updated.
        vh.checkBox.toggle();
        if(vh.checkBox.isChecked()){
            owner.selectedCount++;
            // The count is raised before the check. With limit 3 and three picks, a fourth tap
            // makes it 4, fails the check, and is undone by the lines below.
            if(owner.selectedCount <= owner.limit){
                if(owner.chosenMap.containsKey(parent)){
                    Map<Long, BaseChoose> map = owner.chosenMap.get(parent);
                    map.put(choose.getChooseId(), choose);
                }else{
                    Map<Long, BaseChoose> map = new HashMap<Long, BaseChoose>();
                    map.put(choose.getChooseId(), choose);
                    owner.chosenMap.put(parent, map);
                }
                // Redraws the left list so this parent's chosen count shows the new total.
                owner.firstAdapter.notifyDataSetChanged();
            }else{
                owner.selectedCount--;
                vh.checkBox.toggle();
                MessageHelper.showSingleToast(owner.getActivity(), "不能超过" + owner.limit + "项");
            }
            owner.secondAdapter.showChildren(owner.firstAdapter.getSelectedPosition());
        }else{
            owner.selectedCount--;
            if(owner.chosenMap.containsKey(parent)){
                Map<Long, BaseChoose> map = owner.chosenMap.get(parent);
                if(map.containsKey(choose.getChooseId())){
                    map.remove(choose.getChooseId());
                    // Removing the empty entry leaves this parent's count blank in the left list.
                    if(map.size() == 0)
                        owner.chosenMap.remove(parent);
                }
            }
            owner.firstAdapter.notifyDataSetChanged();
            owner.secondAdapter.showChildren(owner.firstAdapter.getSelectedPosition());
        }
    }
}
