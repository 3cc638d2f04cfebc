/*
 * Surface described as an ordered loop of edges. build derives its vertex list from those edges,
 * and clearLink unlinks the edges and drops both lists.
 */
package model.primitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import model.shape.primitive.SVector3d;

public class LsSurface implements Serializable, LsObject {
	private List<LsEdge> edges;
	private List<SVector3d> vertices;
	public boolean visible = true;

	public LsSurface() {
		edges = new ArrayList<>();
		vertices = new ArrayList<>();
	}

	public List<LsEdge> getEdges() {
		return edges;
	}

	public List<SVector3d> getVertices() {
		return vertices;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean b) {
		visible = b;
	}

	public void build() {
		vertices.clear();

		int nsize = edges.size();
		// One or two edges mean a point or a line, and only the first edge's two ends are kept, so
		// a second edge is ignored.
		if (1 <= nsize && nsize <= 2) { //　点または線
			vertices.add(edges.get(0).p1);
			vertices.add(edges.get(0).p2);
			return;
		} else if (nsize < 3 ) { 		// エッジの無い面は頂点を持たない
			return;
		}
		// 隣り合うエッジが共有する頂点を順に集める
		for (int i = 0; i < edges.size(); i++) {
			// Each edge is paired with the one before it, with index 0 wrapping to the last. For
			// edges AB, BC, CA this gives vertices A, B, C; a pair with no shared point adds null.
			LsEdge e1 = edges.get((i == 0) ? (edges.size() - 1) : (i - 1));
			LsEdge e2 = edges.get(i);
			vertices.add(e2.getVertex(e1));
		}
	}

	public void clearLink() {
		if (vertices != null) {
			vertices.clear();
		}
		// From here on build would throw, because vertices is null.
		vertices = null;
		if (edges != null) {
			for (LsEdge e : edges) {
				e.clearLink();
			}
			edges.clear();
			edges = null;
		}
	}
}
