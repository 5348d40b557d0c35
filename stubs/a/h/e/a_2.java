package a.h.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the shrunk resource helper: a colour or a drawable by its resource id. */
public final class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
