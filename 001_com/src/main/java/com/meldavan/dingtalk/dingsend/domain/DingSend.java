/*
 * JPA entity for table DD_SEND_MESSAGE, with one row per message sent to a user: message type,
 * content, send flag, memo, target user id and name, creation date and use status. The key sendid
 * is generated from the sequence DD_SEND_MESSAGE_seq. DingSendAction passes these objects to the
 * service and sets their eot result and message, while DingSendDao persists them. The inherited
 * EOTEntity state, such as eotstatus, travels with each instance.
 */
package com.meldavan.dingtalk.dingsend.domain;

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

@Entity
@Table(name = "DD_SEND_MESSAGE")
public class DingSend
    extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * sendid stays null until Hibernate saves the entity and assigns the next sequence value.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="DD_SEND_MESSAGE_seq")
	@SequenceGenerator(name = "DD_SEND_MESSAGE_seq", sequenceName = "DD_SEND_MESSAGE_seq")
	private Long sendid;
	@Column(name = "MESSAGETYPE")
	private String messagetype;
	@Column(name = "SENDCONTENT")
	private String sendcontent;
	/**
	 * This is mapped as Double, while DingSendQuery builds its sendflag criterion with Long.
	 */
	@Column(name = "SENDFLAG")
	private Double sendflag;
	@Column(name = "MEMO")
	private String memo;
	
	@Column(name = "USERID")
	private String userid;
	@Column(name = "USERNAME")
	private String username;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	public Long getSendid() {
	return sendid;
	}
	public void setSendid(Long sendid) {
	this.sendid = sendid;
	}

	public DingSend() {
	}
	/**
	 * This constructor ignores its eotDefObj argument; it only sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public DingSend(EOTDefObj eotDefObj) {
		// 实体创建时，向实体注入必要信息，未确定有什么信息，这里先保留
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	
	
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * This overrides the EOTEntity setter, so usestatus is stored in this mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	

	public void setMessagetype(String messagetype) {
		this.messagetype = messagetype;
	}
	public String getMessagetype() {
		return messagetype;
	}

	public void setSendcontent(String sendcontent) {
		this.sendcontent = sendcontent;
	}
	public String getSendcontent() {
		return sendcontent;
	}

	public void setSendflag(Double sendflag) {
		this.sendflag = sendflag;
	}
	public Double getSendflag() {
		return sendflag;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The entity has no child forms, so this returns null for every childFormId.
		return null;
	}

	/**
	 * 明细信息的id数组
	 * */
	public String[] getChildsID() {
		// This returns an empty array rather than null, so callers can iterate over it without a
		// check.
		return new String[] {};
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		// This always returns 0, so all instances compare as equal and a stable sort keeps their
		// existing order.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The names must match bean property names, including the inherited wf_status,
		// processinstanceid and eotstatus; a newly mapped field belongs here as well.
		return new String[] { "messagetype", "sendcontent", "sendflag", "memo",
                            "wf_status", "processinstanceid", "eotstatus","sendid","userid","credate","usestatus","username"
                            };
	}
	public String[] getllPropertiesNew() {
		// This is a shorter list that omits userid, credate, usestatus and username.
		return new String[] { "messagetype", "sendcontent", "sendflag", "memo",
                "wf_status", "processinstanceid", "eotstatus","sendid"
                };
}
}
