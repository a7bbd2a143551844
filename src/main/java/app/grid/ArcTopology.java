/*
 * Groups a grid axis's arcs by the vertex they start at, then orders them by depth-first search.
 * visit expands each vertex once, tracked in visitState, and writes each arc into orderedArcs from
 * the back at orderCursor. An arc is written only after every arc reachable from its end vertex,
 * so arcs that start further along come later in the array.
 */
package androidx.gridlayout.widget;

import androidx.gridlayout.widget.GridLayout;

import java.util.Arrays;

public class ArcTopology {
    public final GridLayout.Axis axis;
    public final GridLayout.Arc[] arcs;

    public GridLayout.Arc[] orderedArcs;
    public int orderCursor;

    public int[] visitState;

    /* arcs grouped by their first vertex */
    public GridLayout.Arc[][] arcsByVertex;

    public ArcTopology(GridLayout.Axis axis, GridLayout.Arc[] arcs) {
        this.axis = axis;
        this.arcs = arcs;
        this.orderedArcs = new GridLayout.Arc[arcs.length];
        // The array is filled from its last slot downward, so the first arc to finish ends up
        // last.
        this.orderCursor = orderedArcs.length - 1;

        int vertexCount = axis.getCount() + 1; // {0..len}

        GridLayout.Arc[][] arcsByVertex = new GridLayout.Arc[vertexCount][];
        int[] fill = new int[vertexCount];

        for (GridLayout.Arc arc : arcs) {
            fill[arc.span.min]++;
        }

        for (int i = 0; i < vertexCount; i++) {
            arcsByVertex[i] = new GridLayout.Arc[fill[i]];
        }

        // The counts from the first pass now become write cursors for each vertex, so they must
        // restart at zero or the second pass would index past each bucket.
        Arrays.fill(fill, 0);
        for (GridLayout.Arc arc : arcs) {
            int vertex = arc.span.min;
            arcsByVertex[vertex][fill[vertex]++] = arc;
        }

        this.arcsByVertex = arcsByVertex;
        this.visitState = new int[axis.getCount() + 1];
    }

    public void visit(int mainVertex) {
        if (visitState[mainVertex] == 0) {
            visitState[mainVertex] = 1; // this vertex is being visited
            for (GridLayout.Arc arc : arcsByVertex[mainVertex]) {
                visit(arc.span.max);
                // The arc is stored after its end vertex is done. For arcs [0,2] and [2,3],
                // visit(0) writes [2,3] to slot 1 and then [0,2] to slot 0.
                orderedArcs[orderCursor--] = arc;
            }
            visitState[mainVertex] = 2; // node was visited and process finished for all children
        }
    }
}
