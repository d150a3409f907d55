// Stand-in: obfuscated name of androidx.appcompat.widget.PopupMenu (served); a_2 = its OnMenuItemClickListener.
package q;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;

public class P_2 extends PopupMenu {
    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }

    public P_2(Context context, View anchor) { super(context, anchor); }
}
