/*
 * Keeps child widgets in a growable array where only the first count slots are live. copyFrom
 * rebuilds that list from another WidgetArray by mapping each of its widgets through the given
 * map, so the copy points at the mapped widgets rather than the originals.
 */
package layout.solver;

import java.util.Arrays;
import java.util.HashMap;

public class WidgetArray extends Widget implements WidgetHolder {
    public Widget[] widgets = new Widget[4];
    public int count = 0;

    @Override
    public void addWidget(Widget widget) {
        // A widget is never added to itself; such calls leave the array unchanged.
        if (widget != this) {
            int newCount = count + 1;
            if (newCount > widgets.length) {
                // Capacity doubles when full, for example from 4 to 8 when the fifth widget is
                // added.
                widgets = Arrays.copyOf(widgets, widgets.length * 2);
            }
            widgets[count] = widget;
            count = newCount;
        }
    }

    @Override
    public void solve(Solver solver) {

    }

    @Override
    public void clear() {
        count = 0;
        // Nulls every slot so the array drops its references, while keeping the grown capacity.
        Arrays.fill(widgets, null);
    }

    @Override
    public void copyFrom(Widget other, HashMap<Widget, Widget> map) {
        super.copyFrom(other, map);
        WidgetArray w = (WidgetArray) other;
        count = 0;
        int otherCount = w.count;
        for (int i = 0; i < otherCount; i++) {
            addWidget(map.get(w.widgets[i]));
        }
        count = w.count;
    }
}
