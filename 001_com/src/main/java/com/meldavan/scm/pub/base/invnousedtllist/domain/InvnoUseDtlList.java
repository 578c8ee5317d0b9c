/*
 * JPA entity for rows of BMS_INVNOUSE_DTL_LIST. Each row holds usetotal, memo and paydate against
 * invid, invdtlid and useinvdtlid. Next to the raw ids it carries InvNew and InvnewDtl objects, so
 * the dotted paths in getAllProperties can reach their fields. The methods EOTEntity requires
 * report no child forms and give every instance equal rank.
 */
package com.meldavan.scm.pub.base.invnousedtllist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="BMS_INVNOUSE_DTL_LIST")
public class InvnoUseDtlList extends  EOTEntity  {
	 private static final long serialVersionUID = 1L;
	 public InvnoUseDtlList(){
 		super();	 		
	 }
	 /**
	  * Sets the status to EOTConstant.EOTSTATUS_NULL before any field is filled.
	  */
	 public InvnoUseDtlList(EOTDefObj eotDefObj){
		    this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	   }

	    /**
	     * The key comes from the BMS_INVNOUSE_DTL_LIST_seq database sequence through the named
	     * generator, so it stays null until the entity is saved.
	     */
	    @Id	@GeneratedValue(strategy= GenerationType.AUTO,generator="BMS_INVNOUSE_DTL_LIST_seq")	@SequenceGenerator(name="BMS_INVNOUSE_DTL_LIST_seq",sequenceName="BMS_INVNOUSE_DTL_LIST_seq")
	    private	Long dtllistid;
		public void setDtllistid(Long _dtllistid) {
			this.dtllistid=_dtllistid;
		}
		public Long getDtllistid() {
			return this.dtllistid;
		}
		
		
		
		
		@Column(name="USEINVDTLID")
		private	Long useinvdtlid;
		
		@Column(name="USETOTAL")
		private	BigDecimal usetotal;
		
		@Column(name="MEMO")
		private	String memo;
		
		@Column(name="INVDTLID")
		private	Long invdtlid;
		
		@Column(name="INVID")
		private	Long invid;
		
		
	@Column(name="PAYDATE")
	private	Date paydate;

	/**
	 * Joins on the invid column, which the invid field also maps. Property paths that start with
	 * invnew read through this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invid")
    private InvNew invnew;

	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	/**
	 * Joins on the invdtlid column, which the invdtlid field also maps. Paths such as
	 * invnewdtl.invno and invnewdtl.total_line read through this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invdtlid")
    private InvnewDtl invnewdtl;

	public InvNew getInvnew() {
		return invnew;
	}

	public void setInvnew(InvNew invnew) {
		this.invnew = invnew;
	}

	public InvnewDtl getInvnewdtl() {
		return invnewdtl;
	}

	public void setInvnewdtl(InvnewDtl invnewdtl) {
		this.invnewdtl = invnewdtl;
	}

	public void setUseinvdtlid(Long useinvdtlid) {
		this.useinvdtlid=useinvdtlid;
  }
  public Long getUseinvdtlid() {
	return this.useinvdtlid;
  }

  public void setUsetotal(BigDecimal usetotal) {
		this.usetotal=usetotal;
   }
  public BigDecimal getUsetotal() {
 	return this.usetotal;
   }
  
  public void setMemo(String memo) {
		this.memo=memo;
  }
  public String getMemo() {
	return this.memo;
  }
  
  public void setInvdtlid(Long invdtlid) {
		this.invdtlid=invdtlid;
  }
  public Long getInvdtlid() {
	return this.invdtlid;
  }

  public void setInvid(Long invid) {
		this.invid=invid;
 }
 public Long getInvid() {
	return this.invid;
 }
   /**
    * Every childFormId gets null, not an empty list.
    */
   public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[0];
	}
	/**
	 * Every pair compares equal, so a stable sort keeps these entities in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
    /**
     * Lists the table columns, the status fields eotstatus, processinstanceid and wf_status
     * (declared outside this class), and dotted paths into invnew and invnewdtl. The dotted paths
     * need those objects to be set.
     */
    @Override
	public String[] getAllProperties() {

		return new String[] { "useinvdtlid","eotstatus","processinstanceid","wf_status","usetotal","memo","invdtlid","invid",
				"dtllistid","invnew.invnocom.invnocomname","invnew.tocompanyid","invnewdtl.invno","invnewdtl.invcontent","invnewdtl.othercontent","invnewdtl.total_line","invnewdtl.invdate",
				"invnew.fujian","paydate"
				};
	}

    /**
     * Holds the same names as getAllProperties minus paydate and the dotted paths, so only this
     * row's own columns and the status fields.
     */
    public String[] getllPropertiesNew() {

 		return new String[] { "useinvdtlid","eotstatus","processinstanceid","wf_status","usetotal","memo","invdtlid","invid",
 				"dtllistid"
 				};
 	}
    /**
     * No description text is built; callers always get null.
     */
    public String getDescription() {
    	return null;
    }
}
