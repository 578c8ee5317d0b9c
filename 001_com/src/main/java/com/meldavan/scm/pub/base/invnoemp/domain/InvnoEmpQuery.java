/*
 * Holds search criteria for InvnoEmp, with one HighQuery for each searchable column. Each
 * HighQuery is created at construction with the Java type of the matching entity field (Long,
 * String or Date). Because every field starts filled, the getters return null only after a caller
 * passes null to a setter. getAllProperties names the properties this criteria object works with,
 * including some that have no field here.
 */
package com.meldavan.scm.pub.base.invnoemp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 发票员工表.
 * 
 */
public class InvnoEmpQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
    /**
     * Long.class matches the type of InvnoEmp.invnoempid. If an entity field's type changes, the
     * type passed to its HighQuery here must change with it.
     */
    private	HighQuery invnoempid = new HighQuery(java.lang.Long.class);

	public void	setInvnoempid(HighQuery invnoempid){
		this.invnoempid = invnoempid;
	}

	public HighQuery getInvnoempid(){
		return this.invnoempid;
	}
    
    
	private	HighQuery bigareaid = new HighQuery(java.lang.Long.class);

	public void	setBigareaid(HighQuery bigareaid){
		this.bigareaid = bigareaid;
	}

	public HighQuery getBigareaid(){
		return this.bigareaid;
	}
    
    
	/**
	 * The String.class criteria here and below match the String type of the entity's
	 * invnoempopcode, invnoempname and memo fields.
	 */
	private	HighQuery invnoempopcode = new HighQuery(java.lang.String.class);

	public void	setInvnoempopcode(HighQuery invnoempopcode){
		this.invnoempopcode = invnoempopcode;
	}

	public HighQuery getInvnoempopcode(){
		return this.invnoempopcode;
	}
    
    
	private	HighQuery invnoempname = new HighQuery(java.lang.String.class);

	public void	setInvnoempname(HighQuery invnoempname){
		this.invnoempname = invnoempname;
	}

	public HighQuery getInvnoempname(){
		return this.invnoempname;
	}
    
    
	private	HighQuery usestatus = new HighQuery(java.lang.Long.class);

	public void	setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus(){
		return this.usestatus;
	}
    
    
	private	HighQuery modmanid = new HighQuery(java.lang.Long.class);

	public void	setModmanid(HighQuery modmanid){
		this.modmanid = modmanid;
	}

	public HighQuery getModmanid(){
		return this.modmanid;
	}
    
    
	/**
	 * Date.class matches the java.util.Date type of InvnoEmp.moddate.
	 */
	private	HighQuery moddate = new HighQuery(java.util.Date.class);

	public void	setModdate(HighQuery moddate){
		this.moddate = moddate;
	}

	public HighQuery getModdate(){
		return this.moddate;
	}
    
    
	private	HighQuery memo = new HighQuery(java.lang.String.class);

	public void	setMemo(HighQuery memo){
		this.memo = memo;
	}

	public HighQuery getMemo(){
		return this.memo;
	}
    
    
	private	HighQuery entryid = new HighQuery(java.lang.Long.class);

	public void	setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}

	public HighQuery getEntryid(){
		return this.entryid;
	}
    
    

	public int compareTo(Object o)
	{
		return 0;
	}
	
	/**
	 * Each call returns a new array. The list matches InvnoEmp.getllPropertiesNew except that it
	 * has entryid in place of entry.entryname and entry.entryid. The entries eotstatus,
	 * processinstanceid and wf_status have no HighQuery field in this class.
	 */
	public String[] getAllProperties() {
		return new String[] {
			"bigareaid",
			"invnoempopcode",
			"invnoempname",
			"usestatus",
			"eotstatus",
      "processinstanceid",
      "wf_status",
			"modmanid",
			"moddate",
			"memo",
			"entryid",
			"invnoempid"
		};
	}
  public String getDescription()
  {
    return null;
  }
}
