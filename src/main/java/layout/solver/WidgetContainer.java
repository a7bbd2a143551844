/*
 * Forms a tree of widgets in which each container keeps a list of children and each child points
 * back to its parent. resolve runs the base resolution on the container and then on each child in
 * list order, and any child that is itself a container recurses the same way. resolveChildren
 * walks down through nested containers only.
 */
package layout.solver;

import app.solver.ResolveContext;

import java.util.ArrayList;

public class WidgetContainer extends Widget {

    public ArrayList<Widget> children = new ArrayList<>();

    public void addChild(Widget widget) {
        children.add(widget);
        if (widget.parent != null) {
            // A widget that already has a parent is removed from that parent's list, so it sits in
            // one child list at a time. The cast assumes the old parent is a WidgetContainer.
            WidgetContainer previousParent = (WidgetContainer) widget.parent;
            previousParent.children.remove(widget);
            widget.parent = null;
        }
        widget.parent = this;
    }

    @Override
    public void resolve(ResolveContext solver) {
        super.resolve(solver);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            Widget widget = children.get(i);
            widget.resolve(solver);
        }

    }

    public void resolveChildren() {
        if (children == null) {
            return;
        }
        final int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            Widget widget = children.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).resolveChildren();
            }
        }
    }

    @Override
    public void reset() {
        // The child list is emptied before the base reset runs.
        children.clear();
        super.reset();
    }
}
