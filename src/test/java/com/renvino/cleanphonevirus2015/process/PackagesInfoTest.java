/*
 * Tests PackagesInfo against a Robolectric package manager seeded with two apps before each test,
 * checking that lookups match on process name rather than package name and return the installed
 * ApplicationInfo with its metadata.
 */
package com.renvino.cleanphonevirus2015.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void install(String name, String process) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        p.applicationInfo.processName = process;
        p.applicationInfo.metaData = new Bundle();
        // Storing each app's own name under "key" lets a test tell whose metadata came back.
        p.applicationInfo.metaData.putString("key", name);
        shadowOf(context.getPackageManager()).installPackage(p);
    }

    @Before
    public void installApps() {
        install("a.one", "a.one");
        // Process name differs from package name here, so lookups by each can be told apart.
        install("b.two", "b.proc");
    }

    @Test
    public void findsAppByProcessName() {
        PackagesInfo info = new PackagesInfo(context);
        assertEquals("b.two", info.getInfo("b.proc").packageName);
        // "b.two" is only a package name, so a null result shows package names are not matched.
        assertNull(info.getInfo("b.two"));
        assertNull(info.getInfo(null));
    }

    @Test
    public void metaDataComesBack() {
        // "a.one" is both package and process name, so this lookup finds the first app.
        ApplicationInfo app = new PackagesInfo(context, "").getInfo("a.one");
        assertEquals("a.one", app.metaData.getString("key"));
    }
}
