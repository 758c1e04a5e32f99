package com.midarel.yft;

import com.midarel.stub.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (`mvn -q test-compile exec:java`): starts the server stand-in on a free loopback port, points the
 * app's hosts at it (qfc.server) and runs the app under Robolectric from its launcher activity (StartWalkthrough).
 */
public final class ShowScreen {
    public static void main(String[] args) {
        StubServer server = StubServer.start(0);
        System.setProperty("qfc.server", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());
        Result r = new JUnitCore().run(StartWalkthrough.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.out.println(r.wasSuccessful() ? "OK" : "FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
