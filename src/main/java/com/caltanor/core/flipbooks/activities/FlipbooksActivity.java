/*
 * Builds a RecyclerView in code over the flipbooks list and asks the brand CRM API for the current
 * market's flipbooks, passing the reply to a FormCallback. Tapping an item starts the viewer with
 * that flipbook as its chosen extra.
 */
package com.caltanor.core.flipbooks.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.ArrayList;

import app.adapters.FlipbookAdapter;
import app.callbacks.FormCallback;
import app.crm2.CrmSessionState;
import app.network.BrandCrmStore;
import base.BaseActivity;
import kotlin.Unit;

/** The market's flipbooks (leaflets) in a list; a tapped one (or extra chosen_flipbook_id) opens in the viewer. */
public class FlipbooksActivity extends BaseActivity {
    public final ArrayList<Flipbook> flipbooks = new ArrayList<>();
    public int chosenFlipbookId;
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero when the intent has no such extra.
        chosenFlipbookId = getIntent().getIntExtra("chosen_flipbook_id", 0);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FlipbookAdapter(flipbooks, flipbook -> {
            Intent intent = new Intent(this, FlipbookVizualizationActivity.class);
            intent.putExtra("chosen", flipbook);
            startActivity(intent);
            // The click handler is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        setContentView(list);
        // With no current market the id sent is the string 0; when the call reports an error,
        // FormCallback gets null instead of the items.
        BrandCrmStore.INSTANCE.getApiService().fetchFlipbooks(String.valueOf(CrmSessionState.getCurrentMarket() != null ? CrmSessionState.getCurrentMarket().getId() : 0), (items, error) -> new FormCallback(this, 5).invoke(error == null ? items : null));
    }
}
