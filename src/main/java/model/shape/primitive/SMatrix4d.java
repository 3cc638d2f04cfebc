package model.shape.primitive;

import java.io.Serializable;

/**
 * 4x4 のアフィン変換行列。mRC は R 行 C 列の要素で、new した時は単位行列。
 */
public class SMatrix4d implements Serializable {
	public double m00 = 1, m01, m02, m03;
	public double m10, m11 = 1, m12, m13;
	public double m20, m21, m22 = 1, m23;
	public double m30, m31, m32, m33 = 1;

	/**
	 * 点 (x, y, z) をこの行列で移した点を out に入れる
	 */
	public void translate(SVector3d out, double x, double y, double z) {
		out.set(m00 * x + m01 * y + m02 * z + m03,
				m10 * x + m11 * y + m12 * z + m13,
				m20 * x + m21 * y + m22 * z + m23);
	}
}
