package b.b.a.a.e;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the line chart's data set: its entries, in the order added. */
public class g extends d_2 {
    public final List<h> entries;

    public g(List<h> entries) {
        this.entries = entries == null ? new ArrayList<h>() : entries;
    }

    public int l() {
        return entries.size();
    }

    public boolean a(h entry) {
        return entries.add(entry);
    }
}
