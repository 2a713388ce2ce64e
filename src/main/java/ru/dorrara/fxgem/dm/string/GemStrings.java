/*
 * Keeps its own ArrayList copy of a list of strings, built from a list or by splitting text on a
 * regex separator, and joins the non-empty entries back with a separator. getValues hands out that
 * internal list, so changes made through it show in later calls.
 */
package ru.dorrara.fxgem.dm.string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Класс для работы со значениями List<String>
 * @deprecated 
 */
@Deprecated
public class GemStrings {

    private final List<String> gValues;

    private GemStrings(List<String> strings) {
        gValues = new ArrayList<>();
        if (strings != null) {
            gValues.addAll(strings);
        }
    }

    public static GemStrings valueOf(List<String> strings) {
        return new GemStrings(strings);
    }

    public static GemStrings valueOf(String input, String ls) {
        input = input != null ? input : "";
        // split treats ls as a regular expression and drops trailing empty strings; null input
        // becomes "", which splits into one empty element.
        return new GemStrings(Arrays.asList(input.split(ls)));
    }

    public List<String> getValues() {
        return gValues;
    }

    /**
     * An out-of-range index, including a negative one, returns null instead of throwing.
     */
    public String getValue(int index) {
        try {
            return getValues().get(index);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    public String toString(String ls) {
        String result = "";
        for (String string : getValues()) {
            if (!GemString.valueOf(string).isEmpty()) {
                result += string + ls;
            }
        }
        // Null and empty entries were skipped above, and the separator after the last kept entry
        // is cut off here: "a", "", "b" with ";" give "a;b".
        result = GemString.valueOf(result).truncateBehind(ls).toString();
        return result;
    }

}
