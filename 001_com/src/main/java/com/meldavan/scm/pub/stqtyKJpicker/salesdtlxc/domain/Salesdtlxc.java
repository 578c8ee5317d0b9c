/*
 * JPA entity mapped to table BMS_GET_BATCHINFO. Each row holds a set and company name, a batch
 * date, ban set and company names, a type and entry id, a goods id, quantity and lot number, and
 * an employee name, keyed by a batchid. getAllProperties gives the platform the property names to
 * show or copy. It also names wf_status, processinstanceid and eotstatus, which this class does
 * not declare. The form hooks for children, description and ordering return fixed values, so an
 * instance has no child data and sorts equal to any other.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain;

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

 @Entity
 @Table(name = "BMS_GET_BATCHINFO")
 public class Salesdtlxc extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The named SequenceGenerator makes batchid come from the database sequence
	 * BMS_GET_BATCHINFO_seq; it stays null until the entity is saved.
	 */
	@Id
 	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_GET_BATCHINFO_seq")
 	@SequenceGenerator(name = "BMS_GET_BATCHINFO_seq", sequenceName = "BMS_GET_BATCHINFO_seq")
 	private java.lang.Long batchid;
 	
 	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	@Column(name = "SETNAME")
	private java.lang.String setname;
	@Column(name = "COMPANYNAME")
	private java.lang.String companyname;
	@Column(name = "BATCHDATE")
	private Date batchdate;
	@Column(name = "BANSETNAME")
	private java.lang.String bansetname;
	@Column(name = "BANCOMPANYNAME")
	private java.lang.String bancompanyname;
	@Column(name = "TYPEID")
	private java.lang.Long typeid;
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	/**
	 * BigDecimal keeps quantities exact, so 0.1 plus 0.2 sums to 0.3 with no binary rounding.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "LOTNO")
	private java.lang.String lotno;
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;
	@Column(name = "EMPLOYEENAME")
	private java.lang.String employeename;
  
	/**
	 * A no-argument constructor is required for JPA to build instances when loading rows.
	 */
	public Salesdtlxc() {
	    }

		/**
		 * @param eotDefObj
		 */
		public Salesdtlxc(EOTDefObj eotDefObj) {
			 // Only eotstatus is set, to EOTSTATUS_NULL; every mapped field stays null.
			 this.setEotstatus(EOTConstant.EOTSTATUS_NULL);		  
		} 
		
	
		public java.lang.Long getTypeid() {
			return this.typeid;
		}

		/**
		 * @param typeid
		 *            the typeid to set
		 */
		public void setTypeid(java.lang.Long typeid) {
			this.typeid = typeid;
		}

		public java.lang.Long getEntryid() {
			return this.entryid;
		}

		/**
		 * @param entryid
		 *            the entryid to set
		 */
		public void setEntryid(java.lang.Long entryid) {
			this.entryid = entryid;
		}

		public BigDecimal getGoodsqty() {
			return this.goodsqty;
		}

		/**
		 * @param goodsqty
		 *            the goodsqty to set
		 */
		public void setGoodsqty(BigDecimal goodsqty) {
			this.goodsqty = goodsqty;
		}

		public java.lang.String getLotno() {
			return this.lotno;
		}

		/**
		 * @param lotno
		 *            the lotno to set
		 */
		public void setLotno(java.lang.String lotno) {
			this.lotno = lotno;
		}

		public java.lang.Long getGoodsid() {
			return this.goodsid;
		}

		/**
		 * @param goodsid
		 *            the goodsid to set
		 */
		public void setGoodsid(java.lang.Long goodsid) {
			this.goodsid = goodsid;
		}

		public java.lang.String getEmployeename() {
			return this.employeename;
		}

		/**
		 * @param employeename
		 *            the employeename to set
		 */
		public void setEmployeename(java.lang.String employeename) {
			this.employeename = employeename;
		}

 
 /**
 * @return the BANSETNAME
 */
public java.lang.String getBansetname() {
	return bansetname;
}

/**
 * @param bansetname
 *            the bansetname to set
 */
public void setBansetname(java.lang.String bansetname) {
	this.bansetname = bansetname;
}

/**
 * @return  BANCOMPANYNAME
 */
public java.lang.String getBancompanyname() {
	return this.bancompanyname;
}

/**
 * @param bancompanyname
 *            the bancompanyname to set
 */
public void setBancompanyname(java.lang.String bancompanyname) {
	this.bancompanyname = bancompanyname;
}
public void setSetname(java.lang.String setname) {
    this.setname = setname;
    }
    
    /**
    * @return  SETNAME
    */
	public java.lang.String getSetname() {
	return this.setname;
    }
	    
	public void setCompanyname(java.lang.String companyname) {
        this.companyname = companyname;
        }
        
        /**
        * @return  COMPANYNAME
        */
		public java.lang.String getCompanyname() {
		return this.companyname;
        }
		    
		public void setBatchdate(Date batchdate) {
	        this.batchdate = batchdate;
	        }
	        
	        /**
	        * @return  BATCHDATE
	        */
			public Date getBatchdate() {
			return this.batchdate;
	        }

	
	/**
	 * @param childFormId
	 * @return List
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, not an empty list, so callers must check for null before
		// iterating.
		return null;
	}

	/**
	 * @return String[]
	 */
	public String[] getChildsID() {
		// An empty array matches getChildDataByFormId: the entity declares no child forms.
		return new String[] {};
	}


	/**
	 * @return String
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * @param o
	 * @return int
	 */
	public int compareTo(Object o) {
		// Every pair compares equal, so a stable sort such as Collections.sort keeps the input
		// order unchanged.
		return 0;
	}

	/**
	 * @return String[]
	 */
	@Override
	public String[] getAllProperties() {
		// Besides its own fields, the list includes wf_status, processinstanceid and eotstatus,
		// which are not declared in this class.
		return new String[] {"setname", "companyname", "batchdate",  
				 "wf_status", "processinstanceid", "eotstatus", "batchid", "bansetname",
				"bancompanyname",  "typeid", "entryid", "goodsqty", "lotno", "goodsid",  "employeename"  };
	}

	/**
	 * Shares the first six names with getAllProperties but ends with the dotted paths
	 * batchNumber.batchid and batchNumber.batchno in place of the detail fields.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"setname", "companyname", "batchdate",  
				 "wf_status", "processinstanceid", "eotstatus","batchNumber.batchid" , "batchNumber.batchno" };
	}
	

}
