/*
 * Checks the executors that test a task's tags and its string property, the wildcard matching of
 * that property, and how the dialog handler reads a dialog's interface and hands it output
 * parameters. Each test builds its tasks through the task helper on a context created for each
 * test instance. The assertions pin the result codes, the matches and the stored values.
 */
package _3s.codesys.webvisu.__generated;

import static org.junit.jupiter.api.Assertions.*;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.visugenerated.SimulatedDialog;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.DialogHandler;
import _3s.codesys.webvisu.__generated.visuelembase.DialogOutputInfoList;
import _3s.codesys.webvisu.__generated.visuelembase.EnableTagCheckExecutor;
import _3s.codesys.webvisu.__generated.visuelembase.ExecutionTask;
import _3s.codesys.webvisu.__generated.visuelembase.StringMatchExecutor;
import _3s.codesys.webvisu.__generated.visuelembase.VisibleTagCheckExecutor;
import org.junit.jupiter.api.Test;

class ExecutorsAndDialogsTest {

    private final __GlobalContext ctx = new __GlobalContext();

    /**
     * Builds a task with a fresh element that carries the given tags and string values; a task
     * made without this helper keeps the element its constructor gives.
     */
    private ExecutionTask task(long tags, String... values) {
        ExecutionTask task = new ExecutionTask(ctx);
        task.element = new ExecutionTask.TaskElement();
        task.element.tags = tags;
        task.element.properties.stringProperty.values = values;
        return task;
    }

    @Test
    void theEnableAndVisibleTagsAreChecked() {
        EnableTagCheckExecutor enable = new EnableTagCheckExecutor(ctx);
        VisibleTagCheckExecutor visible = new VisibleTagCheckExecutor(ctx);
        ExecutionTask enabled = task(ctx.Visuelembase.ExecutionCodes.enableTag);
        ExecutionTask.TaskElement element = enabled.element;
        assertTrue(enable.checkTagResult(enabled, ctx));
        assertFalse(visible.checkTagResult(enabled, ctx));
        // Checking the tag must leave the task's element object in place.
        assertSame(element, enabled.element);

        // A task without the helper's element fails both checks.
        ExecutionTask none = new ExecutionTask(ctx);
        assertFalse(enable.checkTagResult(none, ctx));
        assertFalse(visible.checkTagResult(none, ctx));
    }

    @Test
    void aStringPropertyIsMatched() {
        StringMatchExecutor executor = new StringMatchExecutor(ctx);
        ExecutionTask empty = task(0, "");
        ExecutionTask filled = task(0, "pump");
        ExecutionTask beyond = task(0, "pump");
        beyond.element.elementIndex = 3;
        // An empty value gives resultOk and pump gives resultFailed. With elementIndex 3, past the
        // single value, the result is resultOk again, and a bare task gives resultNoElement.
        assertEquals(ctx.Visuelembase.ExecutionCodes.resultOk, executor.Execute(empty, ctx));
        assertEquals(ctx.Visuelembase.ExecutionCodes.resultFailed, executor.Execute(filled, ctx));
        assertEquals(ctx.Visuelembase.ExecutionCodes.resultOk, executor.Execute(beyond, ctx));
        assertEquals(ctx.Visuelembase.ExecutionCodes.resultNoElement, executor.Execute(new ExecutionTask(ctx), ctx));
    }

    @Test
    void patternsMatchWithWildcards() {
        ExecutionTask.StringProperty property = task(0, "pump 12").element.properties.stringProperty;
        // In pump 12, the * spans ump and the space, the 1 matches and the ? takes the 2. In the
        // second pattern the ? takes u, then the 1 meets m and the match fails.
        assertTrue(property.matchesPattern("", new __IecString("p*1?"), (short) 0, ctx));
        assertFalse(property.matchesPattern("", new __IecString("p?1*"), (short) 0, ctx));
        // index 1 has no value, so the default is matched; a dot is no wildcard
        assertTrue(property.matchesPattern("fan", new __IecString("f?n"), (short) 1, ctx));
        assertFalse(property.matchesPattern("fan", new __IecString("f.n"), (short) 1, ctx));
    }

    @Test
    void aDialogGivesItsInterfaceAndGetsOutputParameters() {
        DialogHandler handler = new DialogHandler(ctx);
        SimulatedDialog dialog = new SimulatedDialog();
        dialog.dialogInterface = new IDialogInterface() { };
        dialog.interfaceSize = 8;
        // The interface comes back while interfaceSize is 8 and is null once the size is 0.
        assertSame(dialog.dialogInterface, handler.GetClientInterface(dialog, null, ctx));
        dialog.interfaceSize = 0;
        assertNull(handler.GetClientInterface(dialog, null, ctx));

        DialogOutputInfoList outputs = new DialogOutputInfoList(ctx);
        // The list object and the index 4 are stored on the dialog as given.
        handler.sendOutputParameters(dialog, null, outputs, (short) 4, ctx);
        assertSame(outputs, dialog.outputInfoList);
        assertEquals(4, dialog.outputElementIndex);

        IVisualisationDialogIEC readOnly = new IVisualisationDialogIEC() {
            public long GetDialogInterfaceSize(IGlobalContext context) {
                return 0;
            }

            public IDialogInterface GetDialogInterface(IGlobalContext context) {
                return null;
            }
        };
        // A dialog that is not a SimulatedDialog must not make the call throw.
        assertDoesNotThrow(() -> handler.sendOutputParameters(readOnly, null, outputs, (short) 1, ctx));
    }
}
