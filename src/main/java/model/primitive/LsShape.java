/*
 * Shape made of surfaces, each built from edges. build refreshes every surface and then gathers
 * their distinct vertices. translate3D hands the shape itself to the generator and keeps the
 * matrix in tempMatrix only for the length of that call. to2DPrim adds either this shape or a
 * transformed deep copy to the 2D list. clearLink breaks all surface and edge links and leaves
 * both lists null, so build, the getters and iteration must not be used afterwards.
 */
package model.primitive;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.shape.primitive.SVector3d;
import model.util.PrimitiveGenerator;

import option.gad.core.util.ObjectUtil;

public class LsShape extends Primitive3D implements LsObject {
	private List<LsSurface> surfaces;
	private List<SVector3d> vertices;
	public Color fillColor = Color.WHITE;
	public Color edgeColor = Color.BLACK;
	public boolean drawBothSide = false;				//立体の表面をサーフェースの両側で描画するかどうか
	public boolean projection2dVisible = true;			//2d-projection時にこのshapeを描画するかどうかの個別スイッチ
	public boolean section2dVisible = true;				//2d-section時にこのshapeを描画するかどうかの個別スイッチ
	public SMatrix4d tempMatrix = null;					//translate3D()の間だけ適用されるマトリックスを一時的に保持する変数

	public LsShape(){
		this(false);
	}

	public LsShape(boolean drawBothSide){
		surfaces = new ArrayList<LsSurface>();
		vertices = new ArrayList<SVector3d>();
		this.drawBothSide = drawBothSide;
	}

	public List<LsSurface> getSurfaces(){
		return surfaces;
	}

	public List<SVector3d> getVertices(){
		return vertices;
	}

	/**
	 * Surfaces are built first so their vertex lists are current. indexOf then drops vertices that
	 * adjacent surfaces share, at a cost that grows with the square of the vertex count.
	 */
	public void build() {
		for (LsSurface s : surfaces) {
			s.build();
		}
		vertices.clear();
		for (LsSurface s : surfaces) {
			for (SVector3d vertex : s.getVertices()) {
				if (vertices.indexOf(vertex) < 0) {
					vertices.add(vertex);
				}
			}
		}
	}

	public void clearLink(){
		if (surfaces != null) {
			for (LsSurface s : surfaces) {
				s.clearLink();
			}
			surfaces = null;
		}
		if (vertices != null) {
			vertices.clear();
			vertices = null;
		}
	}


	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d matrix){
		this.tempMatrix = matrix;
		generator.addShape(this);
		// Reset so that later calls do not see a stale matrix.
		this.tempMatrix = null;
	}

	@Override
	public void to2DPrim(Vector<LsShape> lsShapeVector, SMatrix4d matrix, ModelCtrlInfo mci) {
		if(matrix != null){
			SVector3d pRet = new SVector3d();

			// The deep copy keeps this shape unchanged. Each copied vertex is overwritten with its
			// image under matrix, using pRet as a reused buffer.
			LsShape ls = (LsShape)ObjectUtil.deepCopy(this);
	        for(SVector3d p : ls.getVertices()){
	        	matrix.translate(pRet, p.x, p.y, p.z);
	        	p.set(pRet);
	        }
	        lsShapeVector.add(ls);
		}else{
			// With no matrix the shape itself is added, so later changes to it show in the output
			// list.
			lsShapeVector.add(this);
		}
	}
}
