/*
 * Fills the street, neighborhood, city and state fields of an EditProfileActivity from a
 * JSONObject result. Each time it is invoked it first dismisses the dialog held in DialogHolder if
 * that dialog is showing. It then reads the keys logradouro, bairro, localidade and uf into the
 * owner's binding.
 */
package com.caltanor.core.activities;

import json.ResultHandlers;

import kotlin.Unit;

import android.app.Dialog;

import org.json.JSONObject;

import databinding.EditProfileBinding;

import dialogs.DialogHolder;

public final class AddressLookupCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final EditProfileActivity owner;

   public AddressLookupCallback(EditProfileActivity activity) {
      super(1);
      this.owner = activity;
   }

   @Override
   public final Object invoke(Object result) {
      JSONObject response = (JSONObject) result;
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         Dialog current = DialogHolder.dialog;
         if (current != null) {
            current.dismiss();
         }
      }

      EditProfileBinding binding = this.owner.binding;
      // A null response makes every setText call receive null, so the four fields end up empty;
      // postal code, number and complement are never touched here.
      binding.streetEditText.setText(response != null ? ResultHandlers.getString("logradouro", response) : null);
      binding = this.owner.binding;
      binding.neighborhoodEditText.setText(response != null ? ResultHandlers.getString("bairro", response) : null);
      binding = this.owner.binding;
      binding.cityEditText.setText(response != null ? ResultHandlers.getString("localidade", response) : null);
      binding = this.owner.binding;
      binding.stateEditText.setText(response != null ? ResultHandlers.getString("uf", response) : null);
      return Unit.INSTANCE;
   }
}
