/*
 * Models one detail row of a tozw account, mapped to tozw_account_dtl with ids from
 * tozw_account_dtl_seq. It carries a subject number, a summary, paired debit and lender quantities
 * and amounts as BigDecimal, a settlement type code, and invoice, bill, project and driver
 * numbers. Links to goods, employee, company, department, bank and the parent TozwAccountDoc are
 * stored as plain Long id columns. The matching objects are @Transient, so they are neither loaded
 * nor saved here and stay null unless set. The parent's distributeChild gathers these rows into
 * its detail list; this class has no child forms of its own.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * TozwAccountDtl 备档Sub对象
 **/

@Entity
@Table(name = "tozw_account_dtl")
public class TozwAccountDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * PK：accountdtlid
	 **/
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "tozw_account_dtl_seq")
	@SequenceGenerator(name = "tozw_account_dtl_seq", sequenceName = "tozw_account_dtl_seq")
	private Long accountdtlid;

	/**
	 * getAccountdtlid 属性
	 **/
	public Long getAccountdtlid() {
		return this.accountdtlid;	
	}

	/**
	 * setAccountdtlid 属性
	 **/
	public void setAccountdtlid(Long accountdtlid) {
		this.accountdtlid = accountdtlid;;		
	}

	/**
	 * 构造函数
	 **/
	public TozwAccountDtl() {
		super();
	}
	
	/**
	 * 构造函数
	 **/
	public TozwAccountDtl(EOTDefObj eotDefObj) {
		// Sets the id to -1 instead of leaving it null, as the no-argument constructor does.
		setAccountdtlid(-1L);
	}
	
	/**
	 * driverno appears in neither property list below, so those lists never expose it.
	 */
	@Column(name = "DRIVERNO")
	private String driverno;
	
	/**
	 * getDriverno 属性
	 **/
	public String getDriverno() {
		return this.driverno;	
	}
	
	/**
	 * setDriverno 属性
	 **/
	public void setDriverno(String driverno) {
		this.driverno = driverno;;		
	}
	
	/**
	 * Stored as text under column projectid; getAllProperties lists it, but getllPropertiesNew
	 * does not.
	 */
	@Column(name = "projectid")
	private String projectid;
	
	/**
	 * getProjectid 属性
	 **/
	public String getProjectid() {
		return this.projectid;	
	}
	
	/**
	 * setProjectid 属性
	 **/
	public void setProjectid(String projectid) {
		this.projectid = projectid;;		
	}

    /**
     * Transient like the other association objects; the stored link is goodsid, and paths such as
     * goods.goodsname resolve only when a caller has set this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    
    /**
     * J getGoods 属性
     **/
	@Deprecated
    public Goods getGoods() {
        return this.goods;
    }
    
    /**
     * J setGoods 属性
     **/
	@Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;;
    }
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "employeeid")
    private Employee employee;
    
    /**
     * J getEmployee 属性
     **/
	@Deprecated
    public Employee getEmployee() {
        return this.employee;
    }
    
    /**
     * J setEmployee 属性
     **/
	@Deprecated
    public void setEmployee(Employee employee) {
        this.employee = employee;;
    }
    
    /**
     * Unlike the neighbouring fields, customer and supplyer have no column or join mapping and
     * appear in neither property list.
     */
    @Transient
    private Customer customer;
    
    /**
     * J getCustomer 属性
     **/
    public Customer getCustomer() {
        return this.customer;
    }
    
    /**
     * J setCustomer 属性
     **/
    public void setCustomer(Customer customer) {
        this.customer = customer;;
    }
    
    @Transient
    private Supplyer supplyer;
    
    /**
     * J getSupplyer 属性
     **/
    public Supplyer getSupplyer() {
        return this.supplyer;
    }
    
    /**
     * J setSupplyer 属性
     **/
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;;
    }
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "COMPANYID")
    private Company company;
    
    /**
     * J getCompany 属性
     **/
	@Deprecated
    public Company getCompany() {
        return this.company;
    }
    
    /**
     * J setCompany 属性
     **/
	@Deprecated
    public void setCompany(Company company) {
        this.company = company;;
    }
    
    /**
     * Transient as well; the persisted department id is deptid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "DEPTID", referencedColumnName = "companyid")
    private Dept dept;
    
    /**
     * J getDept 属性
     **/
	@Deprecated
    public Dept getDept() {
        return this.dept;
    }
    
    /**
     * J setDept 属性
     **/
	@Deprecated
    public void setDept(Dept dept) {
        this.dept = dept;;
    }
    

	/**
	 * lookup：SETTLETTYPE
	 **/
	@Column(name = "SETTLETTYPE")
	private Long settlettype;

	/**
	 * getSettlettype 属性
	 **/
	public Long getSettlettype() {
		return this.settlettype;	
	}

	/**
	 * setSettlettype 属性
	 **/
	public void setSettlettype(Long settlettype) {
		this.settlettype = settlettype;;		
	}
	

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bankid")
	private Bank bank;
	
	/**
	 * J getBank 属性
	 **/
	@Deprecated
	public Bank getBank() {
		return this.bank;	
	}
	
	/**
	 * J setBank 属性
	 **/
	@Deprecated
	public void setBank(Bank bank) {
		this.bank = bank;;		
	}


	/**
	 * 科目号码：kmno
	 **/
	@Column(name = "KMNO")
	private String kmno;

	/**
	 * getKmno 属性
	 **/
	public String getKmno() {
		return this.kmno;	
	}

	/**
	 * setKmno 属性
	 **/
	public void setKmno(String kmno) {
		this.kmno = kmno;;		
	}

	/**
	 * 摘要：summary
	 **/
	@Column(name = "SUMMARY")
	private String summary;

	/**
	 * getSummary 属性
	 **/
	public String getSummary() {
		return this.summary;	
	}

	/**
	 * setSummary 属性
	 **/
	public void setSummary(String summary) {
		this.summary = summary;;		
	}

	/**
	 * 币种数量：debitqty
	 **/
	@Column(name = "DEBITQTY")
	private java.math.BigDecimal debitqty;

	/**
	 * getDebitqty 属性
	 **/
	public java.math.BigDecimal getDebitqty() {
		return this.debitqty;	
	}

	/**
	 * setDebitqty 属性
	 **/
	public void setDebitqty(java.math.BigDecimal debitqty) {
		this.debitqty = debitqty;;		
	}

	/**
	 * 用人民币数量：lenderqty
	 **/
	@Column(name = "LENDERQTY")
	private java.math.BigDecimal lenderqty;

	/**
	 * getLenderqty 属性
	 **/
	public java.math.BigDecimal getLenderqty() {
		return this.lenderqty;	
	}

	/**
	 * setLenderqty 属性
	 **/
	public void setLenderqty(java.math.BigDecimal lenderqty) {
		this.lenderqty = lenderqty;;		
	}

	/**
	 * 币种金额：debitmoney
	 **/
	@Column(name = "DEBITMONEY")
	private java.math.BigDecimal debitmoney;

	/**
	 * getDebitmoney 属性
	 **/
	public java.math.BigDecimal getDebitmoney() {
		return this.debitmoney;	
	}

	/**
	 * setDebitmoney 属性
	 **/
	public void setDebitmoney(java.math.BigDecimal debitmoney) {
		this.debitmoney = debitmoney;;		
	}

	/**
	 * 用人民币金额：lendermoney
	 **/
	@Column(name = "LENDERMONEY")
	private java.math.BigDecimal lendermoney;

	/**
	 * getLendermoney 属性
	 **/
	public java.math.BigDecimal getLendermoney() {
		return this.lendermoney;	
	}

	/**
	 * setLendermoney 属性
	 **/
	public void setLendermoney(java.math.BigDecimal lendermoney) {
		this.lendermoney = lendermoney;;		
	}


	/**
	 * 外销发票编码：invoiceno
	 **/
	@Column(name = "INVOICENO")
	private String invoiceno;

	/**
	 * getInvoiceno 属性
	 **/
	public String getInvoiceno() {
		return this.invoiceno;	
	}

	/**
	 * setInvoiceno 属性
	 **/
	public void setInvoiceno(String invoiceno) {
		this.invoiceno = invoiceno;;		
	}

	/**
	 * 结汇清单单值：billno
	 **/
	@Column(name = "BILLNO")
	private String billno;

	/**
	 * getBillno 属性
	 **/
	public String getBillno() {
		return this.billno;	
	}

	/**
	 * setBillno 属性
	 **/
	public void setBillno(String billno) {
		this.billno = billno;;		
	}

	/**
	 * Returns the literal 1L, not serialVersionUID, so the two must be kept equal by hand.
	 */
	public static long getSerialversionuid() {
		return 1L ;
	}

	/**
	 * Null for every form id, matching the empty array from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {  };
	}

    /**
     * With no child forms, this override just defers to the superclass.
     */
    @Override
    public void distributeChild(String childFormId) {
        List list = (List) this.getChilds().get(childFormId);
        super.distributeChild(childFormId);
    }


	/**
	 * Each row starts with a new, empty TozwAccountDoc whose accountid is null, so
	 * tozwAccountDoc.accountid in getAllProperties stays null until the real parent is set. The
	 * persisted parent key is the separate accountid column, and because this field is transient,
	 * its cascade and lazy-fetch settings take no effect.
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "accountid", referencedColumnName = "accountid")
	private TozwAccountDoc tozwAccountDoc = new TozwAccountDoc();

	@Column
	private Long goodsid;

	@Column
	private Long employeeid;

	@Column
	private Long companyid;

	@Column
	private Long deptid;

	@Column
	private Long bankid;

	/**
	 * Foreign key column pointing at tozw_account_doc.accountid; it is independent of
	 * tozwAccountDoc, so setting one does not update the other.
	 */
	@Column
	private Long accountid;




	/**
	 * Returns the held parent object, which is a fresh, empty TozwAccountDoc unless
	 * setTozwAccountDoc was called.
	 */
	@Deprecated
	public TozwAccountDoc getTozwAccountDoc() {
		return this.tozwAccountDoc;
	}

	@Deprecated
	public void setTozwAccountDoc(TozwAccountDoc tozwAccountDoc) {
		this.tozwAccountDoc = tozwAccountDoc;
	}


	/**
	 * Returns 0 for any argument, so all detail rows compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Reads the parent id and related names through the transient objects, going two levels down
	 * for goods.factory.factoryname; it includes projectid but not driverno.
	 */
	public String[] getAllProperties() {
		return new String[] { 
				"tozwAccountDoc.accountid",
				"kmno",
				"summary",
				"debitqty",
				"lenderqty",
				"debitmoney",
				"lendermoney",
				"goods.currencyname",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.prodarea",
				"goods.factory.factoryid",
				"goods.factory.factoryname",
				"goods.goodstype",
				"goods.goodsunit",
				"goods.goodsno",
				"company.companyid",
				"company.companyname",
				"dept.deptId",
				"dept.deptName",
				"employee.employeeId",
				"employee.employeeName",
				"settlettype",
				"invoiceno",
				"bank.bankid",
				"bank.bankname",
				"billno",
				"accountdtlid"  ,
				"projectid"};
	}


	/**
	 * Unlike getAllProperties, this list names the parent, department, employee and bank by their
	 * flat id columns and keeps goods and company as dotted paths. It adds company.companyopcode
	 * and the workflow fields eotstatus, processinstanceid and wf_status. It drops projectid and
	 * every goods path except goodsid, goodsname and opcode.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { 
				"accountid",
				"kmno",
				"summary",
				"debitqty",
				"lenderqty",
				"debitmoney",
				"lendermoney",
				"goods.goodsid",				
				"goods.goodsname",
				"goods.opcode",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"deptid",
				"employeeid",
				"settlettype",
				"invoiceno",
				"bankid",
				"billno",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"accountdtlid" };
	}

    public String getDescription() {
        return null;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setEmployeeid(Long employeeid) {
        this.employeeid = employeeid;
    }

    public Long getEmployeeid() {
        return this.employeeid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getCompanyid() {
        return this.companyid;
    }

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }

    public Long getDeptid() {
        return this.deptid;
    }

    public void setBankid(Long bankid) {
        this.bankid = bankid;
    }

    public Long getBankid() {
        return this.bankid;
    }

    /**
     * Sets only the stored foreign key; the tozwAccountDoc object is left as it was.
     */
    public void setAccountid(Long accountid) {
        this.accountid = accountid;
    }

    public Long getAccountid() {
        return this.accountid;
    }
}
