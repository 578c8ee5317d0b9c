/*
 * Maps one sales price adjustment header row, carrying the adjusted price, validity dates, use
 * status and customer, agent and goods ids. It holds an in-memory list of detail rows for the
 * platform's child-form mechanism. getChildsID names the single child form "salesPriceAdjDtl",
 * getChildDataByFormId exposes that list, and distributeChild merges incoming child data into it
 * before calling the base class. The related-entity fields and the detail list are marked
 * @Transient, so only the plain id columns are persisted. getAllProperties lists the flat and
 * dotted property paths the platform reads.
 */
package com.meldavan.scm.price.base.salespriceadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "PUB_SAPRICE_ADJUST")
public class SalesPriceAdj extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The primary key comes from the database sequence PUB_SAPRICE_ADJUST_seq, and getEOTId
	 * returns this value as the platform id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SAPRICE_ADJUST_seq")
	@SequenceGenerator(name = "PUB_SAPRICE_ADJUST_seq", sequenceName = "PUB_SAPRICE_ADJUST_seq")
	private Long adjustid;
	public Long getAdjustid() {
		return adjustid;
	}

	public void setAdjustid(Long adjustid) {
		this.adjustid = adjustid;
	}
	
	
	
	public SalesPriceAdj()
	  { 
	  }

	  /**
	   * The EOTDefObj argument is not read. The only effect is setting the status to
	   * EOTSTATUS_NULL.
	   */
	  public SalesPriceAdj(EOTDefObj eotDefObj){
		  setEotstatus(EOTConstant.EOTSTATUS_NULL);
	  }
	@Column(name = "ADJUSTPRICE")
	private BigDecimal adjustprice;
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name = "ENDDATE")
	private Date enddate;
	
	@Column(name = "STARTDATE")
	private Date startdate;
	
	
	public Long getGendtlflag() {
		return gendtlflag;
	}

	public void setGendtlflag(Long gendtlflag) {
		this.gendtlflag = gendtlflag;
	}
	@Column(name = "GENDTLFLAG")
	private Long gendtlflag;
	@Column(name = "CUSTOMID")
	private Long customid;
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
	
	@Column(name = "GOODSID")
	private Long goodsid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	public BigDecimal getAdjustprice(){
		return adjustprice;
	}
	public Long getUsestatus(){
		return usestatus;
	}
	public Date getEnddate(){
		return enddate;
	}
	public Date getStartdate(){
		return startdate;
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
	public Long getGoodsid(){
		return goodsid;
	}
	@Deprecated
	public Goods getGoods(){
		return goods;
	}
	public void setAdjustprice(BigDecimal adjustprice){
		this.adjustprice = adjustprice;
	}
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
	}
	public void setEnddate(Date enddate){
		this.enddate = enddate;
	}
	public void setStartdate(Date startdate){
		this.startdate = startdate;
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
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}
	@Deprecated
	public void setGoods(Goods goods){
		this.goods = goods;
	}
	
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	/**
	 * 录入人信息
	 * */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID")
	private Employee inputMan;

	
	@Column(name = "CREDATE")
	private Date credate;
	
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Starts as an empty list, and distributeChild recreates it if it has been set to null, so
	 * merging always has a list to work on.
	 */
	@Transient
	@OneToMany(mappedBy="salesPriceAdj", fetch = FetchType.LAZY)
	private List<SalesPriceAdjDtl> salesPriceAdjDtls = new ArrayList<SalesPriceAdjDtl>();
	 
	  @Deprecated
	  public List<SalesPriceAdjDtl> getSalesPriceAdjDtls() {
	    return this.salesPriceAdjDtls;
	  }
	 
	  @Deprecated
	  public void setSalesPriceAdjDtls(List<SalesPriceAdjDtl> salesPriceAdjDtls) {
	    this.salesPriceAdjDtls = salesPriceAdjDtls;
	  }
	 
@SuppressWarnings("unchecked")
public List<EOTEntity> getChildDataByFormId(String childFormId)
  {
    // Any other form id returns null, not an empty list.
    if ("salesPriceAdjDtl".equals(childFormId)) {
      List details = getSalesPriceAdjDtls();
      return details;
    }
    return null;
  }
  
  public String[] getChildsID() {
    String[] childID = { "salesPriceAdjDtl" };
    return childID;
  }
  
  @SuppressWarnings("unchecked")
@Override
  public void distributeChild(String childFormId){
    // The incoming data is read from the base class's getChilds() map for the given form id.
    List childsData = (List<?>) getChilds().get(childFormId);
    if ("salesPriceAdjDtl".equals(childFormId)) {
      List<SalesPriceAdjDtl> detailsData = getSalesPriceAdjDtls();
      if (detailsData == null) {
        detailsData = new ArrayList();
        setSalesPriceAdjDtls(detailsData);
      }

      // An empty or missing incoming list returns here, before super.distributeChild runs, and
      // leaves the current details unchanged.
      if ((childsData == null) || (childsData.size() <= 0))
        return;
      for (int i = 0; i < childsData.size(); i++) {
    	  SalesPriceAdjDtl childEntity = (SalesPriceAdjDtl)childsData.get(i);
       
          // an existing detail is replaced by a deep clone; otherwise the child is appended
          boolean contains = false;
          // Matching uses List.contains, so an element counts as present by the entity's equals. A
          // match is removed and a deep clone is appended, which moves it to the end of the list.
          if (detailsData.contains(childEntity))
  	        try {
  	          EOTEntity entity = (EOTEntity)childEntity.deepClone();
  	          detailsData.remove(childEntity);
  	          detailsData.add((SalesPriceAdjDtl)entity);
  	          contains = true;
  	        } catch (Exception e) {
  	          // If deepClone throws, nothing is removed and contains stays false, so the incoming
  	          // child is appended next to the existing equal element.
  	          e.printStackTrace();
  	        }
  	      if (contains) {
  	      }else
  	    detailsData.add(childEntity);
        }
      }

    
    // Reached for form ids other than salesPriceAdjDtl, or after a non-empty merge.
    super.distributeChild(childFormId);
  }
  
	/**
	 * Always returns 0, so every header compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
  
  /**
   * The dotted paths name properties of the transient customer, agent, goods and inputMan objects.
   * They resolve only when those objects have been set.
   */
  public String[] getAllProperties() {
		String[] propertity = { "adjustprice", "usestatus", "enddate",
				"startdate", "customer.customopcode", "customer.customname",
				"customer.customid", "agent.agentname", "agent.agentopcode",
				"agent.agentid", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goods.currencyname", "goods.goodsunit",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "adjustid", "gendtlflag", "inputMan.employeeId", "inputMan.employeeName", "credate"};
		return propertity;
	}
	 public String getDescription()
	  {
	    return null;
	  }

	  public Long getEOTId()
	  {
	    return getAdjustid();
	  }
}
