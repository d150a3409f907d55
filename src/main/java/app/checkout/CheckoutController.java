package app.checkout;

import android.content.Context;
import android.view.View;

import app.adapters.OperatingDayAdapter;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.util.ArrayList;
import java.util.List;

public class CheckoutController {

    public final ArrayList<OperatingDay> operatingDays = new ArrayList<>();
    public final List<OperatingDayAdapter> adapters = new ArrayList<>();
    public Context context;
    public OperatingTime operatingTime;
    public Binding binding;

    public static final class Binding {
        public View recyclerView;
        public View confirmButton;
    }
}
