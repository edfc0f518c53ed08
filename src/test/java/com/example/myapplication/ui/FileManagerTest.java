/*
 * Writes files through FileManager under Robolectric and reads them back as recipe lines, as text
 * and as packed shorts, including missing and empty files.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    private final FileManager fileManager = new FileManager(RuntimeEnvironment.getApplication());

    @Test
    public void savedRecipeReadsBackLineForLine() {
        List<String> recipe = Arrays.asList("1;Steam;5;60;180", "2;Bake;7;30;200");
        fileManager.saveRecipeToFile("bread", recipe);
        assertEquals(recipe, fileManager.readRecipeFromFile("bread"));
    }

    @Test
    public void textFileReadsBackWithEachLineEnded() {
        fileManager.writeToFile("notes", "first\nsecond");
        // Each line read back ends in "\n", the last one included.
        assertEquals("first\nsecond\n", fileManager.readFromFile("notes"));
    }

    @Test
    public void missingFilesGiveNull() {
        // Each of the three readers gives null for a file that does not exist.
        assertNull(fileManager.readFromFile("missing"));
        assertNull(fileManager.readRecipeFromFile("missing"));
        assertNull(fileManager.readShortFromFile("missing"));
    }

    @Test
    public void recipeLinesPackIntoShorts() {
        fileManager.saveRecipeToFile("cake", Arrays.asList("1;Steam;5;60;180", "2;Bake;7;-30;200"));
        // Each line "n;name;a;b;c" packs into three shorts: n << 8 | a, then b and c, so 2 and 5
        // give 517; the name is dropped, and -30 keeps its sign.
        assertArrayEquals(new short[] {2 << 8 | 5, 60, 180, 2 << 8 | 7, -30, 200},
                fileManager.readShortFromFile("cake"));

        fileManager.saveRecipeToFile("empty", Collections.emptyList());
        // An empty recipe gives null, not an empty array.
        assertNull(fileManager.readShortFromFile("empty"));
    }
}
