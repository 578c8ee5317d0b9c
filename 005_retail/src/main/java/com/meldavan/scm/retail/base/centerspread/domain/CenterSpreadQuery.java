/*
 * Query criteria for center transfer documents, with one HighQuery for each filterable field;
 * getAllProperties returns only placecenterid, credate and spreaddocid, and leaves memo and
 * inputmanid out.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CenterSpreadQuery extends EOTEntity  {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Each HighQuery is built with the value type of the field it filters.
	 */
	private HighQuery spreaddocid = new HighQuery(Long.class );
	public HighQuery getSpreaddocid( ){
		return spreaddocid;
	}
	public void setSpreaddocid( HighQuery spreaddocid ){
		this.spreaddocid = spreaddocid;
	}
	/**
	 * The second argument ties this criterion to the path distributCenter.placecenterid, the same
	 * path that CenterSpread lists among its own properties.
	 */
	private HighQuery placecenterid = new HighQuery(Long.class,"distributCenter.placecenterid" );
	public HighQuery getPlacecenterid( ){
		return placecenterid;
	}
	public void setPlacecenterid( HighQuery placecenterid ){
		this.placecenterid = placecenterid;
	}
	private HighQuery credate = new HighQuery(Date.class );
	public HighQuery getCredate( ){
		return credate;
	}
	public void setCredate( HighQuery credate ){
		this.credate = credate;
	}
	private HighQuery memo = new HighQuery(String.class );
	public HighQuery getMemo( ){
		return memo;
	}
	public void setMemo( HighQuery memo ){
		this.memo = memo;
	}
	/**
	 * Filters through inputMan.employeeId in the same way.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId" );
	public HighQuery getInputmanid( ){
		return inputmanid;
	}
	public void setInputmanid( HighQuery inputmanid ){
		this.inputmanid = inputmanid;
	}
 
	
	public int compareTo(Object o) {
		return 0;
	}

 @Override
public String[] getAllProperties() {
     return new String[] { 
		
        "placecenterid",

        "credate",

        "spreaddocid",

     };
 }

 
	public String getDescription() {
		return null;
	}

}
