package com.caltanor.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.crm2.PreferencesStore;
import app.databinding.TutorialBinding;
import app.tutorial.TutorialAppViewPagerAdapter;
import app.tutorial.TutorialPageChangeListener;
import base.BaseActivity;

/** First-run tutorial pages in a pager; skip or the last page store SHOW_TUTORIAL and close it. */
public class TutorialAppActivity extends BaseActivity {
    public TutorialBinding tutorialBinding;
    public TutorialBinding bindingTutorial;
    public final PreferencesStore prefs = CoreApplication.getDb();
    public final PreferencesStore preferences = prefs;
    public final List<Object> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialBinding = TutorialBinding.inflate(getLayoutInflater());
        bindingTutorial = tutorialBinding;
        setContentView(tutorialBinding.root);
        // Two pages: dragging a product to the cart, then the cart button (the texts the page listener shows).
        pages.add("Pressione e arraste o produto até o carrinho para adicioná-lo");
        pages.add("Clique no carrinho para entrar e sair da sua lista de compra");
        tutorialBinding.viewPager.setAdapter(new TutorialAppViewPagerAdapter(pages));
        tutorialBinding.viewPager.registerOnPageChangeCallback(new TutorialPageChangeListener(this));
    }
}
