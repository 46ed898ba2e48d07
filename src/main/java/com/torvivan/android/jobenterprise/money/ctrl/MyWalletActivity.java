/*
 * Wallet screen where the user picks a month and sees either a fixed sample entry or an empty
 * state for it. openTimePicker starts a dialog activity for a result, and onActivityResult reads
 * the chosen year and month back from it. MyWalletActivity_ binds the annotated views and clicks.
 */
package com.torvivan.android.jobenterprise.money.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_my_wallet_home)
public class MyWalletActivity extends BaseActivity {

    @ViewById(R.id.headTitle)
    TextView titleView;

    @ViewById(R.id.itemImage)
    ImageView itemImage;

    @ViewById(R.id.itemImage2)
    ImageView itemImage2;

    @ViewById(R.id.itemImage3)
    ImageView itemImage3;

    @ViewById(R.id.monthValue)
    TextView monthValueView;

    @ViewById(R.id.itemList)
    LinearLayout itemListLayout;

    @ViewById(R.id.noThing)
    RelativeLayout noThingLayout;

    @ViewById(R.id.itemSumValue)
    TextView itemSumView;

    @ViewById(R.id.remainValue)
    TextView remainView;

    @Click(R.id.selectGroup)
    protected final void openTimePicker() {
        // Both whichFragment and the request code are 126, and onActivityResult matches on that
        // code to recognise this reply.
        Intent intent = new Intent(this, DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 126);
        startActivityForResult(intent, 126);
    }

    @Click(R.id.backBtn)
    protected final void onBackClick() {
        finish();
    }

    String[] timeParts = new String[2];

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 65537 is handled; any other result leaves the screen unchanged.
        if (resultCode == 65537) {
            switch (requestCode) {
            case 126:
                // The time extra holds the year at index 0 and the month at index 1; for example,
                // {"2016","01"} is shown as 2016年01月.
                timeParts = data.getStringArrayExtra("time");
                String year = timeParts[0];
                String month = timeParts[1];
                monthValueView.setText(timeParts[0] + "年" + timeParts[1] + "月");
                // With no company id, or an id of 0, only the month label changes. With an id,
                // 2016 and 01 show the list with the fixed 200.00 sum, and any other month shows
                // the empty layout and clears both amounts.
                if (LoginCmd.comId != null && LoginCmd.comId != 0) {
                    if (year.equals("2016") && month.equals("01")) {
                        noThingLayout.setVisibility(View.GONE);
                        itemListLayout.setVisibility(View.VISIBLE);
                        itemSumView.setText("200.00");
                        remainView.setText("￥200.00");
                    } else {
                        noThingLayout.setVisibility(View.VISIBLE);
                        itemListLayout.setVisibility(View.GONE);
                        itemSumView.setText("");
                        remainView.setText("");
                    }
                }
                break;
            }
        }
    }
}
