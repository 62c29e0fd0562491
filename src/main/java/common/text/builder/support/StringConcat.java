/*
 * Appends an int to a string, so "Level " and 3 give "Level 3".
 */
package common.text.builder.support;

public final class StringConcat {

    public static String concat(String text, int value) {
        return text + value;
    }
}
