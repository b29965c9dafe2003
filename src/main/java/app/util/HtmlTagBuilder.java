package app.util;

/**
 * Builds short strings: a StringBuilder that starts with a given text, or two parts joined as one.
 */
public class HtmlTagBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Java string conversion writes a null part as "null" rather than failing.
     */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
