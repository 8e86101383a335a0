// Stand-in for the app store's in-app billing service, which is not rebuilt here. It takes no key
// and charges nothing: every purchase request is answered as not paid, through the module's
// <eventName>_purchasecomplete(paid, productId) sub. Only a test's own call to answerPaid makes it
// answer paid.
package anywheresoftware.b4a.inappbilling;

import anywheresoftware.b4a.BA;

public class BillingManager {
	private static boolean paid;
	private BA ba;
	private String eventName;

	public static void answerPaid(boolean value) {
		paid = value;
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void RequestPayment(final String productId) {
		final boolean answer = paid;
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, eventName + "_purchasecomplete", answer, productId);
			}
		});
	}
}
