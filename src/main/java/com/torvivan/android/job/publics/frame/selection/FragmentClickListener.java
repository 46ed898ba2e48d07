/*
 * Keeps the fragment given at construction and calls its onOkClicked on every click, whatever view
 * was clicked.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Forwards a click on OK to MultiChooseFragment3.onOkClicked.
 */
final class FragmentClickListener
    implements android.view.View.OnClickListener
{

    final MultiChooseFragment3 fragment;

    FragmentClickListener(MultiChooseFragment3 mutilchoosetwolistfragment)
    {
        fragment = mutilchoosetwolistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.onOkClicked();
    }
}
