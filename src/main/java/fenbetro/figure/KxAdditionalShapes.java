package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleUtil;

import model2d.Figure2DType;

import proto.graphics2d.GeomNodeName;

/**
 * 追加形状のコレクション
 *
 */
public class KxAdditionalShapes extends KxBaseModule {

	/**
	 * figures is created in the constructor, and points and sunpoLines at declaration, so no list
	 * is ever null before load.
	 */
	private List<KxFigure2D> figures;
	private List<KxSunpoPoint> points = new ArrayList<KxSunpoPoint>();
	private List<KxSunpo> sunpoLines = new ArrayList<KxSunpo>();
	/**
	 * 
	 */
	public KxAdditionalShapes(){
		this.figures = new ArrayList<KxFigure2D>();
	}
	/**
	 * Live list; callers add figures to it directly.
	 */
	public List<KxFigure2D> getFigureCollection(){
		return figures;
	}
	/**
	 * 寸法記号点
	 * @return
	 */
	public List<KxSunpoPoint> getPoints(){
		return points;
	}
	/**
	 * 寸法線
	 * @return
	 */
	public List<KxSunpo> getSunpoLines(){
		return sunpoLines;
	}
	///////////////////////////////////////////////////////////////////////////
	// ソースコード保存/読み込み
	///////////////////////////////////////////////////////////////////////////
	@Override
	public void save(ObjectFolder node){

		// An empty list writes no folder at all. Load clears all three lists first, so a missing
		// folder reads back as an empty list.
		if(!figures.isEmpty()){
			final ObjectFolder geoms= KxModuleUtil.createNode(GeomNodeName.figures);
			node.addChild(geoms, true);
			saveFigures(geoms);
		}
		if(!points.isEmpty()){
			final ObjectFolder folder=KxModuleUtil.createNode(GeomNodeName.points);
			node.addChild(folder, true);

			savePoints(folder);
		}
		if(!sunpoLines.isEmpty()){
			final ObjectFolder folder=KxModuleUtil.createNode(GeomNodeName.sunpolines);
			node.addChild(folder, true);

			saveSunpoLines(folder);
		}
	}
	/**
	 * 
	 */
	@Override
	public void load(ObjectFolder node){

		// figures is cleared here, not in loadFigures, because both the geoms and the figures
		// nodes append to it. Clearing inside loadFigures would drop whatever geoms loaded.
		// points and sunpoLines are cleared too, since save writes no folder for an empty list.
		this.figures.clear();
		this.points.clear();
		this.sunpoLines.clear();

		// 追加図形 (geomsノード)
		ObjectNode _child= node.getNode(GeomNodeName.geoms.name());
		// The geoms node is only read; save() always writes figures, so both names are accepted on
		// load.
		if(_child instanceof ObjectFolder){
			loadFigures((ObjectFolder)_child);
		}
		// 追加図形
		_child= node.getNode(GeomNodeName.figures.name());
		if(_child instanceof ObjectFolder){
			loadFigures((ObjectFolder)_child);
		}
		// 寸法記号点
		_child= node.getNode(GeomNodeName.points.name());
		if(_child instanceof ObjectFolder){
			loadPoints((ObjectFolder)_child);
		}
		// 寸法線
		_child= node.getNode(GeomNodeName.sunpolines.name());
		if(_child instanceof ObjectFolder){
			loadSunpoLines((ObjectFolder)_child);
		}
	}
	/**
	 * @param geoms
	 */
	private void saveFigures(ObjectFolder geoms){
		for (final KxFigure2D _geom : this.figures){
			// Each figure is written as a primitive child. loadFigures rebuilds it from that
			// child's type entry.
			final ObjectFolder geom_node= KxModuleUtil.createNode(GeomNodeName.primitive);
			_geom.save(geom_node);
			geoms.addChild(geom_node, true);
		}
	}
	/**
	 * @param geoms
	 */
	private void loadFigures(ObjectFolder geoms){
		final Vector geom_vec= geoms.getNamedElement(GeomNodeName.primitive.name());
		if(geom_vec!=null){
			for (int i=0; i<geom_vec.size(); i++){
				final Object geom_obj= geom_vec.elementAt(i);
				// Entries that are not folders are skipped silently.
				if (geom_obj instanceof ObjectFolder){
					final ObjectFolder geom_node= (ObjectFolder) geom_obj;
					// Figure2DType.valueOf throws on an unknown type name, which stops the load
					// with figures only partly filled.
					final KxFigure2D _geom= Figure2DType.valueOf(KxModuleUtil.getString(geom_node, GeomNodeName.type)).createInstance();
					_geom.load(geom_node);
					
					this.figures.add(_geom);
				}
			}
		}
	}
	/**
	 * @param folder
	 */
	private void savePoints(ObjectFolder folder){
		for (final KxSunpoPoint _point : this.points){
			final ObjectFolder geom_node= KxModuleUtil.createNode(GeomNodeName.point);
			_point.save(geom_node);
			folder.addChild(geom_node, true);
		}
	}
	/**
	 * @param folder
	 */
	private void loadPoints(ObjectFolder folder){
		// load has cleared the list already; clearing again keeps this method safe on its own.
		this.points.clear();
		final Vector geom_vec= folder.getNamedElement(GeomNodeName.point.name());
		if(geom_vec!=null){
			for (int i=0; i<geom_vec.size(); i++){
				final Object geom_obj= geom_vec.elementAt(i);
				if (geom_obj instanceof ObjectFolder){
					final ObjectFolder geom_node= (ObjectFolder) geom_obj;
					final KxSunpoPoint _point= new KxSunpoPoint();
					_point.load(geom_node);
					this.points.add(_point);
				}
			}
		}
	}
	/**
	 * @param folder
	 */
	private void saveSunpoLines(ObjectFolder folder){
		for (final KxSunpo _sunpo : this.sunpoLines){
			final ObjectFolder geom_node= KxModuleUtil.createNode(GeomNodeName.sunpo);
			_sunpo.save(geom_node);
			folder.addChild(geom_node, true);
		}
	}
	/**
	 * @param folder
	 */
	private void loadSunpoLines(ObjectFolder folder){
		// As with the points, load has cleared the list already.
		this.sunpoLines.clear();
		final Vector geom_vec= folder.getNamedElement(GeomNodeName.sunpo.name());
		if(geom_vec!=null){
			for (int i=0; i<geom_vec.size(); i++){
				final Object geom_obj= geom_vec.elementAt(i);
				if (geom_obj instanceof ObjectFolder){
					final ObjectFolder geom_node= (ObjectFolder) geom_obj;
					final KxSunpo _sunpo= new KxSunpo();
					_sunpo.load(geom_node);
					this.sunpoLines.add(_sunpo);
				}
			}
		}
	}
}
