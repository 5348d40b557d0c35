package a.b.k;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import b.c.b.a.a.d_2;
import b.c.b.a.a.f;

import com.AlmeTia.metaldetector.R;

/** The app's helper for the screens: the banner ad and the network check. */
public class o {
    public static final o i = new o();

    /** Puts a banner into the frame and loads a request into it. */
    public void a(Activity activity, FrameLayout frameLayout) {
        f banner = new f(activity);
        banner.a(activity.getString(R.string.banner_ad));
        frameLayout.addView(banner);
        banner.a(new d_2.a_2().a());
    }

    /** Whether a network is connected. */
    public boolean b(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
