/*
 * Holds a Unicode code point, taken from an int or a char, and turns it back into a String;
 * Character.toChars yields two chars for code points above U+FFFF and throws for invalid ones.
 */
package ru.dorrara.fxgem.dm.string;

/**
 * Класс символов Юникод
 * @deprecated 
 */
@Deprecated
public class GemUChar {

    private final Integer gCode;

    public GemUChar(Integer code) {
        gCode = code;
    }

    public GemUChar(char sign) {
        gCode = (int) sign;
    }

    public Integer toInteger() {
        return gCode;
    }

    @Override
    public String toString() {
        return new String(Character.toChars(gCode));
    }

}
