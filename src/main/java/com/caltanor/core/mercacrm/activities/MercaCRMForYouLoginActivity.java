package com.caltanor.core.mercacrm.activities;

/** The customer login asked before checkout: the same CRM web login as MercaCRMLoginWebViewActivity; its result returns to the caller. */
public class MercaCRMForYouLoginActivity extends MercaCRMLoginWebViewActivity {
}
