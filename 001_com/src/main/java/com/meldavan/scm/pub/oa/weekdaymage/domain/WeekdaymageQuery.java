/*
 * Search-criteria companion to Weekdaymage, with one HighQuery for each persisted column except
 * memo. Each HighQuery is built with that column's Java type (Long, Date or String). Every field
 * is created when the object is constructed, so its getter returns a usable HighQuery unless a
 * setter replaces it with null. getAllProperties names the same columns plus the workflow fields,
 * and it uses raw ids instead of paths through related objects.
 */
package com.meldavan.scm.pub.oa.weekdaymage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class WeekdaymageQuery extends EOTEntity {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Typed Long to match the entity's generated key.
		 */
		private HighQuery weekdaymageid = new HighQuery(java.lang.Long.class);
		
		public void setWeekdaymageid(HighQuery weekdaymageid) {
				this.weekdaymageid = weekdaymageid;
		}
	
		public HighQuery getWeekdaymageid() {
				return weekdaymageid;
		}
		
	
		private HighQuery userstate = new HighQuery(java.lang.Long.class);
		
		public void setUserstate(HighQuery userstate) {
				this.userstate = userstate;
		}
	
		public HighQuery getUserstate() {
				return userstate;
		}
		
	
		/**
		 * Date-typed, matching the entity's CREDATE column.
		 */
		private HighQuery credate = new HighQuery(Date.class);
		
		public void setCredate(HighQuery credate) {
				this.credate = credate;
		}
	
		public HighQuery getCredate() {
				return credate;
		}
		
	
		/**
		 * Criteria on the raw id column, because the query object has no transient Employee to
		 * follow.
		 */
		private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
		
		public void setInputmanid(HighQuery inputmanid) {
				this.inputmanid = inputmanid;
		}
	
		public HighQuery getInputmanid() {
				return inputmanid;
		}
		
	
		private HighQuery revisedate = new HighQuery(Date.class);
		
		public void setRevisedate(HighQuery revisedate) {
				this.revisedate = revisedate;
		}
	
		public HighQuery getRevisedate() {
				return revisedate;
		}
		
	
		private HighQuery revisemanid = new HighQuery(java.lang.Long.class);
		
		public void setRevisemanid(HighQuery revisemanid) {
				this.revisemanid = revisemanid;
		}
	
		public HighQuery getRevisemanid() {
				return revisemanid;
		}
		
	
		/**
		 * Filters on the stored entryid; the Entry object of the entity is not available here.
		 */
		private HighQuery entryid = new HighQuery(java.lang.Long.class);
		
		public void setEntryid(HighQuery entryid) {
				this.entryid = entryid;
		}
	
		public HighQuery getEntryid() {
				return entryid;
		}
		
	
		private HighQuery wordrest = new HighQuery(java.lang.Long.class);
		
		public void setWordrest(HighQuery wordrest) {
				this.wordrest = wordrest;
		}
	
		public HighQuery getWordrest() {
				return wordrest;
		}
		
	
		private HighQuery weekth = new HighQuery(java.lang.Long.class);
		
		public void setWeekth(HighQuery weekth) {
				this.weekth = weekth;
		}
	
		public HighQuery getWeekth() {
				return weekth;
		}
		
	
		private HighQuery datemage = new HighQuery(Date.class);
		
		public void setDatemage(HighQuery datemage) {
				this.datemage = datemage;
		}
	
		public HighQuery getDatemage() {
				return datemage;
		}
		
	
		/**
		 * The only String-typed criterion, matching WEEKMAGE.
		 */
		private HighQuery weekmage = new HighQuery(java.lang.String.class);
		
		public void setWeekmage(HighQuery weekmage) {
				this.weekmage = weekmage;
		}
	
		public HighQuery getWeekmage() {
				return weekmage;
		}
		
	

		@Override
		public String[] getAllProperties() {
               
				// Mirrors Weekdaymage.getllPropertiesNew, but uses "inputmanid" and "entryid" in
				// place of dotted paths and leaves out memo; a new column must be added to both
				// this list and the fields above.
				return new String[] {"wf_status","processinstanceid",
						"eotstatus","userstate","credate","inputmanid",
						"revisedate", "revisemanid", "entryid",  "wordrest", "weekth", 
						"datemage", "weekmage","weekdaymageid"};
		}

		public String getDescription() {
				return null;
		}

		public int compareTo(Object o) {
				return 0;
		}

}
