/*
 * Holds oobiki spacing as two float arrays, pitch and exPitch, plus a list of additional oobiki
 * entries. Each array is saved as one comma-joined string node (PITCH, EXPITCH) and parsed back
 * with StringUtil.parseFloatArray. Each additional entry becomes its own EXOOBIKI child node.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReference;
import fenbetro.KxNodeName2;
import fenbetro.StringUtil;

/** 
 * <OOBIKI>
		<PITCH>990.0,990.0,990.0,990.0,990.0,990.0,990.0,990.0,990.0</PITCH>
   </OOBIKI>
 *
 */
public class KxOobiki extends KxBaseModule {
	
    //[ATTRIBUTES]
	private float[] pitch;
	/**
	 * Both arrays stay null until set or loaded; save treats null as absent and writes no node for
	 * it.
	 */
	private float[] exPitch;
	private List<KxAdditionalOobiki> additionalOobikiList = new ArrayList<KxAdditionalOobiki>();
            
    public KxOobiki() {
    	super();
    }
    
    //[GETTTER]
    public float[] getPitch() {
		return pitch;
	}
    
    public float[] getExPitch() {
		return exPitch;
	}
    
    //[SETTER]
    public void setPitch(float[] pitch) {
		this.pitch = pitch;
	}
    
    public void setExPitch(float[] exPitch) {
		this.exPitch = exPitch;
	}
    
    /**
     * Narrows each double to float in a new array, e.g. {990.5, 1000.0} becomes {990.5f, 1000.0f};
     * a null argument throws NullPointerException at pitch.length.
     */
    public void setPitch(double[] pitch) {
    	float[] fPitch = new float[pitch.length];
    	for(int i = 0; i < fPitch.length; i++) {
    		fPitch[i] = (float)pitch[i];
    	}
		this.pitch = fPitch;
	}
    
    public List<KxAdditionalOobiki> getAdditionalOobikiList() {
		return additionalOobikiList;
	}
    
    
    @Override
	public void load(ObjectFolder folder) {
		ObjectNode node = folder.getNode(KxNodeName2.PITCH.name());
		if(node != null) {
			pitch = StringUtil.parseFloatArray(ObjectFolder.getNodeString(node), ",");
		}
		
		node = folder.getNode(KxNodeName2.EXPITCH.name());
		if(node != null) {
			exPitch = StringUtil.parseFloatArray(ObjectFolder.getNodeString(node), ",");
		}
		// Entries are appended without clearing the list first, so a second load into the same
		// instance keeps the earlier entries.
		Vector oobikiList = folder.getNamedElement(KxNodeName2.EXOOBIKI.name());
		if(oobikiList != null) {	
			for(int i = 0; i < oobikiList.size(); i++){
				ObjectFolder oobiki = (ObjectFolder)oobikiList.elementAt(i);
				KxAdditionalOobiki additionalOobiki = (KxAdditionalOobiki)KxModuleReference.createInstance(KxAdditionalOobiki.class);
				additionalOobiki.load(oobiki);
				this.additionalOobikiList.add(additionalOobiki); 
			}
		}
	}

	@Override
	public void save(ObjectFolder folder) {
		// When both pitch arrays are null and there are no additional oobiki entries, nothing is
		// written.
		if(pitch == null && exPitch == null && additionalOobikiList.isEmpty()) return;
		
		if(pitch != null) {
			// Values are joined with commas and no trailing separator, e.g. {990.0f, 990.0f}
			// becomes 990.0,990.0; a zero-length array yields an empty string node rather than no
			// node.
			StringBuffer buffer = new StringBuffer();
			for(int i = 0; i < pitch.length; i++) {
				buffer.append(pitch[i]);
				if(i != pitch.length - 1) {
					buffer.append(",");
				}
			}
			ObjectFolder.addNodeString(folder, KxNodeName2.PITCH.name(), buffer.toString());
		 }
		
		if(exPitch != null) {
			StringBuffer buffer = new StringBuffer();
			for(int i = 0; i < exPitch.length; i++) {
				buffer.append(exPitch[i]);
				if(i != exPitch.length - 1) {
					buffer.append(",");
				}
			}
			ObjectFolder.addNodeString(folder, KxNodeName2.EXPITCH.name(), buffer.toString());
		 }
		
		// Each entry is written to a new EXOOBIKI node in list order, and load reads these back
		// under the same name.
		if(!additionalOobikiList.isEmpty()) {
			for(KxAdditionalOobiki kxAdditionalOobiki : additionalOobikiList) {
				ObjectFolder node = createNode(KxNodeName2.EXOOBIKI);
				kxAdditionalOobiki.save(node);
				folder.addChild(node, true);
			}
		}
	}
    
}
