/*
 * Drives a KikUserManager through a failed login, a login followed by logout, and a nickname clash
 * during registration. The manager is built on the Robolectric application, a fresh
 * FakeLoginServer and real credential storage. Each test starts its own server and registers
 * itself on the default EventBus, so onEvent records any LogoutEvent; tearDown undoes both.
 * Results are taken synchronously by blocking on the observables the manager returns.
 */
package com.tickaroo.kicker.login.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kicker.login.FakeLoginServer;
import com.tickaroo.kicker.login.event.LogoutEvent;
import com.tickaroo.kicker.login.exception.NicknameNotAvailableException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;

/**
 * Logout and the login's error paths through KikUserManager against a fake
 * login server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikUserManagerTest {

    private FakeLoginServer server;
    private KikUserManager manager;
    private LogoutEvent logoutEvent;

    @Before
    public void setUp() throws Exception {
        server = new FakeLoginServer();
        Application app = RuntimeEnvironment.getApplication();
        manager = new KikUserManager(app, new KikUserCredentialStorage(app), new KikSaltGenerator(), server.loginApi(), server.ssoLoginApi());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives each test instance, so it is unregistered here before the next
        // setUp registers a new one; otherwise events would also reach finished tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Found by the bus through its onEvent name and LogoutEvent parameter; it keeps the last event
     * so a test can check that logout posted one.
     */
    public void onEvent(LogoutEvent event) {
        logoutEvent = event;
    }

    @Test(expected = RuntimeException.class)
    public void loginWithAWrongPasswordFailsAndStoresNothing() {
        try {
            manager.doKickerLogin("max@example.com", "falsch1", "tippspiel").toBlocking().first();
        } finally {
            // Runs while the login's error is still propagating, so the test checks both that the
            // login threw and that no user was left logged in.
            assertFalse(manager.isLoggedIn());
        }
    }

    @Test
    public void logoutClearsTheUserAndEndsTheSsoSession() throws Exception {
        manager.doKickerLogin("max@example.com", "geheim1", "tippspiel").toBlocking().first();

        manager.logout();

        assertFalse(manager.isLoggedIn());
        assertNull(manager.getUserObservable().toBlocking().first());
        assertNull(new KikUserCredentialStorage(RuntimeEnvironment.getApplication()).read());
        // The logout request reaches the server asynchronously, so this polls up to 50 times at 20
        // ms, about one second, before the assertion below.
        for (int i = 0; i < 50 && !server.requests.contains("/SsoLogout/token/token-7"); i++) {
            Thread.sleep(20);
        }
        assertTrue(server.requests.contains("/SsoLogout/token/token-7"));
        assertNotNull(logoutEvent);
        assertEquals("0", manager.getParticipantIdOrZero());
    }

    @Test
    public void facebookRegistrationWithATakenNicknameReportsTheProposal() {
        try {
            // The first argument is passed as null; only the nickname clash is under test.
            manager.registerViaFacebookWithNickname(null, "tippspiel", "max").toBlocking().first();
        } catch (NicknameNotAvailableException e) {
            assertEquals("max2", e.getNicknameProposal());
            assertTrue(e.isTakenEarly());
            return;
        }
        // Reached only if the call returned without throwing; an exception of any other type
        // escapes the catch and fails the test as well.
        throw new AssertionError("no proposal");
    }
}
