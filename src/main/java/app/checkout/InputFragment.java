/*
 * Fragment base whose subclasses must implement refresh, which hosts can call.
 */
package app.checkout;

import androidx.fragment.app.Fragment;

public abstract class InputFragment extends Fragment {
    public abstract void refresh();
}
