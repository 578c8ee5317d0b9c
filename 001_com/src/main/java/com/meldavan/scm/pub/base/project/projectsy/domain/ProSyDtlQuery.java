/*
 * Holds search criteria for ProSyDtl rows, one HighQuery per searchable field, each created with
 * the Java type of the value it filters. Every criterion starts as a non-null empty instance, so
 * the object can be filled in any order. The setters only replace a whole criterion; they do not
 * merge into the existing one. getAllProperties names the criteria by their string keys, and those
 * keys must match the getter and setter names here.
 */
package com.meldavan.scm.pub.base.project.projectsy.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ProSyDtlQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
    /**
     * Typed as Long to match the detail's sequence-generated key.
     */
    private HighQuery sydtlid = new com.meldavan.platform.gui.query.domain.HighQuery(java.lang.Long.class);
	
 	public void setSydtlid(HighQuery sydtlid) {
		this.sydtlid = sydtlid;
	}

	public HighQuery getSydtlid() {
		return sydtlid;
	}


	 /**
	  * Filtering on this parent key narrows a search to the detail rows of one header.
	  */
	 private HighQuery sydocid = new HighQuery(Long.class);
	    
	 	public void setSydocid(HighQuery sydocid) {
			this.sydocid = sydocid;
		}

		public HighQuery getSydocid() {
			return sydocid;
		}

	 private HighQuery project = new HighQuery(Long.class);
	    
	 	public void setProject(HighQuery project) {
			this.project = project;
		}

		public HighQuery getProject() {
			return project;
		}

	 private HighQuery projectmanger = new HighQuery(Long.class);
	    
	 	public void setProjectmanger(HighQuery projectmanger) {
			this.projectmanger = projectmanger;
		}

		public HighQuery getProjectmanger() {
			return projectmanger;
		}

	 private HighQuery salerid = new HighQuery(Long.class);
	    
	 	public void setSalerid(HighQuery salerid) {
			this.salerid = salerid;
		}

		public HighQuery getSalerid() {
			return salerid;
		}

	 private HighQuery sw = new HighQuery(Long.class);
	    
	 	public void setSw(HighQuery sw) {
			this.sw = sw;
		}

		public HighQuery getSw() {
			return sw;
		}

	 private HighQuery goodsid = new HighQuery(Long.class);
	    
	 	public void setGoodsid(HighQuery goodsid) {
			this.goodsid = goodsid;
		}

		public HighQuery getGoodsid() {
			return goodsid;
		}

	 private HighQuery margintype = new HighQuery(Long.class);
	    
	 	public void setMargintype(HighQuery margintype) {
			this.margintype = margintype;
		}

		public HighQuery getMargintype() {
			return margintype;
		}

	 /**
	  * Typed BigDecimal to match the marginmoney field of the detail entity.
	  */
	 private HighQuery marginmoney = new HighQuery(BigDecimal.class);
	    
	 	public void setMarginmoney(HighQuery marginmoney) {
			this.marginmoney = marginmoney;
		}

		public HighQuery getMarginmoney() {
			return marginmoney;
		}

	 /**
	  * Typed Date to match margindate, so criteria on this field take date values.
	  */
	 private HighQuery margindate = new HighQuery(Date.class);
	    
	 	public void setMargindate(HighQuery margindate) {
			this.margindate = margindate;
		}

		public HighQuery getMargindate() {
			return margindate;
		}

	 private HighQuery marginmemo = new HighQuery(String.class);
	    
	 	public void setMarginmemo(HighQuery marginmemo) {
			this.marginmemo = marginmemo;
		}

		public HighQuery getMarginmemo() {
			return marginmemo;
		}

	 private HighQuery backtype = new HighQuery(Long.class);
	    
	 	public void setBacktype(HighQuery backtype) {
			this.backtype = backtype;
		}

		public HighQuery getBacktype() {
			return backtype;
		}

	 private HighQuery backmonth = new HighQuery(Long.class);
	    
	 	public void setBackmonth(HighQuery backmonth) {
			this.backmonth = backmonth;
		}

		public HighQuery getBackmonth() {
			return backmonth;
		}

	 /**
	  * The back* criteria from here through backphone are String-typed, each built the same way as
	  * memo.
	  */
	 private HighQuery backbank = new HighQuery(String.class);
	    
	 	public void setBackbank(HighQuery backbank) {
			this.backbank = backbank;
		}

		public HighQuery getBackbank() {
			return backbank;
		}

	 private HighQuery backbankno = new HighQuery(String.class);
	    
	 	public void setBackbankno(HighQuery backbankno) {
			this.backbankno = backbankno;
		}

		public HighQuery getBackbankno() {
			return backbankno;
		}

	 private HighQuery backmanname = new HighQuery(String.class);
	    
	 	public void setBackmanname(HighQuery backmanname) {
			this.backmanname = backmanname;
		}

		public HighQuery getBackmanname() {
			return backmanname;
		}

	 private HighQuery backphone = new HighQuery(String.class);
	    
	 	public void setBackphone(HighQuery backphone) {
			this.backphone = backphone;
		}

		public HighQuery getBackphone() {
			return backphone;
		}

	 private HighQuery backjsmanname = new HighQuery(String.class);
	    
	 	public void setBackjsmanname(HighQuery backjsmanname) {
			this.backjsmanname = backjsmanname;
		}

		public HighQuery getBackjsmanname() {
			return backjsmanname;
		}

	 private HighQuery memo = new HighQuery(String.class);
	    
	 	public void setMemo(HighQuery memo) {
			this.memo = memo;
		}

		public HighQuery getMemo() {
			return memo;
		}

	

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the criterion names. eotstatus, processinstanceid and wf_status appear here though
	 * they are not declared as fields in this class, and sydtlid comes last even though its field
	 * is declared first.
	 */
	@Override
	public String[] getAllProperties()  {
		return new String[]{"sydocid","project","projectmanger","salerid","sw","goodsid","margintype","marginmoney","margindate","marginmemo","backtype","backmonth","backbank","backbankno","backmanname","backphone","backjsmanname","eotstatus","processinstanceid", "wf_status","memo","sydtlid"};
	}

	/**
	 * 得到对象的中文名称.
	 * @return 对象的中文名称
	 */
	public String getDescription() {
		return null;
	}

}
