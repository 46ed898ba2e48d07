/*
 * Edits the company introduction text in an editable field with a live character count. The text
 * arrives in the intent under EXTRA_INTENT_DATA, and the confirm menu item returns the edited text
 * as the result under the same key. loadIntroduce() must run before showIntroduce(), as
 * initViews() does, because showIntroduce() reads the field that loadIntroduce() fills.
 */
package com.torvivan.android.jobenterprise.view.company;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;

/**
 * 公司简介界面
 */
public class ComIntroduceActivity extends BaseActivity {
    /**
     * Used for both the incoming text and the result, so the caller reads the answer with the same
     * key it sent.
     */
    public static final String EXTRA_INTENT_DATA = "intent_data";
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private String introduce;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_com_introduce;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initViews() {

        initToolbar(toolbar, getTitle().toString());
        toolbar.setNavigationIcon(R.mipmap.ic_close_icon);
        loadIntroduce();
        showIntroduce();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            Intent data = new Intent();
            data.putExtra(EXTRA_INTENT_DATA, etIntroduce.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        }
        return true;
    }

    private void showIntroduce() {
        etIntroduce.setText(introduce);
        updateCount();
    }

    private void loadIntroduce() {
        introduce = getIntent().getStringExtra(EXTRA_INTENT_DATA);
    }

    @OnTextChanged(R.id.et_introduce)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        // Runs for each edit, through the TextWatcher that the binding class adds to the field.
        updateCount();
    }

    private void updateCount() {
        // String.length() counts UTF-16 units: "ab" gives 2, and an emoji outside the Basic
        // Multilingual Plane also counts as 2.
        int count = etIntroduce.getText().toString().length();

        tvCount.setText(String.format(getString(R.string.com_introduce_count), count));
    }

}
