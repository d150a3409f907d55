/*
 * Fragment exposing its phone field so hosts can read or check it.
 */
package app.checkout;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class PhoneFormFragment extends Fragment {
    public EditText phoneEditText;
}
