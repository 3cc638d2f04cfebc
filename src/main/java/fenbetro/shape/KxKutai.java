/*
 * Pairs two KxKutaiTerm ends, start and end, which are saved and loaded as START and END child
 * nodes.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;

/**
 * 
 * 一般構面   
 * 
 *
 */
public class KxKutai extends KxBaseModule {
	/*
		<KXKUTAI id="1">
			<START id="">
				<TYPE>P1</TYPE>
				<VALUE>1000</VALUE>
			</START>
			<END id="">
			 	<TYPE>P2</TYPE>
			 	<VALUE>600</VALUE>
			 </END>
		</KXKUTAI>
	 */	
	
	private KxKutaiTerm start = new KxKutaiTerm();
	private KxKutaiTerm end = new KxKutaiTerm();
	
	/**
	 * A fresh kutai starts with start typed P1 and end typed P2, both with value 0.0.
	 */
	public KxKutai() {
		start.setType(KxKutaiTermType.P1);
		start.setValue(0.0f);
		end.setType(KxKutaiTermType.P2);
		end.setValue(0.0f);
	}

	public KxKutaiTerm getStart() {
		return start;
	}

	public KxKutaiTerm getEnd() {
		return end;
	}
	
	@Override
	public void save(ObjectFolder folder) {
		saveChild(folder, start, KxNodeName2.START);
		saveChild(folder, end, KxNodeName2.END);
	}

	@Override
	public void load(ObjectFolder folder) {
		// load replaces both term objects with the ones loadChild returns, so references obtained
		// earlier from getStart or getEnd no longer reflect this kutai.
		this.start = (KxKutaiTerm)loadChild(folder, KxKutaiTerm.class, KxNodeName2.START);
		this.end = (KxKutaiTerm)loadChild(folder, KxKutaiTerm.class, KxNodeName2.END);
	}

}
