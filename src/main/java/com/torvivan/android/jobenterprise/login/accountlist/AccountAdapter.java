/*
 * Shows saved accounts as list rows, each with the decrypted username, a tappable row area and a
 * delete button. getView inflates the row layout only when no recycled view is given, and keeps
 * the child views in an AccountViewHolder stored as the view's tag. Row listeners keep a reference
 * to this adapter and read its listener field when clicked.
 */
package com.torvivan.android.jobenterprise.login.accountlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.login.vo.Acount;

import java.util.ArrayList;
import java.util.List;

public final class AccountAdapter extends BaseAdapter {
    private Context context;
    public List<Acount> accounts = new ArrayList<Acount>();
    /**
     * Read when a row is tapped, so setListener must be called before any row is tapped.
     */
    public AccountSelectListener listener;

    public final void setListener(AccountSelectListener listener) {
        this.listener = listener;
    }

    public AccountAdapter(Context context, List<Acount> accounts){
        super();
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public final int getCount() {
        // A null list reports zero rows, and getItem returns null for it as well.
        return accounts==null ? 0 : accounts.size();
    }

    @Override
    public final Object getItem(int position) {
        return accounts==null ? null : accounts.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder;
        if(convertView==null){
            holder = new AccountViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_switch_acount_layout, null);
            holder.itemLayout = (RelativeLayout)convertView.findViewById(R.id.option_item_layout);
            holder.nameText = (TextView)convertView.findViewById(R.id.option_item_text);
            holder.deleteButton = (Button)convertView.findViewById(R.id.option_item_del);
            convertView.setTag(holder);
        }else{
            holder = (AccountViewHolder)convertView.getTag();
        }
        final Acount account = (Acount) getItem(position);
        // Usernames are stored encrypted; an empty decrypt result leaves the row text null rather
        // than an empty string.
        String username = AesCipher.decrypt(account.getUsername());
        holder.nameText.setText(StringUtils.isEmpty(username)?null:new StringBuilder(username).toString());
        // Listeners are replaced on every bind because a recycled row may now show a different
        // account and position.
        holder.itemLayout.setOnClickListener(new AccountItemClickListener(this, account));
        holder.deleteButton.setOnClickListener(new AccountDeleteClickListener(this, position));
        return convertView;
    }
}
