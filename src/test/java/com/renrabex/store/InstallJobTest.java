package com.renrabex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.agent.BluetoothAgentHost;
import standin.agent.HeadUnitAgent;
import standin.catalogue.CatalogueServer;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;
import unnamed.CatalogueRoute;
import unnamed.DeviceRequest;
import unnamed.JobView;
import unnamed.LinkRepository;

/**
 * Install, update and uninstall jobs, and the agent's own update, from the app's start: the catalogue stand-in offers the packages, the
 * agent stand-in (over Bluetooth) plans and runs the jobs and fetches each file from the phone with
 * blob.fetch; the app is connected and paired through its own screens first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class InstallJobTest {
    private final CatalogueServer server = new CatalogueServer();
    private final HeadUnitAgent agent = new HeadUnitAgent("agent-7", "1.0.0", "Car");
    private BluetoothAgentHost host;
    private AppRun run;

    /** Alpha 1.1.0 needs Beta; the agent 1.1.0 is out; the car has Maps; the app knows the car. */
    @Before
    public void setUp() throws Exception {
        server.addPackage(new PackageSpec("com.example.alpha").name("Alpha Tools").category("Tools")
                .version(new VersionSpec("1.1.0").file("bin/alpha", "alpha 1.1").dependsOn("com.example.beta", ">=1.0.0").reboot("hmi-restart"))
                .version(new VersionSpec("1.0.0").file("bin/alpha", "alpha 1.0")));
        server.addPackage(new PackageSpec("com.example.beta").name("Beta Maps").category("Maps")
                .version(new VersionSpec("1.0.0").file("maps/beta.db", "beta maps")));
        server.addPackage(new PackageSpec(HeadUnitAgent.AGENT_PACKAGE).name("Head unit agent").category("Tools")
                .version(new VersionSpec("1.1.0").file("bin/agent", "agent 1.1")));
        server.start();
        AppRun.useCatalogue(server);
        agent.installPackage("org.example.maps", "Maps", "2.1");
        agent.setFreePackageBytes(300_000_000L);
        agent.setFreeTransferBytes(100_000_000L);
        agent.setRestartMillis(300L);
        host = AppRun.myCar(agent);
    }

    /** Starts the app and connects to the car and pairs with it through the car's screen. */
    private void connect() throws Exception {
        run = AppRun.start();
        run.connectAndPair(agent);
    }

    @After
    public void stop() {
        host.detach();
        agent.stop();
        server.stop();
    }

    /** Alpha and Beta aren't on the phone: the plan screen downloads them, plans, starts; the car then has both. */
    @Test
    public void installsWhatTheNeedsNeed() throws Exception {
        connect();
        run.navController().navigate(new DeviceRequest("com.example.alpha", "1.1.0", null));
        List<String> texts = run.await(t -> t.contains("These have to be on the phone before the head unit can be asked for a plan:"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("\u2022 Beta Maps 1.0.0 (")) && texts.stream().anyMatch(t -> t.startsWith("\u2022 Alpha Tools 1.1.0 (")));
        run.click("Download");
        texts = run.await(t -> t.contains("Start"));
        assertTrue(texts.toString(), texts.contains("1. Install Beta Maps 1.0.0") && texts.contains("2. Install Alpha Tools 1.1.0"));
        run.click("Start");
        awaitInstalled("com.example.alpha", "1.1.0");
        assertEquals("1.0.0", agent.installedVersions().get("com.example.beta"));
        assertEquals("succeeded", awaitJobEnd());
        // Alpha 1.1.0 needs the car's system restarted: the job's end offers it, as its plan said.
        assertTrue(run.texts().toString(), run.shows("Done", 10_000L) && run.texts().contains("Restart iDrive now"));
        run.click("Restart iDrive now");
        run.await(t -> agentLog().contains("restarting the car's system"));
        // The catalogue shows what the car has now, without connecting again.
        run.navController().navigate(CatalogueRoute.INSTANCE);
        run.await(t -> t.contains("On My car (2)") && t.contains("Installed: 1.1.0") && t.contains("Installed: 1.0.0") && !t.contains("Not installed"));
    }

    /** An update: the car has Alpha 1.0.0 and Beta; Alpha 1.1.0, downloaded on its details, goes on with "Update on My car". */
    @Test
    public void updatesFromThePackagesDetails() throws Exception {
        agent.installPackage("com.example.alpha", "Alpha Tools", "1.0.0");
        agent.installPackage("com.example.beta", "Beta Maps", "1.0.0");
        connect();
        run.navController().navigate(CatalogueRoute.INSTANCE);
        run.click("Alpha Tools");
        run.click(AppRun.downloadLabel("Alpha Tools", server, "com.example.alpha", "1.1.0"));
        run.click("Update on My car");
        assertTrue(run.await(t -> t.contains("Start")).toString(), run.texts().contains("1. Upgrade Alpha Tools 1.0.0 to 1.1.0"));
        run.click("Start");
        awaitInstalled("com.example.alpha", "1.1.0");
        assertEquals("succeeded", awaitJobEnd());
        run.navController().navigate(CatalogueRoute.INSTANCE);
        run.await(t -> t.contains("Installed: 1.1.0") && t.contains("Updates (1)"));
    }

    /** An uninstall: the car has Alpha; its row's "Uninstall" on My car's screen plans its removal, "Uninstall" starts it; the car no longer has Alpha. */
    @Test
    public void uninstallsFromTheCar() throws Exception {
        agent.installPackage("com.example.alpha", "Alpha Tools", "1.0.0");
        connect();
        List<String> rows = run.await(t -> t.contains("Alpha Tools") && t.contains("Uninstall"));
        run.click("Uninstall", Collections.frequency(rows.subList(0, rows.indexOf("Alpha Tools")), "Uninstall"));
        assertTrue(run.await(t -> t.contains("1. Remove Alpha Tools 1.0.0")).toString(), run.texts().contains("Uninstall"));
        run.click("Uninstall");
        assertTrue(run.shows("Done", 20_000L));
        assertEquals("succeeded", awaitJobEnd());
        assertNull(agent.installedVersions().get("com.example.alpha"));
        run.navController().navigate(CatalogueRoute.INSTANCE);
        run.await(t -> t.contains("Alpha Tools") && !t.contains("On My car (1)"));
    }

    /**
     * The catalogue's agent card plans the agent's own update; it ends the link to restart; the app connects again by
     * itself and shows what the new agent runs: Gamma 2.0.0, which the car has at 1.0.0, needs agent 1.1.0.
     */
    @Test
    public void updatesTheAgentItself() throws Exception {
        server.addPackage(new PackageSpec("com.example.gamma").name("Gamma Radio").category("Media")
                .version(new VersionSpec("2.0.0").file("bin/gamma", "gamma 2").requiresAgent(">=1.1.0"))
                .version(new VersionSpec("1.0.0").file("bin/gamma", "gamma 1")));
        agent.installPackage("com.example.gamma", "Gamma Radio", "1.0.0");
        agent.setRestartMillis(1_500L);
        startAgentUpdate();
        assertTrue(run.texts().toString(), run.shows(RECONNECTING, 20_000L));
        assertTrue(run.texts().toString(), !run.texts().contains("Connect again"));
        assertEquals("succeeded", awaitJobEnd());
        List<String> texts = run.await(t -> t.contains("The agent that ran before was too old for these. The new one runs them:"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Done", "Gamma Radio 2.0.0", "The head unit has 1.0.0", "Update")));
        assertEquals("1.1.0", agent.installedVersions().get(HeadUnitAgent.AGENT_PACKAGE));
        run.click("Update");
        run.await(t -> t.contains("1. Upgrade Gamma Radio 1.0.0 to 2.0.0") || t.stream().anyMatch(x -> x.startsWith("\u2022 Gamma Radio 2.0.0 (")));
    }

    /** The agent stays away past the link's retries (their clock runs 20 times as fast): one "Connect again", which once the agent is back shows how it went. */
    @Test
    public void connectsAgainByHandWhenTheAgentStaysAway() throws Exception {
        agent.setRestartMillis(4_000L);
        ((LinkRepository) AppRun.graph().linkRepositoryProvider.get()).bluetoothSerialClient.scope = () -> System.nanoTime() / 50_000L;
        startAgentUpdate();
        List<String> texts = run.await(t -> t.contains("The head unit's agent was restarting to finish its own update. Connect again to see how it went."));
        assertTrue(texts.toString(), Collections.frequency(texts, "Connect again") == 1 && !texts.contains(RECONNECTING));
        while (agent.isDown()) {
            run.shows("", 50L);
        }
        run.click("Connect again");
        assertEquals("succeeded", awaitJobEnd());
        assertTrue(run.texts().toString(), run.shows("Done", 10_000L));
        assertEquals("1.1.0", agent.installedVersions().get(HeadUnitAgent.AGENT_PACKAGE));
    }

    /** UpdateActionContent kind 0: the app connects again by itself. */
    private static final String RECONNECTING = "The head unit's agent ended the link to start its new version. The app connects again by itself and then shows how the update went.";

    /** Connects, and on the catalogue's agent card "Update the agent", "Download", "Start". */
    private void startAgentUpdate() throws Exception {
        agent.setJobTaskMillis(300L);
        connect();
        run.navController().navigate(CatalogueRoute.INSTANCE);
        run.click("Update the agent");
        run.await(t -> t.contains("These have to be on the phone before the head unit can be asked for a plan:"));
        run.click("Download");
        assertTrue(run.await(t -> t.contains("Start")).toString(), run.texts().contains("1. Upgrade Head unit agent 1.0.0 to 1.1.0"));
        run.click("Start");
    }

    /** Waits until the app's job has ended (at most 20 s); how it ended. */
    private String awaitJobEnd() throws InterruptedException {
        LinkRepository repository = (LinkRepository) AppRun.graph().linkRepositoryProvider.get();
        long deadline = System.currentTimeMillis() + 20_000L;
        while ((repository.currentJob.getValue() == null || !((JobView) repository.currentJob.getValue()).isFinished()) && System.currentTimeMillis() < deadline) {
            run.shows("", 50L);
        }
        return ((JobView) repository.currentJob.getValue()).job.status;
    }

    private String agentLog() {
        return new String(agent.logs.get(HeadUnitAgent.AGENT_PACKAGE, HeadUnitAgent.AGENT_LOG).bytes(), StandardCharsets.UTF_8);
    }

    /** Waits until the agent stand-in lists id at version (at most 20 s). */
    private void awaitInstalled(String id, String version) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!version.equals(agent.installedVersions().get(id)) && System.currentTimeMillis() < deadline) {
            run.shows("", 50L);
        }
        assertEquals(run.texts() + " " + agent.jobStates(), version, agent.installedVersions().get(id));
    }
}
