/*
 * Lets the user pan and pinch-zoom a picture under a fixed crop box, then saves the boxed area as
 * a JPEG and returns its path. onCreate reads the source and destination paths and leaves bitmap
 * loading to ClipLayoutListener. Touches edit imageMatrix, which ClipInitializer seeds first. The
 * save button screenshots the window, crops the screenshot to the overlay's inner box and writes
 * the result out.
 */
package com.torvivan.android.job.view.clippicture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片剪切并回传Activity
 */
public class ClipPictureActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener
{
	String logTag = "ClipPictureActivity";
	String srcPath;
	private String desPath;
	ClipOverlayView clipView;
	ImageView srcImage;
	Bitmap srcBitmap;
	Matrix imageMatrix = new Matrix();
	/**
	 * Snapshot of imageMatrix at the start of a gesture. Each move rebuilds the matrix from it, so
	 * deltas do not accumulate.
	 */
	private Matrix savedMatrix = new Matrix();

	// 无操作标识
	private static final int NONE = 0;
	// 移动标识
	private static final int DRAG = 1;
	// 缩放标识
	private static final int ZOOM = 2;
	// 当前触发动作标识
	private int touchMode = NONE;

	private PointF startPoint = new PointF();
	// 缩放中心点
	private PointF midPoint = new PointF();
	// 触点间距
	private float startDistance = 1f;
	private TextView rightButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_clippicture);
		srcPath = getIntent().getStringExtra("srcPath");
		desPath = getIntent().getStringExtra("desPath");
		srcImage = (ImageView) findViewById(R.id.src_pic);
		srcImage.setOnTouchListener(this);
		srcImage.getViewTreeObserver().addOnGlobalLayoutListener(
				new ClipLayoutListener(this));
		
		rightButton = (TextView)findViewById(R.id.headRight_btn);
		rightButton.setText("保存");
		rightButton.setOnClickListener(this);
	}

	/**
	 * 获取剪切区域的bitmap
	 */
	private Bitmap captureScreen()
	{
		Bitmap bitmap = null;
		try {
			View decorView = this.getWindow().getDecorView();
			decorView.setDrawingCacheEnabled(true);
			decorView.buildDrawingCache();
			Rect frame = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			// frame.top is the status bar height. Adding it maps the overlay's content-relative
			// inner top into decor-view coordinates.
			int statusBarHeight = frame.top;
			// An inner box that falls outside the cache bitmap makes this throw; the exception is
			// caught and null is returned.
			bitmap = Bitmap.createBitmap(decorView.getDrawingCache(),
					clipView.getInnerLeft(),
					clipView.getInnerTop() + statusBarHeight,
			        clipView.getInnerWidth(),
			        clipView.getInnerHeight());
			decorView.destroyDrawingCache();
		}catch (Exception e) {
			Log.e(this.logTag,e.getMessage(),e);
		}
		return bitmap;
	}

	/**
	 * 触摸点间距
	 */
	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	@Override
	public void onClick(View v)
	{
		Bitmap clipBitmap = captureScreen();
		if(clipBitmap != null){
			File saveFile = new File(desPath);
			if(!saveFile.exists()){
				
			}
			FileOutputStream outStream = null;
			try{
				outStream = new FileOutputStream(saveFile);
				// Written at JPEG quality 100, whatever extension desPath has.
				clipBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			}catch(FileNotFoundException e){
				Log.e(this.logTag,e.getMessage(),e);
				this.desPath = null;
			}			
			if( outStream != null ){
				try {
					outStream.close();
				}catch (IOException e) {
					Log.e(this.logTag,e.getMessage(),e);
				}
			}
		}else{
			MessageHelper.showSingleToast(this, "写入图片文件失败");
			this.desPath = null;
		}
		// RESULT_OK is returned even on failure; callers tell success by a non-null desPath.
		Intent intent = new Intent();
		intent.putExtra("desPath", this.desPath);
		setResult(Activity.RESULT_OK,intent);
		finish();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		ImageView view = (ImageView) v;
		// ACTION_MASK strips the pointer index, so second-finger events match the POINTER cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(imageMatrix);
			startPoint.set(event.getX(), event.getY());
			touchMode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Zoom starts only when the fingers are more than 10 px apart, which keeps the later
			// division by startDistance away from tiny values.
			startDistance = spacing(event);
			// 两指间距超过10，准备计算缩放比例
			if (startDistance > 10f) {
				savedMatrix.set(imageMatrix);
				midPoint.set((event.getX(0) + event.getX(1)) / 2,
						(event.getY(0) + event.getY(1)) / 2);
				touchMode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture. The remaining finger cannot drag until all
			// fingers lift and a new DOWN arrives.
			touchMode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == DRAG) {
				imageMatrix.set(savedMatrix);
				imageMatrix.postTranslate(event.getX() - startPoint.x,
						event.getY() - startPoint.y);
			} else if (touchMode == ZOOM) {
				float newDistance = spacing(event);
				if (newDistance > 10f) {
					imageMatrix.set(savedMatrix);
					// Scale is the ratio to the starting spacing, applied around the starting
					// midpoint. For example, 200 px growing to 300 px gives 1.5.
					float scale = newDistance / startDistance;
					imageMatrix
							.postScale(scale, scale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		view.setImageMatrix(imageMatrix);
		// Consuming the event keeps the MOVE and UP events coming to this listener.
		return true;
	}
}
