package geom;

public enum GeomType {
	POLYGON, SUNPO
}
