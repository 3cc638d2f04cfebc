package fenbetro.shape;

/**
 * 方向タイプ: the sign that a change of a coordinate must have.
 */
public enum KxDirectionType {
	PLUS(1), MINUS(-1);

	private final int sign;

	private KxDirectionType(int sign) {
		this.sign = sign;
	}

	/**
	 * @return true when delta is non-zero and of this sign
	 */
	public boolean available(double delta) {
		return 0 < delta * sign;
	}
}
