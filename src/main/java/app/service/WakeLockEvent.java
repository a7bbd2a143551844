/*
 * Immutable value holder for one wake-lock event: the constructor copies its fifteen arguments
 * into public final fields in the same order, and the class has no other behaviour, so readers
 * take the fields directly.
 */
package app.service;

import java.util.List;

/**
 * One wake-lock event as WakeLockEventCreator reads it from a parcel: what was held, by whom,
 * when and for how long.
 */
public final class WakeLockEvent {
    public final int type;
    public final long eventTime;
    public final int processId;
    public final String processName;
    public final int eventType;
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here
     * although the field is final.
     */
    public final List<String> workSource;
    public final String secondaryName;
    public final long timeout;
    public final int counter;
    public final String wakeLockName;
    public final String hostname;
    public final float samplePercentage;
    public final long elapsedRealtime;
    public final String additionalName;
    public final boolean isColdStart;

    /**
     * Arguments are positional, with four ints, three longs and five strings, so a swapped pair
     * still compiles; callers must keep this order.
     */
    public WakeLockEvent(int type, long eventTime, int processId, String processName, int eventType,
            List<String> workSource, String secondaryName, long timeout, int counter, String wakeLockName,
            String hostname, float samplePercentage, long elapsedRealtime, String additionalName,
            boolean isColdStart) {
        this.type = type;
        this.eventTime = eventTime;
        this.processId = processId;
        this.processName = processName;
        this.eventType = eventType;
        this.workSource = workSource;
        this.secondaryName = secondaryName;
        this.timeout = timeout;
        this.counter = counter;
        this.wakeLockName = wakeLockName;
        this.hostname = hostname;
        this.samplePercentage = samplePercentage;
        this.elapsedRealtime = elapsedRealtime;
        this.additionalName = additionalName;
        this.isColdStart = isColdStart;
    }
}
