/*
 * Starts the application and finds its main window by a title joining the bundle's application
 * name and release version. It then checks that each menu entry opens a window titled with the
 * entry's text, with no error window along the way. A second test checks that the about dialog
 * lists every bundle entry.
 */
package ru.dorrara.fxgem.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.ResourceBundle;

import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.facade.GemApp;

class MainViewTest extends GemTestSupport {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("ru/dorrara/fxgem/main/MainView");
    private static final String TITLE = BUNDLE.getString("APPLICATION_NAME") + " " + BUNDLE.getString("RELEASE_VERSION");

    /** The program started as GemApp.main starts it: each entry of the main window opens the window of its name. */
    @Test
    void programOpensTheMainFormWhoseEntriesOpenTheirForms() {
        fx(() -> new GemApp().start(new Stage()));

        MenuBar menuBar = lookup(window(TITLE), ".menu-bar");
        List<MenuItem> items = call(() -> menuBar.getMenus().stream().flatMap(menu -> menu.getItems().stream()).toList());
        // Seven entries across all menus; adding or removing an entry changes this count.
        assertEquals(7, items.size());
        for (MenuItem item : items) {
            fx(item::fire);
            // Each entry's window only has to be found; the error window is checked once, after
            // the loop.
            window(item.getText());
        }
        assertNull(findWindow("Ошибка"));
    }

    @Test
    void aboutListsTheReleaseInfo() {
        fx(() -> GemApp.showMainForm(null, tc, null));
        // The controller is read from the main window's user data.
        MainViewController controller = (MainViewController) window(TITLE).getUserData();

        fx(controller::showAbout);

        String text = alert("О программе");
        for (String key : BUNDLE.keySet()) {
            // Every bundle key must appear in the alert as "key: value"; the key is the failure
            // message.
            assertTrue(text.contains(key + ": " + BUNDLE.getString(key)), key);
        }
    }
}
