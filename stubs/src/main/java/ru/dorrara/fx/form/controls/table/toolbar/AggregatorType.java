/* Stand-in for the maker's framework enum ru.dorrara.fx.form.controls.table.toolbar.AggregatorType: which rows an info bar
   aggregate covers. */
package ru.dorrara.fx.form.controls.table.toolbar;

public enum AggregatorType { MARK }
