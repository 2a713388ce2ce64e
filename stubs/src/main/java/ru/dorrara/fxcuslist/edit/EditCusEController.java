/* Stand-in for the maker's module form ru.dorrara.fxcuslist.edit.EditCusEController: adds a client. The fields start
   from the data object given (if any); OK inserts the client into table CUS under a new number from CUS_SEQ, commits,
   and hands the new client back as the data object. */
package ru.dorrara.fxcuslist.edit;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javafx.fxml.FXML;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextField;

import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxcuslist.PVXCusFX;

public class EditCusEController extends JInvFXFormController<PVXCusFX> {
    @FXML
    private TextField nameField;
    @FXML
    private DatePicker birthdayField;

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));
        if (getDataObject() != null) {
            nameField.setText(getDataObject().getCCUSNAME());
            birthdayField.setValue(getDataObject().getDCUSBIRTHDAY());
        }
    }

    @Override
    protected boolean onOK() {
        PVXCusFX client = getDataObject() != null ? getDataObject() : new PVXCusFX();
        Connection connection = getTaskContext().getConnection();
        try (PreparedStatement next = connection.prepareStatement("select CUS_SEQ.nextval from dual");
             PreparedStatement insert = connection.prepareStatement(
                     "insert into CUS (ICUSNUM, CCUSNAME, DCUSBIRTHDAY) values (?, ?, ?)")) {
            long number;
            try (ResultSet rs = next.executeQuery()) {
                rs.next();
                number = rs.getLong(1);
            }
            insert.setLong(1, number);
            insert.setString(2, nameField.getText());
            insert.setDate(3, birthdayField.getValue() == null ? null : Date.valueOf(birthdayField.getValue()));
            insert.executeUpdate();
            getTaskContext().commit();
            client.setICUSNUM(number);
        } catch (SQLException ex) {
            handleException(ex);
            return false;
        }
        client.setCCUSNAME(nameField.getText());
        client.setDCUSBIRTHDAY(birthdayField.getValue());
        setDataObject(client);
        return true;
    }
}
