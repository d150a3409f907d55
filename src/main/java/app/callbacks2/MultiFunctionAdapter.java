package app.callbacks2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

/**
 * Adapter for several callback interfaces. Each method casts target to the type it needs, so
 * calling a method whose interface does not match the wrapped object throws ClassCastException.
 */
public final class MultiFunctionAdapter implements m3.b_2, i4.g_2, d0.h_2, nb.a_2, t4.b_2.a_2 {
    public final Object target;

    public MultiFunctionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object p0) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) p0);
    }

    @Override
    public Object c() {
        r4.n_2 holder = (r4.n_2) this.target;
        for (l4.m_2 storedEvent : holder.b.B()) {
            holder.c.b(storedEvent, 1);
        }
        return null;
    }

    @Override
    public double d(double value) {
        d0.o_2 function = (d0.o_2) this.target;
        // Clamp the input to the allowed range before applying the function
        return function.m.d(ma.l_2.m(value, function.e, function.f));
    }

    @Override
    public Object get() {
        jb.b_2 source = (jb.b_2) this.target;
        J4.j_2 availability = J4.j_2.e;
        int minimumVersion = J4.k_2.a;
        Context context = source.a;
        int status = availability.d(context, minimumVersion);
        String result = null;
        // Returns null unless the check returns 0. Otherwise it returns the usable android id
        // followed by the package name. Either part may be missing, so the result can be an empty
        // string.
        if (status == 0) {
            StringBuilder sb2 = new StringBuilder();
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // This value is shared by many devices, so it is treated as missing
            if (string == null || "9774d56d682e549c".equals(string)) {
                string = null;
            }
            if (string != null) {
                sb2.append(string);
            }
            try {
                String packageName = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).packageName;
                if (packageName != null) {
                    result = packageName;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (result != null) {
                sb2.append(result);
            }
            result = sb2.toString();
        }
        return result;
    }
}
