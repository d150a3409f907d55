package com.caltanor.core.flipbooks.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.caltanor.core.flipbooks.models.Flipbook;

import base.BaseActivity;

/** One flipbook (extra chosen): its pages one under the other. */
public class FlipbookVizualizationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Flipbook flipbook = (Flipbook) getIntent().getSerializableExtra("chosen");
        ScrollView scroll = new ScrollView(this);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        setContentView(scroll);
        if (flipbook == null || flipbook.getImages() == null) {
            return;
        }
        setTitle(flipbook.getName());
        for (String image : flipbook.getImages()) {
            ImageView page = new ImageView(this);
            page.setAdjustViewBounds(true);
            pages.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(image).into(page);
        }
    }
}
