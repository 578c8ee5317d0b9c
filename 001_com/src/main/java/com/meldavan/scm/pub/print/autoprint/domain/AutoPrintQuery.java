/*
 * Query-criteria holder for searching print points: each field is a HighQuery typed to its
 * column's Java class, Long for printpointid and String for printpoint. getAllProperties names
 * these two properties. Both fields start initialised, so the getters return null only after a
 * setter was passed null.
 */
package com.meldavan.scm.pub.print.autoprint.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class AutoPrintQuery extends  EOTEntity   {
	
	private static final long serialVersionUID = 1L;
		
     private HighQuery printpointid = new HighQuery(Long.class);
     
     public void setPrintpointid(HighQuery printpointid)
	{
		this.printpointid = printpointid;
	}
	public HighQuery getPrintpointid()
	{
		return printpointid;
	}	
     private HighQuery printpoint = new HighQuery(String.class);
     
     public void setPrintpoint(HighQuery printpoint)
	{
		this.printpoint = printpoint;
	}
	public HighQuery getPrintpoint()
	{
		return printpoint;
	}	
public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		return new String[] { "printpoint","printpointid" };
	}
	public String getDescription() {
 		return null;
	}
}
