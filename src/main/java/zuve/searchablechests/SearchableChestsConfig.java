/*
 * Holds static settings shared across the program; nothing here sets or checks their values.
 */
package zuve.searchablechests;

import java.util.ArrayList;

public class SearchableChestsConfig {
    /**
     * Starts null, unlike blacklistCode, which starts as an empty list.
     */
    public static ArrayList<String> blacklist;
    public static ArrayList<String> blacklistCode = new ArrayList<>();
    public static boolean autoFocus;
    public static boolean autoSelect;
    public static int minimumContainerSize;
}
