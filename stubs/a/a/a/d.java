// Stand-in for the rating-prompt library's button listener (obfuscated); the menu's listener overrides nothing.
package a.a.a;

public interface d {
	default void a(int which) {
	}
}
