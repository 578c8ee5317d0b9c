/*
 * Holds one HighQuery search criterion per persisted OaWagebonus column, each created up front
 * with that column's Java type, so getters never return null unless a setter stored null.
 * getAllProperties lists the searchable names in the same order as OaWagebonus.getllPropertiesNew,
 * with inputmanid in place of the two inputMan paths.
 */
package com.meldavan.scm.pub.oa.salarybill.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("serial")
public class OaWagebonusQuery extends EOTEntity{
		private static final long serialVersionUID = 1L;
		private HighQuery wagesbonusid = new HighQuery(Long.class);
		public void setWagesbonusid(HighQuery wagesbonusid){
			this.wagesbonusid=wagesbonusid;
		}
		public HighQuery  getWagesbonusid(){
			return this.wagesbonusid;
		}
		/**
		 * Lets a search be narrowed to the bonus lines of given salary bills.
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
		private HighQuery memo = new HighQuery(String.class);
		public void setMemo(HighQuery memo){
			this.memo=memo;
		}
		public HighQuery  getMemo(){
			return this.memo;
		}
		/**
		 * BigDecimal, the same type as the entity's bonus amount.
		 */
		private HighQuery wagebonus = new HighQuery(BigDecimal.class);
		public void setWagebonus(HighQuery wagebonus){
			this.wagebonus=wagebonus;
		}
		public HighQuery  getWagebonus(){
			return this.wagebonus;
		}
		/**
		 * Long criterion, matching the numeric bonustype code on the entity.
		 */
		private HighQuery bonustype = new HighQuery(Long.class);
		public void setBonustype(HighQuery bonustype){
			this.bonustype=bonustype;
		}
		public HighQuery  getBonustype(){
			return this.bonustype;
		}
	
		/*********  Implement EOTEntity  ****/
		/*** Don't Change this Block! ****/
		public int compareTo(Object arg0) {
			// Any two query objects compare equal.
			return 0;
		}

		@Override
		public String[] getAllProperties() {
			// wf_status, processinstanceid and eotstatus have no HighQuery field in this class.
			return new String[] { "salarybillid" , "credate" , "inputmanid" , "usestatus" , "wf_status" , "processinstanceid" , "eotstatus" , "memo" , "wagebonus" , "bonustype" , "wagesbonusid"};
		}

		public String getDescription() {
			return null;
		}

}
