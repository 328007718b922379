// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.util;

import java.util.Locale;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		return "(" + rounded(x) + ", " + rounded(y) + ", " + rounded(z) + ")";
	}

	/** Two decimals; rounding first keeps a tiny negative such as -1e-16 from showing as -0.00. */
	private static String rounded(double value) {
		return String.format(Locale.ROOT, "%.2f", Math.round(value * 100) / 100.0);
	}
}
