/*
 * Gives the inherited line segment figure type bits so it can serve as its own KxFigure2D, with
 * the bits stored beside the geometry.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;
import model2d.SLine2D;

import proto.graphics2d.GeomNodeName;

/**
 * Kx用の線分オブジェクト
 *
 */
public class KxLine2D extends SLine2D implements KxFigure2D {

	// 種別ビット
	private int figureTypes;

	public void add( final KxFigureType figureType ){
		this.figureTypes |= figureType.getValue();
	}
	/**
	 * 所定の図形種別があるかをチェック
	 * @param figureType
	 * @return
	 */
	public boolean hasType(KxFigureType figureType){
		// True if any bit overlaps.
		return (figureType.getValue() & this.figureTypes)!=0;
	}
	public AbstractGeom2D getGeom(){
		return this;
	}
	public void initFigureTypes(){
		figureTypes=0;
	}
	@Override
	public void load(ObjectFolder node){
		// The geometry is read first and the type bits after, from the same node save wrote them
		// to.
		super.load(node);

		figureTypes= KxModuleUtil.getInt(node, GeomNodeName.figureType);
	}
	@Override
	public void save(ObjectFolder node){
		super.save(node);

		KxModuleUtil.addInt(node, GeomNodeName.figureType, this.figureTypes);
	}
}
