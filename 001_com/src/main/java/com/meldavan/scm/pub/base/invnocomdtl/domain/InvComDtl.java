/*
 * Maps one row of table BMS_INVNO_COMPANY_DTL, keyed by invnocomdtlid, with columns for memo,
 * invnocomid, invnocont, usestatus, modification time and modifier. It also carries fields
 * inherited from EOTEntity, such as eotstatus, processinstanceid and wf_status, which the property
 * lists name together with its own. The service reads and changes usestatus to move a record
 * between the states 0, 1 and -1.
 */
package com.meldavan.scm.pub.base.invnocomdtl.domain;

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
@Table(name = "BMS_INVNO_COMPANY_DTL") // 数据对应表的名称
public class InvComDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * With strategy AUTO and this named generator, the id is taken from the database sequence
	 * BMS_INVNO_COMPANY_DTL_seq when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_COMPANY_DTL_seq") // 对应序列的名称
	@SequenceGenerator(name = "BMS_INVNO_COMPANY_DTL_seq", sequenceName = "BMS_INVNO_COMPANY_DTL_seq") // 定义序列
	private Long invnocomdtlid;

	public Long getInvnocomdtlid() {
		return invnocomdtlid;
	}

	public void setInvnocomdtlid(Long invnocomdtlid) {
		this.invnocomdtlid = invnocomdtlid;
	}

	public InvComDtl() {
	}

	/**
	 * The EOTDefObj argument is never read; this constructor only sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	 */
	public InvComDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getDescription() {
		return null;
	}

	// 备注 V
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	// 块号ID V
	@Column(name = "INVNOCOMID")
	private Long invnocomid;

	public void setInvnocomid(Long invnocomid) {
		this.invnocomid = invnocomid;
	}

	public Long getInvnocomid() {
		return invnocomid;
	}

	// 入库单次数 V
	@Column(name = "INVNOCONT")
	private Long invnocont;

	public void setInvnocont(Long invnocont) {
		this.invnocont = invnocont;
	}

	public Long getInvnocont() {
		return invnocont;
	}

	// 使用状态 V
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	// 修改时间 V
	@Column(name = "MODDATE")
	private Date moddate;

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Date getModdate() {
		return moddate;
	}

	// 修改人ID V
	@Column(name = "MODMANID")
	private Long modmanid;

	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	public Long getModmanid() {
		return modmanid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns a new empty array each call, since the entity declares no child collections.
	 */
	public String[] getChildsID() {
		String[] child = new String[] {};
		return child;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"invnocomid","invnocont","usestatus","eotstatus","processinstanceid","wf_status","moddate","modmanid",

				"invnocomdtlid","memo"};
	}

	/**
	 * Same names in the same order as getAllProperties, minus memo.
	 */
	public String[] getllPropertiesNew(){
		return new String[] {"invnocomid","invnocont","usestatus","eotstatus","processinstanceid","wf_status","moddate","modmanid",
				"invnocomdtlid"};
	}
}
