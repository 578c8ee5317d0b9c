/*
 * Holds search criteria for CheckPosDtl, with one HighQuery per filterable field, each built with
 * the Java type of the matching entity field. Every criterion starts initialised, so a getter
 * returns null only if null was passed to its setter.
 */
package com.meldavan.scm.tr.base.checkdeskpos.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 *  CheckPosDtl查询领域对象<br>
 *  注意：请使用HighQuery高级查询功能
 *
 */
public class CheckPosDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	

	/**
	 * Built with Long.class to match the type of CheckPosDtl.deskposid.
	 */
	private HighQuery deskposid = new HighQuery(Long.class);
	public void setDeskposid(HighQuery deskposid)
	{
		 this.deskposid = deskposid;
	}
	public HighQuery getDeskposid()
	{
		return deskposid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus)
	{
		 this.usestatus = usestatus;
	}
	public HighQuery getUsestatus()
	{
		return usestatus;
	}
	/**
	 * Built with String.class because deskposno is the only text field among the criteria.
	 */
	private HighQuery deskposno = new HighQuery(String.class);
	public void setDeskposno(HighQuery deskposno)
	{
		 this.deskposno = deskposno;
	}
	public HighQuery getDeskposno()
	{
		return deskposno;
	}
	private HighQuery deskid = new HighQuery(Long.class);
	public void setDeskid(HighQuery deskid)
	{
		 this.deskid = deskid;
	}
	public HighQuery getDeskid()
	{
		return deskid;
	}

    public int compareTo(Object o)
    { 
    	return 0; 
    }

  
    @Override
    public String[] getAllProperties()
    {
        // Lists eight names, while only four criteria fields are declared here. sortno has no
        // criterion and does not appear.
        return new String[]{
        		"wf_status",
        		"processinstanceid",
        		"eotstatus",
    		
        		"usestatus",
        		
        		"deskposno",
        		
        		"deskid",
        		"deskposid"
        		
        };
    }



   
     public String getDescription()
    {
        return null;
    }
     	
}
