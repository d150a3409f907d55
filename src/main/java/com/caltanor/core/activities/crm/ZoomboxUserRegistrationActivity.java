package com.caltanor.core.activities.crm;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import app.checkout.callbacks.ToastFormCallback;
import app.databinding.ZoomboxRegistrationBinding;
import base.BaseActivity;

/** Club registration form (extra OPTION_FORM from the CPF lookup); validated and sent by the form callbacks. */
public class ZoomboxUserRegistrationActivity extends BaseActivity {
    public ZoomboxRegistrationBinding binding;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public int minPasswordLength = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZoomboxRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        new ToastFormCallback(this, 3).invoke(new G2.c_2(this));
    }
}
