/*
 * Scans barcodes with the camera and opens the product detail screen for the scanned code.
 * onCreate requests any missing permissions and installs a ScannerView. onResume picks a camera
 * and posts a CameraStarter to the view's camera handler thread, and onPause stops the preview,
 * releases the camera and quits that thread. handleResult sends one product lookup per scan,
 * guarded by lookupPending; on HTTP 200 it starts ProductDetailPage with the response body and
 * finishes, otherwise it shows a toast and allows the next scan.
 */
package com.ixvoro.alyousifi;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import barcode.Result;

import http.Call;
import http.Callback;
import http.Response;

import unnamed.StringUtils;

import camera.BaseScannerView;
import camera.CameraHandlerThread;
import camera.CameraManager;
import camera.CameraStarter;

import scanner.ScannerView;

import api.ApiClient;

public final class ScanBarCode extends Activity implements ScannerView.ResultHandler {
    public ScannerView scannerView;
    /**
     * Set to true when a lookup is queued. It goes back to false on a non-200 response or a
     * failure; on success the activity finishes instead.
     */
    private boolean lookupPending;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < 2; i++) {
            String str = strArr[i];
            // A value of 0 means the permission is granted, so only permissions not yet granted
            // are collected.
            if (checkSelfPermission(str) != 0) {
                arrayList.add(str);
            }
        }
        Object[] array = arrayList.toArray(new String[0]);
        String[] strArr2 = (String[]) array;
        if (strArr2.length > 0) {
            // The scanner view below is created whatever the user answers.
            requestPermissions(strArr2, 701);
        }
        scannerView = new ScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (scannerView != null) {
            scannerView.setResultHandler(this);
        }
        ScannerView view = scannerView;
        if (view != null) {
            // Use the first back-facing camera, otherwise the last camera found
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraId = -1;
            // Example: with camera 0 facing front and camera 1 facing back, the loop stops at 1.
            // With only front cameras the last index is used, and with no cameras -1 is passed on.
            for (int i = 0; i < numberOfCameras; i++) {
                cameraId = i;
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
            // The thread is created on demand, so a resume after onPause, which nulls it, gets a
            // fresh thread.
            if (view.cameraHandlerThread == null) {
                view.cameraHandlerThread = new CameraHandlerThread(view);
            }
            CameraHandlerThread handlerThread = view.cameraHandlerThread;
            // Posting to the handler thread's looper runs the camera start on that thread rather
            // than the main thread.
            new Handler(handlerThread.getLooper()).post(new CameraStarter(handlerThread, cameraId));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseScannerView view = scannerView;
        if (view != null) {
            // Release the camera and stop its handler thread
            if (view.cameraWrapper != null) {
                // The preview is stopped and the manager's references are cleared before the
                // camera is released.
                view.cameraManager.stopPreview();
                CameraManager cameraManager = view.cameraManager;
                cameraManager.cameraWrapper = null;
                cameraManager.previewCallback = null;
                view.cameraWrapper.camera.release();
                view.cameraWrapper = null;
            }
            HandlerThread handlerThread = view.cameraHandlerThread;
            if (handlerThread != null) {
                // The thread is quit and its reference cleared, so the next onResume builds a new
                // one.
                handlerThread.quit();
                view.cameraHandlerThread = null;
            }
        }
    }

    @Override
    public final void handleResult(Result result) {
        // A null result or a lookup already in flight sends no new request.
        if (result != null && !lookupPending) {
            // The scanned text is appended unchanged, so "12345" becomes ".../scan/12345".
            String url = StringUtils.concat("https://api.shop.example/occ/v2/best/products/scan/",
                    result.text.toString());
            Call<Object> barCode = ApiClient.getApi().scanProduct(url);
            if (barCode != null) {
                // The flag is set before enqueue, so it is already true when either callback runs.
                lookupPending = true;
                barCode.enqueue(new Callback<Object>() {
                    @Override
                    public final void onResponse(Call<Object> call, Response<Object> response) {
                        // Only status 200 counts as found; String.valueOf turns a null body into
                        // "null".
                        if (response.rawResponse.code == 200) {
                            Toast.makeText(getBaseContext(), "Success", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ScanBarCode.this, ProductDetailPage.class);
                            intent.putExtra("product_code", String.valueOf(response.body));
                            startActivity(intent);
                            // Finishing removes the scanner, so going back from the product page
                            // skips it.
                            finish();
                        } else {
                            // Clearing the flag lets the next scanned code start a new lookup.
                            lookupPending = false;
                            Toast.makeText(getApplicationContext(), "No Product Found", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public final void onFailure(Call<Object> call, Throwable th) {
                        // Failures are reported to the user and scanning continues
                        lookupPending = false;
                        Toast.makeText(getApplicationContext(), "Lookup failed, please try again", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
        // The handler is reattached and preview restarted right after the request is queued.
        // Further scans can arrive while a lookup is still pending; they are ignored until it completes.
        ScannerView view = scannerView;
        if (view != null) {
            view.resultHandler = this;
            CameraManager cameraManager = view.cameraManager;

            if (cameraManager != null) {
                // The preview restarts only when the view has a camera manager.
                cameraManager.startPreview();
            }
        }
    }
}
