/*
 * JPA entity for table PUB_SALER_CODE, linking a saler id to an ERP saler id and a memo for a
 * source record. The id comes from a database sequence, and the saler reference is marked
 * @Transient, so the persistence provider does not map it. getAllProperties and getllPropertiesNew
 * give the property names the platform uses, including nested paths through saler.
 */
package com.meldavan.scm.pub.salercode.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Entity
@Table(name = "PUB_SALER_CODE")
public class SalerCode extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SALER_CODE_seq")
	@SequenceGenerator(name = "PUB_SALER_CODE_seq", sequenceName = "PUB_SALER_CODE_seq")
	private Long pubsalercodeid;
	@Column(name = "SOURCEID")
	private Long sourceid;
	@Column(name = "SALERID")
	private Long salerid;
	@Column(name = "ERPSALERID")
	private String erpsalerid;
	@Column(name = "MEMO")
	private String memo;
	@Transient
	@ManyToOne
	@JoinColumn(name = "goodsid")
	private Employee saler;
	




	// 创建一个公开类型的setXXX(K value) getXXX() 方法
	public Long getPubsalercodeid() {
		return pubsalercodeid;
	}

	public void setPubsalercodeid(Long pubsalercodeid) {
		this.pubsalercodeid = pubsalercodeid;
	}

	public SalerCode() {

	}

	/**
	 * The EOTDefObj argument is not read; only the EOTSTATUS_NULL status is set.
	 */
	public SalerCode(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee getSaler() {
		return saler;
	}

	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setErpsalerid(String erpsalerid) {
		this.erpsalerid = erpsalerid;
	}

	public String getErpsalerid() {
		return erpsalerid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array means no child ids are listed for this entity.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Always returns 0, so every pair of instances compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The saler.opcode and saler.employeeName entries are nested paths that go through the saler
	 * reference.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sourceid", "salerid", "erpsalerid", "memo", "pubsalercodeid", "saler.opcode",
				"saler.employeeName" };
	}
	
    /**
     * Lists a different set of names from getAllProperties, including saler.employeeId and the
     * processinstanceid and wf_status names.
     */
    public String[] getllPropertiesNew() {
		return new String[] { "sourceid",  "saler.employeeName", "saler.employeeId", "erpsalerid",
			      	"memo",  "processinstanceid", "wf_status", "pubsalercodeid" };	
		
	}

	public String getDescription() {
		return null;
	}

}
