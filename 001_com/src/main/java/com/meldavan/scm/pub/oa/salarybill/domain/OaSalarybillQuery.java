/*
 * Holds search criteria for salary bills, one HighQuery per persisted column of OaSalarybill. Each
 * is built with the Java type of that column: Long, Date, String or BigDecimal. Every field starts
 * with its own HighQuery instance, so a getter returns a usable criterion with no setup unless a
 * setter replaced it with null. getAllProperties names the searchable properties, including keys
 * not declared here.
 */
package com.meldavan.scm.pub.oa.salarybill.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("serial")
public class OaSalarybillQuery extends EOTEntity{
		private static final long serialVersionUID = 1L;
		/**
		 * Each criterion is constructed once per query object, so two query objects never share a
		 * HighQuery unless a setter passes the same one in.
		 */
		private HighQuery salarybillid = new HighQuery(Long.class);
		public void setSalarybillid(HighQuery salarybillid){
			this.salarybillid=salarybillid;
		}
		public HighQuery  getSalarybillid(){
			return this.salarybillid;
		}
		private HighQuery credate = new HighQuery(Date.class);
		public void setCredate(HighQuery credate){
			this.credate=credate;
		}
		public HighQuery  getCredate(){
			return this.credate;
		}
		private HighQuery inputmanid = new HighQuery(Long.class);
		public void setInputmanid(HighQuery inputmanid){
			this.inputmanid=inputmanid;
		}
		public HighQuery  getInputmanid(){
			return this.inputmanid;
		}
		private HighQuery usestatus = new HighQuery(Long.class);
		public void setUsestatus(HighQuery usestatus){
			this.usestatus=usestatus;
		}
		public HighQuery  getUsestatus(){
			return this.usestatus;
		}
		/**
		 * The only text criterion; all the others are numbers or dates.
		 */
		private HighQuery memo = new HighQuery(String.class);
		public void setMemo(HighQuery memo){
			this.memo=memo;
		}
		public HighQuery  getMemo(){
			return this.memo;
		}
		private HighQuery grantdate = new HighQuery(Date.class);
		public void setGrantdate(HighQuery grantdate){
			this.grantdate=grantdate;
		}
		public HighQuery  getGrantdate(){
			return this.grantdate;
		}
		/**
		 * months and years are Long criteria, matching the entity columns, rather than Date.
		 */
		private HighQuery months = new HighQuery(Long.class);
		public void setMonths(HighQuery months){
			this.months=months;
		}
		public HighQuery  getMonths(){
			return this.months;
		}
		private HighQuery years = new HighQuery(Long.class);
		public void setYears(HighQuery years){
			this.years=years;
		}
		public HighQuery  getYears(){
			return this.years;
		}
		/**
		 * The money criteria take BigDecimal, the same type OaSalarybill uses for those columns.
		 */
		private HighQuery acpayable = new HighQuery(BigDecimal.class);
		public void setAcpayable(HighQuery acpayable){
			this.acpayable=acpayable;
		}
		public HighQuery  getAcpayable(){
			return this.acpayable;
		}
		private HighQuery totalpayable = new HighQuery(BigDecimal.class);
		public void setTotalpayable(HighQuery totalpayable){
			this.totalpayable=totalpayable;
		}
		public HighQuery  getTotalpayable(){
			return this.totalpayable;
		}
		private HighQuery debit = new HighQuery(BigDecimal.class);
		public void setDebit(HighQuery debit){
			this.debit=debit;
		}
		public HighQuery  getDebit(){
			return this.debit;
		}
		private HighQuery bonus = new HighQuery(BigDecimal.class);
		public void setBonus(HighQuery bonus){
			this.bonus=bonus;
		}
		public HighQuery  getBonus(){
			return this.bonus;
		}
		private HighQuery employeeid = new HighQuery(Long.class);
		public void setEmployeeid(HighQuery employeeid){
			this.employeeid=employeeid;
		}
		public HighQuery  getEmployeeid(){
			return this.employeeid;
		}
		private HighQuery basicwages = new HighQuery(BigDecimal.class);
		public void setBasicwages(HighQuery basicwages){
			this.basicwages=basicwages;
		}
		public HighQuery  getBasicwages(){
			return this.basicwages;
		}
	
		/*********  Implement EOTEntity  ****/
		/*** Don't Change this Block! ****/
		public int compareTo(Object arg0) {
			return 0;
		}

		@Override
		public String[] getAllProperties() {
			// Lists wf_status, processinstanceid and eotstatus besides the column names, but omits
			// entryid, which has no criterion in this class.
			return new String[] { "credate" , "inputmanid" , "usestatus" , "wf_status" , "processinstanceid" , "eotstatus" , "memo" , "grantdate" , "months" , "years" , "acpayable" , "totalpayable" , "debit" , "bonus" , "employeeid" , "basicwages" , "salarybillid"};
		}

		public String getDescription() {
			return null;
		}

}
