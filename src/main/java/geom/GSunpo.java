/*
 * Draws a dimension line that measures the span between p1 and p2, along x when horizontal and
 * along y otherwise. The line is placed past the outer point on the side of offset, and may come
 * with extension lines from each point, arrowheads and a text label. drawAbstDevice calls draw,
 * which calls drawExtensionLines, drawDimension (which calls drawArrowLine) and drawLabel, in that
 * order, all with one color. drawArrowLine stores an origin and angle in fields and passes this
 * object as the KLocalAxis, so arrowheads drawn in line-aligned coordinates are rotated into place
 * by getGlobalX/getGlobalY. save and load write and read the same set of named values.
 */
package geom;

import com.kt.geom.KLocalAxis;
import com.kt.util.tree.ObjectFolder;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KFont;
import jp.kitec.kwt.KRichGraphics;

import fenbetro.KxModuleUtil;

import nethome.NethomeResource;
import nethome.geom.LocalAxis2Df;
import nethome.geom.primitive.GPoint2Df;

import proto.graphics2d.GeomNodeName;

public class GSunpo extends AbstractTerraceGeometory implements KLocalAxis {

	protected boolean	horizontal = true;		// True=Horizontal寸法線, False=Vertical寸法線
	/**
	 * Controls the extension lines from each measured point to the dimension line; off by default.
	 */
	private boolean drawLine = false;
	/**
	 * Gates the whole dimension line, not only the heads: when false drawDimension is skipped and
	 * only the label and extension lines remain.
	 */
	private boolean drawArrow = true;
	
	protected float	offset = 0;				// 基準位置からの寸法線のオフセット
	protected String text;					// 寸法線カスタムテキスト
	protected GPoint2Df p1;						// 始点座標
	protected GPoint2Df p2;						// 終点座標
	protected float	fontSize = 200;			// 寸法線テキストのサイズ
	protected float ofsX = 0;				// 寸法線テキストのxオフセット
	protected float ofsY = 0;				// 寸法線テキストのyオフセット
	protected boolean drawExtensionLine = true;	//値がずれた時に補助線ひくかどうかのブーリアン
	protected boolean ignoreOffsetIfSufficient = false; // テキストの十分なスペースがあるときにoffsetを0に戻すかどうかのフラグ
	/**
	 * Arrowhead length along the line; each head's half-width is a quarter of this (barHalf in
	 * drawArrowLine).
	 */
	protected float arrowSize = 80;
	
	// 矢印描画用のローカル座標軸(回転角と原点)
	private float	angle;
	/**
	 * Set by every drawArrowLine call and read back through getGlobalX/getGlobalY while that same
	 * call builds the arrowhead paths.
	 */
	private float	originX;
	private float	originY;	
	
	public GSunpo() {
		super();
		// Default span runs from (0,0) to (1000,1000) until setP1/setP2/setPoint or load replace
		// it.
		p1 = new GPoint2Df(0,0);
		p2 = new GPoint2Df(1000,1000);
		this.type = GeomType.SUNPO;
	}
	
	/**
	 * 描画関係のメソッド
	 */
	@Override
	public void drawGeom(IRichGraphics g) {
		// このクラスでは何もしない
	}
	
// 動作プロパティ設定のためのパブリックメソッド
	
	/**
	 * 各種設定をするメソッド
	 * 
	 * @param horizontal
	 * @param drawLine
	 * @param offset
	 */
	public void set(boolean horizontal, boolean drawLine, float offset) {
		this.horizontal = horizontal;
		this.drawLine = drawLine;
		this.offset = offset;
	}
	
	/**
	 * 始点座標を指定する
	 * 
	 * @param x
	 * @param y
	 */
	public void setP1(float x, float y) {
		// Moves the existing p1 object in place rather than replacing it.
		this.p1.setXY(x, y);
	}
	
	/**
	 * 終点座標を指定する
	 * 
	 * @param x
	 * @param y
	 */
	public void setP2(float x, float y) {
		this.p2.setXY(x, y);
	}
	
	/**
	 * 始点終点座標を指定する
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 */
	public void setPoint(float x1, float y1, float x2, float y2) {
		this.setP1(x1, y1);
		this.setP2(x2, y2);
	}
	
	/**
	 * 寸法線に表示するラベルを指定する。無指定ならばラベルは描画されない
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		this.text = label;
	}
	
	/**
	 * 寸法に表示するテキストを取得する
	 * 
	 * @return
	 */
	public String getLabel() {
		return this.text;
	}
	
	/**
	 * Horizontal寸法線かVertical寸法線かを指定する
	 * 
	 * @param b True=Horizontal寸法線(デフォルト) / False=Vertical寸法線
	 */
	public void setHorizontal(boolean b) {
		this.horizontal = b;
	}
	
	/**
	 * 補助線を表示するかを指定する(デフォルトは非表示(False))
	 * 
	 * @param b True=補助線表示させる
	 */
	public void setDrawLine(boolean b) {
		this.drawLine = b;
	}
	
	/**
	 * 矢印を表示するかを指定する(デフォルトは表示(True))
	 * 
	 * @param drawArrow
	 */
	public void setDrawArrow(boolean drawArrow) {
		this.drawArrow = drawArrow;
	}
	
	/**
	 * 寸法線のオフセットを指定する
	 * 
	 * @param offset
	 */
	public void setOffset(float offset) {
		this.offset = offset;
	}
	
	/**
	 * 寸法に表示する文字サイズを指定する
	 * 
	 * @param fontSize デフォルト=200
	 */
	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}
	
	/**
	 * テキストがずれた時に補助線を表示するかを指定する(デフォルトは表示(true))
	 * 
	 * @param b
	 */
	public void setDrawExtensionLine(boolean b) {
		this.drawExtensionLine = b;
	}
	
	/**
	 * テキストの周囲に十分なスペースがあるときにテキストオフセットを0にするかどうかを指定する(デフォルトはfalse)
	 * @param b
	 */
	public void setIgnoreOffsetIfSufficient(boolean b) {
		this.ignoreOffsetIfSufficient = b;
	}
	
	/**
	 * 寸法に表示するテキストのオフセットを指定する
	 * 
	 * @param ofsX
	 * @param ofsY
	 */
	public void setOfsXY(float ofsX, float ofsY) {
		this.ofsX = ofsX;
		this.ofsY = ofsY;
	}
	
	public void setArrowSize(float size) {
		this.arrowSize = size;
	}
	
	public float getArrowSize() {
		return this.arrowSize;
	}
	
	// 描画のためのメソッド
	
	/**
	 * 線色を指定して描画する。線色がnullの場合は黒で描画する
	 * 
	 * @param ag
	 * @param line
	 * @param fill
	 * @param localaxis
	 */
	@Override
	public void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {
				
		// Only the line color is used; fill is ignored, and a null line color becomes black.
		if (line == null) line = Color.BLACK;
		
		draw(ag, line, localaxis);
	}
	
	/**
	 * 補助線、寸法線、ラベルを描画する
	 */
	public void draw(IRichGraphics ag, Color line, LocalAxis2Df ls) {

		ag.setColor(line);
		// draw extension line & arrow
		if (drawLine) this.drawExtensionLines(ag, ls);
		// The label is drawn even with arrows off; drawLabel itself returns early when no text is
		// set.
		if (drawArrow) this.drawDimension(ag, ls); // 寸法線描画
		
		// draw text (always)
		this.drawLabel(ag, ls);
	}
	
	
	private void drawExtensionLines(IRichGraphics ag, LocalAxis2Df ls) {
		// Extension lines start lineRef off each point toward the offset side and end lineRef past
		// the dimension line. Example, horizontal, p1.y=0, p2.y=100, offset=300: d=1,
		// baseY=100+300=400, so lines run from y=20 and y=120 up to y=420.
		float lineRef = 20f;
		
		float p1x, p2x, p1y, p2y;
		if (horizontal) {
			int d = offset >= 0 ? 1 : -1;
			p1x = p1.x;
			p1y = p1.y + d * lineRef;
			p2x = p2.x;
			p2y = p2.y + d * lineRef;
			// For offset >= 0 the larger y is the base, otherwise the smaller, so the dimension
			// line stays clear of both points on the chosen side.
			float baseY = (offset >= 0 ? (p1.y > p2.y ? p1.y : p2.y) : (p1.y > p2.y ? p2.y : p1.y)) + offset;
			// With a local axis every endpoint is mapped to global coordinates; without one the
			// local values are drawn as they are.
			if (ls != null) {
				ag.drawLine(ls.getGlobalX(p1x, p1y), ls.getGlobalY(p1x, p1y), ls.getGlobalX(p1x, baseY + d * lineRef), ls.getGlobalY(p1x, baseY + d * lineRef), IRichGraphics.LINE_1);
				ag.drawLine(ls.getGlobalX(p2x, p2y), ls.getGlobalY(p2x, p2y), ls.getGlobalX(p2x, baseY + d * lineRef), ls.getGlobalY(p2x, baseY + d * lineRef), IRichGraphics.LINE_1);
			} else {
				ag.drawLine(p1x, p1y, p1x, baseY + d * lineRef, IRichGraphics.LINE_1);
				ag.drawLine(p2x, p2y, p2x, baseY + d * lineRef, IRichGraphics.LINE_1);
			}
		} else {
			int d = offset >= 0 ? 1 : -1;
			p1x = p1.x + d * lineRef;
			p1y = p1.y;
			p2x = p2.x + d * lineRef;
			p2y = p2.y;
			// Vertical case mirrors the horizontal one with x and y swapped.
			float baseX = (offset >= 0 ? (p1.x > p2.x ? p1.x : p2.x) : (p1.x > p2.x ? p2.x : p1.x)) + offset;
			if (ls != null) {
				ag.drawLine(ls.getGlobalX(p1x, p1y), ls.getGlobalY(p1x, p1y), ls.getGlobalX(baseX + d * lineRef, p1y), ls.getGlobalY(baseX + d * lineRef, p1y), IRichGraphics.LINE_1);
				ag.drawLine(ls.getGlobalX(p2x, p2y), ls.getGlobalY(p2x, p2y), ls.getGlobalX(baseX + d * lineRef, p2y), ls.getGlobalY(baseX + d * lineRef, p2y), IRichGraphics.LINE_1);
			} else {
				ag.drawLine(p1x, p1y, baseX + d * lineRef, p1y, IRichGraphics.LINE_1);
				ag.drawLine(p2x, p2y, baseX + d * lineRef, p2y, IRichGraphics.LINE_1);
			}
		}
	}
	
	private void drawDimension(IRichGraphics ag, LocalAxis2Df ls) {
		
		float p1x, p2x, p1y, p2y;
		if (horizontal) {
			p1x = p1.x;
			p2x = p2.x;
			if (offset >= 0) {
				// Same placement rule as drawExtensionLines but without lineRef, so the extension
				// lines overshoot the dimension line by 20 units.
				p2y = p1y = (p1.y > p2.y ? p1.y : p2.y) + offset;
			} else {
				p2y = p1y = (p1.y > p2.y ? p2.y : p1.y) + offset;
			}			
		} else {
			// In the vertical case p2y holds p1.y and p1y holds p2.y; together with the (p1x,
			// p2y)/(p2x, p1y) pairing below, the line still runs from p1's y to p2's y.
			p2y = p1.y;
			p1y = p2.y;
			if (offset >= 0) {
				p1x = p2x = (p1.x > p2.x ? p1.x : p2.x) + offset;
			} else {
				p1x = p2x = (p1.x > p2.x ? p2.x : p1.x) + offset;
			}
		}
		

		if (ls != null) {
			float x, y;
			// Transforms the two real endpoints, (p1x, p2y) and (p2x, p1y), keeping the same
			// crossed naming as the call below.
			x = ls.getGlobalX(p1x, p2y);
			y = ls.getGlobalY(p1x, p2y);
			p1x = x;
			p2y = y;
			x = ls.getGlobalX(p2x, p1y);
			y = ls.getGlobalY(p2x, p1y);
			p2x = x;
			p1y = y;
		}
		
		drawArrowLine(ag, p1x, p2y, p2x, p1y); // 矢印付きの寸法線を描画する
	}
	
	protected void drawLabel(IRichGraphics ag, LocalAxis2Df ls) {
		if (text == null) return;
		
		// High-quality mode is forced while the label is drawn and the previous setting is
		// restored at the end.
		boolean savedQuality = KRichGraphics.getQuality();
		KRichGraphics.setQuality(true);
		
		float tempOfsX = ofsX; // 描画時のみ使うオフセット
		float tempOfsY = ofsY;
		// フォントのサイズ情報からfontSizeに合わせる倍率を算出する
		KFont font = NethomeResource.getScaleFont("ＭＳ ゴシック");
		// The font's metrics are scaled to the requested size. For example, a 12-point font with
		// fontSize 200 gives scale of about 16.7.
		float scale = fontSize / font.getSize();
		// Height is ascent plus descent and baseline is the descent, all scaled to fontSize.
		float textHeight = (font.getDescentf() + font.getAscentf()) * scale;
		float textWidth = font.stringWidth(text) * scale;
		float baseline = font.getDescentf() * scale;
		
		float p1x, p2x, p1y, p2y;
		// Recomputes the dimension line's endpoints with the same rule as drawDimension, before
		// any local-axis mapping.
		if (horizontal) {
			p1x = p1.x;
			p2x = p2.x;
			if (offset >= 0) {
				p2y = p1y = (p1.y > p2.y ? p1.y : p2.y) + offset;
			} else {
				p2y = p1y = (p1.y > p2.y ? p2.y : p1.y) + offset;
			}
		} else {
			p1y = p1.y;
			p2y = p2.y;
			if (offset >= 0) {
				p1x = p2x = (p1.x > p2.x ? p1.x : p2.x) + offset;
			} else {
				p1x = p2x = (p1.x > p2.x ? p2.x : p1.x) + offset;
			}
		}
		// Midpoint of the dimension line itself, without text offsets; leader lines from an offset
		// label are anchored here.
		float pMiddleX = (p1x + p2x) / 2;
		float pMiddleY = (p1y + p2y) / 2;
		
		// この機能が有効で、Xオフセット、Yオフセットのうち片方でも0以外を指定している場合にのみ以下の処理を行う 
		if (ignoreOffsetIfSufficient
			&& (ofsX != 0 || ofsY != 0)) {
			// Example: text width 300 with a line length of 1000 drops both offsets so the label
			// sits centered on the line; with length 200 the offsets are kept.
			if (textWidth < (horizontal ? Math.abs(p2x - p1x) : Math.abs(p2y - p1y))) { // テキストの幅が基準線の長さよりも小さい場合のみ、
				tempOfsX = 0;
				tempOfsY = 0;
			}
		}
		
		// オフセット適用を受けたx or yの見かけ上の座標を算定する
		float plot1X = p1x + tempOfsX;
		float plot2X = p2x + tempOfsX;
		float plot1Y = p1y + tempOfsY;
		float plot2Y = p2y + tempOfsY;
		// 見かけ上の座標にローカル座標の補正をかける
		if (ls != null) {
			float x, y;
			x = ls.getGlobalX(plot1X, plot1Y);
			y = ls.getGlobalY(plot1X, plot1Y);
			plot1X = x;
			plot1Y = y;
			x = ls.getGlobalX(plot2X, plot2Y);
			y = ls.getGlobalY(plot2X, plot2Y);
			plot2X = x;
			plot2Y = y;
			x = ls.getGlobalX(pMiddleX, pMiddleY);
			y = ls.getGlobalY(pMiddleX, pMiddleY);
			pMiddleX = x;
			pMiddleY = y;
		}
		// 見かけ上の座標で、テキストを描画する
		if (horizontal) {
			// Centers the text on the offset midpoint; vertically it adds (fontSize -
			// textHeight)/2 plus the baseline. Example: fontSize 200, textHeight 230, baseline 50
			// gives plot1Y + 35.
			float textStartX = (plot1X + plot2X) / 2 - (textWidth) / 2;
			float textStartY = plot1Y + ((fontSize) / 2 - textHeight / 2) + baseline;
			
			ag.drawText(text, textStartX, textStartY, "ＭＳ ゴシック", 0, fontSize, 0);
			
			// Xオフセットがある場合、テキストの両端(uX1,uX2)と寸法線の中点を結ぶ補助線を描画する
			
			if (this.drawExtensionLine && tempOfsX != 0) {
				// uX1 and uX2 are the label's left and right ends along x at the offset line's y.
				float uX1, uX2, uY1, uY2;
				float uXM = (plot1X + plot2X) / 2;
				uX1 = uXM - (textWidth) / 2;
				uY1 = plot1Y;
				uX2 = uXM + (textWidth) / 2;
				uY2 = plot2Y;
				
				// With only an X offset one leader joins the line's midpoint to the text's right
				// end (positive) or left end (negative); with both offsets the text span itself is
				// drawn and then joined to the midpoint.
				if (tempOfsY == 0) {
					if (tempOfsX > 0) {
						drawExtensionLine(ag, pMiddleX, pMiddleY, uX2, uY2);
					} else {
						drawExtensionLine(ag, uX1, uY1, pMiddleX, pMiddleY);
					}
				} else {
					drawExtensionLine(ag, uX1, uY1, uX2, uY2);
					if (tempOfsX < 0) {
						drawExtensionLine(ag, pMiddleX, pMiddleY, uX2, uY2);
					} else {
						drawExtensionLine(ag, pMiddleX, pMiddleY, uX1, uY2);
					}
				}
			}
		} else {
			// Here textStartX holds the position along y and textStartY the position across x, so
			// they are passed swapped, with 90 instead of 0.
			float textStartX = (plot1Y + plot2Y) / 2 - (textWidth) / 2;
			float textStartY = plot1X - ((fontSize) / 2 - textHeight / 2) - baseline;
			ag.drawText(text, textStartY, textStartX, "ＭＳ ゴシック", 0, fontSize, 90);
			// Vertical labels mirror the horizontal case, with the Y offset deciding whether
			// leaders are drawn.
			if (this.drawExtensionLine && tempOfsY != 0) {
				float uX1, uX2, uY1, uY2;
				float uYM = (plot1Y + plot2Y) / 2;
				uX1 = plot1X;
				uY1 = uYM - (textWidth) / 2;
				uX2 = plot2X;
				uY2 = uYM + (textWidth) / 2;
				
				if (tempOfsX == 0) {
					if (tempOfsY > 0) {
						drawExtensionLine(ag, pMiddleX, pMiddleY, uX2, uY2);
					} else {
						drawExtensionLine(ag, uX1, uY1, pMiddleX, pMiddleY);
					}
				} else {
					drawExtensionLine(ag, uX1, uY1, uX2, uY2);
					if (tempOfsY < 0) {
						drawExtensionLine(ag, pMiddleX, pMiddleY, uX2, uY2);
					} else {
						drawExtensionLine(ag, pMiddleX, pMiddleY, uX1, uY1);
					}
				}
			}
		}
		
		KRichGraphics.setQuality(savedQuality);
	}
	
	private void drawArrowLine(IRichGraphics ag, float p1x, float p1y, float p2x, float p2y) {
		float barHalf = 0.25f;
		float gapSize = 20;
		
		// 矢印2つと隙間を並べるのに必要な長さ
		float arrowSpace = arrowSize + gapSize + arrowSize;
		float len = (float) Math.sqrt((p2x - p1x) * (p2x - p1x) + (p2y - p1y) * (p2y - p1y));
		float nx = (p2x - p1x) / len;
		float ny = (p2y - p1y) / len;
		if (len < arrowSpace) { // 矢印を外に向ける
			ag.drawLine(p1x - nx * arrowSize * 1.5f, p1y - ny * arrowSize * 1.5f, p2x + nx * arrowSize * 1.5f, p2y + ny * arrowSize * 1.5f,
					IRichGraphics.LINE_1);
		} else {
			ag.drawLine(p1x + nx * arrowSize / 2, p1y + ny * arrowSize / 2, p2x - nx * arrowSize / 2, p2y - ny * arrowSize / 2,
					IRichGraphics.LINE_1);
		}
		
		// Line direction angle, used with the stored origin to rotate local arrowhead coordinates.
		float rAngle = (float) Math.atan2(ny, nx);
		
		// Local x now runs from the first endpoint along the line, so the heads sit at local 0 and
		// len.
		this.originX = p1x;
		this.originY = p1y;
		this.angle = rAngle;
		
		// Short lines get heads pointing outward, with bases at -arrowSize and len + arrowSize.
		if (len < arrowSpace) {
			ag.pathInit(0);
			ag.pathMoveTo(0, 0, this);
			ag.pathLineTo(-arrowSize, -arrowSize * barHalf, this);
			ag.pathLineTo(-arrowSize, arrowSize * barHalf, this);
			ag.pathClose();
			ag.fillPath(IRichGraphics.LINE_1);
			ag.pathClear();
			ag.pathInit(0);
			ag.pathMoveTo(len, 0, this);
			ag.pathLineTo(len + arrowSize, arrowSize * barHalf, this);
			ag.pathLineTo(len + arrowSize, -arrowSize * barHalf, this);
			ag.pathClose();
			ag.fillPath(IRichGraphics.LINE_1);
			ag.pathClear();
			
		} else {
			// Longer lines get heads pointing inward, with bases at arrowSize and len - arrowSize.
			ag.pathInit(0);
			ag.pathMoveTo(0, 0, this);
			ag.pathLineTo(arrowSize, -arrowSize * barHalf, this);
			ag.pathLineTo(arrowSize, arrowSize * barHalf, this);
			ag.pathClose();
			ag.fillPath(IRichGraphics.LINE_1);
			ag.pathClear();
			ag.pathInit(0);
			ag.pathMoveTo(len, 0, this);
			ag.pathLineTo(len - arrowSize, arrowSize * barHalf, this);
			ag.pathLineTo(len - arrowSize, -arrowSize * barHalf, this);
			ag.pathClose();
			ag.fillPath(IRichGraphics.LINE_1);
			ag.pathClear();
		}
	}
	
	private void drawExtensionLine(IRichGraphics ag, float p1x, float p1y, float p2x, float p2y) {
		
		ag.drawLine(p1x, p1y, p2x, p2y, IRichGraphics.LINE_1);
	}
	
	public float getGlobalX(float x, float y) {
		// Rotates the point by angle, then shifts it by the origin. Example: angle π/2 and origin
		// (10,0) map local (len,0) to (10,len).
		return (float) (x * Math.cos(angle) - y * Math.sin(angle) + originX);
	}
	
	public float getGlobalY(float x, float y) {
		return (float) (x * Math.sin(angle) + y * Math.cos(angle) + originY);
	}
	
	public float getLocalX(float gx, float gy) {
		return 0;
	}
	
	public float getLocalY(float gx, float gy) {
		return 0;
	}
	
	public float getGlobalAngl(double ang) {
		// Adds the stored line angle to the given local angle.
		return (float) (angle + ang);
	}
	
	@Override
	public void save(ObjectFolder node) {
		super.saveCommon(node);
		
		// Base fields go through saveCommon; the label is written only when set.
		if (text != null) KxModuleUtil.addString(node, GeomNodeName.text, text);
		KxModuleUtil.addFloat(node, GeomNodeName.x1, p1.x);
		KxModuleUtil.addFloat(node, GeomNodeName.y1, p1.y);
		KxModuleUtil.addFloat(node, GeomNodeName.x2, p2.x);
		KxModuleUtil.addFloat(node, GeomNodeName.y2, p2.y);
		KxModuleUtil.addBool(node, GeomNodeName.horizontal, horizontal);
		KxModuleUtil.addBool(node, GeomNodeName.line, drawLine);
		KxModuleUtil.addBool(node, GeomNodeName.arrow, drawArrow);
		KxModuleUtil.addFloat(node, GeomNodeName.offset, offset);
		KxModuleUtil.addFloat(node, GeomNodeName.size, fontSize);
		KxModuleUtil.addFloat(node, GeomNodeName.ofsx, ofsX);
		KxModuleUtil.addFloat(node, GeomNodeName.ofsy, ofsY);
		KxModuleUtil.addBool(node, GeomNodeName.extline, drawExtensionLine);
		KxModuleUtil.addBool(node, GeomNodeName.ignoreOffset, ignoreOffsetIfSufficient);
		KxModuleUtil.addFloat(node, GeomNodeName.arrowSize, arrowSize);
	}
	
	@Override
	public void load(ObjectFolder obj) {
		
		this.setLabel(KxModuleUtil.getString(obj, GeomNodeName.text));
		p1.setX(KxModuleUtil.getFloat(obj, GeomNodeName.x1));
		p1.setY(KxModuleUtil.getFloat(obj, GeomNodeName.y1));
		p2.setX(KxModuleUtil.getFloat(obj, GeomNodeName.x2));
		p2.setY(KxModuleUtil.getFloat(obj, GeomNodeName.y2));
		// Boolean values that are absent keep their current field values as defaults.
		this.setHorizontal(KxModuleUtil.getBool(obj, GeomNodeName.horizontal, horizontal));
		this.setDrawLine(KxModuleUtil.getBool(obj, GeomNodeName.line, drawLine));
		this.setDrawArrow(KxModuleUtil.getBool(obj, GeomNodeName.arrow, drawArrow));
		this.setOffset(KxModuleUtil.getFloat(obj, GeomNodeName.offset));
		this.setFontSize(KxModuleUtil.getFloat(obj, GeomNodeName.size));
		this.setOfsXY(KxModuleUtil.getFloat(obj, GeomNodeName.ofsx), KxModuleUtil.getFloat(obj, GeomNodeName.ofsy));
		this.setDrawExtensionLine(KxModuleUtil.getBool(obj, GeomNodeName.extline, drawExtensionLine));
		this.setIgnoreOffsetIfSufficient(KxModuleUtil.getBool(obj, GeomNodeName.ignoreOffset, ignoreOffsetIfSufficient));
		
		// arrowSize is read only when its node exists; otherwise the current size (80 unless
		// changed) is kept.
		if (obj.getNode(GeomNodeName.arrowSize.name()) != null) {
			this.setArrowSize(KxModuleUtil.getFloat(obj, GeomNodeName.arrowSize));
		}

	}
	
}
