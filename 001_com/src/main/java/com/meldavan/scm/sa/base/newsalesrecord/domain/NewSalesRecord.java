/*
 * JPA entity mapped to table bms_newsales_record. Each row holds a sales detail id, customer,
 * agent and goods ids, an old and a new unit price, and a creation date, and is keyed by a
 * sequence-generated recordid. The Customer, Agent and Goods objects sit beside the raw id columns
 * as deprecated, transient fields. The property-name lists reach into them through dotted paths
 * such as customer.customname. The entity declares no children, and every instance compares as
 * equal to any other.
 */
package com.meldavan.scm.sa.base.newsalesrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name = "bms_newsales_record" )
public class NewSalesRecord extends EOTEntity{

    private static final long serialVersionUID = 1L;
    
    /**
     * recordid is drawn from the database sequence bms_newsales_record_seq through
     * GenerationType.AUTO. Neither constructor sets it, so it stays null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="bms_newsales_record_seq")
    @SequenceGenerator(name="bms_newsales_record_seq" , sequenceName = "bms_newsales_record_seq")
    private Long recordid; // 自增
    
    public Long getRecordid() {
        return recordid;
    }
    public void setRecordid(Long recordid) {
        this.recordid = recordid;
    }
    
    /**
     * JPA requires the no-argument constructor so it can instantiate rows it loads.
     */
    public NewSalesRecord(){}
    /**
     * This constructor only sets eotstatus to EOTConstant.EOTSTATUS_NULL. Every other field keeps
     * its default of null.
     */
    public NewSalesRecord(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    @Column(name="SALESDTLID")
    private Long salesdtlid;
    
    @Column(name="CUSTOMID")
    private Long customid;
    
    @Column(name="AGENTID")
    private Long agentid;
    
    @Column(name="GOODSID")
    private Long goodsid;
    
    /**
     * Both unit prices are BigDecimal, so decimal amounts are held exactly rather than as binary
     * floating point.
     */
    @Column(name="OLDUNITPRICE")
    private BigDecimal oldunitprice;
    
    @Column(name="NEWUNITPRICE")
    private BigDecimal newunitprice;
    
    @Column(name="CREDATE")
    private Date credate;
    
    public Date getCredate() {
        return credate;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    public Long getSalesdtlid() {
        return salesdtlid;
    }
    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }
    public Long getCustomid() {
        return customid;
    }
    public void setCustomid(Long customid) {
        this.customid = customid;
    }
    public Long getAgentid() {
        return agentid;
    }
    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }
    public Long getGoodsid() {
        return goodsid;
    }
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    public BigDecimal getOldunitprice() {
        return oldunitprice;
    }
    public void setOldunitprice(BigDecimal oldunitprice) {
        this.oldunitprice = oldunitprice;
    }
    public BigDecimal getNewunitprice() {
        return newunitprice;
    }
    public void setNewunitprice(BigDecimal newunitprice) {
        this.newunitprice = newunitprice;
    }
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;
    @Deprecated
    public Customer getCustomer() {
        return customer;
    }
    @Deprecated
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="agentid")
    private Agent agent;
    @Deprecated
    public Agent getAgent() {
        return agent;
    }
    @Deprecated
    public void setAgent(Agent agent) {
        this.agent = agent;
    }
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid")
    private Goods goods;
    @Deprecated
    public Goods getGoods() {
        return goods;
    }
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }
    
	/**
	 * Returns null here and an empty array from getChildsID, so this entity declares no child
	 * forms or child rows.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}
	
	
	public String[] getChildsID() {
		return new String[]{};
	}
	
	public void distributeChild(String formId) {
		List list = (List) getChilds().get(formId);
        super.distributeChild(formId);
	}

	/**
	 * Always returns 0, so any two records compare as equal under this ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
    /**
     * Full list of property paths. Entries with a dot go through the transient customer, agent and
     * goods objects, and goods.factory.factoryname goes two levels down through goods.
     */
    public String[] getAllProperties() {
		return new String[] {
		        "salesdtlid",
		        "customer.customopcode",
		        "customer.customname",
		        "customer.customid",
                "agent.agentid",
                "agent.agentname",
                "goods.goodsid",
                "goods.goodsname",
                "goods.goodstype",
                "goods.goodsunit",
                "goods.prodarea",
                "goods.factory.factoryname",
                "goods.factory.factoryid",
                "oldunitprice",
                "newunitprice",
                "recordid",
                "credate",
		        };
	}
    
    /**
     * Shorter variant of getAllProperties. It leaves out credate, goods.goodstype,
     * goods.goodsunit, goods.prodarea and both goods.factory paths, and adds goods.opcode.
     */
    public String[] getllPropertiesNew() {
        return new String[] {
                "salesdtlid",
                "customer.customopcode",
                "customer.customname",
                "customer.customid",
                "agent.agentid",
                "agent.agentname",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "oldunitprice",
                "newunitprice",
                "recordid",
                };
    }
    
	public String getDescription(){
		return null;
	}


}
