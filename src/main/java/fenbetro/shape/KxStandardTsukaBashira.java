/*
 * Holds one pitch float array; it is set and returned as the same array object.
 */
package fenbetro.shape;

import fenbetro.KxBaseModule;

/**
 *<pre>
 *<B>概要:</B>
 *<li>束石標準ピッチ抜け情報をもつクラスです。
 *</pre>
 */
public class KxStandardTsukaBashira extends KxBaseModule{
	private float[]			pitch;
	public KxStandardTsukaBashira(){
		super();
	}
	public void setPitch(float[] pitch) {
		this.pitch = pitch;
	}
	public float[] getPitch(){
		return pitch;
	}
}
