/*
 * Lets the user write a reply to one fair. start() puts the fair id in the launch intent, and each
 * edit refreshes a character count. The confirm menu item packs the id and the text into a map for
 * the injected presenter, whose result comes back through showResult. initInjector must have run
 * before the menu is used, because submitComment relies on presenter.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.view.fair.contract.CommentFairContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.CommentFairPresenter;

import java.util.HashMap;

/**
 * 招聘会回复界面
 */
public class CommentFairActivity extends BaseActivity2<CommentFairPresenter> implements CommentFairContract.CommentFairView{

    /**
     * Key shared by start() and submitComment(); both must use it, or the id is read back as -1.
     */
    private static final String FAIR_ID_EXTRA = "fair_id";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_comment)
    EditText etComment;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CommentFairActivity.class);
        intent.putExtra(FAIR_ID_EXTRA, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_fair;
    }

    @Override
    protected void initViews() {
        // The toolbar text comes from the activity's own title rather than from a fixed string.
        setupToolbar(toolbar,getTitle().toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            submitComment();
        }
        // True is returned for every item, so the event counts as handled even when it is not the
        // confirm item.
        return true;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @OnTextChanged(R.id.et_comment)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        // The count reads the field's full length, not the changed slice s; after typing "hello",
        // the number 5 fills the format string.
        tvCount.setText(String.format(getString(R.string.fair_count_txt),etComment.getText().length()));
    }

    @Override
    public void showResult(FeedResult result) {
        // The message is shown on success and on failure alike; only a true status closes the
        // screen.
        if (result.isStatus()) {
            finish();
        }
        ToastUtils.showLong(result.getMessage());
    }
    private void submitComment() {
        HashMap<String,Object> params = new HashMap<>();
        // Falls back to -1 when the activity was launched without the extra. The text is sent as
        // typed, including an empty string.
        params.put("fairId", getIntent().getIntExtra(FAIR_ID_EXTRA, -1));
        params.put("content", etComment.getText().toString());
        presenter.commitComment(params);
    }
}
