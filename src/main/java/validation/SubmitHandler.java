package validation;

import com.caltanor.core.activities.EditProfileActivity;

public final class SubmitHandler extends ga.l_2 implements fa.l_2 {
    public final EditProfileActivity activity;
    public final int kind;

    public SubmitHandler(EditProfileActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        if (((G2.d_2) o).success) {
            activity.saveProfile(true);
        }
        return R9.r_2.a;
    }
}
