package model.shape.primitive;

import java.io.Serializable;

import fenbetro.StringUtil;

/**
 * 3次元ベクトル
 * 
 */
public class SVector3d implements Serializable {

	/**
	 * x座標
	 */
	public double x;

	/**
	 * y座標
	 */
	public double y;

	/**
	 * z座標
	 */
	public double z;

	public SVector3d() {
	}

	/**
	 * @param x
	 * @param y
	 * @param z
	 */
	public SVector3d(double x, double y, double z) {
		this();
		set(x, y, z);
	}

	/**
	 * パラメータを設定する
	 * 
	 * @param x
	 * @param y
	 * @param z
	 */
	public void set(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * パラメータを設定する
	 * 
	 * @param src
	 */
	public void set(SVector3d src) {
		x = src.x;
		y = src.y;
		z = src.z;
	}

	/**
	 * ベクトルの長さを返す
	 * 
	 * @return
	 */
	public double length() {

		// A zero vector returns 0.0 without calling Math.sqrt.
		double ret = x * x + y * y + z * z;
		if (ret == 0.0) {
			return 0.0;
		}
		return Math.sqrt(ret);
	}

	/**
	 * 正規化する。
	 */
	public void normalize() {
		
		// For a zero vector n is 0.0, so every component becomes NaN.
		double n = length();
		
		x	/= n;
		y	/= n;
		z	/= n;
	}
	
	/**
	 * 引数のベクトルを加える
	 * 
	 * @param x2
	 * @param y2
	 * @param z2
	 */
	public void add(double x2, double y2, double z2) {
		x += x2;
		y += y2;
		z += z2;
	}

	/**
	 * 他のベクトルを加える
	 * @param rhs
	 */
	public void add(SVector3d rhs) {
		// A null argument leaves this vector unchanged.
		if (rhs != null) {
			add(rhs.x, rhs.y, rhs.z);
		}
	}

	/**
	 * ベクトルを定数倍する
	 * @param val
	 */
	public void scale(double val) {
		x *= val;
		y *= val;
		z *= val;
	}

	/**
	 * 内積を求める
	 * @param rhs
	 * @return
	 */
	public double dot(SVector3d rhs) {
		return x * rhs.x + y * rhs.y + z * rhs.z;
	}

	/**
	 * 外積を求める
	 * @param lhs
	 * @param rhs
	 */
	public void cross(SVector3d lhs, SVector3d rhs) {
		// The result is written into this vector, which must not be lhs or rhs, because x is
		// overwritten before the next two lines read lhs.x and rhs.x. Example: (1,0,0) x (0,1,0)
		// gives (0,0,1).
		x = lhs.y * rhs.z - lhs.z * rhs.y;
		y = lhs.z * rhs.x - lhs.x * rhs.z;
		z = lhs.x * rhs.y - lhs.y * rhs.x;
	}

	/**
	 * String Objectにする
	 * @return
	 */
	@Override
	public String toString() {
		return StringUtil.toString(new double[] { x, y, z }, ",");
	}
	
	/**
	 * "x,y,z" 形式の文字列から値を読み込む
	 */
	public void parseVector(String vstr) {
		// Values are parsed as float, so they carry only float precision. Input that does not
		// yield exactly three values leaves the vector unchanged.
		float[] val = StringUtil.parseFloatArray(vstr, ",");
		if (val != null && val.length == 3) {
			this.x = val[0];
			this.y = val[1];
			this.z = val[2];
		}
	}
}
