/* Stand-in for the maker's framework form ru.dorrara.bicomp.change_idsmr.ViewVSmrController: the SMR choice over
   V_SMR; OK hands back the chosen PVSmr. */
package ru.dorrara.bicomp.change_idsmr;

import ru.dorrara.bicomp.standin.StandInTableController;

public class ViewVSmrController extends StandInTableController<PVSmr> {

    public ViewVSmrController() {
        super(PVSmr.class, "qrslt", "idsmr");
    }

    @Override
    protected String getWhere() {
        return null;
    }
}
