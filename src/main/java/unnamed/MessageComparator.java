/*
 * Orders messages for sorting, and kind chooses the message type and key. Kind 1 compares model
 * messages by their numeric order in ascending order. Kind 0 compares network messages by id with
 * the arguments swapped, which gives descending ids. Any other kind throws a NullPointerException
 * when a comparison is made.
 */
package unnamed;

import java.util.Comparator;

import jp.quaneria.model.adam.Message;

public final class MessageComparator<T> implements Comparator<T> {
    public final int kind;
    public MessageComparator(int kind) {
        this.kind = kind;
    }
    @Override
    public final int compare(T first,T second) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // Ascending: orders 1.0 and 2.5 give a negative result, so 1.0 sorts first.
            return kotlin.comparisons.ComparisonsKt.compareValues(Double.valueOf(((Message)first).getOrder()), Double.valueOf(((Message)second).getOrder()));
        } else {
            // newest id first
            return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)((jp.quaneria.data.network.adam.Message)second).getId(), (Comparable)((jp.quaneria.data.network.adam.Message)first).getId());
        }
    }
}
