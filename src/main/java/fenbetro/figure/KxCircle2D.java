/*
 * Lets the inherited circle act as its own KxFigure2D by adding figure type bits, which are saved
 * and loaded in the same node as the geometry.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;
import model2d.SCircle2D;

import proto.graphics2d.GeomNodeName;

/**
 * Kx用２D円
 *
 */
public class KxCircle2D extends SCircle2D implements KxFigure2D {

	// 種別ビット
	private int figureTypes;
	public KxCircle2D(){
	}
	/* (非 Javadoc)
	 * @see fenbetro.figure.KxFigure2D#add(fenbetro.figure.KxFigureType)
	 */
	public void add(KxFigureType figureType){
		// OR-ing means adding a type twice changes nothing; with types valued 1 and 4 the bits
		// become 5.
		this.figureTypes |= figureType.getValue();
	}
	/**
	 * 幾何要素を取得
	 * @return
	 */
	public AbstractGeom2D getGeom(){
		return this;
	}
	/**
	 * 
	 */
	public void initFigureTypes(){
		figureTypes=0;
	}
	/**
	 * 所定の図形種別があるかをチェック
	 * @param figureType
	 * @return
	 */
	public boolean hasType(KxFigureType figureType){
		// True when any bit is shared, so with bits 5 a type valued 2 gives false.
		return (figureType.getValue() & this.figureTypes)!=0;
	}
	/* (非 Javadoc)
	 * @see fenbetro.KxBaseModule#load(com.kt.util.tree.ObjectFolder)
	 */
	@Override
	public void load(ObjectFolder node) {
		super.load(node);

		figureTypes= KxModuleUtil.getInt(node, GeomNodeName.figureType);
	}
	/* (非 Javadoc)
	 * @see fenbetro.KxBaseModule#save(com.kt.util.tree.ObjectFolder)
	 */
	@Override
	public void save(ObjectFolder node){
		super.save(node);

		KxModuleUtil.addInt(node, GeomNodeName.figureType, this.figureTypes);
	}
}
