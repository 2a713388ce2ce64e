/* Stand-in for the maker's framework class ru.dorrara.dataset.mark.RowIDMarkable: base of row classes that can be marked;
   holds the row's mark state, the mark itself lives in table MRK. */
package ru.dorrara.dataset.mark;

public abstract class RowIDMarkable {
    private boolean mark;

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    /** The value stored in MRK.RMRKROWID for this row; subclasses return their mark column. */
    public String getMarkRowID() {
        return null;
    }
}
