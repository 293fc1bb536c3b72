/*
 * Tests MarketOverview against a MarketStub that serves a temporary data file of balance, per-cell
 * positions and quotes. Each test waits for the cells' backgrounds, tooltips and order indicators
 * to reach the states that data implies. Setup writes the file, starts the stub on a free port and
 * points the overview at it. Teardown closes the overview and then stops the stub. The helpers
 * pick the n-th component of a class from getAllComponents, so a cell index relies on traversal
 * order matching the cell layout. The last test drives a DataFeed directly, without the stub, to
 * check throttling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import market.MarketStub;
import portal.publishers.Publisher;
import syviza.definition.DataType;
import wmt.common.framework.OwnerId;
import wmt.common.framework.StateColor;
import wmt.common.framework.ThreadContext;
import wmt.common.gui.utilities.Components;

public class MarketOverviewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MarketStub stub;
    private MarketOverview overview;

    @Before
    public void start() throws Exception {
        // Each line is a keyword and its payload; POSITIONS separates cells with ';' and fields
        // with ','. The quotes give states for the first and third cells only, and the test
        // expects cell index 1 to keep the default colour.
        File data = folder.newFile("market.data");
        Files.write(data.toPath(), ("BALANCE 100\n"
            + "POSITIONS cell=1,online=1,tx=5,rx=7,alarm=0;cell=2,online=1,tx=0,rx=3;cell=3,alarm=1\n"
            + "QUOTES 1.16.4.1.1=NORMAL:one;1.16.4.1.3=ALARM:three\n").getBytes("UTF-8"));
        stub = new MarketStub(data);
        // Port 0 lets the stub pick a free port, which getPort then hands to the overview.
        stub.start(0);
        overview = new MarketOverview("127.0.0.1", stub.getPort());
    }

    @After
    public void stop() throws Exception {
        // JUnit runs this after every test, pass or fail, so the overview and the stub are always
        // released.
        overview.close();
        stub.stop();
    }

    /** The cell's components of one kind, in the order the cells are laid out. */
    private List parts(Class kind) {
        List found = new ArrayList();
        // The order of this list fixes the cell index, e.g. the third RootPanel found is taken as
        // cell 2.
        List all = Components.getAllComponents(overview);
        for (int i = 0; i < all.size(); i++)
            if (kind.isInstance(all.get(i)))
                found.add(all.get(i));
        return found;
    }

    private Color background(int cell) {
        return ((RootPanel) parts(RootPanel.class).get(cell)).getBackground();
    }

    private String tooltip(int cell) {
        // Passes a null mouse event, asking for the tooltip without a pointer position.
        return ((CompositePanel) parts(CompositePanel.class).get(cell)).getToolTipText(null);
    }

    /** The layers list the right indicator (the upper layer) before the left one. */
    private Color indicator(int cell, boolean left) {
        // Two indicators per cell, right one first: cell 1's left indicator is at 2*1+1 = 3 and
        // its right one at 2.
        return ((OrderIndicator) parts(OrderIndicator.class).get(2 * cell + (left ? 1 : 0))).getColor();
    }

    private void waitFor(Color expected, int cell) throws Exception {
        // Polls up to 150 times at 50 ms, about 7.5 s, and stops early once the colour matches.
        for (int i = 0; i < 150 && !expected.equals(background(cell)); i++) {
            Thread.sleep(50);
            // invokeAndWait returns only after earlier queued Swing events have run, so pending
            // updates land before the next check.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
        // Reads the colour again after the loop, so a timeout fails showing both expected and
        // actual colours.
        assertEquals(expected, background(cell));
    }

    @Test
    public void cellsShowAndFollowTheServersData() throws Exception {
        waitFor(StateColor.NORMAL.getColor(), 0);
        waitFor(StateColor.ALARM.getColor(), 2);
        waitFor(StateColor.DEFAULT.getColor(), 1);
        List labels = new ArrayList();
        for (int i = 0; i < parts(JLabel.class).size(); i++)
            labels.add(((JLabel) parts(JLabel.class).get(i)).getText());
        // containsAll checks presence only; other labels and their order are ignored.
        assertTrue(labels.containsAll(Arrays.asList("P1-P", "P1-S", "P2-P", "C1", "SIXTH")));
        // left: online; right: no traffic in one direction
        assertEquals(StatusCell.activeColor, indicator(0, true));
        // Cell 0 sends and receives, so its right indicator stays idle; cell 1 has tx=0 with one
        // direction silent, so its right indicator is active.
        assertEquals(StatusCell.idleColor, indicator(0, false));
        assertEquals(StatusCell.activeColor, indicator(1, false));
        // The third position entry has no online field, and its left indicator is idle.
        assertEquals(StatusCell.idleColor, indicator(2, true));

        // Replacing QUOTES drops the third cell's entry, so that cell falls back to the default
        // colour while the first turns to warning.
        stub.set("QUOTES", "1.16.4.1.1=WARNING:one");
        waitFor(StateColor.WARNING.getColor(), 0);
        waitFor(StateColor.DEFAULT.getColor(), 2);
    }

    @Test
    public void tooltipTellsLinkTrafficAndAlarm() throws Exception {
        // Waiting on both colours first ensures the data, and so the tooltips, have arrived.
        waitFor(StateColor.NORMAL.getColor(), 0);
        waitFor(StateColor.ALARM.getColor(), 2);
        assertEquals("<html>Status online<br>Transmitting and receiving<br><br>one</html>", tooltip(0));
        // Cell 1 has tx=0 and rx=3, so only receiving is reported.
        assertTrue(tooltip(1).contains("Receiving"));
        // The third cell has no online or traffic fields and has alarm=1, which gives offline, no
        // traffic and an extra alarm line before the quote text.
        assertEquals("<html>Status offline<br>No traffic<br>Alarm active<br><br>three</html>", tooltip(2));
    }

    @Test
    public void tradingConnectionAndServerGoingAway() throws Exception {
        // Only a DataFeed and a ThreadContext are passed; the remaining collaborators are null,
        // and getConnection still serves both requests below.
        ConnectionFactory factory = new ConnectionFactory(new DataFeed(), null, null, null, new ThreadContext(), null);
        Object trading = factory.getConnection(ConnectionType.TRADING, new OwnerId("me"));
        assertTrue(((TradingConnection) trading).getHandler() != null);
        assertFalse(factory.getConnection(ConnectionType.MONITOR, new OwnerId("me")) instanceof TradingConnection);

        waitFor(StateColor.NORMAL.getColor(), 0);
        // Stopping the server mid-test must send cell 0 back to the default colour, offline with
        // no traffic and an idle left indicator.
        stub.stop();
        waitFor(StateColor.DEFAULT.getColor(), 0);
        assertTrue(tooltip(0).startsWith("<html>Status offline<br>No traffic"));
        assertEquals(StatusCell.idleColor, indicator(0, true));
    }

    @Test
    public void throttledSubscriptionPublishesAtMostOncePerThrottle() throws Exception {
        DataFeed feed = new DataFeed();
        // The orders subscription is throttled with 300, while the balance subscription is not.
        Publisher orders = feed.subscribe(Subscription.createThrottled("s", DataType.ORDERS, 300));
        Publisher balance = feed.subscribe(Subscription.create("s", DataType.BALANCE));
        // Three orders arrive together: the first is published at once, and later ones are held
        // until the throttle expires.
        feed.process("s", "DATA ORDERS 1");
        feed.process("s", "DATA ORDERS 2");
        feed.process("s", "DATA ORDERS 3");
        feed.process("s", "DATA BALANCE 1");
        feed.process("s", "DATA BALANCE 2");
        // Data for another source name does not reach the "s" subscriptions, so balance stays at
        // 2.
        feed.process("other", "DATA BALANCE 3");
        assertEquals("1", orders.getValue());
        assertEquals("2", balance.getValue());
        // The 450 wait passes the throttle of 300, so by then the last held order, 3, has been
        // published.
        Thread.sleep(450);
        assertEquals("3", orders.getValue());
        // Closing the source clears the subscription's value to null.
        feed.closed("s");
        assertEquals(null, orders.getValue());
    }
}
