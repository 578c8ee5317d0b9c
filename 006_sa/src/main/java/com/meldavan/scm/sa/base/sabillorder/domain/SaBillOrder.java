/*
 * Maps one row of BMS_BILL_DOC to an entity that owns a list of SaBillOrderDtl detail rows. Each
 * id column (printer, voider, input person, entry, customer) is stored as a plain Long. Beside it
 * sits a @Transient Employee, Entry or Customer object whose fields are exposed as dotted paths in
 * getAllProperties. Child rows kept by the base class are merged into the detail list by
 * distributeChild. getChildsID, getChildDataByFormId and distributeChild all key on the same form
 * id string "saBillOrderDtl", so the three must change together.
 */
package com.meldavan.scm.sa.base.sabillorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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
@Table(name="BMS_BILL_DOC")
public class SaBillOrder extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_BILL_DOC_seq")
	@SequenceGenerator(
		name = "BMS_BILL_DOC_seq",
		sequenceName = "BMS_BILL_DOC_seq" )
	private Long billid;// 主键
	
	public Long getBillid() { return billid; }
	public void setBillid(Long billid) { this.billid = billid; }
	
	public SaBillOrder() { }
	/**
	 * The EOTDefObj argument is never read. This constructor differs from the no-argument one only
	 * in setting eotstatus to EOTSTATUS_NULL; the no-argument one leaves eotstatus untouched.
	 */
	public SaBillOrder(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
    @Column(name="BILLCODE")
	private String billcode;// 单据类型
	
	public String getBillcode() { return billcode; }
	public void setBillcode(String billcode) { this.billcode = billcode; }
	
    @Column(name="PRINTDATE")
	private Date printdate;// 打印日期
	
	public Date getPrintdate() { return printdate; }
	public void setPrintdate(Date printdate) { this.printdate = printdate; }
	
    @Column(name="PRINTMANID")
	private Long printmanid;// 打印人
	
	public Long getPrintmanid() { return printmanid; }
	public void setPrintmanid(Long printmanid) { this.printmanid = printmanid; }
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRINTMANID",referencedColumnName="employeeId")
	private Employee printMan;
	
	public  Employee getPrintMan() { return printMan; }
	public  void setPrintMan(Employee printMan) { this.printMan = printMan; }

    @Column(name="PRINTFLAG")
	private Long printflag;// 打印标志
	
	public Long getPrintflag() { return printflag; }
	public void setPrintflag(Long printflag) { this.printflag = printflag; }
	
    @Column(name="BACKFLAG")
	private Long backflag;// 回传标记
	
	public Long getBackflag() { return backflag; }
	public void setBackflag(Long backflag) { this.backflag = backflag; }
	
    @Column(name="INVALIDDATE")
	private Date invaliddate;// 作废日期
	
	public Date getInvaliddate() { return invaliddate; }
	public void setInvaliddate(Date invaliddate) { this.invaliddate = invaliddate; }
	
    @Column(name="INVALIDMANID")
	private Long invalidmanid;// 作废人
	
	public Long getInvalidmanid() { return invalidmanid; }
	public void setInvalidmanid(Long invalidmanid) { this.invalidmanid = invalidmanid; }
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INVALIDMANID",referencedColumnName="employeeId")
    private Employee invalidMan;
	
	public  Employee getInvalidMan() { return invalidMan; }
	public  void setInvalidMan(Employee invalidMan) { this.invalidMan = invalidMan; }

    @Column(name="USESTATUS")
	private Long usestatus;// 使用状态
	
	public Long getUsestatus() { return usestatus; }
	/**
	 * The base class declares setUsestatus. This override stores into this class's own field
	 * without calling super, so only the mapped USESTATUS column here sees the value.
	 */
	@Override
	public void setUsestatus(Long usestatus) { this.usestatus = usestatus; }
	
    @Column(name="TAXFLAG")
	private Long taxflag;// 含税标志
	
	public Long getTaxflag() { return taxflag; }
	public void setTaxflag(Long taxflag) { this.taxflag = taxflag; }
	
    @Column(name="INPUTMANID")
	private Long inputmanid;// 制单人
	
	public Long getInputmanid() { return inputmanid; }
	public void setInputmanid(Long inputmanid) { this.inputmanid = inputmanid; }
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
    private Employee inputMan;
	
	public  Employee getInputMan() { return inputMan; }
	public  void setInputMan(Employee inputMan) { this.inputMan = inputMan; }

    @Column(name="INFOID")
	private Long infoid;
	
	public Long getInfoid() { return infoid; }
	public void setInfoid(Long infoid) { this.infoid = infoid; }
	
    @Column(name="BILLNOFLAG")
	private Long billnoflag;// 发票领用状态
	
	public Long getBillnoflag() { return billnoflag; }
	public void setBillnoflag(Long billnoflag) { this.billnoflag = billnoflag; }
	
    @Column(name="MEMO")
	private String memo;// 摘要
	
	public String getMemo() { return memo; }
	public void setMemo(String memo) { this.memo = memo; }
	
    @Column(name="ENTRYID")
	private Long entryid;// 账套
	
	public Long getEntryid() { return entryid; }
	public void setEntryid(Long entryid) { this.entryid = entryid; }
	
	/**
	 * Unlike the employee links, this join names the ENTRYID column on both sides, so Entry must
	 * expose a column with that name.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID",referencedColumnName="ENTRYID")
    private Entry entry;
	
	public  Entry getEntry() { return entry; }
	public  void setEntry(Entry entry) { this.entry = entry; }

    @Column(name="INVTYPE")
	private Long invtype;// 销售类型
	
	public Long getInvtype() { return invtype; }
	public void setInvtype(Long invtype) { this.invtype = invtype; }
	
    @Column(name="TOTAL")
	private BigDecimal total;// 总金额
	
	public BigDecimal getTotal() { return total; }
	public void setTotal(BigDecimal total) { this.total = total; }
	
    /**
     * The customer name is stored in its own column, separate from customid. Changing customid or
     * customer does not refresh it.
     */
    @Column(name="CUSTOMNAME")
	private String customname;
	
	public String getCustomname() { return customname; }
	public void setCustomname(String customname) { this.customname = customname; }
    @Column(name="CUSTOMID")
	private Long customid;// 客户名称
	
	public Long getCustomid() { return customid; }
	public void setCustomid(Long customid) { this.customid = customid; }
	
	/**
	 * With no referencedColumnName, JPA joins CUSTOMID to Customer's primary key.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="CUSTOMID")
	private Customer customer;
	public  Customer getCustomer() { return customer; } 
	public  void setCustomer(Customer customer) { this.customer = customer; } 

    @Column(name="BILLNO")
	private String billno;// 出库单号
	
	public String getBillno() { return billno; }
	public void setBillno(String billno) { this.billno = billno; }
	
    @Column(name="CREDATE")
	private Date credate;// 制单日期
	
	public Date getCredate() { return credate; }
	public void setCredate(Date credate) { this.credate = credate; }
	
	/** 明细 */
	@OneToMany(cascade=CascadeType.ALL,mappedBy="saBillOrder",fetch=FetchType.LAZY)
	@Transient
	private List<SaBillOrderDtl> saBillOrderDtls = new ArrayList<SaBillOrderDtl>();
	
	/**
	 * Returns the live list, not a copy, so adding or removing entries changes this header's
	 * details directly. The field starts as an empty ArrayList, but setSaBillOrderDtls may store
	 * null, a case distributeChild repairs.
	 */
	public List<SaBillOrderDtl> getSaBillOrderDtls() { return this.saBillOrderDtls; }
	public void setSaBillOrderDtls(List<SaBillOrderDtl> saBillOrderDtls) { this.saBillOrderDtls = saBillOrderDtls; }

	public int compareTo(Object compObj) {
		return 0;
	}
	 
	public String getDescription() {
		return null;
	}
	
	/**
	 * Lists property names in the base-class convention, including dotted paths into the
	 * associated objects. wf_status, processinstanceid and eotstatus are not declared in this
	 * class.
	 */
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","billcode",
			"printdate","printMan.employeeId","printMan.employeeName","printflag",
	        "backflag","invaliddate","invalidMan.employeeId","invalidMan.employeeName",
	        "usestatus","taxflag","inputMan.employeeId","inputMan.employeeName",
	        "infoid","billnoflag","memo","entry.entryname","entry.entryid",
	        "invtype","total","customname","customer.customopcode","customer.customname",
	        "customer.customid","billno","credate","billid",
		};
	}
	 
	/**
	 * Returns the live detail list for "saBillOrderDtl" through a raw cast, and null for any other
	 * id. The id must match the one in getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("saBillOrderDtl".equals(childFormId)) {return (List)getSaBillOrderDtls();}
		return null;
	}

	public String[] getChildsID() {
		return new String[] {
			"saBillOrderDtl",
		};
	}
	/**
	 * Merges the incoming child rows for childFormId into saBillOrderDtls, then hands the same id
	 * to the base class. Rows for any other id go straight to super.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// childBillData may be null when the base class holds nothing for this id; that case is
		// handled before the loop.
		List childBillData = (List)getChilds().get(childFormId);
			if ("saBillOrderDtl".equals(childFormId)) {
			List<SaBillOrderDtl> detailsData = getSaBillOrderDtls();
			// A null list is replaced and attached first, so after this call getSaBillOrderDtls is
			// non-null even if nothing is merged.
			if (detailsData == null) {
				detailsData = new ArrayList<SaBillOrderDtl>();
				setSaBillOrderDtls(detailsData);
			}
			
			// Returning here also skips the super.distributeChild call at the end, so an empty or
			// missing child list never reaches the base class.
			if (childBillData == null || childBillData.size() <= 0) return;	
			for (int i = 0; i < childBillData.size(); i++) {	
				// contains and remove both rely on equals. Example: details [A] and incoming [A',
				// B], where A' equals A. A is removed, a deep clone of A' is appended, then B is
				// added, giving [clone(A'), B], so an equal row moves to the end.
				if (detailsData.contains((SaBillOrderDtl)childBillData.get(i))) { // 重复
					try {
						EOTEntity dtl = ((SaBillOrderDtl)childBillData.get(i)).deepClone();
						detailsData.remove(((SaBillOrderDtl)childBillData.get(i)));
						detailsData.add((SaBillOrderDtl)dtl);
						continue;
					} catch(ClassNotFoundException | IOException e) {
						e.printStackTrace();
					}
				}
				detailsData.add((SaBillOrderDtl)childBillData.get(i));
			}
		}
			// Runs for every form id except the early return above.
			super.distributeChild(childFormId);
	}
}
