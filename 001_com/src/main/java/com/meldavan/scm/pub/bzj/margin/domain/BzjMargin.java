/*
 * Maps one margin document row of BMS_MARGIN_DOC to a persistent entity holding the dealer link,
 * amount, type, status and the confirm and print audit fields. Every column is reached through a
 * plain getter and setter. The service reads usestatus and marginmoney to confirm or unconfirm the
 * document and to adjust the linked Agent's totals. The property-name arrays at the end give the
 * platform field paths, including dotted paths into related objects.
 */
package com.meldavan.scm.pub.bzj.margin.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;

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
@Table(name = "BMS_MARGIN_DOC")
public class BzjMargin extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the BMS_MARGIN_DOC_seq sequence on insert; the service uses it for
	 * findByPK and for locking the row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_MARGIN_DOC_seq")
	@SequenceGenerator(name="BMS_MARGIN_DOC_seq", sequenceName="BMS_MARGIN_DOC_seq")
	private Long marginid;
	
	public void setMarginid(Long marginid){
		this.marginid=marginid;
	}
	public Long getMarginid(){
		return marginid;
	}

	/**
	 * Persisted link to the dealer; the service loads the Agent by this id when confirming or
	 * unconfirming.
	 */
	@Column(name = "AGENTID")
	private Long agentid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;
	
	@Column(name = "CREDATE")
	private Date credate;
	
	@Column(name = "MARGINTYPE")
	private Long margintype;
	
	/**
	 * Document amount; the service counts null as zero when adding it to or subtracting it from
	 * the Agent totals.
	 */
	@Column(name = "MARGINMONEY")
	private BigDecimal marginmoney;
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	@Column(name = "MEMO")
	private String memo;
	
	/**
	 * State checked by the service: 0 can be confirmed, 1 can be unconfirmed and blocks a repeat
	 * confirm, and -1 blocks any status change.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	/**
	 * Set together with confirmdate on confirm and cleared to null on unconfirm.
	 */
	@Column(name = "CONFIRMANID")
	private Long confirmanid;

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	@Column(name = "ENTRYID")
	private Long entryid;
	
	@Column(name = "PRINTFLAG")
	private Long printflag;
	
	@Column(name = "PRINTMANID")
	private Long printmanid;
	
	@Column(name = "PRINTDATE")
	private Date printdate;
	
	@Column(name = "MARGINMEMO")
	private String marginmemo;
	
	@Column(name = "SOURCEID")
	private Long sourceid;
	
	@Column(name = "BACKDATE")
	private Date backdate;

	public BzjMargin() {
	}

	/**
	 * The definition object is not read; the constructor only sets the platform status to
	 * EOTSTATUS_NULL.
	 */
	public BzjMargin(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public Date getBackdate() {
		return backdate;
	}

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setMargintype(Long margintype) {
		this.margintype = margintype;
	}

	public Long getMargintype() {
		return margintype;
	}

	public void setMarginmoney(BigDecimal marginmoney) {
		this.marginmoney = marginmoney;
	}

	public BigDecimal getMarginmoney() {
		return marginmoney;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * Overrides the base class setter; the value is kept in the field mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Long getConfirmanid() {
		return confirmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public String getMarginmemo() {
		return marginmemo;
	}

	public void setMarginmemo(String marginmemo) {
		this.marginmemo = marginmemo;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setEntryid(Long id) {
		this.entryid = id;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
	
	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	
	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintdate(Date printDate) {
		this.printdate = printDate;
	}
	
	public Date getPrintdate() {
		return printdate;
	}

	/**
	 * No child forms are declared for this document.
	 */
	public String[] getChildsID() {
		return new String[]{	
		};
	}
	
	public int compareTo(Object arg0) {
		return 0;
	}

	//获取所有属性列表
	@Override
	public String[] getAllProperties() {
		// Includes wf_status, which this class does not declare, and the dotted paths
		// agent.agentname and agent.agentopcode, which resolve through the agent field.
		return new String[] {
				"agentid", "credate", "margintype", "marginmoney", "inputmanid",
				"memo", "usestatus", "wf_status", "confirmanid", "confirmdate",
				"marginmemo", "entryid", "printflag", "printmanid"
				, "printdate", "marginid", "agent.agentname", "agent.agentopcode", "sourceid", "backdate"
		};
	}
	//获取所有属性列表
	public String[] getllPropertiesNew() {
		// A second list that adds eotstatus and processinstanceid and reaches through inputMan,
		// entry and printMan paths that this class does not declare, while leaving out marginmemo,
		// sourceid and backdate.
		return new String[] {
			"agent.agentid", "agent.agentname", "credate", "margintype", "marginmoney", 
			"inputMan.employeeId", "inputMan.employeeName", "memo", "usestatus", "eotstatus", "processinstanceid", 
			"wf_status", "confirmanid", "confirmdate", "entry.entryname", "entry.entryid",
			"printflag", "printMan.employeeId", "printMan.employeeName", "printdate", "marginid"
	};
	}

	public String getDescription() {
		return null;
	}	
}
