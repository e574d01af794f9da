/*
 * Reads and writes fields in an Android Parcel, each field framed by an int size and an int id.
 * Writing a field starts with a zero size placeholder, and closing it goes back to patch in the
 * length with the header included. Reading walks these headers from position j, skipping each
 * field by its size, until the wanted id appears. b() makes a nested instance over the same parcel
 * with the prefix indented by two spaces.
 */
package o0.a0;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class b extends a {
    // Walks the fields from the current position until the id is found or a later id is reached
    @Override
    public boolean a(int fieldId) {
        while(j < g) {
            // A match returns with the parcel positioned just after the id, so the field's data
            // can be read next.
            if(k == fieldId) { return true; }
            if(String.valueOf(k).compareTo(String.valueOf(fieldId)) > 0) { return false; }
            e.setDataPosition(j);
            int readExpandSize = e.readInt();
            k = e.readInt();
            // The size counts from the header start, so adding it to j lands on the next field's
            // header.
            j += readExpandSize;
        }
        return k == fieldId;
    }

    // Writes a size placeholder and the field id; the size is filled in when the field is closed
    @Override
    public void b(int fieldId) {
        // Closing the previous field first keeps fields from overlapping.
        a();
        i = fieldId;
        // d keeps the placeholder's offset per id so a() can find it later.
        d.put(fieldId, e.dataPosition());
        e.writeInt(0);
        e.writeInt(fieldId);
    }

    public final int g;

    public final SparseIntArray d = new SparseIntArray();

    public final Parcel e;

    public final String h;

    public int k = -1;

    public int j = 0;

    public final int f;

    public int i = -1;

    public b(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new o0.f.a<String, Method>(), new o0.f.a<String, Method>(), new o0.f.a<String, Class>());
    }

    public b(Parcel parcel, int start, int end, String prefix, o0.f.a<String, Method> readCache, o0.f.a<String, Method> writeCache, o0.f.a<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        e = parcel;
        f = start;
        g = end;
        j = f;
        h = prefix;
    }

    @Override
    public a b() {
        // If no header has been read yet (j still equals f), the nested instance runs to g;
        // otherwise it ends at j, the start of the next field.
        return new b(e, e.dataPosition(), j == f ? g : j, h + "  ", a_5, b, c);
    }

    @Override
    public void a() {
        int key = i;
        // i starts at -1, so nothing is patched before the first b(int).
        if(key >= 0) {
            int offset = d.get(key);
            int position = e.dataPosition();
            e.setDataPosition(offset);
            // With the size int at offset 100 and writing ended at 132, 32 is stored: 8 header
            // bytes plus 24 data bytes.
            e.writeInt(position - offset);
            e.setDataPosition(position);
        }
    }

}
