package app.gms.common;

public final class CommonStrings {
    /**
     * Resource id of the unknown issue message.
     */
    public static final int common_google_play_services_unknown_issue;

    static {
        // Fixed resource id; it must match the generated resource table.
        common_google_play_services_unknown_issue = 2131886270;
    }
}
