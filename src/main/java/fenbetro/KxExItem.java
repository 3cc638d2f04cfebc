package fenbetro;

/**
 * An item of the extended data. KxItemNode names each kind of it.
 */
public class KxExItem extends KxBaseModule {
}
