/* Stand-in for the maker's framework class ru.dorrara.bicomp.action.ActionPrint: prints a report of a given type with
   parameters. The report engine is not part of this stand-in: handle() shows what was asked for (report type and
   parameters) in an information window. */
package ru.dorrara.bicomp.action;

import ru.dorrara.fx.form.Alerts;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

public class ActionPrint extends ActionBiComp<ActionPrint.Report, Object> {

    public ActionPrint() {
        super(IconDescriptorBuilder.of(FontAwesome.fa_print), "Печать", new Report());
        setDefaultHandler(event -> Alerts.info(vc, "Печать отчёта\nТип отчёта: " + actObj.typeId
                + "\nПараметры: " + String.join("; ", actObj.params)));
    }

    public Report getReportObject() {
        return actObj;
    }

    /** What to print: the report type and its parameters. */
    public static class Report {
        private Long typeId;
        private String[] params = new String[0];

        public Report setTypeID(Long typeId) {
            this.typeId = typeId;
            return this;
        }

        public void setParam(String[] params) {
            this.params = params;
        }
    }
}
