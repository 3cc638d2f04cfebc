/*
 * Binds each constant of this enum to exactly one module class, which getModuleClass hands back,
 * so a caller holding a constant can tell which KxBaseModule subtype it stands for. Constants fall
 * into groups: data and estimate items, shapes with their size and edge-constraint variants, table
 * parts, and the three _I inner shapes. The class is fixed when the enum is initialised and never
 * changes afterwards.
 */
package fenbetro;

import fenbetro.drawing.table.KxCell;
import fenbetro.drawing.table.KxCellFormat;
import fenbetro.drawing.table.KxColumn;
import fenbetro.drawing.table.KxRowData;
import fenbetro.drawing.table.KxTableData;
import fenbetro.figure.KxAdditionalShapes;
import fenbetro.shape.KxBaseZaiInner;
import fenbetro.shape.KxDimension;
import fenbetro.shape.KxEdgeConstraints;
import fenbetro.shape.KxExsiorEdge;
import fenbetro.shape.KxFloorBoard;
import fenbetro.shape.KxFloorReinforce;
import fenbetro.shape.KxFloorReinforceSet;
import fenbetro.shape.KxFloorSnap;
import fenbetro.shape.KxKutai;
import fenbetro.shape.KxNaimen;
import fenbetro.shape.KxNaimenArea;
import fenbetro.shape.KxOobiki;
import fenbetro.shape.KxOobikiInner;
import fenbetro.shape.KxPillar;
import fenbetro.shape.KxPillarInner;
import fenbetro.shape.KxPillarSet;
import fenbetro.shape.KxRequiredKutaiArea;
import fenbetro.shape.KxShape;
import fenbetro.shape.KxSizeDefault;
import fenbetro.shape.KxSizeKikaku;
import fenbetro.shape.KxSizeMinimum;
import fenbetro.shape.KxSizeOption;
import fenbetro.shape.KxSizeSet;

public enum KxNodeName {
	/**
	 * NONE maps to the base type itself, not to a concrete subclass.
	 */
	NONE(KxBaseModule.class), 
	KXDATA(KxData.class), SYSTEM(KxSystemInfo.class), 
	ESTIMATE(KxEstimate.class), 
	ITEM(KxItem.class),
	EXITEM(KxExtendedItem.class),
	FIX(KxFixParts.class),	
	CITEM(KxItemByColor.class), ESTIMATEDITEMSET(KxEstimatedItemSet.class), ESTIMATEDITEM(KxEstimatedItem.class),
	SPECTEXT(KxDataSpec.class),
	
	SHAPE(KxShape.class),  DIMENSION(KxDimension.class), FLOORBOARD(KxFloorBoard.class),
	REINFORCE(KxFloorReinforce.class), REINFORCESET(KxFloorReinforceSet.class),
	KUTAI(KxKutai.class), KUTAIAREA(KxRequiredKutaiArea.class), PILLAR(KxPillar.class), EDGE(KxExsiorEdge.class),
	SNAP(KxFloorSnap.class), 
	NAIMEN(KxNaimenArea.class),
	/**
	 * NAIMEN and NAIMEN_V1003 are separate constants that map to different classes.
	 */
	NAIMEN_V1003(KxNaimen.class),
	OOBIKI(KxOobiki.class), 
	PILLARSET(KxPillarSet.class),
	ADDITIONALSHAPES(KxAdditionalShapes.class),
	SIZESET(KxSizeSet.class), MINIMUMSIZE(KxSizeMinimum.class), OPTIONSIZE(KxSizeOption.class), KIKAKUSIZE(KxSizeKikaku.class),
	DEFAULTSIZE(KxSizeDefault.class),
	/**
	 * These five constants map to nested classes of KxEdgeConstraints rather than to top-level
	 * types.
	 */
	LENGTH(KxEdgeConstraints.Length.class), DIRECTION(KxEdgeConstraints.Direction.class),
	XDIRECTION(KxEdgeConstraints.XDirection.class), YDIRECTION(KxEdgeConstraints.YDirection.class),
	FIXLENGTH(KxEdgeConstraints.FixLength.class),
	
	TABLE(KxTableData.class), ROW(KxRowData.class), CELL(KxCell.class), COLUMN(KxColumn.class), FORMAT(KxCellFormat.class),
	CUTPARTSLIST(KxCutPartsList.class),

	/**
	 * The _I constants map to the inner variants of the oobiki, base and pillar shapes.
	 */
	OOBIKI_I(KxOobikiInner.class), BASE_I(KxBaseZaiInner.class), PILLAR_I(KxPillarInner.class)
	;
	
	/**
	 * Set only by the constructor; no setter exists, so the mapping cannot change at run time.
	 */
	private Class<? extends KxBaseModule> moduleClass;
	
	KxNodeName(Class<? extends KxBaseModule> moduleClass) {
		this.moduleClass = moduleClass;
	}

	public Class<? extends KxBaseModule> getModuleClass() { return moduleClass; }
}
