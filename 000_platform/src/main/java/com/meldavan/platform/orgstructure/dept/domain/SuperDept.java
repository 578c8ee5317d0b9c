/*
 * JPA mapped superclass for department rows. The department id, name, code and pinyin fields map
 * onto the COMPANY* columns, and the id comes from the same pub_company_seq sequence as companies.
 * Every other field maps to the upper-case column of its own name, with only getters and setters.
 * The EOTDefObj constructor builds an empty placeholder by marking its EOT status as null.
 */
package com.meldavan.platform.orgstructure.dept.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

/**
 * 部门的基类：部门是 pub_company 中 selfflag=1 的行，部门ID/名称/编码/拼音
 * 分别是 companyid/companyname/companyopcode/companypinyin 列
 */
@MappedSuperclass
public class SuperDept extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses the pub_company_seq sequence, as SuperCompany does, so new department ids come from the
	 * same counter. The Java property is deptId, but the column is COMPANYID.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_seq")
	@SequenceGenerator(name = "pub_company_seq", sequenceName = "pub_company_seq")
	@Column(name = "COMPANYID")
	private Long deptId;

	/** 部门名称 */
	@Column(name = "COMPANYNAME")
	private String deptName;

	/** 部门编码 */
	@Column(name = "COMPANYOPCODE")
	private String opcode;

	/** 部门拼音 */
	@Column(name = "COMPANYPINYIN")
	private String pinyin;

	/** 上级部门（公司）ID */
	@Column(name = "PARENTCOMPANYID")
	private Long parentcompanyid;

	/** 财务编号 */
	@Column(name = "FINANCENO")
	private String financeno;

	/** 1 表示是本公司的部门 */
	@Column(name = "SELFFLAG")
	private Long selfflag;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Column(name = "PRINTDATE")
	private Date printdate;

	public SuperDept() {
	}

	/** 空对象 */
	public SuperDept(EOTDefObj eotDefObj) {
		// The argument is not read and only selects this constructor. Every field, deptId
		// included, stays null, and the status marks the object as empty.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getDeptId() {
		return deptId;
	}

	public void setDeptId(Long deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public Long getParentcompanyid() {
		return parentcompanyid;
	}

	public void setParentcompanyid(Long parentcompanyid) {
		this.parentcompanyid = parentcompanyid;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public Long getSelfflag() {
		return selfflag;
	}

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
}
