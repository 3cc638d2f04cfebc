package proto.graphics2d;

/**
 * Stand-in for the maker's 2D drawing library (proto.graphics2d), which no registry serves: the
 * node names that 2D geometries are saved under.
 */
public enum GeomNodeName {
	LINETYPE, arrow, arrowSize, closePath, edgeColor, extline, figureType, figures, fillArea, fillColor,
	geoms, hatchPitch, hatchmode, horizontal, ignoreOffset, line, lineType, offset, ofsx, ofsy, point,
	points, pointsForBase, pointsForBasePre, primitive, radius, scene2d, size, sunpo, sunpolines, text,
	type, width, x, x1, x2, y, y1, y2
}
