/*
 * Edits a block of text limited to 1500 characters. start packs the title, hint and initial
 * content into an intent, and initData applies them and shows a "current/1500" counter that a
 * TextWatcher refreshes on every change. Selecting any options item posts the trimmed text on
 * RxBus to the AddPositionActivity channel with TAG as sender and finishes, unless the text is
 * over the limit, in which case only a toast appears.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;

/**
 * 描述：招聘职位 -- 文本输入
 */
public class InputActivity extends BaseActivity {

    /**
     * Sender tag of the RefreshEvent posted when the text is confirmed.
     */
    public static final String TAG = InputActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ed_input)
    EditText mEdInput;

    @BindView(R.id.tv_number)
    TextView mTvNumber;

    /**
     * 启动方法
     *
     * @param context 上下文环境
     * @param remark  标题
     * @param hint    输入框提示
     * @param content 初始内容
     */
    public static void start(Context context, String remark, String hint, String content) {
        // The keys "title", "hint" and "content" must match those initData reads back.
        Intent intent = new Intent(context, InputActivity.class);
        intent.putExtra("title", remark);
        intent.putExtra("hint", hint);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_input;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String hint = getIntent().getStringExtra("hint");
        String content = getIntent().getStringExtra("content");
        mEdInput.setHint(hint);
        // Null or empty content leaves the field empty so the hint stays visible.
        if (!TextUtils.isEmpty(content)) {
            mEdInput.setText(content);
        }
        setToolbar(mToolbar, title);
        // Runs after the initial text is set, so a preloaded 20-character text passes "20" and
        // "1500" to the format string.
        String number = String.format(getString(R.string.post_center_input_number), String.valueOf(mEdInput.length()), "1500");
        mTvNumber.setText(number);
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // By onTextChanged the field already holds the new text, so length gives the
                // updated count.
                String number = String.format(getString(R.string.post_center_input_number), String.valueOf(mEdInput.length()), "1500");
                mTvNumber.setText(number);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The field is not capped here, so the check happens on confirm: 1501 characters shows the
        // toast and keeps the screen open, exactly 1500 goes through.
        if (mEdInput.length() > 1500) {
            ToastUtils.showShort("不能大于1500个字");
        } else {
            // The limit is checked on the untrimmed length, while the posted text has leading and
            // trailing whitespace removed.
            RxBus.getDefault().post(AddPositionActivity.class.getSimpleName(), new RefreshEvent<String>(TAG, mEdInput.getText().toString().trim()));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True only when the decor view exists, the input method manager is active and the window has
     * a focused view; peekDecorView returns null rather than creating the decor view.
     */
    public boolean isKeyboardActive(Activity mActivity) {
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanager = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputmanager.isActive() && mActivity.getWindow().getCurrentFocus() != null;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
