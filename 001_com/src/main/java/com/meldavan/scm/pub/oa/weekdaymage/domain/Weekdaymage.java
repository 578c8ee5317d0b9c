/*
 * JPA entity mapped to table OA_WEEKDAYMAGE, with its key drawn from the OA_WEEKDAYMAGE_seq
 * sequence. Links to people and to an entry are stored only as raw Long id columns (inputmanid,
 * revisemanid, entryid). The matching Employee and Entry objects are transient, so they are never
 * loaded or saved and must be filled in by whoever uses them. getAllProperties and
 * getllPropertiesNew return property paths, including dotted paths into those transient objects,
 * which resolve only when the objects have been set.
 */
package com.meldavan.scm.pub.oa.weekdaymage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Weekdaymage entity.
 * 
 */
@Entity
@Table(name = "OA_WEEKDAYMAGE")
public class Weekdaymage extends EOTEntity {
		
		private static final long serialVersionUID = 1L;
		/**
		 * AUTO strategy with a named sequence generator; the id stays null until the entity is
		 * saved.
		 */
		@Id
        @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_WEEKDAYMAGE_seq")
        @SequenceGenerator(name = "OA_WEEKDAYMAGE_seq", sequenceName = "OA_WEEKDAYMAGE_seq")
		private java.lang.Long weekdaymageid;
		
		@Transient
		@JoinColumn(name = "inputmanid", //
		referencedColumnName = "employeeid")
		private Employee inputMan;
	    
		/**
		 * Also transient; the stored link for this person is the revisemanid column, and this
		 * field only carries the resolved Employee when a caller sets it.
		 */
		@Transient
		@JoinColumn(name = "revisemanid", //
		referencedColumnName = "employeeid")
		private Employee employee;
		
		/**
		 * Transient like the two employee fields; the entryid column holds the persisted link.
		 */
		@Transient
		@JoinColumn(name = "entryid", //
		referencedColumnName = "entryid")
		private Entry entry;
		
		@Column(name = "USERSTATE")
		private java.lang.Long userstate;

		@Column(name = "CREDATE")
		private java.util.Date credate;

		@Column(name = "INPUTMANID")
		private java.lang.Long inputmanid;

		@Column(name = "REVISEDATE")
		private java.util.Date revisedate;

		@Column(name = "REVISEMANID")
		private java.lang.Long revisemanid;

		@Column(name = "ENTRYID")
		private java.lang.Long entryid;

		@Column(name = "WORDREST")
		private java.lang.Long wordrest;

		@Column(name = "WEEKTH")
		private java.lang.Long weekth;

		@Column(name = "DATEMAGE")
		private java.util.Date datemage;

		@Column(name = "WEEKMAGE")
		private java.lang.String weekmage;

		@Column(name = "MEMO")
		private String memo;
		
		public java.lang.Long getWeekdaymageid() {
				return weekdaymageid;
		}
		
		public void setWeekdaymageid(java.lang.Long weekdaymageid) {
				this.weekdaymageid = weekdaymageid;
		}

		/**
		 * Exposes the sequence-generated key as the platform id, so it is null for an entity that
		 * has not been saved.
		 */
		@Override
		public Long getEOTId() {
				return this.getWeekdaymageid();
		}
		
		/** default constructor */
		public Weekdaymage() {
		}

		
		/**
		 * Marks the new entity's eotstatus as EOTSTATUS_NULL; all mapped fields start as null.
		 */
		public Weekdaymage(EOTDefObj eotDefObj) {
				setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}

		public Employee getInputMan() {
				return inputMan;
		}

		public void setInputMan(Employee inputMan) {
				this.inputMan = inputMan;
		}

		public Employee getEmployee() {
				return employee;
		}

		public void setEmployee(Employee employee) {
				this.employee = employee;
		}

		public Entry getEntry() {
				return entry;
		}

		public void setEntry(Entry entry) {
				this.entry = entry;
		}

		public String getMemo() {
				return memo;
		}

		public void setMemo(String memo) {
				this.memo = memo;
		}

		public void setUserstate(java.lang.Long userstate) {
				this.userstate = userstate;
		}
	
		public java.lang.Long getUserstate() {
				return userstate;
		}

		public void setCredate(java.util.Date credate) {
				this.credate = credate;
		}
	
		public java.util.Date getCredate() {
				return credate;
		}

		public void setInputmanid(java.lang.Long inputmanid) {
				this.inputmanid = inputmanid;
		}
	
		public java.lang.Long getInputmanid() {
				return inputmanid;
		}

		public void setRevisedate(java.util.Date revisedate) {
				this.revisedate = revisedate;
		}
	
		public java.util.Date getRevisedate() {
				return revisedate;
		}

		public void setRevisemanid(java.lang.Long revisemanid) {
				this.revisemanid = revisemanid;
		}
	
		public java.lang.Long getRevisemanid() {
				return revisemanid;
		}

		public void setEntryid(java.lang.Long entryid) {
				this.entryid = entryid;
		}
	
		public java.lang.Long getEntryid() {
				return entryid;
		}

		public void setWordrest(java.lang.Long wordrest) {
				this.wordrest = wordrest;
		}
	
		public java.lang.Long getWordrest() {
				return wordrest;
		}

		public void setWeekth(java.lang.Long weekth) {
				this.weekth = weekth;
		}
	
		public java.lang.Long getWeekth() {
				return weekth;
		}

		public void setDatemage(java.util.Date datemage) {
				this.datemage = datemage;
		}
	
		public java.util.Date getDatemage() {
				return datemage;
		}

		public void setWeekmage(java.lang.String weekmage) {
				this.weekmage = weekmage;
		}
	
		public java.lang.String getWeekmage() {
				return weekmage;
		}

		public List<EOTEntity> getChildDataByFormId(String childFormId) {
				return null;
		}
		
		/**
		 * Empty array, so this entity declares no child forms.
		 */
		public String[] getChildsID() {
				return new String[]{};
		}

		/**
		 * The dotted entries such as "inputMan.employeeName" go through transient fields, so they
		 * resolve only when those objects have been filled in.
		 */
		@Override
		public String[] getAllProperties() {
				return new String[] { "credate", "inputmanid", "revisedate",
						"revisemanid", "entryid", "wordrest", "weekth",
						"datemage", "weekmage", "weekdaymageid",
						"inputMan.employeeopcode", "inputMan.employeeName", "employee.employeeopcode", "employee.employeeName", "entry.entryname",
						"memo" };
		}

		/*新增流程字段(添加条件)
		 * 
		 */
		public String[] getllPropertiesNew() {
				// Unlike getAllProperties, this list adds the workflow fields "wf_status",
				// "processinstanceid" and "eotstatus", which this class does not declare, and
				// reads ids through "inputMan.employeeId" and "entry.entryid".
				return new String[] { 
						"wf_status","processinstanceid",
						"eotstatus","userstate","credate","inputMan.employeeId",
						"inputMan.employeeName", "revisedate", "revisemanid", 
						"entry.entryname","entry.entryid", "wordrest", "weekth", 
						"datemage", "weekmage","weekdaymageid"};
		}

		public String getDescription() {
				return null;
		}

		public int compareTo(Object o) {
				return 0;
		}

}
