/*
 * Checks that every id in the generated R class appears, with the same type and name, in the aapt
 * dump of the packaged resource table.
 */
package com.talnevia.ARSpaceWar;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdOfRIsInThePackagedTable() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        String table = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field id : type.getFields()) {
                // Style fields hold underscores where resource names hold dots, so Theme_App is
                // matched as Theme.App.
                String name = type.getSimpleName().equals("style") ? id.getName().replace('_', '.') : id.getName();
                // The trailing colon stops a name from matching as the prefix of a longer name.
                String entry = String.format("0x%08x com.talnevia.ARSpaceWar:%s/%s:", id.getInt(null), type.getSimpleName(), name);
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
