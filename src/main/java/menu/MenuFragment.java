package menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MainMenuAdapter;
import app.crm2.AttachedFragment;
import com.caltanor.core.enums.MainMenuItem;
import java.util.Arrays;
import kotlin.Unit;

public final class MenuFragment extends AttachedFragment {
    public Intent pendingIntent;

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(W());
        list.setLayoutManager(new LinearLayoutManager(W()));
        list.setAdapter(new MainMenuAdapter(Arrays.asList(MainMenuItem.values()), item -> Unit.INSTANCE));
        return list;
    }
}
