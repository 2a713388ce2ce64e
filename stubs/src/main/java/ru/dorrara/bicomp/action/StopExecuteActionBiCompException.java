/* Stand-in for the maker's framework class ru.dorrara.bicomp.action.StopExecuteActionBiCompException: thrown by an
   action's pre-callback to stop the action without opening its form. */
package ru.dorrara.bicomp.action;

public class StopExecuteActionBiCompException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public StopExecuteActionBiCompException() {
        super();
    }
}
