package app.dispatch;

import java.util.List;

import app.realm.migration.z_2;
import androidx.media3.common.util.ListenerSet;

public final class ListCollector implements ListenerSet.a_2, gl.f_2 {
    public final int mode;
    /**
     * The list is held by reference, not copied. Callers that add through a keep mutating the same
     * list that invoke passes to M.
     */
    public final List items;

    public ListCollector(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void a(Object value) {
        // Modes 1 and 2 add one cast element. Any other mode expects a List and adds all of its
        // elements, and a wrong type throws ClassCastException.
        switch (this.mode) {
            case 1:
                this.items.add((fl.a_2) value);
                break;
            case 2:
                this.items.add((fl.j_2) value);
                break;
            default:
                this.items.addAll((List) value);
                break;
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((z_2.c_2) obj).M(this.items);
    }
}
