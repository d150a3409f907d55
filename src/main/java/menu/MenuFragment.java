package menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import actions.LoginPromptAction;
import app.adapters.MainMenuAdapter;
import app.crm2.AttachedFragment;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.products.activities.ProductsActivityV2;
import helpers.UserSession;
import java.util.Arrays;
import kotlin.Unit;

public final class MenuFragment extends AttachedFragment {
    public Intent pendingIntent;

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(W());
        list.setLayoutManager(new LinearLayoutManager(W()));
        list.setAdapter(new MainMenuAdapter(Arrays.asList(MainMenuItem.values()), item -> {
            Intent intent = new Intent(W(), item.screen);
            // A signed-out user signs in first; the host opens the choice once the customer arrives.
            if (item.needsCustomer && !UserSession.isLoggedIn()) {
                pendingIntent = intent;
                new LoginPromptAction((ProductsActivityV2) requireActivity(), 1).invoke();
            } else {
                startActivity(intent);
            }
            return Unit.INSTANCE;
        }));
        return list;
    }
}
