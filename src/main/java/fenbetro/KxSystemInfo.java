/*
 * Holds the file header data: a description, a product type, the save time in epoch milliseconds
 * and a format version string. save writes all four as string nodes. load reads them back, and
 * only the version node may be missing. getTimeDesc turns the save time into a readable timestamp.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class KxSystemInfo extends KxBaseModule {
	private String desc;
	/**
	 * Default used until load or setType replaces it.
	 */
	private KxType type = KxType.ZIMA;
	private long savedtime;
	/**
	 * Kept as the version when a loaded folder has no "version" node.
	 */
	private String versionDesc = "exchange0";
	
	public long getSavedtime() {
		return savedtime;
	}
	public void setSavedtime(long savedtime) {
		this.savedtime = savedtime;
	}
	
	/**
	 * Reads savedtime in the JVM default time zone and builds year/month/day hour:minute:second.
	 * Each field except the year goes through pad, so one-digit values gain a leading zero.
	 */
	public String getTimeDesc() {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(this.savedtime);
		final String KUGIRI = "/";
		final String YUKO = ":";
		final String END = " ";
		StringBuffer buf = new StringBuffer();
		buf.append(gc.get(Calendar.YEAR));	
		buf.append(KUGIRI);
		buf.append(pad(gc.get(Calendar.MONTH)+1));	// 0-origin
		buf.append(KUGIRI);
		buf.append(pad(gc.get(Calendar.DATE)));
		buf.append(END);
		buf.append(pad(gc.get(Calendar.HOUR_OF_DAY)));
		buf.append(YUKO);
		buf.append(pad(gc.get(Calendar.MINUTE)));
		buf.append(YUKO);
		buf.append(pad(gc.get(Calendar.SECOND)));
		return buf.toString();
	}
	
	
	/**
	 * Clamps to 0..99 and then zero-pads to two digits, for example 7 gives "07" and 123 gives
	 * "99". It is meant for two-digit date and time fields only.
	 */
	private String pad(int t) {
		if (t < 0) t = 0;
		if (100 <= t) t = 99;
		if (t < 10) {
			StringBuffer sb = new StringBuffer();
			sb.append("0");
			sb.append(t);
			return sb.toString();
		}
		return Integer.toString(t);
	}
	
	public KxType getType() { return type; }
	public void setType(KxType type) { this.type = type; }
	public String getDesc() { return desc; }
	public void setDesc(String desc) { this.desc = desc; }
	
	
	public String getVersionDesc() {
		return versionDesc;
	}
	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}
	@Override
	public void load(ObjectFolder parent) {
		this.desc = ObjectFolder.getNodeString(parent.getNode(KxNodeName2.DESCRIPTION.name()));
		// The type is read back by constant name, so renaming a KxType constant breaks loading of
		// older saves; valueOf throws on an unknown name.
		this.type = KxType.valueOf(ObjectFolder.getNodeString(parent.getNode(KxNodeName2.TYPE.name())));
		// parseLong throws NumberFormatException if the TIME text is not a whole number.
		this.setSavedtime(Long.parseLong(ObjectFolder.getNodeString(parent.getNode(KxNodeName2.TIME.name()))));

		// Looked up by a literal name instead of a KxNodeName2 constant, so it has to match the
		// literal used in save.
		ObjectNode node = parent.getNode("version");
		if (node != null) 
			this.setVersionDesc(ObjectFolder.getNodeString(node));
	}
	@Override
	public void save(ObjectFolder parent) {
		ObjectFolder.addNodeString(parent, KxNodeName2.TYPE.name(), this.type.name());
		ObjectFolder.addNodeString(parent, KxNodeName2.DESCRIPTION.name(), this.desc);
		ObjectFolder.addNodeString(parent, KxNodeName2.TIME.name(), Long.toString(this.savedtime));
		ObjectFolder.addNodeString(parent, "version", versionDesc);
	}
	
}
