/* Stand-in for the form of the maker's operations list module (ru.dorrara.fxpdoc): the operations of V_XPDOC that
   match the predicate of its PShowOperlist data object (alias v_xpdoc), queried on open when the object says so. */
package ru.dorrara.fxpdoc.operlist;

import ru.dorrara.bicomp.standin.StandInTableController;

public class ViewOperlistController extends StandInTableController<PXpDoc> {

    public ViewOperlistController() {
        super(PXpDoc.class, "v_xpdoc", "dtrntran desc, itrnnum, itrnanum");
    }

    @Override
    protected String getWhere() {
        return ((PShowOperlist) getDataObject()).getWhere();
    }

    @Override
    protected boolean isExecuteQuery() {
        return ((PShowOperlist) getDataObject()).isExecuteQuery();
    }
}
