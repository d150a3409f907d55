// Stand-in: readable alias of input-mask's MaskedTextChangedListener (H9.a_2); hands on to it.
package app.inputmask;

import android.widget.EditText;

import java.util.List;

import app.maskmode.MaskMode;

public class MaskTextWatcher extends H9.a_2 {
    public MaskTextWatcher(String format, List<String> affineFormats, MaskMode mode, EditText field) {
        super(format, affineFormats, I9.a_2.valueOf(mode.name()), field);
    }
}
