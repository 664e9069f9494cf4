// Stand-in for the rating-prompt library's dialog options (obfuscated).
package a.a.a;

import java.lang.ref.Reference;

public final class c {
	// Offers the "Remind me later" button.
	public boolean a_5 = true;
	// Told which button was pressed.
	public Reference<d> q;
}
