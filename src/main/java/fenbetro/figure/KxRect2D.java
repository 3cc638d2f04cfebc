/*
 * Lets the inherited rectangle serve as its own KxFigure2D, tagging it with figure type bits that
 * go into the same node as its geometry.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;
import model2d.SRect2D;

import proto.graphics2d.GeomNodeName;

/**
 * Kx用の矩形オブジェクト
 *
 */
public class KxRect2D extends SRect2D implements KxFigure2D {

	// 種別ビット
	private int figureTypes;

	/* (非 Javadoc)
	 * @see fenbetro.figure.KxFigure2D#add(fenbetro.figure.KxFigureType)
	 */
	public void add(KxFigureType figureType){
		this.figureTypes |= figureType.getValue();
	}
	/**
	 * 所定の図形種別があるかをチェック
	 * @param figureType
	 * @return
	 */
	public boolean hasType(KxFigureType figureType){
		// Any shared bit is enough: a type whose value has several bits matches if one of them is
		// set.
		return (figureType.getValue() & this.figureTypes)!=0;
	}

	public AbstractGeom2D getGeom(){
		return this;
	}
	public void initFigureTypes(){
		// Clears all bits, after which hasType is false for every type.
		figureTypes=0;
	}

	@Override
	public void load(ObjectFolder node){
		super.load(node);

		figureTypes= KxModuleUtil.getInt(node, GeomNodeName.figureType);
	}

	@Override
	public void save(ObjectFolder node){
		super.save(node);

		KxModuleUtil.addInt(node, GeomNodeName.figureType, this.figureTypes);
	}
}
