/*
 * JPA entity mapped to table BMS_FEE_REMDTL, one detail row with a status, memo, creation date,
 * input man id, use inv id, entry id, a line total and a feeremid link. The primary key comes from
 * a database sequence. The class supplies the EOTEntity hooks: property name lists, no child
 * forms, and a comparison that treats all instances as equal.
 */
package com.meldavan.scm.pub.base.feepayremdtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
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
@Table(name = "BMS_FEE_REMDTL")
public class FeePayRemdtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO strategy with the named generator, which draws values from sequence BMS_FEE_REMDTL_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEE_REMDTL_seq")
	@SequenceGenerator(name = "BMS_FEE_REMDTL_seq", sequenceName = "BMS_FEE_REMDTL_seq")
	private Long feeremdtlid;

	public void setFeeremdtlid(Long feeremdtlid) {
		this.feeremdtlid = feeremdtlid;
	}

	public Long getFeeremdtlid() {
		return feeremdtlid;
	}

	public FeePayRemdtl(){
	}
	/**
	 * The argument is ignored. The only effect is setting eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public FeePayRemdtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name="USESTATUS")
	private Long usestatus;
	/**
	 * Overrides a setter declared in EOTEntity.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name="MEMO")
	private String memo;
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}

	@Column(name="CREDATE")
	private Date credate;
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}

	@Column(name="INPUTMANID")
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}

	@Column(name="USEINVID")
	private Long useinvid;
	public void setUseinvid(Long useinvid) {
		this.useinvid = useinvid;
	}
	public Long getUseinvid() {
		return useinvid;
	}

	@Column(name="ENTRYID")
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * BigDecimal keeps the line total exact, with no binary rounding.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getTotal_line() {
		return total_line;
	}

	@Column(name="FEEREMID")
	private Long feeremid;

	public void setFeeremid(Long feeremid){
		this.feeremid = feeremid;
	}
	public Long getFeeremid(){
		return feeremid;
	}

	/**
	 * Always returns null, and getChildsID returns an empty array, so the entity declares no child
	 * forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Always returns 0, so every instance compares equal and a sort keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Includes wf_status, processinstanceid and eotstatus, which are not declared in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"usestatus","wf_status","processinstanceid","eotstatus","memo","credate","inputmanid","useinvid","entryid","total_line","feeremid","feeremdtlid"};
	}

	/**
	 * Same list as getAllProperties, except inputmanid becomes inputMan.employeeId and
	 * inputMan.employeeName, and entryid becomes entry.entryname and entry.entryid.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"usestatus","wf_status","processinstanceid","eotstatus","memo","credate","inputMan.employeeId","inputMan.employeeName","useinvid","entry.entryname","entry.entryid","total_line","feeremid","feeremdtlid"};
	}

	public String getDescription() {
		return null;
	}
}
