/*
 * Holds one HighQuery search condition per field of a direct-sales line, so a query form can
 * collect typed criteria for DirectSalesDtl. Each condition is built with the Java type of its
 * field: Long, BigDecimal, String or Date. getAllProperties returns the names of these conditions.
 */
package com.meldavan.scm.sa.base.directsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class DirectSalesDtlQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Every instance compares as equal to any other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	

	/**
	 * Each condition uses the single-argument HighQuery constructor. The header query instead
	 * passes a dotted path for its reference keys.
	 */
	private HighQuery dtlid=new HighQuery(Long.class);
	
	private HighQuery goodsid=new HighQuery(Long.class);
	
	private HighQuery suprice=new HighQuery(BigDecimal.class);
	
	private HighQuery saprice=new HighQuery(BigDecimal.class);
	
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);
	
	private HighQuery sutaxrate=new HighQuery(BigDecimal.class);
	
	private HighQuery sataxrate=new HighQuery(BigDecimal.class);
	
	private HighQuery lotid=new HighQuery(Long.class);
	
	private HighQuery lotno=new HighQuery(String.class);
	
	private HighQuery proddate=new HighQuery(Date.class);
	
	private HighQuery invaliddate=new HighQuery(Date.class);
	
	private HighQuery sucondocid=new HighQuery(Long.class);
	
	private HighQuery sucondtlid=new HighQuery(Long.class);
	
	private HighQuery strgdocid=new HighQuery(Long.class);
	
	private HighQuery strgdtlid=new HighQuery(Long.class);
	
	private HighQuery sudocid=new HighQuery(Long.class);
	
	private HighQuery sudtlid=new HighQuery(Long.class);
	
	private HighQuery stindocid=new HighQuery(Long.class);
	
	private HighQuery stindtlid=new HighQuery(Long.class);
	
	private HighQuery salesid=new HighQuery(Long.class);
	
	private HighQuery saledtlid=new HighQuery(Long.class);
	
	private HighQuery stoutdocid=new HighQuery(Long.class);
	
	private HighQuery stoutdtlid=new HighQuery(Long.class);
	
	private HighQuery finishflag=new HighQuery(Long.class);
	
	private HighQuery goodsdtlid=new HighQuery(Long.class);
	
	private HighQuery goodsuseqty=new HighQuery(BigDecimal.class);
	
	private HighQuery goodsuseunit=new HighQuery(String.class);
	
	private HighQuery sutotalline=new HighQuery(BigDecimal.class);
	
	private HighQuery satotalline=new HighQuery(BigDecimal.class);
	
	private HighQuery goodsstatusid=new HighQuery(Long.class);
	
	private HighQuery batchid=new HighQuery(Long.class);
	
	private HighQuery sapriceid=new HighQuery(Long.class);
	
	private HighQuery trid=new HighQuery(Long.class);
	
	private HighQuery trdtlid=new HighQuery(Long.class);
	
	private HighQuery docid=new HighQuery(Long.class);
	//所有属性
	@Override
	public String[] getAllProperties(){
		// Lists eotstatus first, which has no HighQuery field here and comes from EOTEntity. Every
		// condition then follows in declaration order, except dtlid, which is moved to the end.
		return new String[]{"eotstatus","goodsid","suprice","saprice","goodsqty","sutaxrate","sataxrate","lotid","lotno","proddate","invaliddate","sucondocid","sucondtlid","strgdocid","strgdtlid","sudocid","sudtlid","stindocid","stindtlid","salesid","saledtlid","stoutdocid","stoutdtlid","finishflag","goodsdtlid","goodsuseqty","goodsuseunit","sutotalline","satotalline","goodsstatusid","batchid","sapriceid","trid","trdtlid","docid","dtlid"};
	}

	

	/**
	 * Returns null, so no description is supplied.
	 */
	public String getDescription() {
		return null;
	}

}
