/*
 * Maps one sales order header row of CD_BMS_SA_DOC to an entity whose key comes from a database
 * sequence. Plain column fields carry dates, customer, quantities, people and print data. A
 * Customer object rides along but is not persisted, so the stored customer link is the customid
 * column alone. The entity also describes itself to the EOTEntity framework: getChildsID names its
 * one child form, getChildDataByFormId answers requests for that form, and two string arrays list
 * the property paths the framework reads, some of them nested through related objects. No setter
 * checks or derives another field.
 */
package com.meldavan.scm.pub.cd.cdsadoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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
 * 销售订单主对象
 */
@Entity()
@Table(name = "CD_BMS_SA_DOC")
public class CdSadoc extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * When the entity is persisted the provider fills salesid from sequence CD_BMS_SA_DOC_seq, so
	 * a new header has a null salesid until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="CD_BMS_SA_DOC_seq")
	@SequenceGenerator(name="CD_BMS_SA_DOC_seq",sequenceName="CD_BMS_SA_DOC_seq")
	private Long salesid;
	
	public Long getSalesid() {
		return salesid;
	}
	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}
	
	/**
	 * 构造器
	 */
	public CdSadoc() {
		// The persistence provider needs a no-argument constructor to build instances from rows;
		// this one does not touch eotstatus.
		super();
	}
	
	public CdSadoc(EOTDefObj eotDefObj) {
		// eotDefObj is never read, and the implicit super() still runs first. The only difference
		// from the no-argument constructor is that eotstatus starts as EOTConstant.EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);//默认新建时设为新状态
	}

	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customid")
	private Customer customer;
    
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/**
	 * CREDATE 单据日期 type: DATETIME Nillable: true
	 */
    @Column(name="CREDATE")
	private Date credate;

	/**
	 * 单据日期设置方法
	 * @param credate 单据日期参数
	 * @return 
	 */
	public void setCredate(Date credate) {
		this.credate = credate;		
	}
	/**
	 * CREDATE 单据日期获取方法
	 * @param 
	 * @return 单据日期返回参数
	 */
	public Date getCredate() {
		return credate;
	}	
	
	
	/**
	 * CUSTOMID 客户
	 */
    @Column(name="CUSTOMID")
	private Long customid;

    
	/**
	 * 客户设置方法
	 * @param customid 客户参数
	 * @return 
	 */
	public void setCustomid(Long customid) {
		// Changing customid does not replace customer, and setCustomer does not change customid,
		// so callers that use both must keep them pointing at the same customer.
		this.customid = customid;		
	}
	/**
	 * CUSTOMID 客户获取方法
	 * @param 
	 * @return 客户返回参数
	 */
	public Long getCustomid() {
		return customid;
	}
	
	
	/**
	 * CUSTOMNAME 客户名称
	 */
    @Column(name="CUSTOMNAME")
	private String customname;

	/**
	 * 客户名称设置方法
	 * @param customname 客户名称参数
	 * @return 
	 */
	public void setCustomname(String customname) {
		// A stored copy of the name, kept apart from customer; getllPropertiesNew lists both
		// customname and customer.customname.
		this.customname = customname;		
	}
	/**
	 * CUSTOMNAME 客户名称获取方法
	 * @param 
	 * @return 客户名称返回参数
	 */
	public String getCustomname() {
		return customname;
	}	
	
	
	/**
	 * TOTAL 单据总数量
	 */
    @Column(name="TOTAL")
	private BigDecimal total;

	/**
	 * 单据总数量设置方法
	 * @param total 单据总数量参数
	 * @return 
	 */
	public void setTotal(BigDecimal total) {
		// BigDecimal keeps fractional quantities exact. No code here sums the detail lines into
		// it, so whoever saves the header sets it.
		this.total = total;		
	}
	/**
	 * TOTAL 单据总数量获取方法
	 * @param 
	 * @return 单据总数量返回参数
	 */
	public BigDecimal getTotal() {
		return total;
	}	
	
	
	/**
	 * CONFIRMANID
	 */
    @Column(name="CONFIRMANID")
	private Long confirmanid;

	/**
	 * 设置方法
	 * @param confirmanid 参数
	 * @return 
	 */
	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;		
	}
	/**
	 * CONFIRMANID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getConfirmanid() {
		return confirmanid;
	}	
	
	
	/**
	 * CONFIRMDATE
	 */
    @Column(name="CONFIRMDATE")
	private Date confirmdate;

	/**
	 * 设置方法
	 * @param confirmdate 参数
	 * @return 
	 */
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;		
	}
	/**
	 * CONFIRMDATE 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}	
	
	
	/**
	 * INPUTMANID
	 */
    @Column(name="INPUTMANID")
	private Long inputmanid;

	/**
	 * 设置方法
	 * @param inputmanid 参数
	 * @return 
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;		
	}
	/**
	 * INPUTMANID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getInputmanid() {
		return inputmanid;
	}	
	
	
	/**
	 * MEMO
	 */
    @Column(name="MEMO")
	private String memo;

	/**
	 * 设置方法
	 * @param memo 参数
	 * @return 
	 */
	public void setMemo(String memo) {
		this.memo = memo;		
	}
	/**
	 * MEMO 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public String getMemo() {
		return memo;
	}	
	
	
	/**
	 * SATYPEID 销售类型
	 */
    @Column(name="SATYPEID")
	private Long satypeid;

	/**
	 * 销售类型设置方法
	 * @param satypeid 销售类型参数
	 * @return 
	 */
	public void setSatypeid(Long satypeid) {
		this.satypeid = satypeid;		
	}
	/**
	 * SATYPEID 销售类型获取方法
	 * @param 
	 * @return 销售类型返回参数
	 */
	public Long getSatypeid() {
		return satypeid;
	}	
	
	
	/**
	 * ENTRYID
	 */
    @Column(name="ENTRYID")
	private Long entryid;

	/**
	 * 设置方法
	 * @param entryid 参数
	 * @return 
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;		
	}
	/**
	 * ENTRYID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getEntryid() {
		return entryid;
	}	
	
	
	/**
	 * USESTATUS
	 */
    @Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * 设置方法
	 * @param usestatus 参数
	 * @return 
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides the EOTEntity setter, so a call made through the base type also lands in this
		// field.
		this.usestatus = usestatus;		
	}
	/**
	 * USESTATUS 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getUsestatus() {
		return usestatus;
	}	
	
	
	/**
	 * PRINTCOUNT
	 */
    @Column(name="PRINTCOUNT")
	private Long printcount;

	/**
	 * 设置方法
	 * @param printcount 参数
	 * @return 
	 */
	public void setPrintcount(Long printcount) {
		// Only stored; nothing here increments it or sets printmanid and printdate alongside it.
		this.printcount = printcount;		
	}
	/**
	 * PRINTCOUNT 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getPrintcount() {
		return printcount;
	}	
	
	
	/**
	 * PRINTMANID
	 */
    @Column(name="PRINTMANID")
	private Long printmanid;

	/**
	 * 设置方法
	 * @param printmanid 参数
	 * @return 
	 */
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;		
	}
	/**
	 * PRINTMANID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getPrintmanid() {
		return printmanid;
	}	
	
	
	/**
	 * PRINTDATE 打印日期 type: DATETIME Nillable: true
	 */
    @Column(name="PRINTDATE")
	private Date printdate;

	/**
	 * 打印日期设置方法
	 * @param printdate 打印日期参数
	 * @return 
	 */
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;		
	}
	/**
	 * PRINTDATE 打印日期获取方法
	 * @param 
	 * @return 打印日期返回参数
	 */
	public Date getPrintdate() {
		return printdate;
	}	

	/**
	 * INVOINFO 发票信息 String Nillable: true
	 */
    @Column(name="INVOINFO")
	private String invoinfo;

	/**
	 * 发票信息设置方法
	 * @param invoinfo 发票信息参数
	 * @return 
	 */
	public void setInvoinfo(String invoinfo) {
		this.invoinfo = invoinfo;		
	}
	/**
	 * INVOINFO 发票信息获取方法
	 * @param 
	 * @return 发票信息返回参数
	 */
	public String getInvoinfo() {
		return invoinfo;
	}	
	
	/**
	 * 订单来源
	 * OLDSALESID
	 */
	@Column(name="OLDSALESID")
	private String oldsalesid;
	
	public String getOldsalesid() {
		return oldsalesid;
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public void setOldsalesid(String oldsalesid) {
		this.oldsalesid = oldsalesid;
	}
	
	/**
	 * Declared after its accessors, which is fine because field order in a class body does not
	 * matter to methods; the INVDATE mapping sits here.
	 */
	@Column(name="INVDATE")
	private Date invdate;
	
	/**
	 * 返回子表对象
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> retObj = null;
		// The constant comes first in equals, so a null childFormId is simply not matched instead
		// of throwing. Any id other than cdSadtl leaves the result null.
		if("cdSadtl".equals(childFormId)) {
			retObj= getCdSadtls();
		}
		return retObj;
	}
	
	
	/**
	 * 子条目回显
	 * @return
	 */
	private List getCdSadtls() {
		return null;
	}

	/**
	 * 设置子表对象
	 */
	public String[] getChildsID() {
		// Uses the same string that getChildDataByFormId compares against; renaming one without
		// the other makes that method return null for the listed id.
		return new String[] {"cdSadtl"};
	}
	

	 /**
	 * 设置默认排序
	 */
	public int compareTo(Object rightObject) {

		// Returns 0 for any argument, so anything that orders headers through this method sees
		// them all as equal.
		return 0;
	}
	
	/**
	 * 返回所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// Names every mapped column field plus customer.customopcode, a path through the transient
		// customer. A new mapped field appears here only if it is added by hand.
		return new String[] { 
				"credate", //单据日期
				"customid", //customid
				"customname", //客户名称
				"total", //单据总数量
				"confirmanid", //confirmanid
				"confirmdate", //confirmdate
				"inputmanid", //inputmanid
				"memo", //memo
				"satypeid", //销售类型
				"entryid", //entryid
				"usestatus", //usestatus
				"printcount", //printcount
				"printmanid", //printmanid
				"printdate", //printdate
				"invoinfo",
				"salesid",
				"customer.customopcode",
				"oldsalesid",
				"invdate"
			
			};
	}

	/**
	 * 返回所有属性（带PKID）
	 */
	public String[] getllPropertiesNew() {
		// Swaps most plain ids for paths through related objects such as customer, inputMan, entry
		// and printMan. It adds eotstatus, processinstanceid and wf_status, which this class does
		// not declare itself, and leaves out oldsalesid and invdate, which getAllProperties has.
		return new String[] { 
				"credate", //单据日期
				"customer.customopcode", //customid
				"customer.customname", //客户名称
				"customer.customid", //客户
				"customname", //客户名称
				"total", //单据总数量
				"confirmanid", //confirmanid
				"confirmdate", //confirmdate
				"inputMan.employeeId", //inputmanid
				"inputMan.employeeName", //inputmanid
				"memo", //memo
				"satypeid", //销售类型
				"entry.entryname", //entryid
				"entry.entryid", //entryid
				"usestatus", //usestatus
				"printcount", //printcount
				"printMan.employeeId", //printmanid
				"printMan.employeeName", //printmanid
				"printdate", //printdate
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"invoinfo",
				"salesid"
		};
	}

	public String getDescription() {
		// Returns null, so no text description is available for a header.
		return null;
	}


}
