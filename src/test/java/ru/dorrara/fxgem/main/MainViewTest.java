package ru.dorrara.fxgem.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ResourceBundle;

import javafx.scene.control.DialogPane;
import javafx.scene.control.MenuBar;

import org.junit.jupiter.api.Test;

import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.facade.GemApp;

class MainViewTest extends GemTestSupport {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("ru/dorrara/fxgem/main/MainView");
    private static final String TITLE = BUNDLE.getString("APPLICATION_NAME") + " " + BUNDLE.getString("RELEASE_VERSION");

    @Test
    void mainFormIsTitledFromItsBundleAndOffersTheForms() {
        fx(() -> GemApp.showMainForm(null, tc, null));

        MenuBar menuBar = lookup(window(TITLE), ".menu-bar");
        assertEquals(7, menuBar.getMenus().stream().flatMap(menu -> menu.getItems().stream())
                .filter(item -> item.getOnAction() != null).count());
    }

    @Test
    void aboutListsTheReleaseInfo() {
        fx(() -> GemApp.showMainForm(null, tc, null));
        MainViewController controller = (MainViewController) window(TITLE).getUserData();

        fx(controller::showAbout);

        String text = ((DialogPane) window("О программе").getScene().getRoot()).getContentText();
        for (String key : BUNDLE.keySet()) {
            assertTrue(text.contains(key + ": " + BUNDLE.getString(key)), key);
        }
    }
}
