/* Stand-in for the maker's framework enum ru.dorrara.dataset.aggr.AggrFuncEnum: aggregate functions of the info bar. */
package ru.dorrara.dataset.aggr;

public enum AggrFuncEnum { COUNT }
