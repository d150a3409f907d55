/*
 * Process-wide toast state: the toast now shown, so a newer one can cancel it, and a LiveData of
 * messages for observers.
 */
package messages;

import android.widget.Toast;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ToastHolder {
    public static Toast current;
    public static final MutableLiveData<String> message = new MutableLiveData<>();

    public static void observe(LifecycleOwner owner, Observer<String> observer) {
        message.observe(owner, observer);
    }
}
