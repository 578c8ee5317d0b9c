/*
 * Holds one HighQuery for each header column of RetailPriceAlter, typed Long, String or Date to
 * match the entity. A caller can use it to state search conditions on price change documents
 * column by column. It has no link to the item rows, whose conditions are kept in
 * RetailPriceAlterDtlQuery instead. getAllProperties repeats the entity's list without the
 * employee name paths.
 */
package com.meldavan.scm.retail.price.retailpricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class RetailPriceAlterQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
	    	/**
	    	 * Created non-null and typed like the key; passing null to the setter leaves the
	    	 * getter with nothing to return.
	    	 */
	    	private HighQuery pralterid =new HighQuery(Long.class);	public void setPralterid( HighQuery pralterid )
	{
		this.pralterid = pralterid;
	}

	public HighQuery getPralterid()
	{
		return this.pralterid;
	}
    	private HighQuery importid =new HighQuery(Long.class);	public void setImportid( HighQuery importid )
	{
		this.importid = importid;
	}

	public HighQuery getImportid()
	{
		return this.importid;
	}
    	private HighQuery autoexecflag =new HighQuery(Long.class);	public void setAutoexecflag( HighQuery autoexecflag )
	{
		this.autoexecflag = autoexecflag;
	}

	public HighQuery getAutoexecflag()
	{
		return this.autoexecflag;
	}
    	private HighQuery memo =new HighQuery(String.class);	public void setMemo( HighQuery memo )
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return this.memo;
	}
    	private HighQuery inputmanid =new HighQuery(Long.class);	public void setInputmanid( HighQuery inputmanid )
	{
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid()
	{
		return this.inputmanid;
	}
    	/**
    	 * The date columns credate, execdate, planexecdate and approvedate are built with
    	 * Date.class, the type the entity uses for them.
    	 */
    	private HighQuery credate =new HighQuery(Date.class);	public void setCredate( HighQuery credate )
	{
		this.credate = credate;
	}

	public HighQuery getCredate()
	{
		return this.credate;
	}
    	private HighQuery placepointid =new HighQuery(Long.class);	public void setPlacepointid( HighQuery placepointid )
	{
		this.placepointid = placepointid;
	}

	public HighQuery getPlacepointid()
	{
		return this.placepointid;
	}
    	private HighQuery areadocid =new HighQuery(Long.class);	public void setAreadocid( HighQuery areadocid )
	{
		this.areadocid = areadocid;
	}

	public HighQuery getAreadocid()
	{
		return this.areadocid;
	}
    	private HighQuery alterlevel =new HighQuery(Long.class);	public void setAlterlevel( HighQuery alterlevel )
	{
		this.alterlevel = alterlevel;
	}

	public HighQuery getAlterlevel()
	{
		return this.alterlevel;
	}
    	/**
    	 * This setter takes a HighQuery, so it overloads, rather than overrides, the EOTEntity
    	 * setUsestatus that the entity overrides.
    	 */
    	private HighQuery usestatus =new HighQuery(Long.class);	public void setUsestatus( HighQuery usestatus )
	{
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus()
	{
		return this.usestatus;
	}
    	private HighQuery execdate =new HighQuery(Date.class);	public void setExecdate( HighQuery execdate )
	{
		this.execdate = execdate;
	}

	public HighQuery getExecdate()
	{
		return this.execdate;
	}
    	private HighQuery execmanid =new HighQuery(Long.class);	public void setExecmanid( HighQuery execmanid )
	{
		this.execmanid = execmanid;
	}

	public HighQuery getExecmanid()
	{
		return this.execmanid;
	}
    	private HighQuery planexecdate =new HighQuery(Date.class);	public void setPlanexecdate( HighQuery planexecdate )
	{
		this.planexecdate = planexecdate;
	}

	public HighQuery getPlanexecdate()
	{
		return this.planexecdate;
	}
    	private HighQuery approvedate =new HighQuery(Date.class);	public void setApprovedate( HighQuery approvedate )
	{
		this.approvedate = approvedate;
	}

	public HighQuery getApprovedate()
	{
		return this.approvedate;
	}
    	private HighQuery approvemanid =new HighQuery(Long.class);	public void setApprovemanid( HighQuery approvemanid )
	{
		this.approvemanid = approvemanid;
	}

	public HighQuery getApprovemanid()
	{
		return this.approvemanid;
	}
    	/**
    	 * approvedocno and memo are the only String conditions among the header columns.
    	 */
    	private HighQuery approvedocno =new HighQuery(String.class);	public void setApprovedocno( HighQuery approvedocno )
	{
		this.approvedocno = approvedocno;
	}

	public HighQuery getApprovedocno()
	{
		return this.approvedocno;
	}
	 /**
	  * Every pair compares equal, the same as in the other classes of this package.
	  */
	 public int compareTo(Object obj) {  
	  return 0;  
	
	}
	/**
	 * Same names in the same order as RetailPriceAlter.getAllProperties, ending at pralterid,
	 * without inputMan.employeeName and executeMan.employeeName.
	 */
	@Override
	public String[] getAllProperties()
	{
	 return new String[] { "wf_status", "processinstanceid", "eotstatus", "importid", "autoexecflag", "memo", "inputmanid", "credate", "placepointid", "areadocid", "alterlevel", "usestatus", "execdate", "execmanid", "planexecdate", "approvedate", "approvemanid", "approvedocno", "pralterid" };
	}
	  public String getDescription()
	  {
	    return null;
	  }

}
