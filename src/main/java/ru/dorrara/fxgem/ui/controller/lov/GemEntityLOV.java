/*
 * Binds an ID text field and a name text field to an entity list of values. Editing the ID runs
 * handleValueChanged, and a change of the entity value runs handleEntityChanged. Subclasses fill
 * the refreshFromDB and refreshFromEntity hooks and their Null fallbacks, which run when a lookup
 * fails or the ID is empty. After each ID change the controller is asked to refresh its
 * components.
 */
package ru.dorrara.fxgem.ui.controller.lov;

import java.util.ResourceBundle;

import javafx.application.Platform;

import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.lov.JInvEntityLov;
import ru.dorrara.fxgem.dm.GemResources;
import ru.dorrara.fxgem.dm.db.GemData;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.ui.GemControls;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;

public abstract class GemEntityLOV<P, T> extends JInvEntityLov<P, T> {

    private final GemController gController;

    private final JInvTextField gIDField;
    private final JInvTextField gNameField;

    public GemEntityLOV(GemController pController, JInvTextField pIDField, JInvTextField pNameField, String pWhere, GemParameters pParameters, Class pEntityClass) {
        super( pEntityClass );

        setTaskContext( pController.getTaskContext() );

        try {
            setResourceBundle( ResourceBundle.getBundle( GemResources.genPath( pEntityClass, GemResources.Path.LOV_BUNDLE ) ) );
        }
        catch ( Throwable e ) {
        }

        gController = pController;
        // Missing fields are replaced by detached text fields, so other code never needs null
        // checks on them.
        gIDField    = pIDField != null ? pIDField : new JInvTextField();
        gNameField  = pNameField != null ? pNameField : new JInvTextField();

        // Validation from the list stays on only while the ID field is editable, and the listener
        // keeps it in step.
        gIDField.setValidateFromLOV( gIDField.isEditable() );
        gIDField.editableProperty().addListener( ( pObservableValue, pOldValue, pNewValue ) -> {
            gIDField.setValidateFromLOV( gIDField.isEditable() );
        } );

        gIDField.textProperty().addListener( ( pObservableValue, pOldValue, pNewValue ) -> {
            handleValueChanged();
        } );
        entityValueProperty().addListener( ( pObservableValue, pOldValue, pNewValue ) -> handleEntityChanged() );

        setProperty( "skip_filter_string", true );
        // The alias must be stored before setWhere, which reads it back through getQueryAlias to
        // format the filter.
        setQueryAlias( GemData.QA_DEFAULT );
        setWhere( pWhere );

        // An empty parameter set goes in first because setParameters only copies entries into the
        // existing one.
        super.setParameters( new GemParameters() );
        if ( pParameters != null )
            setParameters( pParameters );

        GemControls.setControlName( gNameField );

        // Deferred so the first refresh runs after construction, when subclass fields are already
        // set.
        Platform.runLater( () -> handleValueChanged() );
    }

    public GemController getController() {
        return gController;
    }

    public JInvTextField getIDField() {
        return gIDField;
    }

    public JInvTextField getNameField() {
        return gNameField;
    }

    private String getQueryAlias() {
        return ( String ) getProperty( GemData.QA_PREF );
    }

    private void setQueryAlias(String pValue) {
        setProperty( GemData.QA_PREF, pValue );
    }

    public final void setWhere(String pWhere) {
        setFilter( GemData.formatSQLString(pWhere, getQueryAlias()) );
    }

    public final void setParameters(GemParameters pParameters) {
        // A name that is already present is overwritten, and names not given keep their values.
        for ( String lParameterName : pParameters.getParametersMap().keySet() ) {
            getParameters().setParameter( lParameterName, pParameters.getParameter( lParameterName ) );
        }
    }

    protected void refreshFromDB() throws Exception {

    }

    protected void refreshFromDBNull() throws Exception {
        getNameField().setText( null );
    }

    protected void refreshFromEntity() throws Exception {

    }

    protected void refreshFromEntityNull() throws Exception {

    }

    protected void handleValueChanged() {
        try {
            try {
                refreshFromDB();
            }
            catch ( Exception lThrowable ) {
                // Any lookup failure falls back to the Null hook, which by default clears the name
                // field.
                refreshFromDBNull();
            }

            handleEntityChanged();

            getController().getActionHandler().handleAction( GemAction.ACTION_COMPONENTS_REFRESH, null );
        }
        catch ( Exception lThrowable ) {
            lThrowable.printStackTrace( System.err );
        }
    }

    protected void handleEntityChanged() {
        try {
            // Пустой идентификатор обрабатывается как отсутствие значения
            if ( getIDField().getText() == null || getIDField().getText().isEmpty() )
                throw new NullPointerException();

            if ( getEntityValue() != null )
                refreshFromEntity();
        }
        catch ( Exception lThrowable ) {
            try {
                refreshFromEntityNull();
            }
            catch ( Exception e ) {
            }
        }
    }

}
