package option.gad.core.util;

/**
 * Stand-in for the maker's core library (option.gad.core.util), which no registry serves: a
 * function from P to R.
 */
public interface Closure<P, R> {
	R execute(P param);
}
