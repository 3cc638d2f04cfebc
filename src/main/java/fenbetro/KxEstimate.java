/*
 * Keeps the customer and remark text of an estimate as string arrays. Each array is stored as an
 * optional CUSTOMER or REMARK folder of LINE children, each holding a VALUE string. save writes an
 * array only when all of its entries are non-empty, and load overwrites an array only when its
 * folder is present, so an absent folder leaves the current value unchanged.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.Vector;

public class KxEstimate extends KxBaseModule {

	private String [] customer = null;
	private String [] remark = null;

	public KxEstimate() {

	}

	public String[] getCustomer() {
		return customer;
	}

	public String[] getRemark() {
		return remark;
	}


	public void setCustomer(String[] strings) {
		customer = strings;
	}

	public void setRemark(String[] strings) {
		remark = strings;
	}

	public void load(ObjectFolder folder) {


		// The cast expects the CUSTOMER node to be a folder, which is how save creates it.
		ObjectFolder customerFolder = (ObjectFolder )folder.getNode(KxNodeName2.CUSTOMER.name());

		if(customerFolder != null)
		{
			setCustomer( readLines(customerFolder) );
		}

		ObjectFolder remarkFolder = (ObjectFolder )folder.getNode(KxNodeName2.REMARK.name());
		if(remarkFolder != null)
		{
			setRemark( readLines(remarkFolder) );
		}
	}

	public void save(ObjectFolder folder) {

		if(isFilled(customer))
		{
			ObjectFolder customerFolder = createNode(KxNodeName2.CUSTOMER);
			writeLines( customerFolder ,customer);
			folder.addChild(customerFolder);
		}
		if(isFilled(remark))
		{
			ObjectFolder remarkFolder = createNode(KxNodeName2.REMARK);
			writeLines( remarkFolder,remark);
			folder.addChild(remarkFolder);
		}
	}

	/**
	 * A single null or empty entry rejects the whole array, so {"A", ""} is not saved at all.
	 */
	private boolean isFilled(String [] lines) {
		if(lines == null) return false;
		if(lines.length == 0) return false;
		for(String s:lines)
		{
			if(s == null) return false;
			if(s.length() == 0) return false;
		}
		return true;
	}

	private void writeLines(ObjectFolder folder,String [] lines)
	{
		for(String line:lines)
		{
			ObjectFolder lineFolder = new ObjectFolder(KxNodeName2.LINE.name());
			if(line == null) line = "";
			ObjectFolder.addNodeString(lineFolder, KxNodeName2.VALUE.name(),line);
			folder.addChild(lineFolder,true);
		}
	}
	private String[] readLines(ObjectFolder folder)
	{
		Vector<ObjectFolder> vector = folder.getNamedElement(KxNodeName2.LINE.name());

		// A null result here makes load set the field to null, while an empty list gives an empty
		// array.
		if(vector == null)
		{
			return null;
		}
		// The array keeps the LINE entries in the order getNamedElement returns them.
		String [] lines = new String[ vector.size() ];

		for(int  i = 0 ;i < vector.size(); i++)
		{
			ObjectFolder f = vector.elementAt(i);
			ObjectNode node = f.getNode( KxNodeName2.VALUE.name() );
			lines[i] = ObjectFolder.getNodeString( node );
		}
		return lines;
	}
}
