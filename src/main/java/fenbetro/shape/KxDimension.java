/*
 * Stores width, depth, x1, x2 and an ordered point list, and maps them to an ObjectFolder tree.
 * save writes the four floats as named nodes. When points exist, it also writes a points folder
 * with one point child per KxPoint through savePoints. load reads each float only if its node
 * exists, then hands the points folder to loadPoints, which rebuilds the list.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleUtil;
import fenbetro.KxNodeName2;
import fenbetro.figure.KxPoint;

import proto.graphics2d.GeomNodeName;

/** 床を表現するための数値データを格納するクラス。 */
public class KxDimension extends KxBaseModule {

	private float width;// 幅
	private float depth;// 奥行
	private float x1;
	private float x2;
	private List<KxPoint> points = new ArrayList<KxPoint>();

	public float getDepth() {
		return depth;
	}

	public float getWidth() {
		return width;
	}

	public void setDepth(float depth) {
		this.depth = depth;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getX1() {
		return x1;
	}

	public float getX2() {
		return x2;
	}

	public void setX1(float x1) {
		this.x1 = x1;
	}

	public void setX2(float x2) {
		this.x2 = x2;
	}

	public List<KxPoint> getPoints() {
		return points;
	}

	/** xy座標指定の点を追加する <br />
	 * リストへの追加なので順序が保持される */
	public void addPoint(float x, float y) {
		KxPoint point = new KxPoint();
		point.setXY(x, y);
		points.add(point);
	}

	@Override
	public void save(ObjectFolder folder) {
		ObjectFolder.addNodeFloat(folder, KxNodeName2.WIDTH.name(), width);
		ObjectFolder.addNodeFloat(folder, KxNodeName2.DEPTH.name(), depth);
		ObjectFolder.addNodeFloat(folder, KxNodeName2.X1.name(), x1);
		ObjectFolder.addNodeFloat(folder, KxNodeName2.X2.name(), x2);

		// An empty list writes no points folder, so a later load finds none and leaves the list as
		// it was.
		if (points.size() != 0) {
			ObjectFolder pointsFolder = KxModuleUtil.createNode(GeomNodeName.points);
			folder.addChild(pointsFolder, true);
			savePoints(pointsFolder);
		}

	}

	/** 点配列をリストからフォルダへ格納する */
	@SuppressWarnings("rawtypes")
	private void savePoints(ObjectFolder folder) {
		for (KxPoint point : points) {
			ObjectFolder pointFolder = KxModuleUtil.createNode(GeomNodeName.point);
			point.save(pointFolder);
			folder.addChild(pointFolder, true);
		}

	}

	/** フォルダから点配列を読み出してリストに格納する */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void loadPoints(ObjectFolder folder) {
		// Clearing first makes the folder's contents replace the current list rather than extend
		// it; elements that are not ObjectFolder are skipped.
		points.clear();
		Vector pointsV = folder.getNamedElement(GeomNodeName.point.name());
		// A points folder with no point children leaves the list empty, because it was already
		// cleared.
		if (pointsV == null)
			return;
		for (int i = 0; i < pointsV.size(); i++) {
			Object sub = (pointsV.elementAt(i));
			if (sub instanceof ObjectFolder) {
				ObjectFolder pointFolder = (ObjectFolder) sub;
				KxPoint point = new KxPoint();
				point.load(pointFolder);

				points.add(point);
			}
		}

	}

	@Override
	public void load(ObjectFolder folder) {
		// Each value is optional: a missing node keeps the field's current value, for example 0 on
		// a fresh instance.
		ObjectNode n = folder.getNode(KxNodeName2.X1.name());
		if (n != null)
			setX1(ObjectFolder.getNodeFloat(n));
		n = folder.getNode(KxNodeName2.X2.name());
		if (n != null)
			setX2(ObjectFolder.getNodeFloat(n));

		n = folder.getNode(KxNodeName2.DEPTH.name());
		if (n != null)
			setDepth(ObjectFolder.getNodeFloat(n));
		n = folder.getNode(KxNodeName2.WIDTH.name());
		if (n != null)
			setWidth(ObjectFolder.getNodeFloat(n));

		ObjectNode node = folder.getNode(GeomNodeName.points.name());
		// Only a folder node is read as points; a missing or non-folder node leaves the list
		// untouched.
		if (node instanceof ObjectFolder) {
			loadPoints((ObjectFolder) node);
		}

	}

}
