/*
 * Holds the search filters for detail rows, one HighQuery per field, each built with the Java type
 * of the value it tests. Keys and flags use Long, text uses String, amounts, quantities and cost
 * use BigDecimal, and busidate uses Date. getAllProperties names the fields so that query code can
 * walk them by name.
 */
package com.meldavan.scm.zw.cert.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CertDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The class given to each HighQuery sets the value type of that filter, so a change to a
	 * column's type means a change here too.
	 */
	private HighQuery seqid = new HighQuery(Long.class) ;
	private HighQuery costobjid = new HighQuery(Long.class) ;
	private HighQuery agentid = new HighQuery(Long.class) ;
	private HighQuery entryid = new HighQuery(Long.class) ;
	private HighQuery logicmm = new HighQuery(Long.class) ;
	private HighQuery companyname = new HighQuery(String.class) ;
	private HighQuery companyid = new HighQuery(Long.class) ;
	private HighQuery stockid = new HighQuery(Long.class) ;
	private HighQuery suadjflag = new HighQuery(Long.class) ;
	private HighQuery inoutid = new HighQuery(Long.class) ;
	private HighQuery comefrom = new HighQuery(Long.class) ;
	private HighQuery transactionid = new HighQuery(Long.class) ;
	private HighQuery costprice = new HighQuery(BigDecimal.class) ;
	private HighQuery needcalc = new HighQuery(Long.class) ;
	private HighQuery summary = new HighQuery(String.class) ;
	private HighQuery busidate = new HighQuery(Date.class) ;
	private HighQuery sourcetable = new HighQuery(String.class) ;
	private HighQuery sourceid = new HighQuery(Long.class) ;
	private HighQuery creditmoney = new HighQuery(BigDecimal.class) ;
	private HighQuery creditqty = new HighQuery(BigDecimal.class) ;
	private HighQuery debitmoney = new HighQuery(BigDecimal.class) ;
	private HighQuery debitqty = new HighQuery(BigDecimal.class) ;
	private HighQuery batchid = new HighQuery(Long.class) ;
	private HighQuery goodsid = new HighQuery(Long.class) ;
	private HighQuery storageid = new HighQuery(Long.class) ;
	private HighQuery certid = new HighQuery(Long.class) ;
	
	
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Lists every filter field plus eotstatus, which has no HighQuery here; seqid comes last
	 * although it is declared first, so the order does not follow the declarations.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"costobjid","agentid","entryid","logicmm","companyname","companyid","stockid","suadjflag","inoutid","comefrom","transactionid","costprice","needcalc","summary","busidate","sourcetable","sourceid","creditmoney","creditqty","debitmoney","debitqty","batchid","goodsid","storageid","certid","eotstatus","seqid"
			
		};
	}
	public String getDescription() {
		return null;
	}
}
