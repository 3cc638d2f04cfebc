/*
 * Defines checks that test whether the edge from (x1, y1) to (x2, y2) meets a constraint, with one
 * nested subclass per kind: direction, minimum length, exact length, and x or y direction handled
 * by KxDirectionType. Each subclass sets its kind in its constructor. The base save writes that
 * kind's name and the subclass then adds its own values; load reads them back in the same order.
 * The static getType reads the stored kind from a folder without building an instance.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName;
import fenbetro.KxNodeName2;

public abstract class KxEdgeConstraints extends KxBaseModule {

	/**
	 * Defaults to LENGTH; each subclass constructor overwrites it with its own kind.
	 */
	protected KxConstraintsType type = KxConstraintsType.LENGTH;

	@Override
	public void save(ObjectFolder folder) {
		ObjectFolder.addNodeString(folder, KxNodeName2.TYPE.name(), type.name());
	}

	@Override
	public void load(ObjectFolder folder) {
		ObjectNode n = folder.getNode(KxNodeName2.TYPE.name());
		if (n != null)
			type = KxConstraintsType.valueOf(ObjectFolder.getNodeString(n));
	}

	public abstract boolean available(double x1, double y1, double x2, double y2);

	/** フォルダから制約のタイプを読み取る */
	public static KxNodeName getType(ObjectFolder folder) {
		ObjectNode n = folder.getNode(KxNodeName2.TYPE.name());
		if (n == null)
			return KxNodeName.NONE;
		// The stored name was written from a KxConstraintsType, so it must also name a KxNodeName
		// constant or valueOf throws.
		return KxNodeName.valueOf(ObjectFolder.getNodeString(n));
	}

	public static class Direction extends KxEdgeConstraints {
		/** x方向変化量 */
		private float dx;
		/** y方向変化量 */
		private float dy;

		public Direction() {
			type = KxConstraintsType.DIRECTION;
		}

		public float getDx() {
			return dx;
		}

		public float getDy() {
			return dy;
		}

		public void setDxy(float dx, float dy) {
			this.dx = dx;
			this.dy = dy;
			// Normalizing here and after load keeps the vector at unit length, which available
			// relies on; for example, (3, 4) becomes (0.6, 0.8).
			normalize();
		}

		/** 単位ベクトルに正規化する */
		private void normalize() {
			double c = Math.sqrt(dx * dx + dy * dy);
			// A zero vector stays (0, 0), so available then gets a dot product of 0 and rejects
			// every edge.
			if (c != 0) {
				dx = (float) (dx / c);
				dy = (float) (dy / c);
			}
		}

		@Override
		public void save(ObjectFolder folder) {
			super.save(folder);
			ObjectFolder.addNodeFloat(folder, KxNodeName2.DX.name(), dx);
			ObjectFolder.addNodeFloat(folder, KxNodeName2.DY.name(), dy);
		}

		@Override
		public void load(ObjectFolder folder) {
			super.load(folder);
			ObjectNode n = folder.getNode(KxNodeName2.DX.name());
			if (n != null)
				dx = ObjectFolder.getNodeFloat(n);
			n = folder.getNode(KxNodeName2.DY.name());
			if (n != null)
				dy = ObjectFolder.getNodeFloat(n);
			normalize();
		}

		@Override
		public boolean available(double x1, double y1, double x2, double y2) {
			double dx2 = x2 - x1;
			double dy2 = y2 - y1;
			// The test compares the cosine of the angle between the unit direction and the edge
			// with 0.99, about 8 degrees. With direction (1, 0), the edge (0, 0)-(10, 1) gives
			// 10/10.05 = 0.995 and passes, while (10, 2) gives 0.981 and fails. A zero-length edge
			// yields NaN and returns false.
			double l = Math.sqrt(dx2 * dx2 + dy2 * dy2);
			// TODO この判定は誤差を許容してもかなり狭い判定になる
			return 0.99 <= dx * (dx2 / l) + dy * (dy2 / l);
		}

	}

	public static class Length extends KxEdgeConstraints {

		private float length;

		public Length() {
			type = KxConstraintsType.LENGTH;
		}

		public float getLength() {
			return length;
		}

		public void setLength(float length) {
			this.length = length;
		}

		@Override
		public void save(ObjectFolder folder) {
			super.save(folder);
			ObjectFolder.addNodeFloat(folder, KxNodeName2.LENGTH.name(), length);
		}

		@Override
		public void load(ObjectFolder folder) {
			super.load(folder);
			ObjectNode n = folder.getNode(KxNodeName2.LENGTH.name());
			if (n != null)
				length = ObjectFolder.getNodeFloat(n);
		}

		@Override
		public boolean available(double x1, double y1, double x2, double y2) {
			double dx = x2 - x1;
			double dy = y2 - y1;
			// Passes when the edge is at least length long, with 0.001 slack for rounding; a
			// length of 900 accepts l = 899.9995.
			double l = Math.sqrt(dx * dx + dy * dy);
			return length <= l + 1e-3;
		}

	}

	public static class FixLength extends KxEdgeConstraints {

		private float length;

		public FixLength() {
			type = KxConstraintsType.FIXLENGTH;
		}

		public float getLength() {
			return length;
		}

		public void setLength(float length) {
			this.length = length;
		}

		@Override
		public void save(ObjectFolder folder) {
			super.save(folder);
			ObjectFolder.addNodeFloat(folder, KxNodeName2.LENGTH.name(), length);
		}

		@Override
		public void load(ObjectFolder folder) {
			super.load(folder);
			ObjectNode n = folder.getNode(KxNodeName2.LENGTH.name());
			if (n != null)
				length = ObjectFolder.getNodeFloat(n);
		}

		@Override
		public boolean available(double x1, double y1, double x2, double y2) {
			double dx = x2 - x1;
			double dy = y2 - y1;
			double l = Math.sqrt(dx * dx + dy * dy);
			// Passes only when the edge length is within 0.001 of length on either side; 900
			// accepts 899.9995 and 900.0008 but not 900.01.
			return Math.abs(length - l) <= 1e-3;
		}

	}

	public static class XDirection extends KxEdgeConstraints {
		/** 方向タイプ */
		private KxDirectionType direction;

		public XDirection() {
			type = KxConstraintsType.XDIRECTION;
		}

		public KxDirectionType getDirection() {
			return direction;
		}

		public void setDirection(KxDirectionType direction) {
			this.direction = direction;
		}

		@Override
		public void save(ObjectFolder folder) {
			super.save(folder);
			ObjectFolder.addNodeString(folder, KxNodeName2.DIRECTION.name(), direction.name());
		}

		@Override
		public void load(ObjectFolder folder) {
			super.load(folder);
			ObjectNode n = folder.getNode(KxNodeName2.DIRECTION.name());
			if (n != null)
				direction = KxDirectionType.valueOf(ObjectFolder.getNodeString(n));
		}

		@Override
		public boolean available(double x1, double y1, double x2, double y2) {
			// Only the signed x change is passed on, and KxDirectionType decides whether it is
			// acceptable.
			return direction.available(x2 - x1);
		}

	}

	public static class YDirection extends KxEdgeConstraints {
		/** 方向タイプ */
		private KxDirectionType direction;

		public YDirection() {
			type = KxConstraintsType.YDIRECTION;
		}

		public KxDirectionType getDirection() {
			return direction;
		}

		public void setDirection(KxDirectionType direction) {
			this.direction = direction;
		}

		@Override
		public void save(ObjectFolder folder) {
			super.save(folder);
			ObjectFolder.addNodeString(folder, KxNodeName2.DIRECTION.name(), direction.name());
		}

		@Override
		public void load(ObjectFolder folder) {
			super.load(folder);
			ObjectNode n = folder.getNode(KxNodeName2.DIRECTION.name());
			if (n != null)
				direction = KxDirectionType.valueOf(ObjectFolder.getNodeString(n));
		}

		@Override
		public boolean available(double x1, double y1, double x2, double y2) {
			// Same as XDirection, but on the y change, y2 - y1.
			return direction.available(y2 - y1);
		}

	}

}
