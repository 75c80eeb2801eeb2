/*
 * Robolectric tests check the app's packaged resources: that generated ids resolve to their names,
 * that the translucent theme applies, that the ad view's attributes sit at their styleable
 * indices, and that the manifest's application entry is correct. Every test reads the shared
 * application and resources fields, and the tests need no call order.
 */
package com.AlvaVan.ZombieApocalypseMapsforMinecraftPE;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import android.content.res.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();
	Resources res = app.getResources();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// Each id must resolve to package:type/entry, and stripping the package and turning dots
		// into underscores must give the R field name, as UnityThemeSelector.Translucent gives
		// UnityThemeSelector_Translucent. Styleable is skipped because its fields hold arrays and
		// indices, not ids.
		for (Class<?> type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var f : type.getFields())
					assertEquals(type.getSimpleName() + "/" + f.getName(),
							res.getResourceName(f.getInt(null)).replaceAll(".*:", "").replace('.', '_'));
	}

	@Test
	public void translucentThemeMakesWindowTranslucent() {
		Resources.Theme theme = res.newTheme();
		theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
		// The default of false makes a theme that lacks the attribute fail.
		assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
	}

	@Test
	public void adViewReadsItsAttributesAtRIndices() {
		TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adUnitId, "unit").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
		// Values read back only if the R index is the attribute's position in AdsAttrs.
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
	}

	@Test
	public void manifestHandsTheAppToTheHost() throws Exception {
		PackageManager pm = app.getPackageManager();
		ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals("Program", info.loadLabel(pm));
		assertEquals(R.mipmap.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(res.getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}
}
