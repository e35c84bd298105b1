/*
 * Holds the mod id constant, the same string ModItems writes literally.
 */
package zuve.searchablechests.util;

public class Reference {
    public static final String MOD_ID = "searchablechests";

    public Reference() {
    }
}
