/*
 * Each constant aliases the library's own R.styleable value, so an index only means something with
 * the array of the same styleable: StateSet_defaultState with StateSet, the State_ indices with
 * State, the Variant_ indices with Variant.
 */
package app.state;

import androidx.constraintlayout.widget.R;

/**
 * The ConstraintLayout attribute arrays and indices that ConstraintStateSet reads: the
 * StateSet, State and Variant styleables of the constraintlayout library.
 */
public final class Styleable {
    public static final int[] StateSet = R.styleable.StateSet;
    public static final int StateSet_defaultState = R.styleable.StateSet_defaultState;
    public static final int[] State = R.styleable.State;
    public static final int State_android_id = R.styleable.State_android_id;
    public static final int State_constraints = R.styleable.State_constraints;
    public static final int[] Variant = R.styleable.Variant;
    public static final int Variant_constraints = R.styleable.Variant_constraints;
    public static final int Variant_region_heightLessThan = R.styleable.Variant_region_heightLessThan;
    public static final int Variant_region_heightMoreThan = R.styleable.Variant_region_heightMoreThan;
    public static final int Variant_region_widthLessThan = R.styleable.Variant_region_widthLessThan;
    public static final int Variant_region_widthMoreThan = R.styleable.Variant_region_widthMoreThan;

    /**
     * The private constructor leaves only the static constants to use.
     */
    private Styleable() {
    }
}
