/*
 * Full-screen image browser: onCreate reads a start index and a URL list from the launching
 * intent, hands the list to ImagePagerAdapter inside a HackyViewPager, and wires
 * CloseClickListener and PageChangeListener. PageChangeListener keeps the counter text current
 * through the package-private viewPager and pageCounter fields.
 */
package com.torvivan.android.common.activity.photo.ctrl;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.constant.CipherKeys;
import com.torvivan.android.resource.LayoutIds;
import com.torvivan.android.resource.ViewIds;
import com.torvivan.android.common.view.photoview.HackyViewPager;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity

{
  HackyViewPager viewPager;

  TextView pageCounter;

  private Button closeButton;

  private int currentPosition;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(LayoutIds.imagePager);

    // Defaults to 0 when the extra is absent, and a saved state read below overrides it.
    currentPosition = getIntent().getIntExtra("image_index", 0);

    ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");

    viewPager = (HackyViewPager) findViewById(ViewIds.pager);

    ImagePagerAdapter adapter = new ImagePagerAdapter(this, getSupportFragmentManager(), imageUrls);
    viewPager.setAdapter(adapter);

    pageCounter = (TextView) findViewById(ViewIds.indicator);

    closeButton = (Button) findViewById(ViewIds.shownView);
    closeButton.setOnClickListener(new CloseClickListener(this));

    // Shows page 1 first; with a start index of 3 among 5 images, setCurrentItem below reports
    // position 3 and the counter is redrawn with 4 and 5.
    String counterText = getString(CipherKeys.pageIndicator, 1, viewPager.getAdapter().getCount());
    pageCounter.setText(counterText);

    // Registered before setCurrentItem so that the jump to the start page updates the counter.
    viewPager.setOnPageChangeListener(new PageChangeListener(this));

    if (savedInstanceState != null)
    {
      // After a restart, the page saved by onSaveInstanceState wins over the intent's index.
      currentPosition = savedInstanceState.getInt("STATE_POSITION");
    }

    viewPager.setCurrentItem(currentPosition);
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
  }

}
