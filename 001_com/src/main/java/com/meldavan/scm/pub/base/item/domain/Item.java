/*
 * JPA entity for one project row in BMS_SA_ITEM. It holds the project's number, name, dates, type,
 * staff names, actual and estimated revenue, cost and expense amounts, usage status and the ids of
 * the people who entered and changed it. The key comes from a database sequence. The customer and
 * employee references are @Transient, so JPA never loads or writes them; callers set them, as
 * ItemAction does for inputMan. Two property lists name the fields and dotted reference paths that
 * the EOT layer works with.
 */
package com.meldavan.scm.pub.base.item.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "BMS_SA_ITEM")
public class Item extends  EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * With strategy AUTO and the named SequenceGenerator, the key is drawn from the database
	 * sequence BMS_SA_ITEM_seq when the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_ITEM_seq")
	@SequenceGenerator(name = "BMS_SA_ITEM_seq", sequenceName = "BMS_SA_ITEM_seq")
	private Long		itemid		;				  
	@Column(name = "ITEMNO")
	private String      itemno      ;//项目编号           
	@Column(name = "STARTTIME")
	private Date        starttime   ;//开始日期            
	@Column(name = "ENDTIME")
	private Date        endtime     ;//结束日期            
	/**
	 * sales_total, cbje, sj and fy hold actual amounts, and the yj_ fields below hold the matching
	 * estimates. This class never derives one from another, so each must be set on its own.
	 */
	@Column(name = "SALES_TOTAL")
	private BigDecimal  sales_total ;//销售收入            
	@Column(name = "CBJE")
	private BigDecimal  cbje        ;//成本金额            
	@Column(name = "CUSTOMID")
	private Long        customid    ;//客户编号            
	/**
	 * Held as a Long. setUsestatus overrides the setter declared on EOTEntity, so values set
	 * through the base type end up in this mapped column.
	 */
	@Column(name = "USESTATUS")
	private Long      usestatus   ;//使用状态            
	@Column(name = "ITEMNAME")
	private String      itemname    ;//项目名称            
	@Column(name = "SJ")
	private BigDecimal  sj          ;//实际金额            
	@Column(name = "FY")
	private BigDecimal  fy          ;//费用                
	/**
	 * inputmanid and modifymanid are what gets persisted. The transient inputMan and modifyMan
	 * objects below are not kept in step with them by any setter here.
	 */
	@Column(name = "INPUTMANID")
	private Long        inputmanid  ;//录入人              
	@Column(name = "MODIFYMANID")
	private Long        modifymanid ;//修改人              
	@Column(name = "MODIFYDATE")
	private Date        modifydate  ;//修改日期            
	@Column(name = "ITEMTYPE")
	private Long      itemtype    ;//项目类型            
	@Column(name = "SWYNAME")
	private String      swyname     ;//销售经理            
	@Column(name = "YWYNAME")
	private String      ywyname     ;//业务专员            
	@Column(name = "CPZYNAME")
	private String      cpzyname    ;//产品专员            
	@Column(name = "YJ_SALES_TOTAL")
	private BigDecimal  yj_sales_total;//预计销售收入            
	@Column(name = "YJ_CBJE")
	private BigDecimal  yj_cbje     ;//预计成本金额            
	@Column(name = "YJ_FY")
	private BigDecimal  yj_fy       ;//预计费用                
	@Column(name = "YJ_SJ")
	private BigDecimal  yj_sj       ;//预估实际金额            
	@Column(name = "CREDATE")
	private Date        credate     ;//创建日期   
	@Column(name = "ENTRYID")
	private Long       entryid     ;
	
	@Column(name = "MEMO")
	private String       memo      ;
	
    @Transient
    @ManyToOne()
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "customid")
	private Customer customer;
    /**
     * Transient in the same way. The persisted value is inputmanid, and inputMan is set by
     * callers, as ItemAction does after a service call.
     */
    @Transient
	@ManyToOne()
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
	private Employee inputMan;//录入人
	@Transient
	@ManyToOne()
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="MODIFYMANID",referencedColumnName="employeeId")
	private Employee modifyMan ;//修改人
	public Long getItemid() {
		return itemid;
	}
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}
	/**
	 * No-argument constructor that JPA uses when it builds instances from rows.
	 */
	public Item() {
		super();
	}
	/**
	 * Unlike the no-argument constructor, this marks the new instance with
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public Item(EOTDefObj eotDefObj) {
		super();

		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
    
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Employee getModifyMan() {
		return modifyMan;
	}
	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public void setItemno(String itemno) {
		this.itemno = itemno;
	}
	public String getItemno() {
		return itemno;
	}
	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}
	public Date getStarttime() {
		return starttime;
	}
	public void setEndtime(Date endtime) {
		this.endtime = endtime;
	}
	public Date getEndtime() {
		return endtime;
	}
	public void setSales_total(BigDecimal sales_total) {
		this.sales_total = sales_total;
	}
	public BigDecimal getSales_total() {
		return sales_total;
	}
	public void setCbje(BigDecimal cbje) {
		this.cbje = cbje;
	}
	public BigDecimal getCbje() {
		return cbje;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return customid;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	public String getItemname() {
		return itemname;
	}
	public void setSj(BigDecimal sj) {
		this.sj = sj;
	}
	public BigDecimal getSj() {
		return sj;
	}
	public void setFy(BigDecimal fy) {
		this.fy = fy;
	}
	public BigDecimal getFy() {
		return fy;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}
	public Long getModifymanid() {
		return modifymanid;
	}
	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}
	public Date getModifydate() {
		return modifydate;
	}
	public void setItemtype(Long itemtype) {
		this.itemtype = itemtype;
	}
	public Long getItemtype() {
		return itemtype;
	}
	public void setSwyname(String swyname) {
		this.swyname = swyname;
	}
	public String getSwyname() {
		return swyname;
	}
	public void setYwyname(String ywyname) {
		this.ywyname = ywyname;
	}
	public String getYwyname() {
		return ywyname;
	}
	public void setCpzyname(String cpzyname) {
		this.cpzyname = cpzyname;
	}
	public String getCpzyname() {
		return cpzyname;
	}
	public void setYj_sales_total(BigDecimal yj_sales_total) {
		this.yj_sales_total = yj_sales_total;
	}
	public BigDecimal getYj_sales_total() {
		return yj_sales_total;
	}
	public void setYj_cbje(BigDecimal yj_cbje) {
		this.yj_cbje = yj_cbje;
	}
	public BigDecimal getYj_cbje() {
		return yj_cbje;
	}
	public void setYj_fy(BigDecimal yj_fy) {
		this.yj_fy = yj_fy;
	}
	public BigDecimal getYj_fy() {
		return yj_fy;
	}
	public void setYj_sj(BigDecimal yj_sj) {
		this.yj_sj = yj_sj;
	}
	public BigDecimal getYj_sj() {
		return yj_sj;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	/**
	 * Returns a new one-element array holding "itemDtl" on each call, so callers may change the
	 * result without side effects.
	 */
	public String[] getChildsID() {
				return new String[]{"itemDtl"};	
	}
	/**
	 * Always returns 0, so any two items compare as equal, and a stable sort keeps their existing
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the mapped fields plus eotstatus, processinstanceid and wf_status, which this class
	 * does not declare, and dotted paths into customer, inputMan and modifyMan. The dotted entries
	 * are only filled when those transient references have been set by a caller.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"itemno"
				,"starttime"
				,"endtime"
				,"sales_total"
				,"cbje"
				,"customid"
				,"usestatus"
				,"eotstatus"
				,"processinstanceid"
				,"wf_status"
				,"itemname"
				,"sj"
				,"fy"
				,"inputmanid"
				,"modifymanid"
				,"modifydate"
				,"itemtype"
				,"swyname"
				,"ywyname"
				,"cpzyname"
				,"yj_sales_total"
				,"yj_cbje"
				,"yj_fy"
				,"yj_sj"
				,"credate" 
				,"itemid"
				,"entryid"
				,"memo"
				,"customer.customopcode"
				,"customer.customname"
				,"inputMan.employeeName"
				,"modifyMan.employeeName"
			};
	}

	/**
	 * Differs from getAllProperties: it adds customer.customid and inputMan.employeeId, and drops
	 * customid, inputmanid, entryid, memo and modifyMan.employeeName. It places the customer and
	 * inputMan paths where the id fields they stand for would sit.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"itemno"
				,"starttime"
				,"endtime"
				,"sales_total"
				,"cbje"
			
				,"customer.customopcode"
				,"customer.customname"
				,"customer.customid"
				
				,"usestatus"
				,"eotstatus"
				,"processinstanceid"
				,"wf_status"
				,"itemname"
				,"sj"
				,"fy"
				
				,"inputMan.employeeId"
				,"inputMan.employeeName"
				,"modifymanid"
				,"modifydate"
				,"itemtype"
				,"swyname"
				,"ywyname"
				,"cpzyname"
				,"yj_sales_total"
				,"yj_cbje"
				,"yj_fy"
				,"yj_sj"
				,"credate" 
				,"itemid"
			};
	
	}
	/**
	 * Returns null, so an item supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
	
	
}
