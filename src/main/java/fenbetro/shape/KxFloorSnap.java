/*
 * Holds a floor-snapping setting, a KxFloorSnapType plus a float amount, and writes both to and
 * reads both from an ObjectFolder as TYPE and VALUE nodes. A new instance starts as FREE with
 * 10.0.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;

public class KxFloorSnap extends KxBaseModule {
	
    //[ATTRIBUTES]
	private KxFloorSnapType snapType = KxFloorSnapType.FREE;
    private float value = 10.0f;
            
    //[GETTTER]
    public KxFloorSnapType getSnapType() {
        return snapType;
    }
    
    public float getValue() {
        return value;
    }
    
    //[SETTER]
    public void setSnapType(KxFloorSnapType snapType) {
        this.snapType = snapType;
    }
    
    public void setValue(float value) {
        this.value = value;
    }
    
    //[IO]
    @Override
    public void save(ObjectFolder folder) {
        addString(folder, KxNodeName2.TYPE, snapType.name());
        addFloat(folder, KxNodeName2.VALUE, value);
    }
    
    @Override
    public void load(ObjectFolder folder) {
        // Enum valueOf throws IllegalArgumentException when the stored TYPE text matches no
        // KxFloorSnapType constant name.
        setSnapType(KxFloorSnapType.valueOf(getString(folder, KxNodeName2.TYPE)));
        setValue(getFloat(folder, KxNodeName2.VALUE));
    }
}
