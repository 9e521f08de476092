package app.common.text.format;

/**
 * Small string builders shared by the ad loader, the formatters and the music player.
 */
public class TextBuilders {
    /** The prefix joined with the number, e.g. "cp" and 4 give "cp4". */
    public static String concat(String prefix, int i) {
        return prefix + i;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The builder's text followed by the throwable's message. */
    public static String appendMessage(Throwable th, StringBuilder builder) {
        return builder.append(th.getMessage()).toString();
    }
}
