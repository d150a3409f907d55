// Stand-in: obfuscated name of androidx.appcompat.widget.AppCompatCheckBox (served); hands on to it.
package q;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class q_2 extends AppCompatCheckBox {
    public q_2(Context context, AttributeSet attrs) { super(context, attrs); }
}
