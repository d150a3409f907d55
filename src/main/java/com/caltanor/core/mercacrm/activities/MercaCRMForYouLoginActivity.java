package com.caltanor.core.mercacrm.activities;

import com.caltanor.core.activities.crm.LoginCRMActivity;

/** The customer login a screen asks for (checkout, orders, lists, profile): CPF and password as LoginCRMActivity; the caller gets RESULT_OK once the customer is loaded. */
public class MercaCRMForYouLoginActivity extends LoginCRMActivity {
}
