/*
 * Loads, edits and saves the reminder of one shopping list. The fields weekday, period and time
 * hold the current choice. A radio click either sets period and clears weekday, or clears period
 * for weekday mode. The time is set by the picker through ReminderTimeSetListener, which is given
 * this activity. onCreate asks the server for the saved settings through ReminderSettingsUpdater.
 * save() settles weekday or period from the visible widgets, then sends listId, weekday, period
 * and time in one call, and closes the screen only when the server reports no error.
 */
package com.caltanor.core.activities;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import app.callbacks2.ReminderSettingsUpdater;
import app.callbacks2.ReminderTimeSetListener;
import app.network.BrandCrmStore;
import base.BaseActivity;
import com.caltanor.core.R;
import databinding.ReminderConfigBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reminder of a shopping list (extra list_id): a weekday or a period in days, and the time. */
public class ProductListReminderConfigActivity extends BaseActivity {
    public ReminderConfigBinding binding;
    public int listId;
    public Integer weekday;
    public Integer period;
    public String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReminderConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A missing extra gives list 0, and that 0 is then used by both the fetch and the save.
        listId = getIntent().getIntExtra("list_id", 0);
        // Not focusable, so a tap reaches the click listener instead of typing into the field; the
        // time can only come from the picker.
        binding.timeInput.setFocusable(false);
        // The picker always opens at 09:00 in 24-hour mode, whatever time is already set.
        binding.timeInput.setOnClickListener(view -> new TimePickerDialog(this, new ReminderTimeSetListener(binding.timeInput, this), 9, 0, true).show());
        binding.weeklyRadio.setOnClickListener(view -> selectPeriod(7));
        // Biweekly is sent as 15 days, not 14.
        binding.biweeklyRadio.setOnClickListener(view -> selectPeriod(15));
        binding.monthlyRadio.setOnClickListener(view -> selectPeriod(30));
        findViewById(R.id.weekdayRadio).setOnClickListener(view -> {
            period = null;
            showWeekdaySelection();
        });
        // Another period: its days are read from otherPeriodInput on save.
        findViewById(R.id.otherPeriodRadio).setOnClickListener(view -> {
            // The other period starts as 0 days; selectPeriod hides the container, so it has to be
            // shown again afterwards, and this order matters.
            selectPeriod(0);
            binding.otherPeriodContainer.setVisibility(View.VISIBLE);
        });
        binding.saveButton.setOnClickListener(view -> save());
        // time is null when the screen opens, so saving starts disabled.
        updateSaveButton();
        BrandCrmStore.INSTANCE.getApiService().fetchMarketListReminder(listId, new ReminderSettingsUpdater(this));
    }

    private void selectPeriod(int days) {
        period = days;
        weekday = null;
        showPeriodSelection();
        // INVISIBLE keeps the container's space, while showWeekdaySelection uses GONE.
        binding.otherPeriodContainer.setVisibility(View.INVISIBLE);
        updateSaveButton();
    }

    private void save() {
        // In weekday mode only the first selected day is sent; with no day selected, weekday goes
        // as null.
        if (period == null) {
            List<Integer> days = binding.weekdaysPicker.getSelectedDays();
            weekday = days == null || days.isEmpty() ? null : days.get(0);
        } else if (binding.otherPeriodContainer.getVisibility() == View.VISIBLE) {
            String days = binding.otherPeriodInput.getText().toString();
            period = days.isEmpty() ? period : Integer.valueOf(days);
        }
        // On error the toast shows and the screen stays open, so the customer can try again.
        Function2<Object, Object, Unit> callback = (ok, error) -> {
            Toast.makeText(this, error == null ? "Lembrete salvo." : "Não foi possível salvar o lembrete.", Toast.LENGTH_LONG).show();
            if (error == null) {
                finish();
            }
            return Unit.INSTANCE;
        };
        BrandCrmStore.INSTANCE.getApiService().saveMarketListReminder(listId, weekday, period, time, callback);
    }

    public void showWeekdaySelection() {
        binding.weekdaysPicker.setVisibility(View.VISIBLE);
        binding.otherPeriodContainer.setVisibility(View.GONE);
    }

    public void showPeriodSelection() {
        binding.weekdaysPicker.setVisibility(View.GONE);
    }

    public void updateSaveButton() {
        binding.saveButton.setEnabled(time != null && !time.isEmpty());
    }
}
