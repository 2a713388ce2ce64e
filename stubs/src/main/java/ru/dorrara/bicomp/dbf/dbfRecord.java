/* Stand-in for the maker's framework class ru.dorrara.bicomp.dbf.dbfRecord: one record of a dbfTable. */
package ru.dorrara.bicomp.dbf;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.linuxense.javadbf.DBFRow;

public class dbfRecord {
    private final DBFRow row;

    dbfRecord(DBFRow row) {
        this.row = row;
    }

    /**
     * The field as text, never null: an empty field gives "", a number its plain digits, a date its DBF form
     * yyyyMMdd, a logical T or F. An unknown field name throws javadbf's DBFFieldNotFoundException.
     */
    public String getc(String fieldName) {
        Object value = row.getObject(fieldName);
        if (value == null) {
            return "";
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyyMMdd").format((Date) value);
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "T" : "F";
        }
        return value.toString();
    }
}
