/*
 * Maps one row of table BMS_INVNOUSE_DTL. The row records how much of an invoice detail (invid,
 * invdtlid) a document (useinvid) or a patch record (patchuseinvid) has used, as usetotal and
 * bdtotal, with an optional paydate. The key comes from a database sequence. The related InvNew
 * and InvnewDtl objects are Transient and are filled only by setters, and getAllProperties exposes
 * paths through them. There is no logic beyond the accessors and the fixed property lists.
 */
package com.meldavan.scm.pub.base.invnousedtl.domain;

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
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
/**
 * 盖章发票使用明细
 * 
 */
@Table(name = "BMS_INVNOUSE_DTL")
public class InvnoUseDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	
    /**
     * Key values come from the database sequence BMS_INVNOUSE_DTL_seq under GenerationType.AUTO. A
     * new row therefore has a null useinvdtlid until it is persisted.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_INVNOUSE_DTL_seq")
   @javax.persistence.SequenceGenerator(name="BMS_INVNOUSE_DTL_seq",sequenceName="BMS_INVNOUSE_DTL_seq")

   
    /**
     * 主键id
     */
    	private Long useinvdtlid;
    	
    	@Column(name = "INVDTLID")
        private Long invdtlid;
    	
    	@Column(name = "MEMO")
    	/**
         * 备注
         */
     	private String memo;
    	@Column(name = "USETOTAL")
     	/**
         * 使用的票面金额
         */
     	private BigDecimal usetotal;
     	@Column(name = "USEINVID")
     	/**
         * 票面使用单据外键信息
         */
     	private Long useinvid;
     	@Column(name = "INVID")
        /**
         * 票面的主信息id
         */
     	private Long invid;
     	@Column(name = "PATCHUSEINVID")
     	/**
         * 补录主id
         */
     	private Long patchuseinvid;
     	@Column(name = "BDTOTAL")
     	/**
         * 已使用可报销金额额
         */
     	private BigDecimal bdtotal;
     	@Column(name = "PAYDATE")
     	/**
     	 * 补录打款日期
     	 */
     	private Date paydate;
     	/**
     	 * This field is marked Transient, so it is not part of the persistent state. invid is the
     	 * stored link, and this reference is assigned only through setInvnew.
     	 */
     	@Transient
     	@ManyToOne
     	@Fetch(value = FetchMode.JOIN)
     	@JoinColumn(name = "invid")
     	private InvNew invnew;
     	
     	/**
     	 * The detail uses the same arrangement: invdtlid is stored, while invnewdtl is not
     	 * persisted and is assigned only through setInvnewdtl.
     	 */
     	@Transient
     	@ManyToOne
     	@Fetch(value = FetchMode.JOIN)
     	@JoinColumn(name = "invdtlid")
     	private InvnewDtl invnewdtl;
     	
    	public InvnoUseDtl() {
	}

	/**
	 * defobj is never read. The only effect is to set eotstatus to EOTConstant.EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public InvnoUseDtl(EOTDefObj defobj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    	
	

	public Long getUseinvdtlid() {
		return useinvdtlid;
	}

	public void setUseinvdtlid(Long useinvdtlid) {
		this.useinvdtlid = useinvdtlid;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public BigDecimal getBdtotal() {
		return bdtotal;
	}

	public void setBdtotal(BigDecimal bdtotal) {
		this.bdtotal = bdtotal;
	}

	public Long getPatchuseinvid() {
		return patchuseinvid;
	}

	public void setPatchuseinvid(Long patchuseinvid) {
		this.patchuseinvid = patchuseinvid;
	}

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

	public Long getInvid() {
		return invid;
	}

	public void setInvid(Long invid) {
		this.invid = invid;
	}

	public void  setInvdtlid(Long invdtlid){
		this.invdtlid =invdtlid;
	}
	public Long  getInvdtlid(){
		return invdtlid;
	}
	
    public void  setMemo(String memo){
    	this.memo =memo;
    }
    public String  getMemo(){
    	return memo;
    }
    
    public void  setUsetotal(BigDecimal usetotal){
    	this.usetotal =usetotal;
    }
    public BigDecimal  getUsetotal(){
    	return usetotal;
    }
    
    public void  setUseinvid(Long useinvid){
    	this.useinvid =useinvid;
    }
    public Long  getUseinvid(){
    	return useinvid;
    }
	
	
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Reports no child forms by returning an empty array rather than null. getChildDataByFormId
	 * likewise returns null for any id.
	 */
	@Override
	public String[] getChildsID() {
		return new String[]{};
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * wf_status, processinstanceid and eotstatus are not declared in this class. Dotted entries
	 * such as invnewdtl.invno and invnew.invnocom.invnocomname read through the Transient
	 * references, so they reflect only what setInvnew and setInvnewdtl supplied.
	 */
	@Override
    public String[] getAllProperties()
    {
        return new String[]{"invdtlid","memo","usetotal","wf_status","processinstanceid","eotstatus","useinvid","useinvdtlid","invid","invnew.invnocom.invnocomname","invnew.tocompanyid","invnewdtl.invno","paydate","invnewdtl.invcontent","invnewdtl.othercontent","invnewdtl.total_line","invnewdtl.invdate","invnew.fujian","patchuseinvid","bdtotal"};
    }

    /**
     * Returns the first eight names of getAllProperties, leaving out the related-object paths,
     * paydate, patchuseinvid and bdtotal. The trailing comma adds no element, so the array length
     * is 8.
     */
    public String[] getllPropertiesNew()
    {
        return new String[]{"invdtlid","memo","usetotal","wf_status","processinstanceid","eotstatus","useinvid","useinvdtlid",};
    }

	@Override
	public String getDescription() {
		return null;
	}

}
