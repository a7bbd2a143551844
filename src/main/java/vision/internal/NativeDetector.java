/*
 * Two remote calls that return the barcodes found in a wrapped bitmap or pixel buffer, sent with
 * the frame options. Either call throws RemoteException when the binder call fails.
 */
package vision.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import vision.barcode.model.Barcode;

/**
 * The native barcode detector of Play services, called across its binder: it finds the barcodes
 * in a wrapped bitmap or in a wrapped buffer of grey pixels.
 */
public interface NativeDetector {
    Barcode[] detectBitmap(IObjectWrapper bitmap, DetectorOptions options) throws RemoteException;

    Barcode[] detectBuffer(IObjectWrapper buffer, DetectorOptions options) throws RemoteException;
}
