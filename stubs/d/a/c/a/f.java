package d.a.c.a;

/**
 * Stand-in for the string decryptor that Splash uses. It decodes nothing: a(message) gives the
 * message back as it was given, so Splash's package-name check refuses, as it must under this
 * build.
 */
public class f {
    public final Config d_4 = new Config();

    public String a(String message) {
        return message;
    }

    /** Takes the algorithm (a) and the password (b); with no decoding, neither is kept. */
    public static final class Config {
        public void a(String algorithm) {
        }

        public void b(String password) {
        }
    }
}
