/*
 * Hibernate-mapped entity for one row of BMS_INVNO_DTL, a detail line of an invoice usage record
 * whose parent id is held in invid. Primary keys come from the BMS_INVNO_DTL_seq sequence. Besides
 * plain getters and setters it answers the EOTEntity contract: lists of property names, no child
 * forms, and a comparison that treats every instance as equal.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain;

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
 * 实体Bean
 */
@Entity
@Table(name = "BMS_INVNO_DTL")
public class InvnewDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
	/**
	 * The id stays null on a new instance until save assigns the next value from the named
	 * sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_DTL_seq")
	@SequenceGenerator(name = "BMS_INVNO_DTL_seq", sequenceName = "BMS_INVNO_DTL_seq")
	private java.lang.Long invdtlid; 	
	
	/**
	 * 发票开票日期
	 */	
	@Column(name = "INVDATE")
    private Date invdate; 		
	
	/**
	 * 备注
	 */	
	@Column(name = "MEMO")
    private String memo; 		
	
	/**
	 * 合计数量
	 */	
	@Column(name = "TOTAL_LINE")
    private BigDecimal total_line; 		
	
	/**
	 * 领用数量
	 */	
	@Column(name = "INVNUM")
    private Long invnum; 		
	
	/**
	 * 其他项目
	 */	
	@Column(name = "OTHERCONTENT")
    private String othercontent; 		
	
	/**
	 * 发票内容
	 */	
	@Column(name = "INVCONTENT")
    private Long invcontent; 		
	
	/**
	 * 发票号
	 */	
	@Column(name = "INVNO")
    private String invno; 		
	
	/**
	 * 领用主单id
	 */	
	@Column(name = "INVID")
    private Long invid; 		
	
	/**
	 * 摘要
	 */	
	@Column(name = "SUMMARY")
    private String summary; 		
	

	public java.lang.Long getInvdtlid() {
		return invdtlid;
	}
	
	public void setInvdtlid(java.lang.Long invdtlid) {
		this.invdtlid = invdtlid;
	}
	
	public InvnewDtl() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is never read; this constructor only marks the new entity with
	 * EOTSTATUS_NULL.
	 */
	public InvnewDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	        
	}
	
	public java.lang.String getSummary() {
		return this.summary;
	}
	
	public void setSummary(java.lang.String summary) {
		this.summary = summary;
	}
	public void setInvdate(Date  invdate) {
		this.invdate = invdate;
	}
	
	public Date  getInvdate() {
		return this.invdate;
	}
	
	public void setMemo(String  memo) {
		this.memo = memo;
	}
	
	public String  getMemo() {
		return this.memo;
	}
	
	public void setTotal_line(BigDecimal  total_line) {
		this.total_line = total_line;
	}
	
	public BigDecimal  getTotal_line() {
		return this.total_line;
	}
	
	public void setInvnum(Long  invnum) {
		this.invnum = invnum;
	}
	
	public Long  getInvnum() {
		return this.invnum;
	}
	
	public void setOthercontent(String  othercontent) {
		this.othercontent = othercontent;
	}
	
	public String  getOthercontent() {
		return this.othercontent;
	}
	
	public void setInvcontent(Long  invcontent) {
		this.invcontent = invcontent;
	}
	
	public Long  getInvcontent() {
		return this.invcontent;
	}
	
	public void setInvno(String  invno) {
		this.invno = invno;
	}
	
	public String  getInvno() {
		return this.invno;
	}
	
	public void setInvid(Long  invid) {
		this.invid = invid;
	}
	
	public Long  getInvid() {
		return this.invid;
	}
	
    /**
     * With no child forms, every form id yields null rather than an empty list, so callers must
     * handle null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }
    
    /**
     * An empty array tells callers this entity has no child forms to load.
     */
    public String[] getChildsID() {
        return new String[]{};
    }
   
    /**
     * Always 0, so a stable sort keeps the input order, and sorted sets or maps keyed on compareTo
     * treat all instances as duplicates.
     */
    public int compareTo(Object o) {
        return 0;
    }
    
   /**
    * Names must match the getter-based property names exactly, including the underscore in
    * total_line; wf_status, processinstanceid and eotstatus are not fields declared in this class.
    */
   @Override
    public String[] getAllProperties() {
        return new String[]{"wf_status", "processinstanceid", "eotstatus",
				"invdate", "memo", "total_line", "invnum",
				"othercontent", "invcontent", "invno", "invid",  "invdtlid", "summary"};
    }
    
   
    
    /**
     * Same list as getAllProperties except that summary is left out.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"wf_status", "processinstanceid", "eotstatus",
				"invdate", "memo", "total_line", "invnum",
				"othercontent", "invcontent", "invno", "invid",  "invdtlid"};
    }

    public String getDescription() {
        return null;
    }

    
}
