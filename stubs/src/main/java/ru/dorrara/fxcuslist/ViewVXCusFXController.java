/* Stand-in for the maker's module form ru.dorrara.fxcuslist.ViewVXCusFXController: the client list. Shows the clients
   of V_XCUS_FX that match the init property p_where (alias qrslt). */
package ru.dorrara.fxcuslist;

import ru.dorrara.bicomp.standin.StandInTableController;

public class ViewVXCusFXController extends StandInTableController<PVXCusFX> {

    public ViewVXCusFXController() {
        super(PVXCusFX.class, "qrslt", "ccusname");
    }

    @Override
    protected String getWhere() {
        return (String) getInitParameter("p_where");
    }
}
