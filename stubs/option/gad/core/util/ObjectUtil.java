package option.gad.core.util;

/**
 * Stand-in for the maker's core library (option.gad.core.util), which no registry serves.
 */
public class ObjectUtil {
	public static Object deepCopy(Object o) {
		return o;
	}
}
