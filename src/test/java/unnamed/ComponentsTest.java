/*
 * Tests the component views built on ReactorContext: the component tree's first line and each
 * RAC/ODU component's availability text as the stub's protection and ODU values change. Two
 * further tests need no device: StatusLevel.combineWith, and StatefulDisplay's listener calls.
 * Each device test changes agent values and then calls reload so the reactor reads them again,
 * polling the text afterwards. The @After step shuts down the reactor that forContext gives for
 * the test's context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.tree.TreeModel;

import org.junit.After;
import org.junit.Test;

import device.DeviceTestCase;
import wmt.common.framework.ElementManager;
import wmt.common.framework.ElementStateListener;
import wmt.common.framework.ManagedComponent;
import wmt.common.framework.PrimaryState;
import wmt.common.framework.RacOduComponent;
import wmt.common.framework.StateChangeListener;
import wmt.common.framework.StatefulDisplay;
import wmt.common.framework.StatusLevel;

public class ComponentsTest extends DeviceTestCase
{

    @After
    public void stop() throws Exception
    {
        ReactorContext.forContext(context).shutdown();
    }

    /**
     * Reads the root's first child, or the root itself when it has none, every 50 ms up to 100
     * times until the text matches, and returns the last text so the caller's assert shows it.
     */
    private static String waitFor(String expected, TreeModel model) throws InterruptedException
    {
        String text = null;
        for (int i = 0; i < 100 && !expected.equals(text); i++)
        {
            Thread.sleep(50);
            Object root = model.getRoot();
            text = model.getChildCount(root) == 0 ? String.valueOf(root) : String.valueOf(model.getChild(root, 0));
        }
        return text;
    }

    /**
     * The same polling, on the availability details label of one RAC/ODU component.
     */
    private static String waitFor(String expected, RacOduComponent rac) throws InterruptedException
    {
        for (int i = 0; i < 100 && !expected.equals(rac.getAvailabilityDetails().getText()); i++)
        {
            Thread.sleep(50);
        }
        return rac.getAvailabilityDetails().getText();
    }

    /** The screen shows the RAC/ODU with its label and destination; its availability follows dual protection. */
    @Test
    public void racOduFollowsDualProtection() throws Exception
    {
        ComponentTreePanel panel = new ComponentTreePanel(context);
        TreeModel model = panel.getTree().getModel();
        // The expected line joins the RAC's label and destination, as set in the stub, with the
        // availability text after a hyphen.
        assertEquals("Hilltop link (RAC 1) to Hilltop - ODU 2:Not installed", waitFor("Hilltop link (RAC 1) to Hilltop - ODU 2:Not installed", model));
        // Waits for the first component's initial availability text before the device value
        // changes; the result is not asserted here.
        waitFor("ODU 2:Not installed", (RacOduComponent) ReactorContext.forContext(context).getComponents()[0]);
        // Setting this value to none and reloading turns the line to OK, so the missing ODU 2
        // counts only under dual protection.
        device.getAgent().put("1.3.6.1.4.1.2509.1.705.1 s none");
        ReactorContext.forContext(context).reload();
        assertEquals("Hilltop link (RAC 1) to Hilltop - OK", waitFor("Hilltop link (RAC 1) to Hilltop - OK", model));
    }

    /** Without the first ODU the text names ODU 1, and both ODUs under dual protection. */
    @Test
    public void missingFirstOduNamesTheOdus() throws Exception
    {
        ReactorContext reactor = ReactorContext.forContext(context);
        // This test loads the reactor directly, without a tree panel.
        reactor.load();
        RacOduComponent rac = (RacOduComponent) reactor.getComponents()[0];
        waitFor("ODU 2:Not installed", rac);
        // With this entry changed, ODU 1 is missing too, and both ODUs are named, joined by a
        // comma and a space.
        device.getAgent().put("1.3.6.1.4.1.2509.2.700.2 s 1.3");
        reactor.reload();
        assertEquals("ODU 1:Not installed, ODU 2:Not installed", waitFor("ODU 1:Not installed, ODU 2:Not installed", rac));
        // With protection set to none, only ODU 1 stays in the text.
        device.getAgent().put("1.3.6.1.4.1.2509.1.705.1 s none");
        reactor.reload();
        assertEquals("ODU 1:Not installed", waitFor("ODU 1:Not installed", rac));
    }

    /** With a second RAC each reads the protection of its own ODU 2 slot; protecting the second pair changes only its line. */
    @Test
    public void eachRacReadsItsOwnProtection() throws Exception
    {
        // Entries at indexes 3 and 4 add a second RAC and its ODUs; each string is a column, an
        // index and a typed value appended to the common prefix.
        String[] rac2 = {"2.700.3 s 2", "2.701.3 i 1", "2.702.3 s OK", "1.703.3 s Valley link", "1.704.3 s to Valley", "2.700.4 s 2.1", "2.701.4 i 2", "2.702.4 s OK"};
        for (int i = 0; i < rac2.length; i++)
        {
            device.getAgent().put("1.3.6.1.4.1.2509." + rac2[i]);
        }
        ReactorContext reactor = ReactorContext.forContext(context);
        reactor.load();
        RacOduComponent first = (RacOduComponent) reactor.getComponents()[0];
        RacOduComponent second = (RacOduComponent) reactor.getComponents()[1];
        assertEquals("ODU 2:Not installed", waitFor("ODU 2:Not installed", first));
        assertEquals("OK", waitFor("OK", second));
        // Setting protection at index 2 changes only the second component's text; the first keeps
        // its own.
        device.getAgent().put("1.3.6.1.4.1.2509.1.705.2 s 2.2");
        reactor.reload();
        assertEquals("ODU 2:Not installed", waitFor("ODU 2:Not installed", second));
        assertEquals("ODU 2:Not installed", first.getAvailabilityDetails().getText());
    }

    /** A combined status keeps the worse level when either is unhealthy; OK only with OK, which shows no icon. */
    @Test
    public void combinedStatusKeepsAFailure()
    {
        // combineWith returns the worse of the two levels, so FAILED wins over both OK and
        // WARNING.
        assertEquals(StatusLevel.FAILED, StatusLevel.OK.combineWith(StatusLevel.FAILED));
        assertEquals(StatusLevel.FAILED, StatusLevel.WARNING.combineWith(StatusLevel.FAILED));
        assertEquals(StatusLevel.OK, StatusLevel.OK.combineWith(StatusLevel.OK));
        assertNull(StatusLevel.OK.getIcon());
        assertNull(StatusLevel.OK.getIconName());
    }

    /** A value set and then ended without a commit goes back to the committed state, and the state listeners hear of it. */
    @Test
    public void endedUpdateTellsTheStateListeners()
    {
        // An element manager whose listener registration does nothing and an empty component let
        // the display run with no device behind it; the array holds its two values.
        StatefulDisplay display = new StatefulDisplay(new ElementManager()
        {
            public void addComponentListener(ElementStateListener listener, ManagedComponent component)
            {
            }
        }, new ManagedComponent()
        {
        }, new Object[] { "on", "off" }, "unset");
        // A one-cell array lets the anonymous listener count calls, since a local captured by it
        // must be final.
        final int[] told = new int[1];
        display.addStateListener(new StateChangeListener()
        {
            public void stateChanged()
            {
                told[0]++;
            }
        });
        display.setValue("on");
        assertEquals(1, told[0]);
        // endUpdate without a commit returns to the committed state and notifies again, taking the
        // count to 2; the state is then PrimaryState.NONE.
        display.endUpdate();
        assertEquals(2, told[0]);
        assertEquals(PrimaryState.NONE, display.getState());
    }
}
