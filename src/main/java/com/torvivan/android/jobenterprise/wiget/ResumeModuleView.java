/*
 * Card container that inflates a fixed layout into itself, holding a title, a button label, an
 * add-more row, photo and edit icons, and a content frame. init reads styled attributes that set
 * the initial texts and whether each of the three controls starts visible. Callers then attach
 * click listeners through the setters and can swap in their own content with setView. All child
 * references are looked up once in init, which every constructor calls.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

public class ResumeModuleView  extends FrameLayout {

    private TextView titleView;
    private TextView buttonTextView;
    private RelativeLayout addMoreLayout;
    private ImageView takePhotoView;
    private ImageView editView;
    private FrameLayout contentContainer;

    private Context context;

    public ResumeModuleView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ResumeModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ResumeModuleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Reads entries by position in R.styleable.ResumeModuleView: 4 is used as the title, 0 as
        // the button text, and 2, 3 and 1 as the edit, photo and add-more flags. With no attribute
        // set the strings come back null and the flags take their default of true, so all three
        // controls start visible.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ResumeModuleView);
        String title = array.getString(4);
        String buttonText = array.getString(0);
        boolean showEdit = array.getBoolean(2, true);
        boolean showTakePhoto = array.getBoolean(3, true);
        boolean showAddMore = array.getBoolean(1, true);
        array.recycle();

        // Passing this as the root attaches the inflated children directly to this FrameLayout,
        // and the returned view is this, so the findViewById calls below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_resume_module_view, this);

        this.titleView = ( TextView) view.findViewById(R.id.tv_title);
        this.buttonTextView = (TextView) view.findViewById(R.id.tv_button_text);
        this.addMoreLayout = (RelativeLayout) view.findViewById(R.id.rl_add_more);
        this.takePhotoView = (ImageView) view.findViewById(R.id.iv_take_photo);
        this.editView = (ImageView) view.findViewById(R.id.iv_edit);
        this.contentContainer = (FrameLayout) view.findViewById(R.id.content_container);

        if (!showEdit) {
            editView.setVisibility(GONE);
        }
        if (!showTakePhoto) {
            takePhotoView.setVisibility(GONE);
        }
        if (!showAddMore) {
            addMoreLayout.setVisibility(GONE);
        }
        // A missing or empty attribute leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            buttonTextView.setText(buttonText);
        }
    }

    /**
     * Hides the add-more row for good and replaces any earlier content, so only the most recent
     * view stays. A view that already has a parent makes addView throw IllegalStateException.
     */
    public void setView(View view){
        addMoreLayout.setVisibility(GONE);
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /**
     * Listeners are set directly on the child views, so calling a setter again replaces the
     * previous listener.
     */
    public void setOnEditClickListener(View.OnClickListener listener){
        editView.setOnClickListener(listener);
    }

    public void setOnTakePicClickListener(View.OnClickListener listener){
        takePhotoView.setOnClickListener(listener);
    }

    public void setOnAddMoreClickListener(View.OnClickListener listener){
        addMoreLayout.setOnClickListener(listener);
    }
}
