/*
 * Maps one customer fee result to table BMS_SA_CUSTOM_FEE_RESULT. Each row ties a sale (salesid,
 * salesdtlid, salesdate) and its goods, agent and customer to the SaCusFeeSet it was computed
 * from, through feesetid. It stores the fee total and how much of it is used. The related
 * Employee, Goods, Agent, Customer, sales detail and fee-setting objects are @Transient and must
 * be filled by other code. The property-path arrays also read through those objects, for example
 * saCusFeeSet.increasefee.
 */
package com.meldavan.scm.sa.order.saFeeResult.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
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
 * 客户加工费结果 领域实体类.
 */
@Entity
@Table(name = "BMS_SA_CUSTOM_FEE_RESULT")
public class SaFeeResult extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the sequence BMS_SA_CUSTOM_FEE_RESULT_seq, so it stays null until the row
	 * is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_CUSTOM_FEE_RESULT_seq")
	@SequenceGenerator(name = "BMS_SA_CUSTOM_FEE_RESULT_seq", sequenceName = "BMS_SA_CUSTOM_FEE_RESULT_seq")
	private Long resultid;
	public void setResultid(java.lang.Long resultid) {
		this.resultid = resultid;
	}
	public java.lang.Long getResultid() {
		return resultid;
	}
	
	/**
	 * 基本信息实体.
	 */
	public SaFeeResult() {
	}

	/**
	 * 初始化基本信息实体.
	 * 
	 * @param eotDefObj
	 * 			  扩充属性实体
	 */
	public SaFeeResult(EOTDefObj eotDefObj) {
		// The eotDefObj argument is not read; only the platform status is set to EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	/**
	 * @return the lotgross
	 */
	public BigDecimal getLotgross() {
		// Reads the field declared with @Column LOTGROSS further down the class.
		return lotgross;
	}
	/**
	 * @param lotgross the lotgross to set
	 */
	public void setLotgross(BigDecimal lotgross) {
		this.lotgross = lotgross;
	}
	/**
	 * 关系属性.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;// 录入人
	@Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private com.meldavan.scm.pub.base.goods.domain.Goods goods;// 加工货品
	@Transient
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private com.meldavan.scm.pub.base.agent.domain.Agent agent;// 加工代理商
	@Transient
	@JoinColumn(name = "customid", referencedColumnName = "customid")
	private com.meldavan.scm.pub.base.customer.domain.Customer customer;// 加工客户
	/**
	 * Links by salesdtlid to the sales detail; filled only by other code.
	 */
	@Transient
	@JoinColumn(name = "salesdtlid", referencedColumnName = "salesdtlid")
	private com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl saDtl;// 销售明细
	/**
	 * Links by feesetid to the fee setting whose increasefee and deliverfee the property list
	 * reads.
	 */
	@Transient
	@JoinColumn(name = "feesetid", referencedColumnName = "feesetid")
	private com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet saCusFeeSet;// 客户加工费设定

	public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(com.meldavan.scm.pub.base.employee.domain.Employee inputMan) {
		this.inputMan = inputMan;
	}
	public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
		return goods;
	}
	public void setGoods(com.meldavan.scm.pub.base.goods.domain.Goods goods) {
		this.goods = goods;
	}
	public com.meldavan.scm.pub.base.agent.domain.Agent getAgent() {
		return agent;
	}
	public void setAgent(com.meldavan.scm.pub.base.agent.domain.Agent agent) {
		this.agent = agent;
	}
	public com.meldavan.scm.pub.base.customer.domain.Customer getCustomer() {
		return customer;
	}
	public void setCustomer(com.meldavan.scm.pub.base.customer.domain.Customer customer) {
		this.customer = customer;
	}
	public com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl getSaDtl() {
		return saDtl;
	}
	public void setSaDtl(com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl saDtl) {
		this.saDtl = saDtl;
	}
	public com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet getSaCusFeeSet() {
		return saCusFeeSet;
	}
	public void setSaCusFeeSet(com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet saCusFeeSet) {
		this.saCusFeeSet = saCusFeeSet;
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
	 * Overrides the EOTEntity setter and stores the value in this class's USESTATUS column.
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
	/**
	 * The full fee for the row; BlendSaFeeResultTmp.getMaxtotal subtracts usedtotal from it and
	 * needs it to be non-null.
	 */
	@Column(name = "TOTAL")
	private java.math.BigDecimal total;
	public void setTotal(java.math.BigDecimal total) {
		this.total = total;
	}
	public java.math.BigDecimal getTotal() {
		return total;
	}
	/**
	 * A Long code; this class gives no meaning to its values.
	 */
	@Column(name = "FEETYPE")
	private java.lang.Long feetype;
	public void setFeetype(java.lang.Long feetype) {
		this.feetype = feetype;
	}
	public java.lang.Long getFeetype() {
		return feetype;
	}
	/**
	 * The foreign key of the SaCusFeeSet this result came from, kept apart from the transient
	 * saCusFeeSet object.
	 */
	@Column(name = "FEESETID")
	private java.lang.Long feesetid;
	public void setFeesetid(java.lang.Long feesetid) {
		this.feesetid = feesetid;
	}
	public java.lang.Long getFeesetid() {
		return feesetid;
	}
	/**
	 * The foreign key of the sales detail line, matching the saDtl relation.
	 */
	@Column(name = "SALESDTLID")
	private java.lang.Long salesdtlid;
	public void setSalesdtlid(java.lang.Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public java.lang.Long getSalesdtlid() {
		return salesdtlid;
	}
	@Column(name = "CUSTOMID")
	private java.lang.Long customid;
	public void setCustomid(java.lang.Long customid) {
		this.customid = customid;
	}
	public java.lang.Long getCustomid() {
		return customid;
	}
	
	
	// 属性信息
	@Column(name = "USEDTOTAL")
	private BigDecimal usedtotal;
	/**
	 * May be null; BlendSaFeeResultTmp reads null as zero when it works out the free amount.
	 */
	public java.math.BigDecimal getUsedtotal() {
		return usedtotal;
	}
	public void setUsedtotal(java.math.BigDecimal usedtotal) {
		this.usedtotal = usedtotal;
	}
	
	
	@Column(name = "SALESID")
	private java.lang.Long salesid;
	public void setSalesid(java.lang.Long salesid) {
		this.salesid = salesid;
	}
	public java.lang.Long getSalesid() {
		return salesid;
	}
	/**
	 * Mapped to column TOTAL_LINE, separate from TOTAL; nothing in this class derives one from the
	 * other.
	 */
	@Column(name = "TOTAL_LINE")
	private java.math.BigDecimal total_line;
	public void setTotal_line(java.math.BigDecimal total_line) {
		this.total_line = total_line;
	}
	public java.math.BigDecimal getTotal_line() {
		return total_line;
	}
	/**
	 * Goods quantity as a BigDecimal.
	 */
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}
	
	/**
	 * The sale's date, stored on the result row itself.
	 */
	@Column(name = "SALESDATE")
	private java.util.Date salesdate;
	public void setSalesdate(java.util.Date salesdate) {
		this.salesdate = salesdate;
	}
	public java.util.Date getSalesdate() {
		return salesdate;
	}
	
	/**
	 * Also read and written through getLotgross and setLotgross near the top of the class.
	 */
	@Column(name = "LOTGROSS")
	private java.math.BigDecimal lotgross;


	
	/**
	 * Always null for every form id, so callers must test for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> entityList = null;		
		return entityList;
	}

	/**
	 * An empty array: the result has no child forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public String[] getAllProperties() {
		// Mixes columns with paths through the transient goods, agent, customer, inputMan and
		// saCusFeeSet objects, so those values are present only after the objects are set. It also
		// adds resultid and the sales fields.
		return new String[]{
				"entryid", "usestatus", "memo", "inputmanid",
                "credate", "goodsid", "agentid", "total", "feetype", "feesetid",
                "salesdtlid", "customid", "resultid", "inputMan.employeeName",
                "goods.goodsname", "agent.agentname", "customer.customname",

                "total_line", "goodsqty", "goods.goodstype",
                "goods.goodsunit", "saCusFeeSet.increasefee",
                "saCusFeeSet.deliverfee", 

                "usedtotal", "salesid", "salesdate", "lotgross"
		};
	}

	/**
     * 加工费新增界面属性（一次性加载全部）.
     * 
     * @return 
     * 			  String[]
     */
    public String[] getllPropertiesNew() {        
        // The new-entry list reaches ids through relation objects and adds the workflow fields,
        // but it leaves out usedtotal, salesid, salesdate, lotgross, total_line and goodsqty.
        return new String[] { "entry.entryname", "entry.entryid", "wf_status",
                "processinstanceid", "eotstatus", "usestatus", "memo",
                "inputMan.employeeId", "inputMan.employeeName", "credate",
                "goods.goodsid", "goods.goodsname", "goods.opcode",
                "agent.agentid", "agent.agentname", "total", "feetype",
                "feesetid", "salesdtlid", 
                
                "customer.customopcode",
                "customer.customname", "customer.customid", "resultid" };
    }
	
	/**
	 * 得到实体描述.
	 * 
	 * @return 实体描述
	 */
	public String getDescription() {
		// Always null; no description text.
		return null;
	}
	
	/*
	 * 实体可进行比较的方法
	 * @param obj
	 *          比较的实体对象
	 */
	public int compareTo(Object obj) {
		// Always 0, so sorting does not reorder results.
		return 0;
	}
}
