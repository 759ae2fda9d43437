/*
 * Runs the program on the Robolectric device and drives it with the semicolon-separated commands
 * of the "commands" property, printing the device report first and after each command. The first
 * word of a command picks the Device call; unknown words print the usage and "quit" stops early.
 */
package com.ralbetec.babybus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (not part of the normal test run): runs the program on the Robolectric
 * device and takes the commands of -Dcommands="tap 400 240; wait 3; tree".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {
	@Test
	public void run() throws Exception {
		Device d = new Device();
		System.out.print(d.report());
		for (String line : System.getProperty("commands", "").split(";")) {
			String[] a = line.trim().split("\\s+");
			// An empty segment, such as after a trailing ";", splits to one empty word and is
			// skipped.
			if (a[0].isEmpty())
				continue;
			System.out.println("> " + line.trim());
			try {
				if (a[0].equals("tap"))
					d.tap(f(a[1]), f(a[2]));
				else if (a[0].equals("drag"))
					d.drag(f(a[1]), f(a[2]), f(a[3]), f(a[4]));
				else if (a[0].equals("wait"))
					d.wait(f(a[1]));
				else if (a[0].equals("tree"))
					System.out.print(d.tree());
				else if (a[0].equals("dialog"))
					d.dialog(a[1].equals("yes"));
				else if (a[0].equals("install"))
					d.install(a[1]);
				else if (a[0].equals("quit"))
					break;
				else
					System.out.println("commands: tap X Y | drag X1 Y1 X2 Y2 | wait S | tree | dialog yes|no | install PKG | quit");
			} catch (Exception e) {
				// A bad number or a missing argument is printed here, so later commands still run.
				System.out.println("error: " + e);
			}
			System.out.print(d.report());
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
