package com.braterix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Launches the app in its host as Android does, lets it run for some
 * seconds of frames and prints what the running scene then shows. Left out of the test run by the pom.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
	@Test
	public void show() {
		TestApp.start();
		TestApp.idle(5);
		for (String s : TestApp.shown())
			System.out.println(s);
	}
}
