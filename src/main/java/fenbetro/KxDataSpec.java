/*
 * Holds a free-text description and stores it as LINE children that each carry one VALUE string;
 * load joins those values back together with CRLF.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

public class KxDataSpec extends KxBaseModule{

	private String desc = "";


	public KxDataSpec() {

	}

	/**
	 * @param desc The desc to set.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String toString() {
		return desc;
	}

	public void load(ObjectFolder folder) {
		Vector<ObjectFolder> vector = folder.getNamedElement(KxNodeName2.LINE.name());
		StringBuffer buff = null;
		ObjectFolder line = null;
		for(int i = 0 ;i < vector.size();i++){
			line = vector.elementAt(i);
			String str = getString( line ,KxNodeName2.VALUE);
			// LINE entries without a value are skipped, and if none has a value, desc keeps its
			// previous text.
			if(str == null) continue;
			if(buff == null) {
				buff = new StringBuffer();
			}
			buff.append(str);
			// CRLF goes between lines, so values A and B load as "A\r\nB".
			if(i != vector.size() - 1 ){
				buff.append("\r\n");
			}

		}
		if(buff != null) {
			setDesc(buff.toString());
		}
	}

	public void save(ObjectFolder folder) {

		// An empty desc yields no tokens, so nothing is written.
		if( desc != null ){
			ArrayList <String> vec = tokenize( desc );
			ObjectFolder line = null;
			for(int i = 0 ;i < vec.size(); i++ ){
				line = createNode(KxNodeName2.LINE);
				ObjectFolder.addNodeString(line, KxNodeName2.VALUE.name(), vec.get(i) );
				folder.addChild(line,true);
			}
		}
	}

	private ArrayList<String> tokenize(String line) {
		ArrayList <String> aList = new ArrayList<String>();
		// StringTokenizer treats each CR and LF as a delimiter and drops empty tokens, so
		// "A\r\n\r\nB" saves as just two lines, A and B.
		StringTokenizer tokenizer = new StringTokenizer(line,"\r\n");
		while(tokenizer.hasMoreTokens()){
			aList.add(tokenizer.nextToken());
		}
		return aList;
	}


}
