/*
 * JPA entity for one supplier preliminary selection application, stored in table FR_SU_APPLY with
 * a key drawn from a sequence. It holds the applicant, dates, free-text customer, goods and
 * factory names, quantities, the confirming user and date, a usage status, and the ids of the
 * supply contract and contract entry line it is linked to. The goods and invnoEmp associations are
 * marked @Transient, while the stored link to goods is the plain goodsid column. getAllProperties
 * overrides the EOTEntity list of property names and includes nested goods.* and invnoEmp.* paths.
 */
package com.meldavan.scm.pub.fr.firstsu.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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

/**
 * <p>
 * Description: 供货商初步选型申请
 * </p>
 */
@Entity
@Table(name = "FR_SU_APPLY")
public class FirstSu extends com.meldavan.platform.base.EOTEntity {
	private static final long serialVersionUID = 1L;
	public FirstSu() {
	}
	
	/**
	 * applyid is filled from the database sequence FR_SU_APPLY_seq when the entity is first saved,
	 * so it is null on a new, unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FR_SU_APPLY_seq")
	@SequenceGenerator(name = "FR_SU_APPLY_seq", sequenceName = "FR_SU_APPLY_seq")	
	private Long applyid;

	public void setApplyid(Long applyid) {
		this.applyid = applyid;
	}

	public Long getApplyid() {
		return applyid;
	}

	/**
	 * 定义FirstSu 类构造函数
	 */
	public FirstSu(EOTDefObj eotDefObj) {
		// Starts the entity in status EOTConstant.EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "areamanager" ,referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;
	
	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	@Column(name = "APPLYMANID")
	private Long applymanid;

	public void setApplymanid(Long applymanid) {
		this.applymanid = applymanid;
	}

	public Long getApplymanid() {
		return applymanid;
	}

	@Column(name = "APPLYDATE")
	private Date applydate;

	public void setApplydate(Date applydate) {
		this.applydate = applydate;
	}

	public Date getApplydate() {
		return applydate;
	}

	@Column(name = "FR_CUSTOMNAME")
	private String fr_customname;

	public void setFr_customname(String fr_customname) {
		this.fr_customname = fr_customname;
	}

	public String getFr_customname() {
		return fr_customname;
	}

	/**
	 * goodsqty and fr_expectqty are BigDecimal, so quantities keep exact decimal values.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	@Column(name = "FR_GOODSNAME")
	private String fr_goodsname;

	public void setFr_goodsname(String fr_goodsname) {
		this.fr_goodsname = fr_goodsname;
	}

	public String getFr_goodsname() {
		return fr_goodsname;
	}

	@Column(name = "FR_GOODSTYPE")
	private String fr_goodstype;

	public void setFr_goodstype(String fr_goodstype) {
		this.fr_goodstype = fr_goodstype;
	}

	public String getFr_goodstype() {
		return fr_goodstype;
	}

	@Column(name = "FR_FACTORYNAME")
	private String fr_factoryname;

	public void setFr_factoryname(String fr_factoryname) {
		this.fr_factoryname = fr_factoryname;
	}

	public String getFr_factoryname() {
		return fr_factoryname;
	}

	@Column(name = "GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Column(name = "APPLYMEMO")
	private String applymemo;

	public void setApplymemo(String applymemo) {
		this.applymemo = applymemo;
	}

	public String getApplymemo() {
		return applymemo;
	}

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the EOTEntity setter so the value is stored in this entity's USESTATUS column
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name = "SUCONID")
	private Long suconid; //供货合同单

	@Column(name = "ENTRYID")
	private Long entryid; // 合同单据分录行ID

	public Long getSuconid() {
		return suconid;
	}

	public void setSuconid(Long suconid) {
		this.suconid = suconid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	@Column(name = "MEMO")
	private String memo;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	@Column(name = "FR_EXPECTQTY")
	private BigDecimal fr_expectqty;

	public void setFr_expectqty(BigDecimal fr_expectqty) {
		this.fr_expectqty = fr_expectqty;
	}

	public BigDecimal getFr_expectqty() {
		return fr_expectqty;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * The entity has no child forms, so the id list is empty.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for every argument, so all instances compare as equal and a stable sort keeps
	 * their given order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "applymanid", "applydate", "fr_customname",
				"goodsqty", "fr_goodsname", "fr_goodstype", "fr_factoryname",
				"goodsid", "applymemo", "confirmdate", "confirmmanid",
				"usestatus", "memo", "fr_expectqty", "applyid", "goods.goodsname",
				"goods.opcode", "goods.goodstype", "goods.goodsunit", "goods.factory.factoryname",
				"invnoEmp.invnoempopcode", "invnoEmp.invnoempname","suconid","entryid"
		};
	}

	

	public String[] getllPropertiesNew() {
		// An alternate property list. Unlike getAllProperties, it adds eotstatus,
		// processinstanceid and wf_status, uses goods.goodsid instead of goodsid, and uses
		// confirmMan.* paths in place of confirmmanid. It has no invnoEmp.* paths and no contract
		// ids.
		return new String[] { "applymanid", "applydate", "fr_customname",
				"goodsqty", "fr_goodsname", "fr_goodstype", "fr_factoryname",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"applymemo", "confirmdate","confirmMan.employeeId", "confirmMan.employeeName",
				"usestatus", "eotstatus", "processinstanceid", "wf_status",
				"memo", "fr_expectqty", "applyid"
		};
	}

	public String getDescription() {
		return null;
	}

}
