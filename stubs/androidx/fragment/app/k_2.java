// Stand-in: obfuscated name of androidx.fragment.app.Fragment (served); its lifecycle calls reach the renamed methods.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

public class k_2 extends Fragment {
    public boolean T;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return z(inflater, container, savedInstanceState); }
    @Override
    public void onStart() { super.onStart(); H(); }
    @Override
    public void onResume() { super.onResume(); F(); }
    @Override
    public void onDestroyView() { super.onDestroyView(); B(); }
    @Override
    public void onDestroy() { super.onDestroy(); A(); }

    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return super.onCreateView(inflater, container, savedInstanceState); }
    /**
     * An H, F, B or A override that skips super throws nothing here, because the overrides above
     * always call super; Fragment throws SuperNotCalledException when onStart and the like skip
     * it.
     */
    public void H() { T = true; }
    public void F() { T = true; }
    public void B() { T = true; }
    public void A() { T = true; }
    public final Context W() { return requireContext(); }
    public final FragmentActivity V() { return requireActivity(); }
    public final FragmentActivity f0() { return getActivity(); }
    public final LayoutInflater l() { return getLayoutInflater(); }
    public final LifecycleOwner s() { return getViewLifecycleOwner(); }
    public final void c0(Intent intent) { startActivity(intent); }
    public final void a0(Bundle args) { setArguments(args); }
    public final boolean u() { return isAdded(); }
}
