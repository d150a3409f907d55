// Stand-in: obfuscated name of com.google.android.material.bottomsheet.BottomSheetDialogFragment (served); its lifecycle calls reach the renamed methods.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.FragmentActivity;

public class c_2 extends BottomSheetDialogFragment {
    public boolean T;

    @Override
    public int getTheme() { return h0(); }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) { return i0(savedInstanceState); }
    @Override
    public void onStart() { super.onStart(); H(); }
    @Override
    public void onResume() { super.onResume(); F(); }
    @Override
    public void onDestroy() { super.onDestroy(); A(); }

    public int h0() { return super.getTheme(); }
    public Dialog i0(Bundle savedInstanceState) { return new b_2(requireContext(), getTheme()); }
    public void H() { T = true; }
    public void F() { T = true; }
    public void A() { T = true; }
    public void f0() { dismiss(); }
    public final Context W() { return requireContext(); }
    public final FragmentActivity V() { return requireActivity(); }
    public final LayoutInflater l() { return getLayoutInflater(); }
    public final String r(int resId, Object... formatArgs) { return getString(resId, formatArgs); }
}
