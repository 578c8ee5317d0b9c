/*
 * Holds search criteria for Driver, with one HighQuery per filterable field, each typed like the
 * matching entity field. Every criterion starts initialised, so getters do not return null unless
 * null was passed to a setter.
 */
package com.meldavan.scm.tr.base.driver.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 *  Driver查询领域对象<br>
 *  注意：请使用HighQuery高级查询功能
 *
 */
public class DriverQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the other criteria, this one is given the explicit path driver.employeeId rather than
	 * being keyed only by its field name.
	 */
	private   HighQuery driverid = new HighQuery(Long.class,"driver.employeeId");
	
	public HighQuery getDriverid() {
		return driverid;
	}

	public void setDriverid(HighQuery driverid) {
		this.driverid = driverid;
	}

	private HighQuery licenseno = new HighQuery(String.class);
	
	public HighQuery getLicenseno() {
		return licenseno;
	}

	public void setLicenseno(HighQuery licenseno) {
		this.licenseno = licenseno;
	}

	private HighQuery licensetype = new HighQuery(String.class);
	
	public HighQuery getLicensetype() {
		return licensetype;
	}

	public void setLicensetype(HighQuery licensetype) {
		this.licensetype = licensetype;
	}

	/**
	 * Built with Date.class so that the validdate criterion is typed as a date rather than text.
	 */
	private HighQuery validdate = new HighQuery(Date.class);
	
	public HighQuery getValiddate() {
		return validdate;
	}

	public void setValiddate(HighQuery validdate) {
		this.validdate = validdate;
	}

	private HighQuery memo = new HighQuery(String.class);
	
	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

    public int compareTo(Object o)
    { 
    	return 0; 
    }

  
    @Override
    public String[] getAllProperties()
    {
        // Lists only licenseno, validdate and driverid; the licensetype and memo criteria exist
        // but are not named here.
        return new String[]{
        		
				
				"licenseno",
				
				
				"validdate",
				
			    "driverid" 
        
        };
    }

   
     public String getDescription()
    {
        return null;
    }
     	
}
