/*
 * Stand-in for DJ Native Swing (not served by Maven Central): opening the native interface is a
 * no-op here; the caller's Swing components work without it.
 */
package chrriis.dj.nativeswing.swtimpl;

public class NativeInterface {

	private static boolean open;

	public static void open() {
		open = true;
	}

	public static boolean isOpen() {
		return open;
	}
}
