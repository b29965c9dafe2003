package app.util;

/**
 * Builds short strings, such as a text wrapped in an HTML tag or a message made of two parts.
 */
public class HtmlTagBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
