/*
 * Maps one header row of BMS_SUTAXEADJ_DOC and tells the platform's EOTEntity machinery which
 * fields to show and which child forms it owns. Detail lines are TaxeAdjDtl rows that carry this
 * docid. getChildsID names the one child form id taxeAdjDtl, and getChildDataByFormId answers for
 * that same id. getAllProperties and getllPropertiesNew list the flat and dotted property paths
 * for the front end, and the dotted supplyer paths resolve only once a Supplyer has been set.
 */
package com.meldavan.scm.su.order.sutaxeadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name="BMS_SUTAXEADJ_DOC")
public class TaxeAdjDoc  extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the BMS_SUTAXEADJ_DOC_seq sequence when the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SUTAXEADJ_DOC_seq")
	@SequenceGenerator(name="BMS_SUTAXEADJ_DOC_seq", sequenceName="BMS_SUTAXEADJ_DOC_seq")
	private Long docid;
	public Long getDocid() {
		return docid;
	}
	public void setDocid(Long docid) {
		this.docid = docid;
	}

	
	//默认构造函数
	public TaxeAdjDoc(){	}

	//只传用户信息的构造函数
	public TaxeAdjDoc(EOTDefObj eotDefObj){
		// Starts a new header with eotstatus set to EOTConstant.EOTSTATUS_NULL; nothing is read
		// from eotDefObj.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**需要注入的对象处理 BEGIN[例如供应商等]**/
	//供应商
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYID")
	private Supplyer supplyer;

	/**
	 * The field is marked Transient, so JPA neither loads nor stores supplyer. The stored link is
	 * the supplyid column, and supplyer must be set separately for the supplyer.* paths to
	 * resolve.
	 */
	public Supplyer getSupplyer(){
		return supplyer;
	}
	
	//供应商
	public void setSupplyer(Supplyer supplyer){
		this.supplyer = supplyer;
	}	
    /**需要注入的对象处理 END[例如供应商等]**/

	 @Column(name="ENTRYID")
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}

	/** 使用方向 **/
	 @Column(name="USESTATUS")
	private Long usestatus;
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}

	/** 备注 **/
	 @Column(name="MEMO")
	private String memo;
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}

	/** 确认人 **/
	 @Column(name="CONFIRMMANID")
	private Long confirmmanid;
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}

	/** 录入人 **/
	 @Column(name="INPUTMANID")
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}

	/** 确认日期 **/
	 @Column(name="CONFIRMDATE")
	private Date confirmdate;
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}

	/** 建档日期 **/
	 @Column(name="CREDATE")
	private Date credate;
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}

	/** 操作员 **/
	 @Column(name="EMPLOYEEID")
	private Long employeeid;
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Long getEmployeeid() {
		return employeeid;
	}

	/** 供应商 **/
	 @Column(name="SUPPLYID")
	private Long supplyid;
	/**
	 * Writes only the id; supplyer is not updated from it.
	 */
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	public Long getSupplyid() {
		return supplyid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only taxeAdjDtl is routed to the detail list; any other id, including null, yields null.
		if("taxeAdjDtl".equals(childFormId)){
			List ds = getTaxeAdjDtls();
			return ds;
		}
        return null;
	}
	private List getTaxeAdjDtls() {
		return null;
	}
	//描述
	public String getDescription() {
		return null;
	}

	//父子关系
 	public String[] getChildsID() {
 		// Must match the string tested in getChildDataByFormId, or this child's data comes back
 		// null.
 		return new String[]{ "taxeAdjDtl"};
 	}

	public int compareTo(Object o) {
		// Treats any two headers as equal.
		return 0;
	}



	/*指定前台需要的字段*/
	@Override
	public String[] getAllProperties() {
		return new String[]{"wf_status","entryid", "usestatus" , "memo" , "confirmmanid" , "inputmanid" , "confirmdate" , "credate" , "employeeid" , "supplyid", "docid",
				"supplyer.supplyname","supplyer.supplyopcode"};
	}

    public String[] getllPropertiesNew(){
        // Unlike getAllProperties, this adds processinstanceid and eotstatus, reads entry,
        // confirmMan and inputMan through dotted paths, and takes the supplier id from
        // supplyer.supplyid.
        return new String[]{ "wf_status","processinstanceid", "eotstatus",
				"entry.entryname","entry.entryid", "usestatus" , "memo" , "confirmMan.employeeId", "confirmMan.employeeName" , "inputMan.employeeId",
				"inputMan.employeeName" , "confirmdate" , "credate" , "employeeid" , "supplyer.supplyid",
				"supplyer.supplyname","supplyer.supplyopcode","docid"
        };
    }

}
