/*
 * Reads a StateSet block from layout XML into states keyed by id, and answers which constraint set
 * id applies to a given state and size. Each state holds an ordered list of size-bounded variants.
 * The outer constructor walks the parser: each State tag builds a ConstraintState, and each
 * Variant tag builds a ConstraintVariant attached to the State read most recently. findStateId
 * picks a state, asks it for the first variant whose bounds contain the size, and falls back to
 * the state's own constraint set when none does.
 */
package app.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConstraintStateSet {

    /**
     * Resource id from the defaultState attribute, or -1 when the tag lacks it.
     */
    public int defaultStateId = -1;
    public int currentStateId = -1;
    public int activeStateId = -1;
    /**
     * Keyed by each state's android:id, and SparseArray keeps its keys sorted ascending, so index
     * 0 holds the lowest id rather than the first State in the XML. A second State with the same
     * id replaces the first.
     */
    public SparseArray<ConstraintState> states = new SparseArray<>();

    public ConstraintStateSet(Context context, XmlPullParser parser) {
        new SparseArray<>();
        // Attributes come from the parser's current tag, so the parser must sit on the StateSet
        // start tag when this runs.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.StateSet);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == Styleable.StateSet_defaultState) {
                defaultStateId = a.getResourceId(attr, defaultStateId);
            }
        }
        ConstraintState stateSet = null;

        int eventType;
        try {
            eventType = parser.getEventType();
            // The walk goes on from the current event until a StateSet end tag returns early, or
            // until the document ends.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        parser.getName();
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        switch (tagName) {
                            case "State":
                                ConstraintState state = new ConstraintState(context, parser);
                                states.put(state.stateId, state);
                                stateSet = state;
                                break;
                            case "Variant":
                                ConstraintVariant variant = new ConstraintVariant(context, parser);
                                // A Variant seen before any State is built but dropped, and later
                                // ones attach to the last State read, so Variant tags must follow
                                // their State.
                                if (stateSet != null) {
                                    stateSet.variants.add(variant);
                                }
                                break;
                            case "LayoutDescription":
                                break;
                            case "StateSet":
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("StateSet".equals(parser.getName())) {
                            return;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the constraint set id for the given state and size; a current of -1 uses the first state.
     */
    public int findStateId(int current, int width, int height) {


        ConstraintState set;
        if (-1 == current) {
            if (current == -1) {
                // Here the "first state" is index 0 of the sorted SparseArray, which is the state
                // with the smallest id.
                set = states.valueAt(0);
            } else {
                set = states.get(currentStateId);
            }
            if (set == null) {
                return -1;
            }
            // While activeStateId is still -1, as the constructor leaves it, the first variant
            // whose bounds hold the size wins, and with no match the state's own constraint set is
            // returned.
            if (activeStateId == -1) {
                int match = set.findVariant(width, height);
                if (-1 == match) {
                    return set.constraintSetId;
                }
                if (match == -1) {
                    return set.constraintSetId;
                }
                return set.variants.get(match).constraintSetId;
            }

            if (set.variants.get(-1).matches(width, height)) {
                return -1;
            }

            int match = set.findVariant(width, height);
            if (-1 == match) {
                return -1;
            }
            if (match == -1) {
                return set.constraintSetId;
            }
            return set.variants.get(match).constraintSetId;
        }
        // An unknown state id yields -1. Otherwise the result is the first matching variant's set
        // or the state's own. Example: a state with set 10 and variants [widthMoreThan 600 -> 20,
        // heightMoreThan 400 -> 30] gives 20 for 700x500, 30 for 300x500 and 10 for 300x300.
        set = states.get(current);
        if (set == null) {
            return -1;
        }
        int match = set.findVariant(width, height);
        if (match == -1) {
            return set.constraintSetId;
        }
        return set.variants.get(match).constraintSetId;
    }

    /**
     * One size-bounded alternative within a state. Each bound stays NaN unless its attribute is
     * present, and a NaN bound sets no limit.
     */
    public static class ConstraintVariant {
        public float minWidth = Float.NaN;
        public float minHeight = Float.NaN;

        public float maxWidth = Float.NaN;
        public float maxHeight = Float.NaN;
        public int constraintSetId = -1;


        public ConstraintVariant(Context context, XmlPullParser parser) {
            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.Variant);
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {

                int attr = a.getIndex(i);
                if (attr == Styleable.Variant_constraints) {
                    constraintSetId = a.getResourceId(attr, constraintSetId);
                    String s = context.getResources().getResourceTypeName(constraintSetId);
                    context.getResources().getResourceName(constraintSetId);
                    "layout".equals(s);
                } else if (attr == Styleable.Variant_region_heightLessThan) {
                    // getDimension returns pixels, so callers of matches must pass pixel sizes.
                    maxHeight = a.getDimension(attr, maxHeight);

                } else if (attr == Styleable.Variant_region_heightMoreThan) {
                    minHeight = a.getDimension(attr, minHeight);

                } else if (attr == Styleable.Variant_region_widthLessThan) {
                    maxWidth = a.getDimension(attr, maxWidth);

                } else if (attr == Styleable.Variant_region_widthMoreThan) {
                    minWidth = a.getDimension(attr, minWidth);

                }
            }
            a.recycle();
        }

        /**
         * Bounds are inclusive: with minWidth 600, a width of 600 matches and 599 does not. With
         * all four bounds NaN, any size matches.
         */
        public boolean matches(float width, float height) {
            if (!Float.isNaN(minWidth) && width < minWidth) {
                return false;
            }
            if (!Float.isNaN(minHeight) && height < minHeight) {
                return false;
            }
            if (!Float.isNaN(maxWidth) && width > maxWidth) {
                return false;
            }
            if (!Float.isNaN(maxHeight) && height > maxHeight) {
                return false;
            }

            return true;
        }

    }

    /**
     * A state id with its default constraint set and its variants in XML order.
     */
    public static class ConstraintState {

        public ArrayList<ConstraintVariant> variants = new ArrayList<>();
        public int stateId;
        public int constraintSetId = -1;

        public ConstraintState(Context context, XmlPullParser parser) {
            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.State);
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                if (attr == Styleable.State_android_id) {
                    // stateId stays 0 when the tag has no android:id.
                    stateId = a.getResourceId(attr, stateId);
                } else if (attr == Styleable.State_constraints) {
                    constraintSetId = a.getResourceId(attr, constraintSetId);
                    String s = context.getResources().getResourceTypeName(constraintSetId);
                    context.getResources().getResourceName(constraintSetId);
                    "layout".equals(s);

                }
            }
            a.recycle();
        }

        /**
         * Returns the index of the first variant matching the given size, or -1.
         */
        public int findVariant(float width, float height) {
            // Scans in list order, so when regions overlap the earlier Variant tag wins.
            for (int i = 0; i < variants.size(); i++) {
                ConstraintVariant variant = variants.get(i);

                if (variant.matches(width, height)) {
                    return i;
                }
            }

            return -1;
        }
    }
}
