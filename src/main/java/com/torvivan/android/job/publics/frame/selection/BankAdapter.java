/*
 * Shows one row per bank with its name, and marks at most one row as checked. Rows are reused
 * through a view holder kept in the row's tag. Each bind gives the row a new click listener that
 * holds that row's bank and position, so a tap reaches BankItemClickListener.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.Bank;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

final class BankAdapter extends BaseAdapter {
	public BankAdapter(SelectBankFragment fragment, List banks) {
		this.fragment = fragment;
		
		this.banks = banks;
	}
	final SelectBankFragment fragment;
	
	List<Bank> banks;
	
	/**
	 * The checked row's position. The initial -1 matches no row, so nothing is marked until a row
	 * is tapped.
	 */
	private int checkedIndex = -1;

	/**
	 * Redraws the visible rows so the new checked row gets the highlight and the old one loses it.
	 */
	public void setCheckedIndex(int checkedIndex){
		this.checkedIndex = checkedIndex;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return banks.size();
	}

	@Override
	public Object getItem(int position) {
		return banks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BankViewHolder holder;
		// 得到convertView
		if (null == convertView) {
			holder = new BankViewHolder(this);
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.item_salarys_layout, null);
			holder.label = (TextView) convertView.findViewById(R.id.tv_item);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.checkImg);
			convertView.setTag(holder);
		} else {
			// 复用取出viewholder
			holder = (BankViewHolder) convertView.getTag();
		}
		// 给viewholder的属性赋值
		final Bank bank = banks.get(position);
		holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		holder.label.setText(bank.getBank());
		// Both branches set the colour and the icon visibility, because a reused row may still
		// show the checked state of the row it held before.
		if (checkedIndex == position) {
			holder.label.setTextColor(ColorUtil.getColorSafely(R.color.theme_color));
			holder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			holder.label.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
			holder.checkIcon.setVisibility(View.GONE);
		}
		// Replaced on every bind, so a reused row never keeps the bank or position of the row it
		// showed earlier.
		convertView.setOnClickListener(new BankItemClickListener(this, bank, position));
		return convertView;
	}
}
