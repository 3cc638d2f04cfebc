/*
 * Checks that Util.invMatrix3d inverts a matrix needing a row swap, by multiplying the original by
 * the result and expecting the identity within 1e-12, and that it returns false for a singular
 * matrix.
 */
package model.shape.primitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

	@Test
	public void invMatrix3dInvertsOrReportsSingular() {
		// A zero first pivot makes it swap rows.
		double[][] m = { { 0, 2, 1 }, { 1, 1, 0 }, { 2, 0, 3 } };
		double[][] inverse = new double[3][3];
		// Passes copies of the rows so m stays intact for the product check, whatever the call
		// does to its argument.
		assertTrue(Util.invMatrix3d(new double[][] { m[0].clone(), m[1].clone(), m[2].clone() }, inverse));
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				double sum = 0;
				for (int k = 0; k < 3; k++) {
					sum += m[i][k] * inverse[k][j];
				}
				assertEquals(i == j ? 1 : 0, sum, 1e-12);
			}
		}
		// The second row is twice the first, so this matrix has no inverse.
		assertFalse(Util.invMatrix3d(new double[][] { { 1, 2, 3 }, { 2, 4, 6 }, { 1, 1, 1 } }, inverse));
	}
}
