package com.caltanor.core.activities.crm;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.checkout.callbacks.ToastFormCallback;
import app.databinding.ZoomboxRegistrationBinding;
import base.BaseActivity;

/** Club registration form (extra OPTION_FORM from the CPF lookup); validated and sent by the form callbacks. */
public class ZoomboxUserRegistrationActivity extends BaseActivity {
    public ZoomboxRegistrationBinding binding;
    public final Map<String, Object> params = new LinkedHashMap<>();
    // FormActionLambda's message names 4; the server's options (OPTION_FORM) may ask more.
    public int minPasswordLength = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZoomboxRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The server's form options (ResultCallbackHandler kind 1): the password's minimum length.
        String options = getIntent().getStringExtra("OPTION_FORM");
        Integer min = options == null ? null : ZoomboxRegisterFormOptions.Companion.fromJson(options).getMinPasswordLength();
        if (min != null) minPasswordLength = min;
        new ToastFormCallback(this, 3).invoke(new G2.c_2(this));
    }
}
