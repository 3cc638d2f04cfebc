package fenbetro.figure;

/**
 * 図形種別: each constant is one bit of a figure's type set.
 */
public enum KxFigureType {
	DEFAULT(1);

	private final int value;

	private KxFigureType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * @return true when bits holds any bit of this type
	 */
	public boolean hasType(int bits) {
		return (value & bits) != 0;
	}
}
