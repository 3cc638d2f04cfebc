/*
 * Keeps a vector of points and plate size constants. save and load only delegate to the base
 * class, so the points are not written to the folder.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.figure.KxPoint;

/** 変形するフロアをアサインする場合の基本形状としての形状クラス。 */
public class KxDefaultDeckShape extends KxBaseModule {

	public static final float PLATE_WIDTH = 175;// 端物腹寸法
	public static final float PLATE_JOINT = 5f;// 連結部
	/**
	 * Equals PLATE_WIDTH plus PLATE_JOINT: 175 + 5 = 180.
	 */
	public static final float PLATE_MODULE = 180;// ﾓｼﾞｭｰﾙ

	private Vector<KxPoint> points = new Vector<KxPoint>();

	public Vector<KxPoint> getPoints() {
		return points;
	}

	@Override
	public void save(ObjectFolder folder) {
		super.save(folder);
	}

	@Override
	public void load(ObjectFolder folder) {
		super.load(folder);
	}

}
