/*
 * Maps one row of the OA_FILESEND table: a file handout with its workflow entry id, its creation,
 * send and receive dates, and the ids of the people who entered, sent and received it. It also
 * holds descriptive columns such as reason, feedback, importance, type, quantity and name. The key
 * comes from the OA_FILESEND_seq sequence. Three Employee references sit beside the id columns but
 * are marked transient, so JPA never loads or stores them, and they stay null until code calls
 * their setters. Two property-name arrays list the fields, including dotted paths through those
 * references, for code that works with properties by name.
 */
package com.meldavan.scm.pub.oa.filesend.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
 * 
 * OaFilesend文件发放实体. 
 *
 */
@Entity
@Table(name = "OA_FILESEND")
public class OaFilesend extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 *文件发放id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_FILESEND_seq" )
	@SequenceGenerator(name="OA_FILESEND_seq", sequenceName="OA_FILESEND_seq")
	private java.lang.Long filesendid;

	/**
	 * The id is normally left null on new instances and filled from the sequence when the entity
	 * is saved. Setting it by hand makes saveOrUpdate treat the instance as already stored.
	 */
	public void setFilesendid(java.lang.Long filesendid) {
		this.filesendid = filesendid;
	}

	public java.lang.Long getFilesendid() {
		return this.filesendid;
	}
	
	/**
	 * 流程id
	 */
	@Column(name="ENTRYID")
	private Long entryid;	
	/**
	 * 创建时间
	 */
	@Column(name="CREDATE")
	private java.util.Date credate;	
	/**
	 * 录入人id
	 */
	@Column(name="INPUTMANID")
	private Long inputmanid;	
	/**
	 * 使用状态
	 */
	@Column(name="USESTATUS")
	private java.lang.Long  usestatus;
	/**
	 * 备注内容
	 */
	@Column(name="MEMO")
	private String memo;
	/**
	 *接收反馈 
	 */
	@Column(name="FEEDBACK")
	private String feedback;
	/**
	 * 发放原因
	 */
	@Column(name="SENDREASON")
	private String sendreason;
	/**
	 * 接收日期
	 */
	@Column(name="RECEIVEDATE")
	private java.util.Date receivedate;
	/**
	 * 发放日期
	 */
	@Column(name="SENDDATE")
	private java.util.Date senddate;
	/**
	 *接收人id
	 */
	@Column(name="RECEIVEMANID")
	private Long receivemanid;
	/**
	 * 发放人id
	 */
	@Column(name="SENDMANID")
	private Long sendmanid;
	/**
	 * 重要程度
	 */
	@Column(name="IMPORTANCE")
	private java.lang.Long  importance;
	/**
	 * 文件数量
	 */
	@Column(name="FILEQTY")
	private Long fileqty;
	/**
	 * 文件类型
	 */
	@Column(name="FILETYPE")
	private java.lang.Long  filetype;
	/**
	 * 文件名称
	 */
	@Column(name="FILENAME")
	private String filename;
	/**
	 * 录入人.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	/**
	 * 发放人
	 */
	@Transient
	@JoinColumn(name = "sendmanid", referencedColumnName = "employeeid")
	private Employee sendman;
	/**
	 * 接收人
	 */
	@Transient
	@JoinColumn(name = "receivemanid", referencedColumnName = "employeeid")
	private Employee receiveman;
	
	/**
	 * Transient: only the inputmanid column is persisted, so changing this reference does not
	 * change the stored entering person, and the two must be kept consistent by hand.
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Transient like inputMan; the stored sender is sendmanid alone, and this reference must be
	 * kept consistent with it by hand.
	 */
	public Employee getSendman() {
		return sendman;
	}

	public void setSendman(Employee sendman) {
		this.sendman = sendman;
	}

	/**
	 * Transient like inputMan; the stored receiver is receivemanid alone, and this reference must
	 * be kept consistent with it by hand.
	 */
	public Employee getReceiveman() {
		return receiveman;
	}

	public void setReceiveman(Employee receiveman) {
		this.receiveman = receiveman;
	}

	/**
	 * No-argument constructor that JPA needs when it builds instances from rows; it leaves every
	 * field null.
	 */
	public OaFilesend() {
	}

	/**
	 * Sets only the inherited eotstatus to EOTConstant.EOTSTATUS_NULL; defObj is not read, and all
	 * column fields stay null.
	 */
	public OaFilesend(EOTDefObj defObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return this.credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setUsestatus(Long ustatus) {
		this.usestatus = ustatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}
	
	
	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public String getFeedback() {
		return this.feedback;
	}
	
	public void setSendreason(String sendreason) {
		this.sendreason = sendreason;
	}

	public String getSendreason() {
		return this.sendreason;
	}

	public void setReceivedate(java.util.Date receivedate) {
		this.receivedate = receivedate;
	}

	public java.util.Date getReceivedate() {
		return this.receivedate;
	}
	
	
	public void setSenddate(java.util.Date senddate) {
		this.senddate = senddate;
	}

	public java.util.Date getSenddate() {
		return this.senddate;
	}
	
	public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}

	public Long getReceivemanid() {
		return this.receivemanid;
	}

	public void setSendmanid(Long sendmanid) {
		this.sendmanid = sendmanid;
	}
	
	public Long getSendmanid() {
		return this.sendmanid;
	}
	
	public void setImportance(Long importance) {
		this.importance = importance;
	}

	public Long getImportance() {
		return this.importance;
	}
	
	public void setFileqty(Long fileqty) {
		this.fileqty = fileqty;
	}

	public Long getFileqty() {
		return this.fileqty;
	}
	
	public void setFiletype(Long filetype) {
		this.filetype = filetype;
	}

	public Long getFiletype() {
		return this.filetype;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return this.filename;
	}
	
	/**
	 * Returns null for every form id, so callers must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * No child forms: the empty array means loops over child ids run zero times.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every instance compares equal, so a stable sort such as Collections.sort leaves a list of
	 * these entities in its original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names the fifteen column fields, then filesendid, then five dotted paths through the
	 * transient Employee references, for example sendman.opcode and receiveman.employeeName, 21
	 * entries in all. The dotted values exist only after those references have been set.
	 */
	public String[] getAllProperties() {
		return new String[] { "entryid", "credate", "inputmanid",
				"usestatus","memo", "feedback", "sendreason",
				"receivedate","senddate","receivemanid","sendmanid","importance",
				"fileqty","filetype","filename","filesendid",
				"inputMan.employeeName","sendman.opcode","sendman.employeeName",
				"receiveman.opcode","receiveman.employeeName"};
	}
	
	/**
	 * A second list in a different order. It leads with entry.entryname and entry.entryid, adds
	 * wf_status, processinstanceid and eotstatus, reaches inputMan by employeeId and employeeName,
	 * and carries no sendman or receiveman paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { 
				"entry.entryname",
				"entry.entryid",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"usestatus","wf_status","processinstanceid",
				"eotstatus","memo", 
				"feedback", "sendreason",
				"receivedate","senddate","receivemanid",
				"sendmanid","importance",
				"fileqty","filetype","filename","filesendid"};
	}
	
	/**
	 * Returns null for every instance, so callers needing a label must handle null.
	 */
	public String getDescription() {
		return null;
	}

}
