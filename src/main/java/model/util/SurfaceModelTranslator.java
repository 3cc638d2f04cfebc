/*
 * Builds a shared-edge surface model for boxes, cylinders, cones and tori. Each create turns the
 * primitive into rings of transformed vertices and joins neighbouring rings with side faces
 * through addSides. It then adds any requested caps and calls finish to set the edge flags and
 * colors and build the shape. addSurface keys each open edge by its ordered vertex pair as a List
 * and hands it to the next face that walks the pair in reverse.
 */
package model.util;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.primitive.LsEdge;
import model.primitive.LsShape;
import model.primitive.LsSurface;
import model.primitive.SBox;
import model.primitive.SCone;
import model.primitive.SCylinder;
import model.primitive.STorus;
import model.shape.primitive.SMatrix4d;
import model.shape.primitive.SVector3d;

/**
 * 立体のプリミティブを、面(LsSurface)、稜線(LsEdge)、頂点(SVector3d)を共有するサーフェスモデル
 * (LsShape)に変換する。頂点は行列で移した位置に置く(行列が null ならそのまま)。
 * 隣り合う面は共有する稜線を逆向きにたどるように頂点を並べる。円柱、円錐、トーラス(normal = u × v)と、
 * d の側から見て左回りの底面を持つ SBox では、どの面も外から見て左回りになる。
 */
public class SurfaceModelTranslator {

	/**
	 * Created on the first getInstance call. There is no locking, so the first call should come
	 * from a single thread.
	 */
	private static SurfaceModelTranslator instance;

	public static SurfaceModelTranslator getInstance() {
		if (instance == null)
			instance = new SurfaceModelTranslator();

		return instance;
	}

	/**
	 * 底面 pts と、それを d だけ移した天面と、底面の辺ごとの側面
	 */
	public LsShape create(SBox s, SMatrix4d m) {
		SVector3d[] bottom = new SVector3d[s.pts.length];
		SVector3d[] top = new SVector3d[s.pts.length];
		for (int i = 0; i < s.pts.length; i++) {
			bottom[i] = vertex(m, s.pts[i]);
			// The top vertex is pts[i] + d before the transform; pts[i] = (0,0,0) with d =
			// (0,0,100) gives (0,0,100).
			top[i] = vertex(m, at(s.pts[i], s.d, 1));
		}
		LsShape shape = new LsShape(s.drawBothSide);
		// A box always gets both caps, and finish is passed true, so its edges are drawn whatever
		// the primitive's flags say.
		addSides(shape, new HashMap<>(), bottom, top, true, true);
		return finish(shape, s.fillColor, s.edgeColor, true);
	}

	/**
	 * center を底面の中心、center + dir を天面の中心とする円柱。側面は divideCount 枚
	 */
	public LsShape create(SCylinder s, SMatrix4d m) {
		double[][] axes = axes(s.dir);
		int count = s.getDivideCount();
		LsShape shape = new LsShape(s.drawBothSide);
		// Both rings use the same axes, so bottom vertex i sits directly below top vertex i along
		// dir.
		addSides(shape, new HashMap<>(), circle(m, s.center, axes, s.radius, count),
				circle(m, at(s.center, s.dir, 1), axes, s.radius, count), s.dispBot, s.dispTop);
		return finish(shape, s.fillColor, s.edgeColor, s.dispEdge);
	}

	/**
	 * center を底面の中心、center + dir を頂点とする円錐。cutShape なら、底面から dir の長さの
	 * cutHeight 倍の高さで切った円錐台で、切断面は dispCutSurface の時に描く。
	 */
	public LsShape create(SCone s, SMatrix4d m) {
		double[][] axes = axes(s.dir);
		int count = s.getDivideCount();
		SVector3d[] top = new SVector3d[count];
		// The cut ring sits at cutHeight along dir with the radius scaled by 1 - cutHeight; radius
		// 10 and cutHeight 0.25 give radius 7.5 a quarter of the way up.
		if (s.cutShape) {
			top = circle(m, at(s.center, s.dir, s.cutHeight), axes, s.radius * (1 - s.cutHeight), count);
		} else {
			// Every top entry is the same apex object, so addSides sees equal neighbours and makes
			// triangles; a top cap is drawn only for a cut cone.
			Arrays.fill(top, vertex(m, at(s.center, s.dir, 1)));
		}
		LsShape shape = new LsShape(s.drawBothSide);
		addSides(shape, new HashMap<>(), circle(m, s.center, axes, s.radius, count), top,
				s.dispBottom, s.cutShape && s.dispCutSurface);
		return finish(shape, s.fillColor, s.edgeColor, s.dispEdge);
	}

	/**
	 * 中心 center、u, v の張る面上の半径 radiusMajor の円を芯とする、半径 radiusMinor のトーラス。
	 * u から v へ radStart から radExtent の範囲で、主円を divideCount、副円を divideMinorCircle
	 * に分ける。一周しないときは、開始側と終了側の端面を drawStart, drawEnd に従って描く。
	 * u, v, normal は互いに垂直な単位ベクトルで、normal = u × v とする。
	 */
	public LsShape create(STorus s, SMatrix4d m) {
		// A full torus uses count rings and wraps the last band back to ring 0. Otherwise count +
		// 1 rings are made; an extent of π with count 4 puts rings at radStart + 0, π/4, π/2, 3π/4
		// and π.
		boolean full = 2 * Math.PI <= s.getRadExtent();
		int count = s.getDivideCount();
		SVector3d[][] rings = new SVector3d[full ? count : count + 1][];
		for (int i = 0; i < rings.length; i++) {
			double rad = s.radStart + s.getRadExtent() * i / count;
			// radial = u·cos + v·sin is a unit direction in the u-v plane; the ring is centred at
			// radiusMajor along it and spans radial and normal.
			double[] radial = at(at(new double[3], s.u, Math.cos(rad)), s.v, Math.sin(rad));
			rings[i] = circle(m, at(s.center, radial, s.radiusMajor), new double[][] { radial, s.normal },
					s.radiusMinor, s.getDivideMinorCircle());
		}
		LsShape shape = new LsShape(s.drawBothSide);
		// One map serves every band, so two adjacent bands share the edges of the ring between
		// them.
		Map<List<SVector3d>, LsEdge> edges = new HashMap<>();
		for (int i = 0; i < count; i++) {
			// Ring i + 1 is passed as bottom and ring i as top, which sets the facing of the
			// faces; the modulo wraps only when the torus is full.
			addSides(shape, edges, rings[(i + 1) % rings.length], rings[i], false, false);
		}
		if (!full && s.drawStart) {
			addSurface(shape, edges, rings[0]);
		}
		if (!full && s.drawEnd) {
			// The end ring is reversed so its cap faces the other way from the start cap.
			addSurface(shape, edges, reverse(rings[count]));
		}
		return finish(shape, s.fillColor, s.edgeColor, s.dispEdge);
	}

	/**
	 * 左回りに並ぶ同数の頂点 bottom と top の間の側面を加え、指定された底面と天面を加える。
	 * top の隣り合う頂点が同じなら側面は三角形になる。
	 */
	private void addSides(LsShape shape, Map<List<SVector3d>, LsEdge> edges, SVector3d[] bottom, SVector3d[] top,
			boolean dispBottom, boolean dispTop) {
		for (int i = 0; i < bottom.length; i++) {
			// j wraps to 0 on the last side, which closes the ring.
			int j = (i + 1) % bottom.length;
			if (top[i] == top[j]) {
				addSurface(shape, edges, bottom[i], bottom[j], top[i]);
			} else {
				// A quad is walked bottom[i], bottom[j], top[j], top[i], so its top edge runs
				// opposite to the top cap's walk and can be shared with it.
				addSurface(shape, edges, bottom[i], bottom[j], top[j], top[i]);
			}
		}
		if (dispBottom) {
			// The bottom is reversed so the cap walks each side's bottom edge backwards and shares
			// it.
			addSurface(shape, edges, reverse(bottom));
		}
		if (dispTop) {
			addSurface(shape, edges, top);
		}
	}

	/**
	 * 頂点 p の順にたどる面を加える。隣の面が逆向きにたどった稜線があればそれを共有する。
	 * edges は向きつきの頂点の組から、まだ片側にしか面のない稜線を引く。
	 */
	private void addSurface(LsShape shape, Map<List<SVector3d>, LsEdge> edges, SVector3d... p) {
		LsSurface surface = new LsSurface();
		for (int i = 0; i < p.length; i++) {
			SVector3d p1 = p[i];
			SVector3d p2 = p[(i + 1) % p.length];
			// Removing the matched entry means each edge joins at most two faces.
			LsEdge edge = edges.remove(Arrays.asList(p2, p1));
			if (edge == null) {
				edge = new LsEdge();
				edge.p1 = p1;
				edge.p2 = p2;
				edge.surface1 = surface;
				// The new edge is stored under its own direction, where a neighbour walking p2 to
				// p1 will find it.
				edges.put(Arrays.asList(p1, p2), edge);
			} else {
				edge.surface2 = surface;
			}
			surface.getEdges().add(edge);
		}
		shape.getSurfaces().add(surface);
	}

	/**
	 * drawEdge が false ならどの稜線も描かない
	 */
	private LsShape finish(LsShape shape, Color fillColor, Color edgeColor, boolean drawEdge) {
		for (LsSurface surface : shape.getSurfaces()) {
			for (LsEdge edge : surface.getEdges()) {
				// Shared edges are reached from both faces and get the same value each time.
				edge.drawEdge = drawEdge;
				edge.drawEdgeBoundary = drawEdge;
			}
		}
		shape.fillColor = fillColor;
		shape.edgeColor = edgeColor;
		// build runs only after the flags and colors are set.
		shape.build();
		return shape;
	}

	/**
	 * o を中心に、axes[0] から axes[1] へ回る半径 r の円周上の count 個の頂点
	 */
	private SVector3d[] circle(SMatrix4d m, double[] o, double[][] axes, double r, int count) {
		SVector3d[] ret = new SVector3d[count];
		for (int i = 0; i < count; i++) {
			// The angle step is 2π/count; count 4 puts vertices at 0°, 90°, 180° and 270° from
			// axes[0] toward axes[1].
			double rad = 2 * Math.PI * i / count;
			ret[i] = vertex(m, at(at(o, axes[0], r * Math.cos(rad)), axes[1], r * Math.sin(rad)));
		}
		return ret;
	}

	/**
	 * dir に垂直な単位ベクトル a, b を、(a, b, dir) が右手系になるように返す
	 */
	private double[][] axes(double[] dir) {
		SVector3d n = new SVector3d(dir[0], dir[1], dir[2]);
		n.normalize();
		SVector3d a = new SVector3d();
		// The x axis is the helper unless n lies close to it (|n.x| ≥ 0.9), which keeps the cross
		// product away from zero. dir = (0,0,1) gives a = (0,−1,0) and b = (1,0,0).
		a.cross(Math.abs(n.x) < 0.9 ? new SVector3d(1, 0, 0) : new SVector3d(0, 1, 0), n);
		a.normalize();
		SVector3d b = new SVector3d();
		b.cross(n, a);
		return new double[][] { { a.x, a.y, a.z }, { b.x, b.y, b.z } };
	}

	/**
	 * o + d * t
	 */
	private double[] at(double[] o, double[] d, double t) {
		return new double[] { o[0] + d[0] * t, o[1] + d[1] * t, o[2] + d[2] * t };
	}

	private SVector3d vertex(SMatrix4d m, double[] p) {
		SVector3d v = new SVector3d(p[0], p[1], p[2]);
		// v starts as p and is overwritten with the moved point only when there is a matrix.
		if (m != null) {
			m.translate(v, p[0], p[1], p[2]);
		}
		return v;
	}

	private SVector3d[] reverse(SVector3d[] p) {
		SVector3d[] ret = new SVector3d[p.length];
		for (int i = 0; i < p.length; i++) {
			// [p0, p1, p2] becomes [p2, p1, p0], with the same vertex objects.
			ret[i] = p[p.length - 1 - i];
		}
		return ret;
	}
}
