/*
 * Joins text with a bank id: "acc" and 7 give "acc7".
 */
package app.listeners;

public final class Strings {
    public static String concat(String currentContent, int bankId) {
        return currentContent + bankId;
    }
}
