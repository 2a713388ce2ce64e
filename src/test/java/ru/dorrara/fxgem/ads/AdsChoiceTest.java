/*
 * Opens the choice forms for retrospective transfers and CTTI operations, and the file upload
 * form, through their call classes, then drives them on the FX thread. For the choice forms,
 * backTo records what the form hands to its consumer and handedBack checks it: a RET_OK return,
 * one MRK row under the marker passed back, and the key pair of the chosen row. The upload tests
 * write files into a temporary folder, open the form through upload, and wait on both the folder
 * and the block's rows, since processing finishes asynchronously.
 */
package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.control.Button;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dorrara.fx.form.AbstractBaseController.FormModeEnum;
import ru.dorrara.fx.form.AbstractBaseController.FormReturnEnum;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.ads.ret.dm.entity.PRetTrn;
import ru.dorrara.fxgem.ads.ret.trn.ui.view.controller.RetTrnViewController;
import ru.dorrara.fxgem.ads.trr.ctti.ui.view.controller.CttiViewController;
import ru.dorrara.fxgem.ads.trr.dm.entity.PCtti;
import ru.dorrara.fxgem.ads.ui.controller.call.CttiCall;
import ru.dorrara.fxgem.ads.ui.controller.call.RetTrnCall;
import ru.dorrara.fxgem.ads.ui.controller.call.UplfCall;
import ru.dorrara.fxgem.ads.uplf.dm.view.entity.UplfViewParameters;
import ru.dorrara.fxgem.ads.uplf.ui.view.controller.UplfViewController;
import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.ui.controller.GemController;

/** G7–G9: the choice forms handing back their row and marks, the upload form. */
class AdsChoiceTest extends AdsFormsSupport {

    /**
     * Filled once by backTo when the form returns; handedBack waits until back is set.
     */
    private final AtomicReference<FormReturnEnum> ret = new AtomicReference<>();
    private final AtomicReference<GemController<?>> back = new AtomicReference<>();

    private void backTo(FormReturnEnum r, JInvFXFormController c) {
        ret.set(r);
        back.set((GemController<?>) c);
    }

    /** Waits for the consumer; the marks stay under the marker handed back. */
    private GemDual<?, ?> handedBack() {
        waitUntil(() -> back.get() != null);
        assertEquals(FormReturnEnum.RET_OK, ret.get());
        // Exactly one mark must remain under the returned marker id: the row that was chosen.
        assertEquals(1L, ((Number) value("select count(*) from MRK where IMRKMARKERID = ?",
                back.get().getParameter("PARAMETER_MARKER_ID"))).longValue());
        return (GemDual<?, ?>) back.get().getParameter("PARAMETER_ENTITY_ID");
    }

    @Test
    void retTrnCallHandsBackTheRowChosenByDoubleClick() {
        sql("insert into GEM_RET_TRN(ITRNNUM, ITRNANUM, DTRNTRAN, MTRNSUM, CPAY_NAME)"
                + " values (7, 1, date '2024-03-01', 10, 'ООО Альфа'), (8, 2, date '2024-03-02', 20, 'ООО Бета')");
        GemController<?> ctrl = ctrl();

        // The predicate itrnnum = 7 leaves one of the two inserted transfers, which the next lines
        // mark before chooseRecord picks it.
        run(() -> RetTrnCall.showRetTrnForm(ctrl, FormModeEnum.VM_CHOICE, "itrnnum = 7", true, this::backTo));
        RetTrnViewController form = (RetTrnViewController) window("Выбор перевода из ретроспективы").getUserData();
        PRetTrn row = form.getRetTrnBlock().getDataSet().getRows().get(0);
        assertEquals(1, form.getRetTrnBlock().getDataSet().getRows().size());
        run(() -> {
            form.getRetTrnBlock().getDataSet().markRow(row, true);
            form.getRetTrnBlock().chooseRecord();
        });

        // Value1 of the handed-back key matches ITRNNUM 7 of the chosen row.
        assertEquals(7L, handedBack().getValue1());
        assertEquals("ООО Альфа", ((PRetTrn) back.get().getDataObject()).getCPAY_NAME());
    }

    @Test
    void cttiCallHandsBackTheRowChosenWithOk() {
        sql("insert into GEM_CTTI(ID_TRR, ITRANSACTIONID, DTRANSACTIONDATE, MTRANSACTIONSUM, COPERATIONID)"
                + " values (3, 30, date '2024-05-01', 5, 'OP-30'), (3, 31, date '2024-05-02', 6, 'OP-31'), (4, 40, date '2024-06-01', 7, 'OP-40')");
        GemController<?> ctrl = ctrl();

        run(() -> CttiCall.showCttiForm(ctrl, FormModeEnum.VM_CHOICE, "id_trr = 3", true, this::backTo));
        CttiViewController form = (CttiViewController) window("Выбор операции CTTI").getUserData();
        // id_trr = 3 keeps transactions 30 and 31. Row 0 is expected to be 31, the later of the
        // two by transaction date, so the block lists the newest first.
        PCtti latest = form.getCttiBlock().getDataSet().getRows().get(0);
        run(() -> form.getCttiBlock().getDataSet().markRow(latest, true));
        fx(() -> ((Button) lookup(window("Выбор операции CTTI"), "#gOKButton")).fire());

        // Value2 of the key holds transaction id 31; here the OK button, not a double click, makes
        // the choice.
        assertEquals(31L, handedBack().getValue2());
        assertEquals("OP-31", ((PCtti) back.get().getDataObject()).getCOPERATIONID());
    }

    /**
     * Fills the upload parameters, opens the form with no consumer and returns its controller,
     * taken from the window's user data.
     */
    private UplfViewController upload(Path dir, String filter, String function, boolean auto, boolean move, String extension) {
        UplfViewParameters params = new UplfViewParameters();
        params.setDirectory(dir.toString());
        params.setFilter(filter);
        params.setFunction(function);
        params.setAutoProcess(auto);
        params.setMoveProcessedFiles(move);
        params.setProcessedFilesExtension(extension);
        GemController<?> ctrl = ctrl();
        run(() -> UplfCall.showUplfForm(ctrl, params, null));
        return (UplfViewController) window("Загрузка файлов").getUserData();
    }

    @Test
    void uploadRegistersTheFilteredFilesAndProcessesTheMarkedOnes(@TempDir Path dir) throws Exception {
        for (String name : new String[] {"a.txt", "b.txt", "c.dat"}) {
            Files.writeString(dir.resolve(name), name);
        }
        Files.createDirectory(dir.resolve("d.txt")); // a folder is not a file to load
        // The filter .*\.txt matches a.txt, b.txt and the folder d.txt, but only the two files are
        // registered.
        UplfViewController form = upload(dir, ".*\\.txt", null, false, true, null);
        assertEquals(2, form.getUplfBlock().getDataSet().getRows().size());

        run(() -> form.getUplfBlock().getDataSet().markRow(form.getUplfBlock().getDataSet().getRows().get(0), true));
        press(window("Загрузка файлов"), "gUplfToolBar", GemNames.ACTION_RECORDS_PROCESS);

        // With moving on, the marked file goes into the processed subfolder while the unmarked
        // b.txt stays in place.
        waitUntil(() -> Files.exists(dir.resolve("processed/a.txt")) && Files.exists(dir.resolve("b.txt")));
        waitUntil(() -> form.getUplfBlock().getDataSet().getRows().get(0).getCPROCESSED_DP() != null);
        // Each file was written with its own name as content, so BDATA of a.txt decodes to
        // 'a.txt'.
        assertEquals("a.txt", value("select utf8tostring(cast(BDATA as varbinary)) from UPLF where CFILENAME = 'a.txt'"));
    }

    @Test
    void uploadClearsTheErrorsOfMarkedFiles(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("a.txt"), "A");
        // Auto-processing with a function that does not exist makes the only file fail and sets
        // its IERROR to 1.
        UplfViewController form = upload(dir, ".*", "no_such_function", true, true, null);
        waitUntil(() -> form.getUplfBlock().getDataSet().getRows().get(0).getIERROR() == 1L);

        press(window("Загрузка файлов"), "gUplfToolBar", GemNames.ACTION_RECORDS_ERRORS_CLEAR);

        waitUntil(() -> form.getUplfBlock().getDataSet().getRows().get(0).getIERROR() == 0L);
        // The failed file was not moved, so clearing its error leaves a.txt where it was.
        assertTrue(Files.exists(dir.resolve("a.txt")));
    }

    @Test
    void processingAgainPassesOverTheFilesMovedBeforeAndMovesTheFixedOne(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("good.txt"), "ok");
        Files.writeString(dir.resolve("bad.txt"), "bad");
        // Binds the name upload_check to a static Java method as an H2 function, so the form can
        // call it as its processing function.
        sql("create alias upload_check for \"ru.dorrara.fxgem.upload.UploadViewTest.check\"");
        UplfViewController form = upload(dir, ".*\\.txt", "upload_check", false, true, null);
        run(() -> form.getUplfBlock().getDataSet().markAllRows(true));
        press(window("Загрузка файлов"), "gUplfToolBar", GemNames.ACTION_RECORDS_PROCESS);
        waitUntil(() -> form.getUplfBlock().getDataSet().getRows().stream().anyMatch(row -> row.getIERROR() == 1L));
        press(window("Загрузка файлов"), "gUplfToolBar", GemNames.ACTION_RECORDS_ERRORS_CLEAR);
        waitUntil(() -> form.getUplfBlock().getDataSet().getRows().stream().allMatch(row -> row.getIERROR() == 0L));
        // New content for bad.txt, so the next run is expected to succeed on it, while good.txt
        // already went through the first run.
        Files.writeString(dir.resolve("bad.txt"), "fixed");

        press(window("Загрузка файлов"), "gUplfToolBar", GemNames.ACTION_RECORDS_PROCESS);

        waitUntil(() -> Files.exists(dir.resolve("processed/bad.txt")));
        // Two processed rows and no error window: the file moved by the first run must not count
        // as a failure.
        assertEquals(2L, ((Number) value("select count(*) from UPLF where IPROCESSED = 1")).longValue());
        assertNull(findWindow("Ошибка"));
    }

    @Test
    void autoProcessRenamesTheFilesWithTheExtensionInTheirFolder(@TempDir Path root) throws Exception {
        // The folder name contains a dot, so renaming must replace only the file's own extension:
        // a.txt becomes a.done inside in.d.
        Path dir = Files.createDirectory(root.resolve("in.d"));
        Files.writeString(dir.resolve("a.txt"), "A");
        Files.writeString(dir.resolve("ВЫПИСКА"), "B"); // no extension to replace: keeps its name

        UplfViewController form = upload(dir, ".*", null, true, false, "done");

        waitUntil(() -> Files.exists(dir.resolve("a.done")));
        waitUntil(() -> form.getUplfBlock().getDataSet().getRows().stream().allMatch(row -> row.getCPROCESSED_DP() != null));
        assertTrue(Files.exists(dir.resolve("ВЫПИСКА")));
    }

    @Test
    void uploadShowsWhyAProcessedFileCannotBeMoved(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("a.txt"), "A");
        // A plain file named processed takes the place of the target folder, so moving a.txt fails
        // and an error naming it is shown.
        Files.writeString(dir.resolve("processed"), "a file where the folder should be");

        upload(dir, ".*\\.txt", null, true, true, null);

        assertTrue(alert("Ошибка").contains("a.txt"));
        assertTrue(Files.exists(dir.resolve("a.txt")));
    }
}
