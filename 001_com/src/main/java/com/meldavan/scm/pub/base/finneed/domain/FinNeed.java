/*
 * Maps one row of BMS_FINNEED_DOC as a header record, and FinNeedDtl lines refer to it by storing
 * its neeid. It also carries a FinCom reference joined on needcomid, whose fields the property
 * list exposes as dotted paths. Child forms are found through getChildsID and then passed by id to
 * getChildDataByFormId, so both methods must use the same form name.
 */
package com.meldavan.scm.pub.base.finneed.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.finneed.FinCom;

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
@Table(name = "BMS_FINNEED_DOC")
public class FinNeed extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Key values come from the BMS_FINNEED_DOC_seq sequence, and FinNeedDtl rows point back to a
	 * header by holding this value in their own neeid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FINNEED_DOC_seq")
	@SequenceGenerator(name = "BMS_FINNEED_DOC_seq", sequenceName = "BMS_FINNEED_DOC_seq")
	private Long neeid;

	@Column(name = "NEEDCOMID")
	private Long needcomid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MODDATE")
	private Date moddate;

	@Column(name = "MODMANID")
	private Long modmanid;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "TOTAL")
	private BigDecimal total;

	/**
	 * Joined on needcomid against FinCom's comid, so it should describe the same company as the
	 * needcomid field; the setters below assign each one separately and never update the other.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "needcomid", referencedColumnName = "comid")
	private FinCom fincom;

	public Long getNeeid() {
		return neeid;
	}

	public void setNeeid(Long neeid) {
		this.neeid = neeid;
	}

	public FinNeed() {
	}

	/**
	 * The argument is not read, and only eotstatus is set, to EOTSTATUS_NULL; the no-argument
	 * constructor leaves eotstatus as it is.
	 */
	public FinNeed(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getDescription() {
		return null;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public FinCom getFincom() {
		return fincom;
	}

	public void setFincom(FinCom fincom) {
		this.fincom = fincom;
	}

	public void setNeedcomid(Long needcomid) {
		this.needcomid = needcomid;
	}

	public Long getNeedcomid() {
		return needcomid;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Date getModdate() {
		return moddate;
	}

	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	public Long getModmanid() {
		return modmanid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * Only the id "finNeedDtl", the single entry returned by getChildsID, is routed to
	 * getFinNeedDtls; any other id yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("finNeedDtl".equals(childFormId)) {
			List finNeedDtls = getFinNeedDtls();
			return finNeedDtls;
		}
		return null;
	}

	private List getFinNeedDtls() {
		return null;
	}

	public String[] getChildsID() {
		String Childs[] = { "finNeedDtl" };
		return Childs;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Entries such as "fincom.comname" are paths through the fincom reference, not columns of
		// this table.
		String myStr[] = { "needcomid", "usestatus", "moddate", "modmanid", "memo", "neeid", "fincom.seqid",
				"fincom.comid", "fincom.comname", "total" };
		return myStr;
	}

	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list leaves out total and the fincom paths and adds
		// eotstatus, processinstanceid and wf_status, none of which is declared as a field in this
		// class.
		String strs[] = { "needcomid", "usestatus", "eotstatus", "processinstanceid", "wf_status", "moddate", "modmanid",
				"memo", "neeid" };
		return strs;
	}

}
