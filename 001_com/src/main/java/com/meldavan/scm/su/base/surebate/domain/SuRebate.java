/*
 * Maps rows of table BMS_SU_REBATE onto scalar fields keyed by rebateid, which is drawn from the
 * BMS_SU_REBATE_seq sequence. Beside their stored ids it carries three related objects, inputMan,
 * goods and supplyer, that the mapping neither loads nor saves. These objects hold values only
 * when code sets them, as the action does for inputMan. The property-name lists expose dotted
 * paths into them next to the plain columns.
 */
package com.meldavan.scm.su.base.surebate.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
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

/**
 * SuRebate
 */
@Entity
@Table(name = "BMS_SU_REBATE")
public  class SuRebate  extends com.meldavan.platform.base.EOTEntity {
	private static final long serialVersionUID = 1L;

	public SuRebate(){ /* need by Hibernate */
	}
	
	/**
	 * Unlike the no-argument constructor Hibernate uses, this one sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, so entities built through it start with that status.
	 */
	public SuRebate(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
    public Employee getInputMan() {
        return inputMan;
    }
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    
    /**
     * Also transient, stored beside the goodsid column. Paths such as "goods.goodsname" in
     * getAllProperties read from this object, so they have no value unless a caller sets it.
     */
    @Transient
    @JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
    private Goods goods;
    public Goods getGoods() {
        return goods;
    }
    public void setGoods(Goods goods) {
        this.goods = goods;
    }
    /**
     * Transient like goods; the persisted supplier link is the supplyid column.
     */
    @Transient
    @JoinColumn(name = "supplyid", referencedColumnName = "supplyid")
    private Supplyer supplyer;
    public Supplyer getSupplyer() {
        return supplyer;
    }
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

	/**
	 * 录入时间
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 返利方案
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * 目标供应商
	 */
	@Column(name = "SUPPLYID")
	private Long supplyid;

	/**
	 * 目标商品
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	/**
	 * 开始日期
	 */
	@Column(name = "STARTDATE")
	private Date startdate;

	/**
	 * 结束日期
	 */
	@Column(name = "ENDDATE")
	private Date enddate;

	/**
	 * 返利公式
	 */
	@Column(name = "REBATETYPE")
	private Long rebatetype;

	/**
	 * 配置比例
	 */
	@Column(name = "PERCENTREBATE")
	private BigDecimal percentrebate;

	/**
	 * 配置金额
	 */
	@Column(name = "SINGLEREBATE")
	private BigDecimal singlerebate;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 录入人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * 主键，由系统自动产生
	 */
	@Id()
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_REBATE_seq")
    @SequenceGenerator(name = "BMS_SU_REBATE_seq", sequenceName = "BMS_SU_REBATE_seq")
	private Long rebateid; 

    /**
     * rebateid stays null until Session.save assigns it from the sequence, so a null id means the
     * entity has not been saved.
     */
    public Long getRebateid() {
        return rebateid;
    }
    public void setRebateid(Long rebateid) {
        this.rebateid = rebateid;
    }

	/**
	 * @param  credate
	 *            the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @return the Credate
	 */
	public Date getCredate() {
		return credate;
	}
	/**
	 * @param  entryid
	 *            the entryid to set
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * @return the Entryid
	 */
	public Long getEntryid() {
		return entryid;
	}
	/**
	 * @param  supplyid
	 *            the supplyid to set
	 */
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	/**
	 * @return the Supplyid
	 */
	public Long getSupplyid() {
		return supplyid;
	}
	/**
	 * @param  goodsid
	 *            the goodsid to set
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * @return the Goodsid
	 */
	public Long getGoodsid() {
		return goodsid;
	}
	/**
	 * @param  startdate
	 *            the startdate to set
	 */
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	/**
	 * @return the Startdate
	 */
	public Date getStartdate() {
		return startdate;
	}
	/**
	 * @param  enddate
	 *            the enddate to set
	 */
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	/**
	 * @return the Enddate
	 */
	public Date getEnddate() {
		return enddate;
	}
	/**
	 * @param  rebatetype
	 *            the rebatetype to set
	 */
	public void setRebatetype(Long rebatetype) {
		this.rebatetype = rebatetype;
	}

	/**
	 * @return the Rebatetype
	 */
	public Long getRebatetype() {
		return rebatetype;
	}
	/**
	 * @return the Percentrebate
	 */
	public BigDecimal getPercentrebate() {
		return percentrebate;
	}
	public void setPercentrebate(BigDecimal percentrebate) {
		this.percentrebate = percentrebate;
	}
	

	/**
	 * @param  singlerebate
	 *            the singlerebate to set
	 */
	public void setSinglerebate(BigDecimal singlerebate) {
		this.singlerebate = singlerebate;
	}

	/**
	 * @return the Singlerebate
	 */
	public BigDecimal getSinglerebate() {
		return singlerebate;
	}
	/**
	 * @param  memo
	 *            the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * @return the Memo
	 */
	public String getMemo() {
		return memo;
	}
	/**
	 * @param  usestatus
	 *            the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides EOTEntity's setUsestatus, so code calling it through the base type writes this
		// mapped column.
		this.usestatus = usestatus;
	}

	/**
	 * @return the Usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * @param  inputmanid
	 *            the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the Inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, so this entity reports no child data; getChildsID
		// matches this with an empty array.
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	public int compareTo(Object o) {
		// Always returns 0, so every pair of SuRebate objects compares as equal whatever their
		// fields.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The first thirteen names are this entity's own properties. The dotted names reach
		// through the transient supplyer, goods and inputMan objects, so their values exist only
		// when those objects have been set.
		return new String[]{"credate", "entryid", "supplyid", "goodsid", "startdate", "enddate", "rebatetype", "percentrebate", "singlerebate", "memo", "usestatus", "inputmanid","rebateid", 
				"supplyer.supplyopcode",
				"supplyer.supplyname",
				 
				"goods.opcode",
				"goods.goodsname",
				"goods.currencyname",
				"goods.goodstype",
				"goods.medicinetypename",
				"goods.goodsunit",
				          
				"inputMan.employeeName"};
	}
	
	public String[] getllPropertiesNew() {
		// A second name list that adds eotstatus, processinstanceid, wf_status and entry paths. It
		// reads the related ids as supplyer.supplyid, goods.goodsid and inputMan.employeeId rather
		// than from the scalar columns.
		return new String[]{"credate", "entry.entryname", "entry.entryid", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "goods.goodsid", "goods.goodsname", "goods.opcode", "startdate", "enddate", "rebatetype", "percentrebate", "singlerebate", "memo", "eotstatus", "processinstanceid", "wf_status", 
				"usestatus", "inputMan.employeeId", "inputMan.employeeName", "rebateid"};
	}
	
	public String getDescription() {
		// Returns null, so no description text is offered for a rebate row.
		return null;
	}

}
