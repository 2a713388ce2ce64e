package ru.dorrara.fxgem;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.ToolBar;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.testfx.api.FxToolkit;
import org.testfx.util.WaitForAsyncUtils;

import ru.dorrara.tc.TaskContext;

/**
 * Base of the tests: each test gets its own in-memory H2 database (Oracle mode, schema applied by TaskContext),
 * a TaskContext on it, and a running JavaFX toolkit (headless Monocle, set by surefire).
 */
public abstract class GemTestSupport {

    /**
     * Gives each test a database of its own, gem1, gem2 and so on, so no rows carry over between
     * tests.
     */
    private static final AtomicInteger DB_NUMBER = new AtomicInteger();
    private static Stage primaryStage;

    protected TaskContext tc;

    @BeforeAll
    static void startToolkit() throws Exception {
        // Registered once per test class. closeWindows leaves this stage open and closes every
        // other one.
        primaryStage = FxToolkit.registerPrimaryStage();
    }

    @BeforeEach
    void openDatabase() {
        // Set before the TaskContext is created. DB_CLOSE_DELAY=-1 keeps the in-memory database
        // alive after its last connection closes. DEFAULT_NULL_ORDERING=HIGH sorts nulls the way
        // Oracle does.
        System.setProperty("fxgem.db.url", "jdbc:h2:mem:gem" + DB_NUMBER.incrementAndGet()
                + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;DB_CLOSE_DELAY=-1");
        tc = new TaskContext();
    }

    @AfterEach
    void closeWindows() {
        // Works on a copy, because closing a stage removes it from the live window list while the
        // stream runs.
        fx(() -> new ArrayList<>(Window.getWindows()).stream()
                .filter(w -> w != primaryStage && w instanceof Stage)
                .forEach(w -> ((Stage) w).close()));
    }

    /** Runs one statement with positional binds on the task connection and commits it. */
    protected void sql(String statement, Object... args) {
        try (PreparedStatement ps = tc.getConnection().prepareStatement(statement)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ps.execute();
            tc.getConnection().commit();
        } catch (Exception ex) {
            // Any failure becomes an AssertionError that names the statement.
            throw new AssertionError(statement, ex);
        }
    }

    /** The first column of the first row of a query, or null without a row. */
    protected Object value(String query, Object... args) {
        try (PreparedStatement ps = tc.getConnection().prepareStatement(query)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        } catch (Exception ex) {
            throw new AssertionError(query, ex);
        }
    }

    /** Runs the code on the FX thread, waits for it and for the events it queued. */
    protected void fx(Runnable code) {
        call(() -> {
            code.run();
            return null;
        });
    }

    /** Code that may throw, for {@link #run}. */
    protected interface Code {
        void run() throws Exception;
    }

    /** Like fx, for code that throws checked exceptions. */
    protected void run(Code code) {
        call(() -> {
            code.run();
            return null;
        });
    }

    protected <V> V call(Callable<V> code) {
        try {
            // Waits at most 20 s for the code. waitForFxEvents then lets the events it queued run
            // before returning.
            V result = WaitForAsyncUtils.asyncFx(code).get(20, TimeUnit.SECONDS);
            WaitForAsyncUtils.waitForFxEvents();
            return result;
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    protected void waitUntil(BooleanSupplier condition) {
        try {
            // The condition runs on the FX thread through call, since it reads FX state. Polling
            // gives up after 20 s.
            WaitForAsyncUtils.waitFor(20, TimeUnit.SECONDS, () -> call(condition::getAsBoolean));
        } catch (Exception ex) {
            throw new AssertionError("condition not met in time", ex);
        }
    }

    /** The open window with this title, waiting for it to appear. */
    protected Stage window(String title) {
        waitUntil(() -> findWindow(title) != null);
        // Looked up again after the wait. A window closed in between gives null.
        return findWindow(title);
    }

    protected Stage findWindow(String title) {
        return Window.getWindows().stream()
                .filter(w -> w instanceof Stage && w.isShowing() && title.equals(((Stage) w).getTitle()))
                .map(w -> (Stage) w).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    protected <N extends Node> N lookup(Window window, String selector) {
        // Runs on the FX thread. The unchecked cast fails only where the caller uses the node as
        // the wrong type.
        return call(() -> (N) window.getScene().getRoot().lookup(selector));
    }

    /** The text of the alert (or dialog) with this title, waiting for it to appear. */
    protected String alert(String title) {
        // Expects the scene root to be a DialogPane. Any other root throws ClassCastException.
        return ((DialogPane) window(title).getScene().getRoot()).getContentText();
    }

    /** Presses the button with this tooltip on the tool bar (by id) of the window. */
    protected void press(Window window, String toolBar, String tooltip) {
        ToolBar bar = lookup(window, "#" + toolBar);
        // Matches on tooltip text. No such button throws inside fx and surfaces as an
        // AssertionError.
        fx(() -> bar.getItems().stream().filter(b -> b instanceof Button && ((Button) b).getTooltip() != null
                && tooltip.equals(((Button) b).getTooltip().getText()))
                .map(Button.class::cast).findFirst().orElseThrow().fire());
    }

    /** Presses the default (OK) button of the window. */
    protected void ok(Window window) {
        // Fires the first default button found. A window with none fails the test.
        fx(() -> window.getScene().getRoot().lookupAll(".button").stream().map(Button.class::cast)
                .filter(Button::isDefaultButton).findFirst().orElseThrow().fire());
    }
}
