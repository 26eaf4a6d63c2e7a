package com.alrizo.guangxing;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start (README): the stand-in server, then the app as a phone runs it, then the script given
 * by -Dscript=FILE, printing the screen after each step.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends Phone {
    @Test
    public void start() throws Exception {
        launch();
        System.out.println("> start\n" + screen());
        String script = System.getProperty("script");
        if (script == null || script.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                System.out.println("> " + line.trim() + "\n" + step(line));
            }
        }
    }
}
