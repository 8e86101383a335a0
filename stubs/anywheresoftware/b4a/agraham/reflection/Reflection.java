// Stand-in for the Reflection library (served by no registry here): reads fields and runs methods
// of Target by name through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** The BA of the activity that the module's process BA is showing now. */
	public BA GetActivityBA(BA processBA) {
		return processBA.sharedProcessBA.activityBA.get();
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		Method m = Target.getClass().getMethod(method, classes);
		return m.invoke(Target, args);
	}
}
