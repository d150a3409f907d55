/*
 * Builds its view in code: a CodeScannerView with a Flash switch laid over it in a FrameLayout.
 * The camera runs only between onResume and onPause. Each decoded Result shows the shared progress
 * dialog before the barcode is sent to the API with the current market's id.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Switch;

import com.google.zxing.Result;

import app.callbacks2.BarcodeProductHandler;
import app.callbacks2.FlashToggleListener;
import app.crm2.CrmSessionState;
import app.network.BrandCrmStore;
import base.BaseActivity;
import dialogs.DialogHolder;
import scanner.CodeScannerView;
import scanner.ScannerView;

/** Camera barcode reader: a read code is looked up in the current market and opens the product (or returns failed_barcode). */
public class BarScannerActivity extends BaseActivity implements ScannerView.ResultHandler {
    public static final int REQUEST_CODE = 0;
    public CodeScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mScannerView = new CodeScannerView(this);
        root.addView(mScannerView);
        Switch flash = new Switch(this);
        flash.setText("Flash");
        flash.setOnCheckedChangeListener(new FlashToggleListener(this));
        root.addView(flash, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before startCamera, so the first decode already has a receiver.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here frees the camera while the activity is hidden; onResume starts it again.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        String barcode = result.getText();
        DialogHolder.show(this);
        // With no current market the id is sent as "0". BarcodeProductHandler gets the barcode
        // along with the reply.
        BrandCrmStore.INSTANCE.getApiService().fetchProductByBarcode(String.valueOf(CrmSessionState.getCurrentMarket() != null ? CrmSessionState.getCurrentMarket().getId() : 0), barcode, new BarcodeProductHandler(this, barcode));
    }
}
