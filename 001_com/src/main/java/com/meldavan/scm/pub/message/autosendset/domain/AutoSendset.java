/*
 * Maps one row of PUB_MESSAGE_SET, a setting for sending messages automatically, to a persistable
 * entity whose key comes from a database sequence. Besides plain accessors, it supplies the
 * property name lists that the platform's forms read, and stubs for ordering, description and
 * child data.
 */
package com.meldavan.scm.pub.message.autosendset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
 * 自动发送消息设置表
 */
@Entity
@Table(name = "PUB_MESSAGE_SET")
public class AutoSendset extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is tied to the sequence PUB_MESSAGE_SET_seq through the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_MESSAGE_SET_seq")
	@SequenceGenerator(name = "PUB_MESSAGE_SET_seq", sequenceName = "PUB_MESSAGE_SET_seq")
	private Long seqid;

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSeqid() {
		return this.seqid;
	}

	public AutoSendset() {
	}

	/**
	 * The argument is never read; this constructor only marks the new object with EOTSTATUS_NULL,
	 * while the no-argument constructor leaves that status untouched.
	 */
	public AutoSendset(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 所属单位ID
	@Column(name = "ENTRYID")
	private Long entryid;

	// 用户帐号
	@Column(name = "ACCNO")
	private String accno;

	// 录入人员ID
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	// 使用状态
	@Column(name = "USESTATUS")
	private Long usestatus;

	// 摘要
	@Column(name = "MEMO")
	private String memo;

	// 创建日期
	@Column(name = "CREDATE")
	private Date credate;

	// 发送时间
	@Column(name = "SENDTIME")
	private String sendtime;

	// SQL语句
	@Column(name = "SQLCONTENT")
	private String sqlcontent;
	// 下次执行日期
    @Column(name = "NEXTEXEDATE")
    private Date nextexedate;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public String getAccno() {
		return this.accno;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Overrides the base setter so the value lands in this class's own USESTATUS field, which the
	 * service's save check and status changes read back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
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

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}

	public String getSendtime() {
		return this.sendtime;
	}

	public void setSqlcontent(String sqlcontent) {
		this.sqlcontent = sqlcontent;
	}

	public String getSqlcontent() {
		return this.sqlcontent;
	}

	public Date getNextexedate() {
		return nextexedate;
	}

	public void setNextexedate(Date nextexedate) {
		this.nextexedate = nextexedate;
	}

	/**
	 * Every pair compares as equal, so no ordering is imposed.
	 */
	public int compareTo(Object object) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Names every persisted property, including wf_status, processinstanceid and eotstatus, which
	 * are not declared here, and nextexedate; the query class's list is the same except for
	 * nextexedate.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "entryid",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"accno",
				"inputmanid",
				"usestatus",
				"memo",
				"credate",
				"sendtime",
				"sqlcontent",
				"seqid","nextexedate" 
				};
	}

	/**
	 * Differs from getAllProperties: entry.entryname and entry.entryid replace entryid,
	 * inputMan.employeeId and inputMan.employeeName replace inputmanid, and nextexedate is left
	 * out.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "entry.entryname",
				"entry.entryid",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"accno",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"usestatus",
				"memo",
				"credate",
				"sendtime",
				"sqlcontent",
				"seqid" };

	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Reports no child form ids, and getChildDataByFormId returns null for any id.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}
}
