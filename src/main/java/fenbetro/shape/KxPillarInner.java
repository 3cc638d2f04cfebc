package fenbetro.shape;

/**
 * 大引・根太の中の柱
 */
public class KxPillarInner extends KxPillar {
}
