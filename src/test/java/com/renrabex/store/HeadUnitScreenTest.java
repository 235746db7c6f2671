package com.renrabex.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.agent.BluetoothAgentHost;
import standin.agent.HeadUnitAgent;

/** A head unit's screen against the agent stand-in, its restarts and the autostart switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HeadUnitScreenTest {
    private final HeadUnitAgent agent = new HeadUnitAgent("agent-7", "1.0.0", "Car");
    private BluetoothAgentHost host;
    private AppRun run;

    /** A saved head unit reached over the paired car; the app opens it, connects and pairs through its screens. */
    @Before
    public void connect() throws Exception {
        agent.installPackage("org.example.maps", "Maps", "2.1");
        agent.setFreePackageBytes(300_000_000L);
        agent.setFreeTransferBytes(100_000_000L);
        agent.setRestartNeeded("required");
        agent.setRestartMillis(300L);
        host = AppRun.myCar(agent);
        run = AppRun.start();
        run.connectAndPair(agent);
    }

    @After
    public void stop() {
        host.detach();
        agent.stop();
    }

    /** The agent's version, free space and installed packages. */
    @Test
    public void showsWhatTheAgentTells() throws Exception {
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("My car", "Bluetooth: Car (00:11:22:33:44:55)", "Disconnect", "Version 1.0.0",
                "Free for packages: 300 MB", "Free for transfers: 100 MB", "Maps", "2.1", "Head unit agent")));
        // A package's "Get logs" opens its logs (route ManifestInfo); Back returns.
        run.click("Get logs");
        assertTrue(run.texts().toString(), run.shows("Connect to the head unit to get its logs. Its agent has to be one that can send them.", 10_000L)
                || run.shows("The files go into a ZIP on this phone, which you can then send to whoever asked for them. Look through them first if you like: a log may say more about the car than you want to pass on.", 10_000L));
        run.click("Back");
        assertTrue(run.shows("Version 1.0.0", 10_000L));
    }

    /** "Restart iDrive" and "Reboot" reach the agent, which ends the link; it comes back, and a reboot settles what waited for it. */
    @Test
    public void restartAndRebootReachTheAgent() throws Exception {
        run.click("Restart iDrive");
        run.click("Connect again");
        assertTrue(run.texts().toString(), run.shows("Disconnect", 10_000L) && run.shows("Reboot", 10_000L));
        assertTrue(agentLog().contains("restarting the car's system"));
        run.click("Reboot");
        run.click("Connect again");
        assertTrue(run.texts().toString(), run.shows("Disconnect", 10_000L) && run.hides("Reboot", 10_000L));
        assertTrue(agentLog().contains("rebooting the head unit"));
        assertFalse(run.texts().contains("The head unit has to reboot to finish what was installed."));
    }

    /** The switch turns the agent's autostart on and off; one the agent can't switch says why. */
    @Test
    public void autostartSwitchFollowsTheAgent() throws Exception {
        run.toggle("Start the agent with the car");
        assertTrue(waitFor(true));
        run.toggle("Start the agent with the car");
        assertTrue(waitFor(false));
        agent.setAutostartBlockedBy("plugin-missing");
        run.toggle("Start the agent with the car");
        assertTrue(run.texts().toString(), run.shows("The iDrive plugin is what starts the agent with the car, and it isn't installed.", 10_000L));
        assertFalse(agent.getAutostartOn());
        // Once the plugin is there, "Have the car try again" asks for the failed switch again.
        agent.setAutostartBlockedBy(null);
        run.click("Have the car try again");
        assertTrue(waitFor(true) && run.hides("Have the car try again", 10_000L));
    }

    /** Waits until the agent's autostart is on (or off) and the screen no longer waits on the switch. */
    private boolean waitFor(boolean on) throws InterruptedException {
        for (int i = 0; i < 200 && agent.getAutostartOn() != on; i++) {
            Thread.sleep(50L);
        }
        return agent.getAutostartOn() == on && run.hides("Switching the agent's autostart\u2026", 10_000L);
    }

    private String agentLog() {
        return new String(agent.logs.get(HeadUnitAgent.AGENT_PACKAGE, HeadUnitAgent.AGENT_LOG).bytes(), StandardCharsets.UTF_8);
    }
}
