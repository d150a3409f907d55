// Stand-in: obfuscated name of androidx.appcompat.app.AppCompatActivity (served); w() = getSupportActionBar(), launchers wrapped in their renamed stand-ins.
package j;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

public class f_2 extends AppCompatActivity {
    /**
     * Wraps the bar from getSupportActionBar in appbar.ActionBar, unlike AppCompatActivity, which
     * returns the bar itself; null stays null.
     */
    public appbar.ActionBar w() {
        androidx.appcompat.app.ActionBar bar = getSupportActionBar();
        return bar == null ? null : new appbar.ActionBar(bar);
    }

    public final result.ResultLauncher<Intent> registerForActivityResult(contracts.StartForResultContract contract, ActivityResultCallback<ActivityResult> callback) {
        return new result.ResultLauncher<>(super.registerForActivityResult(contract, callback));
    }

    public final results.ActivityResultLauncher<Intent> registerForActivityResult(contracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        return new results.ActivityResultLauncher<>(super.registerForActivityResult(contract, callback));
    }
}
