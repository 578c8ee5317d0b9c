/*
 * JPA entity mapped to table BMS_CREDIT_RECORD, holding one credit record: a level, the saler,
 * customer and entry ids, a begin and end date, day counts and BigDecimal credit and owed amounts.
 * Each column is a plain field with a getter and setter. The EOTEntity overrides at the end supply
 * the platform with property-name lists: getAllProperties names the fields themselves, and
 * getllPropertiesNew swaps the three id fields for dotted paths. The entity reports no child
 * tables.
 */
package com.meldavan.scm.pub.credit.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * This is JPA POJO class with following information:
 * 
 *         Table: BMS_CREDIT_RECORD						
 *         Java Entity Name: CurrentCredit	
 */
@Entity
@Table(name = "BMS_CREDIT_RECORD")

public class CurrentCredit extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence BMS_CREDIT_RECORD_seq, through the generator of the
	 * same name, when the row is saved. It stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="BMS_CREDIT_RECORD_seq")
	@SequenceGenerator(name="BMS_CREDIT_RECORD_seq", sequenceName="BMS_CREDIT_RECORD_seq")
	private Long id;
	public void setId(Long id) {
		this.id = id;
	}
	public Long getId() {
		return id;
	}
				/* Add Default Constructor */
			public CurrentCredit(){}	
			/**
			 * The EOTDefObj argument is not read; this constructor only marks the new entity with
			 * the EOTSTATUS_NULL status.
			 */
			public CurrentCredit(EOTDefObj eotDefObj){	
				this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
			 
		}

		@Column(name = "CREDIT_LEVEL")
		private Long credit_level;
		
		public void setCredit_level(Long credit_level) {
			this.credit_level = credit_level;
		    }
				
		public Long getCredit_level() {
			return credit_level;
		}

		@Column(name = "SALERID")
		private Long salerid;
		
		public void setSalerid(Long salerid) {
			this.salerid = salerid;
		    }
				
		public Long getSalerid() {
			return salerid;
		}

		@Column(name = "CUSTOMID")
		private Long customid;
		
		public void setCustomid(Long customid) {
			this.customid = customid;
		    }
				
		public Long getCustomid() {
			return customid;
		}

		@Column(name = "ENTRYID")
		private Long entryid;
		
		public void setEntryid(Long entryid) {
			this.entryid = entryid;
		    }
				
		public Long getEntryid() {
			return entryid;
		}

		@Column(name = "BEGINDATE")
		private Date begindate;
		
		public void setBegindate(Date begindate) {
			this.begindate = begindate;
		    }
				
		public Date getBegindate() {
			return begindate;
		}

		@Column(name = "ENDDATE")
		private Date enddate;
		
		public void setEnddate(Date enddate) {
			this.enddate = enddate;
		    }
				
		public Date getEnddate() {
			return enddate;
		}

		@Column(name = "DAYS")
		private Long days;
		
		public void setDays(Long days) {
			this.days = days;
		    }
				
		public Long getDays() {
			return days;
		}

		@Column(name = "OWEDAYS")
		private Long owedays;
		
		public void setOwedays(Long owedays) {
			this.owedays = owedays;
		    }
				
		public Long getOwedays() {
			return owedays;
		}

		@Column(name = "DAYS_TMP")
		private Long days_tmp;
		
		public void setDays_tmp(Long days_tmp) {
			this.days_tmp = days_tmp;
		    }
				
		public Long getDays_tmp() {
			return days_tmp;
		}

		/**
		 * The three money columns are BigDecimal, while the day and id columns are Long.
		 */
		@Column(name = "CREDIT")
		private BigDecimal credit;
			
		public BigDecimal getCredit() {
			return credit;
		}
		
		public void setCredit(BigDecimal credit) {
			this.credit = credit;
		    }

		@Column(name = "CREDIT_TMP")
		private BigDecimal credit_tmp;
			
		public BigDecimal getCredit_tmp() {
			return credit_tmp;
		}
		
		public void setCredit_tmp(BigDecimal credit_tmp) {
			this.credit_tmp = credit_tmp;
		    }

		@Column(name = "OWEMONEY")
		private BigDecimal owemoney;
			
		public BigDecimal getOwemoney() {
			return owemoney;
		}
		
		public void setOwemoney(BigDecimal owemoney) {
			this.owemoney = owemoney;
		    }

	/**
	 * The entity has no child forms, so every form id yields null rather than an empty list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}
	
	/**
	 * The childsID is the order of childs tables,the same one to many child
	 * table with different data
	 */
	public String[] getChildsID()
	{
		return new String[] {};
	}
				
	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves these
	 * entities in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	    	 		
    /**
     * The names must match the field names exactly, because they are listed as this entity's
     * properties. id comes last, after the twelve data columns.
     */
    @Override
    public String[] getAllProperties() {                           
        return new String[] {      
                    "credit_level",
                    "salerid",
                    "customid",
                    "entryid",
                    "begindate",
                    "enddate",
                    "days",
                    "owedays",
                    "days_tmp",
                    "credit",
                    "credit_tmp",
                    "owemoney",
                    "id",
        }; 
    }
	
	/**
	 * Keeps the same order as getAllProperties, but replaces salerid, customid and entryid with
	 * dotted paths through saler, customer and entry. The first two paths come in pairs and
	 * customer in a triple, so this array holds 17 entries against 13.
	 */
	public String[] getllPropertiesNew() { 
		return  new String[] { 
				     "credit_level",
                    "saler.employeeName",
                    "saler.employeeId",
                    "customer.customopcode",
                    "customer.customname",
                    "customer.customid",
                    "entry.entryname",
                    "entry.entryid",
                    "begindate",
                    "enddate",
                    "days",
                    "owedays",
                    "days_tmp",
                    "credit",
                    "credit_tmp",
                    "owemoney",
                    "id",
	};	
	}

	/**
	 * Returns no description text for this entity.
	 */
	public String getDescription() {
		return null;
	}
}
