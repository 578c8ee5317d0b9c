/*
 * JPA entity for one record in gsp_goodslicense_alter_approve, keyed by approveid and holding
 * approval status, dates, memo, content, modification reason and the ids of the license, entry,
 * input employee and approving employee. Only fields marked @Id or @Column are persisted. The
 * Employee references, goods and license names and EOTDiffDomain fields are transient and stay
 * null until a setter is called. getAllProperties lists both kinds, and getEOTId ties the platform
 * id to approveid.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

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
@Table(name = "gsp_goodslicense_alter_approve")
public class GoodsLicenseApprove extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key taken from the GSP_GOODSLICENSE_APPROVE_SEQ sequence and reported by getEOTId.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO,generator="GSP_GOODSLICENSE_APPROVE_SEQ")
	@SequenceGenerator(name="GSP_GOODSLICENSE_APPROVE_SEQ",sequenceName="GSP_GOODSLICENSE_APPROVE_SEQ")
	private Long approveid;

    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;



	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}
	public GoodsLicenseApprove() {
	}
	
	/**
	 * Ignores its argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public GoodsLicenseApprove(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
   @Column(name = "CREDATE")
	private Date credate;

   @Column(name = "APPROVESTATUS")
	private Long approvestatus;

   @Column(name = "ENTRYID")
	private Long entryid;
   /**
    * Not persisted; it is a plain holder that getAllProperties lists alongside the stored columns.
    */
   @Transient
   private String goodstype;
   public String getGoodstype() {
	return goodstype;
}

public void setGoodstype(String goodstype) {
	this.goodstype = goodstype;
}

/**
 * Transient like inputMan, so the join annotations have no effect. The persisted value is the
 * approvemanid column field.
 */
@Transient
   @ManyToOne
   @Fetch(FetchMode.JOIN)
   @JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
   private Employee approveMan;

   @Column(name = "APPROVEDATE")
	private Date approvedate;

   @Column(name = "APPROVEMEMO")
	private String approvememo;

   @Column(name = "CONTENT")
	private String content;
   @Column(name = "MODREASON")
   private String modreason;


   public String getModreason() {
	return modreason;
}

public void setModreason(String modreason) {
	this.modreason = modreason;
}

@Column(name = "LICENSEID")
	private Long licenseid;

   /**
    * Both ids are stored in columns named exactly motifyid and motifyhisid, and this class only
    * holds them.
    */
   @Column(name = "motifyid")
    private Long motifyid;
   @Column(name = "motifyhisid")
   private Long motifyhisid;
   
	public Long getMotifyhisid() {
	return motifyhisid;
}

public void setMotifyhisid(Long motifyhisid) {
	this.motifyhisid = motifyhisid;
}

	public Long getMotifyid() {
	return motifyid;
}

public void setMotifyid(Long motifyid) {
	this.motifyid = motifyid;
}

	public Long getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	/**
	 * Transient and deprecated, as are the goods, factory and license name fields below. None is
	 * stored, and each stays null on a loaded entity until its setter is called.
	 */
	@Transient
    private Long goodsid;
    
	@Deprecated
    public Long getGoodsid() {
    	return goodsid;
    }
    
	@Deprecated
    public void setGoodsid(Long goodsid) {
    	this.goodsid = goodsid;
    }
	@Transient
	 private String goodsname;
    
	@Deprecated
    public String getGoodsname() {
    	return goodsname;
    }
    
	@Deprecated
    public void setGoodsname(String goodsname) {
    	this.goodsname = goodsname;
    }
   @Transient
   private String factoryname;
	@Deprecated
   public String getFactoryname() {
   	return factoryname;
   }
   
	@Deprecated
   public void setFactoryname(String factoryname) {
   	this.factoryname = factoryname;
   }
   @Transient
   private String licensename;
	@Deprecated
   public String getLicensename() {
   	return licensename;
   }
   
	@Deprecated
   public void setLicensename(String licensename) {
   	this.licensename = licensename;
   }
   /**
    * Like the eight that follow, this EOTDiffDomain field is transient and deprecated, so a loaded
    * entity has it null until set. All nine are listed in getAllProperties.
    */
   @Transient
	private EOTDiffDomain licensecodemodify;
	@Deprecated
	public EOTDiffDomain getLicensecodemodify() {
		return licensecodemodify;
	}
	
	@Deprecated
	public void setLicensecodemodify(EOTDiffDomain licensecodemodify) {
		this.licensecodemodify = licensecodemodify;
	}
	
	@Transient
	private EOTDiffDomain maincontentmodify;

	
	@Deprecated
	public EOTDiffDomain getMaincontentmodify() {
		return maincontentmodify;
	}
	
	@Deprecated
	public void setMaincontentmodify(EOTDiffDomain maincontentmodify) {
		this.maincontentmodify = maincontentmodify;
	}
	
	@Transient
    private EOTDiffDomain memomodify;
	@Deprecated
	public EOTDiffDomain getMemomodify() {
		return memomodify;
	}
	
	@Deprecated
	public void setMemomodify(EOTDiffDomain memomodify) {
		this.memomodify = memomodify;
	}
	
	@Transient
    private EOTDiffDomain signdatemodify;

    
	@Deprecated
    public EOTDiffDomain getSigndatemodify() {
    	return signdatemodify;
    }
    
	@Deprecated
    public void setSigndatemodify(EOTDiffDomain signdatemodify) {
    	this.signdatemodify = signdatemodify;
    }
    @Transient
    private EOTDiffDomain validondatemodify;
	@Deprecated
	public EOTDiffDomain getValidondatemodify() {
		return validondatemodify;
	}
	
	@Deprecated
	public void setValidondatemodify(EOTDiffDomain validondatemodify) {
		this.validondatemodify = validondatemodify;
	}
	
	@Transient
	private EOTDiffDomain validenddatemodify;
	@Deprecated
	public EOTDiffDomain getValidenddatemodify() {
		return validenddatemodify;
	}
	
	@Deprecated
	public void setValidenddatemodify(EOTDiffDomain validenddatemodify) {
		this.validenddatemodify = validenddatemodify;
	}
	
	@Transient
	private EOTDiffDomain stopreasonmodify;
	@Deprecated
	public EOTDiffDomain getStopreasonmodify() {
		return stopreasonmodify;
	}
	
	@Deprecated
	public void setStopreasonmodify(EOTDiffDomain stopreasonmodify) {
		this.stopreasonmodify = stopreasonmodify;
	}
	
	@Transient
	private EOTDiffDomain signdepartmentmodify;
	@Deprecated
	public EOTDiffDomain getSigndepartmentmodify() {
		return signdepartmentmodify;
	}
	
	@Deprecated
	public void setSigndepartmentmodify(EOTDiffDomain signdepartmentmodify) {
		this.signdepartmentmodify = signdepartmentmodify;
	}
	
	@Transient
	private EOTDiffDomain usestatusmodify;
	@Deprecated
	public EOTDiffDomain getUsestatusmodify() {
		return usestatusmodify;
	}
	
	@Deprecated
	public void setUsestatusmodify(EOTDiffDomain usestatusmodify) {
		this.usestatusmodify = usestatusmodify;
	}
	/**
	 * Returns the transient Employee, which is null unless setInputMan was called; getInputmanid
	 * reads the persisted id instead.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	/**
	 * Null unless setApproveMan was called; the persisted approver id is read through
	 * getApprovemanid.
	 */
	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Every instance compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call. It mixes persisted fields with transient ones and with
	 * dotted paths such as inputMan.employeeId and approveMan.employeeName, which reach into the
	 * transient Employee objects.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"inputMan.employeeId","inputMan.employeeName","credate","approvestatus","approveMan.employeeId","approveMan.employeeName","approvedate","approvememo","content","licenseid","approveid","licensename","goodsid","goodsname","goodstype",
				"factoryname","licensecodemodify","maincontentmodify","memomodify","signdatemodify","validondatemodify","validenddatemodify","stopreasonmodify","signdepartmentmodify","usestatusmodify","entryid","modreason"
					
				};
	}

	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Reports approveid as the platform id, so it is null until approveid is assigned.
	 */
	@Override
	public Long getEOTId() {
		return getApproveid();
	}

	/**
	 * The persisted input employee id. It is independent of the transient inputMan, and setting
	 * one does not update the other.
	 */
	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Follows the same split as inputmanid: this is the stored approving employee id, kept
	 * separate from the transient approveMan.
	 */
	@Column
	private Long approvemanid;

	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return approvemanid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

}
