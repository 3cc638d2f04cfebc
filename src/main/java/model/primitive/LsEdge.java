/*
 * Edge joining vertices p1 and p2 that records up to two adjacent surfaces. Vertex lookups call
 * equals on the point passed in. getVertex finds the corner shared by two edges, which is how
 * LsSurface.build walks its edge loop.
 */
package model.primitive;

import java.io.Serializable;

import model.shape.primitive.SVector3d;

public class LsEdge implements Serializable, LsObject {
	public SVector3d p1 = null;
	public SVector3d p2 = null;
	public boolean drawEdge = true;					//サーフェース境界ではないエッジのepsを描画するかどうか
	public boolean drawEdgeBoundary = true;			//サーフェース境界のエッジのepsを描画するかどうか
	public LsSurface surface1 = null;					//隣接するサーフェース１
	public LsSurface surface2 = null;					//隣接するサーフェース２

	public LsEdge(){}

	/**
	 * Calls p.equals, so p must not be null; an unset p1 or p2 simply never matches.
	 */
	public boolean hasVertex(SVector3d p){
		return p.equals(p1) || p.equals(p2);
	}

	/**
	 * 指定された頂点pの反対側の頂点を返す
	 * @param p
	 * @return  指定された頂点p の 反対側の頂点
	 */
	public SVector3d getOther(SVector3d p) {
		if(p.equals(p1)){
			return p2;
		}else if(p.equals(p2)){
			return p1;
		}else{
			return null;
		}
	}

	/**
	 * 指定されたエッジと 共有する頂点を返す
	 * @param edge 比較対象エッジ
	 * @return 指定されたエッジと共有する頂点
	 */
	public SVector3d getVertex(LsEdge edge) {
		// Checks the argument's p1 first, so an edge that shares both ends yields edge.p1. Edges
		// with no common point yield null.
		if(hasVertex(edge.p1)){
			return edge.p1;
		}else if(hasVertex(edge.p2)){
			return edge.p2;
		}else{
			return null;
		}
	}


	public void build() {
	}

	public void clearLink() {
		p1 = null;
		p2 = null;
		surface1 = null;
		surface2 = null;
	}
}
