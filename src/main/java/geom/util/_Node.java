/*
 * An unbalanced binary search tree of doubles, each node optionally holding an _Edge. Equal values
 * go right, so duplicates come out in insertion order. getPoint lists the distinct values in
 * ascending order; getObject lists the held objects in value order, including the root's. clear
 * drops the children and the object but keeps the value.
 */
package geom.util;

import java.util.Vector;

/**
 * HatchUtil用の値の二分木。根の値 (と物) は呼び出し側が直接入れ、以後addValueで並べて足す
 */
class _Node {
	double value;
	Object obj;
	private _Node left;		// valueより小さい値
	private _Node right;	// value以上の値

	void addValue(double v) {
		addValue(v, null);
	}

	void addValue(double v, _Edge e) {
		if (v < value) {
			if (left == null) {
				left = new _Node();
				left.value = v;
				left.obj = e;
			} else {
				left.addValue(v, e);
			}
		} else {
			if (right == null) {
				right = new _Node();
				right.value = v;
				right.obj = e;
			} else {
				right.addValue(v, e);
			}
		}
	}

	/**
	 * 重複を除いた値を小さい順にDoubleでvecに足す
	 */
	void getPoint(Vector vec) {
		if (left != null) left.getPoint(vec);
		// Duplicates sit next to each other in in-order traversal, so comparing with the last
		// added value drops them. A root of 2 with 1 and then 2 added gives 1, 2.
		if (vec.isEmpty() || ((Double) vec.lastElement()).doubleValue() != value) {
			vec.addElement(Double.valueOf(value));
		}
		if (right != null) right.getPoint(vec);
	}

	/**
	 * 物を値の小さい順にvecに足す
	 */
	void getObject(Vector vec) {
		if (left != null) left.getObject(vec);
		vec.addElement(obj);
		if (right != null) right.getObject(vec);
	}

	void clear() {
		left = null;
		right = null;
		obj = null;
	}
}
