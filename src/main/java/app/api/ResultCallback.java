/*
 * Routes a three-argument call according to kind. Kinds 0 and 1 register success and failure
 * relays on an ApiResult for a two-argument callback. Kind 1 also gives the success relay the
 * markets key and the Market class. Every other kind receives operating days and an error string.
 * It dismisses the shared progress dialog, then either rebuilds the fragment's day list, per-day
 * adapters and sectioned grid adapter, or shows the error in a long toast that replaces any
 * earlier one.
 */
package app.api;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatingDayAdapter;
import app.callbacks.FormCallback;
import checkout.OperatingDaysFragment;
import app.checkout.ProductSpanSizeLookup;
import dialogs.DialogHolder;
import app.handlers.ResultHandlers;
import app.result.ApiResult;
import app.sections.SectionAdapter;
import app.sections.SectionedAdapter;
import text.MessageBuilder;
import toasts.ToastHolder;

import com.caltanor.core.model.OperatingDay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument callback whose behaviour is picked by kind. Kinds 0 and 1 treat owner as a
 * two-argument callback and route an ApiResult to it. Every other kind treats owner as a
 * OperatingDaysFragment and applies a list of operating days to it.
 */
public final class ResultCallback extends Lambda implements Function3 {

    /**
     * 0 and 1 select the relay paths; any other value selects the operating-days path.
     */
    public final int kind;
    /**
     * Cast to Function2 for kinds 0 and 1 and to OperatingDaysFragment otherwise, so a mismatched
     * owner throws ClassCastException.
     */
    public final Object owner;

    public ResultCallback(Object owner, int kind) {
        super(3);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object req, Object res, Object result) {
        switch (this.kind) {
            case 0: {
                Function2 cb = (Function2) owner;
                // Kind 0 passes null for both the key and the class, unlike kind 1.
                ResultHandlers.onSuccess((ApiResult) result, new app.api.callbacks.SuccessRelay(cb, null, null));
                ResultHandlers.onFailure((ApiResult) result, new app.api.callbacks.FailureRelay(cb));
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 cb = (Function2) owner;
                // The markets key and Market class go to the success relay; the failure relay is
                // the same as for kind 0.
                ResultHandlers.onSuccess((ApiResult) result, new app.api.callbacks.SuccessRelay(cb, "markets", com.caltanor.core.model.Market.class));
                ResultHandlers.onFailure((ApiResult) result, new app.api.callbacks.FailureRelay(cb));
                return Unit.INSTANCE;
            }
            default: {
                // On this path the first argument slot carries the day list and the third carries
                // the error string; the second is unused.
                List<OperatingDay> times = (List<OperatingDay>) req;
                String err = (String) result;

                // The dialog is dismissed whether or not an error came back.
                Dialog progressDialog = DialogHolder.dialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    // The field is read again before dismissing, with its own null check.
                    final Dialog current1 = DialogHolder.dialog;
                    if (current1 != null) current1.dismiss();
                }

                OperatingDaysFragment controller = (OperatingDaysFragment) owner;
                // A null error means success; if the list is also null, nothing changes beyond the
                // dialog dismissal.
                if (err == null) {
                    if (times != null) {
                        // Clear existing state
                        controller.operatingDays.clear();

                        // Submit new state
                        controller.operatingDays.addAll(times);

                        // Clear adapters before update
                        controller.adapters.clear();

                        // section adapter for operating days
                        SectionedAdapter sectionedAdapters = new SectionedAdapter();
                        // The loop casts the fragment's list to ArrayList and throws
                        // ClassCastException if it is another List type.
                        for (OperatingDay ot : (ArrayList<OperatingDay>) controller.operatingDays) {
                            // Each day gets its own adapter, built with the fragment's context and
                            // operating time and a FormCallback of kind 4 on the fragment.
                            OperatingDayAdapter adapter = new OperatingDayAdapter(ot, controller.context, controller.operatingTime, new FormCallback(controller, 4));
                            controller.adapters.add(adapter);
                            // add adapter to section
                            String key = UUID.randomUUID().toString();

                            // append the key at the end of the ordered section map
                            int index = sectionedAdapters.sections.map.size();
                            ArrayList keys = sectionedAdapters.sections.keys;
                            // The insert position is the map size, and this throws if that size is
                            // larger than the key list.
                            if (index < 0 || index > keys.size()) {
                                String message = MessageBuilder.of(index, "Index: ", ", Size: ").append(keys.size()).toString();
                                throw new IndexOutOfBoundsException(message);
                            }
                            Map sectionMap = sectionedAdapters.sections.map;
                            // If the key is already present, its old slot is removed first and the
                            // index moves down when that slot lay before it. For example, with a
                            // map size of 3 and the key at slot 1, the index drops from 3 to 2
                            // after the removal, so the key lands at the end of the list.
                            if (sectionMap.containsKey(key)) {
                                sectionMap.remove(key);
                                int oldIndex = keys.indexOf(key);
                                keys.remove(oldIndex);
                                if (oldIndex < index) {
                                    index--;
                                }
                            }
                            // Adding the key to the ordered list and the map together keeps the
                            // two the same size for the next pass through the guard.
                            keys.add(index, key);
                            sectionMap.put(key, adapter);
                            // each section reserves a block of six view types
                            sectionedAdapters.sectionViewTypes.put(key, sectionedAdapters.viewTypeCount);
                            // If viewTypeCount starts at 0, three days get the starting values 0,
                            // 6 and 12.
                            sectionedAdapters.viewTypeCount += 6;
                            // Each adapter is paired with a fresh SectionAdapter inside the
                            // sectioned adapter.
                            sectionedAdapters.sectionAdapters.put(adapter, new SectionAdapter());
                        }

                        // set up Grid Layout
                        GridLayoutManager layoutManager = new GridLayoutManager(controller.context, 2);
                        // The span lookup reads the sectioned adapter to decide how many of the 2
                        // columns each item fills.
                        layoutManager.setSpanSizeLookup(new ProductSpanSizeLookup(sectionedAdapters));

                        // Set the layout manager to your recyclerview
                        ((RecyclerView) controller.binding.recyclerView).setLayoutManager(layoutManager);

                        // Set fixed size
                        ((RecyclerView) controller.binding.recyclerView).setHasFixedSize(true);

                        ((RecyclerView) controller.binding.recyclerView).setAdapter(sectionedAdapters);
                    }

                } else {
                    Context context = controller.context;
                    // The error is logged at debug level before the toast is shown.
                    Log.d("A", err);
                    Toast current1 = ToastHolder.current;
                    // Any toast still on screen is cancelled and the holder is cleared, so only
                    // one error toast is shown at a time.
                    if (current1 != null) current1.cancel();
                    ToastHolder.current = null;
                    Toast current = Toast.makeText(context, err, Toast.LENGTH_LONG);
                    // The new toast is stored so the next error can cancel it.
                    ToastHolder.current = current;
                    if (current != null) current.show();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
