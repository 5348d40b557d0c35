package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the resource helper: a colour or a drawable by its resource id. */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
