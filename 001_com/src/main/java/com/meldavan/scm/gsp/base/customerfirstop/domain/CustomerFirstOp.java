/*
 * Persists a customer's first-operation record in gsp_customer_first_operation as one header row,
 * with its detail rows held as CustomerFirstOpDtl objects in customerFirstOpDtls. The Employee,
 * Entry and Customer references are marked @Transient, so JPA stores only the plain Long id
 * columns declared at the end of the class. The object references are reached through the dotted
 * property paths listed in getAllProperties. Through the EOTEntity contract, getChildsID names the
 * single child form id and getChildDataByFormId hands back the detail list for it. distributeChild
 * merges cached child rows into that list before calling the superclass.
 */
package com.meldavan.scm.gsp.base.customerfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

/**
 * 客户注册记录.
 * 
 */
@Entity
@Table(name = "gsp_customer_first_operation")
public class CustomerFirstOp extends EOTEntity{

    private static final long serialVersionUID = 1L;
	/**
	 * Primary key, drawn from the database sequence customer_first_op_seq through the generator of
	 * the same name; getEOTId returns this value.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "customer_first_op_seq")
    @SequenceGenerator(name = "customer_first_op_seq", sequenceName = "customer_first_op_seq")
	private Long operationid; 
	@Column(name="RECORDNO")
	private String recordno;                       // 记录编号
	@Column(name="QFUSESTATUS")
	private Long qfusestatus;                      // 使用情况
	@Column(name="QFMEMO")
	private String qfmemo;                         //备注
	@Column(name="QFLEVELID")
	private Long qflevelid;                        //质量方面信用等级id
	@Column(name="QUALITYCONTROLSTATUS")
	private Long qualitycontrolstatus;             //质量管理部状态
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="qualitycontrolmanid",referencedColumnName="employeeid")
    private Employee qualityControlMan;
	@Column(name="QUALITYCONTROLMEMO")
	private String qualitycontrolmemo;            //质量管理部意见
	@Column(name="QUALITYCONTROLDATE")
	private Date qualitycontroldate;               //质量管理部日期
	@Column(name="QUALITYMANAGERSTATUS")
	private Long qualitymanagerstatus;            //总经理部状态
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="qualitymanagermanid",referencedColumnName="employeeid")
    private Employee qualityManagerMan;
	@Column(name="QUALITYMANAGERMEMO")
	private String qualitymanagermemo;            //总经理部意见
	@Column(name="QUALITYMANAGERDATE")
	private Date qualitymanagerdate;              //总经理部意见日期
	@Column(name="PRINTCOUNT")
	private Long printcount;                     //打印次数，判断是否已打印过
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="printmanid",referencedColumnName="employeeid")
    private Employee printMan;
	@Column(name="PRINTDATE")
	private Date printdate;                       //打印日期	
    @Transient
    @ManyToOne(optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="entryid")
    private Entry entry;
    @Transient
    @ManyToOne(optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customid")
    private Customer customer;
	@Column(name="CUSTOMNAME")
	private String customname;                    //公司名称
	@Column(name="CUSTOMNO")
	private String customno;
	@Column(name="TAXNUMBER")
	private String taxnumber;                    //纳税人识别号
	@Column(name="LEGALPERSON")
	private String legalperson;                  //法人代表
	@Column(name="ZONE")
	private String zone;                         //区域
	@Column(name="BANKACCOUNT")
	private String bankaccount;                 //银行账号
	@Column(name="REGISTADD")
	private String registadd;                   //注册地址
	@Column(name="ADDRESS")
	private String address;                     //营业地址
	@Column(name="INSPECTCONCLUSION")
	private String inspectconclusion;            //监察结论
	@Column(name="QUALITYDEPARTMENTADVICE")
	private String qualitydepartmentadvice;        //质量管理部意见
	@Column(name="OWNERSOFCOMPADVICE")
	private String ownersofcompadvice;          //负责人意见
	@Column(name="FIRSTAPPROVEDATE")
	private Date firstapprovedate;                //首营批准日期
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid",referencedColumnName="employeeid")
    private Employee inputMan;
	@Column(name="CREDATE")
	private Date credate;		
	@Column(name="INITFLAG")
	private Long initflag;		
	@Column(name="MEMO")
	private String memo;		

	
	

	public Long getOperationid() {
		return operationid;
	}

	public void setOperationid(Long operationid) {
		this.operationid = operationid;
	}

	/**
	 * No-argument constructor, which JPA needs to instantiate rows read from the table.
	 */
	public CustomerFirstOp() {
	}

	/**
	 * The EOTDefObj argument is ignored; the only effect is to reset the entity status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public CustomerFirstOp(EOTDefObj  eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "customerFirstOp", fetch = FetchType.LAZY)
	private List<CustomerFirstOpDtl> customerFirstOpDtls = new ArrayList<CustomerFirstOpDtl>();

	/**
	 * Stored in the plain columns COMPERSON and QUAPERSON and listed by getAllProperties as
	 * comperson and quaperson.
	 */
	@Column(name = "COMPERSON")
	private String comperson;
	@Column(name = "QUAPERSON")
	private String quaperson;
	
	public String getComperson() {
		return comperson;
	}

	public void setComperson(String comperson) {
		this.comperson = comperson;
	}

	public String getQuaperson() {
		return quaperson;
	}

	public void setQuaperson(String quaperson) {
		this.quaperson = quaperson;
	}
	
	/**
	 * customerFirstOpDtls.
	 * @return List<CustomerFirstOpDtl>
	 */
	@Deprecated
	public List<CustomerFirstOpDtl> getCustomerFirstOpDtls() {
        return customerFirstOpDtls;
	}

	/**
	 * customerFirstOpDtls.
	 */
	@Deprecated
	public void setCustomerFirstOpDtls(List<CustomerFirstOpDtl> customerFirstOpDtls) {
        this.customerFirstOpDtls = customerFirstOpDtls;
	}
		
	public String getRecordno() {
		return recordno;
	}

	public void setRecordno(String recordno) {
		this.recordno = recordno;
	}			

	public Long getQfusestatus() {
		return qfusestatus;
	}

	public void setQfusestatus(Long qfusestatus) {
		this.qfusestatus = qfusestatus;
	}			

	public String getQfmemo() {
		return qfmemo;
	}

	public void setQfmemo(String qfmemo) {
		this.qfmemo = qfmemo;
	}			

	public Long getQflevelid() {
		return qflevelid;
	}

	public void setQflevelid(Long qflevelid) {
		this.qflevelid = qflevelid;
	}			

	public Long getQualitycontrolstatus() {
		return qualitycontrolstatus;
	}

	public void setQualitycontrolstatus(Long qualitycontrolstatus) {
		this.qualitycontrolstatus = qualitycontrolstatus;
	}			

	/**
	 * qualityControlMan.
	 * @return Employee
	 */
	@Deprecated
	public Employee getQualityControlMan() {
		return qualityControlMan;
	}


	/**
	 * qualityControlMan.
	 */
	@Deprecated
	public void setQualityControlMan(Employee qualityControlMan) {
		this.qualityControlMan = qualityControlMan;
	}


	public String getQualitycontrolmemo() {
		return qualitycontrolmemo;
	}

	public void setQualitycontrolmemo(String qualitycontrolmemo) {
		this.qualitycontrolmemo = qualitycontrolmemo;
	}			

	public Date getQualitycontroldate() {
		return qualitycontroldate;
	}

	public void setQualitycontroldate(Date qualitycontroldate) {
		this.qualitycontroldate = qualitycontroldate;
	}			

	public Long getQualitymanagerstatus() {
		return qualitymanagerstatus;
	}

	public void setQualitymanagerstatus(Long qualitymanagerstatus) {
		this.qualitymanagerstatus = qualitymanagerstatus;
	}			

	/**
	 * qualityManagerMan.
	 * @return Employee
	 */
	@Deprecated
	public Employee getQualityManagerMan() {
		return qualityManagerMan;
	}


	/**
	 * qualityManagerMan.
	 */
	@Deprecated
	public void setQualityManagerMan(Employee qualityManagerMan) {
		this.qualityManagerMan = qualityManagerMan;
	}


	public String getQualitymanagermemo() {
		return qualitymanagermemo;
	}

	public void setQualitymanagermemo(String qualitymanagermemo) {
		this.qualitymanagermemo = qualitymanagermemo;
	}			

	public Date getQualitymanagerdate() {
		return qualitymanagerdate;
	}

	public void setQualitymanagerdate(Date qualitymanagerdate) {
		this.qualitymanagerdate = qualitymanagerdate;
	}			

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}			

	/**
	 * printMan.
	 * @return Employee
	 */
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}


	/**
	 * printMan.
	 */
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}


	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}			

	/**
	 * entry.
	 * @return Entry
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}


	/**
	 * entry.
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}


	/**
	 * customer.
	 * @return Customer
	 */
	@Deprecated
	public Customer getCustomer() {
		return customer;
	}


	/**
	 * customer.
	 */
	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}


	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}			

	public String getCustomno() {
		return customno;
	}

	public void setCustomno(String customno) {
		this.customno = customno;
	}			

	public String getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}			

	public String getLegalperson() {
		return legalperson;
	}

	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}			

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}			

	public String getBankaccount() {
		return bankaccount;
	}

	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}			

	public String getRegistadd() {
		return registadd;
	}

	public void setRegistadd(String registadd) {
		this.registadd = registadd;
	}			

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}			

	public String getInspectconclusion() {
		return inspectconclusion;
	}

	public void setInspectconclusion(String inspectconclusion) {
		this.inspectconclusion = inspectconclusion;
	}			

	public String getQualitydepartmentadvice() {
		return qualitydepartmentadvice;
	}

	public void setQualitydepartmentadvice(String qualitydepartmentadvice) {
		this.qualitydepartmentadvice = qualitydepartmentadvice;
	}			

	public String getOwnersofcompadvice() {
		return ownersofcompadvice;
	}

	public void setOwnersofcompadvice(String ownersofcompadvice) {
		this.ownersofcompadvice = ownersofcompadvice;
	}			

	public Date getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(Date firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}			

	/**
	 * inputMan.
	 * @return Employee
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}


	/**
	 * inputMan.
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}


	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}			

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}			

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}			
		
    /**
     * Returns the stored detail list itself, not a copy, for the form id customerFirstOpDtl, so
     * changes the caller makes alter this record. Any other id, including null, yields null. The
     * raw List lets a List<CustomerFirstOpDtl> be returned as List<EOTEntity>.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {

		if("customerFirstOpDtl".equals(childFormId)){
            List details = this.getCustomerFirstOpDtls();
			return details;
		}
		
		return null;
	}
	
    /**
     * The only child form id. It must match the string tested in getChildDataByFormId and
     * distributeChild, or the detail rows will not be found by that id.
     */
    public String[] getChildsID(){
		return new String[]{"customerFirstOpDtl"};
	}	
	
    /* 
     * 将缓存的子单据数据并入明细集合：已存在的明细替换为其克隆，新明细直接加入
     * */
    @Override
    public void distributeChild(String childFormId) {

	    // Reads the cached rows for this form id from the map returned by getChilds(). The lookup
	    // runs for any id, but only customerFirstOpDtl is merged below.
	    List list = (List) getChilds().get(childFormId);
		if("customerFirstOpDtl".equals(childFormId)){
		    //如果未进行初始化
            List<CustomerFirstOpDtl> detailsData = getCustomerFirstOpDtls();
            // A null detail list is replaced before the emptiness check. After a call for
            // customerFirstOpDtl the record therefore always holds a list, even when there is
            // nothing to merge.
            if(detailsData==null){
                detailsData = new ArrayList<CustomerFirstOpDtl>();
                this.setCustomerFirstOpDtls(detailsData);
            }
            // With no cached rows the method returns here and super.distributeChild is skipped for
            // this form id. Any other form id always reaches the superclass call.
            if (list == null || list.size() <= 0) {
                return;
            }
            for(int i=0;i< list.size();i++ ){
                // Membership is decided by the equals of CustomerFirstOpDtl. Example: with details
                // [A, B] and cached [B2, C], where B2 equals B, the result is [A, clone of B2, C].
                // B is removed, the clone is appended at the end, and C is appended as is.
                if(detailsData.contains((CustomerFirstOpDtl)list.get(i))){//已经存在
                    try {
                        // deepClone runs before the remove. If it throws, nothing has been removed
                        // yet, the stack trace is printed, and the loop falls through to the plain
                        // add below.
                        EOTEntity entity = ((CustomerFirstOpDtl)list.get(i)).deepClone();
                        detailsData.remove((CustomerFirstOpDtl)list.get(i));//删除之前持久的
                        detailsData.add((CustomerFirstOpDtl)entity);//添加克隆后的数据
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Rows not already present, and rows whose clone failed, are appended in their
                // cached order.
                detailsData.add((CustomerFirstOpDtl)list.get(i));
            }
		}
		
        // Runs after the merge for every form id, except through the early return above.
        super.distributeChild(childFormId);
        
	}

    /**
     * Reports every pair as equal, so no record orders before another.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Property names of this record in a fixed order. Plain names match fields here. Dotted names
     * such as qualityControlMan.employeeId step into the associated object and take that object's
     * property, so they read the reference fields, not the raw id columns like
     * qualitycontrolmanid.
     */
    @Override
    public String[] getAllProperties() {
    	List<String> stringList=new ArrayList<String>();
    	stringList.add("eotstatus");
    	stringList.add("recordno");
    	stringList.add("qfusestatus");
    	stringList.add("qfmemo");
    	stringList.add("qflevelid");
    	stringList.add("qualitycontrolstatus");
    	stringList.add("qualityControlMan.employeeId");
    	stringList.add("qualityControlMan.employeeName");
    	stringList.add("qualitycontrolmemo");    	
    	stringList.add("qualitycontroldate");
    	stringList.add("qualitymanagerstatus");
    	stringList.add("qualityManagerMan.employeeId");
    	stringList.add("qualityManagerMan.employeeName");
    	stringList.add("qualitymanagermemo");
    	stringList.add("qualitymanagerdate");
    	stringList.add("printcount");
    	stringList.add("printMan.employeeId");
    	stringList.add("printMan.employeeName");
    	stringList.add("printdate");
    	stringList.add("entry.entryname");
    	stringList.add("entry.entryid");
    	stringList.add("customer.customid");
    	stringList.add("customname");  	
    	stringList.add("customno"); 
    	stringList.add("taxnumber");
    	stringList.add("legalperson");
    	stringList.add("zone");
    	stringList.add("bankaccount");
    	stringList.add("registadd");    	
    	stringList.add("address");
    	stringList.add("inspectconclusion");
    	stringList.add("qualitydepartmentadvice");
    	stringList.add("ownersofcompadvice");
    	stringList.add("firstapprovedate");
    	stringList.add("customer.customopcode");
    	stringList.add("inputMan.employeeId");
    	stringList.add("inputMan.employeeName");
    	stringList.add("credate");
    	stringList.add("initflag");
    	stringList.add("memo");       
        stringList.add("operationid");              	

        stringList.add("processInstance");
        stringList.add("wf_status");
        stringList.add("comperson");
        stringList.add("quaperson");
		// Passing an empty array lets toArray allocate a String[] of the list's size, 45 entries
		// here.
		return stringList.toArray(new String[]{});
	            
	}

    /**
     * Always returns null; this record supplies no description text.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Uses operationid as the entity id, so this is null until the sequence has assigned a key.
     */
    @Override 
    public Long getEOTId() { 
        return (Long)getOperationid(); 
    }
    
    /**
     * Persisted key for qualityControlMan; with no column name given, JPA maps it to a column
     * named after the field. Nothing in this class keeps it in step with the Employee object, so
     * setting one does not change the other.
     */
    @Column
    private Long qualitycontrolmanid;

    public  void setQualitycontrolmanid(Long qualitycontrolmanid){
        this.qualitycontrolmanid=qualitycontrolmanid;
    }

    public Long getQualitycontrolmanid(){
        return qualitycontrolmanid;
    }
    /**
     * Persisted key for qualityManagerMan, set independently of that Employee object.
     */
    @Column
    private Long qualitymanagermanid;

    public  void setQualitymanagermanid(Long qualitymanagermanid){
        this.qualitymanagermanid=qualitymanagermanid;
    }

    public Long getQualitymanagermanid(){
        return qualitymanagermanid;
    }
    /**
     * Persisted key for printMan, set independently of that Employee object.
     */
    @Column
    private Long printmanid;

    public  void setPrintmanid(Long printmanid){
        this.printmanid=printmanid;
    }

    public Long getPrintmanid(){
        return printmanid;
    }
    /**
     * Persisted key for entry; getAllProperties reads entry.entryid from the Entry object instead
     * of this field.
     */
    @Column
    private Long entryid;

    public  void setEntryid(Long entryid){
        this.entryid=entryid;
    }

    public Long getEntryid(){
        return entryid;
    }
    /**
     * Persisted key for customer; getAllProperties reads customer.customid from the Customer
     * object instead of this field.
     */
    @Column
    private Long customid;

    public  void setCustomid(Long customid){
        this.customid=customid;
    }

    public Long getCustomid(){
        return customid;
    }
    /**
     * Persisted key for inputMan, set independently of that Employee object.
     */
    @Column
    private Long inputmanid;

    public  void setInputmanid(Long inputmanid){
        this.inputmanid=inputmanid;
    }

    public Long getInputmanid(){
        return inputmanid;
    }

}
