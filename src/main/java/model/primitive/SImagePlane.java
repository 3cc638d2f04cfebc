/*
 * Plane that carries an image, whose source form is selected by mode from six constants. The
 * plane's points, the u, v and o vectors and the dpu and dpv scales are passed with the image
 * object to the 3D generator. 2D drawing is turned off in the constructor through draw2d.
 */
package model.primitive;

import java.awt.Color;

import model.shape.primitive.SMatrix4d;
import model.util.PrimitiveGenerator;

public class SImagePlane extends SPlane {

	public static final int IMAGE_URL = 0;		// URL 文字列(String)
	public static final int IMAGE_KEY = 1;		// 画像キー 文字列(String)
	public static final int IMAGE_FILENAME = 2;	// ファイル名 文字列(String)
	public static final int IMAGE_OBJECT = 3;	// オブジェクト
	public static final int IMAGE_RGB = 4;		// RGB 配列
	public static final int IMAGE_BINARY = 5;	// バイナリ

	public int mode = IMAGE_KEY;
	public Object object = null;
	public double[] u = null;
	public double[] v = null;
	public double[] o = null;
	public double dpu = 1.0;
	public double dpv = 1.0;

	//===============================
	//	コンストラクタ
	//===============================
	public SImagePlane() {
		super();
		draw2d = false;
	}

	//===============================
	//	メソッド
	//===============================
	public void setObject(int mode,Object object) {
		this.mode   = mode;
		this.object = object;
	}

	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d mat){
		// Opaque 255 unless a fill color exists; a fill with alpha 128 makes the image half
		// transparent.
		int alpha = 255;
		if (fillColor != null) {
			alpha = fillColor.getAlpha();
		}
		generator.addImagePlane(this.points,this.u,this.v, this.o
				 ,this.object,null, this.dpu,this.dpv, alpha,true
				 ,Color.BLACK	// edge color
				 ,group_id_object
				 ,mat);
	}

	@Override
	public void clear(){
		o = null;
		u = null;
		v = null;
		object = null;
	}

}
