/*
 * Holds an enabled flag set by the constructor and a list of a entries; subclasses implement a().
 */
package o0.a;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class b {

	public b(boolean enabled) {
        a = enabled;
    }

    // Cancels every registered cancellable
    public final void b() {
        Iterator iterator = b.iterator();
        while(iterator.hasNext()) {
            ((a)iterator.next()).cancel();
        }
    }

    public abstract void a();

    /**
     * Copy-on-write lets b iterate a snapshot while entries are added or removed.
     */
    public CopyOnWriteArrayList<a> b = new CopyOnWriteArrayList<>();
    public boolean a;


}
