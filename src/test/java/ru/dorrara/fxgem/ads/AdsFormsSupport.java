package ru.dorrara.fxgem.ads;

import java.util.Map;
import java.util.function.BiConsumer;

import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TableView;
import javafx.stage.Window;

import ru.dorrara.fx.form.AbstractBaseController.FormModeEnum;
import ru.dorrara.fx.form.AbstractBaseController.FormReturnEnum;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.ads.gvc.ui.view.controller.GvcViewController;
import ru.dorrara.fxgem.ui.GemCall;

/** Shared steps of the ads form tests: open a form as another program does, press its buttons. */
abstract class AdsFormsSupport extends GemTestSupport {

    /** Opens the form through GemCall.showForm and returns its controller from the window with this title. */
    @SuppressWarnings("unchecked")
    protected <C> C open(Class<C> form, FormModeEnum mode, Map<String, Object> params, String title,
                         BiConsumer<FormReturnEnum, JInvFXFormController> consumer) {
        // The window is found by its title after showForm returns. The cast is unchecked, so a
        // title that belongs to another form fails only where the caller uses the result.
        fx(() -> GemCall.showForm(tc, null, form, mode, false, true, null, params, consumer));
        return (C) window(title).getUserData();
    }

    /** A small ads form of the caller (the currencies), whose controller the calls take. */
    protected GvcViewController ctrl() {
        // Opens in show mode with no parameters and no consumer. The value-list and call tests
        // only need a live controller to act as host.
        return open(GvcViewController.class, FormModeEnum.VM_SHOW, null, "Коды валют", null);
    }

    /** The rows the table with this id shows, once it shows that many. */
    protected TableView<?> rows(Window window, String table, int count) {
        TableView<?> view = lookup(window, "#" + table);
        // Waits for exactly count rows, not at least that many, so a table that loads more rows
        // never satisfies the wait.
        waitUntil(() -> view.getItems().size() == count);
        return view;
    }

    /** Answers the open question dialog with its button of this type. */
    protected void answer(ButtonType type) {
        // The dialog's scene root is taken to be its DialogPane. The button is fired on the FX
        // thread.
        DialogPane pane = (DialogPane) window("Подтверждение").getScene().getRoot();
        fx(() -> ((Button) pane.lookupButton(type)).fire());
    }
}
