/*
 * JPA entity for table BMS_SA_SALERDTL, one row linking a sales range to a goods id and a customer
 * id, plus memo, status, creator, creation time and entry. Only the id columns are persisted. The
 * matching Employee, SalerRange, Goods and Customer objects are transient holders that other code
 * must fill in. The property-name arrays mix plain fields with dotted paths into those holders,
 * while the child-data hooks report that this entity has no children.
 */
package com.meldavan.scm.sa.base.salerRange.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "BMS_SA_SALERDTL")
public class SalerDtl extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * ID.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_SALERDTL_seq")
	@SequenceGenerator(name = "BMS_SA_SALERDTL_seq", sequenceName = "BMS_SA_SALERDTL_seq")
	private Long salerdtlid;

	/**
	 * 销售范围
	 */
	@Column(name = "SALERRANGEID")
	private Long salerrangeid;

	/**
	 * 产品
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	/**
	 * 经销商 
	 */
	@Column(name = "CUSTOMERID")
	private Long customerid;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 启用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 制单人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * 制单时间
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 所属分录 
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;		

	@Transient
	@JoinColumn(name = "salerrangeid", referencedColumnName = "salerrangeid")
	private SalerRange salerRange;		

	@Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	
	@Transient
	@JoinColumn(name = "customerid", referencedColumnName = "customid")
	private Customer customer;

	public Long getSalerdtlid() {
		return salerdtlid;
	}

	public void setSalerdtlid(Long salerdtlid) {
		this.salerdtlid = salerdtlid;
	}
		public SalerDtl() {
		super();
	}

	/**
	 * The argument is not used; besides the implicit super() call, this constructor only sets
	 * eotstatus to EOTSTATUS_NULL.
	 */
	public SalerDtl(EOTDefObj eotDefObj) {
		
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL); 
											
	}

	public Long getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Long customerid) {
		this.customerid = customerid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public SalerRange getSalerRange() {
		return salerRange;
	}

	public void setSalerRange(SalerRange salerRange) {
		this.salerRange = salerRange;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public void setSalerrangeid(Long salerrangeid) {
		this.salerrangeid = salerrangeid;
	}
	public Long getSalerrangeid() {
		return salerrangeid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own mapped USESTATUS
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * The empty array declares no child forms, consistent with getChildDataByFormId returning null
	 * for any id.
	 */
	public String[] getChildsID() {
		String[] cids = {};
		return cids;
	}

	/**
	 * Every instance compares as equal, so a stable sort leaves the original order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as goods.goodsname point into the transient related objects, so they
	 * only have values when those objects were set.
	 */
	public String[] getAllProperties() {
		String pro[] = { "salerrangeid", "goodsid", "customerid", "memo", "usestatus", "inputmanid",
				"credate", "entryid", "salerdtlid", "inputMan.employeeName", "goods.goodsname", "goods.opcode",
				"goods.goodstype", "goods.goodsunit", "customer.customname", "customer.customopcode"
				};
		return pro;
	}
	
	
	/**
	 * This list differs from getAllProperties: it reaches ids through the related objects
	 * (goods.goodsid, customer.customid, inputMan.employeeId) and adds eotstatus,
	 * processinstanceid and wf_status, none of which is declared in this class.
	 */
	public String[] getllPropertiesNew() {
		String properties[] = { "salerrangeid", "goods.goodsid", "goods.goodsname", "goods.opcode", "customer.customopcode", "customer.customname", "customer.customid",
				"memo", "eotstatus", "processinstanceid", "wf_status", "usestatus", "inputMan.employeeId", 
				"inputMan.employeeName", "credate", "entry.entryname", "entry.entryid", "salerdtlid"
		};
		return properties;
	}

	public java.lang.String getDescription() {
		return null;
	}

}
