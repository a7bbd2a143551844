/*
 * Three-part version in which each part is checked to lie in 0..255 and the parts are packed into
 * one int. Major takes bits 16 to 23, minor 8 to 15 and patch 0 to 7, so ordering, equality and
 * hashing all use that single number.
 */
package app.version;

import app.runtime.Intrinsics;

/*
 * Version made of major, minor and patch components, each in the range 0..255.
 */
public final class Version implements Comparable<Version> {
    public final int major;
    public final int minor;
    public final int patch;

    public final int packed;

    public static final Version DEFAULT_VERSION = new Version(1, 3, 72);

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        if (major < 0 || major > 255 || minor < 0 || minor > 255 || patch < 0 || patch > 255) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }

        // For example, 1.3.72 packs to 65536 + 768 + 72 = 66376.
        packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Version other) {
        if (other == null) {
            Intrinsics.throwParameterIsNullException("other");
            throw null;
        }

        // Packed values lie in 0..16777215, so the subtraction cannot overflow. A null argument is
        // reported through Intrinsics before this line is reached.
        return packed - other.packed;
    }

    @Override
    public boolean equals(Object other) { // do not check nullability as (other instanceof Version) will be false for null.
        return (this == other) || (other instanceof Version && packed == ((Version) other).packed);
    }

    @Override
    public int hashCode() {
        return packed;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
