/*
 * Handles a tap on a bank row. It stores the bank name on the fragment and marks the row checked
 * through the fragment's adapter. It then returns the name as extra "bankName", with the
 * fragment's "from" value, under result code 65537, and finishes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.dt.vo.Bank;

final class BankItemClickListener
    implements android.view.View.OnClickListener
{

    BankItemClickListener(BankAdapter adapter, Bank bank, int position)
    {
        super();
        this.adapter = adapter;
        this.bank = bank;
        this.position = position;
    }

    final BankAdapter adapter;
    private final Bank bank;
    private final int position;

    @Override
    public final void onClick(View view)
    {
        adapter.fragment.selectedBank = bank.getBank();
        
        adapter.fragment.adapter.setCheckedIndex(position);
        Intent intent = new Intent();
        intent.putExtra("bankName", adapter.fragment.selectedBank);
        intent.putExtra("from", adapter.fragment.fromSource);
        adapter.fragment.getActivity().setResult(65537, intent);
        adapter.fragment.getActivity().finish();
    }
}
