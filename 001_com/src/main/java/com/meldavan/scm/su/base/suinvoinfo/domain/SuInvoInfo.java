/*
 * Holds one invoice record for table BMS_INVO_INFO: a purchase-contract id, an invoice code, start
 * and end invoice numbers kept as strings, the invoice date, free-text invoice notes, and who
 * entered it and when. The key seqid is drawn from sequence BMS_INVO_INFO_seq, and every other
 * field is a plain column read and written through its accessor pair. The person who entered the
 * record is stored only as the id inputmanid. The Employee object inputMan is transient, and the
 * dotted entries of getAllProperties read through it.
 */
package com.meldavan.scm.su.base.suinvoinfo.domain;

import com.meldavan.platform.base.EOTConstant;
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
@Table(name = "BMS_INVO_INFO")
public class SuInvoInfo extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new record until the persistence provider assigns a value from the named generator
	 * when the entity is persisted, so code that reads it before then sees null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVO_INFO_seq")
	@SequenceGenerator(name = "BMS_INVO_INFO_seq", sequenceName = "BMS_INVO_INFO_seq")
	private Long seqid;	
	
	/**
	 * 采购合同
	 */
	@Column(name = "SUSETDOCID")
	private Long susetdocid;
	
	/**
	 * 发票日期
	 */
	@Column(name = "INVODATE")
	private Date invodate;	
	
	/**
	 * 终止发票号
	 */
	@Column(name = "ENDINVONO")
	private String endinvono;
	
	/**
	 * 开始发票号
	 */
	@Column(name = "STARTINVONO")
	private String startinvono;	
	
	/**
	 * 发票情况
	 */
	@Column(name = "INVOINFO")
	private String invoinfo;		

	/**
	 * 录入人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;	
	
	/**
	 * 录入日期
	 */
	@Column(name = "CREDATE")
	private Date credate;	
	
	/**
	 * 发票代码
	 */
	@Column(name = "INVOCODE")
	private String invocode;
	
	public Long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public SuInvoInfo() {

	}

	/**
	 * Ignores its EOTDefObj argument and only sets the record's status to
	 * EOTConstant.EOTSTATUS_NULL. The no-argument constructor above leaves the status untouched.
	 */
	public SuInvoInfo(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * @return the susetdocid
	 */
	public Long getSusetdocid() {
		return susetdocid;
	}

	/**
	 * @param susetdocid the susetdocid to set
	 */
	public void setSusetdocid(Long susetdocid) {
		this.susetdocid = susetdocid;
	}
	

	/**
	 * @return the invodate
	 */
	public Date getInvodate() {
		return invodate;
	}

	/**
	 * @param invodate the invodate to set
	 */
	public void setInvodate(Date invodate) {
		this.invodate = invodate;
	}

	/**
	 * @return the endinvono
	 */
	public String getEndinvono() {
		return endinvono;
	}

	/**
	 * @param endinvono the endinvono to set
	 */
	public void setEndinvono(String endinvono) {
		this.endinvono = endinvono;
	}

	/**
	 * @return the startinvono
	 */
	public String getStartinvono() {
		return startinvono;
	}

	/**
	 * @param startinvono the startinvono to set
	 */
	public void setStartinvono(String startinvono) {
		this.startinvono = startinvono;
	}
	
	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	

	/**
	 * @return the invocode
	 */
	public String getInvocode() {
		return invocode;
	}

	/**
	 * @param invocode the invocode to set
	 */
	public void setInvocode(String invocode) {
		this.invocode = invocode;
	}

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @return the invoinfo
	 */
	public String getInvoinfo() {
		return invoinfo;
	}

	/**
	 * @param invoinfo the invoinfo to set
	 */
	public void setInvoinfo(String invoinfo) {
		this.invoinfo = invoinfo;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for any argument, so all records compare as equal and a stable sort leaves them in
	 * their given order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Builds a new array on each call, listing names in a fixed order with seqid last. Plain
	 * entries match this class's getters, and the two inputMan entries are dotted paths into the
	 * transient Employee.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "susetdocid",	"invodate", "endinvono", "startinvono","inputMan.employeeId","inputMan.employeeName",
				"credate", "invocode", "invoinfo", "seqid"};
	}

}
