// Stand-in: renamed androidx.fragment.app.Fragment (served), same as androidx.fragment.app.k_2.
package app.crm2;

public class AttachedFragment extends androidx.fragment.app.k_2 {
}
