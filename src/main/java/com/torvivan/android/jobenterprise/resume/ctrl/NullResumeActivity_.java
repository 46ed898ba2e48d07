/*
 * Performs the setup of the message screen. onCreate puts this instance's notifier in place around
 * super.onCreate and inflates the layout, and each setContentView override calls onViewChanged.
 * That method looks up the four views, hooks up the back button, hides the header's right button,
 * clears the title, and shows the text from the "result" intent extra.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NullResumeActivity_
    extends NullResumeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored once super.onCreate has registered this listener, so
        // other screens keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_null_resume);
    }

    public void onViewChanged(HasViews hasViews) {
        // titleView, rightButton and messageText are used below without a null check, so the
        // layout must contain these ids.
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        messageText = ((TextView) hasViews.findViewById(R.id.text));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        {
            if (backButton!= null) {
                backButton.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {

                        onBackClick();
                    }

                }
                );
            }
        }
        
        // The "result" extra is shown as it is. When the extra is absent, getStringExtra returns
        // null and the TextView displays empty text.
        Intent intent = getIntent();
		String result = intent.getStringExtra("result");
		// The title is blanked and the right button removed from the layout with GONE.
		titleView.setText("");
		rightButton.setVisibility(View.GONE);
		messageText.setText(result);
    }

    /**
     * Each override notifies after the content is set, which is what runs onViewChanged.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
