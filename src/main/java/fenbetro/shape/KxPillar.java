/*
 * Stores one pillar's kind, reinforcement kind and base-stone kind with its cx, cy position, and
 * copies these five values to and from an ObjectFolder as named nodes. The constructor sets the
 * three kinds to CENTER, NONE and REQUIRED. load overwrites a value only when its node is present,
 * so a folder that lacks a node keeps that default.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;

/**
 *<pre>
 *<B>概要 :</B>
 *<ul><li>柱情報を保持するクラスです。
 *    <li>柱はx,yの座標と種類(センター,上階など)の情報をもちます。
 *</ul>
 *</pre>
 */
public class KxPillar extends KxBaseModule{
	private KxExsiorPillarType 					type;
	// 柱の補強タイプ
	private KxExsiorPillarReinforceType 		reinforceType;
	// 束石とりタイプ
	private KxExsiorPillarTsukaBashiraType		tsukaType;
	/**
	 * Pillar position; zero until set or loaded.
	 */
	private float cx;
	private float cy;
	public KxPillar(){
		super();
		type 			= KxExsiorPillarType.CENTER;
		reinforceType 	= KxExsiorPillarReinforceType.NONE;
		tsukaType		= KxExsiorPillarTsukaBashiraType.REQUIRED;
	}

	public float getCx() {
		return cx;
	}
	public float getCy() {
		return cy;
	}
	public void setCx(float cx) {
		this.cx = cx;
	}
	public void setCy(float cy) {
		this.cy = cy;
	}
	public KxExsiorPillarType getType() {
		return type;
	}
	public void setType(KxExsiorPillarType type) {
		this.type = type;
	}
	public KxExsiorPillarReinforceType getReinforceType() {
		return reinforceType;
	}
	public void setReinforceType(KxExsiorPillarReinforceType reinforceType) {
		this.reinforceType = reinforceType;
	}
	public KxExsiorPillarTsukaBashiraType getTsukaType() {
		return tsukaType;
	}
	public void setTsukaType(KxExsiorPillarTsukaBashiraType tsukaType) {
		this.tsukaType = tsukaType;
	}

	/**
	 * Enum nodes are read with valueOf, so a stored string that is not an exact constant name
	 * makes load throw IllegalArgumentException partway through, after earlier values have already
	 * been replaced.
	 */
	public void load(ObjectFolder folder){
		ObjectNode node = folder.getNode(KxNodeName2.TYPE.name());
		if(node != null){
			type = KxExsiorPillarType.valueOf(ObjectFolder.getNodeString(node));
		}
		node = folder.getNode(KxNodeName2.REINFORCE.name());
		if(node != null){
			this.reinforceType = KxExsiorPillarReinforceType.valueOf(ObjectFolder.getNodeString(node));
		}
		node = folder.getNode(KxNodeName2.TSUKA.name());
		if(node != null){
			this.tsukaType = KxExsiorPillarTsukaBashiraType.valueOf(ObjectFolder.getNodeString(node));
		}
		node = folder.getNode(KxNodeName2.CX.name());
		if(node != null){
			this.cx = ObjectFolder.getNodeFloat(node);
		}
		node = folder.getNode(KxNodeName2.CY.name());
		if(node != null){
			this.cy = ObjectFolder.getNodeFloat(node);
		}
	}
	/**
	 * All three kinds must be non-null here because their names are written unconditionally; the
	 * coordinates are written as float nodes.
	 */
	public void save(com.kt.util.tree.ObjectFolder folder) {
		ObjectFolder.addNodeString(folder, KxNodeName2.TYPE.name(), type.name());
		ObjectFolder.addNodeString(folder, KxNodeName2.REINFORCE.name(), reinforceType.name());
		ObjectFolder.addNodeString(folder, KxNodeName2.TSUKA.name(), tsukaType.name());
		ObjectFolder.addNodeFloat(folder, KxNodeName2.CX.name(), cx);
		ObjectFolder.addNodeFloat(folder, KxNodeName2.CY.name(), cy);
	}
}
