/*
 * Wraps a geometry object it does not extend so it can be handled as a KxFigure2D with figure type
 * bits. Saving writes the wrapped geometry, when there is one, and then the bits into the same
 * node.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;

import proto.graphics2d.GeomNodeName;

/**
 * 2D形状クラスをラップ
 *
 */
public class KxWrapFigure
implements KxFigure2D {

	// 幾何要素
	private AbstractGeom2D geom;

	// 種別ビット
	private int figureTypes= 0;

	public KxWrapFigure( final AbstractGeom2D geom ){
		this.geom= geom;
	}

	/* (非 Javadoc)
	 * @see fenbetro.figure.KxFigure2D#add(fenbetro.figure.KxFigureType)
	 */
	public void add(KxFigureType figureType){
		this.figureTypes |= figureType.getValue();
	}
	public AbstractGeom2D getGeom(){
		return this.geom;
	}
	/**
	 * 所定の図形種別があるかをチェック
	 * @param figureType
	 * @return
	 */
	public boolean hasType(KxFigureType figureType){
		// Unlike the other figure classes, the bit test is left to KxFigureType.
		return figureType.hasType(this.figureTypes);
	}

	/* (非 Javadoc)
	 * @see fenbetro.figure.KxFigure2D#initFigureTypes()
	 */
	public void initFigureTypes(){
		figureTypes=0;
	}

	/**
	 * ソースオブジェクトのロード
	 */
	@Override
	public void load(final ObjectFolder node){

	}

	/**
	 * ソースオブジェクトの保存
	 */
	@Override
	public void save(final ObjectFolder node){
		if(this.geom!=null){
			this.geom.save(node);
		}

		// The bits are written even when no geometry is wrapped.
		KxModuleUtil.addInt(node, GeomNodeName.figureType, this.figureTypes);
	}
}
