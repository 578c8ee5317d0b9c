/*
 * Holds one HighQuery search condition per JhGroup column, so a query form can collect conditions
 * property by property. Each condition is created at construction with the Java type of the
 * matching entity field: Long for ids and flags, String for text, BigDecimal for the price and
 * Date for the dates. The class carries no JPA mapping, so instances are never persisted.
 * getAllProperties lists the property names this criteria object exposes. jhfinish has no
 * condition here.
 */
package com.meldavan.scm.tr.base.jhgroup.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class JhGroupQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
    
	
				/**
				 * Every condition starts as a non-null HighQuery typed to its column. A setter can
				 * replace it, including with null.
				 */
				private HighQuery jhgroupid = new HighQuery(Long.class);
		
		public void setJhgroupid(HighQuery jhgroupid){
			this.jhgroupid = jhgroupid;
		}
		
		/**
		 * <p>Get  jhgroupid . </p>
		 */
		public HighQuery getJhgroupid(){
			return this.jhgroupid;
		}
			
		
				private HighQuery groupname = new HighQuery(String.class);
		
		public void setGroupname(HighQuery groupname){
			this.groupname = groupname;
		}
		
		/**
		 * <p>Get  groupname . </p>
		 */
		public HighQuery getGroupname(){
			return this.groupname;
		}
			
		
				/**
				 * Typed BigDecimal to match the entity's sumprice column, so price conditions
				 * compare as decimals rather than text.
				 */
				private HighQuery sumprice = new HighQuery(BigDecimal.class);
		
		public void setSumprice(HighQuery sumprice){
			this.sumprice = sumprice;
		}
		
		/**
		 * <p>Get  sumprice . </p>
		 */
		public HighQuery getSumprice(){
			return this.sumprice;
		}
			
		
				private HighQuery salerid = new HighQuery(Long.class);
		
		public void setSalerid(HighQuery salerid){
			this.salerid = salerid;
		}
		
		/**
		 * <p>Get  salerid . </p>
		 */
		public HighQuery getSalerid(){
			return this.salerid;
		}
			
		
				/**
				 * Typed Date, as is confirmdate, matching the entity's date columns.
				 */
				private HighQuery credate = new HighQuery(Date.class);
		
		public void setCredate(HighQuery credate){
			this.credate = credate;
		}
		
		/**
		 * <p>Get  credate . </p>
		 */
		public HighQuery getCredate(){
			return this.credate;
		}
			
		
				private HighQuery iouflag = new HighQuery(Long.class);
		
		public void setIouflag(HighQuery iouflag){
			this.iouflag = iouflag;
		}
		
		/**
		 * <p>Get  iouflag . </p>
		 */
		public HighQuery getIouflag(){
			return this.iouflag;
		}
			
		
				private HighQuery cremanid = new HighQuery(Long.class);
		
		public void setCremanid(HighQuery cremanid){
			this.cremanid = cremanid;
		}
		
		/**
		 * <p>Get  cremanid . </p>
		 */
		public HighQuery getCremanid(){
			return this.cremanid;
		}
			
		
				private HighQuery confirmdate = new HighQuery(Date.class);
		
		public void setConfirmdate(HighQuery confirmdate){
			this.confirmdate = confirmdate;
		}
		
		/**
		 * <p>Get  confirmdate . </p>
		 */
		public HighQuery getConfirmdate(){
			return this.confirmdate;
		}
			
		
				/**
				 * Condition on the confirming employee's id, not on the employee name shown
				 * through JhGroup's transient fields.
				 */
				private HighQuery confirmmanid = new HighQuery(Long.class);
		
		public void setConfirmmanid(HighQuery confirmmanid){
			this.confirmmanid = confirmmanid;
		}
		
		/**
		 * <p>Get  confirmmanid . </p>
		 */
		public HighQuery getConfirmmanid(){
			return this.confirmmanid;
		}
			
		
				private HighQuery userstate = new HighQuery(Long.class);
		
		public void setUserstate(HighQuery userstate){
			this.userstate = userstate;
		}
		
		/**
		 * <p>Get  userstate . </p>
		 */
		public HighQuery getUserstate(){
			return this.userstate;
		}
			
		
				private HighQuery memo = new HighQuery(String.class);
		
		public void setMemo(HighQuery memo){
			this.memo = memo;
		}
		
		/**
		 * <p>Get  memo . </p>
		 */
		public HighQuery getMemo(){
			return this.memo;
		}
			
		
				private HighQuery entryid = new HighQuery(Long.class);
		
		public void setEntryid(HighQuery entryid){
			this.entryid = entryid;
		}
		
		/**
		 * <p>Get  entryid . </p>
		 */
		public HighQuery getEntryid(){
			return this.entryid;
		}
			
	
	/**
	 * Always 0, so criteria objects carry no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Also lists eotstatus, processinstanceid and wf_status, which have no HighQuery field in this
	 * class, and leaves out jhfinish.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"groupname","sumprice","salerid","credate","iouflag","cremanid","confirmdate","confirmmanid","userstate","eotstatus","processinstanceid","wf_status","memo","entryid","jhgroupid"};
	}
	
	/**
	 * No description text is produced for a criteria object.
	 */
	public String getDescription() {
		return null;
	}
}
