/*
 * Rebuilds a WakeLockEvent from a Parcel written as a sequence of tagged fields. createFromParcel
 * first reads where the object ends, then loops over the field headers. The low 16 bits of each
 * header give the field number, which picks the ReportUtils reader, and unrecognised numbers are
 * skipped, so fields may arrive in any order or be absent. After the loop, validateObjectEnd is
 * called with the end position. The collected values go to the WakeLockEvent constructor, with
 * zero, false or null for any field that was not present.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;


import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEndPos = ReportUtils.readObjectHeaderEnd(in);
        long eventTime = 0, timeout = 0, elapsedRealtime = 0;
        String processName = null, wakeLockName = null;
        ArrayList<String> workSource = null;
        String secondaryName = null;
        String hostname = null;
        String additionalName = null;
        int type = 0, eventType = 0, processId = 0;
        int counter = 0;
        float samplePercentage = 0.0F;
        boolean isColdStart = false;
        // Reading stops at headerEndPos, so data after this object is left for the caller.
        while (in.dataPosition() < headerEndPos) {
            int headerType = in.readInt();
            // Masking keeps only the field number, while the reader still receives the whole
            // header; for example 0x00080002 & 0xFFFF gives 2, which reads eventTime.
            switch (0xFFFF & headerType) {
                case 1: {
                    type = ReportUtils.readInt(in, headerType);
                    break;
                }
                case 2: {
                    eventTime = ReportUtils.readLong(in, headerType);
                    break;
                }
                case 4: {
                    processName = ReportUtils.readString(in, headerType);
                    break;
                }
                case 5: {
                    eventType = ReportUtils.readInt(in, headerType);
                    break;
                }
                case 6: {
                    workSource = ReportUtils.readStringList(in, headerType);
                    break;
                }
                case 8: {
                    timeout = ReportUtils.readLong(in, headerType);
                    break;
                }
                case 10: {
                    wakeLockName = ReportUtils.readString(in, headerType);
                    break;
                }
                case 11: {
                    processId = ReportUtils.readInt(in, headerType);
                    break;
                }
                case 12: {
                    secondaryName = ReportUtils.readString(in, headerType);
                    break;
                }
                case 13: {
                    hostname = ReportUtils.readString(in, headerType);
                    break;
                }
                case 14: {
                    counter = ReportUtils.readInt(in, headerType);
                    break;
                }
                case 15: {
                    samplePercentage = ReportUtils.readFloat(in, headerType);
                    break;
                }
                case 16: {
                    elapsedRealtime = ReportUtils.readLong(in, headerType);
                    break;
                }
                case 17: {
                    additionalName = ReportUtils.readString(in, headerType);
                    break;
                }
                case 18: {
                    isColdStart = ReportUtils.readBoolean(in, headerType);
                    break;
                }
                // Numbers without a case, such as 3, 7 and 9, go to skipField, so unknown fields
                // do not stop parsing.
                default:
                    ReportUtils.skipField(in, headerType);
            }
        }
        ReportUtils.validateObjectEnd(in, headerEndPos);
        // The constructor order differs from the field numbers; for example processId (field 11)
        // is the third argument, right after eventTime.
        return new WakeLockEvent(type, eventTime, processId, processName, eventType, workSource, secondaryName, timeout, counter, wakeLockName, hostname, samplePercentage, elapsedRealtime, additionalName, isColdStart);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a WakeLockEvent array of the given length, with every element null.
        return new WakeLockEvent[size];
    }
}
