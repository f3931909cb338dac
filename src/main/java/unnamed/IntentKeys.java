/*
 * Constants for extra names, so that sending and receiving screens spell them the same way.
 */
package unnamed;

/**
 * Names of the extras that screens pass on.
 */
public class IntentKeys {

    public static final String SIGN_UP = "SignUp";
    public static final String UTM_SOURCE = "utm_source";
}
