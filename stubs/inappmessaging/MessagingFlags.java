// Stand-in for Firebase in-app messaging's readiness flag.
package inappmessaging;

public final class MessagingFlags {
    public static boolean ready;
}
