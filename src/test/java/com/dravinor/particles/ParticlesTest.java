/*
 * Drives the plugin end to end on the stub server: each test loads it from target/classes with a
 * fresh temporary data folder, sends console lines, and checks what they print, what five ticks of
 * scheduled tasks print and what config.yml holds.
 */
package com.dravinor.particles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ParticlesTest {

    static final PrintStream OUT = System.out;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    @TempDir
    Path folder;
    Server server;

    @BeforeEach
    void start() throws Exception {
        // Messages and spawned particles both print to System.out, so each helper returns only the
        // text its own lines produced.
        System.setOut(new PrintStream(out, true));
        // A new Server becomes the static Bukkit server with no tasks, so tests that call start
        // again reload the plugin on the same data folder.
        server = new Server();
        server.load(new File("target/classes"), folder.toFile());
    }

    @AfterEach
    void restore() {
        System.setOut(OUT);
    }

    String run(String... lines) {
        out.reset();
        for(String line: lines) {
            server.console(line);
        }
        return out.toString();
    }

    String ticks() {
        out.reset();
        for(int i = 0; i < 5; i++) {
            server.tick();
        }
        return out.toString();
    }

    String create(String particle) {
        // Of the blocks placed in the 0..2 cube, the test expects only the sponges at 0,0,0 and
        // 2,1,2 in the wall: 1,1,1 is off the shell and 0,2,0 is stone.
        return run("setblock 0 0 0 sponge", "setblock 2 1 2 sponge", "setblock 1 1 1 sponge", "setblock 0 2 0 stone",
                "//pos1 2 2 2", "//pos2 0 0 0", "/particles create " + particle);
    }

    String config() throws IOException {
        return new String(Files.readAllBytes(folder.resolve("Particles/config.yml")));
    }

    @Test
    void helpEffectsAndAccess() {
        assertTrue(run("/particles").contains("/particles setParticle <id> <particle>"));
        assertTrue(run("/particles effects").contains("HEART"));
        assertEquals("/particles [create|remove|setParticle|list|effects]\n", run("particles"));
        assertTrue(run("deop Steve", "/particles").contains("You do not have access"));
    }

    @Test
    void createMakesAWallOfTheShellSponges() throws Exception {
        assertTrue(run("/particles create flame").contains("You do not have a region selected"));
        assertTrue(run("/particles create fire").contains("invalid particle"));
        assertTrue(create("flame").contains("It's ID is: 1"));
        assertTrue(config().contains("FLAME\n    Blocks: {'1': 'world,0,0,0', '2': 'world,2,1,2'}"));
        assertTrue(run("/particles list").contains("1:\n\u00a7a  Particle Effect: FLAME"));
    }

    @Test
    void wallSpawnsItsParticleWhichSetParticleChanges() throws Exception {
        create("flame");
        assertEquals("1 FLAME at 0 0 0\n1 FLAME at 2 1 2\n", ticks());
        assertTrue(run("/particles setParticle 2 heart").contains("Unable to find"));
        run("/particles setParticle 1 block_crack");
        start();
        assertEquals("1 BLOCK_CRACK at 0 0 0\n1 BLOCK_CRACK at 2 1 2\n", ticks());
    }

    @Test
    void removeStopsTheWall() throws Exception {
        create("flame");
        assertTrue(run("/particles remove 2").contains("Unable to find"));
        run("/particles remove 1");
        assertEquals("", ticks());
        assertEquals("", run("/particles list"));
        assertFalse(config().contains("FLAME"));
    }

    @Test
    void enableLoadsTheWallsInConfig() throws Exception {
        // Wall 1 has one good block, one with a bad number and one in an unknown world, and wall 4
        // has no blocks; only 1,2,3 should spawn, and the next id should be 5.
        Files.write(folder.resolve("Particles/config.yml"), ("ParticleWalls:\n  1:\n    ParticleEffect: FLAME\n    Blocks:\n"
                + "      1: world,1,2,3\n      2: world,x,2,3\n      3: nether,1,2,3\n  4:\n    ParticleEffect: HEART\n").getBytes());
        start();
        assertEquals("1 FLAME at 1 2 3\n", ticks());
        assertTrue(create("cloud").contains("ID is: 5"));
    }
}
