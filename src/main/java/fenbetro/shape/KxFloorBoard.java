/*
 * Maps a floor board's type, length, classification length, height, thickness and shape points to
 * an ObjectFolder. save writes every field unconditionally, flattening the point array into one
 * comma-separated string. load reads the same nodes back and parses that string into a float
 * array.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;
import fenbetro.StringUtil;

/** 配置用の一般床部材を表現するクラス。<br/>
 * 共通で用いられる属性を格納している */
public class KxFloorBoard extends KxBaseModule {
	/** 種別 */
	private KxFloorBoardType type = KxFloorBoardType.NAIMEN;
	/** 共通・仕上高さ */
	private float height;
	/** 共通・厚み */
	private float thickness;
	/** 床部材・部材寸法 */
	private float length;
	/** 分類用寸法 */
	private float classLength;
	/** 形状の点列 */
	private float[] points;

	public KxFloorBoardType getType() {
		return type;
	}

	public void setType(KxFloorBoardType type) {
		this.type = type;
	}

	public float getHeight() {
		return height;
	}

	public float getThickness() {
		return thickness;
	}

	public float getLength() {
		return length;
	}

	public float getClassLength() {
		return classLength;
	}

	public float[] getPoints() {
		return points;
	}

	/**
	 * Stores the given array itself, so later changes to the caller's array show through
	 * getPoints.
	 */
	public void setPoints(float[] points) {
		this.points = points;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setLength(float length) {
		this.length = length;
	}

	public void setClassLength(float classLength) {
		this.classLength = classLength;
	}

	public void setThickness(float thickness) {
		this.thickness = thickness;
	}

	@Override
	public void save(ObjectFolder folder) {
		addString(folder, KxNodeName2.TYPE, type.name());
		addFloat(folder, KxNodeName2.LENGTH, length);
		addFloat(folder, KxNodeName2.PICKUPCLASS, classLength);
		addFloat(folder, KxNodeName2.HEIGHT, height);
		addFloat(folder, KxNodeName2.THICKNESS, thickness);
		// The separator here must match the one parseFloatArray splits on in load.
		addString(folder, KxNodeName2.POINTS, StringUtil.toString(points, ","));
	}

	@Override
	public void load(ObjectFolder folder) {
		// Every node is read without a presence check, matching save, which always writes all six.
		setType(KxFloorBoardType.valueOf(getString(folder, KxNodeName2.TYPE)));
		setLength(getFloat(folder, KxNodeName2.LENGTH));
		setClassLength(getFloat(folder, KxNodeName2.PICKUPCLASS));
		setHeight(getFloat(folder, KxNodeName2.HEIGHT));
		setThickness(getFloat(folder, KxNodeName2.THICKNESS));

		// カンマ区切りの点列を読み込む
		setPoints(StringUtil.parseFloatArray(getString(folder, KxNodeName2.POINTS), ","));
	}
}
