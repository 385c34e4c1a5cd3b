/*
 * Starts the replacements for the app's three outside servers (see README) on 127.0.0.1 and points
 * the app at them through the address settings MyApplication reads.
 */
package stubs;

import java.io.IOException;

public final class Servers {

    private static ContentServer content;
    private static UserServer user;
    private static OrderServer order;

    private Servers() {
    }

    /** Starts the three servers once per JVM and sets the three address settings. */
    public static synchronized void start() throws IOException {
        if (content != null) return;
        content = new ContentServer();
        user = new UserServer();
        order = new OrderServer();
        System.setProperty("publicproject.api", content.start());
        System.setProperty("publicproject.userapi", user.start());
        System.setProperty("publicproject.spapi", order.start());
    }

    /** The content server's base URL, ending in a slash. */
    public static String contentUrl() {
        return content.baseUrl();
    }

    /** The last verification code the user server sent to this phone. */
    public static String lastCode(String phone) {
        return user.lastCode(phone);
    }
}
