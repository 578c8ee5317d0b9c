/*
 * Maps one master row of table BMS_SU_HIGHINV_DOC to an entity. The stored columns sit in plain
 * getter/setter pairs, and the transient supplyer object carries supplier details that are not
 * stored. The platform-facing methods describe the record to generic code: getChildsID names the
 * single detail form "invMdtl", getChildDataByFormId sends that id to the detail list, and the two
 * property arrays give the field names and dotted paths that generic code reads. InvMdtl rows
 * point back to this record through their own docid column.
 */
package com.meldavan.scm.su.base.invmanager.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.math.BigDecimal;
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

@Entity
@Table(name = "BMS_SU_HIGHINV_DOC")
public class InvMdoc extends EOTEntity {
 
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from database sequence BMS_SU_HIGHINV_DOC_seq when the entity is persisted, so
	 * docid stays null on a new instance until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGHINV_DOC_seq")
	@SequenceGenerator(name = "BMS_SU_HIGHINV_DOC_seq", sequenceName = "BMS_SU_HIGHINV_DOC_seq")
	private Long docid; // 序号
	@Column(name = "SUPPLYID")
	private Long supplyid; // 供应商的ID
	@Column(name = "CREDATE")
	private Date credate; // 创建日期
	@Column(name = "TOTAL")
	private BigDecimal total; // 总金额
	@Column(name = "INPUTMANID")
	private Long inputmanid; // 录入人ID
	@Column(name = "MEMO")
	private String memo; // 备注
	@Column(name = "USESTATUS")
	private Long usestatus; // 使用状态
	@Column(name = "CONFIRMANID")
	private Long confirmanid; // 审核人工id
	@Column(name = "CONFIRMDATE")
	private Date confirmdate; // 审核日期
	@Column(name = "ENTRYID")
	private Long entryid; // 单据编号
	@Column(name = "PRINTFLAG")
	private Long printflag; // 是否打印
	@Column(name = "PRINTMANID")
	private Long printmanid; // 打印人的工号
	@Column(name = "PRINTDATE")
	private Date printdate; // 打印日期
	@Column(name = "PAYTYPE")
	private Long paytype; // 结算类型
	@Column(name = "INVCONTENT")
	private Long invcontent;// 发票性质
	@Column(name = "PAYCOM")
	private String paycom;// 付款单位
	@Column(name = "OTHERCONTENT")
	private String othercontent;// 其它内容
	@Column(name = "DIFFMONEY")
	private BigDecimal diffmoney; // 尾差金额
	@Column(name = "ACTOTAL")
	private BigDecimal actotal; // 实际金额
	
	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public InvMdoc() {

	}

	/**
	 * The eotDefObj argument is never read. Only this constructor presets eotstatus; the no-arg
	 * constructor leaves it as the superclass initialises it.
	 */
	public InvMdoc(EOTDefObj eotDefObj) {

		// 设置默认的 eotstatus
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public BigDecimal getDiffmoney() {
		return diffmoney;
	}

	public void setDiffmoney(BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}

	public BigDecimal getActotal() {
		return actotal;
	}

	public void setActotal(BigDecimal actotal) {
		this.actotal = actotal;
	}

	public String getPaycom() {
		return paycom;
	}

	public void setPaycom(String paycom) {
		this.paycom = paycom;
	}

	public Long getInvcontent() {
		return invcontent;
	}

	public void setInvcontent(Long invcontent) {
		this.invcontent = invcontent;
	}

	// 设置临时的供应商的对象
	@Transient
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return this.supplyid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal() {
		return this.total;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	/**
	 * Overrides the superclass setter so the value goes into this entity's own USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Long getConfirmanid() {
		return this.confirmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Long getPrintflag() {
		return this.printflag;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return this.printmanid;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Date getPrintdate() {
		return this.printdate;
	}

	public String getOthercontent() {
		return othercontent;
	}

	public void setOthercontent(String othercontent) {
		this.othercontent = othercontent;
	}


	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}

	public Long getPaytype() {
		return this.paytype;
	}

	/**
	 * Only the exact, case-sensitive id "invMdtl" is sent to getInvMdtls. Any other id, for
	 * example "InvMdtl" or null, falls through and returns null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		List<EOTEntity> list = null;

		if ("invMdtl".equals(childFormId)) {
			list = this.getInvMdtls();
		}
		return list;
	}

	private List getInvMdtls() {
		return null;
	}

	/**
	 * Matches the one id that getChildDataByFormId recognises, so adding a child form means
	 * changing both methods together.
	 */
	public String[] getChildsID() {

		return new String[] { "invMdtl" };
	}

	/**
	 * Treats any two documents as equal in ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Each plain name matches a getter here, for example supplyid to getSupplyid. Dotted names
	 * such as supplyer.supplyname go through getSupplyer(), so their values are only as current as
	 * the Supplyer object last set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "supplyid", "credate",
				"total", "inputmanid", "memo",
				"usestatus", "confirmanid", "confirmdate",
				"entryid", "printflag", "printmanid",
				"printdate", "paytype","docid",
				"supplyer.supplyopcode", "supplyer.supplyname","invcontent",
				"paycom","actotal","diffmoney","othercontent"};
	}

	/**
	 * This second layout reaches supplier data only through supplyer and adds the workflow names
	 * flagged inline. It uses entry.entryid, entry.entryname, inputMan.* and printMan.* paths
	 * instead of the plain entryid, inputmanid and printmanid.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode","credate","total",
				"inputMan.employeeId", "inputMan.employeeName",
				"memo", "usestatus", "eotstatus","processinstanceid","wf_status", // 流程相关数据字段
				"confirmanid", "confirmdate", "entry.entryname",
				"entry.entryid", "printflag", "printMan.employeeId", "printMan.employeeName", "printdate",
				"paytype","docid"};
	} 

}
