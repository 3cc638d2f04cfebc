/*
 * Groups the sub-modules that describe one shape and copies them to and from an ObjectFolder
 * through the shared module reference. These include oobiki, size, edge, two naimen variants,
 * pillars, floor reinforcement and extra figures. After loading, when an edge is present, the edge
 * is upgraded first and then the shape itself. The shape's step builds default naimen corner
 * points and moves a cut-off from this edge onto a neighbouring edge. A standard flag is stored
 * alongside and defaults to true when absent.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxNodeName2;
import fenbetro.figure.KxAdditionalShapes;

public class KxShape extends KxBaseModule{
	private KxOobiki				oobiki;
	private KxStandardTsukaBashira	tsukabashira;
	private KxFloorReinforceSet		floorReinforce;
	private KxSizeSet				size;
	private KxExsiorEdge			edge;
	private KxNaimenArea			naimen;
	private KxNaimen				naimen1003;
	private KxPillarSet				pillarset;
	private KxAdditionalShapes		figure;
	/**
	 * Public as well as reachable through setStandard and isStandard; load replaces it with the
	 * stored value, or with true when none is stored.
	 */
	public boolean standard = true;
		
	public KxShape(){
		super();
	}
	public KxOobiki getOobiki() {
		return oobiki;
	}
	public void setOobiki(KxOobiki oobiki) {
		this.oobiki = oobiki;
	}
  
	public KxStandardTsukaBashira getTsukabashira() {
		return tsukabashira;
	}

	public void setTsukabashira(KxStandardTsukaBashira tsukabashira) {
		this.tsukabashira = tsukabashira;
	}
	
	public KxFloorReinforceSet getFloorReinforce() {
		return floorReinforce;
	}

	public void setFloorReinforce(KxFloorReinforceSet floorReinforce) {
		this.floorReinforce = floorReinforce;
	}
    
	public KxSizeSet getSize() {
		return size;
	}
	public void setSize(KxSizeSet size) {
		this.size = size;
	}
	public KxExsiorEdge getEdge() {
		return edge;
	}
	public void setEdge(KxExsiorEdge edge) {
		this.edge = edge;
	}
	public KxNaimenArea getNaimen(){
    	return naimen;
    }
    public KxNaimen getNaimen1003(){
    	return naimen1003;
    }
	public void setNaimen(KxNaimenArea naimen){
    	this.naimen = naimen;
    }
    public void setNaimen1003(KxNaimen naimen){
    	this.naimen1003 = naimen;
    }
    public KxPillarSet getPillarset() {
		return pillarset;
	}
	public void setPillarset(KxPillarSet pillarset) {
		this.pillarset = pillarset;
	}
	public void setStandard(boolean standard) {
		this.standard = standard;
	}
	public boolean isStandard(){
		return standard;
	}
	public void load(com.kt.util.tree.ObjectFolder folder) {
		KxModuleReferenceGeneric reference = KxModuleReferenceGeneric.getInstance();
		oobiki = (KxOobiki)loadChild(folder, KxOobiki.class, reference);
		floorReinforce = (KxFloorReinforceSet)loadChild(folder, KxFloorReinforceSet.class, reference);
		size = (KxSizeSet)loadChild(folder, KxSizeSet.class, reference);
		edge = (KxExsiorEdge)loadChild(folder, KxExsiorEdge.class, reference);
		naimen = (KxNaimenArea)loadChild(folder, KxNaimenArea.class, reference);
		naimen1003 = (KxNaimen)loadChild(folder, KxNaimen.class, reference);
		pillarset = (KxPillarSet)loadChild(folder, KxPillarSet.class, reference);
		figure = (KxAdditionalShapes)loadChild(folder, KxAdditionalShapes.class, reference);
		// The edge upgrade runs before the shape's own step, which reads the edge's cut-off type
		// and needs edge to be non-null.
		if(edge != null){
			edge.adaptVersion();
		}
		if(edge != null){
			adaptVersion();
		}
		setStandard(getBool(folder, KxNodeName2.STANDARD, true));
	}
	public void save(com.kt.util.tree.ObjectFolder folder) {
		KxModuleReferenceGeneric reference = KxModuleReferenceGeneric.getInstance();
		
		saveChild(folder, size, reference);
		saveChild(folder, edge, reference);
		saveChild(folder, naimen, reference);
		
		saveChild(folder, naimen1003, reference);

		saveChild(folder, pillarset, reference);

		saveChild(folder, oobiki, reference);

		saveChild(folder, floorReinforce, reference);
		
		saveChild(folder, figure, reference);
		addBool(folder, KxNodeName2.STANDARD, isStandard());
	}
	public void setFigure(KxAdditionalShapes figure) {
		this.figure = figure;
	}
	public KxAdditionalShapes getFigure() {
		return figure;
	}
	/**
	 * Example with X1 100, X2 200, depth 50 and a LEFT cut-off: x1 becomes -100 + 5 = -95, which
	 * gives the points (-95,0), (-95,-50), (200,-50), (200,0). The edge then passes LEFT with
	 * value 5 to its next edge and becomes NONE.
	 */
	@Override
	public void adaptVersion() {
		KxExsiorEdgeCutOffType type = edge.getCutOffType();
		// Corner points are built only when naimen has none, so an area that already holds points
		// is left alone.
		if(naimen != null && naimen.getPoints().size() == 0){
			float x1 = - naimen.getX1();
			float x2 = naimen.getX2();
			if(KxExsiorEdgeCutOffType.LEFT.equals(type)){
				x1 += 5f;
			}else if(KxExsiorEdgeCutOffType.RIGHT.equals(type)){
				x2 -= 5f;
			}
			
			naimen.addPoint(x1, 0);
			naimen.addPoint(x1, -naimen.getDepth());
			naimen.addPoint(x2, -naimen.getDepth());
			naimen.addPoint(x2, 0);
		}
		// The cut-off type was read before this reset, so the shift above still applies. The
		// neighbour from getNext or getPrev must exist. Because this edge ends as NONE, a second
		// call changes nothing.
		if(KxExsiorEdgeCutOffType.LEFT.equals(type)){
			KxGenericEdge next = edge.getNext();
			next.setCutOffType(KxExsiorEdgeCutOffType.LEFT);
			next.setCutOffValue(5f);
			edge.setCutOffType(KxExsiorEdgeCutOffType.NONE);
		}else if(KxExsiorEdgeCutOffType.RIGHT.equals(type)){
			KxGenericEdge prev = edge.getPrev();
			prev.setCutOffType(KxExsiorEdgeCutOffType.RIGHT);
			prev.setCutOffValue(5f);
			edge.setCutOffType(KxExsiorEdgeCutOffType.NONE);
		}
	}
}
