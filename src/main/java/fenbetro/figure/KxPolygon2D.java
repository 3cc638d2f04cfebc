/*
 * Gives the inherited polygon figure type bits so it can be handled as a KxFigure2D, saving the
 * bits as one int in the node that holds the geometry.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;
import model2d.SPolygon2D;

import proto.graphics2d.GeomNodeName;

/**
 * Kx用２Dポリゴン
 *
 */
public class KxPolygon2D extends SPolygon2D implements KxFigure2D {

	// 種別ビット
	private int figureTypes;

	/* (非 Javadoc)
	 * @see fenbetro.figure.KxFigure2D#add(fenbetro.figure.KxFigureType)
	 */
	public void add(KxFigureType figureType){
		// Bits only accumulate; initFigureTypes is the only way here to drop them.
		this.figureTypes |= figureType.getValue();
	}

	/**
	 * 所定の図形種別があるかをチェック
	 * @param figureType
	 * @return
	 */
	public boolean hasType(KxFigureType figureType){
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
		super.load(node);
		// The type bits are read after the inherited geometry, from the same node.
		figureTypes= KxModuleUtil.getInt(node, GeomNodeName.figureType);
	}

	@Override
	public void save(ObjectFolder node){
		super.save(node);

		KxModuleUtil.addInt(node, GeomNodeName.figureType, this.figureTypes);
	}
}
