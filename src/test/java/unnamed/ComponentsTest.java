package unnamed;

import static org.junit.Assert.assertEquals;

import javax.swing.tree.TreeModel;

import org.junit.After;
import org.junit.Test;

import device.DeviceTestCase;
import wmt.common.framework.RacOduComponent;

public class ComponentsTest extends DeviceTestCase
{

    @After
    public void stop() throws Exception
    {
        ReactorContext.forContext(context).shutdown();
    }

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
        assertEquals("Hilltop link (RAC 1) to Hilltop - ODU 2:Not installed", waitFor("Hilltop link (RAC 1) to Hilltop - ODU 2:Not installed", model));
        waitFor("ODU 2:Not installed", (RacOduComponent) ReactorContext.forContext(context).getComponents()[0]);
        device.getAgent().put("1.3.6.1.4.1.2509.1.705.1 s none");
        ReactorContext.forContext(context).reload();
        assertEquals("Hilltop link (RAC 1) to Hilltop - OK", waitFor("Hilltop link (RAC 1) to Hilltop - OK", model));
    }

    /** Without the first ODU the text names ODU 1, and both ODUs under dual protection. */
    @Test
    public void missingFirstOduNamesTheOdus() throws Exception
    {
        ReactorContext reactor = ReactorContext.forContext(context);
        reactor.load();
        RacOduComponent rac = (RacOduComponent) reactor.getComponents()[0];
        waitFor("ODU 2:Not installed", rac);
        device.getAgent().put("1.3.6.1.4.1.2509.2.700.2 s 1.3");
        reactor.reload();
        assertEquals("ODU 1:Not installed, ODU 2:Not installed", waitFor("ODU 1:Not installed, ODU 2:Not installed", rac));
        device.getAgent().put("1.3.6.1.4.1.2509.1.705.1 s none");
        reactor.reload();
        assertEquals("ODU 1:Not installed", waitFor("ODU 1:Not installed", rac));
    }
}
