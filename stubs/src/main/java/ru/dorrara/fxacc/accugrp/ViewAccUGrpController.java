/* Stand-in for the maker's module form ru.dorrara.fxacc.accugrp.ViewAccUGrpController: the account choice. Shows the
   accounts of V_ACC_UGRP that match the init property PWHERE (alias qrslt); OK hands back the chosen PAccUGrp. */
package ru.dorrara.fxacc.accugrp;

import ru.dorrara.bicomp.standin.StandInTableController;

public class ViewAccUGrpController extends StandInTableController<PAccUGrp> {

    public ViewAccUGrpController() {
        super(PAccUGrp.class, "qrslt", "caccacc, cacccur, idsmr");
    }

    @Override
    protected String getWhere() {
        return (String) getInitParameter("PWHERE");
    }
}
