package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.tree.TreeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import device.DeviceStub;
import wmt.common.framework.RacOduComponent;

public class ComponentsTest
{
    private DeviceStub device;
    private DeviceContext context;

    @Before
    public void start() throws Exception
    {
        device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
    }

    @After
    public void stop() throws Exception
    {
        ReactorContext.forContext(context).shutdown();
        context.close();
        device.stop();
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
