/*
 * A custom frame layout that inflates a loading layout and plays an endless bounce. A shape view
 * falls on an accelerating curve while an indicator image shrinks horizontally. It then rises on a
 * decelerating curve with a rotation while the indicator grows back. freeFall and upThrow each
 * start an AnimatorSet, store it in mAnimatorSet and chain to the other when it ends, so
 * mAnimatorSet marks the current step. startLoading queues the first fall; stopLoading clears the
 * marker and cancels. Inflation, attach, detach and visibility changes drive those two.
 */
package com.torvivan.android.common.http.dialog.loading;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.resource.LayoutIds;
import com.torvivan.android.resource.StyleableIds;
import com.torvivan.android.resource.ViewIds;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

@SuppressLint("NewApi")
public class LoadingView extends FrameLayout {
	private static final int ANIMATION_DURATION = 500;
	/**
	 * Delay in ms before the first fall after inflation or attach; visibility changes use 200 ms
	 * instead.
	 */
	private final int delayTime = 900;
	private String mLoadText;
	private int mTextAppearance;
	private TextView mLoadTextView;
	private ImageView mIndicationIm;
	/**
	 * Fall distance in pixels. It is static, so onFinishInflate in any instance overwrites it for
	 * all; for example, 54 dip at density 2.0 gives 108.
	 */
	private static float mDistance = 200;
	/**
	 * The current animation step. A set that ends without matching this is ignored, which is how
	 * the loop is stopped or replaced.
	 */
	private AnimatorSet mAnimatorSet = null;
	ShapeLoadingView mShapeLoadingView;

	public LoadingView(Context context) {
		super(context);
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@TargetApi(21)
	public LoadingView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * Reads the loading text and text appearance from XML; -1 means no appearance was given. Only
	 * the constructors that take an AttributeSet call this.
	 */
	private void init(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleableIds.LoadingView);

		mLoadText = typedArray.getString(StyleableIds.LoadingView_loadingText);
		mTextAppearance = typedArray.getResourceId(StyleableIds.LoadingView_textAppearance, -1);

		typedArray.recycle();
	}

	private void startLoading(long delayMills) {
		// Does nothing while a step is running, so repeated calls cannot start a second chain.
		// Removing the pending runnable first keeps at most one start queued.
		if (null == mAnimatorSet || !mAnimatorSet.isRunning()) {
			removeCallbacks(mFreeFallRunnable);
			if (delayMills > 0) {
				postDelayed(mFreeFallRunnable, delayMills);
			} else {
				post(mFreeFallRunnable);
			}

		}
	}

	private void stopLoading() {
		if (mAnimatorSet != null) {
			// The field is cleared before cancel because cancel also ends the set. The end
			// listener then sees a mismatch and does not chain to the next step.
			AnimatorSet animatorSet = mAnimatorSet;
			mAnimatorSet = null;
			if (animatorSet.isRunning()) {
				animatorSet.cancel();
			}
		}
		removeCallbacks(mFreeFallRunnable);
	}

	/**
	 * dip转为PX
	 */
	public int dip2px(float dipValue) {
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// Rounds to nearest: 54 dip at density 1.5 gives 81.5, which becomes 81; at 2.0 it gives
		// 108.5, which becomes 108.
		return (int) (dipValue * scale + 0.5f);
	}

	public void freeFall() {
		// Falls from rest to mDistance while the indicator's horizontal scale goes from 1.0 to
		// 0.2. The set gives both ANIMATION_DURATION ms, and only the fall gets the accelerate
		// curve.
		ObjectAnimator oa = ObjectAnimator.ofFloat(mShapeLoadingView,
				"translationY", 0, mDistance);
		ObjectAnimator scale = ObjectAnimator.ofFloat(mIndicationIm, "scaleX",
				1.0f, 0.2f);

		oa.setDuration(ANIMATION_DURATION);
		oa.setInterpolator(new AccelerateInterpolator(factor));

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(ANIMATION_DURATION);
		animatorSet.playTogether(oa, scale);
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Only the set still held in mAnimatorSet may advance, so a cancelled or
				// superseded set stops here. The shape is swapped at the bottom, before the rise.
				if (animation != mAnimatorSet) {
					return;
				}
				mShapeLoadingView.changeShape();
				upThrow();
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});

		mAnimatorSet = animatorSet;
		animatorSet.start();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final LayoutInflater inflate = LayoutInflater.from(getContext());
		View view = inflate.inflate(LayoutIds.loading_view, null);

		// Sets the shared fall distance from the screen density before any animation can read it.
		mDistance = dip2px(54);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;

		mShapeLoadingView = (ShapeLoadingView) view
				.findViewById(ViewIds.shape_loading_view);
		mIndicationIm = (ImageView) view.findViewById(ViewIds.indication);

		mLoadTextView = (TextView) view.findViewById(
				ViewIds.loading_text);
		// Applies the XML text appearance only when one was given.
		if (mTextAppearance != -1) {
			mLoadTextView.setTextAppearance(getContext(), mTextAppearance);
		}
		setLoadingText(mLoadText);

		addView(view, params);

		// This is the first point where the child views exist, so the loop starts here.
		startLoading(delayTime);
	}

	public void setLoadingText(CharSequence text) {
		// Hides the label for null or empty text so it takes no space.
		if (TextUtils.isEmpty(text)) {
			mLoadTextView.setVisibility(GONE);
		} else {
			mLoadTextView.setVisibility(VISIBLE);
		}
		mLoadTextView.setText(text);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Any state other than VISIBLE, including INVISIBLE, stops the loop.
		if (visibility == VISIBLE) {
			startLoading(200);
		} else {
			stopLoading();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The null check skips starting before onFinishInflate has found the shape view.
		if (getVisibility() == VISIBLE && mShapeLoadingView != null) {
			startLoading(delayTime);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops before detaching, so no step stays running or queued on a detached view.
		stopLoading();
		super.onDetachedFromWindow();
	}

	private Runnable mFreeFallRunnable = new Runnable() {
		public void run() {
			freeFall();
		}
	};

	public void upThrow() {
		ObjectAnimator oa = ObjectAnimator.ofFloat(mShapeLoadingView,
				"translationY", mDistance, 0);
		ObjectAnimator rotation = null, scale = ObjectAnimator.ofFloat(
				mIndicationIm, "scaleX", 0.2f, 1.0f);
		// The rotation depends on the shape changeShape just set: a rectangle turns -120 degrees,
		// while a triangle or circle turns 180.
		switch (mShapeLoadingView.getShape()) {
		case SHAPE_RECT:
			rotation = ObjectAnimator.ofFloat(mShapeLoadingView, "rotation",
					0.0f, -120.0f);
			break;
		case SHAPE_TRIANGLE:
			rotation = ObjectAnimator.ofFloat(mShapeLoadingView, "rotation",
					0.0f, 180.0f);
			break;
		case SHAPE_CIRCLE:
			rotation = ObjectAnimator.ofFloat(mShapeLoadingView, "rotation",
					0.0f, 180.0f);
			break;
		default:
			break;
		}

		oa.setDuration(ANIMATION_DURATION);
		rotation.setDuration(ANIMATION_DURATION);
		oa.setInterpolator(new DecelerateInterpolator(factor));
		rotation.setInterpolator(new DecelerateInterpolator(factor));

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(ANIMATION_DURATION);
		animatorSet.playTogether(oa, rotation, scale);
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The same identity check as in the fall; when it passes, the fall restarts and
				// the loop closes.
				if (animation != mAnimatorSet) {
					return;
				}
				freeFall();
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});
		mAnimatorSet = animatorSet;
		animatorSet.start();
	}

	/**
	 * Curve strength shared by the accelerate and decelerate interpolators. It is read each time a
	 * step builds its animators, so a change applies from the next step.
	 */
	public float factor = 1.2f;
}
