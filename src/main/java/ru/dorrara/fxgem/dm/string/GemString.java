/*
 * Mutable wrapper around one possibly null String, made through valueOf; changing methods replace
 * the held value and return this so calls chain, as in valueOf(s).truncateBehind(ls).toString().
 * Null and "" both count as empty; truncateBehind turns null into "" first, while toString returns
 * null if nothing replaced it.
 */
package ru.dorrara.fxgem.dm.string;

import java.util.List;

/**
 * Класс для работы со значениями String
 * @deprecated 
 */
@Deprecated
public final class GemString {

    private String gString;

    private GemString(String string) {
        gString = string;
    }

    public static GemString valueOf(String string) {
        return new GemString(string);
    }

    public Boolean isEmpty() {
        return gString == null || gString.equals("");
    }

    /**
     * The held text is replaced by one of the arguments, not kept: "x" becomes notEmptyText, null
     * or "" become emptyText.
     */
    public GemString decodeEmpty(String notEmptyText, String emptyText) {
        gString = !isEmpty() ? notEmptyText : emptyText;
        return this;
    }

    /**
     * Overloads rather than overrides Object.equals; true when the held value equals any list
     * element, false for a null or empty list.
     */
    public Boolean equals(List<String> strings) {
        if (strings == null) {
            return false;
        }
        for (String string : strings) {
            if (gString.equals(string)) {
                return true;
            }
        }
        return false;
    }

    private void init() {
        if (gString == null) {
            gString = "";
        }
    }

    public GemString truncateBehind(String substr) {
        init();
        Integer lastIndex = gString.lastIndexOf(substr);
        // The suffix check passes only when the last occurrence runs to the end: "a,b," with ","
        // gives "a,b", while "a,b" stays as is. Only one trailing copy is removed per call.
        if (lastIndex != -1 && gString.substring(lastIndex, gString.length()).equals(substr)) {
            gString = gString.substring(0, lastIndex);
        }
        return this;
    }

    @Override
    public String toString() {
        return gString;
    }

}
