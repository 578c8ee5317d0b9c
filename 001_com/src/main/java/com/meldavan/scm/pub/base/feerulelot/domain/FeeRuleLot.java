/*
 * Persistent entity mapped to table BMS_FEE_RULE_LOT, holding one fee value per lot with input and
 * confirm person ids, creation and confirm dates, use status, a reason text and lrl. Its key
 * feerulelotid comes from a database sequence, and getEOTId passes that key to the platform as the
 * entity id. The feerule association is excluded from persistence, so it is filled only by calling
 * setFeerule. getAllProperties names the fields and the nested paths under feerule (sahigh, goods,
 * customer, fh), and those nested paths can only yield data once feerule is set.
 */
package com.meldavan.scm.pub.base.feerulelot.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;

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
 * 批次免费标准设定领域模型的实现类.
 */
@Entity
@Table(name = "BMS_FEE_RULE_LOT")
public class FeeRuleLot extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled from sequence BMS_FEE_RULE_LOT_seq on insert, so it is null on a new object until it
	 * is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEE_RULE_LOT_seq")
	@SequenceGenerator(name = "BMS_FEE_RULE_LOT_seq", sequenceName = "BMS_FEE_RULE_LOT_seq")
	private Long feerulelotid;


	@Column(name = "MEMO")
	private String memo;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "FEEVALUE")
	private BigDecimal feevalue;

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * Stored as a String, while FeeRuleLots and FeeRuleLotQuery hold lotid as a Long, so values
	 * passed between them need converting.
	 */
	@Column(name = "LOTID")
    private String lotid;

	/**
	 * The same FEEID column is named by the join column of feerule, but only this field is read
	 * from and written to the row.
	 */
	@Column(name = "FEEID")
	private Long feeid;
	
	@Column(name = "LOTNO")
	private String lotno;
	@Column(name = "CXREASON")
	private String cxreason;
	@Column(name = "LRL")
	private BigDecimal lrl;
	
	public Long getFeerulelotid() {
		return feerulelotid;
	}

	public void setFeerulelotid(Long feerulelotid) {
		this.feerulelotid = feerulelotid;
	}
	public FeeRuleLot() {
		
	}

	/**
	 * The argument is ignored, and the only effect is to set eotstatus to EOTSTATUS_NULL; the
	 * no-argument constructor leaves the inherited status unchanged.
	 */
	public FeeRuleLot(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public BigDecimal getLrl() {
		return lrl;
	}
	public void setLrl(BigDecimal lrl) {
		this.lrl = lrl;
	}
	public String getCxreason() {
		return cxreason;
	}
	public void setCxreason(String cxreason) {
		this.cxreason = cxreason;
	}
	public String getLotno() {
		return lotno;
	}
	public void setLotno(String lotno) {
		this.lotno = lotno;
	}
	@Transient
	@ManyToOne
	@Fetch(value=FetchMode.JOIN)
	@JoinColumn(name = "feeid")
	private FeeRule feerule;

	/**
	 * @return the feerule
	 */
	public FeeRule getFeerule() {
		return feerule;
	}
	
	/**
	 * @param feerule the feerule to set
	 */
	public void setFeerule(FeeRule feerule) {
		this.feerule = feerule;
	}
	
	public void setMemo(String s_Value) {
		this.memo = s_Value;
	}

	public String getMemo() {
		return memo;
	}
	
	/**
	 * Writes this class's own usestatus field, the one mapped to column USESTATUS and read back by
	 * getUsestatus.
	 */
	@Override
	public void setUsestatus(Long l_Value) {
		this.usestatus = l_Value;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	
	public void setFeevalue(BigDecimal bd_Value) {
		this.feevalue = bd_Value;
	}

	public BigDecimal getFeevalue() {
		return feevalue;
	}
	
	public void setConfirmmanid(Long l_Value) {
		this.confirmmanid = l_Value;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}
	
	public void setInputmanid(Long l_Value) {
		this.inputmanid = l_Value;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	
	public void setConfirmdate(Date dt_Value) {
		this.confirmdate = dt_Value;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}
	
	public void setCredate(Date dt_Value) {
		this.credate = dt_Value;
	}

	public Date getCredate() {
		return credate;
	}
	
	public void setLotid(String s_Value) {
		this.lotid = s_Value;
	}

	public String getLotid() {
		return lotid;
	}
	
	public void setFeeid(Long l_Value) {
		this.feeid = l_Value;
	}

	public Long getFeeid() {
		return feeid;
	}
	
	/* 获取动态关联上面的FormID的子表Form的数据.
	 * 
	 * @return the List<EOTEntity>  <li> 返回null值将认为该页面不存在任何子表
	 *						<li> 返回new ArrayList<EOTEntity>() 将不激活任何子表
	 *						<li> 返回相应的子表数组,将激活存在的子表
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

    /**
     * 返回local body的子表id
     *
     * @return String[]
     */
    public String[] getChildsID() {
        // An empty array, so no child table id is given for this form.
        return new String[]{};
    }
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Order and spelling must match the property names that readers of this list expect, and
		// the feerule.* paths depend on feerule being set first.
		return new String[]{"memo", "usestatus", "feevalue", "confirmmanid", "inputmanid", "confirmdate", "credate", "lotid", "feeid","feerulelotid","feerule.sahigh.salesprice","feerule.sahigh.project","feerule.sahigh.agentid","feerule.sahigh.suHighSet.backprice","feerule.sahigh.suHighSet.baseprice","feerule.sahigh.suHighSet.taxesunit","feerule.sahigh.suHighSet.highmoney","feerule.sahigh.suHighSet.privateunitprice1","feerule.goods.goodsname","feerule.goods.goodstype","feerule.customer.customname","feerule.fh","lotno","cxreason","lrl"};
	}
	/**
	 * Not an override, and unlike getAllProperties it adds the workflow names wf_status,
	 * processinstanceid and eotstatus, reaching people and lot details through confirmMan,
	 * inputMan and lotNumber paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"memo", "wf_status", "processinstanceid", "eotstatus", "usestatus", "feevalue", "confirmMan.employeeId", "confirmMan.employeeName", "inputMan.employeeId", "inputMan.employeeName", "confirmdate", "credate", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "feeid","feerulelotid"};
	}

	public String getDescription() {
		return null;
	}

	
	/**
	 * Returns feerulelotid, so the platform id is null until the sequence has given the row its
	 * key.
	 */
	@Override
	public Long getEOTId() {
		return getFeerulelotid();
	}
	
}
