package app.internal;

public  final class TypeRangeVerifier implements TypeSupport  {

    public static final TypeSupport INSTANCE = new TypeRangeVerifier();

    // Only the numbers that map to a known reason are accepted.
    @Override
    public final boolean isSupported(int reason) {
        return (reason != 1 ? reason != 2 ? null : ReasonCodes.Reason.PROVISIONING : ReasonCodes.Reason.RADS) != null;
    }

}
