// Stand-in for the B4A runtime's Msgbox (the B4A runtime is served by no registry). The project
// shows no modal dialog, so there is never one to dismiss when an activity pauses.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
	}
}
