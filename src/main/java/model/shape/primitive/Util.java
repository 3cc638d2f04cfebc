/*
 * Inverts a square matrix by Gauss-Jordan elimination, applying every row operation to a second
 * array so that it ends up holding the inverse. invMatrix3d first clears below the diagonal,
 * swapping rows when a pivot is zero, then works upward, dividing each row by its pivot and
 * clearing above it. Both arrays are overwritten, and matrix3d is left reduced to the identity.
 * swapRows copies through a static six-slot buffer shared by all calls.
 */
package model.shape.primitive;

public class Util {

	private static double[] intermediate = new double[6];

	/**
	 * 逆行列を求める
	 * 
	 * @param matrix3d
	 * @param iden
	 * @return
	 */
	public static boolean invMatrix3d(double[][] matrix3d, double[][] iden) {

		// iden is reset to the identity first, so whatever it held on entry is lost.
		setIdentity(iden);

		for (int i = 0; i < matrix3d.length; i++) {

			// Only an exact zero triggers a row swap. For the last row there is nothing below to
			// search, so sel stays -1 and the method returns false with both arrays partly
			// reduced.
			if (matrix3d[i][i] == 0.0) {

				// i行より下で最初に0でない行を選ぶ
				int sel = -1;
				if (i != matrix3d.length - 1) {
					for (int j = i + 1; j < matrix3d.length; j++) {
						if (matrix3d[j][i] != 0.0) {
							sel = j;
							break;
						}
					}
				}
				if (sel == -1) {
					return false;
				}
				swapRows(matrix3d, iden, i, sel);
			}

			double a;
			if (i != matrix3d.length - 1) {
				for (int k = i + 1; k < matrix3d.length; k++) {
					if (matrix3d[k][i] != 0.0) {
						// a is the multiple of the pivot row that cancels column i. For example, a
						// pivot of 2 with 6 below it gives a = 3, and 6 - 2*3 = 0.
						a = matrix3d[k][i] / matrix3d[i][i];
						for (int j = i; j < matrix3d[k].length; j++) {
							matrix3d[k][j] -= matrix3d[i][j] * a;
						}
						for (int j = 0; j < iden[k].length; j++) {
							iden[k][j] -= iden[i][j] * a;
						}
					}
				}
			}
		}
		// In the back phase, rows go from last to first: each is scaled so its diagonal becomes 1,
		// then that column is subtracted out of every row above it.
		for (int i = matrix3d.length - 1; i >= 0; i--) {
			if (matrix3d[i][i] != 1.0) {
				double a = matrix3d[i][i];
				for (int j = 0; j < matrix3d[i].length; j++) {
					matrix3d[i][j] /= a;
					iden[i][j] /= a;
				}
			}
			if (i != 0) {
				for (int k = i - 1; k >= 0; k--) {
					double a = matrix3d[k][i];
					if (a != 0.0) {
						for (int j = 0; j < matrix3d[k].length; j++) {
							matrix3d[k][j] -= a * matrix3d[i][j];
							iden[k][j] -= a * iden[i][j];
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * 単位行列にする
	 * 
	 * @param ret
	 */
	private static void setIdentity(double[][] ret) {

		for (int i = 0; i < ret.length; i++) {
			for (int j = 0; j < ret[i].length; j++) {
				ret[i][j] = ((i == j) ? 1 : 0);
			}
		}
	}

	/**
	 * 行を入れ替える
	 * 
	 * @param matrix3d
	 * @param iden
	 * @param src
	 * @param sel
	 */
	private static void swapRows(double[][] matrix3d, double[][] iden,
			int src, int sel) {

		// Only the first three columns are swapped. Slots 0-2 of the buffer hold the matrix row
		// and slots 3-5 hold the iden row.
		for (int i = 0; i < 3; i++) {
			intermediate[i] = matrix3d[src][i];
			intermediate[i + 3] = iden[src][i];
		}
		for (int i = 0; i < 3; i++) {
			matrix3d[src][i] = matrix3d[sel][i];
			iden[src][i] = iden[sel][i];
		}
		for (int i = 0; i < 3; i++) {
			matrix3d[sel][i] = intermediate[i];
			iden[sel][i] = intermediate[i + 3];
		}
	}
}
