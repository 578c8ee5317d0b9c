/*
 * Maps one detail row of a sales price adjustment: new and old price, quantities, total, memo,
 * customer and agent ids, a sales detail id and the parent adjustid. The parent link is the
 * persisted adjustid column. The salesPriceAdj object reference is @Transient and pre-filled with
 * an empty header. Unlike the header, it defines no child forms and no getEOTId of its own.
 */
package com.meldavan.scm.price.base.salespriceadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import java.math.BigDecimal;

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
@Table(name = "PUB_SAPRICE_ADJUST_DTL")
public class SalesPriceAdjDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SAPRICE_ADJUST_DTL_seq")
	@SequenceGenerator(name = "PUB_SAPRICE_ADJUST_DTL_seq", sequenceName = "PUB_SAPRICE_ADJUST_DTL_seq")
	private Long adjustdtlid;
	public Long getAdjustdtlid() {
		return adjustdtlid;
	}

	public void setAdjustdtlid(Long adjustdtlid) {
		this.adjustdtlid = adjustdtlid;
	}
	
	
	
	public SalesPriceAdjDtl()
	  { 
	  }

	  /**
	   * The EOTDefObj argument is not used. Only the status is set to EOTSTATUS_NULL.
	   */
	  public SalesPriceAdjDtl(EOTDefObj eotDefObj){
		  setEotstatus(EOTConstant.EOTSTATUS_NULL);
	  }
	  @Column(name = "PRICE")
	private BigDecimal price;
	  /**
	   * Has its own use status, separate from the header's USESTATUS column.
	   */
	  @Column(name = "USESTATUS")
		private Long usestatus;
	@Column(name = "OLDPRICE")
	private BigDecimal oldprice;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	
	@Column(name = "TOTAL")
	private BigDecimal total;
	
	public BigDecimal getTotal() {
		return total;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	

	
	@Column(name = "ADJGOODSQTY")
	private BigDecimal adjgoodsqty;
	
	

	public BigDecimal getAdjgoodsqty() {
		return adjgoodsqty;
	}

	public void setAdjgoodsqty(BigDecimal adjgoodsqty) {
		this.adjgoodsqty = adjgoodsqty;
	}

	@Column(name = "DTLMEMO")
	private String dtlmemo;
	

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	@Column(name = "CUSTOMID")
	private Long customid;
	 
	/**
	 * A plain column with no mapped relation in this class.
	 */
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CUSTOMID")
	private Customer customer;
	
	@Column(name = "AGENTID")
	private Long agentid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	
	/**
	 * The persisted foreign key to PUB_SAPRICE_ADJUST.adjustid. The transient salesPriceAdj field
	 * does not fill it in, so it must be set directly.
	 */
	@Column(name = "ADJUSTID")
	private Long adjustid;
	
	public BigDecimal getPrice(){
		return price;
	}
	public BigDecimal getOldprice(){
		return oldprice;
	}
	public BigDecimal getGoodsqty(){
		return goodsqty;
	}
	
	public Long getCustomid(){
		return customid;
	}
	@Deprecated
	public Customer getCustomer(){
		return customer;
	}
	public Long getAgentid(){
		return agentid;
	}
	@Deprecated
	public Agent getAgent(){
		return agent;
	}
	public Long getAdjustid(){
		return adjustid;
	}
	
	
	public void setPrice(BigDecimal price){
		this.price = price;
	}
	public void setOldprice(BigDecimal oldprice){
		this.oldprice = oldprice;
	}
	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}
	
	public void setCustomid(Long customid){
		this.customid = customid;
	}
	@Deprecated
	public void setCustomer(Customer customer){
		this.customer = customer;
	}
	public void setAgentid(Long agentid){
		this.agentid = agentid;
	}
	@Deprecated
	public void setAgent(Agent agent){
		this.agent = agent;
	}
	public void setAdjustid(Long adjustid){
		this.adjustid = adjustid;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	  /**
	   * Each new detail builds a fresh empty SalesPriceAdj, which has its own empty detail list.
	   * So getSalesPriceAdj returns null only after setSalesPriceAdj(null), and that object is not
	   * the stored parent unless the setter is called.
	   */
	  @Transient
	  @ManyToOne(optional = false)
	  @JoinColumn(name = "adjustid", referencedColumnName = "adjustid")
	  private SalesPriceAdj salesPriceAdj = new SalesPriceAdj();
	  @Deprecated
	  public SalesPriceAdj getSalesPriceAdj()
	  {
	    return this.salesPriceAdj;
	  }
	  @Deprecated
	  public void setSalesPriceAdj(SalesPriceAdj salesPriceAdj) {
	    this.salesPriceAdj = salesPriceAdj;
	  }	    
	/**
	 * Always returns 0, so detail rows are never ordered relative to each other by this method.
	 */
	public int compareTo(Object o) {
		return 0;
	}
  
  /**
   * Unlike the header, lists no goods paths. The customer and agent paths need the transient
   * objects to be set before they return values.
   */
  public String[] getAllProperties() {
		String[] propertity = { "price", "oldprice", "goodsqty",
				 "agent.agentid", "agent.agentname",
				"agent.agentopcode", "customer.customopcode",
				"customer.customname", "customer.customid", "adjustid", "adjustdtlid", "adjgoodsqty", "salesdtlid", "usestatus", "dtlmemo", "total"};
		return propertity;
	}
	 public String getDescription(){
	    return null;
	  }

	 
}
