/* Stand-in for the maker's module form ru.dorrara.fxcus.cusugrp.ViewCusUGrpController: the client choice. Shows the
   clients of V_CUS_UGRP that match the init property PWHERE (alias qrslt); OK hands back the chosen PCusUGrp. */
package ru.dorrara.fxcus.cusugrp;

import ru.dorrara.bicomp.standin.StandInTableController;

public class ViewCusUGrpController extends StandInTableController<PCusUGrp> {

    public ViewCusUGrpController() {
        super(PCusUGrp.class, "qrslt", "icusnum");
    }

    @Override
    protected String getWhere() {
        return (String) getInitParameter("PWHERE");
    }
}
