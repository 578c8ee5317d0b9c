/*
 * Maps one customer fee setting to table BMS_SA_CUSTOM_FEE_SET: a customer, agent and goods, each
 * by numeric id, plus two BigDecimal fees, an entry id, a use status and the input record. The id
 * comes from a database sequence. The Employee, Goods, Agent and Customer objects are @Transient,
 * so JPA never loads or saves them, and other code must fill them. The string arrays of property
 * paths, some dotted through those objects, list which values the platform reads from the entity.
 * The entity has no child forms.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
 * 客户加工费设定 领域实体类.
 */
@Entity
@Table(name = "BMS_SA_CUSTOM_FEE_SET")
public class SaCusFeeSet extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The primary key is drawn from the sequence BMS_SA_CUSTOM_FEE_SET_seq through the named
	 * generator, so callers leave it null on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_CUSTOM_FEE_SET_seq")
	@SequenceGenerator(name = "BMS_SA_CUSTOM_FEE_SET_seq", sequenceName = "BMS_SA_CUSTOM_FEE_SET_seq")
	private Long feesetid;
	public void setFeesetid(java.lang.Long feesetid) {
		this.feesetid = feesetid;
	}
	public java.lang.Long getFeesetid() {
		return feesetid;
	}
	
	/**
	 * 基本信息实体.
	 */
	public SaCusFeeSet() {
	}

	/**
	 * 初始化基本信息实体.
	 * 
	 * @param eotDefObj
	 * 			  扩充属性实体
	 */
	public SaCusFeeSet(EOTDefObj eotDefObj) {
		// The eotDefObj argument is never read; the constructor only sets the platform status to
		// EOTSTATUS_NULL, which the no-argument constructor does not do.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Always returns null, not an empty list, for every form id, so a caller that iterates the
	 * result must check for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> entityList = null;		
		return entityList;
	}

	/**
	 * A new empty array, so the entity reports no child forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
    public String[] getAllProperties() {
        // Plain names are this entity's columns. Dotted names such as "agent.agentopcode" read
        // through the transient relation fields, so they yield values only after those objects
        // have been set.
        return new String[] { "entryid", "usestatus", "memo", "inputmanid",
                "credate", "increasefee", "deliverfee", "goodsid", "agentid",
                "customid", "feesetid", "inputMan.employeeName",
                "goods.goodsname", "goods.opcode", "goods.goodsname",
                "agent.agentname", "customer.customopcode",
		"customer.customname","agent.agentopcode"};
	}

	/**
     * 客户加工费新增界面属性（一次性加载全部）.
     * 
     * @return 
     * 			  String[]
     */
    public String[] getllPropertiesNew () {        
        // Used for the new-entry screen. It takes the ids through the relation objects
        // (goods.goodsid, agent.agentid, customer.customid) and adds the workflow and status
        // fields wf_status, processinstanceid and eotstatus, none of which is declared in this
        // class.
        return new String[] { "entry.entryname", "entry.entryid", "wf_status",
                "processinstanceid", "eotstatus", "usestatus", "memo",
                "inputMan.employeeId", "inputMan.employeeName", "credate",
                "increasefee", "deliverfee", "goods.goodsid",
                "goods.goodsname", "goods.opcode", "agent.agentid",
                "agent.agentname", "customer.customopcode",
                "customer.customname", "customer.customid", "feesetid" };
    }
	
	/**
	 * 得到实体描述.
	 * 
	 * @return 实体描述
	 */
	public String getDescription() {
		// Always null; the entity gives no description text.
		return null;
	}
	
	/**
	 * 关系属性.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;// 录入人
	@Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private com.meldavan.scm.pub.base.goods.domain.Goods goods;//加工货品
	/**
	 * Filled by other code, not by JPA; matches the agentid column.
	 */
	@Transient
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private com.meldavan.scm.pub.base.agent.domain.Agent agent;//加工代理商
	/**
	 * Filled by other code, not by JPA; matches the customid column.
	 */
	@Transient
	@JoinColumn(name = "customid", referencedColumnName = "customid")
	private com.meldavan.scm.pub.base.customer.domain.Customer customer;//加工客户

    public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan() {
        return inputMan;
    }
    public void setInputMan(
            com.meldavan.scm.pub.base.employee.domain.Employee inputMan) {
        this.inputMan = inputMan;
    }
    public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
        return goods;
    }
    public void setGoods(
            com.meldavan.scm.pub.base.goods.domain.Goods goods) {
        this.goods = goods;
    }
    public com.meldavan.scm.pub.base.agent.domain.Agent getAgent() {
        return agent;
    }
    public void setAgent(
            com.meldavan.scm.pub.base.agent.domain.Agent agent) {
        this.agent = agent;
    }
    public com.meldavan.scm.pub.base.customer.domain.Customer getCustomer() {
        return customer;
    }
    public void setCustomer(
            com.meldavan.scm.pub.base.customer.domain.Customer customer) {
        this.customer = customer;
    }
    //属性信息
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
    public void setEntryid(java.lang.Long entryid) {
        this.entryid = entryid;
    }
    public java.lang.Long getEntryid() {
        return entryid;
    }
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
    /**
     * Overrides the EOTEntity setter, so calls made through the base type store the value in this
     * class's USESTATUS field.
     */
    @Override
    public void setUsestatus(java.lang.Long usestatus) {
        this.usestatus = usestatus;
    }
    public java.lang.Long getUsestatus() {
        return usestatus;
    }
	@Column(name = "MEMO")
	private java.lang.String memo;
    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }
    public java.lang.String getMemo() {
        return memo;
    }
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
    public void setInputmanid(java.lang.Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    public java.lang.Long getInputmanid() {
        return inputmanid;
    }
	@Column(name = "CREDATE")
	private java.util.Date credate;
    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }
    public java.util.Date getCredate() {
        return credate;
    }
	/**
	 * Nullable BigDecimal; this class sets no default and checks no range.
	 */
	@Column(name = "INCREASEFEE")
	private java.math.BigDecimal increasefee;
    public void setIncreasefee(java.math.BigDecimal increasefee) {
        this.increasefee = increasefee;
    }
    public java.math.BigDecimal getIncreasefee() {
        return increasefee;
    }
	/**
	 * Nullable BigDecimal, the second fee alongside increasefee.
	 */
	@Column(name = "DELIVERFEE")
	private java.math.BigDecimal deliverfee;
    public void setDeliverfee(java.math.BigDecimal deliverfee) {
        this.deliverfee = deliverfee;
    }
    public java.math.BigDecimal getDeliverfee() {
        return deliverfee;
    }
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;
    public void setGoodsid(java.lang.Long goodsid) {
        this.goodsid = goodsid;
    }
    public java.lang.Long getGoodsid() {
        return goodsid;
    }
	@Column(name = "AGENTID")
	private java.lang.Long agentid;
    public void setAgentid(java.lang.Long agentid) {
        this.agentid = agentid;
    }
    public java.lang.Long getAgentid() {
        return agentid;
    }
	@Column(name = "CUSTOMID")
	private java.lang.Long customid;
    public void setCustomid(java.lang.Long customid) {
        this.customid = customid;
    }
    public java.lang.Long getCustomid() {
        return customid;
    }
    
    /*
     * 实体可进行比较的方法
     * @param obj
     *          比较的实体对象
     */
    public int compareTo(Object obj) {
        // Always 0, so every pair of instances compares equal, and a stable sort leaves their
        // order unchanged.
        return 0;
    }
}
