/*
 * Opens the CNms form through GemApp, passing a where predicate under PARAMETER_WHERE. The
 * predicate limits cid to the given source values.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dorrara.fxgem.dm.string.GemStrings;
import ru.dorrara.fxgem.facade.GemApp;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов формы вызова экспорта данных для CNms
 */

@Deprecated
public abstract class CNmsCall
{
    /**
     * @param ctrl
     * @param sources
     */
    public static void showCNmsForm (GemController<?> ctrl, List<String> sources)
    {
        String where = "1 = 1";

        // A null list adds no filter. Each value sits in its own quotes through the outer quotes
        // and the "', '" separator, so ["A", "O'B"] becomes " and cid in ('A', 'O''B')".
        if (sources != null)
        {
            // кавычки внутри значений удваиваются для строкового литерала SQL
            List<String> lEscaped = sources.stream()
                    .map(s -> s != null ? s.replace("'", "''") : s)
                    .collect(Collectors.toList());
            where += " and cid in ('" + GemStrings.valueOf(lEscaped).toString("', '") + "')";
        }

        Map<String, Object> parameters = new LinkedHashMap<String, Object>();
        // The insertion-ordered map carries just this one key.
        parameters.put("PARAMETER_WHERE", where);

        GemApp.showCNmsForm(ctrl.getViewContext(), ctrl.getTaskContext(), parameters);
    }

}
