/*
 * Reads the Serializable flipbook from the intent and shows its page images through a PhotoAdapter
 * in a ViewPager2 built in code.
 */
package com.caltanor.core.flipbooks.activities;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.flipbooks.models.Flipbook;

import app.adapters.PhotoAdapter;
import base.BaseActivity;

/** One flipbook (extra chosen): its pages in a pager, each zoomable. */
public class FlipbookVizualizationActivity extends BaseActivity {
    public ViewPager2 pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Flipbook flipbook = (Flipbook) getIntent().getSerializableExtra("chosen");
        pages = new ViewPager2(this);
        // The pager becomes the content before the null check, so a missing extra leaves an empty
        // pager on screen instead of closing the activity.
        setContentView(pages);
        if (flipbook == null) {
            return;
        }
        setTitle(flipbook.getName());
        pages.setAdapter(new PhotoAdapter(flipbook.getImages()));
    }
}
