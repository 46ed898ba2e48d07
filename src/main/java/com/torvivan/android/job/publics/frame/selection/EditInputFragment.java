/*
 * Text editing screen hosted in an activity. init copies the text, title, from tag and an optional
 * maximum length from the activity's launch intent into the views. The two buttons end the
 * activity. confirm hides the keyboard and returns the edited text, plus the from value it
 * received, under result code 65537. cancel hides the keyboard and finishes without setting a
 * result. init must run after the views are bound, because it writes into titleText and inputEdit.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 文本编辑输入Fragment
 */
@EFragment(R.layout.fragment_edit_input)
public class EditInputFragment extends Fragment {

    private String tag = "EditTextInputFragment";

    String from = "";

    @ViewById(R.id.dialog_title)
    TextView titleText;
    @ViewById(R.id.inputEdit)
    EditText inputEdit;

    String text = "";
    String title;
    /**
     * Minus one means no length limit. Any other value makes init install a LengthFilter of that
     * size, so with 20 the box accepts at most 20 characters.
     */
    Integer maxLength = -1;

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getActivity()
                .getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @AfterViews
    protected final void init() {
        try {
            text = getActivity().getIntent().getStringExtra("text");
            title = getActivity().getIntent().getStringExtra("title");
            from = getActivity().getIntent().getStringExtra("from");
            // If any of these reads throws, the fields keep what was assigned before the failure
            // and the exception is only logged.
            maxLength = getActivity().getIntent().getIntExtra("maxLength", -1);
        } catch (Exception ex) {
            Log.e(tag, ex.getMessage(), ex);
        }

        if(maxLength != -1){
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            inputEdit.setFilters(filters);
        }

        // A missing title is shown as empty text rather than passed on as null.
        titleText.setText(title == null ? "" : title);
        inputEdit.setText(text);
        // Puts the cursor after the last character, so typing continues the preloaded text instead
        // of starting at its beginning.
        inputEdit.setSelection(inputEdit.getText().length());
    }

    @Click(R.id.okBtn)
    protected final void confirm() {
        hideKeyboard();
        Intent i = new Intent();
        i.putExtra("text", inputEdit.getText().toString());
        // from is returned exactly as it arrived in the launch intent.
        i.putExtra("from", from);
        getActivity().setResult(65537, i);
        getActivity().finish();
    }

    @Click(R.id.cancleBtn)
    protected final void cancel() {
        hideKeyboard();
        getActivity().finish();
    }
}
