package fenbetro;

/**
 * A module that can be marked as the standard one.
 */
public interface KxStandard {
}
