/*
 * JPA entity for one row of PUB_SEND_EMAIL, holding recipient name and address, copy list, send
 * type, status, remarks and audit fields. Besides plain getters and setters, it implements the
 * EOTEntity hooks. getAllProperties and getllPropertiesNew list the property paths exposed for the
 * entity. The child-data, ordering and description hooks return empty, null or neutral values. The
 * key sendid comes from the database sequence PUB_SEND_EMAIL_seq when the entity is first saved.
 */
package com.meldavan.scm.pub.base.sendemail.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
@Table(name="PUB_SEND_EMAIL")
public class SendEmail extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO generation with the named generator draws ids from PUB_SEND_EMAIL_seq; sendid stays
	 * null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SEND_EMAIL_seq")
	@SequenceGenerator(name = "PUB_SEND_EMAIL_seq", sequenceName = "PUB_SEND_EMAIL_seq")
	private Long sendid    ;

	/**
	 * 修改日期
	 */
	@Column(name = "MODDATE")
	private java.util.Date moddate    ;  

	/**
	 * 修改人ID
	 */
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid    ;  

	/**
	 * 创建日期
	 */
	@Column(name = "CREDATE")
	private java.util.Date credate    ;  
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private java.lang.String memo    ;

	/**
	 * 备注说明
	 */
	@Column(name = "MESSAGE")
	private java.lang.String message    ;  
 
	/**
	 * 审核状态
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus    ;  

	/**
	 * 收件人姓名
	 */
	@Column(name = "REVEIVMAN")
	private java.lang.String reveivman    ;  

	/**
	 * 收件人EMAIL
	 */
	@Column(name = "RECEIVEMAIL")
	private java.lang.String receivemail    ;  

	/**
	 * 发送类型ID
	 */
	@Column(name = "SENDTYPEID")
	private java.lang.Long sendtypeid    ;  
	
	@Column(name = "ENTRYID")
	private java.lang.Long entryid    ;  

	/**
	 * 抄送人
	 */
	@Column(name = "TOCC")
	private java.lang.String tocc    ;  
	
	/**
	 * 电子登记人ID
	 */
	@Column(name = "SALERID")
	private java.lang.Long salerid    ;  

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="salerid", referencedColumnName="invnoempid")	
	private InvnoEmp invnoEmp;

	public java.lang.Long getSendid() {
		return sendid;
	}

	public void setSendid(java.lang.Long sendid) {
		this.sendid = sendid;
	}

	public SendEmail() {
	}


	/**
	 * The EOTDefObj argument is never read. This constructor only sets eotstatus to
	 * EOTSTATUS_NULL, while the no-argument constructor leaves it as the base class sets it.
	 */
	public SendEmail(EOTDefObj eotDefObj) {
		//初始化
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	public java.lang.Long getSalerid() {
		return salerid;
	}

	public void setSalerid(java.lang.Long salerid) {
		this.salerid = salerid;
	}
	
	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

    /**
	 * 修改日期
	 * @param moddate
	*/ 	
	public void setModdate(java.util.Date moddate){
		this.moddate = moddate;
	}
    /**
	 * 修改日期
	 * @return java.util.Date
	*/	
	public java.util.Date getModdate(){
		return this.moddate;
	}

    /**
	 * 修改人ID
	 * @param inputmanid
	*/ 	
	public void setInputmanid(java.lang.Long inputmanid){
		this.inputmanid = inputmanid;
	}
    /**
	 * 修改人ID
	 * @return java.lang.Long
	*/	
	public java.lang.Long getInputmanid(){
		return this.inputmanid;
	}

    /**
	 * 创建日期
	 * @param credate
	*/ 	
	public void setCredate(java.util.Date credate){
		this.credate = credate;
	}
    /**
	 * 创建日期
	 * @return java.util.Date
	*/	
	public java.util.Date getCredate(){
		return this.credate;
	}

    /**
	 * 备注
	 * @param memo
	*/ 	
	public void setMemo(java.lang.String memo){
		this.memo = memo;
	}
    /**
	 * 备注
	 * @return java.lang.String
	*/	
	public java.lang.String getMemo(){
		return this.memo;
	}

    /**
	 * 备注说明
	 * @param message
	*/ 	
	public void setMessage(java.lang.String message){
		this.message = message;
	}
    /**
	 * 备注说明
	 * @return java.lang.String
	*/	
	public java.lang.String getMessage(){
		return this.message;
	}

    /**
	 * 审核状态
	 * @param usestatus
	*/ 	
	@Override
	public void setUsestatus(java.lang.Long usestatus){
		this.usestatus = usestatus;
	}
    /**
	 * 审核状态
	 * @return java.lang.Long
	*/	
	public java.lang.Long getUsestatus(){
		return this.usestatus;
	}

    /**
	 * 收件人姓名
	 * @param reveivman
	*/ 	
	public void setReveivman(java.lang.String reveivman){
		this.reveivman = reveivman;
	}
    /**
	 * 收件人姓名
	 * @return java.lang.String
	*/	
	public java.lang.String getReveivman(){
		return this.reveivman;
	}

    /**
	 * 收件人EMAIL
	 * @param receivemail
	*/ 	
	public void setReceivemail(java.lang.String receivemail){
		this.receivemail = receivemail;
	}
    /**
	 * 收件人EMAIL
	 * @return java.lang.String
	*/	
	public java.lang.String getReceivemail(){
		return this.receivemail;
	}

	
	
	/**
	 * 抄送人
	 * @return java.lang.String
	 */
	public java.lang.String getTocc() {
		return tocc;
	}

	public void setTocc(java.lang.String tocc) {
		this.tocc = tocc;
	}

	/**
	 * 发送类型ID
	 * @param sendtypeid
	*/ 	
	public void setSendtypeid(java.lang.Long  sendtypeid){
		this.sendtypeid = sendtypeid;
	}
    /**
	 * 发送类型ID
	 * @return java.lang.Long
	*/	
	public java.lang.Long  getSendtypeid(){
		return this.sendtypeid;
	}

	/**
	 * Has no child forms: returns null for any form id, so callers must handle null rather than an
	 * empty list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
				return null;
	}

	/**
	 * Empty array, matching the absence of child data above.
	 */
	public String[] getChildsID() {
				return new String[0];
	}

	/**
	 * Every pair compares equal, so a stable sort leaves a list of SendEmail in its existing
	 * order.
	 */
	public int compareTo(Object arg0) {
				return 0;
	}

	/**
	 * Dotted entries such as invnoEmp.invnoempname read through the related InvnoEmp object. Since
	 * that field is not persisted, they resolve only after setInvnoEmp has been called.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"moddate",
				"inputmanid",
				"credate",
				"memo",
				"message",
				"usestatus",
				"reveivman",
				"receivemail",
				"sendtypeid",
				"sendid",
				"entryid",
				"tocc",
				"salerid",
				"invnoEmp.invnoempopcode",
				"invnoEmp.invnoempname"
};
	}
	
	
	/**
	 * A second property list. It adds wf_status, processinstanceid, eotstatus and the inputMan
	 * employee paths, and leaves out inputmanid, entryid, tocc, salerid and the invnoEmp paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"wf_status",			
				"processinstanceid",			
				"eotstatus",		
				"moddate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"memo",
				"message",
				"usestatus",
				"reveivman",
				"receivemail",
				"sendtypeid",
				"sendid",
				

		};
	}	
	
	/**
	 * Returns null; no description text is given for this entity.
	 */
	public String getDescription() {
				return null;
	}

}
